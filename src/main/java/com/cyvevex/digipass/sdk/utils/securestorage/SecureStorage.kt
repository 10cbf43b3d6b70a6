package com.cyvevex.digipass.sdk.utils.securestorage

import android.content.Context
import com.cyvevex.digipass.sdk.utils.securestorage.biometrics.BiometricWriteProtectionSettings
import com.cyvevex.digipass.sdk.utils.securestorage.biometrics.SecureStorageBiometricWriteCallback
import com.cyvevex.digipass.sdk.utils.securestorage.initialization.SecureStorageInitCallback
import com.cyvevex.digipass.sdk.utils.securestorage.model.IVEncryptedData
import strings.StringTable

/**
 * SDK component that provides secure internal storage.<br></br>
 * Its goal is to securely store name-value String pairs.
 */
interface SecureStorage {

    /**
     * Checks whether a key already exists in the secure store.
     *
     * @param key Key to check.
     * @return True if the key exists in the store, false otherwise.
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying
     * storage system.
     */
    @Throws(SecureStorageSDKException::class)
    operator fun contains(key: String): Boolean

    /**
     * Insert a new element (or update an existing one) in the secure store.
     *
     * @param key   Key to identify the element.
     * @param value Value.
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying
     * storage system.
     */
    @Throws(SecureStorageSDKException::class)
    fun putString(key: String, value: String)

    /**
     * Insert a new element (or update an existing one) in the secure store.
     *
     * @param key   Key to identify the element.
     * @param value Value.
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying
     * storage system.
     */
    @Throws(SecureStorageSDKException::class)
    fun putBytes(key: String, value: ByteArray)

    /**
     * Get an element from the secure store, given its key.
     *
     * @param key Key used to retrieve the element.
     * @return Element, if it exists.
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying
     * storage system.
     */
    @Throws(SecureStorageSDKException::class)
    fun getString(key: String): String

    /**
     * Get an element from the secure store, given its key.
     *
     * @param key Key used to retrieve the element.
     * @return Element, if it exists.
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying
     * storage system.
     */
    @Throws(SecureStorageSDKException::class)
    fun getBytes(key: String): ByteArray

    /**
     * Removes an element from the secure store, given its key.
     *
     * @param key Key used to identify the element to remove.
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying
     * storage system.
     */
    @Throws(SecureStorageSDKException::class)
    fun remove(key: String)

    /**
     * Clears/resets the state of the integrated secure storage.
     *
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying storage system.
     */
    @Throws(SecureStorageSDKException::class)
    fun clear()

    /**
     * Retrieves all the key-value pairs contained in the secure store.
     *
     * @return Map containing all the elements.
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying storage system.
     */
    @Throws(SecureStorageSDKException::class)
    fun getAll(): Map<String, Any>

    /**
     * Gets the number of items in the secure store.
     *
     * @return Number of items in the store.
     */
    fun size(): Int

    /**
     * Deletes the files associated with the current secure store.
     *
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying storage system.
     */
    @Throws(SecureStorageSDKException::class)
    fun delete(context: Context)

    /**
     * Writes the content of the secure store.
     *
     * @throws SecureStorageSDKException Exception thrown in case of error with the underlying storage system.
     */
    @Throws(SecureStorageSDKException::class)
    fun write(key: String?, notificationId: Int, context: Context)

    /**
     * Gets the key name.
     *
     * @return Key name.
     */
    @Throws(SecureStorageSDKException::class)
    fun getKeyName(): String

    /**
     * Writes the content of the secure store with biometry protection.
     *
     * @param key              Secure Storage data identifier.
     * @param notificationId   Notification Identifier.
     * @param prompt           user prompt settings used for the biometry prompt.
     * @param writeCallback    Standard SDK callback where the error code is received in case of internal errors
     * and where user notifications are listened.
     */
    @Throws(SecureStorageSDKException::class)
    fun writeBiometryProtected(key: String?, notificationId: Int, prompt: BiometricWriteProtectionSettings, writeCallback: SecureStorageBiometricWriteCallback)

    /**
     * Retrieve if Secure Storage implementation is hardware protected.
     *
     * @return True if Secure Storage is hardware protected otherwise false.
     */
    fun isSecureHardwareProtected(): Boolean

    /**
     * Entries keyed by element name, with string and byte values returned in separate maps.
     */
    fun getStringsMap(): Map<String, IVEncryptedData>
    fun getBytesMap(): Map<String, IVEncryptedData>


/*
 * Static constants and methods to create and delete a SecureStorage implementation.
 */

    companion object {
        /**
         * Version of the SecureStorage component.
         */
        @JvmField
        val VERSION: String? = null
        /**
         * Maximum length for the secure storage key.
         */
        @JvmField
        val STORAGE_KEY_MAX_LENGTH: Int = 0
        /**
         * Maximum length for the file name.
         */
        @JvmField
        val FILENAME_MAX_LENGTH: Int = 0

        // Runs when the companion is first used. The fields above are initialized before this
        // block, in declaration order, so they cannot read from the string table.
        init {
            // class initialization required by the string table
            StringTable.initialize(Companion::class.java, 972)
        }

        /**
         * Creates and initializes a SecureStorage implementation.
         * The initialization status is delivered to the callback.
         *
         * @param fileName        A name for serialized data for the secure storage.
         * @param fingerprint     A fingerprint is generally composed of different device identifiers (e.g., device ID, ...)
         * @param iterationNumber Number of iterations of the algorithm used to derive a key.
         * @param context         Android Context.
         * @param callback        Standard SDK callback where the error code is received in case of internal errors and where user notifications are listened.
         * @throws SecureStorageSDKException Exception thrown in case of corrupted file or internal error.
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun createSecureStorage(fileName: String, fingerprint: String?, iterationNumber: Int, context: Context, callback: SecureStorageInitCallback) {
            // The function returns nothing, so the new instance reaches the caller only if init
            // passes it to callback.
            val implementation = SecureStorageImpl()
            implementation.init(fileName, fingerprint, iterationNumber, context, callback)
        }

        /**
         * Deletes the files associated with the given secure store.
         *
         * @throws SecureStorageSDKException Exception thrown if the context is null or in case of error with
         * the underlying storage system.
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        fun delete(fileName: String, context: Context?) {
            // A null context fails with -4306 before any file is touched.
            if (context == null) throw SecureStorageSDKException(-4306)
            // Static delete: it works by file name and needs no initialized instance.
            SecureStorageImpl.deleteStorageFile(fileName, context)
        }
    }
}
