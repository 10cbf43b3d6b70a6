package com.cyvevex.digipass.sdk.obfuscated;

/**
 * Byte array helpers of the SDK's responses.
 */
public final class ByteArrayUtils {

    private ByteArrayUtils() {
    }

    /**
     * @return A copy of the array, or null when it is null.
     */
    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
