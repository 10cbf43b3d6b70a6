/*
 * Builds two strings at runtime from integer tables instead of literals. DEFAULT_SALT delegates to
 * decodeFirstLabel, and CONTEXT_DEFAULT subtracts an offset from each code, swaps the nibbles and
 * subtracts again.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

internal object DeviceBindingConstants {

    /**
     * A getter, so every read decodes a fresh 64-character string.
     */
    val DEFAULT_SALT get() = decodeFirstLabel()

    val CONTEXT_DEFAULT: String get() {
        val bytes = ByteArray(10)
        val codes = intArrayOf(110, 63, 159, 127, 79, 239, 159, 78, 239, 159)
        for (index in 0..9) {
            val value = codes[index] - 158
            // swaps the nibbles of the low byte before removing the offset
            bytes[index] = (((((value and 0xFF) shr 4) or (value shl 4)) and 0xFF) - 172).toByte()
        }
        return String(bytes, Charsets.UTF_8)
    }
}

private fun decodeFirstLabel(): String {
    val result = StringBuilder().apply {
        val codes = intArrayOf(39, 53, 34, 41, 39, 34, 52, 39, 42, 56, 35, 35, 55, 52, 40, 34, 56, 53, 54, 43, 36, 37, 43, 37, 56, 53, 54, 54, 36, 37, 53, 35, 37, 35, 54, 42, 52, 37, 40, 52, 51, 38, 40, 40, 37, 35, 42, 54, 40, 42, 52, 35, 51, 37, 38, 56, 51, 53, 40, 52, 52, 38, 38, 51)
        var index = 0
        do {
            // Each code plus 14, keeping the low byte, becomes one character, and index runs 0
            // through 63.
            val current = index++
            append((((codes[current] + 14) and 0xFF).toChar()))
        } while (index <= 63)
    }.toString()
    return result
}
