package com.tortazo.threatmetrix.checks;

/**
 * Stand-in for one of the project's hidden key sources, which are not part of this source: each
 * method returns 0.
 */
public final class KeySourceC {

    private KeySourceC() {
    }

    public static int get() {
        return 0;
    }
}
