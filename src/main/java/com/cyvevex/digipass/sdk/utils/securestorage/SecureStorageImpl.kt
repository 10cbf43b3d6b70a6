/*
 * Keeps string and byte entries in memory, each sealed with a random 32-byte per-instance key, and
 * saves them as one encrypted file in the app's no-backup directory. An init overload must run
 * first: it validates the alias, sets packageName, keyAlias and encryptionKey, and loads an
 * existing file directly or through a BiometricInit or NonBiometricInit session whose listener
 * swaps in the loaded StorageData. The put, get, remove and clear methods change only the
 * in-memory maps. Nothing reaches disk until write or writeBiometryProtected derives a key via
 * parseStorage and cipherAndWriteData serializes, encrypts, authenticates and writes the whole
 * set.
 */
package com.cyvevex.digipass.sdk.utils.securestorage

import android.content.Context
import android.security.keystore.KeyInfo
import androidx.biometric.BiometricManager
import com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MECHANISM_AES
import com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MODE_CFB
import com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS
import com.cyvevex.digipass.sdk.utils.securestorage.biometrics.BiometricWriteProtectionSettings
import com.cyvevex.digipass.sdk.utils.securestorage.biometrics.SecureStorageBiometricWriteCallback
import com.cyvevex.digipass.sdk.utils.securestorage.initialization.SecureStorageInitCallback
import com.cyvevex.digipass.sdk.utils.securestorage.model.IVEncryptedData
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.BiometricEncryptor
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.BiometricInit
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.BiometricWriteListener
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.ByteArrayUtils
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.InitStrategy
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.InputValidator
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.KeyAliasHelper
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.NonBiometricInit
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageConstants
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageData
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageFiles
import com.cyvevex.digipass.sdk.utils.securestorage.obfuscated.StorageInitializer
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKeyFactory

open class SecureStorageImpl internal constructor() : SecureStorage {

    companion object {
        /**
         * Removes the storage file for an alias. A missing file gives -4304. A false result from
         * File.delete, or any non-SDK exception, gives -4300. SDK exceptions, including validation
         * failures, are rethrown unchanged. Only the file is touched: no keystore entry or
         * in-memory data is changed here.
         */
        fun deleteStorageFile(aliasName: String, appContext: Context) {
            try {
                InputValidator.validateAlias(aliasName)

                if (!StorageFiles.exists(aliasName, appContext)) {
                    throw SecureStorageSDKException(-4304)
                }

                // Same directory and StorageFiles.fileName as the target that cipherAndWriteData
                // writes to, so this deletes the file that write produced.
                val fileToDelete =
                    File("${appContext.noBackupFilesDir.absolutePath}/${StorageFiles.fileName(aliasName)}")

                if (!fileToDelete.delete()) {
                    throw SecureStorageSDKException(-4300)
                }
            } catch (e: SecureStorageSDKException) {
                throw e
            } catch (e: Exception) {
                throw SecureStorageSDKException(-4300, e)
            }
        }
    }

    /**
     * Set by init and null before it. While null, getKeyName throws -4300 and delete does nothing.
     */
    private var keyAlias: String? = null
    private lateinit var packageName: String
    /**
     * Random per-instance key that seals each in-memory entry through EntryCodec. It is
     * regenerated on every init call, and this class never writes it to disk.
     */
    private lateinit var encryptionKey: ByteArray

    @Volatile
    private var storageData: StorageData = StorageData(HashMap(), HashMap())

    /**
     * Replaces the whole snapshot at once. It is called by both init overloads and by the session
     * listeners when loaded data arrives.
     */
    @Synchronized
    internal fun setStorageData(data: StorageData) {
        storageData = data
    }

    // region Initialization

