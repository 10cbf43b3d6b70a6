/*
 * Decrypts one script string from the string table when the class loads and holds it as a
 * constant, using two char keys taken from two key providers.
 */
package com.landalio.android;

import com.landalio.StringDecryptor;
import com.landalio.KeyDeriverB;
import com.landalio.KeyDeriverA;

import strings.StringTable;

public class InjectJS {
    public static int moduloDivisor = 2;
    public static int state;
    public static int increment;
    public static final String ESCAPED_JS_CONTENT;

    static {
        // Loads the encrypted string table for this class before any lookup.
        StringTable.init(InjectJS.class, 757);

        // Opaque integrity check on the static counters.
        if (state * (increment + state) % moduloDivisor != 0) {
            // State and increment are still 0 during class init, so 0 * (0 + 0) % 2 is 0 and this
            // reset is skipped.
            state = getResetState();
            increment = 70;
        }

        // The char cast keeps only the low 16 bits of each XOR result.
        char contentKey = (char) (KeyDeriverA.derive() ^ 0x16e0a84f);
        char contentMask = (char) (KeyDeriverB.derive() ^ 0x9b2a1360);
        ESCAPED_JS_CONTENT = StringDecryptor.decryptWithTwoKeys(StringTable.get(3377), contentKey, contentMask);
    }

    private InjectJS() {}

    public static int getResetState() {
        return 98;
    }
}
