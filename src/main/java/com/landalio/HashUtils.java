package com.landalio;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes of device data.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static final class Hasher {

        private Hasher() {
        }

        /**
         * The device hash: SHA-256 over the app's Android ID and the build fingerprint, as 64
         * lower-case hex digits. It stays the same for one app on one device.
         */
        public static String hash(Context context) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("SHA-256")
                        .digest((androidId + '|' + Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }
    }
}
