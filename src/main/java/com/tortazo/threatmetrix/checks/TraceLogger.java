/*
 * Writes messages to the Android log at debug, info, warning and error level, either through
 * static methods or through an instance that puts its stored prefix and a decoded separator in
 * front of each message. It also returns a CRC32 hex digest of a string and offers a millisecond
 * stopwatch: call markStart, then logElapsed. Log tags and fixed texts are built at run time by
 * StringDecoder from StringTable entries and from character keys, each key being a KeySourceA,
 * KeySourceB, KeySourceC or KeyMaskProviderA value XORed with a constant. Between these steps,
 * most methods run arithmetic checks over the shared static fields seedValue, offsetKey,
 * modulusKey and thresholdValue. When a check fails, those fields are overwritten with literals or
 * with integers returned by static methods that are looked up by reflection. Reflection errors are
 * not caught: failed lookups propagate, and an InvocationTargetException is replaced by its cause.
 */
package com.tortazo.threatmetrix.checks;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

import strings.StringTable;

/**
 * Each instance holds only a prefix and a start time. The check fields are static, so every
 * instance and every thread shares them, and nothing here synchronizes their read-modify-write
 * sequences.
 */
public class TraceLogger {
    /**
     * Assigned exactly once, in the static initializer, from a decoded string-table entry, between
     * the two checks there.
     */
    private static final String TAG;
    // Values driving the opaque self-checks; refreshed through reflective getters.
    public static int seedValue;
    /**
     * Added to the seed, or to a value returned by reflection, before the multiplication in the
     * checks. The static initializer, create and logInfo reload it from a reflected getter, and
     * the result must be an Integer or the cast fails.
     */
    public static int offsetKey;
    /**
     * Divisor in every check that does not fetch its own divisor.
     */
    public static int modulusKey = 2;
    /**
     * Starts at 0. Checks written as `!= thresholdValue` compare their remainder against it, so
     * each literal or reflected value stored here changes which branch later calls to any method
     * take.
     */
    public static int thresholdValue;

    /**
     * Set only by the constructor. Each instance log line begins with it. A null prefix is
     * appended as the text "null".
     */
    private final String prefix;
    /**
     * Epoch milliseconds stored by markStart. It stays 0 until then, so calling logElapsed without
     * markStart reports the whole current time value.
     */
    private long startTime;

