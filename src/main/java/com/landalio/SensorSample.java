package com.landalio;

/**
 * Statistics of one sensor or input stream over an event, as the host measured them. countA
 * goes with valueA and valueB, countB with valueC and countC with valueD; TimingCollector emits
 * a value only while its count is positive and counts the feature as missing when it is 0.
 */
public class SensorSample {
    private final long countA;
    private final long countB;
    private final long countC;
    private final double valueA;
    private final double valueB;
    private final double valueC;
    private final double valueD;

    public SensorSample(long countA, long countB, long countC,
            double valueA, double valueB, double valueC, double valueD) {
        this.countA = countA;
        this.countB = countB;
        this.countC = countC;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }

    public long getCountA() {
        return countA;
    }

    public long getCountB() {
        return countB;
    }

    public long getCountC() {
        return countC;
    }

    public double getValueA() {
        return valueA;
    }

    public double getValueB() {
        return valueB;
    }

    public double getValueC() {
        return valueC;
    }

    public double getValueD() {
        return valueD;
    }
}
