/*
 * Derives a fingerprint from a device identifier, which is either the hardware serial or a random
 * UUID kept in private shared preferences. The identifier is joined with the caller's salt and a
 * constant salt, then hashed with SHA-256 and hex-encoded. getDeviceId chooses the identifier and
 * writes it back to the store, so a generated UUID is reused on later calls.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.cyvevex.digipass.sdk.DigipassSDKConstants.HASH_SHA_256
import com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID
import strings.StringTable

internal class SerialBinding(private val context: Context) : DeviceBinding {

    @Throws(DeviceBindingSDKException::class)
    fun getDeviceId(): String {
        val androidId = readAndroidId()
        val deviceBindingStore =
            DeviceBindingStore(
                context.getSharedPreferences(DeviceBindingStore.TAG, Context.MODE_PRIVATE),
                androidId
            )
        // Above API 28 the serial is never read, and the stored or new UUID is always used.
        val deviceId = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            getOrCreateUuid(deviceBindingStore)
        } else {
            val serial = readSerial(context)
            // The UUID is used if the serial is null or equals the sentinel from the table.
            // readSerial returns null when reading fails even though the permission is granted.
            if (serial == null || serial == StringTable.get(17859)) getOrCreateUuid(deviceBindingStore)
            else serial
        }
        // Writing back is what makes a freshly generated UUID persistent. Without it, each call
        // would produce a new UUID and so a new fingerprint.
        deviceBindingStore.setSecondary(deviceId)
        // UUID.toString yields lowercase hex, so a UUID stored in lowercase is returned
        // uppercased.
        return deviceId.uppercase(Locale.US)
    }

    override fun fingerprint(salt: String): String {
        try {
            if (salt.isEmpty())
                throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.NO_SALT)
            if (salt.length < DeviceBinding.MINIMUM_SALT_LENGTH) {
                throw DeviceBindingSDKException(DeviceBindingSDKException
                    .ErrorCodes.PLATFORM_SPECIFIC_SALT_TOO_SHORT)
            }
            val fingerprintString = getDeviceId() + salt + DeviceBindingConstants.DEFAULT_SALT
            val fingerprintOutput =
                UtilitiesSDK.hash(HASH_SHA_256,
                    fingerprintString.toByteArray(Charset.forName(StringTable.get(17864))))
            if (fingerprintOutput.returnCode != SUCCESS)
                throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR)
            return HexUtils.toHex(fingerprintOutput.outputData)
        } catch (exception: DeviceBindingSDKException) {
            throw exception
        } catch (exception: Exception) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR,
                exception)
        }
    }

    @Throws(DeviceBindingSDKException::class)
    private fun checkPermission(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context, StringTable.get(17857)
            ) != PackageManager.PERMISSION_GRANTED
        )
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.MISSING_PERMISSION)
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    @Throws(DeviceBindingSDKException::class)
    private fun readSerial(context: Context): String? =
        try {
            Build.getSerial()
        } catch (exception: SecurityException) {
            // This throws only when the permission is denied. If the permission is granted, null
            // is returned and getDeviceId takes the UUID path.
            checkPermission(context)
            null
        }

    /**
     * Unlike the version in AndroidIdBinding, this value is passed to DeviceBindingStore as read,
     * without uppercasing.
     */
    private fun readAndroidId(): String =
        Settings.Secure.getString(
            context.contentResolver, DeviceBindingConstants.CONTEXT_DEFAULT
        )

    @Throws(DeviceBindingSDKException::class)
    private fun getOrCreateUuid(deviceBindingStore: DeviceBindingStore): String =
        deviceBindingStore.getSecondary() ?: UUID.randomUUID().toString()
}
