package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

import com.cyvevex.digipass.sdk.utils.securestorage.model.IVEncryptedData

/**
 * The entries of a storage, string values and byte values in separate maps.
 */
class StorageData(
    val stringsMap: MutableMap<String, IVEncryptedData> = HashMap(),
    val bytesMap: MutableMap<String, IVEncryptedData> = HashMap(),
)
