/*
 * Checks TraceLogger's static and per-instance logging by reading back the entries Robolectric's
 * ShadowLog captured and comparing each one's priority and message.
 */
package com.tortazo.threatmetrix.checks;

import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TraceLoggerTest {

    /**
     * Flattens each captured entry into "priority message", e.g. Log.DEBUG (3) with "debug text"
     * gives "3 debug text", so one contains() call matches level and text together.
     */
    private static List<String> logged() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.type + " " + item.msg);
        }
        return lines;
    }

    @Test
    public void staticLoggingWritesTheMessageAtItsLevel() throws Throwable {
        TraceLogger.logDebug("debug text");
        TraceLogger.logWarning("warning text");
        List<String> lines = logged();
        // The whole list is the failure message, so a failing run shows everything that was
        // logged.
        assertTrue(lines.toString(), lines.contains(Log.DEBUG + " debug text"));
        assertTrue(lines.toString(), lines.contains(Log.WARN + " warning text"));
    }

    @Test
    public void instanceLoggingPutsThePrefixFirstAndTheMessageLast() throws Throwable {
        TraceLogger logger = new TraceLogger("prefix");
        logger.logDebugMessage("one");
        logger.logInfoMessage("two");
        logger.logWarnMessage("three");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        int[] types = {Log.DEBUG, Log.INFO, Log.WARN};
        String[] messages = {"one", "two", "three"};
        for (int i = 0; i < 3; i++) {
            // Reads only the last three entries, so earlier output in the log doesn't shift the
            // indexes; with 10 entries, i = 0..2 reads entries 7, 8 and 9.
            ShadowLog.LogItem item = logs.get(logs.size() - 3 + i);
            // Only the start and end of each message are fixed; whatever TraceLogger puts between
            // the prefix and the message is not checked.
            assertTrue(item.msg, item.type == types[i] && item.msg.startsWith("prefix") && item.msg.endsWith(messages[i]));
        }
    }
}
