/*
 * Gives a ConstraintLayout a rounded, optionally gradient-filled and stroked background built from
 * one GradientDrawable. The init block reads the styled attributes by index, then edits the shape
 * in order: gradient colors, solid color, corner radius, stroke, and finally installs it as the
 * background. getShapeDrawable creates backgroundShape on first use, and init, applyRoundedCorners
 * and the setBackground override all share that one shape.
 */
package com.dalvinor.vehicle.owner.information.ui.widgits

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.StyleableAttrIds

class MyConstraintLayout(context: Context,attrs : AttributeSet?) : ConstraintLayout(context,attrs) {

    var backgroundShape : GradientDrawable? = null
    /**
     * Filled from attributes 0, 1 and 2 in that order, each only if set, so it holds zero to three
     * colors.
     */
    private val gradientColors : ArrayList<Int> = arrayListOf<Int>()
    private var strokeWidth : Int = 2
    private var gradientEnabled : Boolean = false
    private var showOutline : Boolean = false
    private var cornerRadius: Int? = null
    private var strokeColor : Int? = null

    init
    {
        // Reads the custom attributes declared for this view
        val prefs : TypedArray = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrIds.myConstraintLayoutAttrs, 0, 0)


        gradientEnabled = prefs.getBoolean(4,false)

        showOutline = prefs.getBoolean(7,false)

        //----------------------------------------Corner----------------------------------------
            // resources.getDimensionPixelSize(R.dimen.corner_radius) is the default value
            // in case the attribute is not present

        if(prefs.hasValue(3))
            cornerRadius = prefs.getDimensionPixelSize(3,resources
            .getDimensionPixelSize(R.dimen.corner_radius))


        //----------------------------------Gradient Colors------------------------------------

        if(prefs.hasValue(0))
            gradientColors.add(prefs.getColor(0,ContextCompat.getColor(context,R.color.transparent)))

        if(prefs.hasValue(1))
            gradientColors.add(prefs.getColor(1,ContextCompat.getColor(context,R.color.transparent)))

        if(prefs.hasValue(2))
            gradientColors.add(prefs.getColor(2,ContextCompat.getColor(context,R.color.transparent)))

        if(prefs.hasValue(5)) {

            val color = prefs.getColor(5,ContextCompat.getColor(context,R.color.transparent))
            strokeColor = color
        }

        // Read unconditionally with the stroke_width_regular dimension as fallback, but only
        // applied when a stroke color was given at index 5.
        strokeWidth = prefs.getDimensionPixelSize(6,resources.getDimensionPixelSize(R.dimen.stroke_width_regular))
        prefs.recycle()

        // A color background, already on the shape through the setBackground override, wins over
        // the gradient.
        if(gradientEnabled && backgroundShape?.color == null)
            // Example: attributes 0 and 1 set to red and blue, with index 4 true, give the
            // two-color gradient [red, blue].
            getShapeDrawable().colors = gradientColors.toIntArray()


        //----------------------------------Background Color------------------------------------
        if(background is ColorDrawable){
            val color =  (background as ColorDrawable).color
            getShapeDrawable().setColor(color)
        }


        // One radius for all four corners; a later applyRoundedCorners call replaces it with
        // per-corner radii.
        cornerRadius?.let {
            getShapeDrawable().cornerRadius = it.toFloat()
        }

        strokeColor?.let {

            getShapeDrawable().setStroke(strokeWidth, it)
        }
        // Passes through the override below, which installs the shape as is.
        backgroundShape?.let { background = it }
    }

        // creates the background shape on first use
        private fun getShapeDrawable() : GradientDrawable
        {
            if(backgroundShape == null)
                backgroundShape = GradientDrawable()
            return backgroundShape!!
        }


        // rounds each corner by its own radius
        fun applyRoundedCorners(topLeft : Float = 0f, topRight : Float = 0f, bottomLeft : Float = 0f, bottomRight : Float = 0f)
        {
            // GradientDrawable takes x and y radius pairs ordered top-left, top-right,
            // bottom-right, bottom-left, so bottomRight comes before bottomLeft;
            // applyRoundedCorners(topLeft = 8f) gives [8, 8, 0, 0, 0, 0, 0, 0].
            val radii = floatArrayOf(
                topLeft, topLeft, topRight,
                topRight, bottomRight, bottomRight,
                bottomLeft, bottomLeft)

            getShapeDrawable().cornerRadii = radii
        }


        /**
         * Any drawable, null included, is swapped for the shared shape; only a ColorDrawable
         * contributes, its color becoming the solid fill.
         */
        override fun setBackground(background: Drawable?) {

            if(background is ColorDrawable)
                getShapeDrawable().setColor(background.color)
            super.setBackground(getShapeDrawable())
        }

}
