/*
 * Small Android helpers for scaling pixel sizes to the screen, hiding the soft keyboard, checking
 * installed packages, guarding collection callbacks, writing typed preferences, setting up the
 * toolbar and showing short toasts. The toast helpers that take no message text look it up through
 * App.companion rather than the receiver.
 */
@file:JvmName("UtilsKt")
package com.dalvinor.vehicle.owner.information.extensions

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dalvinor.vehicle.owner.information.App
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.ui.widgits.MyToolbar

fun Resources.scalePixelsForScreen(pixels: Int): Int {
    val screenWidth = configuration.smallestScreenWidthDp
    // Scales against a 360dp baseline, and the product is computed in Int before the float
    // division, so 10 px on a 400dp screen gives 4000 / 360 = 11.1, which truncates to 11.
    return (pixels * screenWidth / 360f).toInt()
}

fun View.hideKeyboard(){
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Stops and returns true at the first package the package manager resolves. A null or empty list
 * returns false, and each unknown package is skipped through the swallowed NameNotFoundException.
 */
fun Context.isAnyAppInstalled(packages: List<String>?): Boolean {
    packages?.forEach { packageName ->
        try {
            packageManager.getApplicationInfo(packageName, 0)
            return true
        } catch (exception: PackageManager.NameNotFoundException) {
        }
    }

    return false
}

fun <T: Collection<*>> T?.ifNotEmpty(function: (T) -> Unit) {
    // The callback gets the receiver as non-null T, so callers need no null check inside it.
    if (this != null && !this.isEmpty()) {
        function.invoke(this)
    }
}

fun SharedPreferences.saveToPreferences(key: String, value: Any) {
    val prefs = edit()
    // Int, Float, Long, String and Boolean keep their types. Any other value is stored as its
    // toString(), so it must be read back with getString.
    when(value) {
        is Int -> prefs.putInt(key, value)
        is Float -> prefs.putFloat(key, value)
        is Long -> prefs.putLong(key, value)
        is String -> prefs.putString(key, value)
        is Boolean -> prefs.putBoolean(key, value)
        else -> prefs.putString(key, value.toString())
    }
    // apply() commits to the in-memory preferences at once and writes to disk asynchronously.
    prefs.apply()
}

fun MyToolbar.setupToolbar(
    toolbarTitle: String = "",
    centered: Boolean = true,
    drawable: Drawable? = ContextCompat.getDrawable(this.context, R.drawable.ic_back_purple)) {
        title = toolbarTitle
        setTitleCentered(centered)
        navigationIcon = drawable
}

fun Context.showToastFromResId(resId: Int) {
    Toast.makeText(this, App.companion.getStringById(resId), Toast.LENGTH_SHORT).show()
}

fun Context.showToastMessage(message: String){
    // Empty messages are dropped, so no blank toast is shown.
    if (message.isEmpty()) return
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun showNoInternetToast(){
    val message = App.companion.getStringById(R.string.no_internet_connectivity)
    // Uses the context held by App.companion, so this can be called where no Context is at hand.
    Toast.makeText(App.companion.requireContext(), message,Toast.LENGTH_SHORT).show()
}
