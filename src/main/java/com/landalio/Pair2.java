package com.landalio;

import runtime.StringTable;

public class Pair2<F, S> {
    public static int modulus = 2;
    public static int lastCheck;
    public static int offset;
    private F first; //first member of pair
    private S second; //second member of pair

    // class initialization hook
    static {
        StringTable.init(Pair2.class, 78);
    }

    public static int sixtySix() {
        return 66;
    }
    /**
     * Arguments are stored as given, so either may be null.
     */
    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        // Only rewrites lastCheck, never first.
        if ((sixtySix() + offset) * sixtySix() % modulus != lastCheck) {
            lastCheck = sixtySix();
        }
        return first;
    }

    public S getSecond() {
        return second;
    }
}
