/*
 * AppPrefs.deviceId calls this when no id is saved and stores whatever comes back, so a UUID
 * fallback stays fixed across later reads.
 */
package com.dalvinor.vehicle.owner.information.extensions

import android.provider.Settings
import com.dalvinor.vehicle.owner.information.App
import java.util.UUID

object DeviceIdProvider {
    /** The device's Android id, or a random id where the device has none. */
    fun loadDeviceId(): String =
        Settings.Secure.getString(App.companion.requireContext().contentResolver, Settings.Secure.ANDROID_ID)
            ?: UUID.randomUUID().toString()
}
