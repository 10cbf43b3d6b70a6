package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageKeys

/**
 * Tells whether a storage's key is in the key store, which makes its derived key device specific.
 */
object KeyAliasHelper {

    /**
     * True when the key store holds a secret key under the alias. The callers also pass whether the
     * file has the legacy V2 format and the package name; the test does not depend on them.
     */
    fun isKeyAvailable(legacyFormat: Boolean, alias: String, packageName: String): Boolean =
        SecureStorageKeys.findKey(alias) != null
}