    @Deprecated("This initialization method only works for non biometry protected storages")
    @Throws(SecureStorageSDKException::class)
    internal fun init(
        aliasName: String,
        fingerprint: String?,
        iterations: Int,
        appContext: Context
    ) {
        // Validation and key setup run before the file check, so keyAlias, packageName and a fresh
        // encryptionKey stay set even if opening the file fails afterwards.
        try {
            InputValidator.validateAlias(aliasName)
            InputValidator.validateIterations(iterations)

            StorageInitializer.prepare(appContext, aliasName)

            packageName = appContext.packageName
            keyAlias = aliasName
            encryptionKey = SecureStorageKeys.generateRandomBytes(32)

            // An existing file is opened synchronously through EntryCodec.openLegacyEntry. A file
            // flagged as biometry protected is refused with -4316, since only the listener
            // overload can open it through BiometricInit.
            if (StorageFiles.exists(aliasName, appContext)) {
                val (hasBiometry, data) = EntryCodec.openLegacyEntry(
                    fingerprint, iterations, aliasName, appContext, encryptionKey
                )

                if (hasBiometry) {
                    throw SecureStorageSDKException(-4316)
                }

                // A null result leaves the current snapshot in place, which is empty on a new
                // instance.
                data?.let { this.setStorageData(it) }
            } else {
                // No file yet: start empty, and the first write creates the file.
                this.setStorageData(StorageData())
            }
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    /**
     * Every outcome, validation errors included, goes to listener instead of being thrown. A
     * missing file succeeds at once with empty storage. An existing file succeeds only through the
     * callback attached to the session.
     */
    @Throws(SecureStorageSDKException::class)
    internal fun init(
        aliasName: String,
        fingerprint: String?,
        iterations: Int,
        appContext: Context,
        listener: SecureStorageInitCallback
    ) {
        try {
            InputValidator.validateAlias(aliasName)
            InputValidator.validateIterations(iterations)

            StorageInitializer.prepare(appContext, aliasName)

            packageName = appContext.packageName
            keyAlias = aliasName
            encryptionKey =
                SecureStorageKeys.generateRandomBytes(32)

            if (StorageFiles.exists(aliasName, appContext)) {
                val saveData = StorageFiles.readContent(aliasName, appContext)
                // The first four characters of the file choose the format. Content shorter than
                // four characters throws StringIndexOutOfBoundsException, which the outer catch
                // reports as -4300.
                val headerPrefix = saveData.substring(0, 4)

                // 32-byte buffer given to deriveKeyChecked and then passed, together with the
                // derivation result, to the session's initialize.
                val derivedKey = ByteArray(32)
                // Whether the header equals legacyV2Header is passed to the key lookup. The key
                // name is the hashed alias, the same value getKeyName returns.
                val keyAvailable = KeyAliasHelper.isKeyAvailable(
                    headerPrefix == StorageConstants.legacyV2Header,
                    EntryCodec.hashKey(aliasName),
                    appContext.packageName
                )
                val derivationResult = SecureStorageKeys.deriveKeyChecked(
                    fingerprint, iterations, SecureStorageKeys.buildKeyMaterialTwo(),
                    keyAvailable, derivedKey, EntryCodec.hashKey(aliasName), appContext.packageName
                )

                // One fixed header value marks a biometric file. Any other prefix goes to
                // NonBiometricInit, which receives the prefix itself.
                val isBiometric =
                    headerPrefix == r.k.a(25392)
                try {
                    val session: InitStrategy = if (isBiometric)
                        // BiometricInit is built from listener.fragmentActivity. Each session gets
                        // a listener that stores loaded data into this instance before reporting
                        // success.
                        BiometricInit(listener.fragmentActivity).also {
                            it.callback = StorageInitListener(listener, this)
                        } else
                        NonBiometricInit(headerPrefix, appContext).also {
                            it.callback = SecondaryStorageInitListener(listener, this)
                        }
                    // Exceptions thrown directly by initialize are caught here and reported once
                    // through listener: an SDK exception as is, anything else wrapped in -4300.
                    // Normal completion is left to the session's callback, so nothing is reported
                    // here on success.
                    val failure = runCatching {
                        session.initialize(
                            saveData,
                            encryptionKey,
                            aliasName,
                            iterations,
                            derivedKey,
                            derivationResult,
                            fingerprint
                        )
                    }.exceptionOrNull()
                    if (failure != null) {
                        if (failure !is SecureStorageSDKException) {
                            listener.onInitFailed(SecureStorageSDKException(-4300, failure))
                            return
                        }
                        listener.onInitFailed(failure)
                    }
                    return
                } catch (e2: SecureStorageSDKException) {
                    listener.onInitFailed(e2)
                    return
                } catch (e3: Exception) {
                    listener.onInitFailed(SecureStorageSDKException(-4300, e3))
                    return
                }
            } else {
                // No file: report success at once with an empty storage.
                this.setStorageData(StorageData())
                listener.onInitSuccess(this)
            }
        } catch (e: SecureStorageSDKException) {
            listener.onInitFailed(e)
            return
        } catch (e: Exception) {
            listener.onInitFailed(SecureStorageSDKException(-4300, e))
            return
        }
    }

    // endregion

    // region Biometry protected secure storage creation and update

    @Throws(SecureStorageSDKException::class)
    override fun writeBiometryProtected(
        fingerprint: String?,
        iterations: Int,
        biometricSettings: BiometricWriteProtectionSettings,
        listener: SecureStorageBiometricWriteCallback
    ) {
        // Validates input, checks that a strong biometric or the device credential is usable,
        // derives the storage key, and hands it to BiometricEncryptor. The file is written only in
        // onEncrypted, with the encrypted key bytes serving as the key material for
        // cipherAndWriteData.
        try {
            InputValidator.validateIterations(iterations)

            if (biometricSettings == null) {
                throw SecureStorageSDKException(-4312)
            }

            // A negative timeout is rejected with -4326; zero passes.
            if (biometricSettings.timeout < 0) {
                throw SecureStorageSDKException(-4326)
            }

            val context = biometricSettings.fragmentActivity
            val biometricManager = BiometricManager.from(context)
            // Either authenticator satisfies the check, so a device with only a screen lock
            // credential can still return BIOMETRIC_SUCCESS.
            val canAuthenticate = biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )

            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    // Derived before encryption starts and wiped in both callback branches once
                    // BiometricEncryptor reports back.
                    val key = parseStorage(fingerprint, iterations)

                    val callback = object : BiometricWriteListener {
                        @Throws(SecureStorageSDKException::class)
                        override fun onEncrypted(encryptedData: ByteArray) {
                            // The encrypted key, not the derived key, becomes the file key. The
                            // header is marked biometric, and fallbackToDeviceCredential chooses
                            // between the two biometric header types.
                            cipherAndWriteData(
                                encryptedData,
                                biometricSettings.fragmentActivity,
                                true,
                                biometricSettings.fallbackToDeviceCredential
                            )

                            ByteArrayUtils.wipe(key)
                            ByteArrayUtils.wipe(encryptedData)

                            listener.onWriteSuccess()
                        }

                        override fun onEncryptFailed(e: SecureStorageSDKException) {
                            ByteArrayUtils.wipe(key)
                            listener.onWriteFailed(e)
                        }
                    }

                    val biometricEncryptor = BiometricEncryptor()
                    // The alias from init is passed along with the derived key, the settings and
                    // the callback.
                    keyAlias?.let { alias ->
                        biometricEncryptor.encrypt(alias, key, biometricSettings, callback)
                    }
                }

                // Each BiometricManager status maps to its own code, with a localized message as
                // the cause: none enrolled gives -4328, no hardware gives -4329, anything else
                // gives -4330.
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> throw SecureStorageSDKException(
                    -4328,
                    Throwable(context.getString(R.string.biometric_none_enrolled_error_msg))
                )

                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> throw SecureStorageSDKException(
                    -4329,
                    Throwable(context.getString(R.string.biometric_hardware_error_msg))
                )

                else -> throw SecureStorageSDKException(
                    -4330,
                    Throwable(context.getString(R.string.biometric_unspecified_error_msg))
                )
            }
        } catch (e: SecureStorageSDKException) {
            // Errors raised before encryption starts are thrown to the caller, while encryption
            // failures reach listener.onWriteFailed.
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    // endregion

    // region Non-biometry protected secure storage creation and update
    /**
     * Serializes, encrypts and writes the storage content to disk.
     *
     * @param storageData Key material used to encrypt and authenticate the storage content
     * @param appContext Application context for file operations
     * @param isBiometricProtected Whether this storage requires biometric authentication
     * @param requireUserAuth Whether the biometric protection allows falling back to the device credential
     */
    @Throws(SecureStorageSDKException::class)
    internal fun cipherAndWriteData(
        storageData: ByteArray,
        appContext: Context,
        isBiometricProtected: Boolean,
        requireUserAuth: Boolean
    ) {
        var plainData: ByteArray? = null

        // Serialize all entries into a single byte array
        val outputStream = ByteArrayOutputStream()

        // Starts as the type marker for string entries. After serialization it is reused as the
        // header type, so a non-biometric file carries this same value.
        var recordSeparator = r.k.a(25362)
        // Type marker for byte entries. A biometric file without device-credential fallback reuses
        // it as its header type.
        val categoryMarker: String = r.k.a(25365)
        var isFirstEntry = true

        try {
            // Serialize string entries
            for ((key, value) in this.storageData.stringsMap) {
                // Write entry separator (except before first entry)
                if (!isFirstEntry) {
                    // Separators go only between entries, so an empty storage serializes to zero
                    // bytes, which are still encrypted and written.
                    outputStream.write(StorageConstants.entrySeparator.toByteArray(Charsets.UTF_8))
                }
                isFirstEntry = false

                // Write: identifier + separator + data + separator + type
                outputStream.write(key.toByteArray(Charsets.UTF_8))
                outputStream.write(StorageConstants.fieldSeparator.toByteArray(Charsets.UTF_8))
                // Strings are stored as their UTF-8 bytes. Byte values are written as
                // ByteArrayUtils.bytesToHex text, and the trailing marker tells the two types
                // apart.
                outputStream.write(EntryCodec.decryptEntry(value, encryptionKey))
                outputStream.write(StorageConstants.fieldSeparator.toByteArray(Charsets.UTF_8))
                // Marks the entry as a string, which selects UTF-8 rather than hex for its value.
                outputStream.write(recordSeparator.toByteArray(Charsets.UTF_8))
            }

            // Serialize byte entries
            for ((key, value) in this.storageData.bytesMap) {
                // Example: string entry a=x followed by byte entry b=[0x01,0xFF] gives a, field
                // separator, x, field separator, string marker, entry separator, b, field
                // separator, hex text of 01FF, field separator, byte marker. All string entries
                // come before all byte entries, each group in map iteration order.
                val pureData = EntryCodec.decryptEntry(value, encryptionKey)

                // Write separators and metadata
                if (!isFirstEntry) {
                    outputStream.write(StorageConstants.entrySeparator.toByteArray(Charsets.UTF_8))
                }
                isFirstEntry = false

                outputStream.write(key.toByteArray(Charsets.UTF_8))
                outputStream.write(StorageConstants.fieldSeparator.toByteArray(Charsets.UTF_8))
                outputStream.write(
                    ByteArrayUtils.bytesToHex(pureData).toByteArray(Charsets.UTF_8)
                )
                outputStream.write(StorageConstants.fieldSeparator.toByteArray(Charsets.UTF_8))
                outputStream.write(categoryMarker.toByteArray(Charsets.UTF_8))
            }

            // Get final serialized data
            plainData = outputStream.toByteArray()
            outputStream.flush()
        } catch (e: IOException) {
            // Only the in-memory stream is written here; an IOException maps to -4300 with no
            // cause attached.
            throw SecureStorageSDKException(-4300)
        }

        // Generate random salt for encryption
        val salt = SecureStorageKeys.generateRandomBytes(16)

        // Encrypt the serialized storage data
        val cryptoResult = UtilitiesSDK.encrypt(
            CIPHER_MECHANISM_AES,
            CIPHER_MODE_CFB,
            storageData,
            salt,
            plainData
        )

        // Securely wipe plaintext from memory
        ByteArrayUtils.wipe(plainData)

        // The plaintext is wiped before this check, so it is cleared on failure too. A non-SUCCESS
        // code becomes the matching SDK exception.
        if (cryptoResult.returnCode != SUCCESS) {
            SecureStorageSDKException.throwForReturnCode(cryptoResult.returnCode)
        }

        // Determine header prefix based on protection level
        if (isBiometricProtected && requireUserAuth) {
            // Header type: biometric with fallback gets its own value, biometric without fallback
            // reuses the byte marker, and non-biometric keeps the string marker.
            recordSeparator = r.k.a(25371)
        } else if (isBiometricProtected && !requireUserAuth) {
            recordSeparator = categoryMarker
        }

        // Encode salt and ciphertext for storage
        val encodedSalt = ByteArrayUtils.bytesToHex(salt)
        // The salt is always 16 bytes, so its hex text has a fixed length directly after the
        // header and type.
        val encodedData = ByteArrayUtils.bytesToHex(cryptoResult.outputData)

        // Construct storage record: header + encodedSalt + encodedCiphertext
        val storageRecord = StorageConstants.headerMarker + recordSeparator + encodedSalt + encodedData

        // Compute integrity MAC over the entire storage record
        val recordBytes = ByteArrayUtils.hexToBytes(storageRecord)
        // The MAC covers header, type, salt and ciphertext, converted by hexToBytes. It is keyed
        // with the same storageData bytes as the cipher and appended as text.
        val macValue =
            SecureStorageKeys.deriveHashedMac(recordBytes, storageData)

        // Append MAC to storage record
        val finalRecord = storageRecord + macValue

        // Write to disk
        val targetFile =
            File(appContext.noBackupFilesDir, StorageFiles.fileName(keyAlias))
        // FileOutputStream truncates an existing file, so each write replaces the whole storage.
        // use closes the stream even when the write throws.
        FileOutputStream(targetFile).use { fileOutputStream ->
            fileOutputStream.write(finalRecord.toByteArray(Charsets.UTF_8))
        }
    }

    // endregion

    // region Storage opening

    fun parseStorage(fingerprint: String?, iterations: Int): ByteArray {
        // When the storage key is not hardware-protected and the keystore entry is missing, it is
        // created before derivation.
        if (!isSecureHardwareProtected()) {
            val keyName = getKeyName()
            if (!KeyAliasHelper.isKeyAvailable(false, keyName, packageName)) {
                SecureStorageKeys.createKeyStoreKey(getKeyName())
            }
        }

        // keyMaterial and the 32-byte buffer are shared by both derivation attempts. The buffer is
        // returned, and callers use it as the key material for cipherAndWriteData.
        val keyMaterial = SecureStorageKeys.buildKeyMaterialTwo()
        val salt = ByteArray(32)

        try {
            val hasKey = KeyAliasHelper.isKeyAvailable(false, getKeyName(), packageName)
            // A true result is refused with -4316, the same code init uses for a biometry
            // protected file. The catch below rethrows it unchanged.
            if (SecureStorageKeys.deriveKeyChecked(
                    fingerprint, iterations, keyMaterial,
                    hasKey, salt, getKeyName(), packageName
                )
            ) {
                throw SecureStorageSDKException(-4316)
            }
        } catch (generalException: Exception) {
            // Any other failure deletes the keystore entry named by getKeyName and derives again
            // with hasKey false. The retry's result is not checked, and its exceptions propagate.
            if (generalException is SecureStorageSDKException && generalException.errorCode == -4316)
                throw generalException
            // Drop the keystore entry and derive again without it
            val keyName = getKeyName()
            try {
                val keyStore = KeyStore.getInstance(SecureStorageKeys.keyStoreProvider)
                keyStore.load(null)
                if (keyStore.containsAlias(keyName)) {
                    keyStore.deleteEntry(keyName)
                }
            } catch (e: Exception) {
                throw SecureStorageSDKException(-4300, e)
            }

            SecureStorageKeys.deriveKeyChecked(
                fingerprint, iterations, keyMaterial,
                false, salt, getKeyName(), this.packageName
            )
        }
        return salt
    }

    // endregion

    // region Full map

    @Throws(SecureStorageSDKException::class)
    override fun getAll(): Map<String, Any> {
        // Decrypts every entry into a fresh map, strings as String and bytes as ByteArray. Unlike
        // the single-entry getters, every failure, even an SDK exception, is rethrown as -4300.
        try {
            val rawEntries = HashMap<String, Any>()

            // Extract string entries
            for ((key, value) in getStringsMap()) {
                val decrypted = EntryCodec.decryptEntry(value, encryptionKey)
                rawEntries[key] = String(decrypted, Charsets.UTF_8)
            }

            // Extract byte entries
            for ((key, value) in getBytesMap()) {
                val decrypted = EntryCodec.decryptEntry(value, encryptionKey)
                rawEntries[key] = decrypted
            }

            return rawEntries
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    // endregion

    // region Get functions

    @Throws(SecureStorageSDKException::class)
    override fun getBytes(key: String): ByteArray {
        // Check order: -4315 when the key holds a string, -4311 when it is absent, otherwise the
        // decrypted bytes.
        try {
            InputValidator.validateKey(key)

            // Type checking
            if (getStringsMap().containsKey(key)) {
                throw SecureStorageSDKException(-4315)
            }

            if (!getBytesMap().containsKey(key)) {
                throw SecureStorageSDKException(-4311)
            }

            val encryptedData = getBytesMap()[key]
            return EntryCodec.decryptEntry(encryptedData, encryptionKey)
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    /**
     * Hashes the alias with EntryCodec.hashKey to name the keystore key; -4300 before init.
     */
    @Throws(SecureStorageSDKException::class)
    override fun getKeyName(): String {
        val keyIdentifier = keyAlias?.let { EntryCodec.hashKey(it) }
        return keyIdentifier ?: throw SecureStorageSDKException(-4300)
    }

    @Throws(SecureStorageSDKException::class)
    override fun getString(key: String): String {
        // Mirror of getBytes: -4315 for a byte entry, -4311 when absent, otherwise the value
        // decoded as UTF-8.
        try {
            InputValidator.validateKey(key)

            // Type checking
            if (getBytesMap().containsKey(key)) {
                throw SecureStorageSDKException(-4315)
            }

            if (!getStringsMap().containsKey(key)) {
                throw SecureStorageSDKException(-4311)
            }

            val encryptedData = getStringsMap()[key]
            val decrypted = EntryCodec.decryptEntry(encryptedData, encryptionKey)
            return String(decrypted, Charsets.UTF_8)
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    // endregion

    // region Initialization utilities

    fun checkSecureHardware(): Boolean {
        // Fetches the keystore key for the hashed alias and asks KeyInfo whether it is inside
        // secure hardware. Any exception, including a null alias or a missing key, yields false,
        // so parseStorage then creates the key if it is absent.
        try {
            val secretKey = keyAlias?.let { SecureStorageKeys.getSecretKey(EntryCodec.hashKey(it)) }
            val factory = SecretKeyFactory.getInstance(
                secretKey?.algorithm, SecureStorageKeys.keyStoreProvider
            )
            val keyInfo =
                factory.getKeySpec(secretKey, KeyInfo::class.java) as KeyInfo
            return keyInfo.isInsideSecureHardware
        } catch (exception: Exception) {
            when (exception) {
                is KeyStoreException,
                is CertificateException,
                is IOException,
                is NoSuchAlgorithmException,
                is InvalidKeySpecException,
                is NoSuchProviderException,
                is UnrecoverableKeyException,
                is SecureStorageSDKException -> {
                    exception.message
                }
            }
            return false
        }
    }

    // endregion

    // region Storage operations

    @Throws(SecureStorageSDKException::class)
    override fun contains(key: String): Boolean {
        try {
            InputValidator.validateKey(key)
            // Read once so that both lookups see the same snapshot, even if setStorageData
            // replaces it in between.
            val data = storageData

            return data.stringsMap.containsKey(key) || data.bytesMap.containsKey(key)
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    @Throws(SecureStorageSDKException::class)
    override fun delete(appContext: Context) {
        // Does nothing before init. Only the file is removed; in-memory entries remain until
        // clear.
        keyAlias?.let {
            deleteStorageFile(it, appContext)
        }
    }

    /**
     * Returns the live map of the current snapshot, so changes made through it alter the storage
     * directly.
     */
    override fun getBytesMap(): MutableMap<String, IVEncryptedData> {
        return storageData.bytesMap
    }

    override fun getStringsMap(): MutableMap<String, IVEncryptedData> {
        return storageData.stringsMap
    }

    /**
     * Result comes from checkSecureHardware, so any lookup failure reads as not
     * hardware-protected.
     */
    override fun isSecureHardwareProtected(): Boolean {
        return checkSecureHardware()
    }

    @Throws(SecureStorageSDKException::class)
    override fun putBytes(key: String, value: ByteArray) {
        try {
            InputValidator.validateKey(key)

            if (value == null) {
                throw SecureStorageSDKException(-4312)
            }

            // Removing the key from the strings map first keeps each key in at most one map, so a
            // key can change type and size never counts it twice.
            storageData.stringsMap.remove(key)
            val encryptedBytes = EntryCodec.encryptEntry(value, encryptionKey)
            storageData.bytesMap[key] = encryptedBytes
        } catch (throwable: SecureStorageSDKException) {
            throw throwable
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    @Throws(SecureStorageSDKException::class)
    override fun putString(key: String, value: String) {
        try {
            InputValidator.validateKey(key)
            InputValidator.validateValue(value)

            // Same one-map rule as putBytes, mirrored for strings.
            storageData.bytesMap.remove(key)
            val encryptedString = EntryCodec.encryptEntry(value.toByteArray(Charsets.UTF_8), encryptionKey)
            storageData.stringsMap[key] = encryptedString
        } catch (throwable: SecureStorageSDKException) {
            throw throwable
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    @Throws(SecureStorageSDKException::class)
    override fun remove(key: String) {
        try {
            InputValidator.validateKey(key)

            val stringsMap = storageData.stringsMap
            val bytesMap = storageData.bytesMap

            // The key is removed from whichever map holds it; -4311 when it is in neither.
            if (stringsMap.containsKey(key)) {
                storageData.stringsMap.remove(key)
            } else if (bytesMap.containsKey(key)) {
                storageData.bytesMap.remove(key)
            } else {
                throw SecureStorageSDKException(-4311)
            }
        } catch (e: SecureStorageSDKException) {
            throw e
        } catch (e: Exception) {
            throw SecureStorageSDKException(-4300, e)
        }
    }

    @Throws(SecureStorageSDKException::class)
    override fun clear() {
        // Changes only memory; the file keeps its content until the next write.
        storageData.bytesMap.clear()
        storageData.stringsMap.clear()
    }

    override fun size(): Int {
        // The total is exact because putString and putBytes keep each key in one map only.
        return getStringsMap().size + getBytesMap().size
    }

    @Throws(SecureStorageSDKException::class)
    override fun write(fingerprint: String?, iterations: Int, appContext: Context) {
        var plainData: ByteArray? = null
        // Non-biometric save: derive the key, write with the plain header, and wipe the key on
        // every path, including failures.
        try {
            InputValidator.validateIterations(iterations)
            plainData = parseStorage(fingerprint, iterations)
            cipherAndWriteData(plainData, appContext, false, false)
            ByteArrayUtils.wipe(plainData)
        } catch (e: SecureStorageSDKException) {
            ByteArrayUtils.wipe(plainData)
            throw e
        } catch (e: Exception) {
            ByteArrayUtils.wipe(plainData)
            throw SecureStorageSDKException(-4300, e)
        }
    }

    // endregion
}
