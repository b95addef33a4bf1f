package com.dalvinor.vehicle.owner.information.ui.widgits

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.StyleableAttrIds

/**
 * Same attribute indexes 0 to 4 as MyConstraintLayout, with no stroke or outline.
 */
class MyLinearLayout(context: Context,attrs : AttributeSet?) : LinearLayout(context,attrs) {

    var backgroundShape: GradientDrawable?  = null
    private val gradientColors : ArrayList<Int> = arrayListOf<Int>()
    private var gradientEnabled : Boolean = false
    private var cornerRadius: Int? = null

    init
    {
        // Reads the custom attributes declared for this view
        val prefs : TypedArray = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrIds.myLinearLayoutAttrs, 0, 0)


        gradientEnabled = prefs.getBoolean(4,false)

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
        prefs.recycle()

        // A color background is already on the shape, put there by the View constructor through
        // the override below, and keeps its solid fill instead of these gradient colors.
        if(gradientEnabled && backgroundShape?.color == null)
            getShapeDrawable().colors = gradientColors.toIntArray()


        //----------------------------------Background Color------------------------------------
        if(background is ColorDrawable){
            val color =  (background as ColorDrawable).color
            getShapeDrawable().setColor(color)
        }


        // Corners round only when attribute 3 is present.
        cornerRadius?.let {
            getShapeDrawable().cornerRadius = it.toFloat()
        }

        // the override below only takes color drawables, so the shape is set directly
        backgroundShape?.let { super.setBackground(it) }
    }

        // creates the background shape on first use
        private fun getShapeDrawable() : GradientDrawable
        {
            // One shared instance, so edits through backgroundShape change the drawn background.
            if(backgroundShape == null)
                backgroundShape = GradientDrawable()
            return backgroundShape!!
        }


        // only color backgrounds are taken over, onto the rounded shape
        override fun setBackground(background: Drawable?) {

            // Null and non-color drawables are ignored, so setBackground(null) cannot clear the
            // background.
            if(background is ColorDrawable) {
                getShapeDrawable().setColor(background.color)
                super.setBackground(getShapeDrawable())
            }
        }

}
