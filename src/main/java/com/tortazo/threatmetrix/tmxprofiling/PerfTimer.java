package com.tortazo.threatmetrix.tmxprofiling;

/**
 * Records how long named steps took, as debug log lines.
 */
final class PerfTimer {
    private static final PerfTimer INSTANCE = new PerfTimer();
    private static final String TAG = AppLog.tagFor(PerfTimer.class);

    private PerfTimer() {}

    static PerfTimer getInstance() {
        return INSTANCE;
    }

    /**
     * @param millis the step's duration, a difference of two ElapsedClock.Ticks readings
     */
    void record(String step, long millis) {
        AppLog.Sink.debug(TAG, step + ": " + millis + " ms");
    }
}
