package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import strings.StringTable

/**
 * Open so that the reads of system values can be overridden.
 */
internal open class DeviceIdProvider {

    companion object {
        /**
         * Return the key used for the call: Settings.Secure.getString({ContentResolver}, key)
         */
        fun getSecureSettingKey(): String {
            // Infix operators apply left to right, so this matches the explicit grouping in
            // DeviceBindingConstants.CONTEXT_DEFAULT, and both return the same string.
            val bytes = ByteArray(10)
            val codes = intArrayOf(
                110, 63, 159, 127, 79, 239, 159, 78, 239, 159
            )
            val offset = 158
            for (index in 0..9) {
                bytes[index] = (((codes[index] - offset) and 0xFF shr 4 or ((codes[index] - offset) shl 4) and 0xFF) - 172).toByte()
            }
            val result = String(bytes, Charsets.UTF_8)
            return result
        }
    }

    /**
     * Read a value from the secure system settings.
     */
    open fun getSecureSetting(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, getSecureSettingKey())

    /**
     * Get the phone identifier stored (encrypted) in this application's SharedPreferences.
     * Up to Android P, the current phone identifier is stored first if it can be read.
     */
    @Throws(DeviceBindingSDKException::class)
    open fun getStoredDeviceId(context: Context): String? =
        getSecureSetting(context).run {
            // The secure setting read above becomes the deviceId that keys the store's encryption.
            val prefs = context.getSharedPreferences(
                DeviceBindingStore.TAG, Context.MODE_PRIVATE
            )
            val store = DeviceBindingStore(prefs, this)
            // Above P, and below O where the phone id getters don't exist, only a value stored
            // earlier is returned, or null. From O to P a readable phone id is returned as read
            // and offered to the write-once store; otherwise the stored value is used.
            when {
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P -> store.getPrimary()
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> store.getPrimary()
                else -> readPhoneId(context)?.also { store.setPrimary(it) } ?: store.getPrimary()
            }
        }

    @SuppressLint("MissingPermission", "HardwareIds")
    @Throws(DeviceBindingSDKException::class)
    private fun readPhoneId(context: Context): String? = try {
        getPhoneIdentifier(context.getSystemService(StringTable.get(17495)) as TelephonyManager)
    } catch (e: SecurityException) {
        checkRequiredPermission(context) // throws DeviceBindingSDKException if the permission is missing
        null
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("MissingPermission")
    private fun getPhoneIdentifier(manager: TelephonyManager): String? = when (manager.phoneType) {
        TelephonyManager.PHONE_TYPE_GSM -> manager.getImei(0)
        TelephonyManager.PHONE_TYPE_CDMA -> manager.getMeid(0)
        else -> null
    }

    /**
     * Throws DeviceBindingSDKException if the required permission is not granted.
     */
    @Throws(DeviceBindingSDKException::class)
    private fun checkRequiredPermission(context: Context) {
        if (ContextCompat.checkSelfPermission(context, StringTable.get(17494))
            != PackageManager.PERMISSION_GRANTED
        ) throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.MISSING_PERMISSION)
    }
}
