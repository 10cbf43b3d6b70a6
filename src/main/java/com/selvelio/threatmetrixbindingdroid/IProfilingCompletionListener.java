/*
 * Receives the session id and an int status code when profiling ends.
 */
package com.selvelio.threatmetrixbindingdroid;

public interface IProfilingCompletionListener
{
    public void onComplete(String sessionId, int statusCode);
}
