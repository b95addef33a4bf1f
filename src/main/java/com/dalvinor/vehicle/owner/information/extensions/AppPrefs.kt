/*
 * Reads and writes the login state and device id in one private preferences file, each value under
 * its own key. Every access goes through App.companion.requireContext(), so that context must be
 * available first. Saves go through saveToPreferences, and nothing here ever clears the saved
 * phone, OTP or tokens.
 */
package com.dalvinor.vehicle.owner.information.extensions

import android.content.Context
import android.content.SharedPreferences
import com.dalvinor.vehicle.owner.information.App

/**
 * The app's saved state: the device id and the login (flag, phone, OTP and tokens).
 */
object AppPrefs {
    private const val PREFS_NAME = "app_prefs"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_LOGGED_IN = "logged_in"
    private const val KEY_PHONE = "phone_number"
    private const val KEY_OTP = "otp"
    private const val KEY_AUTH_TOKEN = "auth_token"
    private const val KEY_ENCRYPTION_TOKEN = "encryption_token"

    /**
     * A getter, not a stored value: each read asks the context for the preferences again, so
     * nothing is held before a context exists.
     */
    private val prefs: SharedPreferences
        get() = App.companion.requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Made once and kept, so every request of this install carries the same id. */
    val deviceId: String
        get() = prefs.getString(KEY_DEVICE_ID, null)
            ?: DeviceIdProvider.loadDeviceId().also { prefs.saveToPreferences(KEY_DEVICE_ID, it) }

    /**
     * False until setLoggedIn(true) has been saved, since false is the default for a missing key.
     */
    val isLoggedIn: Boolean
        get() = prefs.getBoolean(KEY_LOGGED_IN, false)

    fun setLoggedIn(loggedIn: Boolean) = prefs.saveToPreferences(KEY_LOGGED_IN, loggedIn)

    fun savePhoneNumber(phone: String) = prefs.saveToPreferences(KEY_PHONE, phone)

    fun saveOtp(otp: String) = prefs.saveToPreferences(KEY_OTP, otp)

    fun saveAuthToken(token: String) = prefs.saveToPreferences(KEY_AUTH_TOKEN, token)

    fun saveEncryptionToken(token: String) = prefs.saveToPreferences(KEY_ENCRYPTION_TOKEN, token)
}
