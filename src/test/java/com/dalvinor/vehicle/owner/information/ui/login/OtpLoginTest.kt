/*
 * Runs the OTP login screen end to end against local mParivahan and RTO servers, which setUp
 * starts on free ports before each test and tearDown closes after it. otpScreen opens the OTP
 * screen for a number and waits until the server has logged a new OTP for it, so the tests type
 * the code that was really issued. typeOtp fills the six digit boxes and idles the main looper, so
 * the verify button's state is current when a test checks it. The tests cover a registered login,
 * a sign-up, a wrong code, the resend countdown, and CombinedOtpLiveData on its own.
 */
package com.dalvinor.vehicle.owner.information.ui.login

import android.os.Bundle
import android.os.Looper
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.currentFragment
import com.dalvinor.vehicle.owner.information.extensions.AppPrefs
import com.dalvinor.vehicle.owner.information.navController
import com.dalvinor.vehicle.owner.information.ui.MainActivity
import com.dalvinor.vehicle.owner.information.ui.login.otp.CombinedOtpLiveData
import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpFragment
import com.dalvinor.vehicle.owner.information.viewWithText
import com.dalvinor.vehicle.owner.information.waitUntil
import androidx.lifecycle.MutableLiveData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.MParivahanServer
import standin.RtoServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OtpLoginTest {
    private lateinit var rto: RtoServer
    private lateinit var mParivahan: MParivahanServer

    @Before
    fun setUp() {
        // Port 0 lets each server take any free port, which is why the base URLs are read back
        // from the servers rather than fixed.
        rto = RtoServer.start(0)
        mParivahan = MParivahanServer.start(0)
        // Both properties are set before any test builds an activity and are cleared in tearDown,
        // so they never keep pointing at a server that has been closed.
        System.setProperty("rto.base.url", rto.baseUrl())
        System.setProperty("mparivahan.base.url", mParivahan.baseUrl())
    }

    @After
    fun tearDown() {
        // Koin keeps one global context, and starting a second one throws, so each test must stop
        // the context its app started before the next test starts another.
        stopKoin()
        rto.close()
        mParivahan.close()
        System.clearProperty("rto.base.url")
        System.clearProperty("mparivahan.base.url")
    }

    /** The OTP screen for the number, once the OTP it asked for is in the stand-in's log. */
    private fun otpScreen(phone: String): Pair<MainActivity, String> {
        // The OTP log is appended to and never cleared, so it can already hold an OTP for this
        // number from an earlier test; it is remembered so the wait below accepts only a newer
        // one.
        val before = MParivahanServer.lastOtpFor(phone)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.navController().currentDestination?.id == R.id.phoneFragment }
        activity.navController().navigate(R.id.action_phoneFragment_to_otpFragment, Bundle().apply { putString("phone", phone) })
        var otp: String? = null
        waitUntil {
            // If the log held "123456" before and still does, this gives null and the wait goes
            // on; once a newer line is appended, its OTP is taken. With no earlier entry, any
            // logged OTP is taken.
            otp = MParivahanServer.lastOtpFor(phone)?.takeIf { it != before || before == null && it != null }
            // The wait also needs the countdown text, so the screen's timer has started before the
            // test types or clicks.
            otp != null && activity.currentFragment<Any>().let { it is OtpFragment && it.viewModel.timerText.value != null }
        }
        return activity to otp!!
    }

    private fun MainActivity.typeOtp(otp: String) {
        val ids = listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6)
        // Digit i goes into box i, so a five-digit code leaves the sixth box as it was.
        otp.forEachIndexed { i, digit -> findViewById<android.widget.EditText>(ids[i]).setText(digit.toString()) }
        // Runs the main-looper work queued by the text changes, so the combined OTP and the verify
        // button have caught up before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.verifyButton() =
        currentFragment<OtpFragment>().requireView().viewWithText(getString(R.string.verify))!!

    @Test
    fun aRegisteredNumberLogsInWithTheOtpFromTheLog() {
        val (activity, otp) = otpScreen("9876543210")
        activity.typeOtp(otp.substring(0, 5))
        // Five digits must leave verify disabled; only all six enable it.
        assertFalse(activity.verifyButton().isEnabled)
        activity.typeOtp(otp)
        assertTrue(activity.verifyButton().isEnabled)
        activity.verifyButton().performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.searchFragment }
        assertTrue(AppPrefs.isLoggedIn)
        // popBackStack returns false when nothing could be popped, which shows the login screens
        // were removed from the back stack under the search screen.
        assertFalse(activity.navController().popBackStack())
    }

    @Test
    fun anUnregisteredNumberSignsUpAndLogsIn() {
        val (activity, otp) = otpScreen("7000000001")
        activity.typeOtp(otp)
        activity.verifyButton().performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.searchFragment }
        assertTrue(AppPrefs.isLoggedIn)
    }

    @Test
    fun aWrongOtpShowsTheServiceMessage() {
        val (activity, otp) = otpScreen("8123456789")
        // Chooses a code that cannot be the issued one: 111111, unless that happens to be the real
        // OTP, in which case 222222.
        activity.typeOtp(if (otp == "111111") "222222" else "111111")
        activity.verifyButton().performClick()
        // "Invalid OTP" is the msg the mParivahan server returns for a wrong code, so the toast
        // shows the service's own text.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertEquals(R.id.otpFragment, activity.navController().currentDestination?.id)
        assertFalse(AppPrefs.isLoggedIn)
    }

    @Test
    fun resendIsOfferedWhenTheCountdownEnds() {
        val (activity, otp) = otpScreen("9876543210")
        val model = activity.currentFragment<OtpFragment>().viewModel
        // The resend view is looked up by the exact text it shows as soon as the screen opens,
        // before the looper's clock moves on.
        val resend = activity.currentFragment<OtpFragment>().requireView().viewWithText("Request Again in 30 again")!!
        // A click during the countdown must not ask for a new code, so the log still holds the
        // same OTP.
        resend.performClick()
        assertEquals(otp, MParivahanServer.lastOtpFor("9876543210"))
        // Advances the main looper's clock past the 30-second countdown, so the timer finishes
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(true, model.resendEnabled.value)
        assertEquals("Request Again", (resend as android.widget.TextView).text.toString())
        resend.performClick()
        // Once enabled, resend asks the server for a fresh OTP, which the server appends to the
        // log.
        waitUntil { MParivahanServer.lastOtpFor("9876543210") != otp }
        assertNotEquals(otp, MParivahanServer.lastOtpFor("9876543210"))
    }

    @Test
    fun combinedOtpJoinsTheSixBoxes() {
        val boxes = List(6) { MutableLiveData("") }
        val combined = CombinedOtpLiveData(boxes[0], boxes[1], boxes[2], boxes[3], boxes[4], boxes[5])
        val screen = androidx.lifecycle.Observer<String> { }
        // The combined value is checked while an observer is attached.
        combined.observeForever(screen)
        "123456".forEachIndexed { i, c -> boxes[i].value = c.toString() }
        assertEquals("123456", combined.value)
        boxes[2].value = null
        // A null box is joined as the text "null": "12" + null + "456" gives "12null456", so the
        // combination neither skips nor blanks it.
        assertEquals("12null456", combined.value)
        // Removing and then re-adding the observer checks that box changes still reach the
        // combined value after it has been inactive.
        combined.removeObserver(screen)
        combined.observeForever(screen)
        boxes[2].value = "9"
        assertEquals("129456", combined.value)
    }
}
