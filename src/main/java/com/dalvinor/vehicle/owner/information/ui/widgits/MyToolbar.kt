/*
 * setTitleCentered sets a flag and asks for a new layout; onLayout then shifts the title after
 * Toolbar has placed it.
 */
package com.dalvinor.vehicle.owner.information.ui.widgits

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * A toolbar whose title can be centred across its whole width.
 */
class MyToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    private var titleCentered = false

    fun setTitleCentered(centered: Boolean) {
        titleCentered = centered
        requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!titleCentered) return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView && child.text == title) {
                // Moves the child so its left edge lands at (width - child.width) / 2; e.g. 400
                // wide with a 100-wide child at left 72: (400-100)/2-72 = 78, new left 150.
                child.offsetLeftAndRight((width - child.width) / 2 - child.left)
            }
        }
    }
}
