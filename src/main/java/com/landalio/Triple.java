/*
 * Holds three values as an immutable tuple with value-based equality and hashing. of, equals and
 * hashCode also run an arithmetic check on the shared static guard fields. When that check fails,
 * some of those fields are overwritten, but the values these methods return are never affected.
 */
package com.landalio;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.util.Objects;

import runtime.StringTable;

// Simple Triple class for three-value tuples
@SuppressLint("NewApi")
public class Triple<F, S, T> {
    // Guard values used by the integrity checks below
    public static int guardValue;
    public static int guardExpected;
    public static int guardModulus = 2;
    public static int guardOffset;
    public final F first;
    public final S second;
    public final T third;

    static {
        // Runs once, when the class is initialised, before any Triple can be created.
        StringTable.register(Triple.class, 276);
    }

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static int guardReset() {
        return 65;
    }

    public static int guardIncrement() {
        return 1;
    }

    @NonNull
    public static <A, B, C> Triple<A, B, C> of(A a, B b, C c) {
        // With the initial field values, (0+0)*0%2 is 0, which matches guardExpected 0, so the
        // rewrite is skipped.
        int value = Triple.guardValue;
        // Rewrites the guard fields when the check does not hold
        if ((guardOffset + value) * value % guardModulus != guardExpected) {
            Triple.guardValue = guardReset();
            guardExpected = 56;
        }
        return new Triple<>(a, b, c);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean equals(Object o) {
        int value = Triple.guardValue;
        // Rewrites the guard fields when the check does not hold
        if (value * (guardIncrement() + value) % guardModulus != 0) {
            Triple.guardValue = guardReset();
            guardModulus = 57;
        }
        // A null argument fails instanceof and returns false; type arguments are not compared.
        if (!(o instanceof Triple)) return false;
        Triple<?, ?, ?> t = (Triple<?, ?, ?>) o;
        // Objects.equals treats two null fields as equal.
        return Objects.equals(t.first, first) &&
                Objects.equals(t.second, second) &&
                Objects.equals(t.third, third);
    }

    @Override
    public int hashCode() {
        int secondHash;
        // Null components add 0 to the XOR; the guard check leaves secondHash at 0 either way.
        if (second == null) {
            int value = Triple.guardValue;
            // Rewrites the guard fields when the check does not hold
            if ((guardOffset + value) * value % guardModulus != guardExpected) {
                Triple.guardValue = 87;
                guardExpected = guardReset();
            }
            secondHash = 0;
        } else {
            secondHash = second.hashCode();
        }
        return (first == null ? 0 : first.hashCode()) ^
                secondHash ^
                (third == null ? 0 : third.hashCode());
    }
}
