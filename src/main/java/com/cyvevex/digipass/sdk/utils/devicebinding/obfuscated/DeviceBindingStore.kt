/*
 * Persists two string values in SharedPreferences, each encrypted with AES in CTR mode and written
 * as upper-case hex. On every call the key is derived from the device id with SHA-256, the fixed
 * salt, 1000 iterations and 32 bytes of output. The same salt array is also passed to encrypt and
 * decrypt. Entries are write-once, and failures in either direction surface as
 * DeviceBindingSDKException with a legacy error code.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.content.SharedPreferences
import com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MECHANISM_AES
import com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MODE_CTR
import com.cyvevex.digipass.sdk.DigipassSDKConstants.HASH_SHA_256
import com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKErrorCodes
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import strings.StringTable

/**
 * deviceId feeds the key derivation, so a store built with another id cannot recover values
 * written earlier.
 */
class DeviceBindingStore(
    private val prefs: SharedPreferences,
    private val deviceId: String?,
) {
    private val primaryKey = StringTable.get(17505)
    private val secondaryKey = StringTable.get(17506)
    /**
     * Derived key length in bytes, which gives an AES-256 key.
     */
    private val keyLength = 32
    /**
     * Fixed 16 bytes used both as the derivation salt and as the extra cipher argument, so
     * changing them makes stored values unreadable.
     */
    private val salt: ByteArray = byteArrayOf(
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
    )

    @Throws(DeviceBindingSDKException::class)
    fun setPrimary(value: String?) {
        store(primaryKey, value)
    }

    @Throws(DeviceBindingSDKException::class)
    fun setSecondary(value: String?) {
        store(secondaryKey, value)
    }

    /**
     * Encrypts and stores the value, unless it is null or a value is already stored under the key.
     */
    @Throws(DeviceBindingSDKException::class)
    private fun store(key: String, value: String?) {
        try {
            // A null value is ignored and an existing entry is never overwritten, so the first
            // stored value wins.
            if (value == null || prefs.getString(key, null) != null) {
                return
            }
            val skBytes = deriveKey(deviceId)
            val res = UtilitiesSDK.encrypt(
                CIPHER_MECHANISM_AES, CIPHER_MODE_CTR,
                skBytes,
                salt,
                value.toByteArray(charset = Charsets.UTF_8)
            )
            // Thrown inside the try, so the catch below rewraps it as LEGACY_ENCRYPTION_ERROR with
            // this exception as the cause.
            if (res.returnCode != SUCCESS) {
                throw DeviceBindingSDKException(res.returnCode)
            }
            // apply updates the in-memory preferences at once, so a following load already finds
            // the entry.
            prefs.edit()
                .putString(
                    key,
                    HexUtils.toHex(res.outputData),
                )
                .apply()
        } catch (e: Exception) {
            throw DeviceBindingSDKException(DeviceBindingSDKErrorCodes.LEGACY_ENCRYPTION_ERROR, e)
        }
    }

    @Throws(DeviceBindingSDKException::class)
    fun getPrimary(): String? {
        return load(primaryKey)
    }

    @Throws(DeviceBindingSDKException::class)
    fun getSecondary(): String? {
        return load(secondaryKey)
    }

    @Throws(DeviceBindingSDKException::class)
    private fun deriveKey(did: String?): ByteArray {
        val res = UtilitiesSDK.deriveKey(
            HASH_SHA_256, (did ?: StringTable.get(17509)).toByteArray(charset = Charsets.UTF_8), salt, 1000, keyLength
        )
        if (res.returnCode != SUCCESS) {
            throw DeviceBindingSDKException(res.returnCode)
        }
        return res.outputData
    }

    @Throws(DeviceBindingSDKException::class)
    private fun load(key: String): String? {
        try {
            // A missing entry returns null before any key is derived.
            val value = prefs.getString(key, null) ?: return null
            val res = UtilitiesSDK.decrypt(
                CIPHER_MECHANISM_AES, CIPHER_MODE_CTR,
                deriveKey(deviceId),
                salt,
                HexUtils.fromHex(value),
            )
            // Rewrapped by the catch below as LEGACY_DECRYPTION_ERROR.
            if (res.returnCode != SUCCESS) {
                throw DeviceBindingSDKException(res.returnCode)
            }
            return String(res.outputData, Charsets.UTF_8)
        } catch (e: Exception) {
            throw DeviceBindingSDKException(DeviceBindingSDKErrorCodes.LEGACY_DECRYPTION_ERROR, e)
        }
    }

    companion object {
        /**
         * Name of the preferences file that DeviceIdProvider opens, built once when the companion
         * loads.
         */
        val TAG: String = storeName()
    }
}

private fun storeName(): String {
    val bytes = ByteArray(21)
    val codes = intArrayOf(164, 195, 186, 168, 197, 182, 195, 180, 153, 186, 203, 190, 184, 186, 151, 190, 195, 185, 190, 195, 188)
    val offset = 85
    for (index in 0 until 21) {
        // Each code minus 85 gives one byte, and the 21 bytes are read as UTF-8.
        bytes[index] = (codes[index] - offset).toByte()
    }
    val result = String(bytes, Charsets.UTF_8)
    return result
}
