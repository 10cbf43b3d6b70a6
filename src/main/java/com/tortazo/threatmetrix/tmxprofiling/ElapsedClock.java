package com.tortazo.threatmetrix.tmxprofiling;

import android.os.SystemClock;

/**
 * Clock readings for timing intervals.
 */
final class ElapsedClock {

    private ElapsedClock() {}

    static final class Ticks {
        private Ticks() {}

        /**
         * Milliseconds since boot, sleep included; monotonic, so differences are intervals.
         */
        static long now() {
            return SystemClock.elapsedRealtime();
        }
    }
}
