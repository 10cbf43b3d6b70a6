/*
 * Keeps two parallel 21-slot integer counter arrays per instance and reports which slots reach a
 * threshold. Callers write counts into the arrays returned by getCounterA and getCounterB, and
 * collect then walks slots 0 to 20 and sorts each one into two JSON arrays, either as its number
 * or as a label from decodeLabel. The static seedA, seedB and checksum fields are shared by all
 * instances and are rewritten by the getters, the static initializer, decodeLabel and collect
 * whenever their arithmetic checks fail.
 */
package com.landalio;

import org.json.JSONArray;

import strings.StringTable;

public class FeatureCounters {
    /**
     * Shared across every instance; the checks in this class read these seeds together with
     * modulus and checksum.
     */
    public static int seedA;
    public static int seedB;
    public static int modulus = 2;
public static final int UNUSED_0 = 0;

    /**
     * Both arrays are indexed by the same slot numbers 0 to 20 that INDEXES lists, so their length
     * must stay at 21.
     */
    private int[] counterA = new int[21];
    private int[] counterB = new int[21];
    public static final int UNUSED_1 = 0;
    public static final int UNUSED_2 = 0;
public static final int UNUSED_3 = 0;

    public static final int UNUSED_4 = 0;
public static final int UNUSED_5 = 0;
    public static final int UNUSED_6 = 0;
    public static final int UNUSED_7 = 0;
    public static final int UNUSED_8 = 0;
    public static final int UNUSED_9 = 0;
    public static final int UNUSED_10 = 0;

    public static final int UNUSED_11 = 0;
public static final int UNUSED_12 = 0;
    public static final int UNUSED_13 = 0;
public static final int UNUSED_14 = 0;
public static final int UNUSED_15 = 0;

    public static final int UNUSED_16 = 0;
public static final int UNUSED_17 = 0;
    public static final int UNUSED_18 = 0;
    public static final int UNUSED_19 = 0;
    public static final int UNUSED_20 = 0;
    public static int checksum;

    public FeatureCounters(){
        for (int i=0;i<counterA.length;i++) {
            counterA[i] = 0;
        }
        for (int j=0;j<counterB.length;j++) {
            counterB[j] = 0;
        }
    }

    /**
     * Returns the live array rather than a copy, so writes through it change the counts collect
     * sees. While both seeds keep their starting value of zero, the product is 0 and the reset is
     * skipped.
     */
    public int[] getCounterA() {
        if (seedB * (seedA + seedB) % modulus != 0) {
            seedB = 28;
            seedA = FeatureCounters.computeSeed();
        }
        return counterA;
    }

    public int[] getCounterB() {
        // The product of two consecutive integers is always even, so the left side is 0 and the
        // reset runs exactly when checksum is nonzero, for example after collect has set it to 73.
        if ((seedB + FeatureCounters.unitSeed()) * seedB % modulus != checksum) {
            seedB = 19;
            checksum = FeatureCounters.computeSeed();
        }
        return counterB;
    }

    /**
     * Holds 0 to 20 in ascending order, which fixes the order in which collect visits slots and so
     * the order of its output.
     */
    private static final int[] INDEXES;

    static {
        // Registers this class with the string table before anything else runs
        StringTable.init(FeatureCounters.class, 296);
        int[] indexes = new int[21];
        indexes[0] = 0;
        indexes[1] = 1;
        indexes[2] = 2;
        indexes[3] = 3;
        indexes[4] = 4;
        indexes[5] = 5;
        indexes[6] = 6;
        indexes[7] = 7;
        // With seedA, seedB and checksum at zero on first load, (0 + 0) * 0 % 2 equals 0 and
        // matches checksum, so neither seed is recomputed.
        int currentSeedB = seedB;
        if ((seedA + currentSeedB) * currentSeedB % modulus != checksum) {
            seedB = computeSeed();
            checksum = computeSeed();
        }
        indexes[8] = 8;
        indexes[9] = 9;
        indexes[10] = 10;
        indexes[11] = 11;
        indexes[12] = 12;
        indexes[13] = 13;
        indexes[14] = 14;
        indexes[15] = 15;
        indexes[16] = 16;
        indexes[17] = 17;
        indexes[18] = 18;
        indexes[19] = 19;
        indexes[20] = 20;
        INDEXES = indexes;
    }

