package com.dalvinor.vehicle.owner.information.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import e.o;

import com.dalvinor.vehicle.owner.information.extensions.AppPrefs;

import f.c0;
import f.d0;
import f.e0;
import f.f0;
import f.g0;
import f.y;
import f.z;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.crypto.SecretKey;

/**
 * OkHttp interceptor that encrypts the body of requests to a "check" endpoint,
 * adds the common headers to every request, decrypts successful responses
 * when asked to and turns network failures into error responses.
 */
public final class EncryptionInterceptor implements y {
    private final Context context;
    private final boolean decryptResponses;
    private final AesCrypto cipher;


    public EncryptionInterceptor(final boolean decryptResponses, final Context context) {
        this.decryptResponses = decryptResponses;
        this.context = context;
        this.cipher = new AesCrypto();
    }

    /**
     * Only a request whose path check below yields exactly "check" gets an encrypted body. Any
     * other body, including null, passes through unchanged.
     */
    private e0 prepareRequestBody(d0 request) {
        boolean shouldBeEncrypted = Objects.equals((String) e.z.j.E(request.k().e()), "check");
        e0 body = request.a();
        return shouldBeEncrypted ? encryptBody(body): body;
    }

    @Override
    public f0 a(final y.a_2 chain) {
        // Prepared from the original request before the builder copies it, so the encrypted body
        // replaces the original one below.
        final e0 body = this.prepareRequestBody(chain.c());
        final d0 request = chain.c();
        final d0.a_2 requestBuilder = request.i();

        // Every request gets the common headers, encrypted or not, including a token signed anew
        // for this request.
        for(o<String, String> commonHeader : this.commonHeaders()) {
            requestBuilder.a(commonHeader.c(), commonHeader.d());
        }

        requestBuilder.i(request.k());
        // Puts the prepared body on the rebuilt request. Without this the original, unencrypted
        // body would be sent.
        requestBuilder.e(request.h(), body);
        final d0 newRequest = requestBuilder.b();

        f0 response;

        try {
            // The library calls declare no checked exceptions; these keep the catch clauses legal
            if (false) {
                throw (UnknownHostException) null;
            }
            if (false) {
                throw (SocketTimeoutException) null;
            }
            if (false) {
                throw (ConnectException) null;
            }
            response = chain.a(newRequest);
            // Decryption is set per client. NetworkModule turns it on only for the RTO API client,
            // not for the MParivahan one.
            if(this.decryptResponses) {
                response = this.decryptResponse(response);
            }

            return response;
        } catch (final UnknownHostException e) {
            com.google.firebase.crashlytics.c_2.a().c(e);
            response = new f0.a_2()
                    .g(503)
                    .b(g0.b_2.e(g0.f_4, "", null, 1, null))
                    .p(c0.HTTP_2)
                    .m("Something went wrong. Please try again")
                    .r(chain.c())
                    .c();

            return response;
        } catch (final SocketTimeoutException e) {
            com.google.firebase.crashlytics.c_2.a().c(e);
            response = new f0.a_2()
                    .g(504)
                    .b(g0.b_2.e(g0.f_4, "", null, 1, null))
                    .p(c0.HTTP_2)
                    .m("Something went wrong. Please try again")
                    .r(chain.c())
                    .c();

            return response;
        } catch (final ConnectException e) {
            com.google.firebase.crashlytics.c_2.a().c(e);
            response = new f0.a_2()
                    .g(505)
                    .b(g0.b_2.e(g0.f_4, "", null, 1, null))
                    .p(c0.HTTP_2)
                    .m("Something went wrong. Please try again")
                    .r(chain.c())
                    .c();

            return response;
        }

    }

    /**
     * Only successful responses are replaced. Any other response is returned untouched.
     */
    public final f0 decryptResponse(f0 inputResponse) {
        if(inputResponse.J()) {
            final g0 body = inputResponse.b();
            final g.h_2 source = body != null ? body.s() : null;
            if(source != null) {
                source.r(9223372036854775807L);
            }

            final g.f_2 buffer = source != null ? source.d() : null;
            String content = null;
            // Uses the charset of the body's media type, falling back to the platform default when
            // there is no media type.
            Charset charset = Charset.defaultCharset();
            z mediaType = body != null ? body.h() : null;
            if(mediaType != null) {
                charset = mediaType.c(charset);
            }

            if(charset != null && buffer != null) {
                // Reads from a clone, so the original buffer is not consumed.
                g.f_2 copy = buffer.clone();
                if(copy != null) {
                    content = copy.d0(charset);
                }
            }

            // A missing body gives null content. A null decryption result becomes an empty body,
            // and the original media type is kept.
            final String decryptedBody = cipher.decrypt(content);
            final g0 newBody = g0.f_4.a(decryptedBody != null ? decryptedBody : "", mediaType);
            inputResponse = inputResponse.U().b(newBody).c();
        }

        return inputResponse;
    }

    /**
     * Writes the whole body to a buffer and reads it as one string. A null body gives an empty
     * string to encrypt. If encryption returns null, the original body is sent.
     */
    private e0 encryptBody(e0 body) {
        final g.f_2 buffer = new g.f_2();
        if(body != null) {
            body.h(buffer);
        }

        final String bodyOld = buffer.q0();
        final String encBody = this.cipher.encrypt(bodyOld);
        e0 newBody = encBody != null? e0.a_2.g(e0.a, encBody, null, 1, null) : null;
        return  newBody != null ? newBody : body;
    }

    /**
     * Built on every request, so the device id and token are current. A NameNotFoundException is
     * rethrown unchecked because the interceptor method cannot declare it.
     */
    private List<o<String, String>> commonHeaders() {
        try {
            final List<o<String, String>> headers = new ArrayList<>();
            headers.add(new o<>("src", " multiverse-android"));
            headers.add(new o<>("deviceId", AppPrefs.INSTANCE.getDeviceId()));
            headers.add(new o<>("manufacturer", Build.MANUFACTURER));
            headers.add(new o<>("model", Build.MODEL));
            headers.add(new o<>("os_version", String.valueOf(Build.VERSION.SDK_INT)));
            headers.add(new o<>("appVersion", String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode)));
            headers.add(new o<>("Authorization", this.buildAuthToken()));
            return headers;
        } catch (PackageManager.NameNotFoundException exception) {
            throw rethrow(exception);
        }
    }

    /**
     * The key comes from the "api_token" remote config value, Base64-decoded and then cut or
     * padded to exactly 64 bytes, the key size HS512 needs. The JWT carries the device id as
     * subject, the current time and the "keyVersion" value from remote config.
     */
    public final String buildAuthToken() {
        final byte[] myKeyBytes = Base64.decode(FirebaseRemote.INSTANCE.getString("api_token"), Base64.DEFAULT);
        final byte[] newKey = Arrays.copyOf(new String(myKeyBytes, e.k0.d_2.a).getBytes(e.k0.d_2.a), 64);
        final SecretKey secretKey = Keys.hmacShaKeyFor(newKey);
        final String keyVersion = FirebaseRemote.INSTANCE.getString("key_version");
        final String authToken = "Bearer " + Jwts.builder().setHeaderParam("typ", "JWT").setSubject(AppPrefs.INSTANCE.getDeviceId()).setIssuedAt(new Date()).addClaims(e.z.z.b(new o<String, String>("keyVersion", keyVersion))).signWith(secretKey).signWith(secretKey, SignatureAlgorithm.HS512).compact();
        return authToken;
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. The return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