    static {
        // A static initializer cannot throw checked exceptions, so the whole body is wrapped and
        // every Throwable goes through rethrow. The JVM then wraps any non-Error throwable in
        // ExceptionInInitializerError, and the class cannot be used after that.
        try {
            // Runs before the first StringTable.get in this class, so every later table lookup
            // follows this registration.
            StringTable.register(TraceLogger.class, 465);
            // With the fields as they stand on first initialization (seed 0, offset 0, modulus 2)
            // the check is 0 * 0 % 2 = 0, so the reload branch is skipped.
            int seed = seedValue;
            // The check value is seed * (offset + seed) % modulus. With seed 3, offset 5 and
            // modulus 4 it is 24 % 4 = 0, so the branch is skipped. With seed 3, offset 4 and
            // modulus 4 it is 21 % 4 = 1, so seed and offset are reloaded.
            if (seed * (offsetKey + seed) % modulusKey != 0)
            {
                // Each reload has the same shape: load a class by its decoded name, find a public
                // method by its decoded name with no parameters, and invoke it with a null
                // receiver, which only works for a static method. The result is cast to Integer; a
                // null result throws NullPointerException when it is unboxed.
                Class<?> seedClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21402), (char)(KeySourceA.get() ^ 0x67e1ea43), (char)(KeyMaskProviderA.get() ^ 0x7ba2e30c)));
                Method seedGetter = seedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21403), (char)(KeySourceA.get() ^ 0x67e1ea47), (char)(KeyMaskProviderA.get() ^ 0x7ba2e306)));
                Object seedResult;
                try
                {
                    seedResult = seedGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    // Passes on the getter's own exception rather than the reflection wrapper, so
                    // callers see the real failure.
                    throw inv.getCause();
                }
                seedValue = (Integer) seedResult;
                // Same lookup-and-invoke sequence for offsetKey, with class and method names
                // decoded using three keys instead of two.
                Class<?> offsetClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21404), (char)(KeySourceA.get() ^ 0x67e1eae8), (char)(KeySourceC.get() ^ 0x4aa716d5), (char)(KeySourceA.get() ^ 0x67e1ea69)));
                Method offsetGetter = offsetClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21405), (char)(KeySourceA.get() ^ 0x67e1ead6), (char)(KeySourceC.get() ^ 0x4aa716b7), (char)(KeySourceC.get() ^ 0x4aa71651)));
                Object offsetResult;
                try
                {
                    offsetResult = offsetGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    throw inv.getCause();
                }
                offsetKey = (Integer) offsetResult;
            }
            // Decoded between the two checks. If the first reload branch throws, this assignment
            // never runs and class initialization fails.
            TAG = StringDecoder.decodeTwoKeys(StringTable.get(21406), (char)(KeySourceB.get() ^ 0x437a902b), (char)(KeySourceC.get() ^ 0x4aa71657));
            // Read again because the branch above may have replaced seedValue and offsetKey; the
            // second check uses whatever values are current now.
            seed = seedValue;
            if (seed * (offsetKey + seed) % modulusKey != 0)
            {
                Class<?> seedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21407), (char)(KeySourceC.get() ^ 0x4aa716d9), (char)(KeySourceB.get() ^ 0x437a904e), (char)(KeySourceC.get() ^ 0x4aa71651)));
                Method seedGetter = seedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21408), (char)(KeySourceA.get() ^ 0x67e1ea0d), (char)(KeySourceC.get() ^ 0x4aa71650)));
                Object seedResult;
                try
                {
                    seedResult = seedGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    throw inv.getCause();
                }
                seedValue = (Integer) seedResult;
                // Only this branch of the initializer writes thresholdValue. Here it is the
                // literal 61, set right after the seed reload.
                thresholdValue = 61;
            }
        } catch (Throwable t) {
            // rethrow always throws, so this throw statement is never reached. It is there so the
            // compiler sees that the block ends abruptly.
            throw rethrow(t);
        }
    }

    /**
     * Unlike create, the constructor runs no checks and no reflective call. It only records the
     * title.
     */
    public TraceLogger(String title) {
        prefix = title;
    }

    /**
     * Returns a fixed value and has no side effects; it reads and writes no fields.
     */
    public static int constantZero() {
        return 0;
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static int constantOne() {
        return 1;
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static int constantTwo() {
        return 2;
    }

    /**
     * Returns the same value as constantTwo.
     */
    public static int constantTwoAlt() {
        return 2;
    }

    /**
     * Logs debug output
     * @param msg string message to be logged
     */
    public static void logDebug(String msg) throws Throwable {
        // The first tag key and the raw KeySourceB value are taken before the check runs. The last
        // key, from KeyMaskProviderA, is read only at the Log.d call, so the three keys come from
        // two different moments.
        char tagKey = (char)(KeySourceA.get() ^ 0x67e1ea22);
        int tagMaskSource = KeySourceB.get();
        int seed = seedValue;
        // Compared with thresholdValue, not 0. With seed 0, offset 0, modulus 2 and threshold 0
        // the result is 0, which matches, so the branch is skipped. Once thresholdValue is 1, the
        // same fields give 0 != 1 and the branch runs on every call until the reloaded seed makes
        // the remainder 1.
        if ((offsetKey + seed) * seed % modulusKey != thresholdValue)
        {
            Class<?> seedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21409), (char)(KeySourceB.get() ^ 0x437a90f0), (char)(KeySourceC.get() ^ 0x4aa71608), (char)(KeySourceB.get() ^ 0x437a905c)));
            Method seedGetter = seedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21410), (char)(KeyMaskProviderA.get() ^ 0x7ba2e32b), (char)(KeyMaskProviderA.get() ^ 0x7ba2e306)));
            Object seedResult;
            try
            {
                seedResult = seedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            seedValue = (Integer) seedResult;
            // Set after the seed reload. For example, a reloaded seed of 3 with offset 0 gives 9 %
            // 2 = 1, which matches, so the next call skips this branch.
            thresholdValue = 1;
        }
        // The message is passed to Log.d unchanged; only the tag is decoded here.
        Log.d(StringDecoder.decodeThreeKeys(StringTable.get(21411), tagKey, (char)(tagMaskSource ^ 0x437a9076), (char)(KeyMaskProviderA.get() ^ 0x7ba2e305)), msg);
    }

    /**
     * Logs info output
     * @param msg string message to be logged
     */
    public static void logInfo(String msg) throws Throwable {
        // The tag's source entry and keys are fetched first and decoded only after the first
        // check. A failure in that check therefore prevents any logging.
        String tagSource = StringTable.get(21412);
        char tagKey = (char)(KeySourceA.get() ^ 0x67e1eadc);
        char tagMask = (char)(KeySourceC.get() ^ 0x4aa71652);
        int seed = seedValue;
        // Computed from the fields and then compared with the integer a reflected getter returns.
        // A mismatch sets seedValue to 65 and reloads offsetKey.
        int expected = (offsetKey + seed) * seed % modulusKey;
        Class<?> checkClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21413), (char)(KeySourceA.get() ^ 0x67e1ea40), (char)(KeySourceB.get() ^ 0x437a908b), (char)(KeyMaskProviderA.get() ^ 0x7ba2e304)));
        Method checkGetter = checkClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21414), (char)(KeySourceC.get() ^ 0x4aa7164a), (char)(KeySourceB.get() ^ 0x437a9069), (char)(KeySourceC.get() ^ 0x4aa71650)));
        Object checkResult;
        try
        {
            checkResult = checkGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        if (expected != ((Integer) checkResult).intValue())
        {
            // Set before offsetKey is reloaded, so the second check below starts from seed 65.
            // With offset 0 and modulus 2, (0 + 65) * 65 = 4225, and 4225 % 2 = 1.
            seedValue = 65;
            Class<?> offsetClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21415), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3be), (char)(KeySourceA.get() ^ 0x67e1ea6f)));
            Method offsetGetter = offsetClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21416), (char)(KeySourceA.get() ^ 0x67e1ea9a), (char)(KeyMaskProviderA.get() ^ 0x7ba2e307)));
            Object offsetResult;
            try
            {
                offsetResult = offsetGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            offsetKey = (Integer) offsetResult;
        }
        // Decoded now, with the keys read at entry, so the result does not depend on anything the
        // first check changed.
        String tag = StringDecoder.decodeTwoKeys(tagSource, tagKey, tagMask);
        // The second check uses an offset fetched by reflection instead of offsetKey. For seed 65:
        // an offset of 1 gives 65 * 66 = 4290, remainder 0, skip; an offset of 0 gives 4225,
        // remainder 1, which sets seed 67 and reloads modulusKey.
        int currentSeed = seedValue;
        Class<?> offsetCheckClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21417), (char)(KeySourceB.get() ^ 0x437a9021), (char)(KeySourceA.get() ^ 0x67e1ea6d)));
        Method offsetCheckGetter = offsetCheckClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21418), (char)(KeySourceC.get() ^ 0x4aa716d4), (char)(KeySourceA.get() ^ 0x67e1ea6d)));
        Object offsetCheckResult;
        try
        {
            offsetCheckResult = offsetCheckGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        if (currentSeed * (((Integer) offsetCheckResult).intValue() + currentSeed) % modulusKey != 0)
        {
            seedValue = 67;
            Class<?> modulusClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21419), (char)(KeySourceA.get() ^ 0x67e1ea5b), (char)(KeySourceA.get() ^ 0x67e1ea69)));
            Method modulusGetter = modulusClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21420), (char)(KeySourceA.get() ^ 0x67e1ea60), (char)(KeySourceA.get() ^ 0x67e1ea68)));
            Object modulusResult;
            try
            {
                modulusResult = modulusGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            // Replaces the divisor that every method's later checks use, not just this method's.
            modulusKey = (Integer) modulusResult;
        }
        // The message is logged as given, after both checks.
        Log.i(tag, msg);
    }

    /**
     * Logs warnings
     * @param msg string message to be logged
     */
    public static void logWarning(String msg) throws Throwable {
        // The tag source and keys are taken at entry and decoded at the Log.w call.
        String tagSource = StringTable.get(21421);
        char tagKey = (char)(KeySourceB.get() ^ 0x437a9068);
        int tagMaskSource = KeyMaskProviderA.get();
        int seed = seedValue;
        // On mismatch the seed is fixed at 97 and the threshold comes from a reflected getter. The
        // next call compares against that new threshold.
        if ((offsetKey + seed) * seed % modulusKey != thresholdValue)
        {
            seedValue = 97;
            Class<?> thresholdClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21422), (char)(KeySourceA.get() ^ 0x67e1ea49), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3c6), (char)(KeySourceC.get() ^ 0x4aa71653)));
            Method thresholdGetter = thresholdClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21423), (char)(KeySourceC.get() ^ 0x4aa716b0), (char)(KeySourceA.get() ^ 0x67e1eab8), (char)(KeyMaskProviderA.get() ^ 0x7ba2e307)));
            Object thresholdResult;
            try
            {
                thresholdResult = thresholdGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            thresholdValue = (Integer) thresholdResult;
        }
        // The warning is written between the two checks, so it is logged whatever the second check
        // decides.
        Log.w(StringDecoder.decodeTwoKeys(tagSource, tagKey, (char)(tagMaskSource ^ 0x7ba2e30d)), msg);
        // Runs after logging. With seed 97, offset 0 and modulus 2: 97 * 97 = 9409, and 9409 % 2 =
        // 1, so seedValue stays 97 and thresholdValue becomes 47.
        int currentSeed = seedValue;
        if (currentSeed * (offsetKey + currentSeed) % modulusKey != 0)
        {
            seedValue = 97;
            thresholdValue = 47;
        }
    }

    /**
     * Computes a CRC32 hash of a given string
     * @param msg string message to be hashed
     * @return String hexadecimal-encoded CRC32 hash of the string
     */
    public static String computeCrc(String msg) throws Throwable {
        // The checks before the digest only change the static fields. The returned hash depends on
        // msg alone.
        Class<?> summandClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21424), (char)(KeySourceB.get() ^ 0x437a90cb), (char)(KeySourceC.get() ^ 0x4aa7165e)));
        Method summandGetter = summandClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21425), (char)(KeySourceC.get() ^ 0x4aa7166d), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3b4), (char)(KeySourceB.get() ^ 0x437a905b)));
        Object summandResult;
        try
        {
            summandResult = summandGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        // The sum of the reflected value and offsetKey. Int addition wraps on overflow and raises
        // no error.
        int modIndex = ((Integer) summandResult).intValue() + offsetKey;
        Class<?> factorClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21426), (char)(KeySourceB.get() ^ 0x437a9040), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3b1), (char)(KeySourceB.get() ^ 0x437a9059)));
        Method factorGetter = factorClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21427), (char)(KeySourceA.get() ^ 0x67e1ea12), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3ac), (char)(KeySourceB.get() ^ 0x437a905f)));
        Object factorResult;
        try
        {
            factorResult = factorGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        // For example, a sum of 3 times a reflected factor of 5 is 15, and 15 % 2 = 1. Against a
        // threshold of 0 that mismatches, so the reload block runs.
        if (modIndex * ((Integer) factorResult).intValue() % modulusKey != thresholdValue)
        {
            int seed = seedValue;
            Class<?> offsetClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21428), (char)(KeySourceC.get() ^ 0x4aa716f6), (char)(KeySourceA.get() ^ 0x67e1ea64)));
            Method offsetGetter = offsetClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21429), (char)(KeySourceB.get() ^ 0x437a9089), (char)(KeySourceC.get() ^ 0x4aa71657)));
            Object offsetResult;
            try
            {
                offsetResult = offsetGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            // This nested check uses a freshly fetched offset instead of offsetKey, and the seed
            // read when the outer block was entered.
            if (seed * (((Integer) offsetResult).intValue() + seed) % modulusKey != 0)
            {
                seedValue = 78;
                thresholdValue = 93;
            }
            Class<?> seedClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21430), (char)(KeySourceC.get() ^ 0x4aa716a9), (char)(KeySourceC.get() ^ 0x4aa71652)));
            Method seedGetter = seedClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21431), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3c3), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3ea), (char)(KeySourceB.get() ^ 0x437a905c)));
            Object seedResult;
            try
            {
                seedResult = seedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            seedValue = (Integer) seedResult;
            thresholdValue = 34;
        }
        // A new CRC32 is made on each call, so separate calls share no digest state.
        CRC32 crcHash = new CRC32();
        // getBytes uses the platform default charset, so the digest is over that encoding of msg.
        // A null msg throws NullPointerException here.
        byte b[] = msg.getBytes();
        crcHash.update(b);
        // getValue holds the unsigned 32-bit CRC in a long; the int cast keeps those 32 bits.
        // toHexString then prints them as unsigned lowercase hex with no leading zeros, so a CRC
        // of 0x0000ABCD becomes "abcd" and the empty string gives "0".
        return Integer.toHexString((int)crcHash.getValue());
    }

    /**
     * Logs errors
     * @param msg string message to be logged
     */
    public static void logError(String msg) throws Throwable {
        // Log.e is written before any check, so the message is already logged even if a later
        // lookup throws.
        Log.e(StringDecoder.decodeTwoKeys(StringTable.get(21432), (char)(KeySourceA.get() ^ 0x67e1ea05), (char)(KeySourceC.get() ^ 0x4aa71654)), msg);
        int seed = seedValue;
        // Computed once and divided by a reflected divisor rather than modulusKey. A zero divisor
        // throws ArithmeticException.
        int modIndex = seed * (offsetKey + seed);
        Class<?> divisorClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21433), (char)(KeyMaskProviderA.get() ^ 0x7ba2e376), (char)(KeySourceC.get() ^ 0x4aa7165e)));
        Method divisorGetter = divisorClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21434), (char)(KeySourceB.get() ^ 0x437a90bd), (char)(KeySourceA.get() ^ 0x67e1ea6d)));
        Object divisorResult;
        try
        {
            divisorResult = divisorGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        if (modIndex % ((Integer) divisorResult).intValue() != 0)
        {
            Class<?> seedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21435), (char)(KeySourceB.get() ^ 0x437a90f2), (char)(KeyMaskProviderA.get() ^ 0x7ba2e302), (char)(KeySourceC.get() ^ 0x4aa71651)));
            Method seedGetter = seedClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21436), (char)(KeySourceA.get() ^ 0x67e1eac7), (char)(KeySourceA.get() ^ 0x67e1ea34), (char)(KeySourceB.get() ^ 0x437a9058)));
            Object seedResult;
            try
            {
                seedResult = seedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            // The new seed is stored and the threshold fixed at 8 before the expected value is
            // recomputed, so the comparison below already uses the reloaded seed.
            int newSeed = (Integer) seedResult;
            seedValue = newSeed;
            thresholdValue = 8;
            int expected = (offsetKey + newSeed) * newSeed % modulusKey;
            Class<?> checkClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21437), (char)(KeySourceA.get() ^ 0x67e1ea5d), (char)(KeySourceC.get() ^ 0x4aa71651)));
            Method checkGetter = checkClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21438), (char)(KeySourceB.get() ^ 0x437a90f6), (char)(KeySourceC.get() ^ 0x4aa71657)));
            Object checkResult;
            try
            {
                checkResult = checkGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            // A mismatch reloads both seedValue and thresholdValue from getters, replacing the 8
            // just stored.
            if (expected != ((Integer) checkResult).intValue())
            {
                Class<?> resetSeedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21439), (char)(KeySourceC.get() ^ 0x4aa71654), (char)(KeySourceB.get() ^ 0x437a9053), (char)(KeySourceA.get() ^ 0x67e1ea6f)));
                Method resetSeedGetter = resetSeedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21440), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3e1), (char)(KeySourceA.get() ^ 0x67e1ea68)));
                Object resetSeedResult;
                try
                {
                    resetSeedResult = resetSeedGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    throw inv.getCause();
                }
                seedValue = (Integer) resetSeedResult;
                Class<?> thresholdClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21441), (char)(KeySourceC.get() ^ 0x4aa71623), (char)(KeyMaskProviderA.get() ^ 0x7ba2e303)));
                Method thresholdGetter = thresholdClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21442), (char)(KeySourceB.get() ^ 0x437a90f8), (char)(KeyMaskProviderA.get() ^ 0x7ba2e341), (char)(KeyMaskProviderA.get() ^ 0x7ba2e302)));
                Object thresholdResult;
                try
                {
                    thresholdResult = thresholdGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    throw inv.getCause();
                }
                thresholdValue = (Integer) thresholdResult;
            }
        }
    }

    /**
     * Creates a TraceLogger
     * @param seed string identifying the logger
     * @return new TraceLogger
     */
    public static TraceLogger create(String seed) throws Throwable {
        // The logger is built first. If any later lookup or invocation throws, it is discarded and
        // the throwable propagates to the caller.
        TraceLogger created = new TraceLogger(seed);
        int currentSeed = seedValue;
        // For example, seed 3 with offset 1 gives (1 + 3) * 3 = 12, and 12 % 2 = 0. That matches
        // threshold 0, so the seed and offset are not reloaded.
        if ((offsetKey + currentSeed) * currentSeed % modulusKey != thresholdValue)
        {
            Class<?> seedClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21443), (char)(KeySourceA.get() ^ 0x67e1ea77), (char)(KeyMaskProviderA.get() ^ 0x7ba2e304)));
            Method seedGetter = seedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21444), (char)(KeySourceB.get() ^ 0x437a9042), (char)(KeySourceB.get() ^ 0x437a9059)));
            Object seedResult;
            try
            {
                seedResult = seedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            seedValue = (Integer) seedResult;
            Class<?> offsetClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21445), (char)(KeySourceB.get() ^ 0x437a90e2), (char)(KeyMaskProviderA.get() ^ 0x7ba2e37c), (char)(KeySourceB.get() ^ 0x437a905c)));
            Method offsetGetter = offsetClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21446), (char)(KeyMaskProviderA.get() ^ 0x7ba2e302), (char)(KeySourceA.get() ^ 0x67e1ea6e)));
            Object offsetResult;
            try
            {
                offsetResult = offsetGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            offsetKey = (Integer) offsetResult;
        }
        // Instance method resolved by name and run on the new logger
        Class<?> initClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21447), (char)(KeySourceB.get() ^ 0x437a9088), (char)(KeySourceB.get() ^ 0x437a905a)));
        // getMethod with no parameter types only matches a public no-argument method, including an
        // inherited one. Its return value is ignored.
        Method initMethod = initClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21448), (char)(KeySourceC.get() ^ 0x4aa716dd), (char)(KeySourceB.get() ^ 0x437a905f)));
        try
        {
            // The instance is passed as the receiver, so the method runs on the new logger before
            // create returns it.
            initMethod.invoke(created);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        // Read after the instance call, so any change that call made to seedValue is seen here.
        int seedAfter = seedValue;
        Class<?> offsetCheckClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21449), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3d9), (char)(KeySourceA.get() ^ 0x67e1ea6b)));
        Method offsetCheckGetter = offsetCheckClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21450), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3e9), (char)(KeyMaskProviderA.get() ^ 0x7ba2e302)));
        Object offsetCheckResult;
        try
        {
            offsetCheckResult = offsetCheckGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        if (seedAfter * (((Integer) offsetCheckResult).intValue() + seedAfter) % modulusKey != 0)
        {
            Class<?> resetSeedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21451), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3a9), (char)(KeySourceC.get() ^ 0x4aa7166b), (char)(KeySourceA.get() ^ 0x67e1ea6a)));
            Method resetSeedGetter = resetSeedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21452), (char)(KeySourceA.get() ^ 0x67e1ea52), (char)(KeySourceB.get() ^ 0x437a905e)));
            Object resetSeedResult;
            try
            {
                resetSeedResult = resetSeedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            seedValue = (Integer) resetSeedResult;
            // Set only when this last check fails, right after the seed reload.
            thresholdValue = 57;
        }
        // This is the same object the constructor made; the checks only change static fields, not
        // the instance.
        return created;
    }

    /**
     * Logs errors prefixed with this logger's prefix
     * @param msg string message to be logged
     */
    public void logErrorMessage(String msg) {
        // The method declares no throws clause, so the body is wrapped and each Throwable is
        // passed to rethrow. Callers can therefore receive checked exceptions they are not made to
        // handle.
        try {
            int seed = seedValue;
            if (seed * (offsetKey + seed) % modulusKey != 0)
            {
                Class<?> seedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21453), (char)(KeyMaskProviderA.get() ^ 0x7ba2e368), (char)(KeyMaskProviderA.get() ^ 0x7ba2e320), (char)(KeySourceC.get() ^ 0x4aa71653)));
                Method seedGetter = seedClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21454), (char)(KeySourceC.get() ^ 0x4aa7163f), (char)(KeyMaskProviderA.get() ^ 0x7ba2e330), (char)(KeySourceC.get() ^ 0x4aa71651)));
                Object seedResult;
                try
                {
                    seedResult = seedGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    throw inv.getCause();
                }
                seedValue = (Integer) seedResult;
                Class<?> thresholdClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21455), (char)(KeySourceB.get() ^ 0x437a901f), (char)(KeySourceC.get() ^ 0x4aa71646), (char)(KeyMaskProviderA.get() ^ 0x7ba2e307)));
                Method thresholdGetter = thresholdClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21456), (char)(KeySourceA.get() ^ 0x67e1eadf), (char)(KeySourceC.get() ^ 0x4aa71650)));
                Object thresholdResult;
                try
                {
                    thresholdResult = thresholdGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    throw inv.getCause();
                }
                thresholdValue = (Integer) thresholdResult;
            }
            String tag = StringDecoder.decodeTwoKeys(StringTable.get(21457), (char)(KeySourceB.get() ^ 0x437a90ce), (char)(KeySourceA.get() ^ 0x67e1ea65));
            // The builder starts with the prefix. The separator's source and keys are read now and
            // decoded only when the message is logged.
            StringBuilder sb = new StringBuilder().append(prefix);
            String separatorSource = StringTable.get(21458);
            char separatorKey = (char)(KeySourceB.get() ^ 0x437a90df);
            char separatorMask = (char)(KeySourceC.get() ^ 0x4aa71652);
            Class<?> currentSeedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21459), (char)(KeySourceA.get() ^ 0x67e1eabd), (char)(KeySourceB.get() ^ 0x437a90c9), (char)(KeyMaskProviderA.get() ^ 0x7ba2e300)));
            Method currentSeedGetter = currentSeedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21460), (char)(KeyMaskProviderA.get() ^ 0x7ba2e310), (char)(KeySourceB.get() ^ 0x437a9059)));
            Object currentSeedResult;
            try
            {
                currentSeedResult = currentSeedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            // Both inputs to this check come from reflected getters rather than the fields; only
            // modulusKey is read from state.
            int currentSeed = (Integer) currentSeedResult;
            Class<?> offsetClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21461), (char)(KeySourceC.get() ^ 0x4aa7166b), (char)(KeySourceA.get() ^ 0x67e1ea24), (char)(KeySourceA.get() ^ 0x67e1ea69)));
            Method offsetGetter = offsetClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21462), (char)(KeySourceB.get() ^ 0x437a90dd), (char)(KeySourceA.get() ^ 0x67e1ea7a), (char)(KeyMaskProviderA.get() ^ 0x7ba2e302)));
            Object offsetResult;
            try
            {
                offsetResult = offsetGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            if (currentSeed * (((Integer) offsetResult).intValue() + currentSeed) % modulusKey != 0)
            {
                // Set to 96 before the threshold is reloaded. Both changes are in place before the
                // message is logged.
                seedValue = 96;
                Class<?> thresholdClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21463), (char)(KeySourceA.get() ^ 0x67e1ea3d), (char)(KeySourceC.get() ^ 0x4aa71657)));
                Method thresholdGetter = thresholdClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21464), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3e5), (char)(KeySourceB.get() ^ 0x437a9053)));
                Object thresholdResult;
                try
                {
                    thresholdResult = thresholdGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    throw inv.getCause();
                }
                thresholdValue = (Integer) thresholdResult;
            }
            // The logged text is prefix + decoded separator + msg.
            Log.e(tag, sb.append(StringDecoder.decodeTwoKeys(separatorSource, separatorKey, separatorMask)).append(msg).toString());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Logs info prefixed with this logger's prefix
     * @param msg string message to be logged
     */
    public void logInfoMessage(String msg) throws Throwable {
        // The key is kept as an int and cast to char when the tag is decoded; the cast keeps only
        // its low 16 bits.
        String tagSource = StringTable.get(21465);
        int tagKey = KeyMaskProviderA.get() ^ 0x7ba2e36a;
        int seed = seedValue;
        if ((offsetKey + seed) * seed % modulusKey != thresholdValue)
        {
            Class<?> seedClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21466), (char)(KeySourceA.get() ^ 0x67e1ead3), (char)(KeyMaskProviderA.get() ^ 0x7ba2e306)));
            Method seedGetter = seedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21467), (char)(KeySourceC.get() ^ 0x4aa7166d), (char)(KeyMaskProviderA.get() ^ 0x7ba2e303)));
            Object seedResult;
            try
            {
                seedResult = seedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            seedValue = (Integer) seedResult;
            Class<?> thresholdClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21468), (char)(KeySourceA.get() ^ 0x67e1eae3), (char)(KeySourceA.get() ^ 0x67e1ea64)));
            Method thresholdGetter = thresholdClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21469), (char)(KeySourceC.get() ^ 0x4aa7166f), (char)(KeyMaskProviderA.get() ^ 0x7ba2e303)));
            Object thresholdResult;
            try
            {
                thresholdResult = thresholdGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            thresholdValue = (Integer) thresholdResult;
        }
        String tag = StringDecoder.decodeTwoKeys(tagSource, (char) tagKey, (char)(KeySourceA.get() ^ 0x67e1ea68));
        StringBuilder sb = new StringBuilder().append(prefix);
        int currentSeed = seedValue;
        // With seed 92, offset 0 and modulus 2: 92 * 92 = 8464, and 8464 % 2 = 0. Against a
        // threshold of 79 that never matches, so after these literals are set, later calls keep
        // entering both reload branches.
        if ((offsetKey + currentSeed) * currentSeed % modulusKey != thresholdValue)
        {
            seedValue = 92;
            thresholdValue = 79;
        }
        // The logged text is prefix + decoded separator + msg, built on the builder that already
        // holds the prefix.
        Log.i(tag,
                sb.append(StringDecoder.decodeThreeKeys(StringTable.get(21470), (char)(KeySourceB.get() ^ 0x437a904b),
                        (char)(KeySourceA.get() ^ 0x67e1ea11), (char)(KeyMaskProviderA.get() ^ 0x7ba2e301)))
                        .append(msg)
                        .toString());
    }

    /**
     * Logs debug output prefixed with this logger's prefix
     * @param msg string message to be logged
     */
    public void logDebugMessage(String msg) throws Throwable {
        // The tag's source and keys are read at entry and decoded after the first check.
        String tagSource = StringTable.get(21471);
        char tagKey = (char)(KeySourceB.get() ^ 0x437a9067);
        char tagMask = (char)(KeySourceA.get() ^ 0x67e1ea6b);
        int seed = seedValue;
        if (seed * (offsetKey + seed) % modulusKey != 0)
        {
            Class<?> seedClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21472), (char)(KeySourceB.get() ^ 0x437a90d8), (char)(KeyMaskProviderA.get() ^ 0x7ba2e305)));
            Method seedGetter = seedClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21473), (char)(KeyMaskProviderA.get() ^ 0x7ba2e339), (char)(KeySourceC.get() ^ 0x4aa716b1), (char)(KeySourceC.get() ^ 0x4aa71651)));
            Object seedResult;
            try
            {
                seedResult = seedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            seedValue = (Integer) seedResult;
            // Fixed at 96 after the seed reload. The next check in this method compares against 0,
            // not thresholdValue, so this value only affects other methods.
            thresholdValue = 96;
        }
        String tag = StringDecoder.decodeTwoKeys(tagSource, tagKey, tagMask);
        // Starts empty. The prefix is added at the Log.d call, so the text comes out in the same
        // order as in the other instance methods.
        StringBuilder sb = new StringBuilder();
        int currentSeed = seedValue;
        if (currentSeed * (offsetKey + currentSeed) % modulusKey != 0)
        {
            Class<?> seedClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21474), (char)(KeySourceC.get() ^ 0x4aa716c8), (char)(KeySourceC.get() ^ 0x4aa71651)));
            Method seedGetter = seedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21475), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3d2), (char)(KeySourceB.get() ^ 0x437a9058)));
            Object seedResult;
            try
            {
                seedResult = seedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            seedValue = (Integer) seedResult;
            // The literal 55 is written only when the second remainder is nonzero after the first
            // check.
            thresholdValue = 55;
        }
        Log.d(tag, sb.append(prefix).append(StringDecoder.decodeThreeKeys(StringTable.get(21476), (char)(KeySourceA.get() ^ 0x67e1eaaf), (char)(KeySourceB.get() ^ 0x437a907c), (char)(KeySourceB.get() ^ 0x437a905d))).append(msg).toString());
    }

    /**
     * Marks start of stopwatch to measure execution time of a method
     */
    public void markStart() throws Throwable {
        // Recorded before decoding, checking and logging, so the time those take counts toward the
        // next logElapsed result.
        startTime = System.currentTimeMillis();
        String tag = StringDecoder.decodeTwoKeys(StringTable.get(21477), (char)(KeySourceB.get() ^ 0x437a9051), (char)(KeySourceC.get() ^ 0x4aa71654));
        StringBuilder sb = new StringBuilder();
        int seed = seedValue;
        // Compared with a reflected value. A mismatch sets the seed to 29 and reloads the
        // threshold, then runs a nested product check.
        int expected = (offsetKey + seed) * seed % modulusKey;
        Class<?> checkClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21478), (char)(KeySourceC.get() ^ 0x4aa716b5), (char)(KeyMaskProviderA.get() ^ 0x7ba2e30c)));
        Method checkGetter = checkClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21479), (char)(KeySourceB.get() ^ 0x437a900c), (char)(KeySourceA.get() ^ 0x67e1ea6b)));
        Object checkResult;
        try
        {
            checkResult = checkGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        if (expected != ((Integer) checkResult).intValue())
        {
            seedValue = 29;
            Class<?> thresholdClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21480), (char)(KeySourceA.get() ^ 0x67e1eaf9), (char)(KeyMaskProviderA.get() ^ 0x7ba2e371), (char)(KeySourceB.get() ^ 0x437a905d)));
            Method thresholdGetter = thresholdClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21481), (char)(KeySourceB.get() ^ 0x437a90af), (char)(KeySourceC.get() ^ 0x4aa71651)));
            Object thresholdResult;
            try
            {
                thresholdResult = thresholdGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            thresholdValue = (Integer) thresholdResult;
            Class<?> summandClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21482), (char)(KeyMaskProviderA.get() ^ 0x7ba2e33a), (char)(KeySourceB.get() ^ 0x437a9005), (char)(KeySourceC.get() ^ 0x4aa71657)));
            Method summandGetter = summandClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21483), (char)(KeySourceB.get() ^ 0x437a9092), (char)(KeySourceA.get() ^ 0x67e1ea6c)));
            Object summandResult;
            try
            {
                summandResult = summandGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            int sum = ((Integer) summandResult).intValue() + offsetKey;
            Class<?> factorClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21484), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3f6), (char)(KeySourceB.get() ^ 0x437a9064), (char)(KeyMaskProviderA.get() ^ 0x7ba2e304)));
            Method factorGetter = factorClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21485), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3f4), (char)(KeySourceC.get() ^ 0x4aa716bc), (char)(KeyMaskProviderA.get() ^ 0x7ba2e300)));
            Object factorResult;
            try
            {
                factorResult = factorGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            // The product of (reflected summand + offsetKey) and a reflected factor. Int overflow
            // wraps before the remainder is taken.
            int product = sum * ((Integer) factorResult).intValue();
            Class<?> divisorClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21486), (char)(KeySourceB.get() ^ 0x437a9023), (char)(KeyMaskProviderA.get() ^ 0x7ba2e303)));
            Method divisorGetter = divisorClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21487), (char)(KeySourceB.get() ^ 0x437a90f3), (char)(KeySourceC.get() ^ 0x4aa71651)));
            Object divisorResult;
            try
            {
                divisorResult = divisorGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            // Divides by a reflected divisor and compares with the threshold loaded just above; a
            // mismatch reloads both fields again.
            if (product % ((Integer) divisorResult).intValue() != thresholdValue)
            {
                Class<?> seedClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21488), (char)(KeySourceC.get() ^ 0x4aa71663), (char)(KeySourceB.get() ^ 0x437a9059)));
                Method seedGetter = seedClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21489), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3ab), (char)(KeySourceC.get() ^ 0x4aa71675), (char)(KeySourceA.get() ^ 0x67e1ea6c)));
                Object seedResult;
                try
                {
                    seedResult = seedGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    throw inv.getCause();
                }
                seedValue = (Integer) seedResult;
                Class<?> resetThresholdClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21490), (char)(KeyMaskProviderA.get() ^ 0x7ba2e372), (char)(KeyMaskProviderA.get() ^ 0x7ba2e301)));
                Method resetThresholdGetter = resetThresholdClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21491), (char)(KeySourceA.get() ^ 0x67e1ea8c), (char)(KeyMaskProviderA.get() ^ 0x7ba2e360), (char)(KeySourceB.get() ^ 0x437a905a)));
                Object resetThresholdResult;
                try
                {
                    resetThresholdResult = resetThresholdGetter.invoke(null);
                }
                catch (InvocationTargetException inv)
                {
                    throw inv.getCause();
                }
                thresholdValue = (Integer) resetThresholdResult;
            }
        }
        // Logs only the prefix and a decoded text. No caller message is involved.
        Log.d(tag, sb.append(prefix).append(StringDecoder.decodeTwoKeys(StringTable.get(21492), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3c3), (char)(KeyMaskProviderA.get() ^ 0x7ba2e300))).toString());
    }

    /**
     * Logs time elapsed since markStart() was called
     */
    public void logElapsed() throws Throwable {
        // Measured first, so decoding and the checks below are not counted. startTime is not
        // reset, so repeated calls all measure from the same markStart.
        long elapsed = System.currentTimeMillis() - startTime;
        String tag = StringDecoder.decodeTwoKeys(StringTable.get(21493), (char)(KeySourceB.get() ^ 0x437a9004), (char)(KeySourceA.get() ^ 0x67e1ea6e));
        StringBuilder sb = new StringBuilder().append(prefix);
        // The raw provider value is read now and turned into a separator key only after both
        // checks.
        int separatorKeySource = KeyMaskProviderA.get();
        Class<?> summandClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21494), (char)(KeySourceB.get() ^ 0x437a904b), (char)(KeySourceB.get() ^ 0x437a9058), (char)(KeySourceB.get() ^ 0x437a905a)));
        Method summandGetter = summandClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(21495), (char)(KeyMaskProviderA.get() ^ 0x7ba2e318), (char)(KeySourceC.get() ^ 0x4aa716be), (char)(KeySourceC.get() ^ 0x4aa71650)));
        Object summandResult;
        try
        {
            summandResult = summandGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        // For example, a summand of 2 plus offset 1 is 3. With a factor of 4, 12 % 2 = 0, which
        // matches threshold 0 and skips the reload.
        int modValue = ((Integer) summandResult).intValue() + offsetKey;
        Class<?> factorClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21496), (char)(KeySourceA.get() ^ 0x67e1eac1), (char)(KeySourceA.get() ^ 0x67e1ea6c)));
        Method factorGetter = factorClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21497), (char)(KeySourceB.get() ^ 0x437a902c), (char)(KeySourceA.get() ^ 0x67e1ea6b)));
        Object factorResult;
        try
        {
            factorResult = factorGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        if (modValue * ((Integer) factorResult).intValue() % modulusKey != thresholdValue)
        {
            Class<?> seedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21498), (char)(KeySourceA.get() ^ 0x67e1ea03), (char)(KeyMaskProviderA.get() ^ 0x7ba2e3f1), (char)(KeySourceC.get() ^ 0x4aa71652)));
            Method seedGetter = seedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21499), (char)(KeyMaskProviderA.get() ^ 0x7ba2e34a), (char)(KeySourceC.get() ^ 0x4aa71653)));
            Object seedResult;
            try
            {
                seedResult = seedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            seedValue = (Integer) seedResult;
            // Fixed at 46 after the seed reload. The next check in this method compares against
            // this value.
            thresholdValue = 46;
        }
        char separatorKey = (char)(separatorKeySource ^ 0x7ba2e300);
        char separatorMask = (char)(KeySourceB.get() ^ 0x437a90bc);
        char separatorExtra = (char)(KeySourceB.get() ^ 0x437a905d);
        int seed = seedValue;
        Class<?> offsetClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(21500), (char)(KeyMaskProviderA.get() ^ 0x7ba2e355), (char)(KeySourceA.get() ^ 0x67e1ea44), (char)(KeySourceA.get() ^ 0x67e1ea6a)));
        Method offsetGetter = offsetClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21501), (char)(KeySourceB.get() ^ 0x437a907d), (char)(KeySourceC.get() ^ 0x4aa71652)));
        Object offsetResult;
        try
        {
            offsetResult = offsetGetter.invoke(null);
        }
        catch (InvocationTargetException inv)
        {
            throw inv.getCause();
        }
        // The multiplier is the seedValue field itself, read after the reflected call, while the
        // sum uses the local copy taken before that call.
        if ((seed + ((Integer) offsetResult).intValue()) * seedValue % modulusKey != thresholdValue)
        {
            seedValue = 29;
            Class<?> thresholdClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21502), (char)(KeySourceC.get() ^ 0x4aa71657), (char)(KeySourceA.get() ^ 0x67e1ea65)));
            Method thresholdGetter = thresholdClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21503), (char)(KeySourceC.get() ^ 0x4aa716eb), (char)(KeySourceB.get() ^ 0x437a9058)));
            Object thresholdResult;
            try
            {
                thresholdResult = thresholdGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            thresholdValue = (Integer) thresholdResult;
        }
        // The logged text is prefix + decoded separator + elapsed milliseconds + decoded suffix.
        // For example, prefix "Load" and 125 ms give "Load", the separator, "125" and the suffix.
        Log.d(tag, sb.append(StringDecoder.decodeThreeKeys(StringTable.get(21504), separatorKey, separatorMask, separatorExtra)).append(elapsed).append(StringDecoder.decodeTwoKeys(StringTable.get(21505), (char)(KeySourceA.get() ^ 0x67e1eae5), (char)(KeySourceC.get() ^ 0x4aa71655))).toString());
    }

    /**
     * Logs warnings prefixed with this logger's prefix
     * @param msg string message to be logged
     */
    public void logWarnMessage(String msg) throws Throwable {
        // This method's only check. It runs before the tag and text are decoded, so a failed
        // reload means nothing is logged.
        int seed = seedValue;
        if ((offsetKey + seed) * seed % modulusKey != thresholdValue)
        {
            Class<?> seedClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21506), (char)(KeySourceC.get() ^ 0x4aa71642), (char)(KeySourceC.get() ^ 0x4aa71656)));
            Method seedGetter = seedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21507), (char)(KeySourceA.get() ^ 0x67e1ea01), (char)(KeyMaskProviderA.get() ^ 0x7ba2e304)));
            Object seedResult;
            try
            {
                seedResult = seedGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            seedValue = (Integer) seedResult;
            Class<?> thresholdClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(21508), (char)(KeyMaskProviderA.get() ^ 0x7ba2e36d), (char)(KeySourceA.get() ^ 0x67e1ea6b)));
            Method thresholdGetter = thresholdClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(21509), (char)(KeySourceB.get() ^ 0x437a9059), (char)(KeySourceA.get() ^ 0x67e1ea6f)));
            Object thresholdResult;
            try
            {
                thresholdResult = thresholdGetter.invoke(null);
            }
            catch (InvocationTargetException inv)
            {
                throw inv.getCause();
            }
            thresholdValue = (Integer) thresholdResult;
        }
        String tag = StringDecoder.decodeThreeKeys(StringTable.get(21510),
                (char)(KeySourceA.get() ^ 0x67e1eaea),
                (char)(KeySourceB.get() ^ 0x437a9015),
                (char)(KeySourceC.get() ^ 0x4aa71651));
        // String concatenation prints a null prefix or msg as "null" instead of throwing.
        Log.w(tag,
                prefix + StringDecoder.decodeThreeKeys(StringTable.get(21511), (char)(KeyMaskProviderA.get() ^ 0x7ba2e374),
                        (char)(KeySourceA.get() ^ 0x67e1ea4b),
                        (char)(KeySourceC.get() ^ 0x4aa71651)) + msg);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no checking at run time. The original
        // Throwable is thrown unchanged, while the compiler infers T as an unchecked type at the
        // call sites.
        throw (T) thrown;
    }
}
