package com.landalio;

/**
 * Callback types through which behaviour collection hands results on.
 */
public final class Callbacks {

    private Callbacks() {
    }

    public interface ResultListener {
        void onResult(boolean result);
    }
}
