/*
 * Opens the keyboard for a field; @JvmStatic lets Java call EditTextUtils.showKeyboard directly.
 */
package com.dalvinor.vehicle.owner.information.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object EditTextUtils {
    /** Focuses the field and opens the soft keyboard on it. */
    @JvmStatic
    fun showKeyboard(editText: EditText) {
        // Focus comes first because showSoftInput has no effect on a view that is not the focused
        // input target.
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
