/*
 * Each decode overload returns the encoded argument unchanged and ignores its char arguments.
 */
package com.tortazo.threatmetrix.checks;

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

    public static String decode2(String encoded, char first, char second) {
        return encoded;
    }

    public static String decode3(String encoded, char first, char second, char third) {
        return encoded;
    }

    public static String decodeTwoKeys(String encoded, char first, char second) {
        return encoded;
    }

    public static String decodeThreeKeys(String encoded, char first, char second, char third) {
        return encoded;
    }

    public static String decodeWithTwoKeys(String encoded, char first, char second) {
        return encoded;
    }

    public static String decodeWithThreeKeys(String encoded, char first, char second, char third) {
        return encoded;
    }

    public static String decodeWithTwoChars(String encoded, char first, char second) {
        return encoded;
    }

    public static String decodeWithThreeChars(String encoded, char first, char second, char third) {
        return encoded;
    }
}
