package com.tortazo.threatmetrix.tmxprofiling;

import javax.annotation.Nullable;

final class ValueChecks {

    private ValueChecks() {}

    /**
     * True for null, an empty string and a string of whitespace only.
     */
    static boolean isBlank(@Nullable String value) {
        return value == null || value.trim().isEmpty();
    }
}
