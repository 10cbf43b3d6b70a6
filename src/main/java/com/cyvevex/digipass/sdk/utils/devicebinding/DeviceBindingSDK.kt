package com.cyvevex.digipass.sdk.utils.devicebinding

import android.content.Context
import com.cyvevex.digipass.sdk.DigipassSDKConstants.HASH_SHA_256
import com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.DeviceIdProvider
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.HexUtils
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import java.nio.charset.Charset
import strings.StringTable

/**
 * Provides hardware bindings which are used to associate generated outputs with a particular device
 * during actions such as authentication.
 */
@Deprecated("")
object DeviceBindingSDK {

    const val VERSION = BuildConfig.VERSION_NAME

    init {
        // String table setup for this class.
        StringTable.load(DeviceBindingSDK::class.java, 1111)
    }

    /**
     * Gets the fingerprint of the current device.
     * Note: lastUsername is hashed; plain username should not be stored on the device. The
     * recommended approach is to store the plain username locally until it's no longer required and
     * to delete it from the device as soon as possible: object.
     *
     * @param lastUsername The most recently used username.
     * @param context The context of the current application.
     *
     * @return The device fingerprint as a [String].
     *
     * @throws DeviceBindingSDKException with the following error codes for:
     * Unexpected errors
     *  - DBS-4400: [DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR]
     *  - DBS-4401: [DeviceBindingSDKException.ErrorCodes.ILLEGAL_ARGUMENT]
     * Specific errors
     *  - DBS-4402: [DeviceBindingSDKException.ErrorCodes.MISSING_PERMISSION]
     */
    @JvmStatic
    @Throws(DeviceBindingSDKException::class)
    @Deprecated(
        message = "This method is no longer acceptable for getting fingerprints." +
                "\n Use the [DeviceBinding.createFingerprint] to get an instance of the " +
                "DeviceBinding and" +
                "then use [DeviceBinding.fingerprint] to fetch the fingerprint."
    )
    /**
     * A null context throws inside the try. The first catch rethrows it unchanged, so it keeps
     * ILLEGAL_ARGUMENT and is not rewrapped as UNKNOWN_ERROR.
     */
    fun getDeviceFingerprint(lastUsername: String?, context: Context?): String {
        try {
            if (context == null) throw DeviceBindingSDKException(
                DeviceBindingSDKException.ErrorCodes.ILLEGAL_ARGUMENT
            )
            val deviceIdProvider = DeviceIdProvider()
            val androidId = deviceIdProvider.getSecureSetting(context)
            // A missing stored id and a null username fall back to the same table value, so the
            // fingerprint is still computed instead of failing.
            val storedDeviceId = deviceIdProvider.getStoredDeviceId(context) ?: StringTable.get(19385)
            val userString = lastUsername ?: StringTable.get(19385)
            // The order is android id, then stored id, then username. Reordering these parts
            // changes every fingerprint already issued.
            val fingerprintString = androidId + storedDeviceId + userString
            val fingerprintInput = fingerprintString.toByteArray(Charset.forName(StringTable.get(19388)))
            val fingerprintOutput = UtilitiesSDK.hash(
                HASH_SHA_256,
                fingerprintInput
            )
            // A nonzero returnCode means outputData is not used, and the call reports
            // UNKNOWN_ERROR.
            if (fingerprintOutput.returnCode != SUCCESS)
                throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR)

            return HexUtils.toHex(fingerprintOutput.outputData)
        } catch (e: DeviceBindingSDKException) {
            // This catch must stay first, or the specific codes thrown above would be replaced by
            // UNKNOWN_ERROR.
            throw e
        } catch (e: SecurityException) {
            // A SecurityException is reported as MISSING_PERMISSION without its cause. Any other
            // exception is wrapped as UNKNOWN_ERROR and keeps its cause.
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.MISSING_PERMISSION)
        } catch (e: Exception) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR, e)
        }
    }

    /**
     * Gets the fingerprint of the current device.
     *
     * @param params Parameters for fingerprint retrieval.
     *
     * @return The device fingerprint as a [String].
     *
     * @throws DeviceBindingSDKException with the following error codes:
     * Validation of parameters
     *  - DBS-4405: [DeviceBindingSDKException.ErrorCodes.NO_LABEL_SELECTED],
     *  - DBS-4406: [DeviceBindingSDKException.ErrorCodes.NO_PARAM],
     *  - DBS-4403: [DeviceBindingSDKException.ErrorCodes.NO_SALT],
     *  - DBS-4401: [DeviceBindingSDKException.ErrorCodes.ILLEGAL_ARGUMENT]
     * Unexpected errors
     *  - DBS-4400: [DeviceBindingSDKException.ErrorCodes.UNKNOWN_ERROR],
     * Specific errors
     *  - DBS-4402: [DeviceBindingSDKException.ErrorCodes.MISSING_PERMISSION],
     *  - DBS-4404: [DeviceBindingSDKException.ErrorCodes.PLATFORM_SPECIFIC_SALT_TOO_SHORT]
     */
    @JvmStatic
    @Throws(DeviceBindingSDKException::class)
    @Deprecated(
        message = "This method is no longer acceptable for getting fingerprints." +
                "\n Use the [DeviceBinding.createFingerprint] to get an instance of the " +
                "DeviceBinding and" +
                "then use [DeviceBinding.fingerprint] to fetch the fingerprint."
    )
    /**
     * Null checks run in this order: params, then context, then salt. Each gives its own code
     * before any binding is built. Salt length is not checked here; the chosen binding checks it.
     */
    fun getFingerprint(params: DeviceBindingSDKParams?): String {
        if (params == null) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.NO_PARAM)
        }
        val context = params.context
        if (context == null) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.ILLEGAL_ARGUMENT)
        }
        val salt = params.salt
        if (salt == null) {
            throw DeviceBindingSDKException(DeviceBindingSDKException.ErrorCodes.NO_SALT)
        }

        // Order sets precedence. Serial together with android id beats either flag alone. Hardware
        // is used only when neither of the other flags is set, so it is ignored if combined with
        // them. No flag at all gives NO_LABEL_SELECTED.
        return when {
            params.isAndroidIdUsed() && params.isSerialUsed() -> {
                DeviceBinding
                    .createDeviceBinding(
                        context, DeviceBinding.FingerprintType.SERIAL_WITH_ANDROID_ID
                    ).fingerprint(salt)
            }
            params.isSerialUsed() -> {
                DeviceBinding.createDeviceBinding(context, DeviceBinding.FingerprintType.SERIAL)
                    .fingerprint(salt)
            }
            params.isAndroidIdUsed() -> {
                DeviceBinding.createDeviceBinding(context, DeviceBinding.FingerprintType.ANDROID_ID)
                    .fingerprint(salt)
            }
            params.isHardwareUsed() -> {
                DeviceBinding.createDeviceBinding(context, DeviceBinding.FingerprintType.HARDWARE)
                    .fingerprint(salt)
            }
            else -> throw DeviceBindingSDKException(
                DeviceBindingSDKException.ErrorCodes.NO_LABEL_SELECTED
            )
        }
    }
}
