package com.selvelio.threatmetrixbindingdroid;

import com.tortazo.threatmetrix.TMXEndNotifier;
import com.tortazo.threatmetrix.TMXProfilingHandle;
import com.tortazo.threatmetrix.TMXStatusCode;

/// Class representing the Profiling Completion notifier.
public class CompletionNotifier implements TMXEndNotifier
{
    /**
     * May be null; complete() then still stores the session id and status but notifies no one.
     */
    private IProfilingCompletionListener listener;

    // enum for results
    private TMXStatusCode tMXResultcode;

    // session id send back from profile() completion event
    private String sessionID;

    /// <summary>
    /// Constructs a notifier.
    /// </summary>
    /// <param name="completionListener"> Instance of IProfilingCompletionListener </param>
    public CompletionNotifier(IProfilingCompletionListener completionListener)
    {
        this.listener = completionListener;
    }

    /**
     * Called by the profiling library when a profile() run ends. Each call overwrites the stored
     * session id and status.
     */
    @Override
    public void complete(TMXProfilingHandle.Result result) {
        sessionID = result.getSessionID();
        // The listener gets ordinal(), the constant's position in TMXStatusCode, so the number
        // shifts if that enum is reordered.
        tMXResultcode = result.getStatus();

        // Pass the session id and status ordinal to the listener
        if(this.listener != null)this.listener.onComplete(sessionID, tMXResultcode.ordinal());
    }
}
