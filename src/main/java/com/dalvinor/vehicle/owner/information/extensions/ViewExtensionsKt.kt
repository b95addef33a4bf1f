/*
 * Kotlin extensions for views: loading a Lottie animation by file name, chaining focus between
 * edit fields as text is typed, and toggling visibility from a nullable flag.
 */
@file:JvmName("ViewExtensionsKt")
package com.dalvinor.vehicle.owner.information.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout
import com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText

fun LottieAnimationView.loadAnimation(fileName: String){
    setAnimation(fileName)
}

/**
 * After any text change, focus moves to the sibling with this id, or is cleared when the id is -1.
 * The field's parent must be a MyConstraintLayout containing that id.
 */
fun MyEditText.setupAutoFocusChain(id: Int) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // -1 marks the last field of the chain
            if (id  == -1) {
                clearFocus()
                return
            }
            // Deleting back to empty also fires this callback, but the length is 0, so focus stays
            // put.
            if ((s?.length ?: 0) > 0) {
                val parent: MyConstraintLayout = parent as MyConstraintLayout
                val next: MyEditText = parent.findViewById(id)
                next.requestFocus()
            }
        }
    })
}

fun View.setVisibleIf(isVisible: Boolean?) {
    // Both null and false map to GONE, so the view also gives up its layout space.
    visibility = if(isVisible == true) View.VISIBLE else View.GONE
}
