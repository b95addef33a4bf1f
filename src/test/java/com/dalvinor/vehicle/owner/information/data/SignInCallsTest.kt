/*
 * Covers how sign-in network results become Resource values. callParivahan wraps a suspend call
 * and sorts replies by the body's status field, the HTTP code or a thrown exception.
 * NetworkOnlyResource turns a LiveData of responses into LOADING, then SUCCESS or ERROR, on the
 * main dispatcher. The last test wires NetworkModule and OtpRepository to a server that drops
 * every connection and expects an OTP request to end in ERROR.
 */
package com.dalvinor.vehicle.owner.information.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.data.model.auth.BaseResponse
import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpRepository
import com.dalvinor.vehicle.owner.information.waitUntil
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SignInCallsTest {
    @After
    fun tearDown() = stopKoin()

    private fun body(json: String) = Gson().fromJson(json, BaseResponse::class.java)

    /**
     * runBlocking lets each case run the suspend wrapper synchronously.
     */
    private fun call(block: suspend () -> Response<BaseResponse>) = runBlocking { callParivahan(block) }

    @Test
    fun callParivahanTellsSuccessFromTheManyFailures() {
        val ok = call { Response.success(body("{\"status\":\"success\",\"msg\":\"sent\"}")) }
        assertEquals(ResourceStatus.SUCCESS, ok.status)
        assertEquals("sent", ok.data!!.msg)

        // An HTTP 200 whose body says error is still an ERROR, carrying the body's msg and code
        // 10.
        val refused = call { Response.success(body("{\"status\":\"error\",\"msg\":\"Invalid OTP\"}")) }
        assertEquals(ResourceStatus.ERROR to "Invalid OTP", refused.status to refused.error!!.message)
        assertEquals(10, refused.error!!.code)

        // A status that is neither success nor error gives an ERROR with the HTTP code, here 200.
        val odd = call { Response.success(body("{\"status\":\"pending\"}")) }
        assertEquals(ResourceStatus.ERROR to 200, odd.status to odd.error!!.code)

        val httpError = call { Response.error(502, "".toResponseBody()) }
        assertEquals(ResourceStatus.ERROR to 502, httpError.status to httpError.error!!.code)

        // A thrown exception is caught and becomes an ERROR with its message and no data.
        val thrown = call { throw IOException("offline") }
        assertEquals(ResourceStatus.ERROR to "offline", thrown.status to thrown.error!!.message)
        assertNull(thrown.data)
    }

    @Test
    fun networkOnlyResourceGoesFromLoadingToSuccessOrError() {
        // observeForever keeps the LiveData active; without an observer the resource would not
        // react to the source.
        fun resource(source: MutableLiveData<Response<String>>) =
            object : NetworkOnlyResource<String>(CoroutineScope(Dispatchers.Main)) {
                override fun createCall(): LiveData<Response<String>> = source
            }.asLiveData.also { it.observeForever { } }

        val okSource = MutableLiveData<Response<String>>()
        val ok = resource(okSource)
        // LOADING is published before the source emits anything.
        assertEquals(ResourceStatus.LOADING, ok.value!!.status)
        okSource.value = Response.success("done")
        waitUntil { ok.value!!.status == ResourceStatus.SUCCESS }
        assertEquals("done", ok.value!!.data)

        val failingSource = MutableLiveData<Response<String>>()
        val failing = resource(failingSource)
        failingSource.value = Response.error(500, "".toResponseBody())
        waitUntil { failing.value!!.status == ResourceStatus.ERROR }
        assertEquals(500, failing.value!!.error!!.code)
        // An HTTP error carries its code and the app's general error string as its title.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.general_error), failing.value!!.error!!.title)

        val emptySource = MutableLiveData<Response<String>>()
        val empty = resource(emptySource)
        // A successful response with no body is still SUCCESS, with null data.
        emptySource.value = Response.success(null)
        waitUntil { empty.value!!.status == ResourceStatus.SUCCESS }
        assertNull(empty.value!!.data)
    }

    @Test
    fun anOtpRequestWhoseConnectionDropsEndsInAnError() {
        val server = MockWebServer()
        // Every queued response drops the connection at its start; three are queued, so up to
        // three connections to this server fail the same way.
        repeat(3) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) }
        // Set before NetworkModule is built, so its clients point at this server.
        System.setProperty("mparivahan.base.url", server.url("/api/").toString())
        try {
            val module = NetworkModule(RuntimeEnvironment.getApplication())
            // The decrypting and non-decrypting clients share one cache instance.
            assertSame(module.provideOkHttpClient(true).cache, module.provideOkHttpClient(false).cache)
            val otp = OtpRepository(module.mParivahanServiceCalls, module.apiCalls).getOtp("9876543210")
            otp.observeForever { }
            waitUntil { otp.value!!.status == ResourceStatus.ERROR }
        } finally {
            System.clearProperty("mparivahan.base.url")
            server.shutdown()
        }
    }
}
