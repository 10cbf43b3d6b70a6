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
        dbName: String,
        ksAlias: ByteArray,
        keyAlias: String,
        selectedMethod: Int,
        serializedData: ByteArray,
        authenticationAllowed: Boolean,
        subtitle: String?,
    ) {
        // A decodedThird file may have been written before its key was device specific: the
        // legacy reading derives the key itself and retries without the key store.
        @Suppress("DEPRECATION")
        val data = if (headerPrefix == StorageConstants2.decodedThird)
            EntryCodec.openLegacyEntry(subtitle, selectedMethod, keyAlias, context, ksAlias).second
        else
            EntryCodec.openEntry(dbName, serializedData, ksAlias)
        callback.onStorageReady(data)
    }
}
