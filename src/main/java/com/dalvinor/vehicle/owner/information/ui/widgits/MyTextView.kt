/*
 * An AppCompatTextView with only the (Context, AttributeSet) constructor that XML inflation calls.
 */
package com.dalvinor.vehicle.owner.information.ui.widgits

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MyTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
