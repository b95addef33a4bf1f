/*
 * A RelativeLayout whose hideKeyboard member forwards to the extension function; the import alias
 * keeps that call from resolving to the member itself.
 */
package com.dalvinor.vehicle.owner.information.ui.widgits

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.dalvinor.vehicle.owner.information.extensions.hideKeyboard as hideSoftKeyboard

class MyRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    fun hideKeyboard() = hideSoftKeyboard()
}
