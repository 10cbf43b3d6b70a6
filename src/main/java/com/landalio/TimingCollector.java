/*
 * Collects input events per registered field, with attached sensor samples, and turns them into a
 * nested JSON timing report. registerTarget creates a Target and a FieldState under an integer id.
 * registerEvent appends a TargetEvent to that Target, remapping its value for one target type, and
 * keeps a per-field character count. getJSONTiming walks each Target that has events and runs a
 * fixed series of append writers on every event. Each writer either emits feature arrays or, when
 * a sample's count or value is zero, bumps a slot in a FeatureCounters object shared by that
 * Target's events. ignoreFeatureSet and compactFormat are shared by all writers and decide which
 * features appear and whether each array starts with a numeric code or a decoded label.
 */
package com.landalio;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import com.landalio.android.LogBridge;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringTable;

/**
 * The lint suppression covers HashMap fields keyed by Integer, such as fieldStates and
 * Target.lastValues, which keep boxed keys instead of using a SparseArray.
 */
@SuppressLint("UseSparseArrays")
public class TimingCollector {

    // Integrity guard state; the guard checks below only update these values.
    public static int guardModulus = 2;
    public static int guardOffset;
    /**
     * Both constants are 0, the same as the default values of guardState and guardOffset.
     */
    public static final int INITIAL_STATE = 0;
    public static final int INITIAL_OFFSET = 0;
    /**
     * touchKey, accelKey, gyroKey and motionKey are final, so each is assigned exactly once, in
     * the static block below, when the class is first loaded.
     */
    public static final String touchKey;
    public static final String accelKey;
    public static int guardState;
    public static int guardExpected;
    public static final String gyroKey;
    public static final String motionKey;

    /**
     * Built by buildMetadata as a field initializer, so it exists as soon as the instance does.
     * The same object is placed in every header; resetMetadata swaps in a new one, and reports
     * built before that keep the old object.
     */
    public JSONObject metadata = buildMetadata();

    /**
     * When true, each feature array starts with a numeric code from 0 to 20 instead of a decoded
     * label. It is read only while building JSON, so a change also applies to events that are
     * already stored.
     */
    private boolean compactFormat = false;

    /**
     * When set, getJSONTiming skips the accelerometer writer for every event and lists code 4, or
     * its label, under the missing-sensor key of the header details.
     */
    public boolean noAccSensor = false;

    /**
     * When set, getJSONTiming skips the gyroscope writer for every event and lists code 8, or its
     * label, under the missing-sensor key of the header details.
     */
    public boolean noGyroSensor = false;

    /**
     * Targets keyed by registration id. SparseArray keeps its keys sorted, so getJSONTiming emits
     * targets in ascending id order rather than in registration order.
     */
    private SparseArray<Target> targets = new SparseArray<>();

    /**
     * Names already passed to registerTarget. A name is added before the type and id checks run,
     * so it stays taken even when those checks reject the registration.
     */
    private Set<String> registeredNames = new HashSet<>();

    /**
     * Public set of decoded feature keys. Each writer checks its own key before it emits an array
     * or increments a counter, and a key found here suppresses both.
     */
    public HashSet<String> ignoreFeatureSet = new HashSet<>();

    /**
     * Per-id FieldState holding the registered name and a character count. registerTarget creates
     * an entry here together with the Target, and clearData drops both.
     */
    private HashMap<Integer, FieldState> fieldStates = new HashMap<>();

