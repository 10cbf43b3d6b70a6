package com.cyvevex.digipass.sdk.utils.securestorage.initialization

import androidx.fragment.app.FragmentActivity
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorage
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException

/**
 * Receives the outcome of SecureStorage.createSecureStorage.
 */
interface SecureStorageInitCallback {

    /**
     * The activity that shows the biometric prompt when a biometry protected storage is opened;
     * null when there is none.
     */
    val fragmentActivity: FragmentActivity?

    fun onInitSuccess(secureStorage: SecureStorage)

    fun onInitFailed(exception: SecureStorageSDKException)
}
