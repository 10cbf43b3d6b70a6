package com.landalio;

/**
 * Stand-in for one of the project's hidden key sources, which are not part of this source: each
 * method returns 0.
 */
public final class XorKeyD {

    private XorKeyD() {
    }

    public static int getKeyD() {
        return 0;
    }
}
