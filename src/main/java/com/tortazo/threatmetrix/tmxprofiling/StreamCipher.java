package com.tortazo.threatmetrix.tmxprofiling;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the profile configuration: RC4 keyed with the UTF-8 bytes of the first secret followed
 * by the second (a null secret counts as empty), giving UTF-8 text.
 */
final class StreamCipher {

    private StreamCipher() {}

    /**
     * Null when there is nothing to decrypt or the key is unusable, such as empty or, on the JDK,
     * shorter than 5 bytes.
     */
    static @Nullable String decrypt(@Nullable byte[] encrypted, @Nullable String secretA, @Nullable String secretB) {
        if (encrypted == null) return null;
        String key = (secretA == null ? "" : secretA) + (secretB == null ? "" : secretB);
        try {
            Cipher cipher = Cipher.getInstance("RC4");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "RC4"));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
