/*
 * Passes a storage-opening session's outcome to a SecureStorageInitCallback. Non-null ready data
 * replaces the SecureStorageImpl's snapshot before onInitSuccess, null keeps the current contents,
 * errors pass through, and cancellation fails with code -4325. SecureStorageImpl.init attaches it
 * to BiometricInit sessions.
 */
package com.cyvevex.digipass.sdk.utils.securestorage

import com.cyvevex.digipass.sdk.utils.securestorage.initialization.SecureStorageInitCallback
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.SecureStorageCallback
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageData

class StorageInitListener internal constructor(
    private val callback: SecureStorageInitCallback,
    private val storage: SecureStorageImpl
) : SecureStorageCallback {

    override fun onStorageReady(data: StorageData?) {
        if (data != null)
            storage.setStorageData(data)
        callback.onInitSuccess(storage)
    }

    override fun onInitFailed(error: SecureStorageSDKException) {
        callback.onInitFailed(error)
    }

    override fun onCancelled() {
        callback.onInitFailed(SecureStorageSDKException(-4325))
    }
}
