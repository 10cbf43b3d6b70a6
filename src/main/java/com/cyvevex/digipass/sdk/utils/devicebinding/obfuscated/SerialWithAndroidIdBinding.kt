/*
 * Combines both identifiers into one fingerprint. The uppercased secure-settings value from
 * AndroidIdBinding and the device id from SerialBinding are joined without a separator, followed
 * by the caller's salt and the constant salt, then hashed with SHA-256 and hex-encoded.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.content.Context
import com.cyvevex.digipass.sdk.DigipassSDKConstants.HASH_SHA_256
import com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import java.nio.charset.Charset
import strings.StringTable

internal class SerialWithAndroidIdBinding(private val context: Context) : DeviceBinding {

    override fun fingerprint(salt: String): String {
        try {
            if (salt.isEmpty()) throw DeviceBindingSDKException(
                DeviceBindingSDKException.ErrorCodes.NO_SALT
            )
            // The salt rules match the single-source bindings: an empty salt gives NO_SALT, and
            // one under 64 characters gives PLATFORM_SPECIFIC_SALT_TOO_SHORT.
            if (salt.length < DeviceBinding.MINIMUM_SALT_LENGTH) {
                throw DeviceBindingSDKException(
                    DeviceBindingSDKException.ErrorCodes.PLATFORM_SPECIFIC_SALT_TOO_SHORT
                )
            }
            // New helper instances are made on every call. getDeviceId also writes its identifier
            // to the shared-preferences store, and a MISSING_PERMISSION it throws passes through
            // the rethrow below unchanged.
            val fingerprintString =
                StringBuilder()
                    .append(AndroidIdBinding(context).readAndroidId())
                    .append(SerialBinding(context).getDeviceId())
                    .append(salt)
                    .append(DeviceBindingConstants.DEFAULT_SALT)
                    .toString()
            val fingerprintOutput =
                UtilitiesSDK.hash(
                    HASH_SHA_256,
                    fingerprintString.toByteArray(Charset.forName(StringTable.get(17893)))
                )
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
}
