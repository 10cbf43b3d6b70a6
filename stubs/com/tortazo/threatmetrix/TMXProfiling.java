package com.tortazo.threatmetrix;

import java.util.UUID;

/**
 * Stand-in for the fraud-profiling SDK's entry point, a service that is not rebuilt here: init
 * keeps the config; profile contacts no server and completes its notifier at once, with a fresh
 * session id and OK once init had an org id and a server, with NOT_INITIALISED before that.
 */
public final class TMXProfiling {

    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXEndNotifier notifier) {
        return profile(new TMXProfilingOptions(), notifier);
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        boolean ready = config != null && config.orgId != null && !config.orgId.isEmpty()
                && config.fpServer != null && !config.fpServer.isEmpty();
        notifier.complete(ready
                ? new TMXProfilingHandle.Result(UUID.randomUUID().toString(), TMXStatusCode.OK)
                : new TMXProfilingHandle.Result(null, TMXStatusCode.NOT_INITIALISED));
        return new TMXProfilingHandle();
    }
}
