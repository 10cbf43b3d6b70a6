/*
 * Tests UtilitiesSDK. Hash and hmac with code 3 match known SHA-256 results, and AES in modes 3
 * and 4 round-trips data that is not a block multiple. Unknown codes or bad inputs return a
 * non-zero code and null output.
 */
package com.cyvevex.digipass.sdk.utils.utilities;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class UtilitiesSDKTest {

    /**
     * Both codes are 3, one as a hash algorithm and one as a cipher mechanism.
     */
    private static final byte SHA_256 = 3;
    private static final byte AES = 3;

    /**
     * Asserts success before hex-encoding, so a failing call stops the test here rather than on a
     * null output.
     */
    private static String hex(UtilitiesSDKCryptoResponse response) {
        assertEquals(0, response.getReturnCode());
        StringBuilder out = new StringBuilder();
        for (byte b : response.getOutputData()) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    @Test
    public void hashAndHmacAreSha256() {
        // The SHA-256 digest of "abc".
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                hex(UtilitiesSDK.hash(SHA_256, "abc".getBytes(UTF_8))));
        // RFC 4231, test case 2
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                hex(UtilitiesSDK.hmac(SHA_256, "what do ya want for nothing?".getBytes(UTF_8), "Jefe".getBytes(UTF_8))));
    }

    @Test
    public void bothCipherModesRoundTripAnyLength() {
        byte[] key = UtilitiesSDK.generateRandomByteArray(32).getOutputData();
        byte[] iv = UtilitiesSDK.generateRandomByteArray(16).getOutputData();
        byte[] data = "not a block multiple".getBytes(UTF_8);
        byte[] cfb = UtilitiesSDK.encrypt(AES, (byte) 3, key, iv, data).getOutputData();
        byte[] ctr = UtilitiesSDK.encrypt(AES, (byte) 4, key, iv, data).getOutputData();
        // The 20-byte input comes back 20 bytes long, so no padding is added.
        assertEquals(data.length, cfb.length);
        assertFalse(Arrays.equals(data, cfb));
        // The two modes give different ciphertexts, so the mode code is not ignored.
        assertFalse(Arrays.equals(cfb, ctr));
        assertArrayEquals(data, UtilitiesSDK.decrypt(AES, (byte) 3, key, iv, cfb).getOutputData());
        assertArrayEquals(data, UtilitiesSDK.decrypt(AES, (byte) 4, key, iv, ctr).getOutputData());
    }

    @Test
    public void unknownCodesAndBadInputReturnAnErrorAndNoOutput() {
        byte[] key = new byte[32];
        byte[] iv = new byte[16];
        // Each call has one bad part: hash code 1, an empty HMAC key, mechanism 1, mode 2, a
        // 5-byte AES key, a 3-byte IV, deriveKey with code 1 and a negative length.
        UtilitiesSDKCryptoResponse[] failures = {
            UtilitiesSDK.hash((byte) 1, key),
            UtilitiesSDK.hmac(SHA_256, key, new byte[0]),
            UtilitiesSDK.encrypt((byte) 1, (byte) 3, key, iv, key),
            UtilitiesSDK.encrypt(AES, (byte) 2, key, iv, key),
            UtilitiesSDK.encrypt(AES, (byte) 3, new byte[5], iv, key),
            UtilitiesSDK.decrypt(AES, (byte) 4, key, new byte[3], key),
            UtilitiesSDK.deriveKey((byte) 1, key, key, 1, 32),
            UtilitiesSDK.generateRandomByteArray(-1),
        };
        for (UtilitiesSDKCryptoResponse failure : failures) {
            assertNotEquals(0, failure.getReturnCode());
            assertNull(failure.getOutputData());
        }
    }
}
