package com.tortazo.threatmetrix;

/**
 * Stand-in for the fraud-profiling SDK's status codes, which are not part of this source: only the
 * statuses the stand-in TMXProfiling returns.
 */
public enum TMXStatusCode {
    OK,
    NOT_INITIALISED
}
