package com.tortazo.threatmetrix.tmxbhs;

/**
 * Stand-in for one of the project's hidden key sources, which are not part of this source: each
 * method returns 0.
 */
public final class KeySourceA {

    private KeySourceA() {
    }

    public static int key() {
        return 0;
    }
}
