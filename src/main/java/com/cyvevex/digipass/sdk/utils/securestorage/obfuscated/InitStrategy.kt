package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

/**
 * Opens an existing storage file; SecureStorageImpl.init picks the strategy by the file's header.
 */
interface InitStrategy {

    /**
     * @param fileContent Content of the storage file.
     * @param entryKey In-memory key that the read entries are encrypted with.
     * @param alias Alias of the storage.
     * @param iterations Iteration number of the key derivation.
     * @param derivedKey Key derived from the fingerprint.
     * @param derivationResult Result of that derivation (SecureStorageKeys.deriveKeyChecked).
     * @param fingerprint The fingerprint.
     */
    fun initialize(
        fileContent: String,
        entryKey: ByteArray,
        alias: String,
        iterations: Int,
        derivedKey: ByteArray,
        derivationResult: Boolean,
        fingerprint: String?,
    )
}
