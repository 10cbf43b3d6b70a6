package com.tortazo.threatmetrix;

/**
 * Stand-in for the fraud-profiling SDK's handle on a profiling run, which is not part of this
 * source: sendLandaLioData does nothing; Result carries a run's session id and status.
 */
public class TMXProfilingHandle {

    public void sendLandaLioData() {
    }

    public static class Result {

        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
