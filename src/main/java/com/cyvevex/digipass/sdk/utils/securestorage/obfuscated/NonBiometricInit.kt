package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import android.content.Context
import com.cyvevex.digipass.sdk.utils.securestorage.EntryCodec

/**
 * Opens a storage file that needs no prompt, with the key derived by init.
 */
class NonBiometricInit(
    private val headerPrefix: String,
    private val context: Context,
) : InitStrategy {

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
        // A legacy V2 file may have been written before its key was device specific: the
        // legacy reading derives the key itself and retries without the key store.
        @Suppress("DEPRECATION")
        val data = if (headerPrefix == StorageConstants.legacyV2Header)
            EntryCodec.openLegacyEntry(fingerprint, iterations, alias, context, entryKey).second
        else
            EntryCodec.openEntry(fileContent, derivedKey, entryKey)
        callback.onStorageReady(data)
    }
}
