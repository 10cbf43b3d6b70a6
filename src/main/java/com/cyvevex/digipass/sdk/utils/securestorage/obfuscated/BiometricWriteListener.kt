package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException

/**
 * Receives the storage key that BiometricEncryptor.encrypt protected with the user's
 * authentication.
 */
interface BiometricWriteListener {

    @Throws(SecureStorageSDKException::class)
    fun onEncrypted(encryptedData: ByteArray)

    fun onEncryptFailed(e: SecureStorageSDKException)
}
