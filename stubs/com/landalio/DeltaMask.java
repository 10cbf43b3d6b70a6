package com.landalio;

/**
 * Stand-in for one of the project's hidden key sources, which are not part of this source: each
 * method returns 0.
 */
public final class DeltaMask {

    private DeltaMask() {
    }

    public static int mask() {
        return 0;
    }
}
