/*
 * A CardView with only the constructor XML inflation calls, adding no behaviour.
 */
package com.evaluator.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class MyCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs)
