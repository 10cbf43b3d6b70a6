package com.cyvevex.digipass.sdk.utils.securestorage

import android.content.Context
import strings.StringTable

/**
 * SDK component that provides secure internal storage.
 */
@Deprecated(message = "Instead of getting an instance from this class, call the recommended initialization function using the createSecureStorage call on the public SecureStorage interface.")
class SecureStorageSDK
/**
 * Default constructor.
 */
private constructor() : SecureStorageImpl() {

    companion object {
        /**
         * Version of the software module.
         */
        @JvmField
        val VERSION: String? = null

        /**
         * This class registers its own argument with the string table, apart from the
         * SecureStorage companion, before its static members are used.
         */
        init {
            // class initialization required by the string table
            StringTable.initialize(SecureStorageSDK::class.java, 707)
        }

        /**
         * Constructor using a name to store all serialized data for the secure storage.
         *
         * @param fileName        A name for serialized data for the secure storage.
         * @param fingerprint     A fingerprint is generally composed of different device identifiers (e.g., device ID, ...)
         * @param iterationNumber Number of iterations that the derivation algorithm must perform. Used to reinforce the security of the secrets in case of low-entropy password.
         * @param context         Android Context.
         * @throws SecureStorageSDKException Exception thrown in case of corrupted file.
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "Instead of getting an instance from this class, call the recommended initialization function using the createSecureStorage call on the public SecureStorage interface.", replaceWith = ReplaceWith(expression = "SecureStorage.createSecureStorage(fileName: String, fingerprint: String, iterationNumber: Int, context: Context)", imports = [])
        )
        /**
         * Legacy path: unlike createSecureStorage, it calls the init overload without a callback
         * and returns the instance directly, so failures reach the caller as thrown exceptions.
         */
        fun init(fileName: String, fingerprint: String?, iterationNumber: Int, context: Context): SecureStorageSDK {
            // The constructor is private, so this factory is the only way to get a
            // SecureStorageSDK.
            val ss = SecureStorageSDK()
            ss.init(fileName, fingerprint, iterationNumber, context)
            return ss
        }

        /**
         * Deletes the files associated with the given secure store.
         *
         * @throws SecureStorageSDKException Exception thrown in case of error with the underlying storage system.
         */
        @JvmStatic
        @Throws(SecureStorageSDKException::class)
        @Deprecated(message = "Get an instance properly, and then call remove using the public method: remove, or using SecureStorageImpl.delete({fileName}, {context}) remove the created instance.")
        fun delete(fileName: String, context: Context) {
            // Same operation as SecureStorage.delete, without its null check, since context cannot
            // be null here.
            SecureStorageImpl.deleteStorageFile(fileName, context)
        }
    }
}
