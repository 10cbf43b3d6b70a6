package com.landalio;

/**
 * Stand-in for one of the project's hidden key sources, which are not part of this source: each
 * method returns 0.
 */
public final class KeySeedDelta {

    private KeySeedDelta() {
    }

    public static int seed() {
        return 0;
    }
}
