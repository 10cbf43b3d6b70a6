package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import android.content.Context
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException
import java.io.File

/**
 * The storage file of an alias: noBackupFilesDir/fileName(alias), UTF-8 text.
 */
object StorageFiles {

    /**
     * The file is named by the alias; with no alias (before init) it fails with -4300.
     */
    fun fileName(alias: String?): String = alias ?: throw SecureStorageSDKException(-4300)

    fun exists(alias: String, context: Context): Boolean = file(alias, context).exists()

    fun readContent(alias: String, context: Context): String = file(alias, context).readText(Charsets.UTF_8)

    internal fun file(alias: String, context: Context) = File(context.noBackupFilesDir, fileName(alias))
}
