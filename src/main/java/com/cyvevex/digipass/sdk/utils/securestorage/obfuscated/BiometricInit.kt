/*
 * Starts secure storage initialization along one of two paths, chosen by the fifth character of
 * fileContent. If that character differs from a decoded table value and the device runs Android R
 * or later, BiometricEncryptor authenticates on the activity and receives an AuthCallback carrying
 * the content, keys and derivation flag. Otherwise finishInit runs immediately. finishInit reports
 * through callback, which must be assigned first.
 */
package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException
import com.cyvevex.digipass.sdk.utils.securestorage.EntryCodec

class BiometricInit(
    @JvmField val activity: FragmentActivity?,
) : InitStrategy {
    /**
     * Being lateinit, reading it before assignment throws; finishInit reads it on every outcome.
     */
    lateinit var callback: SecureStorageCallback

    override fun initialize(
        fileContent: String,
        entryKey: ByteArray,
        alias: String,
        iterations: Int,
        derivedKey: ByteArray,
        derivationResult: Boolean,
        fingerprint: String?,
    ) {
        try {
            // Throws if fileContent is shorter than five characters; that error is wrapped below
            // as code -4300.
            val methodChar = fileContent.substring(4, 5)
            val noAuthMethodChar = StringTable.decode(18533)

            // Below Android R the character is ignored and initialization finishes directly.
            if (methodChar != noAuthMethodChar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A null activity fails with -4333, which the first catch rethrows unchanged.
                val theActivity = activity ?: throw SecureStorageSDKException(-4333)
                val authenticator = BiometricEncryptor()
                val isPin = methodChar == StringTable.decode(18534)
                // Carries the data needed to resume init after authentication.
                val authCallback =
                    AuthCallback(
                        this,
                        fileContent,
                        entryKey,
                        derivationResult,
                        derivedKey,
                    )
                authenticator.authenticate(
                    alias,
                    theActivity,
                    isPin,
                    derivedKey,
                    authCallback,
                )
            } else {
                // derivedKey fills finishInit's storageKey parameter, so the argument order
                // differs from the signature's names.
                finishInit(fileContent, derivedKey, entryKey, derivationResult)
            }
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    fun finishInit(
        fileContent: String,
        storageKey: ByteArray,
        entryKey: ByteArray,
        derivationResult: Boolean,
    ) {
        try {
            // When true, the content is never opened and the callback receives null.
            if (derivationResult) {
                callback.onStorageReady(null)
            } else {
                val storageData =
                    EntryCodec.openEntry(fileContent, storageKey, entryKey)
                callback.onStorageReady(storageData)
            }
        } catch (e: SecureStorageSDKException) {
            // Only this exception type is reported; anything else escapes finishInit, and via
            // initialize's direct path becomes -4300.
            callback.onInitFailed(e)
        }
    }
}
