/*
 * Exercises the remote-config wrapper and the analytics-logging view actions under Robolectric.
 * The first test walks the ready flag through fetch and reset, then reads JSON defaults as typed
 * objects, including a malformed value. The second reads analytics output from the
 * "FirebaseAnalytics" log tag, where each user property and event appears as one log line in the
 * order it was logged.
 */
package com.dalvinor.vehicle.owner.information

import android.os.Bundle
import android.view.View
import com.dalvinor.vehicle.owner.information.analytics.AnalyticsTracker
import com.dalvinor.vehicle.owner.information.data.FirebaseRemote
import com.dalvinor.vehicle.owner.information.data.config.LoginConfigStore
import com.dalvinor.vehicle.owner.information.data.model.LoginModel
import com.dalvinor.vehicle.owner.information.ui.action.NoOpAction
import com.dalvinor.vehicle.owner.information.ui.action.ViewAction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConfigAndAnalyticsTest {
    /**
     * Gson type token for LoginModel; getObject is given this runtime Type because the generic
     * argument alone is erased.
     */
    private val loginType = object : TypeToken<LoginModel>() {}.type

    @After
    fun tearDown() {
        // Calls init again on the shared singleton so each test starts from the same setup.
        FirebaseRemote.INSTANCE.init("device")
        stopKoin()
    }

    @Test
    fun remoteConfigDefaultsReadyStateAndObjects() {
        FirebaseRemote.INSTANCE.init("device")
        assertEquals("1", FirebaseRemote.INSTANCE.getString("key_version"))
        assertEquals(false, FirebaseRemote.INSTANCE.observeReadyState().value)
        // fetchConfig completes asynchronously, so the test polls the main looper until the ready
        // flag, false before the fetch, turns true. It then checks that resetReadyState sets the
        // flag back to false.
        FirebaseRemote.INSTANCE.fetchConfig()
        waitUntil { FirebaseRemote.INSTANCE.observeReadyState().value == true }
        FirebaseRemote.INSTANCE.resetReadyState()
        assertEquals(false, FirebaseRemote.INSTANCE.observeReadyState().value)

        assertEquals(LoginModel(true, "OTP has been sent", emptyList(), true, ""), FirebaseRemote.INSTANCE.getObject(loginType, "login"))
        // A key with no value and a key whose value is not login JSON both give null rather than
        // throwing.
        assertNull(FirebaseRemote.INSTANCE.getObject<LoginModel>(loginType, "missing"))
        assertNull(FirebaseRemote.INSTANCE.getObject<LoginModel>(loginType, "api_token"))

        // Overrides the login default with broken JSON; the store is expected to fall back to a
        // default LoginModel() instead of null or an exception.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("login" to "{not json"))
        assertEquals(LoginModel(), LoginConfigStore.INSTANCE.getLoginConfig())
    }

    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    fun viewActionsLogTheirEventThenRunTheNextAction() {
        // These two user properties are already logged before the test does anything, so they come
        // from application start-up. They account for two of the three entries counted at the end.
        assertEquals(listOf("user property app_version=6", "user property device_id=" + com.dalvinor.vehicle.owner.information.extensions.AppPrefs.deviceId), events())
        val view = View(RuntimeEnvironment.getApplication())
        val ran = mutableListOf<String>()
        val next = object : ViewAction() {
            override fun perform(view: View) {
                ran.add("next")
            }
        }
        val action = object : ViewAction() {}
        action.setEvent("Vehicle_Search", Bundle())
        action.setNext(next)
        action.perform(view)
        // The event name is lowercased when logged: "Vehicle_Search" becomes "vehicle_search",
        // with the empty bundle printed as Bundle[{}].
        assertEquals("event vehicle_search Bundle[{}]", events().last())
        assertEquals(listOf("next"), ran)

        // NoOpAction logs nothing and never runs its next action. So ran stays at one entry, and
        // the log stays at 2 start-up properties plus 1 event = 3.
        NoOpAction.instance.setEvent("Nothing", null)
        NoOpAction.instance.setNext(next)
        NoOpAction.instance.perform(view)
        // NoOpAction.instance is shared, so its next action is cleared to keep this test's object
        // from reaching later users.
        NoOpAction.instance.setNext(null)
        assertEquals(listOf("next"), ran)
        assertEquals(3, events().size)
    }
}
