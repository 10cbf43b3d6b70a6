/*
 * Derives a fingerprint from the Android secure-settings identifier. The setting is read and
 * uppercased, then the caller's salt and a fixed constant salt are appended, and the result is
 * hashed with SHA-256 and hex-encoded. The salt is checked first, and every failure leaves as a
 * DeviceBindingSDKException.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.content.Context
import android.provider.Settings
import com.cyvevex.digipass.sdk.DigipassSDKConstants.HASH_SHA_256
import com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import java.nio.charset.Charset
import java.util.Locale
import strings.StringTable

internal class AndroidIdBinding(private val context: Context) : DeviceBinding {

    /**
     * This is not private because SerialWithAndroidIdBinding calls it. Uppercasing with Locale.US
     * gives the same value whatever the device locale, so fingerprints stay stable.
     */
    fun readAndroidId(): String =
        Settings.Secure.getString(
            context.contentResolver,
            DeviceBindingConstants.CONTEXT_DEFAULT
        ).uppercase(Locale.US)

    override fun fingerprint(salt: String): String {
        try {
            // Empty is checked before length, so an empty salt reports NO_SALT rather than
            // PLATFORM_SPECIFIC_SALT_TOO_SHORT. A 63-character salt then fails the length check
            // and a 64-character one passes.
            if (salt.isEmpty()) throw DeviceBindingSDKException(
                DeviceBindingSDKException.ErrorCodes.NO_SALT
            )
            if (salt.length < DeviceBinding.MINIMUM_SALT_LENGTH) {
                throw DeviceBindingSDKException(DeviceBindingSDKException
                    .ErrorCodes.PLATFORM_SPECIFIC_SALT_TOO_SHORT)
            }
            val fingerprintString = readAndroidId() + salt + DeviceBindingConstants.DEFAULT_SALT
            val fingerprintOutput =
                UtilitiesSDK.hash(
                    HASH_SHA_256,
                    fingerprintString.toByteArray(Charset.forName(StringTable.get(17995)))
                )
            if (fingerprintOutput.returnCode != SUCCESS)
                throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR)
            return HexUtils.toHex(fingerprintOutput.outputData)
        } catch (exception: DeviceBindingSDKException) {
            // Rethrown unchanged so the salt codes above are not turned into UNKNOWN_ERROR by the
            // generic handler below.
            throw exception
        } catch (exception: Exception) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR,
                exception)
        }
    }
}
