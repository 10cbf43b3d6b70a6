package com.cyvevex.digipass.sdk.utils.securestorage

import android.content.Context
import com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MECHANISM_AES
import com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MODE_CFB
import com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MODE_CTR
import com.cyvevex.digipass.sdk.DigipassSDKConstants.HASH_SHA_256
import com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS
import com.cyvevex.digipass.sdk.utils.securestorage.model.IVEncryptedData
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.ByteArrayUtils
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.KeyAliasHelper
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageConstants
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageData
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageFiles
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse
import kotlin.jvm.JvmStatic

/**
 * Encryption/decryption codec for secure storage entries.
 *
 * Provides entry-level encryption/decryption within the secure storage system.
 * Also contains decoding of the older stored format for non biometry protected storages.
 */
object EntryCodec {

    /**
     * Decode a stored entry of the older format. Performs password verification,
     * MAC verification and decryption.
     *
     * **Warning:** This method only works for non-biometry-protected storages.
     *
     * @param password Password used to protect the entry.
     * @param hashNbrIt Number of iterations used for the password key derivation.
     * @param userId User ID whose storage is read and whose hash is used for key derivation.
     * @param context Android context.
     * @param entryKey Key used to encrypt each parsed entry value.
     * @return Pair where first is the password derivation result, second is the parsed [StorageData] or null.
     * @throws SecureStorageSDKException If the encrypted data is invalid or malformed.
     */
    @Suppress("DEPRECATION")
    @Deprecated(message = "This method only works for non biometry protected storages")
    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun openLegacyEntry(
        password: String?,
        hashNbrIt: Int,
        userId: String,
        context: Context,
        entryKey: ByteArray
    ): Pair<Boolean, StorageData?> {
        // Read encrypted data from storage
        val storedRecord = StorageFiles.readContent(userId, context)

        // Reject the storage formats this method cannot open
        val headerPrefix = storedRecord.substring(0, 4)
        if (headerPrefix == StorageConstants.unsupportedHeaderA || headerPrefix == StorageConstants.unsupportedHeaderB) {
            throw SecureStorageSDKException(-4318)
        }

        // Split into encrypted content and MAC (last 64 characters)
        val encDataWithoutHMAC = storedRecord.substring(0, storedRecord.length - 64)
        val storedEncryptedData = ByteArrayUtils.hexToBytes(encDataWithoutHMAC)
        val isLegacyV2 = headerPrefix == StorageConstants.legacyV2Header

        val hashIterationKey = hashKey(userId)
        // The device-specific flag depends on the format and the hashed user ID. It decides which
        // key the password derivation below produces.
        val deviceKey = KeyAliasHelper.isKeyAvailable(isLegacyV2, hashIterationKey, context.packageName)

        val keyMaterialTwo = SecureStorageKeys.buildKeyMaterialTwo()
        // This is a 32-byte buffer that deriveKeyChecked fills with the derived key. It is then
        // used for both MAC and decryption.
        val derivedKey = ByteArray(32)

        // Verify password and fill derivedKey
        val derivationResult =
            SecureStorageKeys.deriveKeyChecked(password, hashNbrIt, keyMaterialTwo, deviceKey, derivedKey, hashKey(userId), context.packageName)

        // Verify integrity with the MAC key matching the format
        val computedHMAC = if (headerPrefix == StorageConstants.legacyV2Header || headerPrefix == StorageConstants.fixedMacKeyHeader) {
            val keyMaterialOne = SecureStorageKeys.buildKeyMaterialOne()
            try {
                SecureStorageKeys.computeHmac(storedEncryptedData, keyMaterialOne)
            } finally {
                ByteArrayUtils.wipe(keyMaterialOne)
            }
        } else {
            SecureStorageKeys.deriveHashedMac(storedEncryptedData, derivedKey)
        }

        ByteArrayUtils.wipe(keyMaterialTwo)
        val storedHMAC = storedRecord.substring(storedRecord.length - 64, storedRecord.length)
        // The computed MAC must equal the stored 64 characters exactly, character for character.
        if (computedHMAC != storedHMAC) {
            throw SecureStorageSDKException(-4316)
        }

        // Decrypt the storage data
        val decryptResponse: UtilitiesSDKCryptoResponse
        if (headerPrefix == StorageConstants.headerMarker) {
            decryptResponse = decryptRecord(storedRecord, derivedKey)
        } else {
            decryptResponse = decryptCompact(storedRecord, derivedKey)
        }
        if (decryptResponse.returnCode != SUCCESS) {
            SecureStorageSDKException.throwForReturnCode(decryptResponse.returnCode)
        }

        return try {
            Pair(derivationResult, parseStorage(decryptResponse.outputData, entryKey))
        } catch (exception: SecureStorageSDKException) {
            // Only a parse failure (-4305) on the legacy V2 format leads to the retry. Any
            // other error code, or the same code on any other format, is rethrown unchanged.
            if (exception.errorCode != -4305 || headerPrefix != StorageConstants.legacyV2Header) {
                throw exception
            }

            // Fallback: retry with a key derived as not device specific
            val newKeyMaterialTwo = SecureStorageKeys.buildKeyMaterialTwo()
            val retryDerivedKey = ByteArray(32)
            // The retry derives the key with the device-specific flag forced to false. The pair
            // then carries this second derivation result, not the first.
            val retryDerivationResult = SecureStorageKeys.deriveKeyChecked(
                password,
                hashNbrIt,
                newKeyMaterialTwo,
                false,
                retryDerivedKey,
                hashKey(userId),
                context.packageName
            )
            ByteArrayUtils.wipe(newKeyMaterialTwo)

            // The retry always decodes with the four-character layout, as legacy V2 records do
            // on the first attempt.
            val finalDecryptedEntry = decryptCompact(storedRecord, retryDerivedKey)
            if (finalDecryptedEntry.returnCode != SUCCESS) {
                SecureStorageSDKException.throwForReturnCode(finalDecryptedEntry.returnCode)
            }
            Pair(retryDerivationResult, parseStorage(finalDecryptedEntry.outputData, entryKey))
        }
    }

