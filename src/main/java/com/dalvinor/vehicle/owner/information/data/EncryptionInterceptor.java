/*
 * Rewrites each outgoing request and, when asked, each successful response. intercept first swaps
 * in an encrypted body when the last path segment is check, then adds the common headers,
 * including a newly signed JWT bearer token, and proceeds down the chain. With decryptResponses
 * set, a 2xx body is read as text, passed through the shared AesCrypto and replaced. Unknown-host,
 * timeout and connect failures are recorded to Crashlytics and answered with a built 503, 504 or
 * 505 response instead of an exception.
 */
package com.dalvinor.vehicle.owner.information.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;


import com.dalvinor.vehicle.owner.information.extensions.AppPrefs;

import kotlin.Pair;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.io.IOException;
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
public final class EncryptionInterceptor implements Interceptor {
    /**
     * Used only to look up the app's own package info for the appVersion header.
     */
    private final Context context;
    /**
     * Set per client: true sends responses through decryptResponse, which still leaves non-2xx
     * responses untouched.
     */
    private final boolean decryptResponses;
    /**
     * One AesCrypto per interceptor serves both request encryption and response decryption.
     */
    private final AesCrypto cipher;


    public EncryptionInterceptor(final boolean decryptResponses, final Context context) {
        this.decryptResponses = decryptResponses;
        this.context = context;
        this.cipher = new AesCrypto();
    }

