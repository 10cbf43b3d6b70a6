package com.cyvevex.digipass.sdk.utils.devicebinding

import android.content.Context
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.AndroidIdBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.HardwareBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.SerialBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.SerialWithAndroidIdBinding
import strings.StringTable

/**
 * Fingerprints, or hardware identifiers, allow the generated outputs to be linked to a particular
 * device.
 */
interface DeviceBinding {

    /**
     * Fetch the fingerprint.
     *
     * @param salt The salt mixed into the fingerprint; it must be at least
     * [MINIMUM_SALT_LENGTH] characters long.
     *
     * @throws DeviceBindingSDKException
     */
    @Throws(DeviceBindingSDKException::class)
    fun fingerprint(salt: String) : String

    companion object {

        const val version = BuildConfig.VERSION_NAME
        /**
         * Every binding checks the salt against this length before hashing. An empty salt fails
         * with NO_SALT, and any other salt shorter than 64 characters fails with
         * PLATFORM_SPECIFIC_SALT_TOO_SHORT.
         */
        const val MINIMUM_SALT_LENGTH = 64

        init {
            // String table setup for the interface and its companion.
            StringTable.load(DeviceBinding::class.java, 468)
            StringTable.load(Companion::class.java, 515)
        }

        /**
         * Create an instance of the DeviceBinding which will be used to fetch the device
         * fingerprint.
         *
         * @param context The context of the current application.
         * @param type The preferred fingerprint type.
         */
        @JvmStatic
        fun createDeviceBinding(context: Context, type: FingerprintType): DeviceBinding {
            // This when covers every FingerprintType, so a new constant will not compile until it
            // gets a branch here. Each call builds a new binding, and nothing is cached between
            // calls.
            return when (type) {
                FingerprintType.SERIAL -> SerialBinding(context)
                FingerprintType.ANDROID_ID -> AndroidIdBinding(context)
                FingerprintType.SERIAL_WITH_ANDROID_ID -> SerialWithAndroidIdBinding(context)
                FingerprintType.HARDWARE -> HardwareBinding(context)
            }
        }
    }

    /**
     * Each constant maps to exactly one binding class in createDeviceBinding.
     */
    enum class FingerprintType {
        SERIAL,
        ANDROID_ID,
        SERIAL_WITH_ANDROID_ID,
        HARDWARE
    }
}
