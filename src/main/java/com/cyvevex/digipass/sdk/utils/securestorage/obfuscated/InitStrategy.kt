package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

/**
 * Opens an existing storage file; SecureStorageImpl.init picks the strategy by the file's header.
 */
interface InitStrategy {

    /**
     * @param dbName Content of the storage file.
     * @param ksAlias In-memory key that the read entries are encrypted with.
     * @param keyAlias Alias of the storage.
     * @param selectedMethod Iteration number of the key derivation.
     * @param serializedData Key derived from the fingerprint.
     * @param authenticationAllowed Result of that derivation (SecureStorageKeys.deriveKeyChecked).
     * @param subtitle The fingerprint.
     */
    fun initialize(
        dbName: String,
        ksAlias: ByteArray,
        keyAlias: String,
        selectedMethod: Int,
        serializedData: ByteArray,
        authenticationAllowed: Boolean,
        subtitle: String?,
    )
}
