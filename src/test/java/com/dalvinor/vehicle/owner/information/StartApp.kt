/*
 * Runs the whole app as a scripted session rather than as a check. Both servers start on free
 * ports, and their URLs go into system properties before the app starts. Login and lookup then run
 * only when the phone and vehicle properties are set. Each step waits with waitUntil; show then
 * idles the looper, renders the given root view into a numbered PNG and prints its visible texts.
 * Native graphics mode is needed because show draws real pixels.
 */
package com.dalvinor.vehicle.owner.information

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalvinor.vehicle.owner.information.ui.MainActivity
import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpFragment
import com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.MParivahanServer
import standin.RtoServer
import java.io.File
import java.time.Duration

/**
 * The host's part of a run (README: the start command): starts the stand-in servers and the app,
 * lets the splash pass, then logs in with -Dphone (reading the OTP from the stand-in's log) and
 * looks up -Dvehicle. Each screen is written to target/screen-N.png and its texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Counts screenshots; it is incremented before use, so files are numbered from 1.
     */
    private var shot = 0

    @Test
    fun run() {
        // use closes both servers even when a step throws, and port 0 lets each pick a free port.
        RtoServer.start(0).use { rto ->
            MParivahanServer.start(0).use { mParivahan ->
                System.setProperty("rto.base.url", rto.baseUrl())
                System.setProperty("mparivahan.base.url", mParivahan.baseUrl())
                installSpeechRecognizer()
                val activity = startPastSplash()
                show(activity, "after the splash")
                // Each step is skipped when its property is absent, so a run without them only
                // captures the first screen.
                System.getProperty("phone")?.let { logIn(activity, it) }
                System.getProperty("vehicle")?.let { lookUp(activity, it) }
            }
        }
    }

    private fun logIn(activity: MainActivity, phone: String) {
        waitUntil { activity.currentFragment<Any>().let { it is PhoneFragment && it.isResumed } }
        val phoneScreen = activity.currentFragment<PhoneFragment>()
        // The last OTP logged before submitting lets the check below tell a newly issued code from
        // an old one.
        val before = MParivahanServer.lastOtpFor(phone)
        phoneScreen.binding.phoneEditText.setText(phone)
        // Waits for the submit button to become enabled before clicking it.
        waitUntil { phoneScreen.binding.submitButton.isEnabled }
        show(activity, "number typed")
        phoneScreen.binding.submitButton.performClick()
        // A non-null timer text marks that the OTP screen is up and its countdown has started.
        waitUntil { activity.currentFragment<Any>().let { it is OtpFragment && it.viewModel.timerText.value != null } }
        // check fails the run if no new OTP was logged for the number.
        val otp = MParivahanServer.lastOtpFor(phone)!!.also { check(it != before) }
        println("OTP read from the stand-in's log: $otp")
        val ids = listOf(R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6)
        // Digits go one per box, in order; an OTP longer than the six ids would overrun the list.
        otp.forEachIndexed { i, digit -> activity.findViewById<EditText>(ids[i]).setText(digit.toString()) }
        show(activity, "OTP typed")
        // The verify control is found by its text rather than by an id.
        activity.currentFragment<OtpFragment>().requireView().viewWithText(activity.getString(R.string.verify))!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.searchFragment }
        show(activity, "logged in")
    }

    private fun lookUp(activity: MainActivity, vehicle: String) {
        activity.findViewById<EditText>(R.id.et_vehicle_number).setText(vehicle)
        show(activity, "number typed")
        activity.findViewById<View>(R.id.tv_search).performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.detailFragment }
        // Allows 15 seconds and ends either when rows appear or when loading stops, so an error
        // also ends the wait.
        waitUntil(15_000) { (activity.findViewById<ViewGroup>(R.id.detailList)?.childCount ?: 0) > 0 || !loading(activity) }
        show(activity, "details of $vehicle")
        // The same 8-second advance as in SearchAndDetailTest, followed by an idle to run what
        // that released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.currentFragment<Any>()
        // A dialog sheet draws in its own window, so its decor view is captured; the activity's
        // window would not show it.
        if (sheet is DialogFragment) show(sheet.dialog!!.window!!.decorView, "rate-us popup") else show(activity, "after the wait")
    }

    /**
     * Only valid while the detail screen is on top: currentFragment casts the top fragment and
     * throws otherwise.
     */
    private fun loading(activity: MainActivity) =
        activity.currentFragment<com.dalvinor.vehicle.owner.information.ui.detail.DetailFragment>().viewModel.loading.value == true

    private fun show(activity: MainActivity, title: String) = show(activity.window.decorView, title)

    private fun show(root: View, title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val file = File("target/screen-${++shot}.png")
        // createBitmap rejects a zero width or height, so a view with no size yet still gets a 1x1
        // bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screen $shot: $title ($file)")
        texts(root).forEach { println("   $it") }
    }

    /**
     * Invisible views are pruned along with their children. A TextView gives its text, or its hint
     * in brackets when the text is blank, and nothing when both are missing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
