package com.landalio.android;

import android.util.Log;

/**
 * Writes behaviour collection's warnings and errors to the Android log.
 */
public final class LogBridge {

    private LogBridge() {
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