    static {
        // Registration has to come before the StringTable.get calls below. Each decode pairs a
        // table entry with key characters derived from KeySeed values XORed with fixed masks.
        StringTable.register(TimingCollector.class, 386);
        char c = (char) (KeySeedAlpha.seed() ^ 0x16e0a896);
        char c1 = (char) (KeySeedBeta.seed() ^ 0x9b2a136c);
        touchKey = StringDecoder.decodeWithTwoKeys(StringTable.get(19765), c, c1);
        char c2 = (char) (KeySeedGamma.seed() ^ 0xbba67d49);
        char c3 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82a);
        accelKey = StringDecoder.decodeWithTwoKeys(StringTable.get(19766), c2, c3);
        char c4 = (char) (KeySeedAlpha.seed() ^ 0x16e0a897);
        char c5 = (char) (KeySeedAlpha.seed() ^ 0x16e0a838);
        int seed = KeySeedGamma.seed();
        // At first load guardOffset and guardState are both 0, so the product is 0, and 0 % 2 = 0
        // equals guardExpected's default of 0; the reset branch does not run then.
        if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
            guardState = guardReset();
            guardExpected = 25;
        }
        // c6 uses the seed read before the guard check. The check changes only guard fields, so
        // the decoded gyroKey is the same whether or not its branch runs.
        char c6 = (char) (seed ^ 0xbba67d8f);
        gyroKey = StringDecoder.decodeWithThreeKeys(StringTable.get(19767), c4, c5, c6);
        char c7 = (char) (KeySeedDelta.seed() ^ 0xaf8af7bb);
        char c8 = (char) (KeySeedBeta.seed() ^ 0x9b2a1368);
        char c9 = (char) (0x16e0a82a ^ KeySeedAlpha.seed());
        motionKey = StringDecoder.decodeWithThreeKeys(StringTable.get(19768), c7, c8, c9);
    }

    /**
     * guardZero, guardDivisor, guardIncrement and guardReset return fixed values that this class
     * uses only inside its guard expressions and guard assignments.
     */
    public static int guardZero() {
        return 0;
    }

    public static int guardDivisor() {
        return 2;
    }

    public static int guardIncrement() {
        return 1;
    }

    public static int guardReset() {
        return 15;
    }

    // Rounds to four decimals; NaN and infinite values become 0 so that JSONArray accepts them.
    private double roundValue(double v) {
        if (!Double.isNaN(v) && !Double.isInfinite(v)) {
            // BigDecimal.valueOf goes through the double's decimal string form. So 0.12345 rounds
            // half up to 0.1235, and -0.00001 becomes 0.0, which the writers then treat as an
            // exact zero.
            return BigDecimal.valueOf(v).setScale(4, RoundingMode.HALF_UP).doubleValue();
        }
        return 0.0;
    }

    /**
     * One registered field: its name and type, the events recorded for it, and the counter and
     * mapping that registerEvent uses to remap values. Equality and hashing use the name alone.
     */
    private static class Target {
        /**
         * Target and TargetEvent each keep their own guard fields, separate from the outer
         * class's. Only their own methods write them.
         */
        public static int guardOffset;
        public static int guardState;
        public static int guardExpected;
        public static int guardModulus = 2;

        /**
         * Running counter used as the default mapped value. registerEvent raises it by one for
         * each newly mapped value, lowers it for 127 and resets it to 0 for -5.
         */
        public int eventCount = 0;
        /**
         * Maps a raw event value to the value it was first mapped to. A type-1 event that uses an
         * entry removes it, so the value is mapped afresh next time.
         */
        public HashMap<Integer, Integer> lastValues = new HashMap<Integer, Integer>();
        /**
         * name is the identity used by equals and hashCode; registerTarget keeps it unique across
         * registered targets.
         */
        private final String name;
        /**
         * type decides in registerEvent whether values are remapped, and it is written first in
         * each target entry of the report.
         */
        private final String type;
        /**
         * getJSONTiming skips a target whose list is empty; clearTimingData replaces the list with
         * a new one.
         */
        public List<TargetEvent> events;

        static {
            StringTable.register(Target.class, 758);
        }

        /**
         * Holds one recorded event: its type, its possibly remapped value, a timestamp, four raw
         * doubles and ten SensorSample references. The writers read them only through the static
         * getters below.
         */
        public static class TargetEvent {
            public static int guardState;
            public static int guardOffset;
            public static int guardModulus = 2;
            public static int guardExpected;
            /**
             * The caller's event type. registerEvent treats type 1 specially, both when counting
             * characters and when consuming value mappings.
             */
            private int type;
            /**
             * Holds the mapped value for targets of the remapping type and the raw value for every
             * other target.
             */
            private int value;
            private long timestamp;
            /**
             * valueX to valueW are read only by appendPressureCounts, which decides on X and Y
             * alone and then writes all four.
             */
            private double valueX;
            private double valueY;
            private double valueZ;
            private double valueW;
            private SensorSample sampleA;
            private SensorSample sampleB;
            private SensorSample sampleC;
            private SensorSample sampleD;
            private SensorSample sampleE;
            private SensorSample sampleF;
            private SensorSample sampleG;
            private SensorSample sampleH;
            private SensorSample sampleI;
            private SensorSample sampleJ;

            static {
                StringTable.register(TargetEvent.class, 653);
            }

            /**
             * Stores each argument as given. The samples are kept by reference, not copied, and
             * the doubles are rounded only later, when JSON is written.
             */
            public TargetEvent(int type,
                    int value,
                    long timestamp,
                    double valueX,
                    double valueY,
                    double valueZ,
                    double valueW,
                    SensorSample sampleA,
                    SensorSample sampleB,
                    SensorSample sampleC,
                    SensorSample sampleD,
                    SensorSample sampleE,
                    SensorSample sampleF,
                    SensorSample sampleG,
                    SensorSample sampleH,
                    SensorSample sampleI,
                    SensorSample sampleJ) {
                this.type = type;
                this.value = value;
                this.timestamp = timestamp;
                this.valueX = valueX;
                this.valueY = valueY;
                this.valueZ = valueZ;
                this.valueW = valueW;
                this.sampleA = sampleA;
                this.sampleB = sampleB;
                this.sampleC = sampleC;
                this.sampleD = sampleD;
                this.sampleE = sampleE;
                this.sampleF = sampleF;
                this.sampleG = sampleG;
                this.sampleH = sampleH;
                this.sampleI = sampleI;
                this.sampleJ = sampleJ;
            }

            public static int guardReset() {
                return 61;
            }

            /**
             * getSampleC, getSampleG, getSampleF and getType return their field directly. The
             * other getters first evaluate a guard expression whose branch writes only this
             * class's guard fields, so the returned field is the same either way.
             */
            public static SensorSample getSampleC(TargetEvent event) {
                return event.sampleC;
            }

            public static SensorSample getSampleG(TargetEvent event) {
                return event.sampleG;
            }

            public static int guardDivisor() {
                return 2;
            }

            public static SensorSample getSampleI(TargetEvent event) {
                if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                    guardState = guardReset();
                    guardExpected = guardReset();
                }
                return event.sampleI;
            }

            public static SensorSample getSampleD(TargetEvent event) {
                if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                    guardState = guardReset();
                    guardExpected = 61;
                }
                return event.sampleD;
            }

            public static int guardZero() {
                return 0;
            }

            public static SensorSample getSampleJ(TargetEvent event) {
                if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                    guardState = 58;
                    guardExpected = 26;
                }
                return event.sampleJ;
            }

            public static SensorSample getSampleE(TargetEvent event) {
                if ((guardState + guardIncrement()) * guardState % guardModulus != guardExpected) {
                    guardState = guardReset();
                    guardExpected = guardReset();
                }
                return event.sampleE;
            }

            public static int guardIncrement() {
                return 1;
            }

            public static SensorSample getSampleA(TargetEvent event) {
                try {
                    // throw null raises a NullPointerException, so the catch always runs: it sets
                    // guardState and returns sampleA.
                    throw null;
                } catch (Exception e) {
                    guardState = 54;
                    return event.sampleA;
                }
            }

            public static double getValueY(TargetEvent event) {
                if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                    guardState = guardReset();
                    guardExpected = 18;
                }
                return event.valueY;
            }

            public static int getType(TargetEvent event) {
                return event.type;
            }

            public static long getTimestamp(TargetEvent event) {
                if (guardState * (guardIncrement() + guardState) % guardDivisor() != 0) {
                    guardState = 55;
                    guardExpected = 19;
                }
                return event.timestamp;
            }

            public static double getValueW(TargetEvent event) {
                if ((guardState + guardIncrement()) * guardState % guardModulus != guardZero()) {
                    guardState = 88;
                    guardExpected = guardReset();
                }
                return event.valueW;
            }

            public static SensorSample getSampleF(TargetEvent event) {
                return event.sampleF;
            }

            public static double getValueX(TargetEvent event) {
                if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                    guardState = 28;
                    guardExpected = guardReset();
                }
                return event.valueX;
            }

            public static SensorSample getSampleB(TargetEvent event) {
                try {
                    throw null;
                } catch (Exception e) {
                    guardState = 79;
                    try {
                        while (true) {
                            // The outer catch always runs, and new int[-1] throws
                            // NegativeArraySizeException on the loop's first pass. So the inner
                            // catch always returns sampleB, and the loop never repeats.
                            int[] probe = new int[-1];
                        }
                    } catch (Exception e1) {
                        guardState = guardReset();
                        return event.sampleB;
                    }
                }
            }

            public static SensorSample getSampleH(TargetEvent event) {
                if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                    guardState = guardReset();
                    guardExpected = guardReset();
                }
                return event.sampleH;
            }

            public static int getValue(TargetEvent event) {
                if ((guardReset() + guardOffset) * guardReset() % guardModulus != guardExpected) {
                    guardExpected = 24;
                }
                return event.value;
            }

            public static double getValueZ(TargetEvent event) {
                if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                    guardState = guardReset();
                    guardExpected = guardReset();
                }
                return event.valueZ;
            }
        }

        /**
         * Each Target starts with an empty event list, an eventCount of 0 and no value mappings.
         */
        public Target(String name, String type) {
            this.name = name;
            this.type = type;
            this.events = new ArrayList<TargetEvent>();
        }

        public static int guardReset() {
            return 58;
        }

        public static int guardIncrement() {
            return 1;
        }

        /**
         * Returns the type string given at registration. registerEvent compares it with decoded
         * strings to decide whether values are remapped.
         */
        public static String getType(Target target) {
            if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                guardState = 61;
                guardExpected = 83;
            }
            return target.type;
        }

        public static String getName(Target target) {
            if (guardState * (guardIncrement() + guardState) % guardModulus != 0) {
                guardState = 46;
                guardExpected = guardReset();
            }
            return target.name;
        }

        /**
         * Compares names only, which matches hashCode. Any object that is not a Target is unequal,
         * and registerTarget already refuses a second target with the same name.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                    guardState = 35;
                    guardExpected = 96;
                }
                return false;
            }
            if (!(obj instanceof Target))
                return false;
            return this.name.equals(((Target) obj).name);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }
    }

    /**
     * Emits up to four arrays from sampleI, each gated by its own ignore key: code 13 when countA
     * > 0, 14 when the rounded valueB > 0, 15 when countB > 0 and 16 when countC > 0. When countA
     * is 0, slots 13 to 16 are counted in counterB instead. When countA > 0 but its key is ignored,
     * nothing is emitted or counted.
     */
    private void appendTouchCounts(Target.TargetEvent event, JSONArray result, FeatureCounters fc) {
        // sampleI is read again at each step instead of being cached. When countA is not positive,
        // control goes straight to the countA == 0 test at the end.
        if (Target.TargetEvent.getSampleI(event).getCountA() > 0L) {
            char c = (char) (KeySeedDelta.seed() ^ 0xaf8af736);
            char c1 = (char) (KeySeedBeta.seed() ^ 0x9b2a136f);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19769), c, c1))) {
                // The array goes into result before its contents are added, which works because
                // result holds the array itself; it ends up as the label or code followed by the
                // value.
                JSONArray tc = new JSONArray();
                result.put(tc);
                if (compactFormat) {
                    tc.put(13);
                } else {
                    char c2 = (char) (KeySeedBeta.seed() ^ 0x9b2a13d4);
                    char c3 = (char) (KeySeedGamma.seed() ^ 0xbba67d88);
                    tc.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19770), c2, c3));
                }
                // put(double) rejects only NaN and infinities, and roundValue has already turned
                // those into 0, so the array ends up with its value.
                try {
                    tc.put(roundValue(Target.TargetEvent.getSampleI(event).getValueA()));
                } catch (JSONException e) {
                }

                // The value is rounded before it is compared. A raw 0.00004 rounds to 0.0 and
                // counts in counterA[14] instead of emitting code 14, while a negative rounded
                // value does neither.
                double backData = roundValue(Target.TargetEvent.getSampleI(event).getValueB());
                if (backData > 0.0) {
                    char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af737);
                    char c3 = (char) (KeySeedGamma.seed() ^ 0xbba67d8d);
                    char c4 = (char) (KeySeedGamma.seed() ^ 0xbba67d8c);
                    if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19771), c2, c3, c4))) {
                        JSONArray back = new JSONArray();
                        if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                            guardState = 17;
                            guardExpected = 91;
                        }
                        result.put(back);
                        if (compactFormat) {
                            back.put(14);
                        } else {
                            char c5 = (char) (KeySeedBeta.seed() ^ 0x9b2a1327);
                            char c6 = (char) (KeySeedBeta.seed() ^ 0x9b2a1334);
                            char c7 = (char) (KeySeedBeta.seed() ^ 0x9b2a136e);
                            back.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19772), c5, c6, c7));
                        }
                        try {
                            back.put(backData);
                        } catch (JSONException e) {
                        }
                    }
                } else if (backData == 0.0) {
                    char c2 = (char) (KeySeedAlpha.seed() ^ 0x16e0a856);
                    char c3 = (char) (KeySeedBeta.seed() ^ 0x9b2a1369);
                    if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19773), c2, c3))) {
                        // A zero value goes to counterA and a zero count to counterB; the two
                        // counter arrays are split this way throughout this class.
                        fc.getCounterA()[14]++;
                    }
                }

                // The labelled block lets the emitting branch break past the zero-count test. If
                // countB > 0 but its key is ignored, that test is false, so nothing is recorded
                // for slot 15.
                pressureBlock: {
                    if (Target.TargetEvent.getSampleI(event).getCountB() > 0L) {
                        char c2 = (char) (KeySeedGamma.seed() ^ 0xbba67deb);
                        char c3 = (char) (KeySeedBeta.seed() ^ 0x9b2a132f);
                        char c4 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82f);
                        if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19774), c2, c3, c4))) {
                            JSONArray pressure = new JSONArray();
                            result.put(pressure);
                            if (compactFormat) {
                                pressure.put(15);
                            } else {
                                char c5 = (char) (KeySeedGamma.seed() ^ 0xbba67dbd);
                                char c6 = (char) (KeySeedGamma.seed() ^ 0xbba67d00);
                                char c7 = (char) (KeySeedGamma.seed() ^ 0xbba67d89);
                                pressure.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19775), c5, c6, c7));
                            }
                            try {
                                pressure.put(roundValue(Target.TargetEvent.getSampleI(event).getValueC()));
                            } catch (JSONException e) {
                            }
                            break pressureBlock;
                        }
                    }
                    if (Target.TargetEvent.getSampleI(event).getCountB() == 0L) {
                        char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af7cf);
                        char c3 = (char) (KeySeedGamma.seed() ^ 0xbba67d4b);
                        int seed = KeySeedDelta.seed() ^ 0xaf8af7f7;
                        if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                            guardState = guardReset();
                            guardExpected = guardReset();
                        }
                        char c4 = (char) seed;
                        if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19776), c2, c3, c4))) {
                            fc.getCounterB()[15]++;
                        }
                    }
                }

                // Code 16 returns right after it is emitted, which skips the countC == 0 test;
                // that test could not hold anyway, since countC > 0.
                if (Target.TargetEvent.getSampleI(event).getCountC() > 0L) {
                    char c2 = (char) (KeySeedAlpha.seed() ^ 0x16e0a8dc);
                    char c3 = (char) (KeySeedAlpha.seed() ^ 0x16e0a873);
                    char c4 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f6);
                    if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19777), c2, c3, c4))) {
                        JSONArray area = new JSONArray();
                        result.put(area);
                        if (compactFormat) {
                            area.put(16);
                        } else {
                            char c5 = (char) (KeySeedBeta.seed() ^ 0x9b2a13d8);
                            char c6 = (char) (KeySeedBeta.seed() ^ 0x9b2a1360);
                            area.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19778), c5, c6));
                        }
                        try {
                            area.put(roundValue(Target.TargetEvent.getSampleI(event).getValueD()));
                        } catch (JSONException e) {
                        }
                        return;
                    }
                }
                if (Target.TargetEvent.getSampleI(event).getCountC() == 0L) {
                    char c2 = (char) (KeySeedGamma.seed() ^ 0xbba67de3);
                    char c3 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f4);
                    if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19779), c2, c3))) {
                        fc.getCounterB()[16]++;
                    }
                }
                return;
            }
        }
        // Also reached when countA is negative, but only an exact 0 counts slots 13 to 16, so a
        // negative countA records nothing.
        if (Target.TargetEvent.getSampleI(event).getCountA() == 0L) {
            char c = (char) (KeySeedDelta.seed() ^ 0xaf8af7df);
            char c1 = (char) (KeySeedBeta.seed() ^ 0x9b2a1361);
            char c2 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82d);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19780), c, c1, c2))) {
                fc.getCounterB()[13]++;
                fc.getCounterB()[14]++;
                fc.getCounterB()[15]++;
                fc.getCounterB()[16]++;
            }
        }
    }

    /**
     * Emits code 12 with valueX, valueY, valueZ and valueW when raw valueX or valueY is positive
     * and its key is not ignored. When both are exactly 0 it counts counterA[12]. The tests use
     * raw values, so X = 0.00001 emits an array whose rounded X is 0.0. Negative X and Y, or a
     * positive value whose key is ignored, record nothing.
     */
    private void appendPressureCounts(Target.TargetEvent event, JSONArray result, FeatureCounters fc) {
        if ((Target.TargetEvent.getValueX(event) > 0.0 || Target.TargetEvent.getValueY(event) > 0.0)
                && !ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19781),
                (char) (KeySeedAlpha.seed() ^ 0x16e0a8f1),
                (char) (KeySeedGamma.seed() ^ 0xbba67d19),
                (char) (KeySeedGamma.seed() ^ 0xbba67d8a)))) {
            JSONArray xyCont = new JSONArray();
            result.put(xyCont);
            if (compactFormat) {
                xyCont.put(12);
            } else {
                xyCont.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19782), (char) (KeySeedBeta.seed() ^ 0x9b2a13b6),
                        (char) (KeySeedDelta.seed() ^ 0xaf8af7f7)));
            }
            try {
                // All four values are rounded, and valueZ and valueW are written even though only
                // X and Y decide whether the array appears.
                xyCont.put(roundValue(Target.TargetEvent.getValueX(event)));
                xyCont.put(roundValue(Target.TargetEvent.getValueY(event)));
                xyCont.put(roundValue(Target.TargetEvent.getValueZ(event)));
                xyCont.put(roundValue(Target.TargetEvent.getValueW(event)));
            } catch (JSONException e) {
            }
        } else if (Target.TargetEvent.getValueX(event) == 0.0 && Target.TargetEvent.getValueY(event) == 0.0) {
            String encoded = StringTable.get(19783);
            char c = (char) (KeySeedGamma.seed() ^ 0xbba67d94);
            int seed = KeySeedAlpha.seed();
            if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                guardState = 9;
                guardExpected = 74;
            }
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(encoded, c, (char) (seed ^ 0x16e0a82d)))) {
                fc.getCounterA()[12]++;
            }
        }
    }

    /**
     * Writes codes 0 to 3 from sampleA, and code 0 is written with no ignore check of its own;
     * appendTapCounts checks a key before calling this method. Rounded valueB gives code 1 when it
     * is positive, valueC gives code 2 when countB > 0, and valueD gives code 3 when countC > 0. A
     * zero valueB goes to counterA[1], and zero counts go to counterB[2] and counterB[3].
     */
    private void appendKeyTimings(Target.TargetEvent event, JSONArray result, FeatureCounters fc) {
        JSONArray atu = new JSONArray();
        result.put(atu);
        if (compactFormat) {
            atu.put(0);
        } else {
            char c = (char) (KeySeedAlpha.seed() ^ 0x16e0a85f);
            char c1 = (char) (KeySeedAlpha.seed() ^ 0x16e0a823);
            atu.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19784), c, c1));
        }
        try {
            atu.put(roundValue(Target.TargetEvent.getSampleA(event).getValueA()));
        } catch (JSONException e) {
        }

        // The same rounding rule as in the other writers applies: 0.00003 rounds to 0.0 and counts
        // in counterA[1] instead of emitting code 1.
        double backData = roundValue(Target.TargetEvent.getSampleA(event).getValueB());
        if (backData > 0.0) {
            char c = (char) (KeySeedGamma.seed() ^ 0xbba67dd4);
            char c1 = (char) (KeySeedGamma.seed() ^ 0xbba67d8d);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19785), c, c1))) {
                // atu is reused for each new array. The earlier array is already in result, so
                // reassigning the variable does not remove it.
                atu = new JSONArray();
                result.put(atu);
                if (compactFormat) {
                    atu.put(1);
                } else {
                    char c2 = (char) (KeySeedBeta.seed() ^ 0x9b2a13e3);
                    char c3 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82c);
                    atu.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19786), c2, c3));
                }
                try {
                    atu.put(backData);
                } catch (JSONException e) {
                }
            }
        } else if (backData == 0.0) {
            char c = (char) (KeySeedBeta.seed() ^ 0x9b2a13b4);
            char c1 = (char) (KeySeedAlpha.seed() ^ 0x16e0a850);
            char c2 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82b);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19787), c, c1, c2))) {
                fc.getCounterA()[1]++;
            }
        }

        excessiveBlock: {
            if (Target.TargetEvent.getSampleA(event).getCountB() > 0L) {
                char c = (char) (KeySeedGamma.seed() ^ 0xbba67d4b);
                char c1 = (char) (KeySeedBeta.seed() ^ 0x9b2a138a);
                char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f4);
                if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19788), c, c1, c2))) {
                    atu = new JSONArray();
                    result.put(atu);
                    if (compactFormat) {
                        atu.put(2);
                    } else {
                        char c3 = (char) (KeySeedAlpha.seed() ^ 0x16e0a858);
                        char c4 = (char) (KeySeedAlpha.seed() ^ 0x16e0a822);
                        atu.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19789), c3, c4));
                    }
                    try {
                        atu.put(roundValue(Target.TargetEvent.getSampleA(event).getValueC()));
                        if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                            guardState = 81;
                            guardExpected = 8;
                        }
                    } catch (JSONException e) {
                        if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                            guardState = guardReset();
                            guardExpected = guardReset();
                        }
                    }
                    break excessiveBlock;
                }
            }
            if (Target.TargetEvent.getSampleA(event).getCountB() == 0L) {
                char c = (char) (KeySeedGamma.seed() ^ 0xbba67d94);
                char c1 = (char) (KeySeedBeta.seed() ^ 0x9b2a1369);
                if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19790), c, c1))) {
                    fc.getCounterB()[2]++;
                }
            }
        }

        if (Target.TargetEvent.getSampleA(event).getCountC() > 0L) {
            char c = (char) (KeySeedAlpha.seed() ^ 0x16e0a818);
            char c1 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f6);
            char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f2);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19791), c, c1, c2))) {
                atu = new JSONArray();
                result.put(atu);
                if (compactFormat) {
                    atu.put(3);
                } else {
                    char c3 = (char) (KeySeedGamma.seed() ^ 0xbba67ded);
                    char c4 = (char) (KeySeedDelta.seed() ^ 0xaf8af75a);
                    char c5 = (char) (KeySeedBeta.seed() ^ 0x9b2a1368);
                    atu.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19792), c3, c4, c5));
                }
                try {
                    atu.put(roundValue(Target.TargetEvent.getSampleA(event).getValueD()));
                } catch (JSONException e) {
                }
                // Returning after code 3 skips the countC == 0 test, which could not hold here
                // because countC > 0.
                return;
            }
        }
        if (Target.TargetEvent.getSampleA(event).getCountC() == 0L) {
            char c = (char) (KeySeedBeta.seed() ^ 0x9b2a1330);
            char c1 = (char) (KeySeedBeta.seed() ^ 0x9b2a130b);
            char c2 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82b);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19793), c, c1, c2))) {
                fc.getCounterB()[3]++;
            }
        }
    }

    /**
     * Reads sampleC, sampleE and sampleG together. Code 4 needs countA > 0 on all three. If any
     * countA is 0, slots 4 to 7 are counted in counterB and nothing is emitted.
     */
    private void appendAccelCounts(Target.TargetEvent event, JSONArray result, FeatureCounters fc) {
        // All three axes must have countA > 0 and code 4's key must be allowed. When that fails
        // only because the key is ignored, the else-if below also fails, and nothing is recorded.
        if (Target.TargetEvent.getSampleC(event).getCountA() > 0L
                && Target.TargetEvent.getSampleE(event).getCountA() > 0L
                && Target.TargetEvent.getSampleG(event).getCountA() > 0L
                && !ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19794),
                (char) (KeySeedBeta.seed() ^ 0x9b2a13c3),
                (char) (KeySeedDelta.seed() ^ 0xaf8af7f5)))) {
            JSONArray afd = new JSONArray();
            result.put(afd);
            if (compactFormat) {
                afd.put(4);
            } else {
                afd.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19795), (char) (KeySeedDelta.seed() ^ 0xaf8af7d0),
                        (char) (KeySeedGamma.seed() ^ 0xbba67d64),
                        (char) (KeySeedDelta.seed() ^ 0xaf8af7f3)));
            }
            try {
                afd.put(roundValue(Target.TargetEvent.getSampleC(event).getValueA()));
                afd.put(roundValue(Target.TargetEvent.getSampleE(event).getValueA()));
                afd.put(roundValue(Target.TargetEvent.getSampleG(event).getValueA()));
            } catch (JSONException e) {
            }
            // The backing values are rounded once and reused for both the emit test and the zero
            // test. For example, X = 0.2, Y = 0.00002 and Z = 0.5 give Y = 0.0, so code 5 is
            // skipped and counterA[5] counts if its own key is allowed.
            double accXBack = roundValue(Target.TargetEvent.getSampleC(event).getValueB());
            double accYBack = roundValue(Target.TargetEvent.getSampleE(event).getValueB());
            double accZBack = roundValue(Target.TargetEvent.getSampleG(event).getValueB());
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19796),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a8be),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a82e)))
                    && accXBack > 0.0 && accYBack > 0.0 && accZBack > 0.0) {
                afd = new JSONArray();
                result.put(afd);
                if (compactFormat) {
                    afd.put(5);
                } else {
                    afd.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19797), (char) (KeySeedAlpha.seed() ^ 0x16e0a8e2),
                            (char) (KeySeedBeta.seed() ^ 0x9b2a136d)));
                }
                try {
                    afd.put(accXBack);
                    int reset = guardReset();
                    if (reset * (guardOffset + reset) % guardModulus != 0) {
                        guardState = 95;
                        guardExpected = guardReset();
                    }
                    afd.put(accYBack);
                    afd.put(accZBack);
                } catch (JSONException e) {
                }
            } else if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19798),
                    (char) (KeySeedBeta.seed() ^ 0x9b2a1344),
                    (char) (0x9b2a136e ^ KeySeedBeta.seed())))
                    && (accXBack == 0.0 || accYBack == 0.0 || accZBack == 0.0)) {
                fc.getCounterA()[5]++;
            }

            // Codes 6 and 7 are tested even when code 5 was skipped. Each has its own all-axes
            // count test and its own zero fallback into counterB.
            if (Target.TargetEvent.getSampleC(event).getCountB() > 0L
                    && Target.TargetEvent.getSampleE(event).getCountB() > 0L
                    && Target.TargetEvent.getSampleG(event).getCountB() > 0L
                    && !ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19799),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a8de),
                    (char) (KeySeedDelta.seed() ^ 0xaf8af7f6)))) {
                afd = new JSONArray();
                result.put(afd);
                if (compactFormat) {
                    afd.put(6);
                } else {
                    afd.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19800),
                            (char) (KeySeedGamma.seed() ^ 0xbba67d9f),
                            (char) (KeySeedGamma.seed() ^ 0xbba67d89)));
                }
                try {
                    afd.put(roundValue(Target.TargetEvent.getSampleC(event).getValueC()));
                    afd.put(roundValue(Target.TargetEvent.getSampleE(event).getValueC()));
                    afd.put(roundValue(Target.TargetEvent.getSampleG(event).getValueC()));
                } catch (JSONException e) {
                }
            } else if ((Target.TargetEvent.getSampleC(event).getCountB() == 0L
                    || Target.TargetEvent.getSampleE(event).getCountB() == 0L
                    || Target.TargetEvent.getSampleG(event).getCountB() == 0L)
                    && !ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19801),
                    (char) (KeySeedGamma.seed() ^ 0xbba67d1d),
                    (char) (KeySeedGamma.seed() ^ 0xbba67d80)))) {
                fc.getCounterB()[6]++;
            }

            if (Target.TargetEvent.getSampleC(event).getCountC() > 0L
                    && Target.TargetEvent.getSampleE(event).getCountC() > 0L
                    && Target.TargetEvent.getSampleG(event).getCountC() > 0L
                    && !ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19802),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a8cc),
                    (char) (KeySeedDelta.seed() ^ 0xaf8af7d5),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a82a)))) {
                afd = new JSONArray();
                result.put(afd);
                if (compactFormat) {
                    afd.put(7);
                } else {
                    afd.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19803), (char) (KeySeedBeta.seed() ^ 0x9b2a1382),
                            (char) (KeySeedAlpha.seed() ^ 0x16e0a82b)));
                }
                try {
                    afd.put(roundValue(Target.TargetEvent.getSampleC(event).getValueD()));
                    afd.put(roundValue(Target.TargetEvent.getSampleE(event).getValueD()));
                    afd.put(roundValue(Target.TargetEvent.getSampleG(event).getValueD()));
                } catch (JSONException e) {
                }
            } else if ((Target.TargetEvent.getSampleC(event).getCountC() == 0L
                    || Target.TargetEvent.getSampleE(event).getCountC() == 0L
                    || Target.TargetEvent.getSampleG(event).getCountC() == 0L)
                    && !ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19804),
                    (char) (KeySeedGamma.seed() ^ 0xbba67dc4),
                    (char) (KeySeedGamma.seed() ^ 0xbba67df2),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a82f)))) {
                fc.getCounterB()[7]++;
            }
        } else if (Target.TargetEvent.getSampleC(event).getCountA() == 0L
                || Target.TargetEvent.getSampleE(event).getCountA() == 0L
                || Target.TargetEvent.getSampleG(event).getCountA() == 0L) {
            // Any single axis with countA of exactly 0 counts all four slots 4 to 7 in counterB,
            // provided this branch's own key is not ignored.
            String encoded = StringTable.get(19805);
            char c = (char) (KeySeedDelta.seed() ^ 0xaf8af727);
            char c1 = (char) (KeySeedDelta.seed() ^ 0xaf8af717);
            char c2 = (char) (0x9b2a136e ^ KeySeedBeta.seed());
            if ((guardOffset + guardState) * guardState % guardModulus != guardZero()) {
                guardState = 13;
                guardExpected = 40;
            }
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(encoded, c, c1, c2))) {
                fc.getCounterB()[4]++;
                fc.getCounterB()[5]++;
                fc.getCounterB()[6]++;
                fc.getCounterB()[7]++;
            }
        }
    }

    /**
     * Builds the first three header entries: two decoded strings, then the shared metadata object.
     * getJSONTiming appends the details object as the fourth.
     */
    private final JSONArray buildHeader() {
        JSONArray header = new JSONArray();
        char c = (char) (KeySeedBeta.seed() ^ 0x9b2a1382);
        char c1 = (char) (KeySeedGamma.seed() ^ 0xbba67d81);
        char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f6);
        header.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19806), c, c1, c2));
        char c3 = (char) (KeySeedDelta.seed() ^ 0xaf8af7cb);
        char c4 = (char) (KeySeedBeta.seed() ^ 0x9b2a1334);
        if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
            guardState = guardReset();
            guardExpected = guardReset();
        }
        char c5 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f5);
        header.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19807), c3, c4, c5));
        header.put(metadata);
        return header;
    }

    /**
     * Mirrors appendKeyTimings over sampleB, with the same codes 0 to 3 and the same counter
     * slots, so both paths fill identical positions in the output. Only the ignore keys and the
     * label strings differ.
     */
    private void appendSwipeTimings(Target.TargetEvent event, JSONArray result, FeatureCounters fc) {
        JSONArray swipe_dtu = new JSONArray();
        result.put(swipe_dtu);
        if (compactFormat) {
            swipe_dtu.put(0);
        } else {
            char c = (char) (KeySeedGamma.seed() ^ 0xbba67d88);
            char c1 = (char) (KeySeedBeta.seed() ^ 0x9b2a13af);
            char c2 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82f);
            swipe_dtu.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19808), c, c1, c2));
        }
        try {
            swipe_dtu.put(roundValue(Target.TargetEvent.getSampleB(event).getValueA()));
        } catch (JSONException e) {
        }

        double backData = roundValue(Target.TargetEvent.getSampleB(event).getValueB());
        if (backData > 0.0) {
            char c = (char) (KeySeedGamma.seed() ^ 0xbba67db1);
            int seed = KeySeedBeta.seed();
            if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                guardState = guardReset();
                guardExpected = guardReset();
            }
            char c1 = (char) (seed ^ 0x9b2a13ab);
            char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f5);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19809), c, c1, c2))) {
                swipe_dtu = new JSONArray();
                result.put(swipe_dtu);
                if (compactFormat) {
                    swipe_dtu.put(1);
                } else {
                    char c3 = (char) (KeySeedBeta.seed() ^ 0x9b2a1396);
                    char c4 = (char) (KeySeedGamma.seed() ^ 0xbba67d8c);
                    swipe_dtu.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19810), c3, c4));
                }
                try {
                    swipe_dtu.put(backData);
                } catch (JSONException e) {
                }
            }
        } else if (backData == 0.0) {
            char c = (char) (KeySeedBeta.seed() ^ 0x9b2a136d);
            char c1 = (char) (KeySeedBeta.seed() ^ 0x9b2a136f);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19811), c, c1))) {
                // The key path uses this same slot. appendTapCounts runs only one of the two paths
                // per event, so an event adds to it at most once through them.
                fc.getCounterA()[1]++;
            }
        }

        excessiveBlock: {
            if (Target.TargetEvent.getSampleB(event).getCountB() > 0L) {
                char c = (char) (KeySeedBeta.seed() ^ 0x9b2a13ea);
                char c1 = (char) (KeySeedGamma.seed() ^ 0xbba67d8e);
                if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19812), c, c1))) {
                    swipe_dtu = new JSONArray();
                    result.put(swipe_dtu);
                    if (compactFormat) {
                        swipe_dtu.put(2);
                    } else {
                        char c2 = (char) (KeySeedGamma.seed() ^ 0xbba67d3f);
                        char c3 = (char) (KeySeedGamma.seed() ^ 0xbba67d0d);
                        char c4 = (char) (KeySeedGamma.seed() ^ 0xbba67d8f);
                        swipe_dtu.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19813), c2, c3, c4));
                    }
                    try {
                        swipe_dtu.put(roundValue(Target.TargetEvent.getSampleB(event).getValueC()));
                    } catch (JSONException e) {
                    }
                    break excessiveBlock;
                }
            }
            if (Target.TargetEvent.getSampleB(event).getCountB() == 0L) {
                char c = (char) (KeySeedDelta.seed() ^ 0xaf8af7a5);
                char c1 = (char) (KeySeedAlpha.seed() ^ 0x16e0a817);
                char c2 = (char) (KeySeedGamma.seed() ^ 0xbba67d8d);
                if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19814), c, c1, c2))) {
                    fc.getCounterB()[2]++;
                }
            }
        }

        if (Target.TargetEvent.getSampleB(event).getCountC() > 0L) {
            char c = (char) (KeySeedGamma.seed() ^ 0xbba67d45);
            char c1 = (char) (KeySeedGamma.seed() ^ 0xbba67d05);
            char c2 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82c);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19815), c, c1, c2))) {
                swipe_dtu = new JSONArray();
                if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                    guardState = 6;
                    guardExpected = guardReset();
                }
                result.put(swipe_dtu);
                if (compactFormat) {
                    swipe_dtu.put(3);
                } else {
                    char c3 = (char) (KeySeedAlpha.seed() ^ 0x16e0a8a8);
                    char c4 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82d);
                    swipe_dtu.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19816), c3, c4));
                }
                try {
                    swipe_dtu.put(roundValue(Target.TargetEvent.getSampleB(event).getValueD()));
                } catch (JSONException e) {
                }
                return;
            }
        }
        if (Target.TargetEvent.getSampleB(event).getCountC() == 0L) {
            char c = (char) (KeySeedAlpha.seed() ^ 0x16e0a87b);
            char c1 = (char) (KeySeedGamma.seed() ^ 0xbba67d8e);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19817), c, c1))) {
                fc.getCounterB()[3]++;
            }
        }
    }

    /**
     * Follows the same pattern as appendAccelCounts over sampleD, sampleF and sampleH, with codes
     * 8 to 11. Code 8 needs countA > 0 on all three. If any countA is 0, slots 8 to 11 are counted
     * in counterB.
     */
    private void appendGyroCounts(Target.TargetEvent event, JSONArray result, FeatureCounters fc) {
        if (Target.TargetEvent.getSampleD(event).getCountA() > 0L
                && Target.TargetEvent.getSampleF(event).getCountA() > 0L
                && Target.TargetEvent.getSampleH(event).getCountA() > 0L) {
            char c = (char) (KeySeedAlpha.seed() ^ 0x16e0a8bf);
            char c1 = (char) (KeySeedGamma.seed() ^ 0xbba67d8e);
            char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f2);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19818), c, c1, c2))) {
                JSONArray gcfs = new JSONArray();
                // new int[-1] throws at once, so each of these loops leaves through its catch on
                // the first pass, changing only guardState.
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception e) {
                    guardState = guardReset();
                }
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception e) {
                    guardState = guardReset();
                }
                result.put(gcfs);
                if (compactFormat) {
                    gcfs.put(8);
                } else {
                    char c3 = (char) (KeySeedBeta.seed() ^ 0x9b2a131d);
                    char c4 = (char) (KeySeedGamma.seed() ^ 0xbba67df9);
                    char c5 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f5);
                    gcfs.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19819), c3, c4, c5));
                }
                try {
                    gcfs.put(roundValue(Target.TargetEvent.getSampleD(event).getValueA()));
                    gcfs.put(roundValue(Target.TargetEvent.getSampleF(event).getValueA()));
                    gcfs.put(roundValue(Target.TargetEvent.getSampleH(event).getValueA()));
                } catch (JSONException e) {
                }
                double gyroXBack = roundValue(Target.TargetEvent.getSampleD(event).getValueB());
                double gyroYBack = roundValue(Target.TargetEvent.getSampleF(event).getValueB());
                double gyroZBack = roundValue(Target.TargetEvent.getSampleH(event).getValueB());
                char c3 = (char) (KeySeedAlpha.seed() ^ 0x16e0a839);
                char c4 = (char) (KeySeedGamma.seed() ^ 0xbba67d81);
                // The ignore check is evaluated first, and then all three rounded values must be
                // positive for code 9. If one is negative and none is zero, nothing is recorded.
                if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19820), c3, c4))
                        && gyroXBack > 0.0 && gyroYBack > 0.0 && gyroZBack > 0.0) {
                    gcfs = new JSONArray();
                    result.put(gcfs);
                    if (compactFormat) {
                        gcfs.put(9);
                    } else {
                        char c5 = (char) (KeySeedDelta.seed() ^ 0xaf8af7a3);
                        char c6 = (char) (KeySeedGamma.seed() ^ 0xbba67dcd);
                        char c7 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f1);
                        gcfs.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19821), c5, c6, c7));
                    }
                    try {
                        gcfs.put(gyroXBack);
                        gcfs.put(gyroYBack);
                        gcfs.put(gyroZBack);
                    } catch (JSONException e) {
                    }
                } else {
                    // This branch also runs when code 9's key is ignored, but a separate key then
                    // gates counterA[9], and only an axis that rounds to exactly 0 increments it.
                    char c5 = (char) (KeySeedAlpha.seed() ^ 0x16e0a891);
                    char c6 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f5);
                    if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19822), c5, c6))
                            && (gyroXBack == 0.0 || gyroYBack == 0.0 || gyroZBack == 0.0)) {
                        fc.getCounterA()[9]++;
                    }
                }

                // Code 10 needs countB > 0 on all three axes. If any axis is 0, counterB[10]
                // counts; if none is 0 but the key is ignored, nothing happens.
                excessiveBlock: {
                    if (Target.TargetEvent.getSampleD(event).getCountB() > 0L
                            && Target.TargetEvent.getSampleF(event).getCountB() > 0L
                            && Target.TargetEvent.getSampleH(event).getCountB() > 0L) {
                        char c5 = (char) (KeySeedGamma.seed() ^ 0xbba67d55);
                        char c6 = (char) (KeySeedGamma.seed() ^ 0xbba67d8e);
                        if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19823), c5, c6))) {
                            gcfs = new JSONArray();
                            result.put(gcfs);
                            if (compactFormat) {
                                gcfs.put(10);
                            } else {
                                char c7 = (char) (KeySeedGamma.seed() ^ 0xbba67d9e);
                                char c8 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82f);
                                gcfs.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19824), c7, c8));
                            }
                            try {
                                gcfs.put(roundValue(Target.TargetEvent.getSampleD(event).getValueC()));
                                gcfs.put(roundValue(Target.TargetEvent.getSampleF(event).getValueC()));
                                gcfs.put(roundValue(Target.TargetEvent.getSampleH(event).getValueC()));
                            } catch (JSONException e) {
                            }
                            break excessiveBlock;
                        }
                    }
                    if (Target.TargetEvent.getSampleD(event).getCountB() == 0L
                            || Target.TargetEvent.getSampleF(event).getCountB() == 0L
                            || Target.TargetEvent.getSampleH(event).getCountB() == 0L) {
                        char c5 = (char) (KeySeedGamma.seed() ^ 0xbba67dfa);
                        char c6 = (char) (KeySeedGamma.seed() ^ 0xbba67d0f);
                        char c7 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f2);
                        if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19825), c5, c6, c7))) {
                            fc.getCounterB()[10]++;
                        }
                    }
                }

                if ((guardOffset + guardState) * guardState % guardModulus != guardZero()) {
                    guardState = 53;
                    guardExpected = 49;
                }
                if (Target.TargetEvent.getSampleD(event).getCountC() > 0L
                        && Target.TargetEvent.getSampleF(event).getCountC() > 0L
                        && Target.TargetEvent.getSampleH(event).getCountC() > 0L) {
                    char c5 = (char) (KeySeedDelta.seed() ^ 0xaf8af728);
                    char c6 = (char) (KeySeedGamma.seed() ^ 0xbba67d8b);
                    if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19826), c5, c6))) {
                        gcfs = new JSONArray();
                        result.put(gcfs);
                        if (compactFormat) {
                            gcfs.put(11);
                        } else {
                            char c7 = (char) (KeySeedDelta.seed() ^ 0xaf8af735);
                            char c8 = (char) (KeySeedBeta.seed() ^ 0x9b2a1314);
                            char c9 = (char) (KeySeedGamma.seed() ^ 0xbba67d89);
                            gcfs.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19827), c7, c8, c9));
                        }
                        try {
                            gcfs.put(roundValue(Target.TargetEvent.getSampleD(event).getValueD()));
                            gcfs.put(roundValue(Target.TargetEvent.getSampleF(event).getValueD()));
                            gcfs.put(roundValue(Target.TargetEvent.getSampleH(event).getValueD()));
                        } catch (JSONException e) {
                        }
                        return;
                    }
                }
                // Reached when code 11 was not emitted. If every countC is non-zero there is
                // nothing to count, so only an axis with a zero count reaches counterB[11].
                if (Target.TargetEvent.getSampleD(event).getCountC() != 0L
                        && Target.TargetEvent.getSampleF(event).getCountC() != 0L
                        && Target.TargetEvent.getSampleH(event).getCountC() != 0L) {
                    return;
                }
                char c5 = (char) (KeySeedGamma.seed() ^ 0xbba67d0d);
                char c6 = (char) (KeySeedAlpha.seed() ^ 0x16e0a869);
                char c7 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f1);
                if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19828), c5, c6, c7))) {
                    fc.getCounterB()[11]++;
                }
                return;
            }
        }
        // Reached when not every countA is positive, or when code 8's key is ignored. Only an
        // exact zero on some axis counts slots 8 to 11.
        if (Target.TargetEvent.getSampleD(event).getCountA() == 0L
                || Target.TargetEvent.getSampleF(event).getCountA() == 0L
                || Target.TargetEvent.getSampleH(event).getCountA() == 0L) {
            char c = (char) (KeySeedDelta.seed() ^ 0xaf8af7d8);
            char c1 = (char) (KeySeedAlpha.seed() ^ 0x16e0a813);
            char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f0);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19829), c, c1, c2))) {
                fc.getCounterB()[8]++;
                fc.getCounterB()[9]++;
                fc.getCounterB()[10]++;
                fc.getCounterB()[11]++;
            }
        }
    }

    /**
     * Picks at most one timing writer per event. The swipe path needs sampleB countA > 0, a
     * non-zero raw sampleB valueB and an exactly zero raw sampleA valueB. Otherwise sampleA countA
     * > 0 selects the key path. If neither runs and sampleA countA is 0, slots 0 to 3 are counted
     * in counterB.
     */
    private void appendTapCounts(Target.TargetEvent event, JSONArray result, FeatureCounters fc) {
        // The swipe test reads raw values. A sampleA valueB of 0.00001 fails it even though that
        // value would round to 0.0, and the event then goes to the key path if sampleA countA > 0.
        if (Target.TargetEvent.getSampleB(event).getCountA() > 0L
                && Target.TargetEvent.getSampleB(event).getValueB() != 0.0
                && Target.TargetEvent.getSampleA(event).getValueB() == 0.0) {
            char c = (char) (KeySeedGamma.seed() ^ 0xbba67d2f);
            char c1 = (char) (KeySeedAlpha.seed() ^ 0x16e0a808);
            char c2 = (char) (KeySeedAlpha.seed() ^ 0x16e0a82b);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19830), c, c1, c2))) {
                appendSwipeTimings(event, result, fc);
                // Returning here keeps the key path from also writing codes 0 to 3 for the same
                // event.
                return;
            }
        }
        if (Target.TargetEvent.getSampleA(event).getCountA() > 0L) {
            char c = (char) (KeySeedGamma.seed() ^ 0xbba67dfe);
            int seed = KeySeedDelta.seed();
            if ((guardState + guardIncrement()) * guardState % guardModulus != guardExpected) {
                guardState = 45;
                guardExpected = 80;
            }
            char c1 = (char) (seed ^ 0xaf8af7f4);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19831), c, c1))) {
                appendKeyTimings(event, result, fc);
                return;
            }
        }
        // Also reached when sampleA countA > 0 but the key path's key is ignored. Then this test
        // fails, and the event records nothing for slots 0 to 3.
        if (Target.TargetEvent.getSampleA(event).getCountA() == 0L) {
            char c = (char) (KeySeedGamma.seed() ^ 0xbba67d81);
            char c1 = (char) (KeySeedDelta.seed() ^ 0xaf8af7b4);
            char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f7);
            if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19832), c, c1, c2))) {
                fc.getCounterB()[0]++;
                fc.getCounterB()[1]++;
                fc.getCounterB()[2]++;
                fc.getCounterB()[3]++;
            }
        }
    }

    /**
     * Writes codes 17 to 20 from sampleJ, using the same layout as the other single-sample
     * writers. valueA is code 17 when countA > 0, rounded valueB is code 18 when positive, valueC
     * is code 19 when countB > 0, and valueD is code 20 when countC > 0. A zero valueB counts
     * counterA[18], zero counts go to counterB[19] or counterB[20], and a zero countA counts all
     * four counterB slots.
     */
    private void appendLongPressCounts(Target.TargetEvent event, JSONArray result, FeatureCounters fc) {
        if (Target.TargetEvent.getSampleJ(event).getCountA() > 0L
                && !ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19833),
                (char) (KeySeedBeta.seed() ^ 0x9b2a137f),
                (char) (KeySeedDelta.seed() ^ 0xaf8af7f1)))) {
            JSONArray lp = new JSONArray();
            result.put(lp);
            if (compactFormat) {
                lp.put(17);
            } else {
                lp.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19834), (char) (KeySeedBeta.seed() ^ 0x9b2a13b5),
                        (char) (KeySeedDelta.seed() ^ 0xaf8af7f6)));
            }
            try {
                lp.put(roundValue(Target.TargetEvent.getSampleJ(event).getValueA()));
                if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                    guardState = 60;
                    guardExpected = 60;
                }
            } catch (JSONException e) {
            }

            // A positive backData whose key is ignored falls into the else-if, where the zero test
            // fails, so nothing is counted for slot 18.
            double backData = roundValue(Target.TargetEvent.getSampleJ(event).getValueB());
            if (backData > 0.0 && !ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19835),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a833),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a823)))) {
                lp = new JSONArray();
                result.put(lp);
                if (compactFormat) {
                    lp.put(18);
                } else {
                    lp.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19836), (char) (KeySeedAlpha.seed() ^ 0x16e0a816),
                            (char) (KeySeedDelta.seed() ^ 0xaf8af7f3)));
                }
                try {
                    lp.put(backData);
                } catch (JSONException e) {
                }
            } else if (backData == 0.0) {
                String encoded = StringTable.get(19837);
                char c = (char) (0xbba67d3a ^ KeySeedGamma.seed());
                char c1 = (char) (KeySeedGamma.seed() ^ 0xbba67d48);
                int seed = 0xaf8af7f6 ^ KeySeedDelta.seed();
                if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                    guardState = guardReset();
                    guardExpected = guardReset();
                }
                if (!ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(encoded, c, c1, (char) seed))) {
                    fc.getCounterA()[18]++;
                }
            }

            if (Target.TargetEvent.getSampleJ(event).getCountB() > 0L
                    && !ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19838),
                    (char) (KeySeedGamma.seed() ^ 0xbba67d90),
                    (char) (KeySeedGamma.seed() ^ 0xbba67de1),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a829)))) {
                lp = new JSONArray();
                result.put(lp);
                if (compactFormat) {
                    lp.put(19);
                } else {
                    lp.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19839),
                            (char) (KeySeedGamma.seed() ^ 0xbba67d46),
                            (char) (KeySeedGamma.seed() ^ 0xbba67d8f),
                            (char) (KeySeedBeta.seed() ^ 0x9b2a136e)));
                }
                try {
                    lp.put(roundValue(Target.TargetEvent.getSampleJ(event).getValueC()));
                } catch (JSONException e) {
                }
            } else if (Target.TargetEvent.getSampleJ(event).getCountB() == 0L
                    && !ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19840),
                    (char) (KeySeedDelta.seed() ^ 0xaf8af799),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a822)))) {
                fc.getCounterB()[19]++;
            }

            if (Target.TargetEvent.getSampleJ(event).getCountC() > 0L
                    && !ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19841),
                    (char) (KeySeedBeta.seed() ^ 0x9b2a135d),
                    (char) (KeySeedGamma.seed() ^ 0xbba67d8b)))) {
                lp = new JSONArray();
                result.put(lp);
                if (compactFormat) {
                    lp.put(20);
                } else {
                    lp.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19842), (char) (KeySeedBeta.seed() ^ 0x9b2a137f),
                            (char) (KeySeedDelta.seed() ^ 0xaf8af761),
                            (char) (KeySeedAlpha.seed() ^ 0x16e0a82b)));
                }
                try {
                    lp.put(roundValue(Target.TargetEvent.getSampleJ(event).getValueD()));
                } catch (JSONException e) {
                }
            } else if (Target.TargetEvent.getSampleJ(event).getCountC() == 0L
                    && !ignoreFeatureSet.contains(StringDecoder.decodeWithThreeKeys(StringTable.get(19843),
                    (char) (KeySeedBeta.seed() ^ 0x9b2a1331),
                    (char) (KeySeedBeta.seed() ^ 0x9b2a13e0),
                    (char) (KeySeedGamma.seed() ^ 0xbba67d8d)))) {
                fc.getCounterB()[20]++;
            }
            // Returning here skips the countA == 0 block, which would not match anyway, because
            // countA > 0 was needed to get here.
            return;
        }
        if (Target.TargetEvent.getSampleJ(event).getCountA() == 0L
                && !ignoreFeatureSet.contains(StringDecoder.decodeWithTwoKeys(StringTable.get(19844),
                (char) (0xbba67d3a ^ KeySeedGamma.seed()),
                (char) (KeySeedBeta.seed() ^ 0x9b2a136b)))) {
            fc.getCounterB()[17]++;
            fc.getCounterB()[18]++;
            fc.getCounterB()[19]++;
            fc.getCounterB()[20]++;
        }
    }

    /**
     * Builds an object with one entry, both its key and its value decoded strings. If put throws,
     * the error is logged and the object is returned as it stands. It runs during construction as
     * metadata's initializer, so the StringTable entries it reads must already be registered by
     * then.
     */
    private final JSONObject buildMetadata() {
        JSONObject meta = new JSONObject();
        int reset = guardReset();
        if (reset * (guardOffset + reset) % guardDivisor() != 0) {
            guardState = guardReset();
            guardExpected = guardReset();
        }
        try {
            meta.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19845), (char) (KeySeedAlpha.seed() ^ 0x16e0a81e),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a82f)),
                    StringDecoder.decodeWithThreeKeys(StringTable.get(19846), (char) (KeySeedDelta.seed() ^ 0xaf8af740),
                    (char) (KeySeedGamma.seed() ^ 0xbba67d20),
                    (char) (KeySeedBeta.seed() ^ 0x9b2a1369)));
        } catch (JSONException e) {
            LogBridge.e(StringDecoder.decodeWithTwoKeys(StringTable.get(19847), (char) (KeySeedAlpha.seed() ^ 0x16e0a812),
                    (char) (0x9b2a1369 ^ KeySeedBeta.seed())), e.getMessage(), e);
        }
        return meta;
    }

    /**
     * Drops all targets, taken names and field states, so ids and names can be registered again,
     * and registerEvent ignores an id until it is. metadata, the sensor flags, the format flag and
     * ignoreFeatureSet are kept.
     */
    public void clearData() {
        targets = new SparseArray<>();
        if (guardState * (guardOffset + guardState) % guardDivisor() != 0) {
            guardState = guardReset();
            guardOffset = 48;
        }
        registeredNames = new HashSet<>();
        fieldStates = new HashMap<>();
    }

    /**
     * Zeroes the character count of every field while keeping the fields registered and their
     * events intact.
     */
    public void clearDataIntegrity() {
        Iterator<FieldState> iterator = fieldStates.values().iterator();
        while (true) {
            if (guardState * (guardOffset + guardState) % guardModulus != 0) {
                guardState = 2;
                guardExpected = 50;
            }
            // hasNext is checked on each pass before next is called, so an empty map returns at
            // once.
            if (!iterator.hasNext()) {
                return;
            }
            iterator.next().charCount = 0;
        }
    }

    /**
     * Zeroes one field's character count; an unknown id is ignored.
     */
    public void clearDataIntegrity(int id) {
        if ((guardState + guardIncrement()) * guardState % guardModulus != guardExpected) {
            guardState = guardReset();
            guardExpected = 67;
        }
        FieldState state = fieldStates.get(id);
        if (state != null) {
            state.charCount = 0;
        }
    }

    /**
     * Keeps every target registered but gives it an empty event list, restarts eventCount at 0 and
     * forgets all value mappings, so remapping starts over. Character counts in fieldStates are
     * not touched.
     */
    public void clearTimingData() {
        for (int i = 0; i < targets.size(); i++) {
            Target target = targets.valueAt(i);
            target.events = new ArrayList<Target.TargetEvent>();
            target.eventCount = 0;
            target.lastValues.clear();
        }
    }

    /**
     * Returns the name registered for id, or null when the id has no field state.
     */
    public String getFieldName(int id) {
        if (fieldStates.containsKey(id)) {
            if ((guardOffset + guardState) * guardState % guardDivisor() != guardExpected) {
                guardState = guardReset();
                guardExpected = guardReset();
            }
            return fieldStates.get(id).fieldName;
        }
        return null;
    }

    /**
     * Assembles the report: the header first, then one entry per target with events, then dpcs,
     * and then doiM and recurX when they are not null. Each target entry is [type, name, events],
     * and each event is [type, value, timestamp] followed by the feature arrays its writers emit.
     * Counter summaries go into the header's details object, which is filled in while targets are
     * walked.
     */
    public JSONArray getJSONTiming(JSONArray dpcs, JSONArray doiM, JSONArray recurX) {
        JSONArray result = new JSONArray();
        JSONArray header = buildHeader();
        JSONObject details = new JSONObject();
        JSONArray countsList = new JSONArray();
        JSONArray missingSensors = new JSONArray();
        // Codes 4 and 8 are the first codes of the accelerometer and gyroscope groups, and here
        // they name the missing sensor.
        if (noAccSensor) {
            if (compactFormat) {
                missingSensors.put(4);
            } else {
                char c = (char) (KeySeedAlpha.seed() ^ 0x16e0a872);
                char c1 = (char) (KeySeedAlpha.seed() ^ 0x16e0a829);
                missingSensors.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19848), c, c1));
            }
        }
        if (noGyroSensor) {
            if (compactFormat) {
                missingSensors.put(8);
            } else {
                char c = (char) (KeySeedDelta.seed() ^ 0xaf8af790);
                char c1 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f1);
                missingSensors.put(StringDecoder.decodeWithTwoKeys(StringTable.get(19849), c, c1));
            }
        }
        // The missing-sensor key is written only when at least one sensor is flagged, so details
        // may end up with no missing-sensor entry.
        if (missingSensors.length() > 0) {
            try {
                details.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19850), (char) (KeySeedBeta.seed() ^ 0x9b2a13d8),
                        (char) (KeySeedDelta.seed() ^ 0xaf8af7aa),
                        (char) (KeySeedAlpha.seed() ^ 0x16e0a82a)), missingSensors);
            } catch (JSONException e) {
                char c = (char) (KeySeedAlpha.seed() ^ 0x16e0a87b);
                char c1 = (char) (KeySeedBeta.seed() ^ 0x9b2a130e);
                char c2 = (char) (KeySeedDelta.seed() ^ 0xaf8af7f3);
                LogBridge.e(StringDecoder.decodeWithThreeKeys(StringTable.get(19851), c, c1, c2), e.getMessage(), e);
            }
        }
        // details is added to the header now but filled later in the loop. The array holds the
        // object itself, so later puts still show up in the header.
        header.put(details);
        result.put(header);
        // The size is read once; nothing in the loop adds or removes targets.
        int targetCount = targets.size();
        for (int idx = 0; idx < targetCount; idx++) {
            Target target = targets.valueAt(idx);
            // Targets with no events are left out entirely, including from the counts summary.
            if (!target.events.isEmpty()) {
                JSONArray targetEntry = new JSONArray();
                result.put(targetEntry);
                targetEntry.put(Target.getType(target));
                targetEntry.put(Target.getName(target));

                JSONArray eventEntries = new JSONArray();
                targetEntry.put(eventEntries);
                // summary repeats the target's type and name, so its counts in the header can be
                // matched to the target entry.
                JSONArray summary = new JSONArray();
                summary.put(Target.getType(target));
                summary.put(Target.getName(target));
                // One counter set per target, shared by all of its events, so a slot ends up
                // counting the events that hit it.
                FeatureCounters fc = new FeatureCounters();

                for (Target.TargetEvent event : target.events) {
                    JSONArray eventEntry = new JSONArray();
                    eventEntries.put(eventEntry);
                    // Event type, the value as stored by registerEvent and the timestamp always
                    // come first, before any feature array.
                    eventEntry.put(Target.TargetEvent.getType(event));
                    eventEntry.put(Target.TargetEvent.getValue(event));
                    eventEntry.put(Target.TargetEvent.getTimestamp(event));

                    // The writers run in a fixed order, so feature arrays appear as code 12, then
                    // codes 0 to 3, 13 to 16, 17 to 20, 4 to 7 and 8 to 11.
                    appendPressureCounts(event, eventEntry, fc);
                    appendTapCounts(event, eventEntry, fc);
                    appendTouchCounts(event, eventEntry, fc);
                    appendLongPressCounts(event, eventEntry, fc);
                    // Skipping a writer also skips its counters, so a flagged sensor never adds to
                    // its group's counter slots (4 to 7 or 8 to 11).
                    if (!noAccSensor)
                        appendAccelCounts(event, eventEntry, fc);
                    if (!noGyroSensor)
                        appendGyroCounts(event, eventEntry, fc);
                }
                int eventTotal = target.events.size();
                // Always true here, because the list was checked non-empty above. eventTotal is
                // passed to collect as its threshold.
                if (eventTotal > 0) {
                    if ((guardOffset + guardState) * guardState % guardModulus != guardExpected) {
                        guardState = guardReset();
                        guardExpected = 15;
                    }
                    // collect receives the event count and the format flag, and the summary
                    // becomes [type, name, collect result].
                    JSONArray activatedCounters = fc.collect(eventTotal, compactFormat);
                    try {
                        // The summary is added only if either of the first two arrays from
                        // collect is non-empty. countsList is put under the same key each
                        // time; being the same array, it keeps earlier summaries.
                        if (activatedCounters.getJSONArray(0).length() > 0 || activatedCounters.getJSONArray(1).length() > 0) {
                            summary.put(activatedCounters);
                            countsList.put(summary);
                            details.put(StringDecoder.decodeWithThreeKeys(StringTable.get(19852),
                                    (char) (KeySeedAlpha.seed() ^ 0x16e0a80b),
                                    (char) (KeySeedBeta.seed() ^ 0x9b2a136e),
                                    (char) (KeySeedGamma.seed() ^ 0xbba67d89)), countsList);
                        }
                    } catch (JSONException e) {
                        // The exception is only logged; the loop goes on with the remaining
                        // targets and the report is still returned.
                        int reset = guardReset();
                        if (reset * (guardOffset + reset) % guardModulus != 0) {
                            guardState = 99;
                            guardExpected = 21;
                        }
                        char c = (char) (KeySeedDelta.seed() ^ 0xaf8af7f7);
                        char c1 = (char) (KeySeedGamma.seed() ^ 0xbba67d8a);
                        LogBridge.e(StringDecoder.decodeWithTwoKeys(StringTable.get(19853), c, c1), e.getMessage(), e);
                    }
                }
            }
        }
        // dpcs is appended without a check, unlike the two optional arrays after it.
        result.put(dpcs);
        // A null doiM or recurX is left out entirely, so the report's length depends on which of
        // them are given.
        if (doiM != null)
            result.put(doiM);
        if (recurX != null)
            result.put(recurX);

        return result;
    }

    /**
     * Returns the registered type string for id, or null for an unknown id.
     */
    public String getTargetType(int id) {
        if (targets.get(id) != null)
            return Target.getType(targets.get(id));

        return null;
    }

    /**
     * Takes one counted character back from the field, never going below 0; an unknown id is
     * ignored.
     */
    public void registerCharacterDeleteEvent(int componentId) {
        FieldState state = fieldStates.get(componentId);
        if (state != null) {
            if ((guardReset() + guardOffset) * guardReset() % guardModulus != guardExpected) {
                guardState = guardReset();
                guardExpected = 21;
            }
            if (state.charCount > 0) {
                state.charCount--;
            }
        }
    }

    /**
     * Records one event for a registered id. For targets of one decoded type, the stored value is
     * a remapping of value; for any other target, value is stored as given. lastValue supplies the
     * starting mapped value, and -1 means the target's eventCount.
     */
    public void registerEvent(int id,
                              int type,
                              int value,
                              long timestamp,
                              double valueX,
                              double valueY,
                              double valueZ,
                              double valueW,
                              SensorSample sampleA,
                              SensorSample sampleB,
                              SensorSample sampleC,
                              SensorSample sampleD,
                              SensorSample sampleE,
                              SensorSample sampleF,
                              SensorSample sampleG,
                              SensorSample sampleH,
                              SensorSample sampleI,
                              SensorSample sampleJ,
                              int lastValue) {

        // 127 and -5 are not counted as characters here, and as raw values they also drive the
        // eventCount changes further down. This count runs before the target lookup.
        if (type == 1 && value != 127 && value != -5) {
            FieldState state = fieldStates.get(id);
            if (state != null) {
                state.charCount++;
            }
        }

        Target target = targets.get(id);

        if (target == null) {
            // The message differs between no target registered at all and only this id unknown; in
            // the second case the id is appended.
            String errorMsg = targets.size() <= 0
                    ? StringDecoder.decodeWithThreeKeys(StringTable.get(19854), (char) (KeySeedDelta.seed() ^ 0xaf8af769),
                    (char) (KeySeedBeta.seed() ^ 0x9b2a1315),
                    (char) (KeySeedGamma.seed() ^ 0xbba67d8e))
                    : StringDecoder.decodeWithTwoKeys(StringTable.get(19855), (char) (KeySeedAlpha.seed() ^ 0x16e0a827),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a82c)) + id;
            LogBridge.w(StringDecoder.decodeWithThreeKeys(StringTable.get(19856), (char) (KeySeedBeta.seed() ^ 0x9b2a13e2),
                    (char) (KeySeedBeta.seed() ^ 0x9b2a13b8), (char) (KeySeedAlpha.seed() ^ 0x16e0a82a)),
                    errorMsg);
            return;
        }

        int eventValue;
        // Remapping applies only when the target's type equals this decoded string. equals is
        // called on the decoded string, so a null type compares false.
        if (StringDecoder.decodeWithThreeKeys(StringTable.get(19857), (char) (KeySeedAlpha.seed() ^ 0x16e0a8e2),
                (char) (KeySeedDelta.seed() ^ 0xaf8af7ed), (char) (KeySeedBeta.seed() ^ 0x9b2a136d))
                .equals(Target.getType(target))) {
            // A value seen before is mapped to the value stored for it; an unseen value throws here.
            try {
                eventValue = target.lastValues.get(value).intValue();
                // A type-1 event consumes the mapping, so the next event with this value takes the
                // new-value path and is mapped again.
                if (type == 1) {
                    target.lastValues.remove(value);
                }
            } catch (NullPointerException npe) {
                // -1 asks for the default, the target's current eventCount; any other lastValue
                // from the caller is used as it is.
                if (lastValue == -1) {
                    lastValue = target.eventCount;
                }

                if (StringDecoder.decodeWithTwoKeys(StringTable.get(19858), (char) (KeySeedAlpha.seed() ^ 0x16e0a84e),
                        (char) (KeySeedAlpha.seed() ^ 0x16e0a828))
                        .equals(Target.getType(target))) {
                    // For the nested type, values below 32 map to themselves, 127 and -5 map to
                    // 127, and any other value maps to -(lastValue + 1). With eventCount 3 and
                    // lastValue -1, value 65 becomes -(3 + 1) = -4.
                    if (value != 127 && value != -5) {
                        if (value < 32) {
                            lastValue = value;
                        } else {
                            lastValue += 1;
                            lastValue *= -1;
                        }
                    } else {
                        lastValue = 127;
                    }
                }

                // The mapping is stored before eventCount changes, so it holds the value computed
                // from the old count.
                target.lastValues.put(value, lastValue);

                int newEventCount;
                // 127 lowers the counter, -5 resets it to 0, and every other new value raises it.
                // For example, the count goes from 3 to 4 for a new value 65, then back to 3 for a
                // following unmapped 127.
                if (value == 127) {
                    int reset = guardReset();
                    if (reset * (guardOffset + reset) % guardModulus != 0) {
                        guardState = 11;
                        guardExpected = guardReset();
                    }
                    newEventCount = target.eventCount - 1;
                } else {
                    newEventCount = value == -5 ? 0 : target.eventCount + 1;
                }

                target.eventCount = newEventCount;
                // The event stores the mapped value, not the raw one.
                eventValue = lastValue;
            }
        } else {
            eventValue = value;
        }

        Target.TargetEvent event = new Target.TargetEvent(type, eventValue, timestamp, valueX, valueY, valueZ, valueW,
                sampleA, sampleB, sampleC, sampleD, sampleE, sampleF, sampleG, sampleH, sampleI, sampleJ);
        // Events are appended in call order, and getJSONTiming emits them in that order.
        target.events.add(event);
    }

    /**
     * Registers a field under id only when its name is new, its type equals one of two decoded
     * strings and the id is free. Each failure logs a warning and returns, leaving no new Target
     * or FieldState.
     */
    public void registerTarget(String targetName, String targetTypeName, int id) {
        // add returns false when the name is already present, which is how duplicates are caught.
        // The name is recorded here even when a later check fails.
        if (!registeredNames.add(targetName)) {
            LogBridge.w(StringDecoder.decodeWithTwoKeys(StringTable.get(19859), (char) (KeySeedDelta.seed() ^ 0xaf8af704),
                    (char) (KeySeedGamma.seed() ^ 0xbba67d8a)),
                    StringDecoder.decodeWithThreeKeys(StringTable.get(19860), (char) (KeySeedGamma.seed() ^ 0xbba67d7a),
                    (char) (KeySeedGamma.seed() ^ 0xbba67d50),
                    (char) (0xbba67d8b ^ KeySeedGamma.seed())) + targetName);
            return;
        }

        if (!targetTypeName.equals(StringDecoder.decodeWithThreeKeys(StringTable.get(19861), (char) (KeySeedDelta.seed() ^ 0xaf8af748),
                (char) (KeySeedDelta.seed() ^ 0xaf8af7b8), (char) (KeySeedAlpha.seed() ^ 0x16e0a82f)))
                && !targetTypeName.equals(StringDecoder.decodeWithThreeKeys(StringTable.get(19862), (char) (KeySeedAlpha.seed() ^ 0x16e0a809),
                (char) (KeySeedGamma.seed() ^ 0xbba67dc7),
                (char) (KeySeedGamma.seed() ^ 0xbba67d8d)))) {
            LogBridge.w(StringDecoder.decodeWithThreeKeys(StringTable.get(19863), (char) (KeySeedGamma.seed() ^ 0xbba67d7b),
                    (char) (KeySeedDelta.seed() ^ 0xaf8af726),
                    (char) (KeySeedBeta.seed() ^ 0x9b2a136a)),
                    StringDecoder.decodeWithThreeKeys(StringTable.get(19864), (char) (KeySeedGamma.seed() ^ 0xbba67d3f),
                    (char) (KeySeedDelta.seed() ^ 0xaf8af708),
                    (char) (KeySeedBeta.seed() ^ 0x9b2a136f)) + targetTypeName);
            return;
        }

        // An id already in use is refused, so an existing Target and its events are never
        // replaced.
        if (targets.get(id) != null) {
            String tag = StringDecoder.decodeWithThreeKeys(StringTable.get(19865), (char) (KeySeedDelta.seed() ^ 0xaf8af700),
                    (char) (KeySeedDelta.seed() ^ 0xaf8af7f5),
                    (char) (0xbba67d8b ^ KeySeedGamma.seed()));
            StringBuilder builder = new StringBuilder();
            String encoded = StringTable.get(19866);
            char c = (char) (KeySeedAlpha.seed() ^ 0x16e0a8a6);
            int seed = KeySeedDelta.seed();
            if ((guardOffset + guardState) * guardState % guardModulus != guardZero()) {
                guardState = 19;
                guardExpected = 53;
            }
            LogBridge.w(tag,
                    builder.append(StringDecoder.decodeWithThreeKeys(encoded, c, (char) (seed ^ 0xaf8af790),
                    (char) (KeySeedAlpha.seed() ^ 0x16e0a82b))).append(id).toString());
            return;
        }

        // append is cheapest when ids arrive in increasing order but accepts any id. targets and
        // fieldStates gain entries for the same id together.
        targets.append(id, new Target(targetName, targetTypeName));
        fieldStates.put(id, new FieldState(targetName, 0));
    }

    /**
     * Only sets the flag. Stored events are unchanged, and the choice applies from the next
     * getJSONTiming call.
     */
    public void useCompactSensorFormat(boolean val) {
        compactFormat = val;
        if (guardState * (guardOffset + guardState) % guardModulus != 0) {
            guardState = guardReset();
            guardOffset = 59;
        }
    }

    /**
     * new int[-1] throws on the first pass, so the catch always runs: it builds a new metadata
     * object and returns. Headers built afterwards use the new object.
     */
    public void resetMetadata() {
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            guardState = guardReset();
            metadata = buildMetadata();
            return;
        }
    }
}
