package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException

/**
 * Resumes a biometric init (BiometricInit) once the prompt is done.
 */
class AuthCallback(
    private val initializer: BiometricInit,
    private val fileContent: String,
    private val entryKey: ByteArray,
    private val derivationResult: Boolean,
    private val derivedKey: ByteArray,
) {

    /**
     * The derived key protected with the authenticated key opens the file; the derived key itself
     * is wiped.
     */
    fun onAuthenticated(storageKey: ByteArray) {
        ByteArrayUtils.wipe(derivedKey)
        initializer.finishInit(fileContent, storageKey, entryKey, derivationResult)
    }

    fun onFailed(error: SecureStorageSDKException) {
        initializer.callback.onInitFailed(error)
    }

    fun onCancelled() {
        initializer.callback.onCancelled()
    }
}
