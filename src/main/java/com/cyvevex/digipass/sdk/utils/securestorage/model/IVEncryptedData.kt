package com.cyvevex.digipass.sdk.utils.securestorage.model

/**
 * A storage value as it is kept in memory: encrypted under the storage's in-memory key, with the IV
 * it was encrypted with.
 */
class IVEncryptedData(val iv: ByteArray, val data: ByteArray)