    /**
     * Derive the password key for a user without decrypting any entry.
     *
     * @param userId User ID whose hash is used for key derivation.
     * @param password User password to verify.
     * @param hashNbrIt Number of iterations used for key derivation.
     * @param hashIterationKey Buffer receiving the derived key.
     * @param context Android context for key derivation.
     * @return Result of the password key derivation.
     */
    fun verifyEntry(userId: String, password: String?, hashNbrIt: Int, hashIterationKey: ByteArray, context: Context): Boolean {
        val keyMaterialTwo = SecureStorageKeys.buildKeyMaterialTwo()
        val hashedUserId = hashKey(userId)
        // The device-specific flag is always false here, unlike openLegacyEntry, where the stored
        // format and KeyAliasHelper choose it.
        return SecureStorageKeys.deriveKeyChecked(password, hashNbrIt, keyMaterialTwo, false, hashIterationKey, hashedUserId, context.packageName)
    }

    // region Entry Parsing

    /**
     * Parse decrypted storage data into [StorageData].
     *
     * The data holds entries separated by one delimiter; each entry holds
     * name, value and type separated by another delimiter.
     *
     * @param storageData Decrypted storage binary data; wiped after parsing.
     * @param entryIvEncryptionKey Key used to encrypt each parsed entry value.
     * @return Parsed [StorageData] or null if the storage holds no entries.
     */
    @Suppress("DEPRECATION")
    @Throws(SecureStorageSDKException::class)
    fun parseStorage(storageData: ByteArray, entryIvEncryptionKey: ByteArray): StorageData? {
        try {
            val entriesDelimiter = arrayOf(String(StorageConstants.entrySeparator.toByteArray(Charsets.UTF_8), Charsets.ISO_8859_1))
            val entryComponentsDelimiter = arrayOf(String(StorageConstants.fieldSeparator.toByteArray(Charsets.UTF_8), Charsets.ISO_8859_1))

            val entriesMap = mutableMapOf<String, IVEncryptedData>()
            val encryptionMap = mutableMapOf<String, IVEncryptedData>()

            // The whole buffer and both delimiters are read as ISO-8859-1, one char per byte, so
            // splitting only ever cuts between whole bytes.
            val newStorageDataStr = String(storageData, Charsets.ISO_8859_1)
            val parsedEntries = newStorageDataStr.split(*entriesDelimiter).toTypedArray()

            // Empty decrypted data splits into one empty string. That means no entries, so the
            // result is null instead of an error.
            if (parsedEntries.size == 1 && parsedEntries[0].isEmpty()) {
                return null
            }

            for (parsedEntry in parsedEntries) {
                val entryComponents = parsedEntry.split(*entryComponentsDelimiter).toTypedArray()
                // Each entry must have exactly name, value and type. A delimiter byte inside a
                // value changes the count and fails the whole storage.
                if (entryComponents.size != 3) {
                    throw SecureStorageSDKException(-4305)
                }

                val mapEntryKey = entryComponents[0].toByteArray(Charsets.ISO_8859_1)
                val mapEntryValue = entryComponents[1].toByteArray(Charsets.ISO_8859_1)
                val typeAsString = String(entryComponents[2].toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                // Values of this one type are kept as decoded. All other types go through one more
                // text-to-hex decode before encryption.
                if (r.k.a(25309) == typeAsString) {
                    entriesMap[String(mapEntryKey, Charsets.UTF_8)] = encryptEntry(mapEntryValue, entryIvEncryptionKey)
                } else {
                    // Values of other types are stored encoded once more
                    val decodedMapEntryValue = mapEntryValue
                        .let { String(it, Charsets.UTF_8) }
                        .let { ByteArrayUtils.hexToBytes(it) }
                    // Entries go into two separate maps depending on type. A repeated name within
                    // one map keeps only the last value parsed.
                    encryptionMap[String(mapEntryKey, Charsets.UTF_8)] = encryptEntry(decodedMapEntryValue, entryIvEncryptionKey)
                }

                ByteArrayUtils.wipe(mapEntryKey)
                ByteArrayUtils.wipe(mapEntryValue)
            }

            return StorageData(entriesMap, encryptionMap)
        } catch (exception: Exception) {
            throw SecureStorageSDKException(-4305)
        } finally {
            // The input is wiped on success and on failure alike, so callers must not use
            // storageData after this call.
            ByteArrayUtils.wipe(storageData)
        }
    }

    // endregion Entry Parsing

    // region Entry Codec

    /**
     * Open (decrypt) a secure storage entry.
     *
     * @param securelyEncryptedEntry Encoded encrypted entry: prefix, IV, ciphertext and MAC.
     * @param keyCipher Key used for MAC verification and decryption.
     * @param storageIvEncryptionKey Key used to encrypt each parsed entry value.
     * @return Decrypted [StorageData] or null if no data.
     */
    fun openEntry(
        securelyEncryptedEntry: String,
        keyCipher: ByteArray,
        storageIvEncryptionKey: ByteArray
    ): StorageData? {
        // These are the same format checks as openEntry's legacy counterpart, but there is no
        // fallback key. keyCipher serves for both MAC and decryption on non-fixed-key formats.
        val headerPrefix = securelyEncryptedEntry.substring(0, 4)
        if (headerPrefix == StorageConstants.unsupportedHeaderA || headerPrefix == StorageConstants.unsupportedHeaderB) {
            throw SecureStorageSDKException(-4318)
        }

        val encDataWithoutHMAC = securelyEncryptedEntry.substring(0, securelyEncryptedEntry.length - 64)
        val storedEncryptedData = ByteArrayUtils.hexToBytes(encDataWithoutHMAC)
        val computedHMAC = if (headerPrefix == StorageConstants.legacyV2Header || headerPrefix == StorageConstants.fixedMacKeyHeader) {
            val keyMaterialOne = SecureStorageKeys.buildKeyMaterialOne()
            try {
                SecureStorageKeys.computeHmac(storedEncryptedData, keyMaterialOne)
            } finally {
                ByteArrayUtils.wipe(keyMaterialOne)
            }
        } else {
            SecureStorageKeys.deriveHashedMac(storedEncryptedData, keyCipher)
        }

        val storedHMAC = securelyEncryptedEntry.substring(securelyEncryptedEntry.length - 64, securelyEncryptedEntry.length)
        if (computedHMAC != storedHMAC) {
            throw SecureStorageSDKException(-4316)
        }

        val decryptResponse: UtilitiesSDKCryptoResponse
        if (headerPrefix == StorageConstants.headerMarker) {
            decryptResponse = decryptRecord(securelyEncryptedEntry, keyCipher)
        } else {
            decryptResponse = decryptCompact(securelyEncryptedEntry, keyCipher)
        }
        if (decryptResponse.returnCode != SUCCESS) {
            SecureStorageSDKException.throwForReturnCode(decryptResponse.returnCode)
        }

        return parseStorage(decryptResponse.outputData, storageIvEncryptionKey)
    }

    /**
     * Hash a key string with a fixed suffix appended and return the encoded digest.
     *
     * @param keyName Input string to hash.
     * @return Encoded hash.
     */
    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun hashKey(keyName: String): String {
        // The fixed suffix is appended before hashing, so the same keyName always yields the same
        // hex string.
        val secureSeed = "$keyName${r.k.a(25282)}".toByteArray(Charsets.UTF_8)
        val hashResponse: UtilitiesSDKCryptoResponse = UtilitiesSDK.hash(HASH_SHA_256, secureSeed)
        if (hashResponse.returnCode != SUCCESS) {
            SecureStorageSDKException.throwForReturnCode(hashResponse.returnCode)
        }
        return ByteArrayUtils.bytesToHex(hashResponse.outputData)
    }

    /**
     * Encrypt an entry value with a random 16-byte IV.
     *
     * @param entry Storage data to encrypt.
     * @param keyCipher Encryption key.
     * @return [IVEncryptedData] containing the encrypted data and associated IV.
     */
    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun encryptEntry(entry: ByteArray, keyCipher: ByteArray): IVEncryptedData {
        // A fresh IV on every call means the same value encrypts differently each time. The IV is
        // returned alongside the ciphertext because decryptEntry needs it.
        val iv = SecureStorageKeys.generateRandomBytes(16)
        // These algorithm and mode codes must stay the same as those in decryptEntry, or stored
        // values cannot be read back.
        val encryptionResponse = UtilitiesSDK.encrypt(CIPHER_MECHANISM_AES, CIPHER_MODE_CTR, keyCipher, iv, entry)
        if (encryptionResponse.returnCode != SUCCESS) {
            SecureStorageSDKException.throwForReturnCode(encryptionResponse.returnCode)
        }
        return IVEncryptedData(iv, encryptionResponse.outputData)
    }

    /**
     * Decrypt an [IVEncryptedData] entry.
     *
     * @param ivEncryptedData [IVEncryptedData] to decrypt.
     * @param keyCipher Decryption key.
     * @return Decrypted plaintext bytes.
     */
    @JvmStatic
    @Throws(SecureStorageSDKException::class)
    fun decryptEntry(ivEncryptedData: IVEncryptedData?, keyCipher: ByteArray): ByteArray {
        // A missing entry is reported as -4312 rather than being decrypted.
        if (ivEncryptedData == null) {
            throw SecureStorageSDKException(-4312)
        }
        val decryptResponse = UtilitiesSDK.decrypt(
            CIPHER_MECHANISM_AES,
            CIPHER_MODE_CTR,
            keyCipher,
            ivEncryptedData.iv,
            ivEncryptedData.data
        )
        if (decryptResponse.returnCode != SUCCESS) {
            SecureStorageSDKException.throwForReturnCode(decryptResponse.returnCode)
        }
        // A null output from a successful decrypt is returned as an empty array.
        return decryptResponse.outputData ?: ByteArray(0)
    }

    // endregion Entry Codec

    // region Helpers

    /**
     * Decrypt a record whose prefix is five characters long.
     * Format: prefix(5) + initVectStr(32) + encrypted(variable) + mac(64).
     */
    fun decryptRecord(securelyEncryptedEntry: String, keyCipher: ByteArray): UtilitiesSDKCryptoResponse {
        // The prefix takes 5 characters and the IV the next 32 hex characters (16 bytes). For
        // example, in a 165-character input the ciphertext is characters 37 to 100: 64 hex
        // characters, or 32 bytes.
        val initVectStr = securelyEncryptedEntry.substring(5, 37)
        val encrypted = securelyEncryptedEntry.substring(37, securelyEncryptedEntry.length - 64)
        val entryIV = ByteArrayUtils.hexToBytes(initVectStr)
        val encryptedData = ByteArrayUtils.hexToBytes(encrypted)
        return UtilitiesSDK.decrypt(CIPHER_MECHANISM_AES, CIPHER_MODE_CFB, keyCipher, entryIV, encryptedData)
    }

    /**
     * Decrypt a record whose prefix is four characters long.
     * Format: prefix(4) + initVectStr(32) + encrypted(variable) + mac(64).
     */
    fun decryptCompact(securelyEncryptedEntry: String, keyCipher: ByteArray): UtilitiesSDKCryptoResponse {
        // The prefix takes 4 characters and the IV the next 32 hex characters. For example, in a
        // 164-character input the ciphertext is characters 36 to 99: 64 hex characters, or 32
        // bytes.
        val initVectStr = securelyEncryptedEntry.substring(4, 36)
        val encrypted = securelyEncryptedEntry.substring(36, securelyEncryptedEntry.length - 64)
        val entryIV = ByteArrayUtils.hexToBytes(initVectStr)
        val encryptedData = ByteArrayUtils.hexToBytes(encrypted)
        return UtilitiesSDK.decrypt(CIPHER_MECHANISM_AES, CIPHER_MODE_CFB, keyCipher, entryIV, encryptedData)
    }

    // endregion Helpers
}
