/*
 * Runs real OkHttp calls through EncryptionInterceptor against a MockWebServer. Every request must
 * carry the common headers and an HS512 token signed with the remote-config api_token. Only
 * request bodies to the check path are encrypted, and only a client built with decrypt true
 * decrypts responses. Network failures come back as responses with status codes instead of
 * exceptions. The test's own AesCrypto instance must read what the interceptor wrote.
 */
package com.dalvinor.vehicle.owner.information.data

import android.util.Base64
import com.dalvinor.vehicle.owner.information.extensions.AppPrefs
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EncryptionInterceptorTest {
    /**
     * One server per test instance: JUnit makes a new instance for each test, and tearDown shuts
     * the server down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /**
     * The flag decides whether responses are decrypted; requests are handled the same way by both
     * clients.
     */
    private fun client(decrypt: Boolean) = OkHttpClient.Builder()
        .addInterceptor(EncryptionInterceptor(decrypt, RuntimeEnvironment.getApplication())).build()

    private fun get(client: OkHttpClient, path: String) =
        client.newCall(Request.Builder().url(server.url(path)).build()).execute()

    @Test
    fun everyRequestCarriesTheCommonHeadersAndASignedToken() {
        server.enqueue(MockResponse())
        get(client(false), "/car/v1/multiverse/search")
        val request = server.takeRequest()
        assertEquals("multiverse-android", request.getHeader("src"))
        assertEquals(AppPrefs.deviceId, request.getHeader("deviceId"))
        assertEquals("6", request.getHeader("appVersion"))
        // The decoded secret is cut or zero-padded to exactly 64 bytes before becoming the HMAC
        // key. parseClaimsJws throws unless the token's signature verifies with that key.
        val key = Base64.decode(FirebaseRemote.INSTANCE.getString("api_token"), Base64.DEFAULT).copyOf(64)
        val claims = Jwts.parserBuilder().setSigningKey(Keys.hmacShaKeyFor(key)).build()
            .parseClaimsJws(request.getHeader("Authorization")!!.removePrefix("Bearer "))
        assertEquals("HS512", claims.header.algorithm)
        assertEquals(AppPrefs.deviceId, claims.body.subject)
        // The keyVersion claim must equal the key_version config value.
        assertEquals(FirebaseRemote.INSTANCE.getString("key_version"), claims.body["keyVersion"])
    }

    @Test
    fun onlyCheckBodiesAreEncryptedAndOnlyTheDecryptingClientDecrypts() {
        val crypto = AesCrypto()
        val body = "{\"a\":1}".toRequestBody("application/json".toMediaType())
        // Four responses for the four calls below, each one an encrypted body.
        repeat(4) { server.enqueue(MockResponse().setBody(crypto.encrypt("{\"ok\":true}")!!)) }
        client(false).newCall(Request.Builder().url(server.url("/car/v1/multiverse/check")).post(body).build()).execute()
        assertEquals("{\"a\":1}", crypto.decrypt(server.takeRequest().body.readUtf8()))
        // The same body sent to another path arrives unchanged.
        client(false).newCall(Request.Builder().url(server.url("/api/user/register")).post(body).build()).execute()
        assertEquals("{\"a\":1}", server.takeRequest().body.readUtf8())

        assertEquals("{\"ok\":true}", get(client(true), "/x").body!!.string())
        // This comparison relies on encrypt giving the same ciphertext every time for the same
        // text.
        assertEquals(crypto.encrypt("{\"ok\":true}"), get(client(false), "/x").body!!.string())
    }

    @Test
    fun networkFailuresBecomeErrorResponses() {
        val unknownHost = client(false).newBuilder().dns(object : okhttp3.Dns { override fun lookup(hostname: String) = throw UnknownHostException(hostname) }).build()
        // A lookup failure is expected as 503, a read timeout as 504 and a refused connection as
        // 505.
        assertEquals(503, get(unknownHost, "/x").code)

        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val slow = client(false).newBuilder().readTimeout(200, TimeUnit.MILLISECONDS).build()
        assertEquals(504, get(slow, "/x").code)

        // Binding port 0 and closing it at once yields a port with nothing listening, so the
        // connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val refused = client(false).newCall(Request.Builder().url("http://127.0.0.1:$closedPort/x").build()).execute()
        assertEquals(505, refused.code)
    }

    @Test
    fun aesRoundTrip() {
        val crypto = AesCrypto()
        val secret = "{\"data\":{\"result\":[]}}"
        assertEquals(secret, crypto.decrypt(crypto.encrypt(secret)))
        // Input that is not ciphertext decrypts to null rather than throwing.
        assertNull(crypto.decrypt("not encrypted"))
    }
}
