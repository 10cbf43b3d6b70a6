package com.tortazo.threatmetrix;

/**
 * Stand-in for the fraud-profiling SDK's callback on the end of a profiling run, which is not part
 * of this source; the binding's CompletionNotifier implements it.
 */
public interface TMXEndNotifier {

    void complete(TMXProfilingHandle.Result result);
}