    public static int computeSeed() {
        return 0x51;
    }

    public static int unitSeed() {
        return 1;
    }

    // Decodes the label of a counter index; null for an unknown index
    private String decodeLabel(int index) {
        // Slot i reads string-table entry 17616 minus i, decoded with two or three key chars built
        // by XORing a mask value with a constant.
        switch (index) {
            case 0:
                return StringDecoder.decodePair(StringTable.get(17616), (char)(AlphaMask.mask() ^ 0xAF8AF799), (char)(BetaMask.mask() ^ 0x16E0A828));
            case 1:
                return StringDecoder.decodeTriple(StringTable.get(17615), (char)(GammaMask.mask() ^ 0xBBA67D33), (char)(DeltaMask.mask() ^ 0x9B2A1323), (char)(GammaMask.mask() ^ 0xBBA67D8C));
            case 2:
                return StringDecoder.decodePair(StringTable.get(17614), (char)(AlphaMask.mask() ^ 0xAF8AF758), (char)(DeltaMask.mask() ^ 0x9B2A1360));
            case 3:
                return StringDecoder.decodeTriple(StringTable.get(17613), (char)(AlphaMask.mask() ^ 0xAF8AF7D7), (char)(BetaMask.mask() ^ 0x16E0A8B8), (char)(AlphaMask.mask() ^ 0xAF8AF7F6));
            case 4:
                return StringDecoder.decodeTriple(StringTable.get(17612), (char)(BetaMask.mask() ^ 0x16E0A8B9), (char)(AlphaMask.mask() ^ 0xAF8AF755), (char)(BetaMask.mask() ^ 0x16E0A82C));
            case 5:
                return StringDecoder.decodeTriple(StringTable.get(17611), (char)(GammaMask.mask() ^ 0xBBA67D11), (char)(DeltaMask.mask() ^ 0x9B2A136B), (char)(GammaMask.mask() ^ 0xBBA67D88));
            case 6:
                return StringDecoder.decodePair(StringTable.get(17610), (char)(BetaMask.mask() ^ 0x16E0A84F), (char)(GammaMask.mask() ^ 0xBBA67D8B));
            case 7:
                return StringDecoder.decodePair(StringTable.get(17609), (char)(AlphaMask.mask() ^ 0xAF8AF7F4), (char)(DeltaMask.mask() ^ 0x9B2A136A));
            case 8:
                return StringDecoder.decodePair(StringTable.get(17608), (char)(DeltaMask.mask() ^ 0x9B2A13FA), (char)(AlphaMask.mask() ^ 0xAF8AF7F7));
            case 9:
                return StringDecoder.decodeTriple(StringTable.get(17607), (char)(BetaMask.mask() ^ 0x16E0A85A), (char)(GammaMask.mask() ^ 0xBBA67D01), (char)(GammaMask.mask() ^ 0xBBA67D8F));
            case 10:
                return StringDecoder.decodePair(StringTable.get(17606), (char)(DeltaMask.mask() ^ 0x9B2A13B3), (char)(DeltaMask.mask() ^ 0x9B2A136A));
            case 11:
                return StringDecoder.decodePair(StringTable.get(17605), (char)(AlphaMask.mask() ^ 0xAF8AF72F), (char)(GammaMask.mask() ^ 0xBBA67D81));
            case 12:
                return StringDecoder.decodeTriple(StringTable.get(17604), (char)(BetaMask.mask() ^ 0x16E0A8C4), (char)(DeltaMask.mask() ^ 0x9B2A1333), (char)(GammaMask.mask() ^ 0xBBA67D8B));
            case 13:
                return StringDecoder.decodePair(StringTable.get(17603), (char)(GammaMask.mask() ^ 0xBBA67D79), (char)(DeltaMask.mask() ^ 0x9B2A1369));
            case 14:
                return StringDecoder.decodePair(StringTable.get(17602), (char)(DeltaMask.mask() ^ 0x9B2A136E), (char)(AlphaMask.mask() ^ 0xAF8AF7F2));
            case 15:
                return StringDecoder.decodePair(StringTable.get(17601), (char)(BetaMask.mask() ^ 0x16E0A815), (char)(DeltaMask.mask() ^ 0x9B2A1368));
            case 16:
                return StringDecoder.decodePair(StringTable.get(17600), (char)(DeltaMask.mask() ^ 0x9B2A1303), (char)(BetaMask.mask() ^ 0x16E0A82B));
            case 17:
                return StringDecoder.decodePair(StringTable.get(17599), (char)(BetaMask.mask() ^ 0x16E0A83F), (char)(AlphaMask.mask() ^ 0xAF8AF7FB));
            case 18:
                // The first key is computed before the seed check, so the check can't affect it.
                int firstKey = DeltaMask.mask() ^ 0x9B2A1335;
                if (seedB * (seedA + seedB) % modulus != 0) {
                    seedB = 64;
                    checksum = FeatureCounters.computeSeed();
                }
                return StringDecoder.decodePair(StringTable.get(17598), (char) firstKey, (char)(GammaMask.mask() ^ 0xBBA67D80));
            case 19:
                return StringDecoder.decodePair(StringTable.get(17597), (char)(BetaMask.mask() ^ 0x16E0A849), (char)(DeltaMask.mask() ^ 0x9B2A1369));
            case 20:
                return StringDecoder.decodePair(StringTable.get(17596), (char)(BetaMask.mask() ^ 0x16E0A84D), (char)(BetaMask.mask() ^ 0x16E0A82B));
        }
        return null;
    }

