/*
 * Maps a fixed set of decoded strings to integer codes 0 through 20 and back, and tests strings
 * against a second fixed set of decoded values. Every string comes from StringDecoder applied to a
 * StringTable entry, with key characters derived from the four XorKey getters, so the static
 * initializer must load the table before any lookup. parseCode and codeToValue are linear chains
 * of comparisons, and isKnownCode reports whether a code lies in the 0 to 20 set those chains
 * handle. matchesBlockedValue is one large OR of equality tests. Guard branches scattered between
 * the steps read and write the shared static fields counterA, counterB, expectedRemainder and
 * modulusBase, but no returned value depends on them.
 */
package com.landalio;

import r.StringTable;

/**
 * Maps encoded names to numeric codes and back.
 */
public class CodeMapper {
    public static final int codeSlot1 = 0;
    public static final int codeSlot2 = 0;
    public static final int codeSlot3 = 0;
    public static final int codeSlot4 = 0;
    public static final int codeSlot5 = 0;
    public static final int codeSlot6 = 0;
    public static final int codeSlot7 = 0;
    public static final int codeSlot8 = 0;
    public static final int codeSlot9 = 0;
    public static final int codeSlot10 = 0;
    public static final int codeSlot11 = 0;
    public static final int codeSlot12 = 0;
    public static final int codeSlot13 = 0;
    public static final int codeSlot14 = 0;
    public static final int codeSlot15 = 0;
    public static final int codeSlot16 = 0;
    public static final int codeSlot17 = 0;
    public static final int codeSlot18 = 0;
    public static final int codeSlot19 = 0;
    public static final int codeSlot20 = 0;
    public static final int codeSlot21 = 0;
    /**
     * Read by the guard expressions but written by no method in this class, so it stays at its
     * default of 0 unless set from elsewhere.
     */
    public static int counterA;
    /**
     * Divisor in most guard expressions; it is public and mutable. Setting it to 0 makes those
     * expressions throw ArithmeticException, which would escape from parseCode,
     * matchesBlockedValue and isKnownCode, or fail class initialization if set before it
     * completes.
     */
    public static int modulusBase = 2;
    /**
     * Decoded once in the static initializer and never reassigned; the same holds for each
     * keyString field below.
     */
    public static final String keyStringA;
    public static final String keyStringB;
    public static final String keyStringC;
    public static final String keyStringD;
    public static final String keyStringE;
    public static final String keyStringF;
    public static final String keyStringG;
    public static final String keyStringH;
    /**
     * Overwritten by guard branches with values such as 28, 38, 49, 61 or 79. Because every method
     * shares it, one method's branch changes the outcome of later guards in the others.
     */
    public static int counterB;
    /**
     * Compared against the guard remainders. It starts at 0, so with counterA and counterB also 0,
     * the first guard evaluated finds (0 + 0) * 0 % 2 = 0 equal to it and takes no branch.
     */
    public static int expectedRemainder;
    public static final String keyStringI;
    public static final String keyStringJ;
    public static final String keyStringK;
    public static final String keyStringL;
    public static final String keyStringM;
    public static final String keyStringN;
    public static final String keyStringO;
    public static final String keyStringP;
    public static final String keyStringQ;
    public static final String keyStringR;
    public static final String keyStringS;
    public static final String keyStringT;
    public static final String keyStringU;
    public static final String keyStringV;
    public static final String keyStringW;

