/*
 * Checks Pbkdf2.deriveKey against the JDK's PBKDF2WithHmacSHA256 for an 80-byte key, which spans
 * three 32-byte HMAC blocks. A 20-byte request must return the first 20 bytes of the same output.
 */
package com.cyvevex.dsapp.client.obfuscated;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.junit.Test;

public class Pbkdf2Test {

    @Test
    public void derivesThePbkdf2HmacSha256KeyOfAnyLength() throws Exception {
        byte[] salt = "salt".getBytes(UTF_8);
        byte[] expected = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec("passwd".toCharArray(), salt, 3, 80 * 8)).getEncoded();
        byte[] password = "passwd".getBytes(UTF_8);
        assertArrayEquals(expected, Pbkdf2.deriveKey(password, salt, 3, 80));
        assertArrayEquals(Arrays.copyOf(expected, 20), Pbkdf2.deriveKey(password, salt, 3, 20));
    }
}
