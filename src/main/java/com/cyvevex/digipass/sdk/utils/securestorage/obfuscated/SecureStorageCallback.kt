package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException

/**
 * Outcome of an init session (InitStrategy): the entries read from the file, a failure, or a
 * cancelled prompt.
 */
interface SecureStorageCallback {

    fun onStorageReady(data: StorageData?)

    fun onInitFailed(error: SecureStorageSDKException)

    fun onCancelled()
}
