package com.tortazo.threatmetrix.checks;

/**
 * Stand-in for one of the project's hidden key sources, which are not part of this source: each
 * method returns 0.
 */
public final class KeyMaskProviderD {

    private KeyMaskProviderD() {
    }

    public static int getMask() {
        return 0;
    }

    public static int keyValue() {
        return 0;
    }

    public static int mask() {
        return 0;
    }

    public static int key2() {
        return 0;
    }
}
