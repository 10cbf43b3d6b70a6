/*
 * Exactly two outcomes: onWriteSuccess carries nothing, and onWriteFailed carries the
 * SecureStorageSDKException.
 */
package com.cyvevex.digipass.sdk.utils.securestorage.biometrics

import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException

/**
 * Receives the outcome of SecureStorage.writeBiometryProtected.
 */
interface SecureStorageBiometricWriteCallback {

    fun onWriteSuccess()

    fun onWriteFailed(exception: SecureStorageSDKException)
}
