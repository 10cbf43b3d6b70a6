package com.cyvevex.digipass.sdk.utils.utilities;

import static com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MECHANISM_AES;
import static com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MODE_CFB;
import static com.cyvevex.digipass.sdk.DigipassSDKConstants.CIPHER_MODE_CTR;
import static com.cyvevex.digipass.sdk.DigipassSDKConstants.HASH_SHA_256;
import static com.cyvevex.digipass.sdk.DigipassSDKReturnCodes.SUCCESS;

import com.cyvevex.digipass.sdk.DigipassSDKConstants;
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
 * success, instead of throwing. It takes the {@link DigipassSDKConstants} hash SHA-256 (also for
 * the HMAC and the derivation), cipher mechanism AES, and cipher modes CFB and CTR.
 */
public final class UtilitiesSDK {

    /** A hash, mechanism or mode this class does not provide. */
    private static final int UNSUPPORTED = -1;

    /** The operation failed on its input (a missing or malformed key, IV or data). */
    private static final int FAILED = -2;

    private static final SecureRandom RANDOM = new SecureRandom();

    private UtilitiesSDK() {
    }

    public static UtilitiesSDKCryptoResponse hash(byte algorithm, byte[] data) {
        if (algorithm != HASH_SHA_256) {
            return new UtilitiesSDKCryptoResponse(UNSUPPORTED, null);
        }
        try {
            return new UtilitiesSDKCryptoResponse(SUCCESS, MessageDigest.getInstance("SHA-256").digest(data));
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(FAILED, null);
        }
    }

    public static UtilitiesSDKCryptoResponse hmac(byte algorithm, byte[] data, byte[] key) {
        if (algorithm != HASH_SHA_256) {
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
        if (algorithm != HASH_SHA_256) {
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
        if (mechanism != CIPHER_MECHANISM_AES || (mode != CIPHER_MODE_CFB && mode != CIPHER_MODE_CTR)) {
            return new UtilitiesSDKCryptoResponse(UNSUPPORTED, null);
        }
        try {
            Cipher cipher = Cipher.getInstance(mode == CIPHER_MODE_CFB ? "AES/CFB/NoPadding" : "AES/CTR/NoPadding");
            cipher.init(operation, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return new UtilitiesSDKCryptoResponse(SUCCESS, cipher.doFinal(data));
        } catch (Exception e) {
            return new UtilitiesSDKCryptoResponse(FAILED, null);
        }
    }
}
