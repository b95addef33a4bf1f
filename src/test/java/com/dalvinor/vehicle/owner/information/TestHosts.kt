/*
 * Shared helpers for the Robolectric tests. waitUntil polls the paused main looper against a
 * wall-clock deadline, and startPastSplash builds MainActivity and uses it to wait out the splash.
 * The other helpers find the navigation controller, the top fragment in the nav host or a view by
 * its text, and register a speech recognizer.
 */
package com.dalvinor.vehicle.owner.information

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, while background threads do their work. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // Uses a wall-clock deadline because background threads run in real time, outside the looper's
    // clock.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs every task due on the main looper, including results that background threads posted
        // since the last pass.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is tested before the deadline, so it is checked at least once even with a
        // zero timeout. The sleep gives background threads time between polls.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** Starts the app and runs it until the splash is gone. */
fun startPastSplash(): com.dalvinor.vehicle.owner.information.ui.MainActivity {
    // setup drives the activity through create, start, resume and visible.
    val activity = org.robolectric.Robolectric.buildActivity(com.dalvinor.vehicle.owner.information.ui.MainActivity::class.java).setup().get()
    waitUntil { activity.findViewById<android.view.View>(R.id.splash).visibility == android.view.View.GONE }
    return activity
}

fun FragmentActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

/** The fragment on top of the navigation host. */
inline fun <reified T> FragmentActivity.currentFragment(): T =
    supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.last() as T

/** The first view under root whose text is the given one. */
fun android.view.View.viewWithText(text: String): android.view.View? {
    // Searches depth-first, testing a view before its children, and returns the first match.
    if (this is android.widget.TextView && this.text.toString() == text) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).viewWithText(text)?.let { return it }
    return null
}

/** Lets the device resolve the speech recognition action, as a phone with a voice app does. */
fun installSpeechRecognizer() {
    val info = android.content.pm.ResolveInfo().apply {
        // Registers an activity so the speech action resolves; tests read the started intent and
        // answer it with receiveResult.
        activityInfo = android.content.pm.ActivityInfo().apply { packageName = "speech.app"; name = "speech.app.Recognizer" }
    }
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        .addResolveInfoForIntent(android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH), info)
}
