/*
 * Checks where the app lands once the splash is gone. By default it is the phone login screen; it
 * is the search screen when the logged-in preference is saved before the activity starts.
 */
package com.dalvinor.vehicle.owner.information

import com.dalvinor.vehicle.owner.information.extensions.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Stops the global Koin context so the next test's app start can begin fresh.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun freshStartEndsOnPhoneLogin() {
        assertEquals(R.id.phoneFragment, startPastSplash().navController().currentDestination?.id)
    }

    @Test
    fun savedLoginStaysOnSearch() {
        AppPrefs.setLoggedIn(true)
        assertEquals(R.id.searchFragment, startPastSplash().navController().currentDestination?.id)
    }
}
