package com.cyvevex.digipass.sdk.utils.utilities;

import com.cyvevex.dsapp.client.obfuscated.Pbkdf2;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cryptographic utilities of the SDK: hash, HMAC, encryption, key derivation and random bytes.
 * Each call reports its outcome as the return code of a {@link UtilitiesSDKCryptoResponse}, 0 on
 * success, instead of throwing. The codes its callers use: hash 3 is SHA-256 (also the HMAC and
 * derivation hash), cipher mechanism 3 is AES, cipher mode 3 is CFB and mode 4 is CTR.
 */
public final class UtilitiesSDK {

    private static final int SUCCESS = 0;

    /** A hash, mechanism or mode this class does not provide. */
    private static final int UNSUPPORTED = -1;

    /** The operation failed on its input (a missing or malformed key, IV or data). */
    private static final int FAILED = -2;

    private static final byte SHA_256 = 3;

    private static final byte AES = 3;

    private static final byte MODE_CFB = 3;

    private static final byte MODE_CTR = 4;

    private static final SecureRandom RANDOM = new SecureRandom();

    private UtilitiesSDK() {
    }

    public static UtilitiesSDKCryptoResponse hash(byte algorithm, byte[] data) {
        if (algorithm != SHA_256) {
            return new UtilitiesSDKCryptoResponse(UNSUPPORTED, null);
        }
        try {
            return new UtilitiesSDKCryptoResponse(SUCCESS, MessageDigest.getInstance("SHA-256").digest(data));
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(FAILED, null);
        }
    }

    public static UtilitiesSDKCryptoResponse hmac(byte algorithm, byte[] data, byte[] key) {
        if (algorithm != SHA_256) {
            return new UtilitiesSDKCryptoResponse(UNSUPPORTED, null);
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return new UtilitiesSDKCryptoResponse(SUCCESS, mac.doFinal(data));
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(FAILED, null);
        }
    }

    public static UtilitiesSDKCryptoResponse encrypt(byte mechanism, byte mode, byte[] key, byte[] iv, byte[] data) {
        return cipher(Cipher.ENCRYPT_MODE, mechanism, mode, key, iv, data);
    }

    public static UtilitiesSDKCryptoResponse decrypt(byte mechanism, byte mode, byte[] key, byte[] iv, byte[] data) {
        return cipher(Cipher.DECRYPT_MODE, mechanism, mode, key, iv, data);
    }

    /**
     * Derives a key of the given length from the password and salt with PBKDF2 over HMAC-SHA256.
     */
    public static UtilitiesSDKCryptoResponse deriveKey(byte algorithm, byte[] password, byte[] salt, int iterations, int length) {
        if (algorithm != SHA_256) {
            return new UtilitiesSDKCryptoResponse(UNSUPPORTED, null);
        }
        try {
            return new UtilitiesSDKCryptoResponse(SUCCESS, Pbkdf2.deriveKey(password, salt, iterations, length));
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(FAILED, null);
        }
    }

    public static UtilitiesSDKCryptoResponse generateRandomByteArray(int length) {
        try {
            byte[] bytes = new byte[length];
            RANDOM.nextBytes(bytes);
            return new UtilitiesSDKCryptoResponse(SUCCESS, bytes);
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(FAILED, null);
        }
    }

    private static UtilitiesSDKCryptoResponse cipher(int operation, byte mechanism, byte mode, byte[] key, byte[] iv, byte[] data) {
        if (mechanism != AES || (mode != MODE_CFB && mode != MODE_CTR)) {
            return new UtilitiesSDKCryptoResponse(UNSUPPORTED, null);
        }
        try {
            Cipher cipher = Cipher.getInstance(mode == MODE_CFB ? "AES/CFB/NoPadding" : "AES/CTR/NoPadding");
            cipher.init(operation, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return new UtilitiesSDKCryptoResponse(SUCCESS, cipher.doFinal(data));
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(FAILED, null);
        }
    }
}
