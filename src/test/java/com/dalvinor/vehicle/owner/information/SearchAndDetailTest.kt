/*
 * Drives the search and detail screens end to end against an RtoServer started on a free port for
 * each test. Each test starts past the splash already logged in, then types or navigates to a
 * vehicle number. It polls with waitUntil while the server answers on background threads. It
 * advances the main looper's clock to reach the detail screen's delayed rate-us sheet or error
 * toast. cardTexts reads what the detail list actually shows.
 */
package com.dalvinor.vehicle.owner.information

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dalvinor.vehicle.owner.information.extensions.AppPrefs
import com.dalvinor.vehicle.owner.information.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.RtoServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchAndDetailTest {
    private lateinit var rto: RtoServer

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port; the resulting URL is published through the
        // rto.base.url property before the activity starts.
        rto = RtoServer.start(0)
        System.setProperty("rto.base.url", rto.baseUrl())
    }

    @After
    fun tearDown() {
        // Koin's global context is stopped so the next app start can begin fresh. The property is
        // cleared so a later test without a server does not reach this closed one.
        stopKoin()
        rto.close()
        System.clearProperty("rto.base.url")
    }

    /**
     * Saving the logged-in flag first makes the app land on the search screen, as AppStartTest
     * checks.
     */
    private fun searchScreen(): MainActivity {
        AppPrefs.setLoggedIn(true)
        return startPastSplash()
    }

    /**
     * Only rows the RecyclerView currently holds as children are read. Each row's TextViews are
     * collected depth-first, so every row contributes its texts in view-tree order.
     */
    private fun MainActivity.cardTexts(): List<String> {
        val list = findViewById<RecyclerView>(R.id.detailList)
        return (0 until list.childCount).flatMap { i ->
            val texts = mutableListOf<String>()
            fun collect(v: View) {
                if (v is TextView) texts.add(v.text.toString())
                if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
            }
            collect(list.getChildAt(i))
            texts
        }
    }

    @Test
    fun aKnownNumberShowsItsDetailsFromTheServer() {
        val activity = searchScreen()
        activity.findViewById<EditText>(R.id.et_vehicle_number).setText("mh12 ab-1234")
        activity.findViewById<View>(R.id.tv_search).performClick()
        // Both conditions are needed: the destination changes at once, while the rows appear only
        // after the server's answer is bound.
        waitUntil { activity.navController().currentDestination?.id == R.id.detailFragment && activity.cardTexts().isNotEmpty() }
        // The typed "mh12 ab-1234" reaches the detail screen uppercased and without the space and
        // hyphen, as "MH12AB1234".
        assertEquals("MH12AB1234", activity.navController().currentBackStackEntry?.arguments?.getString("vehicleNum"))
        val texts = activity.cardTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Owner Name", "Asha Kulkarni", "Maker / Model", "Tata Nexon XZ")))
    }

    @Test
    fun afterTheWaitTheDetailsOpenTheRateUsSheetOrShowAnError() {
        val activity = searchScreen()
        // Navigating with the vehicleNum argument skips the search field and opens the detail
        // screen directly.
        activity.navController().navigate(R.id.detailFragment, android.os.Bundle().apply { putString("vehicleNum", "KA01MJ2020") })
        waitUntil { activity.cardTexts().contains("Ravi Shankar") }
        // Advancing the paused main looper by 8 seconds runs whatever the detail screen posted
        // with a delay; for a found number that opens the rate-us sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        waitUntil { activity.navController().currentDestination?.id == R.id.rateUsBottomSheet }

        // The server is expected not to know XX00XX0000, so this pass ends in the general error
        // toast and an empty list.
        activity.navController().navigate(R.id.detailFragment, android.os.Bundle().apply { putString("vehicleNum", "XX00XX0000") })
        // singleOrNull is non-null only when the host holds exactly one fragment. So this waits
        // until the sheet is gone and the new detail screen is resumed before the clock is moved
        // again.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments.singleOrNull()?.isResumed == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.general_error) }
        assertEquals(0, activity.cardTexts().size)
    }

    @Test
    fun searchInputRules() {
        val activity = searchScreen()
        val input = activity.findViewById<EditText>(R.id.et_vehicle_number)
        val clear = activity.findViewById<View>(R.id.clearButton)
        // Without a registered speech recognizer the mic stays hidden; the voice test below
        // installs one first.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mic).visibility)

        activity.findViewById<View>(R.id.tv_search).performClick()
        assertEquals(activity.getString(R.string.empty_vehicle_num), ShadowToast.getTextOfLatestToast())

        // The field uppercases and keeps at most 15 characters, counting spaces and hyphens:
        // "ab-12 cd 3456 efgh 789" becomes "AB-12 CD 3456 E".
        input.setText("ab-12 cd 3456 efgh 789")
        assertEquals("AB-12 CD 3456 E", input.text.toString())
        assertEquals(View.VISIBLE, clear.visibility)
        // After deleting one character the field still holds text, so the clear button stays
        // visible.
        input.text.delete(0, 1)
        assertEquals(View.VISIBLE, clear.visibility)

        clear.performClick()
        assertEquals("", input.text.toString())
        assertEquals(View.GONE, clear.visibility)

        activity.findViewById<View>(R.id.termsUse).performClick()
        assertEquals(activity.getString(R.string.terms_url), shadowOf(activity).nextStartedActivity.dataString)

        // Input made only of hyphens and spaces counts as empty once those are removed. So the
        // search stays put and shows the same short toast as an empty field.
        input.setText("-- --")
        activity.findViewById<View>(R.id.tv_search).performClick()
        // Idling lets any navigation the click posted run before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.searchFragment, activity.navController().currentDestination?.id)
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
        assertEquals(activity.getString(R.string.empty_vehicle_num), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun voiceInputAsksForTheMicrophoneThenFillsTheNumber() {
        // Must come before the app start, since the mic is expected to be visible once the
        // recognizer action resolves.
        installSpeechRecognizer()
        val activity = searchScreen()
        val mic = activity.findViewById<View>(R.id.mic)
        assertEquals(View.VISIBLE, mic.visibility)

        mic.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Taken off the queue so the next call below returns the speech intent rather than this
        // entry.
        shadowOf(activity).nextStartedActivityForResult // the system's permission dialog
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The explanation toast appears as the permission is requested.
        assertEquals(activity.getString(R.string.audio_permission), ShadowToast.getTextOfLatestToast())
        // Robolectric does not answer the request itself. So the grant is recorded and the result
        // callback is called by hand with the request's own code.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val speech = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        // With two candidates, the first one is written into the field.
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("MH12AB1234", "MH12AB1284"))
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK, heard)
        assertEquals("MH12AB1234", activity.findViewById<EditText>(R.id.et_vehicle_number).text.toString())
    }
}
