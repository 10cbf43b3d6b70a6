package com.landalio.android;

import com.landalio.StringDecryptor;
import com.landalio.KeyMaskProvider;
import com.landalio.KeyDeriverB;
import com.landalio.KeySeedProvider;
import com.landalio.KeyDeriverA;

import strings.StringTable;

public final class BuildConfig {
    public static final int BUILD_ID = 0;
    public static final boolean BUILT_AS_MODULE = false;
    public static final boolean DEBUG = false;
    public static final String THIRDPARTY_CUSTOMER = null;

    public static int modulus = 2;
    public static int offset;
    public static final String LIBRARY_PACKAGE_NAME;
    public static int expectedRemainder;
    public static final String BUILD_TYPE;
    public static final String FULL_VERSION_NAME;
    public static final String VERSION_NAME;

    static {
        // Loads the encrypted string table for this class before any lookup.
        StringTable.init(BuildConfig.class, 182);

        char packageKey = (char) (KeySeedProvider.seed() ^ 0xaf8af7ac);
        char packageMask = (char) (KeyMaskProvider.mask() ^ 0xbba67d8a);
        LIBRARY_PACKAGE_NAME = StringDecryptor.decryptWithTwoKeys(StringTable.get(24306), packageKey, packageMask);

        // Opaque integrity check on the static counters.
        if ((getCheckOffset() + offset) * getCheckOffset() % modulus != expectedRemainder) {
            expectedRemainder = 79;
        }

        char typeKey = (char) (KeyMaskProvider.mask() ^ 0xbba67d75);
        char typeMask = (char) (KeyDeriverA.derive() ^ 0x16e0a8d9);
        char typeSalt = (char) (KeyDeriverA.derive() ^ 0x16e0a82b);
        BUILD_TYPE = StringDecryptor.decryptWithThreeKeys(StringTable.get(24307), typeKey, typeMask, typeSalt);

        char fullVersionKey = (char) (KeyDeriverB.derive() ^ 0x9b2a13b4);
        char fullVersionMask = (char) (KeySeedProvider.seed() ^ 0xaf8af7f4);
        FULL_VERSION_NAME = StringDecryptor.decryptWithTwoKeys(StringTable.get(24308), fullVersionKey, fullVersionMask);

        char versionKey = (char) (KeyDeriverB.derive() ^ 0x9b2a1329);
        char versionMask = (char) (KeySeedProvider.seed() ^ 0xaf8af7f4);
        VERSION_NAME = StringDecryptor.decryptWithTwoKeys(StringTable.get(24309), versionKey, versionMask);
    }

    public static int getCheckOffset() {
        return 84;
    }
}
