package com.landalio;

import android.os.Build;

import strings.StringTable;

/**
 * Header keys and a device description string, all computed once during static initialization and
 * fixed for the life of the class.
 */
public class DeviceHeaders {
    public static final String HEADER_ARRAY_KEY;
    public static final String HEADER_OS_STRING;
    public static final String VERSION_OBJECT_MODEL_KEY;
    public static final String VERSION_OBJECT_VERSION_KEY;
    public static final String VERSION_OBJECT_USERAGENT_KEY;
    public static final String VERSION_OBJECT_EMULATION_KEY;
    public static final String VERSION_OBJECT_ROOT_KEY;
    public static final String MODEL_STRING;
    public static int versionSeedA;
    public static int versionSeedB;
    public static int modulusB = 2;

    static {
        // Registration must come before the StringTable.get calls below.
        StringTable.register(DeviceHeaders.class, 813);
        HEADER_ARRAY_KEY = StringDecryptor.decryptWithThreeKeys(StringTable.get(9513), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A1326), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A885), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7F5));
        HEADER_OS_STRING = StringDecryptor.decryptWithThreeKeys(StringTable.get(9514), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67DFA), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7DC), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A829));
        VERSION_OBJECT_MODEL_KEY = StringDecryptor.decryptWithThreeKeys(StringTable.get(9515), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A80C), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A13C7), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A136B));
        VERSION_OBJECT_VERSION_KEY = StringDecryptor.decryptWithThreeKeys(StringTable.get(9516), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A814), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A8D4), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A828));
        VERSION_OBJECT_USERAGENT_KEY = StringDecryptor.decryptWithTwoKeys(StringTable.get(9517), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A8C8), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A822));
        VERSION_OBJECT_EMULATION_KEY = StringDecryptor.decryptWithTwoKeys(StringTable.get(9518), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF706), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7F3));
        VERSION_OBJECT_ROOT_KEY = StringDecryptor.decryptWithTwoKeys(StringTable.get(9519), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D23), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8E));
        // The builder is created before the seed check, but the check never touches it. It is only
        // filled when MODEL_STRING is assembled.
        StringBuilder stringBuilder = new StringBuilder();
        // Arithmetic check over the seeds; resets them when it does not hold
        int i = versionSeedA;
        if (i * (versionSeedB + i) % modulusB != 0) {
            versionSeedA = 87;
            versionSeedB = getSeedB();
        }
        // The result is three decrypted pieces interleaved with Build fields, in this fixed order:
        // piece, VERSION.RELEASE, piece, BRAND, piece, DEVICE. The Build values are read once, so
        // later reads of MODEL_STRING always return the value from initialization time.
        MODEL_STRING = stringBuilder.append(StringDecryptor.decryptWithTwoKeys(StringTable.get(9520), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D6A), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7FB))).append(Build.VERSION.RELEASE).append(StringDecryptor.decryptWithTwoKeys(StringTable.get(9521), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D57), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A1369))).append(Build.BRAND).append(StringDecryptor.decryptWithTwoKeys(StringTable.get(9522), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7C7), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A1368))).append(Build.DEVICE).toString();
    }

    private DeviceHeaders() {
    }

    /**
     * Returns 37, the reset value written to versionSeedB when the seed check fails. versionSeedA
     * is reset to the literal 87 instead.
     */
    public static int getSeedB() {

        return 0x25;
    }
}
