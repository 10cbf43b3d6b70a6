package com.tortazo.threatmetrix;

import java.util.List;

/**
 * Stand-in for the fraud-profiling SDK's per-run options, which are not part of this source: it
 * keeps the custom attributes it is given.
 */
public class TMXProfilingOptions {

    private List<String> customAttributes;

    public TMXProfilingOptions setCustomAttributes(List<String> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }
}
