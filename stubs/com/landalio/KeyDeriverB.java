package com.landalio;

/**
 * Stand-in for one of the project's hidden key sources, which are not part of this source: each
 * method returns 0.
 */
public final class KeyDeriverB {

    private KeyDeriverB() {
    }

    public static int deriveKey() {
        return 0;
    }

    public static int derive() {
        return 0;
    }
}
