/*
 * Checks that AesCipherHelper rejects an empty key on all three entry points: the decrypting
 * stream throws IOException, while the one-shot encrypt and decrypt throw
 * IllegalArgumentException.
 */
package com.tortazo.threatmetrix.checks;

import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class AesCipherHelperTest {

    /**
     * Data and IV are each 16 bytes, one AES block, so only the empty key can cause the failure.
     */
    private final byte[] data = new byte[16];
    private final byte[] iv = new byte[16];

    @Test
    public void anUnusableKeyFailsBeforeTheCipherIsLookedUp() {
        // The stream wraps key-spec failures in IOException; the one-shot calls rethrow them as
        // they are.
        assertThrows(IOException.class,
                () -> AesCipherHelper.createDecryptingStream(new ByteArrayInputStream(data), new byte[0], iv));
        assertThrows(IllegalArgumentException.class, () -> AesCipherHelper.encrypt(data, new byte[0], iv));
        assertThrows(IllegalArgumentException.class, () -> AesCipherHelper.decrypt(data, new byte[0], iv));
    }
}