    static {
        // Must run before any StringTable.get call. Placing it first in the static block ensures
        // this, because no method here can run before class initialization completes.
        StringTable.load(CodeMapper.class, 294);
        // Each key character is a 32-bit XorKey value XORed with a constant and then cast to char,
        // which keeps only the low 16 bits; for example, (char) 0x1234ABCD becomes 0xABCD.
        // decodePair takes two such characters and decodeTriple takes three.
        keyStringA = StringDecoder.decodePair(StringTable.get(21177), (char) (XorKeyA.getKeyA() ^ 0xaf8af705), (char) (XorKeyB.getKeyB() ^ 0x16e0a82b));
        keyStringB = StringDecoder.decodeTriple(StringTable.get(21178), (char) (XorKeyC.getKeyC() ^ 0x9b2a1385), (char) (XorKeyD.getKeyD() ^ 0xbba67d82), (char) (XorKeyB.getKeyB() ^ 0x16e0a82a));
        keyStringC = StringDecoder.decodeTriple(StringTable.get(21179), (char) (XorKeyD.getKeyD() ^ 0xbba67d2d), (char) (XorKeyB.getKeyB() ^ 0x16e0a84a), (char) (XorKeyC.getKeyC() ^ 0x9b2a136e));
        keyStringD = StringDecoder.decodeTriple(StringTable.get(21180), (char) (XorKeyB.getKeyB() ^ 0x16e0a80a), (char) (XorKeyD.getKeyD() ^ 0xbba67dca), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f1));
        keyStringE = StringDecoder.decodePair(StringTable.get(21181), (char) (XorKeyD.getKeyD() ^ 0xbba67d41), (char) (XorKeyB.getKeyB() ^ 0x16e0a82d));
        keyStringF = StringDecoder.decodePair(StringTable.get(21182), (char) (XorKeyC.getKeyC() ^ 0x9b2a1379), (char) (XorKeyD.getKeyD() ^ 0xbba67d8d));
        keyStringG = StringDecoder.decodeTriple(StringTable.get(21183), (char) (XorKeyA.getKeyA() ^ 0xaf8af7c4), (char) (XorKeyC.getKeyC() ^ 0x9b2a1388), (char) (XorKeyB.getKeyB() ^ 0x16e0a82a));
        keyStringH = StringDecoder.decodePair(StringTable.get(21184), (char) (XorKeyD.getKeyD() ^ 0xbba67d25), (char) (XorKeyD.getKeyD() ^ 0xbba67d8e));

