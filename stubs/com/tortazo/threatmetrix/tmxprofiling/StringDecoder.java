package com.tortazo.threatmetrix.tmxprofiling;

/**
 * Stand-in for the project's hidden-string decoder, which is not part of this source: each method
 * returns the string it is given, unchanged, and decodes nothing.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String encoded, char first, char second) {
        return encoded;
    }

    public static String decode(String encoded, char first, char second, char third) {
        return encoded;
    }
}
