package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException
import com.cyvevex.digipass.sdk.utils.securestorage.EntryCodec

class BiometricInit(
    @JvmField val activity: FragmentActivity?,
) : InitStrategy {
    /**
     * Must be assigned before initialize runs, since finishInit reports every outcome through it
     * and there is no fallback.
     */
    lateinit var callback: SecureStorageCallback

    override fun initialize(
        dbName: String,
        ksAlias: ByteArray,
        keyAlias: String,
        selectedMethod: Int,
        serializedData: ByteArray,
        authenticationAllowed: Boolean,
        subtitle: String?,
    ) {
        try {
            // Throws if dbName is shorter than five characters; that error is wrapped below as
            // code -4300.
            val methodChar = dbName.substring(4, 5)
            val obfMethodChar = StringTable.decode(18533)

            // Authentication runs only on API 30 (R) or later and when the fifth character
            // differs; otherwise init completes at once.
            if (methodChar != obfMethodChar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val theActivity = activity ?: throw SecureStorageSDKException(-4333)
                val authenticator = BiometricEncryptor()
                val isPin = methodChar == StringTable.decode(18534)
                // Shadows the callback property; this one carries the data needed to resume init
                // after authentication.
                val callback =
                    AuthCallback(
                        this,
                        dbName,
                        ksAlias,
                        authenticationAllowed,
                        serializedData,
                    )
                authenticator.authenticate(
                    keyAlias,
                    theActivity,
                    isPin,
                    serializedData,
                    callback,
                )
            } else {
                finishInit(dbName, serializedData, ksAlias, authenticationAllowed)
            }
        } catch (e: SecureStorageSDKException) {
            // Rethrown as is so SDK error codes such as -4333 are not rewrapped as -4300.
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    fun finishInit(
        dbName: String,
        serializedData: ByteArray,
        ksAlias: ByteArray,
        authenticationAllowed: Boolean,
    ) {
        try {
            if (authenticationAllowed) {
                callback.onStorageReady(null)
            } else {
                val storageData =
                    EntryCodec.openEntry(dbName, serializedData, ksAlias)
                callback.onStorageReady(storageData)
            }
        } catch (e: SecureStorageSDKException) {
            // Only SDK exceptions reach onInitFailed; other exceptions propagate to the caller.
            callback.onInitFailed(e)
        }
    }
}
