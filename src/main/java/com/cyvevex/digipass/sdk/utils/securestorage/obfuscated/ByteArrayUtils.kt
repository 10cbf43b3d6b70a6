package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.HexUtils

/**
 * Hex codec of the storage records (the SDK's HexUtils) and wiping of secrets.
 */
object ByteArrayUtils {

    fun bytesToHex(bytes: ByteArray): String = HexUtils.toHex(bytes)

    fun hexToBytes(hex: String): ByteArray = HexUtils.fromHex(hex)!!

    /**
     * Overwrites the bytes with zeros; null is ignored.
     */
    fun wipe(bytes: ByteArray?) {
        bytes?.fill(0)
    }
}
