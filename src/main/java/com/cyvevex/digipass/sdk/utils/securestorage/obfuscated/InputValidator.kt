package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException

/**
 * Checks of the public calls' arguments, each failing with its own code.
 */
object InputValidator {

    /**
     * The alias names the storage file, so it must not be empty: -4301.
     */
    fun validateAlias(alias: String?) {
        if (alias.isNullOrEmpty()) throw SecureStorageSDKException(-4301)
    }

    /**
     * The iteration number of the key derivation must be at least 1: -4302.
     */
    fun validateIterations(iterations: Int) {
        if (iterations < 1) throw SecureStorageSDKException(-4302)
    }

    /**
     * An entry's key must not be empty: -4303.
     */
    fun validateKey(key: String?) {
        if (key.isNullOrEmpty()) throw SecureStorageSDKException(-4303)
    }

    /**
     * A missing value is refused with -4312, as putBytes refuses one.
     */
    fun validateValue(value: String?) {
        if (value == null) throw SecureStorageSDKException(-4312)
    }
}
