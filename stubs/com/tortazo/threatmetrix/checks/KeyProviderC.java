package com.tortazo.threatmetrix.checks;

/**
 * Stand-in for one of the project's hidden key sources, which are not part of this source: each
 * method returns 0.
 */
public final class KeyProviderC {

    private KeyProviderC() {
    }

    public static int getKey() {
        return 0;
    }

    public static int key() {
        return 0;
    }

    public static int keyValue() {
        return 0;
    }

    public static int key1() {
        return 0;
    }
}
