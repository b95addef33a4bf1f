package com.dalvinor.vehicle.owner.information

import android.view.View
import com.dalvinor.vehicle.owner.information.extensions.AppPrefs
import com.dalvinor.vehicle.owner.information.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = stopKoin()

    private fun startAndPassSplash(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.splash).visibility == View.GONE }
        return activity
    }

    @Test
    fun freshStartEndsOnPhoneLogin() {
        assertEquals(R.id.phoneFragment, startAndPassSplash().navController().currentDestination?.id)
    }

    @Test
    fun savedLoginStaysOnSearch() {
        AppPrefs.setLoggedIn(true)
        assertEquals(R.id.searchFragment, startAndPassSplash().navController().currentDestination?.id)
    }
}
