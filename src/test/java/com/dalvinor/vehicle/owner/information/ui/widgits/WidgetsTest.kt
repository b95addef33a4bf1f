/*
 * Builds MyButton, MyConstraintLayout and MyLinearLayout straight from attribute sets made with
 * Robolectric and checks the GradientDrawable each one sets as its background. The bg attributes
 * set the gradient colours, the corner radius and the stroke. An android:background colour wins
 * over an enabled gradient and gives a solid fill. Sizes given in dp are expected in pixels,
 * scaled by the display density.
 */
package com.dalvinor.vehicle.owner.information.ui.widgits

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import org.robolectric.RuntimeEnvironment
import com.dalvinor.vehicle.owner.information.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Pixels per dp on the test display, used to turn the dp values in the attributes into the
     * expected pixel sizes; at a density of 2, for example, 12dp would give 24f.
     */
    private val px = context.resources.displayMetrics.density

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds an AttributeSet from (attribute id, string value) pairs, as inflating XML would give,
     * so the widgets can be built without a layout file.
     */
    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    @Test
    fun buttonRoundsItsColourBackground() {
        // Even with no attributes, the button gets a GradientDrawable, rounded by the
        // corner_radius dimension.
        val plain = MyButton(context, attrs()).background as GradientDrawable
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.corner_radius).toFloat(), plain.cornerRadius)
        val button = MyButton(context, attrs(R.attr.bgCornerRadius to "12dp", android.R.attr.background to "#ff0000"))
        val shape = button.background as GradientDrawable
        assertEquals(12 * px, shape.cornerRadius)
        // The android:background colour becomes the shape's solid fill, read as the default colour
        // of its ColorStateList.
        assertEquals(Color.RED, shape.color!!.defaultColor)
    }

    @Test
    fun constraintLayoutDrawsGradientStrokeAndCorners() {
        val layout = MyConstraintLayout(context, attrs(
            R.attr.bgStartColor to "#ff0000", R.attr.bgEndColor to "#0000ff", R.attr.bgGradientEnabled to "true",
            R.attr.bgCornerRadius to "10dp", R.attr.bgStrokeColor to "#00ff00", R.attr.bgStrokeWidth to "2dp"
        ))
        val shape = layout.background as GradientDrawable
        // The gradient's colours are expected in the order start, then end.
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), shape.colors)
        assertEquals(10 * px, shape.cornerRadius)
        assertEquals(Color.GREEN, shadowOf(shape).strokeColor)
        // The shadow keeps the stroke width as whole pixels, so the expected 2dp is converted to
        // an Int.
        assertEquals((2 * px).toInt(), shadowOf(shape).strokeWidth)
        layout.applyRoundedCorners(1f, 2f, 3f, 4f)
        // shape is the same drawable the layout already holds, so the new radii show without
        // reading the background again. cornerRadii holds x/y pairs in the order top-left,
        // top-right, bottom-right, bottom-left, so the arguments 1, 2, 3, 4 land as 1, 2, 4, 3:
        // the third argument is bottom-left and the fourth is bottom-right.
        assertArrayEquals(floatArrayOf(1f, 1f, 2f, 2f, 4f, 4f, 3f, 3f), shape.cornerRadii, 0f)

        val solid = MyConstraintLayout(context, attrs(R.attr.bgCornerRadius to "4dp", android.R.attr.background to "#00ff00"))
        assertEquals(Color.GREEN, (solid.background as GradientDrawable).color!!.defaultColor)
        val solidOverGradient = MyConstraintLayout(context, attrs(R.attr.bgStartColor to "#ff0000", R.attr.bgEndColor to "#0000ff", R.attr.bgGradientEnabled to "true", android.R.attr.background to "#00ff00"))
        // A gradient and android:background given together give a solid shape in the background
        // colour.
        assertEquals(Color.GREEN, (solidOverGradient.background as GradientDrawable).color?.defaultColor)
        // With none of the background attributes, backgroundShape stays null, so no shape is made.
        assertEquals(null, MyConstraintLayout(context, attrs()).backgroundShape)
    }

    @Test
    fun linearLayoutDrawsGradientAndCorners() {
        val layout = MyLinearLayout(context, attrs(
            R.attr.bgStartColor to "#ff0000", R.attr.bgCenterColor to "#00ff00", R.attr.bgEndColor to "#0000ff",
            R.attr.bgGradientEnabled to "true", R.attr.bgCornerRadius to "6dp"
        ))
        val shape = layout.background as GradientDrawable
        // A centre colour makes a three-stop gradient: start, centre, end.
        assertArrayEquals(intArrayOf(Color.RED, Color.GREEN, Color.BLUE), shape.colors)
        assertEquals(6 * px, shape.cornerRadius)
        val solid = MyLinearLayout(context, attrs(android.R.attr.background to "#0000ff"))
        assertEquals(Color.BLUE, (solid.background as GradientDrawable).color!!.defaultColor)
        val solidOverGradient = MyLinearLayout(context, attrs(R.attr.bgStartColor to "#ff0000", R.attr.bgEndColor to "#00ff00", R.attr.bgGradientEnabled to "true", android.R.attr.background to "#0000ff"))
        assertEquals(Color.BLUE, (solidOverGradient.background as GradientDrawable).color?.defaultColor)
    }
}
