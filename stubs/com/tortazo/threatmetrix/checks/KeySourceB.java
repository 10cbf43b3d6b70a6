package com.tortazo.threatmetrix.checks;

/**
 * Stand-in for one of the project's hidden key sources, which are not part of this source: each
 * method returns 0.
 */
public final class KeySourceB {

    private KeySourceB() {
    }

    public static int get() {
        return 0;
    }

    public static int getKey() {
        return 0;
    }
}
