package com.landalio;

import strings.StringTable;

/**
 * Holds only static string constants and counters. The private constructor keeps it from being
 * instantiated, and all values are fixed once class initialization finishes.
 */
public final class EncodedStrings {
    public static final String decoded01;
    public static final String decoded02;
    public static final String decoded03;
    public static final String decoded04;
    public static final String decoded05;
    public static final String decoded06;
    public static final String decoded07;
    public static final String decoded08;
    public static final String decoded09;
    public static final String decoded10;
    public static final String decoded11;
    public static final String decoded12;
    public static final String decoded13;
    public static final String decoded14;
    public static final String decoded15;
    public static final String decoded16;
    public static final String decoded17;
    public static final String decoded18;
    public static final String decoded19;
    public static final String decoded20;
    public static final String decoded21;
    public static final String decoded22;
    public static final String decoded23;
    public static final String decoded24;
    public static final String decoded25;
    public static final String decoded26;
    public static final String decoded27;
    public static final String decoded28;
    public static final String decoded29;
    public static final String decoded30;
    public static final String decoded31;
    public static final String decoded32;
    public static final String decoded33;
    public static final String decoded34;
    public static final String decoded35;
    public static int counterA;
    public static int counterB;
    public static int counterC;
    public static int modulus = 2;

    static {
        // The class must be registered before any StringTable.get call in this block, so this line
        // has to stay first.
        StringTable.register(EncodedStrings.class, 678);
        // These three sources are each decrypted more than once with different keys. s01 feeds
        // decoded20 and decoded25, s02 feeds decoded02 and decoded09, and s03 feeds decoded03,
        // decoded07 and decoded34. Changing one of these indices changes every field that shares
        // it.
        String s01 = StringTable.get(13672);
        String s02 = StringTable.get(13673);
        String s03 = StringTable.get(13674);
        // Each key is deriveKey() XOR a constant, narrowed to char. Only the low 16 bits of the
        // XOR survive the cast, so only the last four hex digits of each constant affect the key.
        // For example, 0xBBA67D71 and 0xBBA67D81 give keys that differ only in their low byte.
        decoded01 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13675), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D71), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D81));
        decoded02 = StringDecryptor.decryptWithThreeKeys(s02, (char)(KeyDeriverA.deriveKey() ^ 0x16E0A8CA), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7E1), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A136F));
        decoded03 = StringDecryptor.decryptWithThreeKeys(s03, (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8A), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A86C), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A1369));
        decoded04 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13676), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A8D8), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A82A));
        decoded05 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13677), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A13B0), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8F));
        decoded06 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13678), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7C8), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8E));
        decoded07 = StringDecryptor.decryptWithTwoKeys(s03, (char)(KeyDeriverA.deriveKey() ^ 0x16E0A814), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A82B));
        decoded08 = StringDecryptor.decryptWithThreeKeys(StringTable.get(13679), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67DF2), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A879), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7F0));
        decoded09 = StringDecryptor.decryptWithThreeKeys(s02, (char)(KeyDeriverB.deriveKey() ^ 0x9B2A13AB), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A852), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8D));
        decoded10 = StringDecryptor.decryptWithThreeKeys(StringTable.get(13680), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF782), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A1359), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A828));
        decoded11 = StringDecryptor.decryptWithThreeKeys(StringTable.get(13681), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D17), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A8EC), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A82C));
        decoded12 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13682), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A13B5), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8A));
        decoded13 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13683), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A138C), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D89));
        decoded14 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13684), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A137C), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8E));
        decoded15 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13685), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A132E), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A82D));
        decoded16 = StringDecryptor.decryptWithThreeKeys(StringTable.get(13686), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D28), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A8AA), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A136A));
        decoded17 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13687), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7E8), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8D));
        decoded18 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13688), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7AD), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A1361));
        decoded19 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13689), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF738), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A829));
        // This key is computed before the counter check. The check only reads and writes counter
        // fields, so it never changes the inputs to decoded20.
        int decoded20Key = KeyDeriverC.deriveKey() ^ 0xBBA67DBB;
        // Arithmetic check over the counters; resets them when it does not hold
        int first = counterA;
        if ((counterB + first) * first % modulus != getZero()) {
            counterA = getSeed();
            counterB = 39;
        }
        decoded20 = StringDecryptor.decryptWithTwoKeys(s01, (char) decoded20Key, (char)(KeyDeriverA.deriveKey() ^ 0x16E0A828));
        decoded21 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13690), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF75B), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8C));
        decoded22 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13691), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A13F1), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A136F));
        decoded23 = StringDecryptor.decryptWithThreeKeys(StringTable.get(13692), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A80C), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67DD6), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8B));
        decoded24 = StringDecryptor.decryptWithThreeKeys(StringTable.get(13693), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A133D), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A846), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A82D));
        decoded25 = StringDecryptor.decryptWithTwoKeys(s01, (char)(KeyDeriverC.deriveKey() ^ 0xBBA67DD8), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A82E));
        decoded26 = StringDecryptor.decryptWithThreeKeys(StringTable.get(13694), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D55), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A1317), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A1369));
        String decoded27Source = StringTable.get(13695);
        char decoded27Key = (char)(KeyDeriverA.deriveKey() ^ 0x16E0A8A7);
        // This check compares against counterC rather than getZero(), and on a mismatch it
        // rewrites counterA and counterC instead of counterB. The source and first key for
        // decoded27 are read before the check, so they are unaffected by it.
        int second = counterA;
        if ((counterB + second) * second % modulus != counterC) {
            counterA = 14;
            counterC = getSeed();
        }
        decoded27 = StringDecryptor.decryptWithThreeKeys(decoded27Source, decoded27Key, (char)(KeyDeriverA.deriveKey() ^ 0x16E0A825), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A136A));
        decoded28 = StringDecryptor.decryptWithThreeKeys(StringTable.get(13696), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A828), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D57), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8E));
        decoded29 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13697), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A130F), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7F2));
        decoded30 = StringDecryptor.decryptWithThreeKeys(StringTable.get(13698), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D0D), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A890), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A82B));
        decoded31 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13699), (char)(KeyDeriverA.deriveKey() ^ 0x16E0A872), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A136B));
        decoded32 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13700), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A13E2), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8D));
        decoded33 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13701), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF777), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8A));
        decoded34 = StringDecryptor.decryptWithTwoKeys(s03, (char)(KeyDeriverB.deriveKey() ^ 0x9B2A1347), (char)(KeyDeriverC.deriveKey() ^ 0xBBA67D8A));
        decoded35 = StringDecryptor.decryptWithTwoKeys(StringTable.get(13702), (char)(KeyDeriverD.deriveKey() ^ 0xAF8AF7CA), (char)(KeyDeriverB.deriveKey() ^ 0x9B2A136A));
    }

    /**
     * Not instantiable; every member is static.
     */
    private EncodedStrings() {
    }

    /**
     * Returns 63, which is the reset value written to counterA in the first check and to counterC
     * in the second.
     */
    public static int getSeed() {

        return 0x3F;
    }

    /**
     * Returns 0, so the first check holds only when (counterB + counterA) * counterA is an exact
     * multiple of modulus.
     */
    public static int getZero() {
        return 0x0;
    }
}
