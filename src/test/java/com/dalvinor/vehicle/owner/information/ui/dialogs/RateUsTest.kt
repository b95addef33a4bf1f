/*
 * Drives the rate-us bottom sheet inside a running app: the user is marked logged in, the app is
 * started past the splash, and the sheet is opened through the navigation graph. Its three actions
 * are then checked in turn. Rate must start an activity whose data is the store URL built from the
 * package name. Share must start an ACTION_SEND whose text holds the app name and that URL. The
 * close icon must bring the user back to the search screen.
 */
package com.dalvinor.vehicle.owner.information.ui.dialogs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.currentFragment
import com.dalvinor.vehicle.owner.information.extensions.AppPrefs
import com.dalvinor.vehicle.owner.information.navController
import com.dalvinor.vehicle.owner.information.viewWithText
import com.dalvinor.vehicle.owner.information.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import com.dalvinor.vehicle.owner.information.startPastSplash
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateUsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun rateOpensTheStorePageShareSendsTheTextAndTheIconCloses() {
        AppPrefs.setLoggedIn(true)
        val activity = startPastSplash()
        // Gives the shadow package manager an activity that resolves a text/plain ACTION_SEND,
        // since by default it knows no app that could take the share intent.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "Share" } }
        )
        activity.navController().navigate(R.id.rateUsBottomSheet)
        // Navigation and fragment creation run on the main looper, so the test waits until the
        // sheet is the current fragment and has its view before searching that view.
        waitUntil { activity.currentFragment<Any>().let { it is RateUsBottomSheet && it.view != null } }
        val popup = activity.currentFragment<RateUsBottomSheet>().requireView()
        // For a package p this is the details URL ending in id=p, and both the rate and share
        // assertions expect it.
        val storeUrl = "https://play.google.com/store/apps/details?id=" + activity.packageName

        popup.viewWithText(activity.getString(R.string.rate_us))!!.performClick()
        // nextStartedActivity takes recorded intents off the queue in order, so the later call
        // sees only the intent started by share.
        assertEquals(storeUrl, shadowOf(activity).nextStartedActivity.dataString)

        popup.viewWithText(activity.getString(R.string.share))!!.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(activity.getString(R.string.app_name)) && text.contains(storeUrl))

        (popup as android.view.ViewGroup).let { root ->
            fun close(v: View): View? = if (v.contentDescription == activity.getString(R.string.close)) v
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { close(g.getChildAt(it)) } }
            // The close icon has no text for viewWithText to match, so it is found by a
            // depth-first search for the first view whose content description equals the close
            // string; the !! fails the test if none is found.
            close(root)!!.performClick()
        }
        // Closing the sheet must end with the search screen as the current destination again.
        waitUntil { activity.navController().currentDestination?.id == R.id.searchFragment }
    }
}
