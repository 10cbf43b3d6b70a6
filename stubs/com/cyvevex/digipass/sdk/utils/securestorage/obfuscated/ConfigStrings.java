package com.cyvevex.digipass.sdk.utils.securestorage.obfuscated;

/**
 * Stand-in for the secure storage's holder of hidden strings (the storage record's header marker
 * and delimiters, the key store's name), which is not part of this source: each returns a
 * placeholder made from its position alone, never the hidden text.
 */
public final class ConfigStrings {

    private ConfigStrings() {
    }

    public static String first() {
        return "#1";
    }

    public static String second() {
        return "#2";
    }

    public static String third() {
        return "#3";
    }

    public static String keyStoreProvider() {
        return "#4";
    }
}
