/*
 * Converts bytes to upper-case hex text and back, the form DeviceBindingStore keeps in
 * preferences.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import java.util.Locale
import strings.StringTable

object HexUtils {
    @JvmStatic
    fun toHex(bytes: ByteArray?): String {
        if (bytes == null) return StringTable.get(17500)
        val sb = StringBuilder()
        for (b in bytes) {
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            // Pads each byte to two digits, so 0x0A gives "0a" and then "0A".
            if (hex.length == 1) sb.append('0')
            sb.append(hex)
        }
        return sb.toString().uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun fromHex(s: String?): ByteArray? {
        if (s == null) return null
        // Odd length rounds down, so the last character is ignored.
        val data = ByteArray((s.length) / 2)
        hexDecodeInto(s, data, 0)
        return data
    }

    private fun hexDecodeInto(src: String, dest: ByteArray, destOffset: Int): Int {
        val count = src.length / 2
        for (srcOffset in 0 until count)
            // For "3F", 3 * 16 + 15 gives 63.
            dest[srcOffset + destOffset] = (hexDigitValue(src[srcOffset * 2]) * 0x10
                    + hexDigitValue(src[srcOffset * 2 + 1])).toByte()
        return count
    }

    private fun hexDigitValue(c: Char): Byte = when {
        // 'a' is tested before 'A' because it sorts higher, so both cases decode alike.
        c >= 'a' -> c - 'a' + 10
        c >= 'A' -> c - 'A' + 10
        else -> c - '0'
    }.toByte()
}