    /**
     * Each slot is tested in order: counterB alone, then counterA alone, then their sum, and only
     * the first test that passes applies. With threshold 5, counterB 6 puts the slot only in the
     * first array whatever counterA holds, while counterA 3 and counterB 2 fail both single tests
     * and reach 5 together, so the slot goes into both arrays. With threshold 0 and all-zero
     * counters, every slot lands in the first array only.
     */
    public JSONArray collect(int threshold, boolean abbreviate) {
        JSONArray countersActivatedA = new JSONArray();
        JSONArray countersActivatedB = new JSONArray();

        for (int index : INDEXES) {
            // A counterB hit goes into countersActivatedA; the names are crossed relative to the
            // counter arrays.
            if (counterB[index] >= threshold) {
                if (abbreviate) {
                    countersActivatedA.put(index);
                    // computeSeed returns 81, so with seedA at 0 the value 81 * 81 = 6561 is odd
                    // and every abbreviated counterB hit sets seedB to 32 and checksum to 73.
                    if (FeatureCounters.computeSeed() * (seedA + FeatureCounters.computeSeed()) % modulus != 0) {
                        seedB = 32;
                        checksum = 73;
                    }
                } else {
                    // The slot number always comes from INDEXES, so decodeLabel gets a case from 0
                    // to 20 here.
                    countersActivatedA.put(decodeLabel(index));
                }
            } else if (counterA[index] >= threshold) {
                if (abbreviate) {
                    countersActivatedB.put(index);
                } else {
                    countersActivatedB.put(decodeLabel(index));
                }
            } else if (counterA[index] + counterB[index] >= threshold) {
                if (abbreviate) {
                    countersActivatedB.put(index);
                    countersActivatedA.put(index);
                } else {
                    countersActivatedB.put(decodeLabel(index));
                    countersActivatedA.put(decodeLabel(index));
                }
            }
        }

        // The result always has two elements: first the counterB-only and sum hits, then the
        // counterA-only and sum hits, each of which may be empty.
        JSONArray result = new JSONArray();

        result.put(countersActivatedA);
        result.put(countersActivatedB);

        return result;
    }

}
