package com.tortazo.threatmetrix.tmxprofiling;

import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The package's logger, under the names its callers use. A class's tag is its simple name; each
 * message goes to android.util.Log at its level.
 */
final class AppLog {

    private AppLog() {}

    static String tagFor(Class<?> cls) {
        return cls.getSimpleName();
    }

    static String tagOf(Class<?> cls) {
        return tagFor(cls);
    }

    static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    static void parseError(String tag, String msg, XmlPullParserException e) {
        Log.e(tag, msg, e);
    }

    static final class Logger {
        private Logger() {}

        static void warn(String tag, String msg) {
            AppLog.warn(tag, msg);
        }
    }

    static final class Sink {
        private Sink() {}

        static void warn(String tag, String msg) {
            AppLog.warn(tag, msg);
        }

        static void debug(String tag, String msg) {
            Log.d(tag, msg);
        }

        static void logError(String tag, String msg, IOException e) {
            Log.e(tag, msg, e);
        }
    }
}
