/*
 * Wraps javax.crypto to decrypt an input stream, decrypt a byte array and encrypt a byte array,
 * each with a key and IV supplied by the caller. Each of the three crypto methods builds its key
 * algorithm name and cipher transformation at run time. It does this by passing a StringTable
 * entry, plus chars derived by XOR from KeySource and KeyProvider values, to StringDecoder.
 * Between setup and use, each method tests arithmetic over the shared static fields. When a test
 * fails, the method overwrites multiplier or expectedRemainder with a constant or with an int from
 * a static no-argument method found by reflection. Every throwable leaves through sneakyThrow
 * without being wrapped.
 */
package com.tortazo.threatmetrix.checks;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringTable;

public class AesCipherHelper {

    /**
     * Read by all three crypto methods but never written in this class, so it keeps the int
     * default 0 unless other code sets it.
     */
    public static int offset;

    /**
     * Starts at 0; the crypto methods may overwrite it with 10, 15, 39, 77 or an int fetched by
     * reflection, and later calls see that value.
     */
    public static int multiplier;

    /**
     * Starts at 0; each check's result is compared with it, and it may be set to 64, 28, 95 or an
     * int fetched by reflection.
     */
    public static int expectedRemainder;

    /**
     * The divisor in every check, never reassigned here. With 2, a non-negative product leaves 0
     * or 1, so targets such as 64 or 95 are not met by later checks.
     */
    public static int modulus = 2;

    static {
        // Runs once at class initialisation, before any method below reads entries by index
        // through StringTable.get.
        StringTable.load(AesCipherHelper.class, 569);
    }