        // The encoded entry, the first key character and key B are read into locals before the
        // guard. The guard touches only counterB and expectedRemainder, so keyStringI decodes the
        // same as it would from a single inline call.
        String encoded = StringTable.get(21185);
        char first = (char) (XorKeyB.getKeyB() ^ 0x16e0a88e);
        int keyB = XorKeyB.getKeyB();
        // Opaque predicate; it does not change any decoded value.
        if (counterB * (counterA + counterB) % modulusBase != 0) {
            // getBaseSeed always returns 28, so counterB becomes 28. With counterA at 0, a later
            // (0 + 28) * 28 % 2 yields 0.
            counterB = getBaseSeed();
            expectedRemainder = 24;
        }
        keyStringI = StringDecoder.decodeTriple(encoded, first, (char) (keyB ^ 0x16e0a8bc), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f0));

        keyStringJ = StringDecoder.decodePair(StringTable.get(21186), (char) (XorKeyD.getKeyD() ^ 0xbba67dfd), (char) (XorKeyC.getKeyC() ^ 0x9b2a1369));
        keyStringK = StringDecoder.decodeTriple(StringTable.get(21187), (char) (XorKeyC.getKeyC() ^ 0x9b2a1308), (char) (XorKeyC.getKeyC() ^ 0x9b2a136d), (char) (XorKeyD.getKeyD() ^ 0xbba67d89));
        keyStringL = StringDecoder.decodePair(StringTable.get(21188), (char) (XorKeyB.getKeyB() ^ 0x16e0a8f9), (char) (XorKeyC.getKeyC() ^ 0x9b2a136a));
        keyStringM = StringDecoder.decodeTriple(StringTable.get(21189), (char) (XorKeyD.getKeyD() ^ 0xbba67df9), (char) (XorKeyB.getKeyB() ^ 0x16e0a8cc), (char) (XorKeyC.getKeyC() ^ 0x9b2a136b));
        keyStringN = StringDecoder.decodePair(StringTable.get(21190), (char) (XorKeyD.getKeyD() ^ 0xbba67db3), (char) (XorKeyC.getKeyC() ^ 0x9b2a136a));
        keyStringO = StringDecoder.decodeTriple(StringTable.get(21191), (char) (XorKeyD.getKeyD() ^ 0xbba67dc6), (char) (XorKeyA.getKeyA() ^ 0xaf8af742), (char) (XorKeyB.getKeyB() ^ 0x16e0a829));
        keyStringP = StringDecoder.decodePair(StringTable.get(21192), (char) (XorKeyA.getKeyA() ^ 0xaf8af7b4), (char) (XorKeyD.getKeyD() ^ 0xbba67d8b));
        keyStringQ = StringDecoder.decodePair(StringTable.get(21193), (char) (XorKeyB.getKeyB() ^ 0x16e0a818), (char) (XorKeyD.getKeyD() ^ 0xbba67d8b));
        keyStringR = StringDecoder.decodePair(StringTable.get(21194), (char) (XorKeyA.getKeyA() ^ 0xaf8af769), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f6));
        keyStringS = StringDecoder.decodePair(StringTable.get(21195), (char) (XorKeyB.getKeyB() ^ 0x16e0a8d5), (char) (XorKeyC.getKeyC() ^ 0x9b2a136b));
        keyStringT = StringDecoder.decodePair(StringTable.get(21196), (char) (XorKeyB.getKeyB() ^ 0x16e0a833), (char) (XorKeyB.getKeyB() ^ 0x16e0a82f));
        keyStringU = StringDecoder.decodeTriple(StringTable.get(21197), (char) (XorKeyA.getKeyA() ^ 0xaf8af7ae), (char) (XorKeyC.getKeyC() ^ 0x9b2a1342), (char) (0x9b2a136a ^ XorKeyC.getKeyC()));
        keyStringV = StringDecoder.decodePair(StringTable.get(21198), (char) (XorKeyA.getKeyA() ^ 0xaf8af7d7), (char) (XorKeyC.getKeyC() ^ 0x9b2a136e));
        // Last decode of the initializer. If any decode here throws, class initialization fails
        // and every later use of CodeMapper throws NoClassDefFoundError.
        keyStringW = StringDecoder.decodePair(StringTable.get(21199), (char) (XorKeyC.getKeyC() ^ 0x9b2a13f2), (char) (XorKeyB.getKeyB() ^ 0x16e0a828));
    }

    /**
     * Private and empty, so no instances exist and everything is reached through static members.
     */
    private CodeMapper() {
    }

    /**
     * Compares value against 21 decoded strings in a fixed order and returns the code of the first
     * one equal to it, or -1 when none is. A null value throws NullPointerException at the first
     * equals call. Every string is decoded afresh on each call, so a miss costs all 21 decodes.
     */
    public static int parseCode(String value) throws IllegalArgumentException {
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21200), (char) (XorKeyC.getKeyC() ^ 0x9b2a13c4), (char) (XorKeyC.getKeyC() ^ 0x9b2a13f7), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f7)))) return 4;

        int keyC = XorKeyC.getKeyC();
        // With the initial values 0, 0 and 2, this computes 0, which matches expectedRemainder 0,
        // so nothing is assigned. After matchesBlockedValue sets counterB to 49 and
        // expectedRemainder to 25, with counterA at 0, 49 * 49 % 2 = 1 differs from 25, and the
        // branch sets counterB to 28 and expectedRemainder to 56.
        if ((counterA + counterB) * counterB % modulusBase != expectedRemainder) {
            counterB = getBaseSeed();
            expectedRemainder = 56;
        }

        if (value.equals(StringDecoder.decodePair(StringTable.get(21201), (char) (keyC ^ 0x9b2a1393), (char) (XorKeyC.getKeyC() ^ 0x9b2a136f)))) return 5;
        if (value.equals(StringDecoder.decodePair(StringTable.get(21202), (char) (XorKeyC.getKeyC() ^ 0x9b2a1389), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f6)))) return 6;
        if (value.equals(StringDecoder.decodePair(StringTable.get(21203), (char) (XorKeyB.getKeyB() ^ 0x16e0a83b), (char) (XorKeyD.getKeyD() ^ 0xbba67d8b)))) return 7;
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21204), (char) (XorKeyD.getKeyD() ^ 0xbba67dee), (char) (XorKeyB.getKeyB() ^ 0x16e0a836), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f2)))) return 8;
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21205), (char) (XorKeyB.getKeyB() ^ 0x16e0a88e), (char) (XorKeyC.getKeyC() ^ 0x9b2a130e), (char) (XorKeyB.getKeyB() ^ 0x16e0a82d)))) return 9;
        // Code 11 is tested before 10, and code 0 only after 12, so the chain does not follow
        // numeric order. Reordering changes results only if two entries decode to equal strings,
        // in which case the earlier one wins.
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21206), (char) (XorKeyA.getKeyA() ^ 0xaf8af794), (char) (XorKeyA.getKeyA() ^ 0xaf8af719), (char) (XorKeyC.getKeyC() ^ 0x9b2a136b)))) return 11;
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21207), (char) (XorKeyD.getKeyD() ^ 0xbba67d54), (char) (XorKeyA.getKeyA() ^ 0xaf8af7c2), (char) (XorKeyB.getKeyB() ^ 0x16e0a829)))) return 10;
        if (value.equals(StringDecoder.decodePair(StringTable.get(21208), (char) (XorKeyD.getKeyD() ^ 0xbba67db9), (char) (XorKeyD.getKeyD() ^ 0xbba67d8c)))) return 12;
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21209), (char) (XorKeyB.getKeyB() ^ 0x16e0a8ae), (char) (XorKeyA.getKeyA() ^ 0xaf8af752), (char) (XorKeyD.getKeyD() ^ 0xbba67d8d)))) return 0;
        if (value.equals(StringDecoder.decodePair(StringTable.get(21210), (char) (XorKeyD.getKeyD() ^ 0xbba67dff), (char) (XorKeyB.getKeyB() ^ 0x16e0a822)))) return 1;
        if (value.equals(StringDecoder.decodePair(StringTable.get(21211), (char) (XorKeyD.getKeyD() ^ 0xbba67d2d), (char) (XorKeyD.getKeyD() ^ 0xbba67d88)))) return 2;
        if (value.equals(StringDecoder.decodePair(StringTable.get(21212), (char) (XorKeyD.getKeyD() ^ 0xbba67d3e), (char) (XorKeyB.getKeyB() ^ 0x16e0a82f)))) return 3;
        // Code 13 is the only match that runs a guard before returning. That guard writes only
        // counterB and expectedRemainder, so 13 is returned either way.
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21213), (char) (XorKeyA.getKeyA() ^ 0xaf8af788), (char) (XorKeyB.getKeyB() ^ 0x16e0a8c1), (char) (0xbba67d8b ^ XorKeyD.getKeyD())))) {
            // getBaseSeed returns 28, so (28 + counterA) * 28 is even even after int overflow
            // wraps. With modulusBase at 2 the remainder is 0, and the branch runs only when
            // expectedRemainder is nonzero, for example 56 after the guard above fired.
            if ((getBaseSeed() + counterA) * getBaseSeed() % modulusBase != expectedRemainder) {
                counterB = 38;
                expectedRemainder = 0;
            }
            return 13;
        }
        if (value.equals(StringDecoder.decodePair(StringTable.get(21214), (char) (XorKeyB.getKeyB() ^ 0x16e0a8bc), (char) (XorKeyB.getKeyB() ^ 0x16e0a82f)))) return 14;
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21215), (char) (XorKeyD.getKeyD() ^ 0xbba67d13), (char) (XorKeyC.getKeyC() ^ 0x9b2a1356), (char) (XorKeyD.getKeyD() ^ 0xbba67d8c)))) return 15;
        if (value.equals(StringDecoder.decodePair(StringTable.get(21216), (char) (XorKeyC.getKeyC() ^ 0x9b2a13dd), (char) (XorKeyB.getKeyB() ^ 0x16e0a82d)))) return 16;
        if (value.equals(StringDecoder.decodePair(StringTable.get(21217), (char) (XorKeyD.getKeyD() ^ 0xbba67de0), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f6)))) return 17;
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21218), (char) (XorKeyA.getKeyA() ^ 0xaf8af7d9), (char) (XorKeyD.getKeyD() ^ 0xbba67dfe), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f0)))) return 18;
        if (value.equals(StringDecoder.decodeTriple(StringTable.get(21219), (char) (XorKeyA.getKeyA() ^ 0xaf8af72f), (char) (XorKeyD.getKeyD() ^ 0xbba67d71), (char) (XorKeyB.getKeyB() ^ 0x16e0a82e)))) return 19;
        if (value.equals(StringDecoder.decodePair(StringTable.get(21220), (char) (XorKeyB.getKeyB() ^ 0x16e0a873), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f6)))) return 20;

        // Unrecognized input yields -1 rather than an exception, so callers must check for a
        // negative result.
        return -1;
    }

    /**
     * Returns true when value equals any of 21 decoded strings: 15 in the first group and 6 after
     * the guard. Because || short-circuits, decoding stops at the first match, and a null value
     * throws NullPointerException on the first equals.
     */
    public static boolean matchesBlockedValue(String value) {
        if (
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21221), (char) (XorKeyC.getKeyC() ^ 0x9b2a1341), (char) (XorKeyB.getKeyB() ^ 0x16e0a88e), (char) (XorKeyD.getKeyD() ^ 0xbba67d8c)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21222), (char) (XorKeyC.getKeyC() ^ 0x9b2a1373), (char) (0x9b2a1341 ^ XorKeyC.getKeyC()), (char) (XorKeyD.getKeyD() ^ 0xbba67d89)))) ||
            (value.equals(StringDecoder.decodePair(StringTable.get(21223), (char) (XorKeyC.getKeyC() ^ 0x9b2a1382), (char) (XorKeyA.getKeyA() ^ 0xaf8af7fb)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21224), (char) (XorKeyB.getKeyB() ^ 0x16e0a8c6), (char) (XorKeyC.getKeyC() ^ 0x9b2a1347), (char) (XorKeyD.getKeyD() ^ 0xbba67d8f)))) ||
            (value.equals(StringDecoder.decodePair(StringTable.get(21225), (char) (XorKeyB.getKeyB() ^ 0x16e0a8d9), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f4)))) ||
            (value.equals(StringDecoder.decodePair(StringTable.get(21226), (char) (XorKeyB.getKeyB() ^ 0x16e0a8ba), (char) (XorKeyB.getKeyB() ^ 0x16e0a82e)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21227), (char) (XorKeyA.getKeyA() ^ 0xaf8af7e9), (char) (XorKeyC.getKeyC() ^ 0x9b2a13c0), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f5)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21228), (char) (XorKeyC.getKeyC() ^ 0x9b2a13ed), (char) (XorKeyA.getKeyA() ^ 0xaf8af79d), (char) (XorKeyC.getKeyC() ^ 0x9b2a136c)))) ||
            (value.equals(StringDecoder.decodePair(StringTable.get(21229), (char) (XorKeyD.getKeyD() ^ 0xbba67d14), (char) (XorKeyC.getKeyC() ^ 0x9b2a1369)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21230), (char) (XorKeyA.getKeyA() ^ 0xaf8af7d8), (char) (XorKeyB.getKeyB() ^ 0x16e0a8c2), (char) (XorKeyB.getKeyB() ^ 0x16e0a82a)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21231), (char) (XorKeyA.getKeyA() ^ 0xaf8af71d), (char) (XorKeyB.getKeyB() ^ 0x16e0a8b1), (char) (XorKeyD.getKeyD() ^ 0xbba67d89)))) ||
            (value.equals(StringDecoder.decodePair(StringTable.get(21232), (char) (XorKeyA.getKeyA() ^ 0xaf8af744), (char) (XorKeyC.getKeyC() ^ 0x9b2a136a)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21233), (char) (XorKeyA.getKeyA() ^ 0xaf8af725), (char) (XorKeyB.getKeyB() ^ 0x16e0a85b), (char) (XorKeyD.getKeyD() ^ 0xbba67d88)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21234), (char) (XorKeyD.getKeyD() ^ 0xbba67d6d), (char) (XorKeyB.getKeyB() ^ 0x16e0a847), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f1)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21235), (char) (XorKeyA.getKeyA() ^ 0xaf8af7d1), (char) (XorKeyD.getKeyD() ^ 0xbba67d8e), (char) (XorKeyC.getKeyC() ^ 0x9b2a136b))))
        ) {
            return true;
        }

        // The first key character and key C are read before the guard. The guard touches no XorKey
        // state, so the results match reading them inline.
        char firstKey = (char) (XorKeyC.getKeyC() ^ 0x9b2a1334);
        int keyC = XorKeyC.getKeyC();
        // Sets counterB to 49 and expectedRemainder to 25. From then on, with counterA at 0,
        // guards compute 49 * 49 % 2 = 1, which differs from 25, so the next guard evaluated also
        // fires.
        if ((counterA + counterB) * counterB % modulusBase != expectedRemainder) {
            counterB = 49;
            expectedRemainder = 25;
        }

        // Reached only when none of the first 15 strings matched; returns false when none of these
        // six match either.
        return (value.equals(StringDecoder.decodePair(StringTable.get(21236), firstKey, (char) (keyC ^ 0x9b2a1361)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21237), (char) (XorKeyA.getKeyA() ^ 0xaf8af747), (char) (XorKeyA.getKeyA() ^ 0xaf8af726), (char) (XorKeyC.getKeyC() ^ 0x9b2a136b)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21238), (char) (XorKeyB.getKeyB() ^ 0x16e0a852), (char) (XorKeyA.getKeyA() ^ 0xaf8af741), (char) (XorKeyD.getKeyD() ^ 0xbba67d8b)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21239), (char) (XorKeyA.getKeyA() ^ 0xaf8af766), (char) (XorKeyD.getKeyD() ^ 0xbba67d3c), (char) (XorKeyD.getKeyD() ^ 0xbba67d89)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21240), (char) (XorKeyC.getKeyC() ^ 0x9b2a13c2), (char) (XorKeyB.getKeyB() ^ 0x16e0a8f0), (char) (XorKeyC.getKeyC() ^ 0x9b2a136e)))) ||
            (value.equals(StringDecoder.decodeTriple(StringTable.get(21241), (char) (XorKeyA.getKeyA() ^ 0xaf8af7a1), (char) (XorKeyA.getKeyA() ^ 0xaf8af762), (char) (XorKeyD.getKeyD() ^ 0xbba67d88))));
    }

    /**
     * Returns the decoded string for codes 0 through 20, the same set isKnownCode accepts. For any
     * other code it returns raw table entry 21263 without passing it through StringDecoder. These
     * strings come from entries 21242 to 21262, a range separate from the one parseCode compares
     * against, so parseCode(codeToValue(c)) == c holds only if both ranges decode to the same
     * texts.
     */
    public static String codeToValue(int code) throws IllegalArgumentException {
        if (code == 4) {
            return StringDecoder.decodeTriple(StringTable.get(21242), (char) (XorKeyB.getKeyB() ^ 0x16e0a83f), (char) (XorKeyC.getKeyC() ^ 0x9b2a1318), (char) (0x9b2a1368 ^ XorKeyC.getKeyC()));
        }

        if (code == 5) {
            return StringDecoder.decodePair(StringTable.get(21243), (char) (XorKeyB.getKeyB() ^ 0x16e0a84d), (char) (XorKeyD.getKeyD() ^ 0xbba67d8b));
        }

        if (code == 6) {
            return StringDecoder.decodePair(StringTable.get(21244), (char) (XorKeyD.getKeyD() ^ 0xbba67df1), (char) (XorKeyB.getKeyB() ^ 0x16e0a823));
        }

        if (code == 7) {
            return StringDecoder.decodePair(StringTable.get(21245), (char) (XorKeyC.getKeyC() ^ 0x9b2a1316), (char) (XorKeyC.getKeyC() ^ 0x9b2a1369));
        }

        // This guard uses getModulus(), which returns 2, instead of modulusBase, so changing that
        // field does not affect it. Codes 4 through 7 return before reaching it.
        if ((counterA + counterB) * counterB % getModulus() != expectedRemainder) {
            counterB = 61;
            expectedRemainder = getBaseSeed();
        }

        if (code == 8) {
            return StringDecoder.decodeTriple(StringTable.get(21246), (char) (XorKeyD.getKeyD() ^ 0xbba67d9f), (char) (XorKeyD.getKeyD() ^ 0xbba67d51), (char) (XorKeyB.getKeyB() ^ 0x16e0a82a));
        }

        if (code == 9) {
            int keyB = XorKeyB.getKeyB();
            // This nested guard compares to 0 rather than to expectedRemainder. Both paths reach
            // the same return, because the guard writes neither keyB nor anything the decode
            // reads.
            if (counterB * (counterA + counterB) % modulusBase != 0) {
                counterB = getBaseSeed();
                expectedRemainder = getBaseSeed();
            }
            return StringDecoder.decodeTriple(StringTable.get(21247), (char) (keyB ^ 0x16e0a88a), (char) (XorKeyC.getKeyC() ^ 0x9b2a1384), (char) (XorKeyC.getKeyC() ^ 0x9b2a136c));
        }

        if (code == 11) {
            return StringDecoder.decodePair(StringTable.get(21248), (char) (XorKeyD.getKeyD() ^ 0xbba67dc2), (char) (XorKeyC.getKeyC() ^ 0x9b2a1368));
        }

        if (code == 10) {
            return StringDecoder.decodeTriple(StringTable.get(21249), (char) (XorKeyB.getKeyB() ^ 0x16e0a8b4), (char) (XorKeyC.getKeyC() ^ 0x9b2a131f), (char) (XorKeyD.getKeyD() ^ 0xbba67d8c));
        }

        if (code == 12) {
            return StringDecoder.decodePair(StringTable.get(21250), (char) (XorKeyC.getKeyC() ^ 0x9b2a133e), (char) (XorKeyC.getKeyC() ^ 0x9b2a136e));
        }

        if (code == 0) {
            return StringDecoder.decodeTriple(StringTable.get(21251), (char) (XorKeyB.getKeyB() ^ 0x16e0a867), (char) (XorKeyD.getKeyD() ^ 0xbba67d2f), (char) (XorKeyB.getKeyB() ^ 0x16e0a82e));
        }

        if (code == 1) {
            return StringDecoder.decodeTriple(StringTable.get(21252), (char) (XorKeyB.getKeyB() ^ 0x16e0a8d7), (char) (XorKeyC.getKeyC() ^ 0x9b2a136d), (char) (XorKeyB.getKeyB() ^ 0x16e0a82a));
        }

        if (code == 2) {
            return StringDecoder.decodePair(StringTable.get(21253), (char) (XorKeyA.getKeyA() ^ 0xaf8af771), (char) (XorKeyD.getKeyD() ^ 0xbba67d8f));
        }

        if (code == 3) {
            return StringDecoder.decodePair(StringTable.get(21254), (char) (XorKeyA.getKeyA() ^ 0xaf8af717), (char) (XorKeyB.getKeyB() ^ 0x16e0a82a));
        }

        if (code == 13) {
            return StringDecoder.decodeTriple(StringTable.get(21255), (char) (XorKeyD.getKeyD() ^ 0xbba67d11), (char) (XorKeyA.getKeyA() ^ 0xaf8af7fb), (char) (XorKeyC.getKeyC() ^ 0x9b2a136f));
        }

        if (code == 14) {
            return StringDecoder.decodeTriple(StringTable.get(21256), (char) (XorKeyA.getKeyA() ^ 0xaf8af77c), (char) (XorKeyB.getKeyB() ^ 0x16e0a8de), (char) (XorKeyD.getKeyD() ^ 0xbba67d8e));
        }

        if (code == 15) {
            return StringDecoder.decodePair(StringTable.get(21257), (char) (XorKeyA.getKeyA() ^ 0xaf8af789), (char) (XorKeyC.getKeyC() ^ 0x9b2a136b));
        }

        if (code == 16) {
            return StringDecoder.decodePair(StringTable.get(21258), (char) (XorKeyC.getKeyC() ^ 0x9b2a13b8), (char) (XorKeyD.getKeyD() ^ 0xbba67d8b));
        }

        if (code == 17) {
            return StringDecoder.decodeTriple(StringTable.get(21259), (char) (XorKeyD.getKeyD() ^ 0xbba67de7), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f8), (char) (XorKeyB.getKeyB() ^ 0x16e0a82f));
        }

        if (code == 18) {
            return StringDecoder.decodePair(StringTable.get(21260), (char) (XorKeyC.getKeyC() ^ 0x9b2a138c), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f6));
        }

        if (code == 19) {
            return StringDecoder.decodePair(StringTable.get(21261), (char) (XorKeyC.getKeyC() ^ 0x9b2a1391), (char) (XorKeyA.getKeyA() ^ 0xaf8af7f2));
        }

        if (code == 20) {
            return StringDecoder.decodePair(StringTable.get(21262), (char) (XorKeyA.getKeyA() ^ 0xaf8af710), (char) (XorKeyB.getKeyB() ^ 0x16e0a822));
        }

        // Fallback for negative codes and for codes above 20.
        return StringTable.get(21263);
    }

    /**
     * True exactly for 0 through 20: ten codes in the first test and eleven in the second, each
     * appearing once. Negative codes and anything from 21 up return false.
     */
    public static boolean isKnownCode(int code) {
        if ((code == 4) ||
            (code == 6) ||
            (code == 7) ||
            (code == 5) ||
            (code == 8) ||
            (code == 10) ||
            (code == 11) ||
            (code == 9) ||
            (code == 12) ||
            (code == 0)) {
            return true;
        }

        // Sets counterB to 79 and expectedRemainder to 41. With modulusBase at 2, a remainder can
        // only be -1, 0 or 1, never 41, so every later guard that compares to expectedRemainder
        // fires until another branch resets it.
        if ((counterA + counterB) * counterB % modulusBase != expectedRemainder) {
            counterB = 79;
            expectedRemainder = 41;
        }

        return (code == 2) ||
            (code == 3) ||
            (code == 1) ||
            (code == 13) ||
            (code == 15) ||
            (code == 16) ||
            (code == 14) ||
            (code == 17) ||
            (code == 19) ||
            (code == 20) ||
            (code == 18);
    }

    /**
     * Constant 28, used by several guards both as a new counterB value and as a factor. Being
     * even, it makes (28 + counterA) * 28 even for any counterA.
     */
    public static int getBaseSeed() {
        return 28;
    }

    /**
     * Returns 2, the same as modulusBase's initial value, but unlike that public field it cannot
     * be changed.
     */
    public static int getModulus() {
        return 2;
    }
}
