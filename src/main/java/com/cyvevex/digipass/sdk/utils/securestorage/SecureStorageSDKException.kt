package com.cyvevex.digipass.sdk.utils.securestorage

/**
 * Exception thrown by the Secure Storage.
 *
 * @param errorCode Error code.
 * @param cause     Cause of the error, if any.
 */
class SecureStorageSDKException(val errorCode: Int, override val cause: Throwable? = null) : Exception() {

    companion object {
        /**
         * Throws a generic Secure Storage error whose cause carries the given error code.
         *
         * @param errorCode Error code.
         * @throws SecureStorageSDKException Exception thrown by the Secure Storage.
         */
        @Throws(SecureStorageSDKException::class)
        fun throwForReturnCode(errorCode: Int): Nothing = throw SecureStorageSDKException(
            -4300,
            Throwable(errorPrefix() + errorCode),
        )
    }
}

private fun errorPrefix(): String {
    val result = StringBuilder().apply {
        val codes = intArrayOf(
            68, 106, 113, 97, 113, 102, 98, 102, 35, 85, 73, 59, 39, 99, 119, 120, 122, 94, 35
        )
        // Each code plus 5, then XOR with its index, gives one char of the 19-char prefix.
        var key = 0
        do {
            val index = key++
            append((codes[index] + 5 xor index).toChar())
        } while (key <= 18)
    }.toString()
    return result
}