    /**
     * Returns a CipherInputStream that decrypts lazily as the caller reads; no bytes are decrypted
     * here. A null or badly sized key or IV, or an unknown algorithm, surfaces as an IOException
     * that carries only the original message.
     */
    public static InputStream createDecryptingStream(InputStream inputStream, byte[] rawKey, byte[] iv) throws IOException {
        try {
            IvParameterSpec algorithmParameterSpec;
            SecretKeySpec keySpec;
            String transformation;
            int keyBase;
            try {
                algorithmParameterSpec = new IvParameterSpec(iv);
                keySpec = new SecretKeySpec(rawKey,
                        StringDecoder.decodeWithThreeChars(StringTable.get(6940), (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e36f),
                                (char) (KeyProviderC.getKey() ^ 0x4aa71672), (char) (KeySourceB.getKey() ^ 0x437a905c)));
                transformation = StringTable.get(6941);
                // Kept so that the first char for decoding the transformation can be derived after
                // the checks run.
                keyBase = KeySourceB.getKey();
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
            // Integrity checks driven by values fetched through reflection
            int previousMultiplier = multiplier;
            Class<?> holderClass = Class.forName(StringDecoder.decodeWithThreeChars(StringTable.get(6942),
                    (char) (KeyProviderC.getKey() ^ 0x4aa7163d), (char) (KeySourceA.getKey() ^ 0x67e1ea49),
                    (char) (0x437a905c ^ KeySourceB.getKey())));
            Method getter = holderClass.getMethod(StringDecoder.decodeWithTwoChars(StringTable.get(6943),
                    (char) (KeySourceA.getKey() ^ 0x67e1eab5), (char) (KeyProviderC.getKey() ^ 0x4aa71652)));
            Object result;
            try {
                // Invokes the static method with no receiver; unwrapping InvocationTargetException
                // lets the callee's own exception propagate instead of the reflective wrapper.
                result = getter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Example with the fields at their defaults (multiplier 0, expectedRemainder 0): the
            // product is (0 + r) * 0 = 0, and 0 % 2 = 0, so the branch is skipped whatever r the
            // getter returned.
            if ((previousMultiplier + ((Integer) result).intValue()) * multiplier % modulus != expectedRemainder) {
                Class<?> fallbackClass = Class.forName(StringDecoder.decodeWithThreeChars(StringTable.get(6944),
                        (char) (KeySourceB.getKey() ^ 0x437a907b), (char) (KeySourceA.getKey() ^ 0x67e1ea47),
                        (char) (KeySourceA.getKey() ^ 0x67e1ea6b)));
                Method fallbackGetter = fallbackClass.getMethod(StringDecoder.decodeWithTwoChars(StringTable.get(6945),
                        (char) (KeyProviderC.getKey() ^ 0x4aa716b6), (char) (KeyProviderC.getKey() ^ 0x4aa71651)));
                Object fallbackResult;
                try {
                    fallbackResult = fallbackGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                multiplier = (Integer) fallbackResult;
                expectedRemainder = 64;
            }
            int cipherKeyChar = keyBase ^ 0x437a9083;
            int currentMultiplier = multiplier;
            // Rereads multiplier after the branch above may have changed it. With offset 0 and
            // multiplier 0 the result is 0 % 2 = 0, which matches 0 and skips. If the branch runs,
            // multiplier becomes 10 and expectedRemainder takes the fetched int.
            if ((offset + currentMultiplier) * currentMultiplier % modulus != expectedRemainder) {
                multiplier = 10;
                Class<?> fallbackClass = Class.forName(StringDecoder.decodeWithTwoChars(StringTable.get(6946),
                        (char) (KeySourceB.getKey() ^ 0x437a9020), (char) (KeySourceA.getKey() ^ 0x67e1ea6f)));
                Method fallbackGetter = fallbackClass.getMethod(StringDecoder.decodeWithThreeChars(StringTable.get(6947),
                        (char) (KeyProviderC.getKey() ^ 0x4aa7163d), (char) (KeySourceB.getKey() ^ 0x437a90d4),
                        (char) (KeySourceA.getKey() ^ 0x67e1ea68)));
                Object fallbackResult;
                try {
                    fallbackResult = fallbackGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) fallbackResult;
            }
            try {
                // The transformation string is decoded only here, and the cipher is initialised
                // for decryption with the key spec and IV built at the start.
                Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithTwoChars(transformation, (char) cipherKeyChar,
                        (char) (KeyProviderC.getKey() ^ 0x4aa71652)));
                cipher.init(Cipher.DECRYPT_MODE, keySpec, algorithmParameterSpec);
                return new CipherInputStream(inputStream,
                        cipher);
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decrypts the whole input in one doFinal call. The checked crypto exceptions are declared,
     * but every throwable, including reflection failures, is rethrown as is through sneakyThrow
     * rather than wrapped.
     */
    public static byte[] decrypt(byte[] input, byte[] rawKey, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        try {
            IvParameterSpec algorithmParameterSpec = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(rawKey,
                    StringDecoder.decodeWithThreeChars(StringTable.get(6948), (char) (KeySourceB.getKey() ^ 0x437a907b),
                            (char) (KeySourceB.getKey() ^ 0x437a9071), (char) (KeySourceB.getKey() ^ 0x437a905d)));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithTwoChars(StringTable.get(6949),
                    (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e3e4), (char) (KeySourceB.getKey() ^ 0x437a905c)));
            int currentMultiplier = multiplier;
            int currentOffset = offset;
            // Unlike the stream method, this compares with a literal 0. With defaults, (0 + 0) * 0
            // % 2 = 0, so the branch is skipped; if it runs, it sets multiplier to 15 and
            // expectedRemainder to the fetched int.
            if ((currentMultiplier + currentOffset) * currentMultiplier % modulus != 0) {
                multiplier = 15;
                Class<?> holderClass = Class.forName(StringDecoder.decodeWithTwoChars(StringTable.get(6950),
                        (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e3c5), (char) (KeySourceB.getKey() ^ 0x437a9059)));
                Method getter = holderClass.getMethod(StringDecoder.decodeWithThreeChars(StringTable.get(6951),
                        (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e3b3), (char) (KeyProviderC.getKey() ^ 0x4aa71620),
                        (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e307)));
                Object result;
                try {
                    result = getter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) result;
            }
            // Reuses the values captured before the first branch, so only the reread multiplier
            // reflects that branch. For example, with locals 1 and 0 and multiplier now 15, the
            // check gives 1 * 15 % 2 = 1.
            if ((currentMultiplier + currentOffset) * multiplier % modulus != expectedRemainder) {
                Class<?> holderClass = Class.forName(StringDecoder.decodeWithTwoChars(StringTable.get(6952),
                        (char) (KeySourceB.getKey() ^ 0x437a9045), (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e307)));
                Method getter = holderClass.getMethod(StringDecoder.decodeWithTwoChars(StringTable.get(6953),
                        (char) (KeySourceA.getKey() ^ 0x67e1ea96), (char) (KeySourceB.getKey() ^ 0x437a905b)));
                Object result;
                try {
                    result = getter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                multiplier = (Integer) result;
                Class<?> remainderClass = Class.forName(StringDecoder.decodeWithThreeChars(StringTable.get(6954),
                        (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e38c), (char) (KeySourceB.getKey() ^ 0x437a9065),
                        (char) (KeySourceB.getKey() ^ 0x437a905f)));
                Method remainderGetter = remainderClass.getMethod(StringDecoder.decodeWithThreeChars(StringTable.get(6955),
                        (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e3aa), (char) (KeySourceA.getKey() ^ 0x67e1eaf2),
                        (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e306)));
                Object remainderResult;
                try {
                    remainderResult = remainderGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedRemainder = (Integer) remainderResult;
            }
            // The cipher is obtained before the checks but initialised only after them, so a
            // failing reflective lookup ends the call before any decryption.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, algorithmParameterSpec);
            return cipher.doFinal(input);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encrypts the whole input in one doFinal call. Unlike the decrypt paths, it initialises the
     * cipher first and always performs its reflective lookup, not only when a check fails.
     */
    public static byte[] encrypt(byte[] input, byte[] rawKey, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        try {
            IvParameterSpec spec = new IvParameterSpec(iv);
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey,
                    StringDecoder.decodeWithTwoChars(StringTable.get(6956), (char) (KeySourceA.getKey() ^ 0x67e1ea16),
                            (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e306)));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeWithThreeChars(StringTable.get(6957),
                    (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e36f), (char) (KeySourceB.getKey() ^ 0x437a90d4),
                    (char) (KeyProviderC.getKey() ^ 0x4aa71653)));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, spec);
            Class<?> holderClass = Class.forName(StringDecoder.decodeWithTwoChars(StringTable.get(6958),
                    (char) (KeyMaskProviderA.getMask() ^ 0x7ba2e316), (char) (KeySourceA.getKey() ^ 0x67e1ea6a)));
            Method getter = holderClass.getMethod(StringDecoder.decodeWithThreeChars(StringTable.get(6959),
                    (char) (KeySourceA.getKey() ^ 0x67e1ea70), (char) (KeySourceB.getKey() ^ 0x437a9083),
                    (char) (KeyProviderC.getKey() ^ 0x4aa71651)));
            Object result;
            try {
                result = getter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int value = (Integer) result;
            int currentOffset = offset;
            int currentModulus = modulus;
            // The check equals value * (value + offset) mod 2. With value 3 and offset 0, it is 9
            // % 2 = 1, so the later branch sets multiplier to 77 and expectedRemainder to 95.
            int check = value * (value + currentOffset) % currentModulus;
            int currentMultiplier = multiplier;
            // Both branches only rewrite the shared fields; neither changes the cipher or the
            // returned ciphertext.
            if ((currentOffset + currentMultiplier) * currentMultiplier % currentModulus != expectedRemainder) {
                multiplier = 39;
                expectedRemainder = 28;
            }
            if (check != 0) {
                multiplier = 77;
                expectedRemainder = 95;
            }
            return cipher.doFinal(input);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A public static no-argument int method with no side effects, the same shape as the methods
     * the reflective lookups invoke.
     */
    public static int getSixtyNine() {
        return 69;
    }

    /**
     * Same shape as the method above; returns a fixed 1.
     */
    public static int getOne() {
        return 1;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates unchanged. The method never returns; callers write throw sneakyThrow(...)
        // only so the compiler accepts the catch block.
        throw (T) thrown;
    }
}
