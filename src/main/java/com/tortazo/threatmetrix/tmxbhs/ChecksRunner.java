package com.tortazo.threatmetrix.tmxbhs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringTable;

/**
 * Runs reflective check sequences that share the static fields below. Each step decodes a class
 * name and a method name from the string table, looks them up and calls a static method on them.
 * Two arithmetic checks against expected decide whether state and expected are reloaded.
 */
public class ChecksRunner {

    static {
        // Must run before any StringTable.get call from this class. Putting it in the static
        // initializer makes it run on first use of the class, before either run method body.
        StringTable.register(ChecksRunner.class, 814);
    }

    /**
     * These are written by runPrimary only when flagSet is true, and are passed as the first two
     * of three arguments.
     */
    private static String textKey, textValue;
    private static boolean flagSet;
    /**
     * These are shared by every check here and keep their values across calls. Because they are
     * public, other classes can change them between calls.
     */
    public static int expected, state, modulus = 2, offset;

    /**
     * The init call runs first. If flagSet is false, the fallback call runs and the method
     * returns. If flagSet is true, the text call runs, followed by two checks. A failure in init,
     * text or fallback is handed to the error method instead of being thrown.
     */
    public static void runPrimary() {
        try {
            // Each key char is the low 16 bits of a key source XORed with a fixed mask. It is
            // recomputed at every use, so decoding depends on what the key sources return at call
            // time.
            char initClassFirst = (char) (KeySourceA.key() ^ 0x67e1eaba);
            char initClassSecond = (char) (KeySourceD.key() ^ 0x7ba2e30c);
            Class<?> initClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6549), initClassFirst, initClassSecond));
            char initMethodFirst = (char) (KeySourceA.key() ^ 0x67e1eace);
            char initMethodSecond = (char) (KeySourceD.key() ^ 0x7ba2e301);
            Method initMethod = initClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(6550), initMethodFirst, initMethodSecond));
            // An empty argument array matches a static method with no parameters. The null
            // receiver passed to invoke is ignored for static methods.
            Object[] initArgs = new Object[0];
            Exception failure;
            failed: {
                unflagged: {
                    Object[] textArgs;
                    try {
                        // Unwrapping rethrows the callee's own exception. Only an Exception
                        // reaches the catch below. An Error goes to the outer catch and is
                        // rethrown, skipping the error method.
                        try {
                            initMethod.invoke(null, initArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getCause();
                        }
                        // flagSet is read after init runs, so the init call's effect on it, if
                        // any, decides the branch.
                        if (!flagSet) {
                            break unflagged;
                        }
                        // The third argument is always null, so the matching third parameter
                        // cannot be a primitive type.
                        textArgs = new Object[]{textKey, textValue, null};
                    } catch (Exception caught) {
                        failure = caught;
                        break failed;
                    }
                    char textClassFirst = (char) (KeySourceD.key() ^ 0x7ba2e3c0);
                    char textClassSecond = (char) (KeySourceA.key() ^ 0x67e1ea6f);
                    Class<?> textClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6551), textClassFirst, textClassSecond));
                    char textMethodFirst = (char) (KeySourceC.key() ^ 0x4aa716b3);
                    char textMethodSecond = (char) (KeySourceC.key() ^ 0x4aa7165e);
                    String textMethodName = StringDecoder.decodeTwoKeys(StringTable.get(6552), textMethodFirst, textMethodSecond);
                    // All three parameter types must resolve, or getMethod throws before anything
                    // is invoked.
                    Class[] textParameterTypes = new Class[3];
                    char firstTypeFirst = (char) (KeySourceC.key() ^ 0x4aa716f6);
                    char firstTypeSecond = (char) (KeySourceB.key() ^ 0x437a90e2);
                    char firstTypeThird = (char) (KeySourceA.key() ^ 0x67e1ea69);
                    textParameterTypes[0] = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6553), firstTypeFirst, firstTypeSecond, firstTypeThird));
                    char secondTypeFirst = (char) (KeySourceA.key() ^ 0x67e1eaca);
                    char secondTypeSecond = (char) (KeySourceD.key() ^ 0x7ba2e3cc);
                    char secondTypeThird = (char) (KeySourceA.key() ^ 0x67e1ea68);
                    textParameterTypes[1] = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6554), secondTypeFirst, secondTypeSecond, secondTypeThird));
                    char thirdTypeFirst = (char) (KeySourceA.key() ^ 0x67e1eaf8);
                    char thirdTypeSecond = (char) (KeySourceC.key() ^ 0x4aa71652);
                    textParameterTypes[2] = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6555), thirdTypeFirst, thirdTypeSecond));
                    Method textMethod = textClass.getMethod(textMethodName, textParameterTypes);
                    try {
                        try {
                            textMethod.invoke(null, textArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getCause();
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break failed;
                    }
                    // state is captured before firstValue is fetched, while the check below reads
                    // state again afterwards. The two reads differ only if that call changes
                    // state.
                    int previousState = state;
                    char firstValueClassFirst = (char) (KeySourceB.key() ^ 0x437a90d0);
                    char firstValueClassSecond = (char) (KeySourceC.key() ^ 0x4aa71651);
                    Class<?> firstValueClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6556), firstValueClassFirst, firstValueClassSecond));
                    char firstValueMethodFirst = (char) (KeySourceC.key() ^ 0x4aa716c1);
                    char firstValueMethodSecond = (char) (KeySourceC.key() ^ 0x4aa71681);
                    char firstValueMethodThird = (char) (KeySourceB.key() ^ 0x437a9058);
                    Method firstValueMethod = firstValueClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6557), firstValueMethodFirst, firstValueMethodSecond, firstValueMethodThird));
                    Object[] firstValueArgs = new Object[0];
                    // Exceptions from here on are not routed to the error method. They reach the
                    // outer catch and are rethrown unchanged.
                    Object firstValue;
                    try {
                        firstValue = firstValueMethod.invoke(null, firstValueArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getCause();
                    }
                    // The int arithmetic wraps on overflow, and % keeps the sign of the dividend,
                    // so a negative product never equals a non-negative expected. For example,
                    // with previousState 3, firstValue 4, state 3 and modulus 5, (3+4)*3 = 21, and
                    // 21 % 5 = 1.
                    if ((previousState + ((Integer) firstValue).intValue()) * state % modulus
                            != expected) {
                        state = 48;
                        char resetClassFirst = (char) (KeySourceD.key() ^ 0x7ba2e344);
                        char resetClassSecond = (char) (KeySourceC.key() ^ 0x4aa71657);
                        Class<?> resetClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6558), resetClassFirst, resetClassSecond));
                        char resetMethodFirst = (char) (KeySourceA.key() ^ 0x67e1ea80);
                        char resetMethodSecond = (char) (KeySourceC.key() ^ 0x4aa7167a);
                        char resetMethodThird = (char) (KeySourceD.key() ^ 0x7ba2e307);
                        Method resetMethod = resetClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6559), resetMethodFirst, resetMethodSecond, resetMethodThird));
                        Object[] resetArgs = new Object[0];
                        Object resetValue;
                        try {
                            resetValue = resetMethod.invoke(null, resetArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getCause();
                        }
                        // A null return fails on unboxing, and a non-Integer return fails on the
                        // cast.
                        expected = (Integer) resetValue;
                    }
                    char secondValueClassFirst = (char) (KeySourceA.key() ^ 0x67e1ea42);
                    char secondValueClassSecond = (char) (KeySourceC.key() ^ 0x4aa71682);
                    char secondValueClassThird = (char) (KeySourceB.key() ^ 0x437a905c);
                    Class<?> secondValueClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6560), secondValueClassFirst, secondValueClassSecond, secondValueClassThird));
                    char secondValueMethodFirst = (char) (KeySourceC.key() ^ 0x4aa7168a);
                    char secondValueMethodSecond = (char) (KeySourceD.key() ^ 0x7ba2e384);
                    char secondValueMethodThird = (char) (KeySourceA.key() ^ 0x67e1ea69);
                    Method secondValueMethod = secondValueClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6561), secondValueMethodFirst, secondValueMethodSecond, secondValueMethodThird));
                    Object[] secondValueArgs = new Object[0];
                    Object secondValue;
                    try {
                        secondValue = secondValueMethod.invoke(null, secondValueArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getCause();
                    }
                    // The second check compares against expected as possibly just replaced above.
                    int shifted = ((Integer) secondValue).intValue() + offset;
                    char factorClassFirst = (char) (KeySourceB.key() ^ 0x437a908c);
                    char factorClassSecond = (char) (KeySourceB.key() ^ 0x437a905a);
                    Class<?> factorClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6562), factorClassFirst, factorClassSecond));
                    char factorMethodFirst = (char) (KeySourceA.key() ^ 0x67e1ea02);
                    char factorMethodSecond = (char) (0x437a905a ^ KeySourceB.key());
                    Method factorMethod = factorClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(6563), factorMethodFirst, factorMethodSecond));
                    Object[] factorArgs = new Object[0];
                    Object factor;
                    try {
                        factor = factorMethod.invoke(null, factorArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getCause();
                    }
                    // For example, with shifted 6, factor 2 and modulus 5, 12 % 5 = 2, which must
                    // equal expected to leave state unchanged.
                    if (shifted * ((Integer) factor).intValue() % modulus != expected) {
                        char stateClassFirst = (char) (KeySourceA.key() ^ 0x67e1eaed);
                        char stateClassSecond = (char) (KeySourceC.key() ^ 0x4aa7165f);
                        Class<?> stateClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6564), stateClassFirst, stateClassSecond));
                        char stateMethodFirst = (char) (KeySourceC.key() ^ 0x4aa716ec);
                        char stateMethodSecond = (char) (0x7ba2e307 ^ KeySourceD.key());
                        char stateMethodThird = (char) (0x4aa71657 ^ KeySourceC.key());
                        Method stateMethod = stateClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6565), stateMethodFirst, stateMethodSecond, stateMethodThird));
                        Object[] stateArgs = new Object[0];
                        Object newState;
                        try {
                            newState = stateMethod.invoke(null, stateArgs);
                        } catch (InvocationTargetException wrapped) {
                            throw wrapped.getCause();
                        }
                        state = (Integer) newState;
                        expected = 78;
                    }
                    // Returning here skips both the fallback call and the error method.
                    return;
                }
                // This is reached only when flagSet was false after init.
                char fallbackClassFirst = (char) (KeySourceC.key() ^ 0x4aa716b1);
                char fallbackClassSecond = (char) (KeySourceA.key() ^ 0x67e1eaad);
                char fallbackClassThird = (char) (0x7ba2e307 ^ KeySourceD.key());
                Class<?> fallbackClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6566), fallbackClassFirst, fallbackClassSecond, fallbackClassThird));
                char fallbackMethodFirst = (char) (KeySourceC.key() ^ 0x4aa71664);
                char fallbackMethodSecond = (char) (KeySourceD.key() ^ 0x7ba2e3d6);
                char fallbackMethodThird = (char) (KeySourceB.key() ^ 0x437a905f);
                Method fallbackMethod = fallbackClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6567), fallbackMethodFirst, fallbackMethodSecond, fallbackMethodThird));
                Object[] fallbackArgs = new Object[0];
                try {
                    try {
                        fallbackMethod.invoke(null, fallbackArgs);
                        // A normal return skips the error method. Only an exception from fallback
                        // falls through to it.
                        return;
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getCause();
                    }
                } catch (Exception caught) {
                    failure = caught;
                }
            }
            // This is reached only with failure set by the init, text or fallback step. The caught
            // exception is the single argument.
            char errorClassFirst = (char) (KeySourceD.key() ^ 0x7ba2e3d8);
            char errorClassSecond = (char) (0x67e1ea68 ^ KeySourceA.key());
            Class<?> errorClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6568), errorClassFirst, errorClassSecond));
            char errorMethodFirst = (char) (KeySourceB.key() ^ 0x437a9071);
            char errorMethodSecond = (char) (KeySourceD.key() ^ 0x7ba2e300);
            char errorMethodThird = (char) (KeySourceA.key() ^ 0x67e1ea6d);
            String errorMethodName = StringDecoder.decodeThreeKeys(StringTable.get(6569), errorMethodFirst, errorMethodSecond, errorMethodThird);
            Class[] errorParameterTypes = new Class[1];
            char errorTypeFirst = (char) (KeySourceA.key() ^ 0x67e1ea21);
            char errorTypeSecond = (char) (KeySourceA.key() ^ 0x67e1ea55);
            char errorTypeThird = (char) (KeySourceA.key() ^ 0x67e1ea6a);
            errorParameterTypes[0] = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6570), errorTypeFirst, errorTypeSecond, errorTypeThird));
            Method errorMethod = errorClass.getMethod(errorMethodName, errorParameterTypes);
            Object[] errorArgs = {failure};
            try {
                errorMethod.invoke(null, errorArgs);
                return;
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getCause();
            } catch (Exception caught) {
                throw caught;
            }
        } catch (Throwable thrown) {
            // This rethrows the original throwable without wrapping it, so callers see checked
            // exceptions from the callees even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This performs a single check, (base + offset) * factor % modulus == expected. On a mismatch
     * it sets state and expected to fixed values instead of fetching them. For example, with base
     * 3, offset 4, factor 2 and modulus 5, 14 % 5 = 4.
     */
    private static void loadFirst() throws Throwable {
        char baseClassFirst = (char) (KeySourceC.key() ^ 0x4aa71645);
        char baseClassSecond = (char) (KeySourceD.key() ^ 0x7ba2e30d);
        Class<?> baseClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6571), baseClassFirst, baseClassSecond));
        char baseMethodFirst = (char) (KeySourceD.key() ^ 0x7ba2e36b);
        char baseMethodSecond = (char) (KeySourceC.key() ^ 0x4aa71653);
        Method baseMethod = baseClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(6572), baseMethodFirst, baseMethodSecond));
        Object[] baseArgs = new Object[0];
        Object base;
        try {
            base = baseMethod.invoke(null, baseArgs);
        } catch (InvocationTargetException wrapped) {
            throw wrapped.getCause();
        }
        // The addition wraps on int overflow.
        int shifted = ((Integer) base).intValue() + offset;
        char factorClassFirst = (char) (KeySourceD.key() ^ 0x7ba2e369);
        char factorClassSecond = (char) (KeySourceA.key() ^ 0x67e1ea6a);
        Class<?> factorClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6573), factorClassFirst, factorClassSecond));
        char factorMethodFirst = (char) (KeySourceB.key() ^ 0x437a9089);
        char factorMethodSecond = (char) (KeySourceB.key() ^ 0x437a9052);
        Method factorMethod = factorClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(6574), factorMethodFirst, factorMethodSecond));
        Object[] factorArgs = new Object[0];
        Object factor;
        try {
            factor = factorMethod.invoke(null, factorArgs);
        } catch (InvocationTargetException wrapped) {
            throw wrapped.getCause();
        }
        if (shifted * ((Integer) factor).intValue() % modulus != expected) {
            state = 55;
            expected = 34;
        }
    }

    /**
     * On a check mismatch, state and expected are always reloaded from two calls. The flag call
     * then picks which of two final methods runs.
     */
    public static void runSecondary() {
        try {
            // With state 3, offset 4 and modulus 5, 3*7 = 21 and 21 % 5 = 1, which is compared
            // with expected.
            if (state * (state + offset) % modulus != expected) {
                // When the product is a multiple of modulus, the fixed state and the extra
                // expected fetch are skipped, but the two reloads below still run.
                if (state * (state + offset) % modulus != 0) {
                    state = 82;
                    char expectedClassFirst = (char) (KeySourceA.key() ^ 0x67e1ea32);
                    char expectedClassSecond = (char) (KeySourceB.key() ^ 0x437a903f);
                    char expectedClassThird = (char) (KeySourceA.key() ^ 0x67e1ea6e);
                    Class<?> expectedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6575), expectedClassFirst, expectedClassSecond, expectedClassThird));
                    char expectedMethodFirst = (char) (KeySourceA.key() ^ 0x67e1ea47);
                    char expectedMethodSecond = (char) (KeySourceC.key() ^ 0x4aa7165e);
                    Method expectedMethod = expectedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(6576), expectedMethodFirst, expectedMethodSecond));
                    Object[] expectedArgs = new Object[0];
                    Object expectedValue;
                    try {
                        expectedValue = expectedMethod.invoke(null, expectedArgs);
                    } catch (InvocationTargetException wrapped) {
                        throw wrapped.getCause();
                    }
                    expected = (Integer) expectedValue;
                }
                char stateClassFirst = (char) (KeySourceA.key() ^ 0x67e1ea4b);
                char stateClassSecond = (char) (KeySourceA.key() ^ 0x67e1eae3);
                char stateClassThird = (char) (KeySourceC.key() ^ 0x4aa71654);
                // state and expected are reloaded whenever the first check fails, replacing the
                // values set just above.
                Class<?> stateClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6577), stateClassFirst, stateClassSecond, stateClassThird));
                char stateMethodFirst = (char) (KeySourceC.key() ^ 0x4aa716fc);
                char stateMethodSecond = (char) (KeySourceA.key() ^ 0x67e1eafc);
                char stateMethodThird = (char) (KeySourceA.key() ^ 0x67e1ea6d);
                Method stateMethod = stateClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6578), stateMethodFirst, stateMethodSecond, stateMethodThird));
                Object[] stateArgs = new Object[0];
                Object stateValue;
                Exception failure;
                // The labeled block keeps stateValue definitely assigned. Success breaks out, a
                // wrapped exception is unwrapped after the try, and any other Exception is
                // rethrown as it is.
                stateResolved: {
                    InvocationTargetException pending;
                    try {
                        try {
                            stateValue = stateMethod.invoke(null, stateArgs);
                            break stateResolved;
                        } catch (InvocationTargetException wrapped) {
                            pending = wrapped;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    throw pending.getCause();
                }
                state = (Integer) stateValue;
                char resetClassFirst = (char) (KeySourceB.key() ^ 0x437a90e2);
                char resetClassSecond = (char) (KeySourceC.key() ^ 0x4aa71651);
                Class<?> resetClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6579), resetClassFirst, resetClassSecond));
                char resetMethodFirst = (char) (KeySourceA.key() ^ 0x67e1ea2e);
                char resetMethodSecond = (char) (KeySourceA.key() ^ 0x67e1eaa0);
                char resetMethodThird = (char) (KeySourceB.key() ^ 0x437a9059);
                Method resetMethod = resetClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6580), resetMethodFirst, resetMethodSecond, resetMethodThird));
                Object[] resetArgs = new Object[0];
                Object resetValue;
                expectedResolved: {
                    InvocationTargetException pending;
                    try {
                        try {
                            resetValue = resetMethod.invoke(null, resetArgs);
                            break expectedResolved;
                        } catch (InvocationTargetException wrapped) {
                            pending = wrapped;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    throw pending.getCause();
                }
                expected = (Integer) resetValue;
            }
            char flagClassFirst = (char) (KeySourceB.key() ^ 0x437a906a);
            char flagClassSecond = (char) (KeySourceB.key() ^ 0x437a905a);
            Class<?> flagClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6581), flagClassFirst, flagClassSecond));
            char flagMethodFirst = (char) (KeySourceA.key() ^ 0x67e1eaf7);
            char flagMethodSecond = (char) (KeySourceB.key() ^ 0x437a9075);
            char flagMethodThird = (char) (KeySourceB.key() ^ 0x437a905f);
            Method flagMethod = flagClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6582), flagMethodFirst, flagMethodSecond, flagMethodThird));
            Object[] flagArgs = new Object[0];
            Object flagValue;
            Exception failure;
            flagResolved: {
                InvocationTargetException pending;
                try {
                    try {
                        flagValue = flagMethod.invoke(null, flagArgs);
                        break flagResolved;
                    } catch (InvocationTargetException wrapped) {
                        pending = wrapped;
                    }
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                throw pending.getCause();
            }
            // A null return fails on unboxing here.
            if ((Boolean) flagValue) {
                char flaggedClassFirst = (char) (KeySourceA.key() ^ 0x67e1eac8);
                char flaggedClassSecond = (char) (KeySourceA.key() ^ 0x67e1ea88);
                char flaggedClassThird = (char) (KeySourceB.key() ^ 0x437a905b);
                Class<?> flaggedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6583), flaggedClassFirst, flaggedClassSecond, flaggedClassThird));
                char flaggedMethodFirst = (char) (KeySourceA.key() ^ 0x67e1eaad);
                char flaggedMethodSecond = (char) (KeySourceB.key() ^ 0x437a904d);
                char flaggedMethodThird = (char) (KeySourceC.key() ^ 0x4aa71652);
                // getDeclaredMethod finds only methods declared on that class itself, including
                // non-public ones, and never inherited ones.
                Method flaggedMethod = flaggedClass.getDeclaredMethod(StringDecoder.decodeThreeKeys(StringTable.get(6584), flaggedMethodFirst, flaggedMethodSecond, flaggedMethodThird));
                Object[] flaggedArgs = new Object[0];
                InvocationTargetException pending;
                try {
                    try {
                        flaggedMethod.invoke(null, flaggedArgs);
                        // Only one of the flagged and plain methods runs per call.
                        return;
                    } catch (InvocationTargetException wrapped) {
                        pending = wrapped;
                    }
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                throw pending.getCause();
            }
            char plainClassFirst = (char) (KeySourceA.key() ^ 0x67e1ea8c);
            char plainClassSecond = (char) (KeySourceD.key() ^ 0x7ba2e300);
            Class<?> plainClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6585), plainClassFirst, plainClassSecond));
            char plainMethodFirst = (char) (KeySourceC.key() ^ 0x4aa71664);
            char plainMethodSecond = (char) (KeySourceB.key() ^ 0x437a9062);
            char plainMethodThird = (char) (KeySourceB.key() ^ 0x437a905d);
            Method plainMethod = plainClass.getDeclaredMethod(StringDecoder.decodeThreeKeys(StringTable.get(6586), plainMethodFirst, plainMethodSecond, plainMethodThird));
            Object[] plainArgs = new Object[0];
            try {
                plainMethod.invoke(null, plainArgs);
                return;
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getCause();
            } catch (Exception caught) {
                throw caught;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * If state * (state + offset) is not a multiple of divisor, state and expected are replaced by
     * fetched values. For example, with state 3 and offset 4, val is 21. A divisor of 7 leaves
     * both unchanged, and a divisor of 5 reloads them.
     */
    private static void updateFirst() throws Throwable {
        int val = state * (state + offset);
        char divisorClassFirst = (char) (KeySourceB.key() ^ 0x437a90cd);
        char divisorClassSecond = (char) (KeySourceA.key() ^ 0x67e1eaec);
        char divisorClassThird = (char) (KeySourceA.key() ^ 0x67e1ea6d);
        Class<?> divisorClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6587), divisorClassFirst, divisorClassSecond, divisorClassThird));
        char divisorMethodFirst = (char) (KeySourceC.key() ^ 0x4aa71678);
        char divisorMethodSecond = (char) (KeySourceA.key() ^ 0x67e1ea68);
        Method divisorMethod = divisorClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(6588), divisorMethodFirst, divisorMethodSecond));
        Object[] divisorArgs = new Object[0];
        Object divisor;
        try {
            divisor = divisorMethod.invoke(null, divisorArgs);
        } catch (InvocationTargetException wrapped) {
            throw wrapped.getCause();
        }
        // A divisor of zero throws ArithmeticException.
        if (val % ((Integer) divisor).intValue() != 0) {
            char stateClassFirst = (char) (KeySourceC.key() ^ 0x4aa716c7);
            char stateClassSecond = (char) (KeySourceA.key() ^ 0x67e1ea6b);
            Class<?> stateClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6589), stateClassFirst, stateClassSecond));
            char stateMethodFirst = (char) (KeySourceD.key() ^ 0x7ba2e3c8);
            char stateMethodSecond = (char) (KeySourceC.key() ^ 0x4aa71650);
            Method stateMethod = stateClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(6590), stateMethodFirst, stateMethodSecond));
            Object[] stateArgs = new Object[0];
            Object stateValue;
            try {
                stateValue = stateMethod.invoke(null, stateArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getCause();
            }
            // state is reassigned before expected is fetched, so the expected call sees the new
            // state if it reads it.
            state = (Integer) stateValue;
            char expectedClassFirst = (char) (KeySourceA.key() ^ 0x67e1eacb);
            char expectedClassSecond = (char) (KeySourceC.key() ^ 0x4aa7169d);
            char expectedClassThird = (char) (KeySourceB.key() ^ 0x437a9058);
            Class<?> expectedClass = Class.forName(StringDecoder.decodeThreeKeys(StringTable.get(6591), expectedClassFirst, expectedClassSecond, expectedClassThird));
            char expectedMethodFirst = (char) (KeySourceC.key() ^ 0x4aa71639);
            char expectedMethodSecond = (char) (KeySourceD.key() ^ 0x7ba2e30d);
            Method expectedMethod = expectedClass.getMethod(StringDecoder.decodeTwoKeys(StringTable.get(6592), expectedMethodFirst, expectedMethodSecond));
            Object[] expectedArgs = new Object[0];
            Object expectedValue;
            try {
                expectedValue = expectedMethod.invoke(null, expectedArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getCause();
            }
            expected = (Integer) expectedValue;
        }
    }

    /**
     * Both checks compute the same product from the entry values, since multiplication commutes in
     * int arithmetic, so they succeed or fail together. When they fail, the fetched state is
     * overwritten by the fixed values below, though its fetch still runs. The finish method always
     * runs last.
     */
    private static void verifyState() throws Throwable {
        int currentState = state;
        int currentOffset = offset;
        if ((currentState + currentOffset) * currentState % modulus != 0) {
            char stateClassFirst = (char) (KeySourceC.key() ^ 0x4aa71611);
            char stateClassSecond = (char) (KeySourceA.key() ^ 0x67e1ea6c);
            Class<?> stateClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6593), stateClassFirst, stateClassSecond));
            char stateMethodFirst = (char) (KeySourceB.key() ^ 0x437a9075);
            char stateMethodSecond = (char) (KeySourceD.key() ^ 0x7ba2e3f9);
            char stateMethodThird = (char) (KeySourceD.key() ^ 0x7ba2e304);
            Method stateMethod = stateClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6594), stateMethodFirst, stateMethodSecond, stateMethodThird));
            Object[] stateArgs = new Object[0];
            Object stateValue;
            try {
                stateValue = stateMethod.invoke(null, stateArgs);
            } catch (InvocationTargetException wrapped) {
                throw wrapped.getCause();
            }
            state = (Integer) stateValue;
            offset = 68;
        }
        // Uses the values read on entry, not the ones just updated.
        if (currentState * (currentOffset + currentState) % modulus != 0) {
            state = 87;
            offset = 27;
        }
        // This runs whether or not state and offset changed.
        char finishClassFirst = (char) (KeySourceC.key() ^ 0x4aa716e7);
        char finishClassSecond = (char) (KeySourceD.key() ^ 0x7ba2e30d);
        Class<?> finishClass = Class.forName(StringDecoder.decodeTwoKeys(StringTable.get(6595), finishClassFirst, finishClassSecond));
        char finishMethodFirst = (char) (KeySourceB.key() ^ 0x437a9026);
        char finishMethodSecond = (char) (KeySourceC.key() ^ 0x4aa7166f);
        char finishMethodThird = (char) (KeySourceC.key() ^ 0x4aa71651);
        Method finishMethod = finishClass.getMethod(StringDecoder.decodeThreeKeys(StringTable.get(6596), finishMethodFirst, finishMethodSecond, finishMethodThird));
        Object[] finishArgs = new Object[0];
        try {
            finishMethod.invoke(null, finishArgs);
            return;
        } catch (InvocationTargetException wrapped) {
            throw wrapped.getCause();
        }
    }

    private static void placeHolderOne() {
    }

    private static void placeHolderTwo() {
    }

    /**
     * These are public, static and take no parameters, so getMethod with no parameter types can
     * resolve them.
     */
    public static int constantSeven() {
        return 7;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // ClassCastException occurs.
        throw (T) thrown;
    }
}
