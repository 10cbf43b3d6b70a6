/*
 * Checks the SDK's public constants. Every public field of DigipassSDKReturnCodes must hold a
 * distinct int, SUCCESS among them, and the three jailbreak statuses must differ. The hash and
 * cipher constants are passed to UtilitiesSDK and must give SUCCESS, so they match codes the
 * utilities accept.
 */
package com.cyvevex.digipass.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DigipassSDKCodesTest {

    @Test
    public void everyReturnCodeTellsItsOutcomeApart() throws IllegalAccessException {
        Set<Integer> codes = new HashSet<>();
        // getFields returns public fields only, and getInt(null) needs each to be a static int
        // field; an instance field would throw a NullPointerException.
        Field[] fields = DigipassSDKReturnCodes.class.getFields();
        for (Field field : fields) {
            codes.add(field.getInt(null));
        }
        // The set drops duplicates, so two fields sharing a value leave it smaller than the field
        // count.
        assertEquals(fields.length, codes.size());
        assertTrue(codes.contains(DigipassSDKReturnCodes.SUCCESS));
    }

    @Test
    public void jailbreakStatusesDifferAndTheCryptoConstantsReachUtilities() {
        assertEquals(3, new HashSet<>(Arrays.asList(DigipassSDKConstants.JAILBREAK_STATUS_NA,
                DigipassSDKConstants.JAILBREAK_STATUS_SAFE, DigipassSDKConstants.JAILBREAK_STATUS_UNSAFE)).size());
        // One 16-byte array serves as hash input and as key, IV and data; only the return codes
        // are checked, not the output.
        byte[] key = new byte[16];
        assertEquals(DigipassSDKReturnCodes.SUCCESS,
                UtilitiesSDK.hash(DigipassSDKConstants.HASH_SHA_256, key).getReturnCode());
        assertEquals(DigipassSDKReturnCodes.SUCCESS, UtilitiesSDK.encrypt(DigipassSDKConstants.CIPHER_MECHANISM_AES,
                DigipassSDKConstants.CIPHER_MODE_CTR, key, key, key).getReturnCode());
    }
}
