package com.dalvinor.vehicle.owner.information.ui.widgits

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.StyleableAttrIds

/**
 * The button's background is always replaced by a rounded GradientDrawable when it is created.
 */
class MyButton(context: Context,attrs : AttributeSet?) : AppCompatButton(context,attrs) {

    init
    {
        // Reads the custom attributes declared for this view
        val prefs : TypedArray = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrIds.myButtonAttrs, 0, 0)


        val shapeDrawable = GradientDrawable()
        //----------------------------------------Corner----------------------------------------
            // resources.getDimensionPixelSize(R.dimen.corner_radius) is the default value
            // in case the attribute is not present
        val cornerRadius : Int = prefs.getDimensionPixelSize(0,resources
                .getDimensionPixelSize(R.dimen.corner_radius))
        prefs.recycle()

        shapeDrawable.cornerRadius =  cornerRadius.toFloat()

        //----------------------------------Background Color------------------------------------
        // a plain color background is carried over onto the rounded shape
        if(background is ColorDrawable){
            val color =  (background as ColorDrawable).color
            shapeDrawable.setColor(color)
        }
        background = shapeDrawable
    }
}
