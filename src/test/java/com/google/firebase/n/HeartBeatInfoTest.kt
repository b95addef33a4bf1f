/*
 * Checks which heartbeat kind the info reports for each SDK name, driven by dates stored in a
 * SharedPreferences file. The test expects COMBINED on the first call for a name, NONE on a repeat
 * within a day, and SDK or GLOBAL again once that kind's stored date is over a day old.
 */
package com.google.firebase.n

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartBeatInfoTest {
    @Test
    fun heartBeatFollowsTheStoredDates() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hb", Context.MODE_PRIVATE)
        val storage = g_2(prefs)
        // The executor runs each task at once on the calling thread, so any work handed to it is
        // done before the next call.
        val info = d_2({ storage }, emptySet(), Executor { it.run() })
        // One second more than a day ago, so a date set to this counts as old.
        val dayAgo = System.currentTimeMillis() - g_2.ONE_DAY_MILLIS - 1000

        assertEquals(f_2.a_2.COMBINED, info.a("fire-iid"))
        assertEquals(f_2.a_2.NONE, info.a("fire-iid"))
        // A new name gives only SDK, because the global date written by the first call is still
        // fresh.
        assertEquals(f_2.a_2.SDK, info.a("fire-fst"))

        prefs.edit().putLong("fire-iid", dayAgo).commit()
        assertEquals(f_2.a_2.SDK, info.a("fire-iid"))

        // The per-name date for fire-iid was renewed by the call just before, so backdating the
        // global key alone leads the test to expect GLOBAL.
        prefs.edit().putLong(g_2.GLOBAL_KEY, dayAgo).commit()
        assertEquals(f_2.a_2.GLOBAL, info.a("fire-iid"))
    }
}
