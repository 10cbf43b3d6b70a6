package com.tortazo.threatmetrix.checks;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

import stringpool.StringTable;

/**
 * Static helpers that reach most of their work through reflective calls whose class and method
 * names come from StringTable. Every method sends any Throwable through rethrow, so checked
 * exceptions from a reflected target reach callers unwrapped and undeclared. The state tests
 * spread through the class only rewrite the public static fields; no value these methods return
 * depends on how a test turns out.
 */
public class SecurityRuntime {
    // Opaque-predicate values: state * (seedOffset + state) % modulus is compared against checkValue.
    public static int seedOffset;
    /**
     * The static block divides by reflected values instead of this field.
     */
    public static int modulus = 2;
    /**
     * The only argument readResourceBytes passes to its reader.
     */
    public static String resourceName;
    /**
     * Passed unchanged to the conversion in integrityKeyBytes.
     */
    public static String integrityKey;
    public static int state;
    public static int checkValue;
    // Cached entries keyed by their encoded bytes.
    public static final Map<ByteBuffer, Object> entryCache;

    static {
        // A failure anywhere in this block, including one thrown by a reflected target, escapes
        // the class initializer. The JVM then marks initialization as failed, and every later use
        // of the class fails too.
        try {
            // Runs first because every class and method name below is read from StringTable.
            StringTable.load(SecurityRuntime.class, 746);
            Class<?> termClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4205),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa716e6), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e306)));
            Method termMethod = termClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4206),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e373), (char) (KeyProviderC.keyValue() ^ 0x4aa716ff),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea6d)));
            Object term;
            try {
                term = termMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                // Unwraps the reflective wrapper so callers see the target's own exception. Every
                // invoke below that is wrapped this way does the same.
                throw cause.getCause();
            }
            // The arithmetic is plain int, so sum and product can overflow silently. Java's %
            // keeps the sign of the dividend, so a negative product gives a negative remainder,
            // and that is what gets compared with checkValue.
            int sum = ((Integer) term).intValue() + seedOffset;
            Class<?> factorClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4207),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3d1), (char) (KeyProviderC.keyValue() ^ 0x4aa71657)));
            Method factorMethod = factorClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4208),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa71692), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3bd),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e304)));
            Object factor;
            try {
                factor = factorMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            int product = sum * ((Integer) factor).intValue();
            Class<?> divisorClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4209),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a909c), (char) (KeyProviderC.keyValue() ^ 0x4aa71651)));
            Method divisorMethod = divisorClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4210),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea3d), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9058)));
            Object divisor;
            try {
                divisor = divisorMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            // On a mismatch only state and checkValue change; initialization continues either way.
            if (product % ((Integer) divisor).intValue() != checkValue) {
                SecurityRuntime.state = 63;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4211),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a908d), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905e)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4212),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3d1), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e38f),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71654)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
            }
            // Created only after the first check. If that check throws, the class never
            // initializes and the cache never exists. Keys are ByteBuffers, which compare by their
            // remaining content, so two keys with equal bytes are the same key.
            entryCache = new HashMap<>();
            int stateValue = SecurityRuntime.state;
            int stateProduct = (seedOffset + stateValue) * stateValue;
            Class<?> stateDivisorClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4213),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e32b), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30d)));
            Method stateDivisorMethod = stateDivisorClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4214),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea85), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3c6),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a905f)));
            Object stateDivisor;
            try {
                stateDivisor = stateDivisorMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            if (stateProduct % ((Integer) stateDivisor).intValue() != checkValue) {
                SecurityRuntime.state = 82;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4215),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea77), (char) (KeyMaskProviderD.keyValue() ^ 0x437a903d),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea6e)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4216),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea23), (char) (KeyProviderC.keyValue() ^ 0x4aa71652)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static int constZero() {
        return 0;
    }

    public static int constTwentyNine() {
        return 29;
    }

    public static int constOne() {
        return 1;
    }

    public static int constTwo() {
        return 2;
    }

    /**
     * Returns true when now is more than 10000 past the parsed timestamp, with both in the same
     * unit. For example, timestamp "5000" with now 16000 gives elapsed 11000, so true; with now
     * 15000 elapsed is exactly 10000, so false. A timestamp later than now is never timed out. A
     * null or non-numeric timestamp throws NumberFormatException through rethrow.
     */
    private static boolean isTimedOut(String timestamp, long now) {
        try {
            long elapsed = now - Long.parseLong(timestamp);
            long timeout = 10000;
            boolean timedOut = false;
            // The test is strictly greater, so an age of exactly 10000 still counts as fresh.
            if (elapsed > timeout) {
                int stateValue = SecurityRuntime.state;
                int seed = SecurityRuntime.seedOffset;
                int mod = SecurityRuntime.modulus;
                int remainder = (stateValue + seed) * stateValue % mod;
                int check = SecurityRuntime.checkValue;
                if (remainder != check) {
                    if ((seed + stateValue) * stateValue % mod != check) {
                        Class<?> stateClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4217),
                                (char) (KeyProviderC.keyValue() ^ 0x4aa716bd), (char) (KeyProviderC.keyValue() ^ 0x4aa7162f),
                                (char) (KeyMaskProviderD.keyValue() ^ 0x437a905d)));
                        Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4218),
                                (char) (KeyProviderC.keyValue() ^ 0x4aa716ff), (char) (KeyProviderC.keyValue() ^ 0x4aa71683),
                                (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305)));
                        Object newState;
                        try {
                            newState = stateMethod.invoke(null, new Object[0]);
                        } catch (InvocationTargetException cause) {
                            throw cause.getCause();
                        }
                        SecurityRuntime.state = (Integer) newState;
                        SecurityRuntime.checkValue = 59;
                    }
                    SecurityRuntime.state = 19;
                    Class<?> checkClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4219),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa716cc), (char) (KeyProviderC.keyValue() ^ 0x4aa7167f),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea6b)));
                    Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4220),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa7161d), (char) (KeyProviderA.keyValue() ^ 0x67e1ea68)));
                    Object newCheck;
                    try {
                        newCheck = checkMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    SecurityRuntime.checkValue = (Integer) newCheck;
                }
                // Set after the state block, and that block never changes the result.
                timedOut = true;
            }
            return timedOut;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a TaskHandle from a reflected id, tag and name, hands it the raw argument through a
     * reflected setter, then passes handle, id, tag, name and argument to a reflected dispatch.
     * argument must not be null: isEmpty below would throw NullPointerException after the setter
     * has already run.
     */
    public static void dispatchHandler(String tag, String name, String argument) {
        try {
            Class<?> idClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4221),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a904a), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6c)));
            Method idMethod = idClass.getDeclaredMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4222),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa7166a), (char) (KeyProviderA.keyValue() ^ 0x67e1eafa),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a905d)));
            Object id;
            try {
                id = idMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            // The reflected result must be an Integer; any other type fails the cast with
            // ClassCastException.
            int intValue = (Integer) id;
            TaskHandle taskHandle = new TaskHandle(intValue, tag, name);
            Class<?> handleClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4223),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa71631), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6f)));
            Method setterMethod = handleClass.getMethod(
                    StringDecoder.decodeWithTwoKeys(StringTable.get(4224),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa7162d), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6d)),
                    new Class[] { Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4225),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa716f8), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e303),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa71656))) });
            try {
                setterMethod.invoke(taskHandle, new Object[] { argument });
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            // The handle got the original string, but the dispatch gets null in place of "". On an
            // empty argument the two therefore disagree.
            if (argument.isEmpty()) {
                argument = null;
            }
            int stateValue = SecurityRuntime.state;
            if (stateValue * (seedOffset + stateValue) % modulus != 0) {
                SecurityRuntime.state = 86;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4226),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea8d), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3e9),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71650)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4227),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e37d), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e34f),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
            }
            Class<?> dispatchClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4228),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa71623), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90fc),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a9058)));
            Method dispatchMethod = dispatchClass.getDeclaredMethod(
                    StringDecoder.decodeWithTwoKeys(StringTable.get(4229),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa71695), (char) (KeyProviderC.keyValue() ^ 0x4aa71655)),
                    new Class[] { Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4230),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e313), (char) (KeyProviderC.keyValue() ^ 0x4aa71697),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305))),
                            int.class,
                            Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4231),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa71693), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e306))),
                            Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4232),
                                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a904d), (char) (KeyProviderC.keyValue() ^ 0x4aa7165e))),
                            Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4233),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa7161c), (char) (KeyProviderA.keyValue() ^ 0x67e1ea65))) });
            try {
                // The same id given to the handle is passed again here, boxed into the argument
                // array.
                dispatchMethod.invoke(null, new Object[] { taskHandle, intValue, tag, name, argument });
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Converts integrityKey through a reflected one-argument method and returns the result as
     * byte[]. A result of any other type throws ClassCastException; a null result is returned as
     * null.
     */
    public static byte[] integrityKeyBytes() {
        try {
            // Read before the state test, which touches only state and checkValue.
            String key = SecurityRuntime.integrityKey;
            int stateValue = SecurityRuntime.state;
            if ((seedOffset + stateValue) * stateValue % modulus != checkValue) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4234),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e329), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30d)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4235),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa716b5), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30c)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4236),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3eb), (char) (KeyProviderA.keyValue() ^ 0x67e1eae5),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71655)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4237),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71629), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90b5),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71653)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
            }
            Class<?> keyClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4238),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa7160f), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3ad),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e303)));
            Method keyMethod = keyClass.getMethod(
                    StringDecoder.decodeWithTwoKeys(StringTable.get(4239),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa716a5), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e300)),
                    new Class[] { Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4240),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e389), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3e3),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a9059))) });
            Object keyBytes;
            try {
                keyBytes = keyMethod.invoke(null, new Object[] { key });
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            return (byte[]) keyBytes;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a text message from a table prefix, code, a lookup of value, name, detail and a
     * reflected clock reading. It encodes the message to bytes and sends those bytes with payload
     * in one reflected call. name and detail are joined by string concatenation, so a null one
     * appears as the text "null".
     */
    public static void reportEvent(int code, long value, String name, String detail, Object payload) {
        try {
            StringBuilder builder = new StringBuilder().append(StringTable.get(4241)).append(code);
            // These keys are computed here but only used at the decode after the state block.
            char firstKey = (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3c2);
            char secondKey = (char) (KeyProviderC.keyValue() ^ 0x4aa716af);
            int thirdKey = KeyMaskProviderD.keyValue() ^ 0x437a905c;
            int stateValue = SecurityRuntime.state;
            if (stateValue * (seedOffset + stateValue) % modulus != 0) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4242),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71655), (char) (KeyProviderC.keyValue() ^ 0x4aa71652)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4243),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e353), (char) (KeyProviderA.keyValue() ^ 0x67e1ea31),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4244),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa716fd), (char) (KeyProviderC.keyValue() ^ 0x4aa7161f),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e300)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4245),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a9022), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30d)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
                int currentState = SecurityRuntime.state;
                int remainder = (seedOffset + currentState) * currentState % modulus;
                Class<?> expectedClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4246),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e35e), (char) (KeyProviderC.keyValue() ^ 0x4aa71651)));
                Method expectedMethod = expectedClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4247),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e37d), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905a)));
                Object expected;
                try {
                    expected = expectedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                if (remainder != ((Integer) expected).intValue()) {
                    SecurityRuntime.state = 60;
                    Class<?> nextCheckClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4248),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e39e), (char) (KeyProviderA.keyValue() ^ 0x67e1eac1),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e302)));
                    Method nextCheckMethod = nextCheckClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4249),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a9088), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905e)));
                    Object nextCheck;
                    try {
                        nextCheck = nextCheckMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    checkValue = (Integer) nextCheck;
                }
            }
            Object[] sendArgs = new Object[2];
            Object[] encodeArgs = new Object[1];
            String prefix = builder.append(StringDecoder.decodeWithThreeKeys(StringTable.get(4250), firstKey, secondKey,
                    (char) thirdKey)).toString();
            StringBuilder messageBuilder = new StringBuilder().append(prefix);
            Object[] lookupArgs = new Object[1];
            Class<?> lookupClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4251),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea77), (char) (KeyProviderC.keyValue() ^ 0x4aa7165f)));
            Method lookupMethod = lookupClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4252),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a909f), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e379),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e300)), int.class);
            // The cast keeps only the low 32 bits. For example, 4294967297L becomes 1 and
            // 2147483648L becomes -2147483648.
            lookupArgs[0] = (int) value;
            Object lookup;
            try {
                lookup = lookupMethod.invoke(null, lookupArgs);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            StringBuilder withLookup = messageBuilder.append(((Integer) lookup).intValue());
            String afterLookup = withLookup.append(StringDecoder.decodeWithThreeKeys(StringTable.get(4253),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a9071), (char) (KeyProviderA.keyValue() ^ 0x67e1ea0f),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea6b))).toString();
            String withName = afterLookup + name + StringDecoder.decodeWithTwoKeys(StringTable.get(4254),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa7161f), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9052));
            String withDetail = withName + detail + StringDecoder.decodeWithThreeKeys(StringTable.get(4255),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea57), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e39d),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a9059));
            StringBuilder finalBuilder = new StringBuilder().append(withDetail);
            Class<?> clockClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4256),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa71675), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e306)));
            Method clockMethod = clockClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4257),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e33e), (char) (KeyProviderC.keyValue() ^ 0x4aa7168c),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e306)));
            Object clock;
            try {
                clock = clockMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            // The clock reading is appended last, so every message ends with that value.
            encodeArgs[0] = finalBuilder.append(((Long) clock).longValue()).toString();
            Class<?> encodeClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4258),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a90ba), (char) (KeyProviderC.keyValue() ^ 0x4aa7165e)));
            Method encodeMethod = encodeClass.getMethod(
                    StringDecoder.decodeWithTwoKeys(StringTable.get(4259),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea0e), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9053)),
                    new Class[] { Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4260),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e36d), (char) (KeyMaskProviderD.keyValue() ^ 0x437a902d),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea6f))) });
            Object encoded;
            try {
                encoded = encodeMethod.invoke(null, encodeArgs);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            // The slot order matches the send method's parameter list: encoded bytes first,
            // payload second.
            sendArgs[0] = (byte[]) encoded;
            sendArgs[1] = payload;
            Class<?> sendClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4261),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a9096), (char) (KeyProviderA.keyValue() ^ 0x67e1ea93),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa71656)));
            Method sendMethod = sendClass.getMethod(
                    StringDecoder.decodeWithThreeKeys(StringTable.get(4262),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea02), (char) (KeyProviderC.keyValue() ^ 0x4aa71603),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e304)),
                    new Class[] { Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4263),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e372), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905c))),
                            Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4264),
                                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3ac), (char) (KeyProviderC.keyValue() ^ 0x4aa7166b),
                                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea6b))) });
            try {
                sendMethod.invoke(null, sendArgs);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Parses threadId as an int, maps it through a reflected call, and looks for a live thread
     * with the mapped id in the current thread group and each of its ancestors. Integer.parseInt
     * throws NumberFormatException for non-numbers and for values outside int range.
     */
    private static boolean hasThreadWithId(String threadId) {
        try {
            Object[] args = new Object[1];
            int parsed = Integer.parseInt(threadId);
            Class<?> idClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4265),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea66), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9052)));
            Method idMethod = idClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4266),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa71619), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30d)), int.class);
            args[0] = parsed;
            Object id;
            try {
                id = idMethod.invoke(null, args);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            int intValue = (Integer) id;
            for (ThreadGroup threadGroup = Thread.currentThread().getThreadGroup(); threadGroup != null;
                    threadGroup = threadGroup.getParent()) {
                // activeCount is only an estimate. If threads start after it is read, enumerate
                // silently drops whatever does not fit in the array.
                int activeCount = threadGroup.activeCount();
                Thread[] threads = new Thread[activeCount];
                // Enumeration is recursive, so ancestor groups repeat threads already checked.
                // That only adds work; the result is the same.
                int enumerated = threadGroup.enumerate(threads, true);
                for (int i = 0; i < enumerated; i++) {
                    // The int is widened to long for the comparison, so a negative mapped id never
                    // matches a thread.
                    if (threads[i].getId() == intValue) {
                        int stateValue = SecurityRuntime.state;
                        if ((seedOffset + stateValue) * stateValue % modulus != checkValue) {
                            Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4267),
                                    (char) (KeyProviderA.keyValue() ^ 0x67e1eaa1), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9058)));
                            Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4268),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa716cb), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e301)));
                            Object newState;
                            try {
                                newState = stateMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException cause) {
                                throw cause.getCause();
                            }
                            SecurityRuntime.state = (Integer) newState;
                            Class<?> checkClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4269),
                                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a90e4), (char) (KeyProviderA.keyValue() ^ 0x67e1ea10),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa71654)));
                            Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4270),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa7161f), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3e2),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa71650)));
                            Object check;
                            try {
                                check = checkMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException cause) {
                                throw cause.getCause();
                            }
                            checkValue = (Integer) check;
                        }
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns a value from 0 to 2147483646 inclusive, because the bound given to nextInt is
     * exclusive. A new Random is made on every call, so calls share no sequence.
     */
    private static int nextRandomInt() {
        try {
            Random random = new Random();
            int stateValue = SecurityRuntime.state;
            if ((seedOffset + stateValue) * stateValue % modulus != checkValue) {
                Class<?> termClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4271),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a90b2), (char) (KeyProviderA.keyValue() ^ 0x67e1ea65)));
                Method termMethod = termClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4272),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e39e), (char) (KeyProviderC.keyValue() ^ 0x4aa71650),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea6f)));
                Object term;
                try {
                    term = termMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                int sum = ((Integer) term).intValue() + seedOffset;
                Class<?> factorClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4273),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a90ad), (char) (KeyProviderC.keyValue() ^ 0x4aa7165d),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71651)));
                Method factorMethod = factorClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4274),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e391), (char) (KeyProviderC.keyValue() ^ 0x4aa71657)));
                Object factor;
                try {
                    factor = factorMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                if (sum * ((Integer) factor).intValue() % modulus != checkValue) {
                    Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4275),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3ab), (char) (KeyProviderC.keyValue() ^ 0x4aa71651)));
                    Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4276),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a90d1), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9077),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a9058)));
                    Object newState;
                    try {
                        newState = stateMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    SecurityRuntime.state = (Integer) newState;
                    Class<?> checkClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4277),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a9025), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e365),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea6b)));
                    Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4278),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea05), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9012),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa71653)));
                    Object check;
                    try {
                        check = checkMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    checkValue = (Integer) check;
                }
                // These fixed values replace whatever the inner branch just set.
                SecurityRuntime.state = 54;
                checkValue = 41;
            }
            return random.nextInt(Integer.MAX_VALUE);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Collects tasks into a map from keys of the form class, separator, method to an argument,
     * then calls each one as a static method. The order follows HashMap iteration and is
     * unspecified. These invokes are not unwrapped like the reflective calls above, so a failing
     * task surfaces as InvocationTargetException, and the first failure skips the tasks not yet
     * run.
     */
    public static void runPendingTasks() throws Exception {
        try {
            Object[] args = new Object[2];
            Map<String, Object> tasks = new HashMap<>();
            args[0] = tasks;
            // The collector fills both containers; this method never reads the list afterward.
            args[1] = new ArrayList<>();
            Class<?> collectClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4279),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa71640), (char) (KeyProviderC.keyValue() ^ 0x4aa71651)));
            Method collectMethod = collectClass.getDeclaredMethod(
                    StringDecoder.decodeWithThreeKeys(StringTable.get(4280),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea3c), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9095),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e303)),
                    new Class[] { Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4281),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa7169b), (char) (KeyProviderC.keyValue() ^ 0x4aa716dc),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea6c))),
                            Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4282),
                                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a9095), (char) (KeyProviderC.keyValue() ^ 0x4aa71654))) });
            try {
                collectMethod.invoke(null, args);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            for (String taskKey : tasks.keySet()) {
                int stateValue = SecurityRuntime.state;
                Class<?> termClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4283),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea52), (char) (KeyMaskProviderD.keyValue() ^ 0x437a907e),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a905d)));
                Method termMethod = termClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4284),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea8a), (char) (KeyProviderC.keyValue() ^ 0x4aa71651)));
                Object term;
                try {
                    term = termMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                int remainder = (stateValue + ((Integer) term).intValue()) * SecurityRuntime.state % modulus;
                Class<?> expectedClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4285),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30b), (char) (KeyProviderC.keyValue() ^ 0x4aa71657)));
                Method expectedMethod = expectedClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4286),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1eae7), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905c)));
                Object expected;
                try {
                    expected = expectedMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                if (remainder != ((Integer) expected).intValue()) {
                    Class<?> stateClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4287),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea81), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30f),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e300)));
                    Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4288),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1eaab), (char) (KeyProviderC.keyValue() ^ 0x4aa7165f)));
                    Object newState;
                    try {
                        newState = stateMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    SecurityRuntime.state = (Integer) newState;
                    Class<?> checkClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4289),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea02), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30c)));
                    Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4290),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a90a7), (char) (KeyProviderA.keyValue() ^ 0x67e1ea69)));
                    Object check;
                    try {
                        check = checkMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    checkValue = (Integer) check;
                }
                // Each key names a target class and a static method to call on it.
                StringTokenizer tokenizer = new StringTokenizer(taskKey,
                        StringDecoder.decodeWithTwoKeys(StringTable.get(4291), (char) (KeyMaskProviderD.keyValue() ^ 0x437a901c),
                                (char) (KeyProviderA.keyValue() ^ 0x67e1ea6a)));
                // A key with fewer than two tokens throws NoSuchElementException; tokens after the
                // second are ignored.
                String className = tokenizer.nextToken();
                String methodName = tokenizer.nextToken();
                // An unknown class name throws ClassNotFoundException and stops the remaining
                // tasks.
                Class<?> targetClass = Class.forName(className);
                Object argument = tasks.get(taskKey);
                // A null value selects the no-argument overload.
                if (argument == null) {
                    // The receiver is null, so the target must be static; an instance method
                    // throws NullPointerException.
                    targetClass.getMethod(methodName).invoke(null);
                    continue;
                }
                boolean isString = argument instanceof String;
                int currentState = SecurityRuntime.state;
                if (currentState * (seedOffset + currentState) % modulus != 0) {
                    Class<?> stateClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4292),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3d0), (char) (KeyProviderC.keyValue() ^ 0x4aa716cb),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa71657)));
                    Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4293),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e342), (char) (KeyProviderC.keyValue() ^ 0x4aa71619),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305)));
                    Object newState;
                    try {
                        newState = stateMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    SecurityRuntime.state = (Integer) newState;
                    checkValue = 25;
                }
                if (isString) {
                    targetClass.getMethod(methodName, String.class).invoke(null, (String) argument);
                    continue;
                }
                // Any value that is neither null nor a String is cast to Context; any other type
                // throws ClassCastException.
                targetClass.getMethod(methodName, Context.class).invoke(null, (Context) argument);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Passes the input bytes, a reflected key and a reflected IV to a reflected three-argument
     * method and returns the byte array it produces. Any Exception on that path, a null input
     * included, falls back to an empty array; an Error from a target is rethrown. The fallback
     * result is never null.
     */
    public static byte[] digestBytes(String input) {
        try {
            fallback: {
                Object[] args;
                try {
                    args = new Object[3];
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    args[0] = input.getBytes();
                } catch (Exception e) {
                    break fallback;
                }
                Class<?> keyClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4294),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea4c), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90db),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71656)));
                Method keyMethod = keyClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4295),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a90a0), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6b)));
                Object key;
                try {
                    try {
                        key = keyMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException cause) {
                        // An Error from the target is not an Exception, so it skips the fallback
                        // and reaches the outer catch.
                        throw cause.getCause();
                    }
                } catch (Exception e) {
                    break fallback;
                }
                args[1] = (byte[]) key;
                Class<?> ivClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4296),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa716ef), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6a)));
                Method ivMethod = ivClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4297),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa7165d), (char) (KeyProviderC.keyValue() ^ 0x4aa71668),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71656)));
                Object iv;
                try {
                    try {
                        iv = ivMethod.invoke(null, new Object[0]);
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                } catch (Exception e) {
                    break fallback;
                }
                args[2] = (byte[]) iv;
                Class<?> digestClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4298),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a90d5), (char) (KeyProviderA.keyValue() ^ 0x67e1ea64)));
                Method digestMethod = digestClass.getMethod(
                        StringDecoder.decodeWithTwoKeys(StringTable.get(4299),
                                (char) (KeyProviderC.keyValue() ^ 0x4aa71693), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30d)),
                        new Class[] { Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4300),
                                (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e357), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9059))),
                                Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4301),
                                        (char) (KeyProviderC.keyValue() ^ 0x4aa71612), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e306))),
                                Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4302),
                                        (char) (KeyProviderC.keyValue() ^ 0x4aa716ba), (char) (KeyProviderA.keyValue() ^ 0x67e1ea70),
                                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e301))) });
                Object digest;
                try {
                    try {
                        digest = digestMethod.invoke(null, args);
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                } catch (Exception e) {
                    break fallback;
                }
                return (byte[]) digest;
            }
            int stateValue = SecurityRuntime.state;
            if ((seedOffset + stateValue) * stateValue % modulus != 0) {
                SecurityRuntime.state = 69;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4303),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a90fe), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4304),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e33e), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e329),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea6b)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
            }
            if (stateValue * (seedOffset + stateValue) % modulus != 0) {
                SecurityRuntime.state = 14;
                checkValue = 58;
            }
            // Reached only when the labeled block was left by a break.
            return new byte[0];
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Holds the entryCache lock while it decodes each key into tokens: an ignored first token,
     * then owner id, key prefix, key suffix and timestamp. Entries that the reflected (String,
     * long) check reports as timed out go to the reflected store call. Fresh entries whose owner
     * check returns false are added directly. Entries added to list are removed from entryCache
     * after the scan. Fresh entries whose owner check returns true stay.
     */
    private static void evictStaleEntries(Map<String, Object> map, List<ByteBuffer> list) {
        try {
            Method clockMethod = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4305),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a90bf), (char) (KeyProviderC.keyValue() ^ 0x4aa71654)))
                    .getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4306),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3e5), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305)));
            Object clock;
            try {
                clock = clockMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            // Read once before the scan, so every entry is judged against the same instant.
            long now = (Long) clock;
            // Locks the map itself; spawnThread and removeEntry lock the same object.
            synchronized (entryCache) {
                // Removal is deferred to the loop after the scan, because removing while iterating
                // keySet would throw ConcurrentModificationException.
                for (ByteBuffer byteBuffer : entryCache.keySet()) {
                    // array() returns the whole backing array and works only on an array-backed
                    // buffer; keys made with ByteBuffer.wrap in cacheEntry are both.
                    byte[] array = byteBuffer.array();
                    Method decodeMethod = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4307),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa7167d), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6c)))
                            .getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4308),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa716cb), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90b5),
                                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a905e)),
                                    Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4309),
                                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea8d), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6c))));
                    Object decoded;
                    try {
                        decoded = decodeMethod.invoke(null, new Object[] { array });
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    String entry = (String) decoded;
                    StringTokenizer tokenizer = new StringTokenizer(entry,
                            StringDecoder.decodeWithTwoKeys(StringTable.get(4310), (char) (KeyProviderC.keyValue() ^ 0x4aa7165c),
                                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a9053)));
                    // An entry with fewer than five tokens throws NoSuchElementException and
                    // aborts the scan. entryCache is then left untouched, since the removal loop
                    // has not run, though list and map may already hold earlier entries.
                    tokenizer.nextToken();
                    String ownerId = tokenizer.nextToken();
                    String keyPrefix = tokenizer.nextToken();
                    String keySuffix = tokenizer.nextToken();
                    String timestamp = tokenizer.nextToken();
                    Class<?> timeoutClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4311),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e336), (char) (KeyProviderC.keyValue() ^ 0x4aa71653)));
                    Method timeoutMethod = timeoutClass.getDeclaredMethod(
                            StringDecoder.decodeWithTwoKeys(StringTable.get(4312),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa716da), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e302)),
                            new Class[] { Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4313),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa716bd), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9052))),
                                    long.class });
                    Object timedOut;
                    try {
                        timedOut = timeoutMethod.invoke(null, new Object[] { timestamp, now });
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    if (!(Boolean) timedOut) {
                        Method ownerMethod = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4321),
                                (char) (KeyProviderA.keyValue() ^ 0x67e1ea99), (char) (KeyMaskProviderD.keyValue() ^ 0x437a902e),
                                (char) (KeyMaskProviderD.keyValue() ^ 0x437a905d)))
                                .getDeclaredMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4322),
                                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3f6), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e307)),
                                        Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4323),
                                                (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e37b),
                                                (char) (KeyMaskProviderD.keyValue() ^ 0x437a9059))));
                        Object ownerAlive;
                        try {
                            ownerAlive = ownerMethod.invoke(null, new Object[] { ownerId });
                        } catch (InvocationTargetException cause) {
                            throw cause.getCause();
                        }
                        if (!(Boolean) ownerAlive) {
                            list.add(byteBuffer);
                            // The key is prefix, a decoded separator, then suffix. An equal key
                            // made by a later entry replaces this value.
                            map.put(keyPrefix + StringDecoder.decodeWithThreeKeys(StringTable.get(4324),
                                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea9a), (char) (KeyProviderC.keyValue() ^ 0x4aa7163b),
                                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e303)) + keySuffix,
                                    entryCache.get(byteBuffer));
                        }
                        // Skips the store call, which only timed-out entries reach.
                        continue;
                    }
                    Method storeMethod = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4314),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa71678), (char) (KeyProviderC.keyValue() ^ 0x4aa71653)))
                            .getDeclaredMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4315),
                                    (char) (KeyProviderA.keyValue() ^ 0x67e1eab3), (char) (KeyProviderC.keyValue() ^ 0x4aa716e4),
                                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea6d)),
                                    Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4316),
                                            (char) (KeyProviderA.keyValue() ^ 0x67e1eab2), (char) (KeyProviderC.keyValue() ^ 0x4aa71650))),
                                    Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4317),
                                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a90e0), (char) (KeyProviderC.keyValue() ^ 0x4aa71652))),
                                    Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4318),
                                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea7a), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9058))),
                                    Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4319),
                                            (char) (KeyProviderC.keyValue() ^ 0x4aa71630), (char) (KeyProviderC.keyValue() ^ 0x4aa71654))),
                                    Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4320),
                                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a90a8), (char) (KeyProviderC.keyValue() ^ 0x4aa71657))));
                    try {
                        storeMethod.invoke(null, new Object[] { byteBuffer, list, map, keyPrefix, keySuffix });
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                }
                // Runs inside the same lock as the scan, so no other locking caller sees a
                // half-evicted cache.
                for (ByteBuffer byteBuffer : list) {
                    entryCache.remove(byteBuffer);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the long from a reflected no-argument call, or 0 if the table lookup, the key, or
     * that call throws an Exception. A real value of 0 cannot be told apart from a failure.
     */
    public static long getStoredTime() {
        try {
            String encodedClassName;
            int keyBase;
            try {
                encodedClassName = StringTable.get(4325);
                keyBase = KeyProviderA.keyValue();
            } catch (Exception e) {
                return 0L;
            }
            char firstKey = (char) (keyBase ^ 0x67e1eade);
            int stateValue = SecurityRuntime.state;
            if ((seedOffset + stateValue) * stateValue % modulus != checkValue) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4326),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e310), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905c)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4327),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e35c), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90b0),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71656)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4328),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a9095), (char) (KeyProviderA.keyValue() ^ 0x67e1ea64)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4329),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e31b), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e37c),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a905a)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
            }
            long longValue;
            try {
                // The cast unboxes. A null or non-Long result throws a NullPointerException or
                // ClassCastException, which the catch below also turns into 0.
                longValue = (Long) Class.forName(StringDecoder.decodeWithThreeKeys(encodedClassName, firstKey,
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3fc), (char) (KeyProviderC.keyValue() ^ 0x4aa71651)))
                        .getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4330),
                                (char) (KeyProviderC.keyValue() ^ 0x4aa71677), (char) (KeyProviderA.keyValue() ^ 0x67e1ea8a),
                                (char) (KeyProviderC.keyValue() ^ 0x4aa71654))).invoke(null);
            } catch (Exception e) {
                return 0L;
            }
            Class<?> termClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4331),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa7161f), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e300)));
            Method termMethod = termClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4332),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea1c), (char) (KeyProviderA.keyValue() ^ 0x67e1ea65)));
            Object term;
            try {
                term = termMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            int sum = ((Integer) term).intValue() + seedOffset;
            Class<?> factorClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4333),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa71676), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90cd),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305)));
            Method factorMethod = factorClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4334),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1eae4), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e37a),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea6e)));
            Object factor;
            try {
                factor = factorMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            if (sum * ((Integer) factor).intValue() % modulus != checkValue) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4335),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea1e), (char) (KeyProviderC.keyValue() ^ 0x4aa71618),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a9059)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4336),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa7168e), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90b9),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a9059)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                checkValue = 65;
            }
            // longValue is not affected by the state test just before.
            return longValue;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same shape as dispatchHandler with a Context in place of the string: id, handle, setter,
     * then dispatch with handle, id, tag, name and context. No empty-value conversion happens
     * here, and context is passed exactly as given, null included.
     */
    public static void initComponent(String tag, String name, Context context) {
        try {
            Class<?> idClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4337),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea7d), (char) (KeyProviderA.keyValue() ^ 0x67e1ea65)));
            Method idMethod = idClass.getDeclaredMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4338),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a90b4), (char) (KeyProviderA.keyValue() ^ 0x67e1ea65)));
            Object id;
            try {
                id = idMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            int intValue = (Integer) id;
            TaskHandle taskHandle = new TaskHandle(intValue, tag, name);
            int stateValue = SecurityRuntime.state;
            int product = (seedOffset + stateValue) * stateValue;
            Class<?> divisorClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4339),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3ad), (char) (KeyProviderA.keyValue() ^ 0x67e1ea68)));
            Method divisorMethod = divisorClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4340),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1eac9), (char) (KeyProviderA.keyValue() ^ 0x67e1ea69)));
            Object divisor;
            try {
                divisor = divisorMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            if (product % ((Integer) divisor).intValue() != checkValue) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4341),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e339), (char) (KeyProviderC.keyValue() ^ 0x4aa71652)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4342),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a902b), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6e)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4343),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71644), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e303)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4344),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a907f), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905b)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
            }
            Class<?> handleClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4345),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa716f6), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9058)));
            Method setterMethod = handleClass.getMethod(
                    StringDecoder.decodeWithThreeKeys(StringTable.get(4346),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea1d), (char) (KeyProviderA.keyValue() ^ 0x67e1ea38),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a9058)),
                    new Class[] { Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4347),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e318), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305))) });
            try {
                setterMethod.invoke(taskHandle, new Object[] { context });
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            Class<?> dispatchClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4348),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa7160c), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3f9),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea6d)));
            Method dispatchMethod = dispatchClass.getDeclaredMethod(
                    StringDecoder.decodeWithTwoKeys(StringTable.get(4349),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa71659), (char) (KeyProviderC.keyValue() ^ 0x4aa71654)),
                    new Class[] { Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4350),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1eabb), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e35f),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa71654))),
                            int.class,
                            Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4351),
                                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3d7), (char) (KeyProviderA.keyValue() ^ 0x67e1ea4d),
                                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea6b))),
                            Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4352),
                                    (char) (KeyProviderA.keyValue() ^ 0x67e1ead5), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905f))),
                            Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4353),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa71627), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9058))) });
            try {
                dispatchMethod.invoke(null, new Object[] { taskHandle, intValue, tag, name, context });
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Adds the buffer to the removal list before anything else, then maps prefix, separator and
     * suffix to the cached value. It reads entryCache without taking its lock itself. If two
     * entries produce the same key, the later value replaces the earlier one in map, though both
     * buffers are listed for removal.
     */
    private static void storeEntry(ByteBuffer byteBuffer, List<ByteBuffer> list, Map<String, Object> map, String keyPrefix,
            String keySuffix) {
        try {
            list.add(byteBuffer);
            StringBuilder sb = new StringBuilder();
            int stateValue = SecurityRuntime.state;
            Class<?> termClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4354),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a90a0), (char) (KeyProviderC.keyValue() ^ 0x4aa7164d),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea69)));
            Method termMethod = termClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4355),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa7164e), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905a)));
            Object term;
            try {
                term = termMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            int product = stateValue * (((Integer) term).intValue() + stateValue);
            Class<?> divisorClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4356),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea55), (char) (KeyProviderA.keyValue() ^ 0x67e1eabf),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a905e)));
            Method divisorMethod = divisorClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4357),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea52), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9059)));
            Object divisor;
            try {
                divisor = divisorMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            if (product % ((Integer) divisor).intValue() != 0) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4358),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea0b), (char) (KeyProviderA.keyValue() ^ 0x67e1ea08),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e300)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4359),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa7164b), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90f2),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71657)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                checkValue = 3;
            }
            // entryCache.get gives null for a buffer that is not present, and that null is stored
            // as the value.
            map.put(sb.append(keyPrefix)
                    .append(StringDecoder.decodeWithTwoKeys(StringTable.get(4360), (char) (KeyProviderC.keyValue() ^ 0x4aa71696),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea6a))).append(keySuffix).toString(),
                    entryCache.get(byteBuffer));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Maps code and the thread's id to an int through a reflected call, registers that int, id,
     * tag, name and payload, then starts the thread. Registering and starting both happen inside
     * the entryCache lock.
     */
    private static void spawnThread(Thread thread, int code, String tag, String name, Object payload) {
        try {
            Object[] args = new Object[2];
            long id = thread.getId();
            Class<?> idClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4361),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea8d), (char) (KeyProviderA.keyValue() ^ 0x67e1eafd),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa71652)));
            Method idMethod = idClass.getMethod(
                    StringDecoder.decodeWithTwoKeys(StringTable.get(4362),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a90d8), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e307)),
                    new Class[] { int.class, long.class });
            args[0] = code;
            args[1] = id;
            Object result;
            try {
                result = idMethod.invoke(null, args);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            int intValue = (Integer) result;
            synchronized (entryCache) {
                long threadId = thread.getId();
                Method registerMethod = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4363),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e33b), (char) (KeyProviderC.keyValue() ^ 0x4aa716d5),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e307)))
                        .getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4364),
                                (char) (KeyMaskProviderD.keyValue() ^ 0x437a9084), (char) (KeyProviderC.keyValue() ^ 0x4aa71657)),
                                int.class, long.class,
                                Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4365),
                                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a9002), (char) (KeyProviderC.keyValue() ^ 0x4aa7162b),
                                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e302))),
                                Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4366),
                                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3de), (char) (KeyProviderC.keyValue() ^ 0x4aa71654))),
                                Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4367),
                                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e37c), (char) (KeyProviderC.keyValue() ^ 0x4aa71653))));
                try {
                    registerMethod.invoke(null, new Object[] { intValue, threadId, tag, name, payload });
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                // Started last, so the thread never runs before its registration. Starting a
                // thread twice throws IllegalThreadStateException after the registration is
                // already made.
                thread.start();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads through a reflected one-argument method given resourceName and returns the result cast
     * to byte[]. The result is fetched before the state test and returned unchanged.
     */
    public static byte[] readResourceBytes() {
        try {
            Object[] args = { resourceName };
            Class<?> readerClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4368),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea04), (char) (KeyProviderC.keyValue() ^ 0x4aa716c9),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e306)));
            Method readerMethod = readerClass.getMethod(
                    StringDecoder.decodeWithTwoKeys(StringTable.get(4369),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a90ba), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6c)),
                    new Class[] { Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4370),
                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea5a), (char) (KeyProviderA.keyValue() ^ 0x67e1eaed),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa71654))) });
            Object result;
            try {
                result = readerMethod.invoke(null, args);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            byte[] bytes = (byte[]) result;
            int stateValue = SecurityRuntime.state;
            if ((seedOffset + stateValue) * stateValue % modulus != checkValue) {
                SecurityRuntime.state = 49;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4371),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea43), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e35a),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a905b)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4372),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea55), (char) (KeyProviderC.keyValue() ^ 0x4aa716fa),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea69)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
            }
            return bytes;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * ByteBuffer.wrap does not copy, so the key shares inputKey. Changing that array later changes
     * the key's hash and leaves the entry unreachable. A key with the same content replaces the
     * earlier entry, and a null inputKey throws NullPointerException.
     */
    public static void cacheEntry(byte[] inputKey, Object inputEntry) {
        try {
            // The put takes the entryCache lock that the scanning methods take.
            synchronized (entryCache) {
                entryCache.put(ByteBuffer.wrap(inputKey), inputEntry);
            }
            int stateValue = SecurityRuntime.state;
            if (stateValue * (seedOffset + stateValue) % modulus != 0) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4373),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a90b2), (char) (KeyProviderA.keyValue() ^ 0x67e1ea5b),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71651)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4374),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a9083), (char) (KeyProviderC.keyValue() ^ 0x4aa71678),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71655)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                Class<?> checkClass = Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4375),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1ea7b), (char) (KeyProviderA.keyValue() ^ 0x67e1eac5),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a9059)));
                Method checkMethod = checkClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4376),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa7162c), (char) (KeyProviderC.keyValue() ^ 0x4aa71656)));
                Object check;
                try {
                    check = checkMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                checkValue = (Integer) check;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns value unchanged; the rest only rewrites state and seedOffset.
     */
    public static int identity(int value) {
        try {
            int stateValue = SecurityRuntime.state;
            int seed = SecurityRuntime.seedOffset;
            int mod = SecurityRuntime.modulus;
            // Taken before the first branch, so the second test uses the values from entry, not
            // those the first branch set.
            int remainder = (stateValue + seed) * stateValue % mod;
            if (stateValue * (seed + stateValue) % mod != 0) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4377),
                        (char) (KeyProviderA.keyValue() ^ 0x67e1eaa6), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e302)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4378),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a90b6), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90a2),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa71655)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                SecurityRuntime.seedOffset = 18;
            }
            if (remainder != 0) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4379),
                        (char) (KeyProviderC.keyValue() ^ 0x4aa7163e), (char) (KeyProviderC.keyValue() ^ 0x4aa7165e)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithThreeKeys(StringTable.get(4380),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a90fd), (char) (KeyMaskProviderD.keyValue() ^ 0x437a908f),
                        (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                SecurityRuntime.seedOffset = 93;
            }
            return value;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Passes the encoded bytes, a reflected key and a reflected IV to a reflected three-argument
     * method and turns the bytes it returns into a String. Any Exception from the key, IV or decode
     * step returns the table default string instead; an Error is rethrown. A null array is passed
     * on to the decode method as it is.
     */
    public static String decodeString(byte[] encoded) {
        try {
            int stateValue = SecurityRuntime.state;
            if (stateValue * (seedOffset + stateValue) % modulus != 0) {
                Class<?> stateClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4381),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a9020), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6a)));
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4382),
                        (char) (KeyMaskProviderD.keyValue() ^ 0x437a908b), (char) (KeyProviderC.keyValue() ^ 0x4aa71652)));
                Object newState;
                try {
                    newState = stateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
                SecurityRuntime.state = (Integer) newState;
                checkValue = 85;
            }
            int currentState = SecurityRuntime.state;
            if (currentState * (seedOffset + currentState) % modulus != 0) {
                SecurityRuntime.state = 24;
                checkValue = 84;
            }
            Object[] decodeArgs = new Object[3];
            decodeArgs[0] = encoded;
            Class<?> keyClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4383),
                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a9048), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e305)));
            Method keyMethod = keyClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4384),
                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea54), (char) (KeyMaskProviderD.keyValue() ^ 0x437a905f)));
            Object key;
            try {
                try {
                    key = keyMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
            } catch (Exception e) {
                // Entry 4392 is the one default returned on every failure path in this method.
                return StringTable.get(4392);
            }
            decodeArgs[1] = (byte[]) key;
            Class<?> ivClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4385),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e39c), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e307)));
            Method ivMethod = ivClass.getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4386),
                    (char) (KeyProviderC.keyValue() ^ 0x4aa7162e), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9058)));
            Object iv;
            try {
                try {
                    iv = ivMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
            } catch (Exception e) {
                return StringTable.get(4392);
            }
            decodeArgs[2] = (byte[]) iv;
            Class<?> decodeClass = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4387),
                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e32e), (char) (KeyProviderA.keyValue() ^ 0x67e1ea65)));
            Method decodeMethod = decodeClass.getMethod(
                    StringDecoder.decodeWithTwoKeys(StringTable.get(4388),
                            (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e38a), (char) (KeyProviderA.keyValue() ^ 0x67e1ea6e)),
                    new Class[] { Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4389),
                            (char) (KeyMaskProviderD.keyValue() ^ 0x437a9088), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e324),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa71655))),
                            Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4390),
                                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30e), (char) (KeyMaskProviderD.keyValue() ^ 0x437a9082),
                                    (char) (KeyProviderA.keyValue() ^ 0x67e1ea6e))),
                            Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4391),
                                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e3eb), (char) (KeyMaskProviderD.keyValue() ^ 0x437a90d7),
                                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a905d))) });
            Object decoded;
            try {
                try {
                    decoded = decodeMethod.invoke(null, decodeArgs);
                } catch (InvocationTargetException cause) {
                    throw cause.getCause();
                }
            } catch (Exception e) {
                return StringTable.get(4392);
            }
            byte[] decodedBytes = (byte[]) decoded;
            try {
                // Uses the platform default charset, which is UTF-8 on Android.
                return new String(decodedBytes);
            } catch (Exception e) {
                // Falls through to the default string.
            }
            return StringTable.get(4392);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Removes the first cache entry whose decoded key starts with the given id, then stops; any
     * later entries with the same id stay.
     */
    public static void removeEntry(long id) {
        try {
            synchronized (entryCache) {
                for (ByteBuffer byteBuffer : entryCache.keySet()) {
                    byte[] array = byteBuffer.array();
                    Method decodeMethod = Class.forName(StringDecoder.decodeWithTwoKeys(StringTable.get(4393),
                            (char) (KeyProviderC.keyValue() ^ 0x4aa7169c), (char) (KeyProviderC.keyValue() ^ 0x4aa71654)))
                            .getMethod(StringDecoder.decodeWithTwoKeys(StringTable.get(4394),
                                    (char) (KeyMaskProviderD.keyValue() ^ 0x437a904c), (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e30c)),
                                    Class.forName(StringDecoder.decodeWithThreeKeys(StringTable.get(4395),
                                            (char) (KeyProviderA.keyValue() ^ 0x67e1ea86), (char) (KeyProviderC.keyValue() ^ 0x4aa716f3),
                                            (char) (KeyProviderC.keyValue() ^ 0x4aa71654))));
                    Object decoded;
                    try {
                        decoded = decodeMethod.invoke(null, new Object[] { array });
                    } catch (InvocationTargetException cause) {
                        throw cause.getCause();
                    }
                    // A first token that is not a decimal long throws NumberFormatException and
                    // ends the search with nothing removed.
                    String entry = (String) decoded;
                    // The first token of an entry is its id.
                    if (Long.parseLong(new StringTokenizer(entry,
                            StringDecoder.decodeWithThreeKeys(StringTable.get(4396), (char) (KeyProviderA.keyValue() ^ 0x67e1ea68),
                                    (char) (KeyMaskProviderA.keyValue() ^ 0x7ba2e34a),
                                    (char) (KeyProviderC.keyValue() ^ 0x4aa71656))).nextToken()) == id) {
                        entryCache.remove(byteBuffer);
                        // Returning right after the removal ends the iteration, so the keySet
                        // iterator is never advanced after the map has changed.
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original object whatever its type. The
        // RuntimeException return type exists only so callers can write "throw rethrow(th)" and
        // the compiler treats that path as ending; the method never returns.
        throw (T) thrown;
    }
}
