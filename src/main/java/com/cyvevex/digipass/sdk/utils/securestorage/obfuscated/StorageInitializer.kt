package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import android.content.Context

/**
 * Readies the place of a storage file before init looks for it.
 */
object StorageInitializer {

    /**
     * Creates the folder the alias's storage file lives in, if it is missing.
     */
    fun prepare(context: Context, alias: String) {
        StorageFiles.file(alias, context).parentFile?.mkdirs()
    }
}
