package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated

/**
 * Constant strings, decoded at class-load time by arithmetic decoders.
 */
object StorageConstants {
    /**
     * Each value is computed once, when the object is first accessed, and properties initialize in
     * declaration order.
     *
     * unsupportedHeaderA and unsupportedHeaderB head the formats that EntryCodec refuses with -4318.
     */
    @JvmField
    val unsupportedHeaderA: String =
        intArrayOf(74, 73, 72, 70).mapIndexed { i, b -> (((b + i) xor 63) - 325).toByte() }.toByteArray().toString(Charsets.UTF_8)

    @JvmField
    val unsupportedHeaderB: String =
        intArrayOf(59, 59, 59, 61).mapIndexed { i, b -> (((b - 11) xor i) xor i).toByte() }.toByteArray().toString(Charsets.UTF_8)

    /**
     * Header of the legacy V2 format, whose MAC is keyed with the fixed key material.
     */
    @JvmField
    val legacyV2Header: String =
        intArrayOf(23, 24, 25, 29).mapIndexed { i, b -> ((b - i) + 25).toByte() }.toByteArray().toString(Charsets.UTF_8)

    /**
     * Header of the other format whose MAC is keyed with the fixed key material.
     */
    @JvmField
    val fixedMacKeyHeader: String =
        intArrayOf(80, 80, 80, 88).mapIndexed { _, b -> (((((b and 0xFF) shr 1) or (b shl 7)) and 0xFF) + 8).toByte() }.toByteArray().toString(Charsets.UTF_8)

    init {
        // Decoded but not kept
        intArrayOf(101, 101, 101, 90).mapIndexed { _, b -> (((b xor 68) + 157) xor 142).toByte() }.toByteArray().toString(Charsets.UTF_8)
    }

    /**
     * Runs after the decoded values and the init block; an exception here makes the whole object
     * fail to initialize.
     */
    @JvmField
    val headerMarker: String = ConfigStrings.first()

    /**
     * Between the entries of a record.
     */
    @JvmField
    val entrySeparator: String = ConfigStrings.second()

    /**
     * Between the name, the value and the type of an entry.
     */
    @JvmField
    val fieldSeparator: String = ConfigStrings.third()
}
