package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated;

/**
 * Stand-in for the secure storage's hidden-string table, which is not part of this source: decode
 * returns a placeholder made from the index alone, never the hidden text.
 */
public final class StringTable {

    private StringTable() {
    }

    public static String decode(int index) {
        return "#" + index;
    }
}
