/*
 * Unit checks for the extension helpers: screen scaling, installed-app lookup, collection guards,
 * typed preference writes, toasts, the chained focus between input fields and visibility toggling.
 * Each runs against the Robolectric application context, and Koin is stopped after every test.
 */
package com.dalvinor.vehicle.owner.information.extensions

import android.content.Context
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout
import com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    @Test
    @Config(qualifiers = "sw411dp")
    fun scalesFromA360dpDesign() {
        // On a 411dp-wide screen, a 360dp design value of 100 scales to 100 × 411 / 360 ≈ 114.17,
        // kept as 114.
        assertEquals(114, context.resources.scalePixelsForScreen(100))
    }

    @Test
    fun findsInstalledApps() {
        // Null and empty lists give false, not errors. One installed package in the list is
        // enough, and the test's own package counts.
        assertFalse(context.isAnyAppInstalled(null))
        assertFalse(context.isAnyAppInstalled(emptyList()))
        assertFalse(context.isAnyAppInstalled(listOf("no.such.app")))
        assertTrue(context.isAnyAppInstalled(listOf("no.such.app", context.packageName)))
    }

    @Test
    fun ifNotEmptyRunsOnlyOnAFilledCollection() {
        val seen = mutableListOf<List<Int>>()
        (null as List<Int>?).ifNotEmpty { seen.add(it) }
        emptyList<Int>().ifNotEmpty { seen.add(it) }
        listOf(1, 2).ifNotEmpty { seen.add(it) }
        assertEquals(listOf(listOf(1, 2)), seen)
    }

    @Test
    fun savesEachValueType() {
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        prefs.saveToPreferences("int", 3)
        prefs.saveToPreferences("float", 1.5f)
        prefs.saveToPreferences("long", 7L)
        prefs.saveToPreferences("string", "s")
        prefs.saveToPreferences("boolean", true)
        // Types without their own SharedPreferences setter are stored as a string from toString,
        // so listOf(1) is read back as "[1]".
        prefs.saveToPreferences("other", listOf(1))
        assertEquals(3, prefs.getInt("int", 0))
        assertEquals(1.5f, prefs.getFloat("float", 0f))
        assertEquals(7L, prefs.getLong("long", 0))
        assertEquals("s", prefs.getString("string", null))
        assertTrue(prefs.getBoolean("boolean", false))
        assertEquals("[1]", prefs.getString("other", null))
    }

    @Test
    fun anEmptyMessageShowsNoToast() {
        // An empty message is dropped before any toast is made.
        context.showToastMessage("")
        assertNull(ShadowToast.getLatestToast())
        context.showToastMessage("Invalid OTP")
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun autoFocusChainMovesOnAndClearsAtTheEnd() {
        // A real activity window is needed for views to take and lose focus.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val parent = MyConstraintLayout(activity, null)
        val first = MyEditText(activity, null).apply { id = R.id.otp1 }
        val last = MyEditText(activity, null).apply { id = R.id.otp2 }
        parent.addView(first)
        parent.addView(last)
        activity.setContentView(parent)
        // Each field names the next one to focus; -1 marks the last field, which clears its focus
        // once filled.
        first.setupAutoFocusChain(R.id.otp2)
        last.setupAutoFocusChain(-1)
        first.requestFocus()
        // One character moves focus to the next field.
        first.setText("4")
        assertTrue(last.hasFocus())
        last.setText("2")
        assertFalse(last.hasFocus())
    }

    @Test
    fun visibleOnlyForTrue() {
        val view = EditText(context)
        view.setVisibleIf(true)
        assertEquals(View.VISIBLE, view.visibility)
        // Anything but true hides the view, and hides it as GONE, not INVISIBLE.
        view.setVisibleIf(null)
        assertEquals(View.GONE, view.visibility)
        view.setVisibleIf(true)
        view.setVisibleIf(false)
        assertEquals(View.GONE, view.visibility)
    }
}
