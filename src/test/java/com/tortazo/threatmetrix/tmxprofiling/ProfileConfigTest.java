/*
 * Tests ProfileConfig's load path: the stream is read under a 1 MiB cap, RC4-decrypted with the
 * two secrets joined in order as the key, and then parsed as XML. Timings go to the PerfTimer log
 * tag, and parse errors are logged rather than thrown.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class ProfileConfigTest {

    private static final String XML = "<profile><id>abc</id></profile>";

    /**
     * Produces the ciphertext ProfileConfig expects, using the JCE RC4 cipher keyed with the UTF-8
     * bytes of the given text; callers pass the two secrets concatenated.
     */
    private static ByteArrayInputStream encrypted(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("RC4");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "RC4"));
        return new ByteArrayInputStream(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Counts PerfTimer entries only; Robolectric clears ShadowLog between tests, so the count
     * starts at zero in each test.
     */
    private static int timings() {
        return ShadowLog.getLogsForTag("PerfTimer").size();
    }

    @Test
    public void loadDecryptsWithBothSecretsThenParses() throws Exception {
        assertEquals(XML, ProfileConfig.decryptToString(encrypted(XML, "secretA" + "secretB"), "secretA", "secretB"));
        // Reading and decrypting are timed, and parsing too when there is text to parse.
        new ProfileConfig().load(encrypted(XML, "secretA" + "secretB"), "secretA", "secretB");
        assertEquals(2, timings());
        new ProfileConfig().load(null, "secretA", "secretB");
        new ProfileConfig().load(encrypted(XML, "secretA" + "secretB"), null, null);
        // The load with a null stream and the load with null secrets add two more entries between
        // them, bringing the count to 4.
        assertEquals(4, timings());
        // A null stream decrypts to null rather than throwing.
        assertNull(ProfileConfig.decryptToString(null, "secretA", "secretB"));
    }

    @Test
    public void readStreamBytesStopsAtOneMebibyte() {
        // max is 1024 * 1024 = 1,048,576 bytes; a stream one byte short comes back whole, while a
        // stream of exactly max bytes gives null, so the limit is exclusive.
        int max = 1024 * 1024;
        assertEquals(max - 1, ProfileConfig.readStreamBytes(new ByteArrayInputStream(new byte[max - 1])).length);
        assertNull(ProfileConfig.readStreamBytes(new ByteArrayInputStream(new byte[max])));
    }

    @Test
    public void malformedXmlIsLoggedNotThrown() throws Exception {
        // The closing tag doesn't match the opening one, so the pull parser raises
        // XmlPullParserException; parse catches it and logs it at ERROR with the exception
        // attached, which shows up as the last log entry.
        new ProfileConfig().parse(new ByteArrayInputStream("<profile></other>".getBytes(StandardCharsets.UTF_8)));
        ShadowLog.LogItem last = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals(Log.ERROR, last.type);
        assertTrue(last.throwable instanceof XmlPullParserException);
    }
}