    /**
     * Only an exact last segment of check matches, so multiverse/check is encrypted and
     * multiverse/search is not; a URL with no segments gives null from lastOrNull and is left
     * alone.
     */
    private RequestBody prepareRequestBody(Request request) throws IOException {
        boolean shouldBeEncrypted = Objects.equals(kotlin.collections.CollectionsKt.lastOrNull(request.url().encodedPathSegments()), "check");
        RequestBody body = request.body();
        return shouldBeEncrypted ? encryptBody(body): body;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        final RequestBody body = this.prepareRequestBody(chain.request());
        final Request request = chain.request();
        final Request.Builder requestBuilder = request.newBuilder();

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names sends both values.
        for(Pair<String, String> commonHeader : this.commonHeaders()) {
            requestBuilder.addHeader(commonHeader.getFirst(), commonHeader.getSecond());
        }

        requestBuilder.url(request.url());
        requestBuilder.method(request.method(), body);
        final Request newRequest = requestBuilder.build();

        Response response;

        // Any other IOException from proceed or from decryption is not caught and reaches the
        // caller.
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
            response = chain.proceed(newRequest);
            if(this.decryptResponses) {
                response = this.decryptResponse(response);
            }

            return response;
        } catch (final UnknownHostException e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            // The built response has an empty body with no media type and the original request, so
            // callers get an unsuccessful Response rather than an exception.
            response = new Response.Builder()
                    .code(503)
                    .body(ResponseBody.Companion.create("", null))
                    .protocol(Protocol.HTTP_2)
                    .message("Something went wrong. Please try again")
                    .request(chain.request())
                    .build();

            return response;
        } catch (final SocketTimeoutException e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            response = new Response.Builder()
                    .code(504)
                    .body(ResponseBody.Companion.create("", null))
                    .protocol(Protocol.HTTP_2)
                    .message("Something went wrong. Please try again")
                    .request(chain.request())
                    .build();

            return response;
        } catch (final ConnectException e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            // 505 is the code for a refused or failed connection; the three codes let callers tell
            // the failure kinds apart.
            response = new Response.Builder()
                    .code(505)
                    .body(ResponseBody.Companion.create("", null))
                    .protocol(Protocol.HTTP_2)
                    .message("Something went wrong. Please try again")
                    .request(chain.request())
                    .build();

            return response;
        }

    }

    /**
     * Returns non-2xx responses unchanged; for a 2xx response the body is replaced whether or not
     * one was present.
     */
    public final Response decryptResponse(Response inputResponse) throws IOException {
        if(inputResponse.isSuccessful()) {
            final ResponseBody body = inputResponse.body();
            final okio.BufferedSource source = body != null ? body.source() : null;
            if(source != null) {
                // Requesting Long.MAX_VALUE bytes makes the source buffer the entire body, so the
                // buffer below holds all of it.
                source.request(9223372036854775807L);
            }

            final okio.Buffer buffer = source != null ? source.getBuffer() : null;
            String content = null;
            // The platform default charset is used when there is no content type or it names no
            // charset.
            Charset charset = Charset.defaultCharset();
            MediaType mediaType = body != null ? body.contentType() : null;
            if(mediaType != null) {
                charset = mediaType.charset(charset);
            }

            if(charset != null && buffer != null) {
                okio.Buffer copy = buffer.clone();
                if(copy != null) {
                    content = copy.readString(charset);
                }
            }

            // content is null when no body was read; a null result from decrypt becomes an empty
            // string, and the original media type is kept.
            final String decryptedBody = cipher.decrypt(content);
            final ResponseBody newBody = ResponseBody.Companion.create(decryptedBody != null ? decryptedBody : "", mediaType);
            inputResponse = inputResponse.newBuilder().body(newBody).build();
        }

        return inputResponse;
    }

    /**
     * Writes the body into a buffer, encrypts it as UTF-8 text and returns a body with no media
     * type; a null body encrypts as empty text, and a null from encrypt keeps the original body.
     */
    private RequestBody encryptBody(RequestBody body) throws IOException {
        final okio.Buffer buffer = new okio.Buffer();
        if(body != null) {
            body.writeTo(buffer);
        }

        final String bodyOld = buffer.readUtf8();
        final String encBody = this.cipher.encrypt(bodyOld);
        RequestBody newBody = encBody != null? RequestBody.Companion.create(encBody, null) : null;
        return  newBody != null ? newBody : body;
    }

    /**
     * Rebuilt for every request, so the device id and the token's issue time are always current.
     */
    private List<Pair<String, String>> commonHeaders() {
        try {
            final List<Pair<String, String>> headers = new ArrayList<>();
            headers.add(new Pair<>("src", " multiverse-android"));
            headers.add(new Pair<>("deviceId", AppPrefs.INSTANCE.getDeviceId()));
            headers.add(new Pair<>("manufacturer", Build.MANUFACTURER));
            headers.add(new Pair<>("model", Build.MODEL));
            headers.add(new Pair<>("os_version", String.valueOf(Build.VERSION.SDK_INT)));
            headers.add(new Pair<>("appVersion", String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode)));
            headers.add(new Pair<>("Authorization", this.buildAuthToken()));
            return headers;
        } catch (PackageManager.NameNotFoundException exception) {
            throw rethrow(exception);
        }
    }

    /**
     * The api_token value is Base64-decoded, passed through a UTF-8 string and resized by
     * Arrays.copyOf to exactly 64 bytes: a 32-byte secret gains 32 zero bytes, a 70-byte one is
     * cut to 64. That 512-bit key signs an HS512 JWT whose subject is the device id, carrying the
     * issue time and a keyVersion claim, and the result is prefixed with Bearer.
     */
    public final String buildAuthToken() {
        final byte[] myKeyBytes = Base64.decode(FirebaseRemote.INSTANCE.getString("api_token"), Base64.DEFAULT);
        final byte[] newKey = Arrays.copyOf(new String(myKeyBytes, kotlin.text.Charsets.UTF_8).getBytes(kotlin.text.Charsets.UTF_8), 64);
        final SecretKey secretKey = Keys.hmacShaKeyFor(newKey);
        final String keyVersion = FirebaseRemote.INSTANCE.getString("key_version");
        final String authToken = "Bearer " + Jwts.builder().setHeaderParam("typ", "JWT").setSubject(AppPrefs.INSTANCE.getDeviceId()).setIssuedAt(new Date()).addClaims(kotlin.collections.MapsKt.mapOf(new Pair<String, String>("keyVersion", keyVersion))).signWith(secretKey).signWith(secretKey, SignatureAlgorithm.HS512).compact();
        return authToken;
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the checked
        // NameNotFoundException leaves commonHeaders without a throws clause.
        throw (T) thrown;
    }
}
