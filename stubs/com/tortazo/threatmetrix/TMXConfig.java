package com.tortazo.threatmetrix;

import android.content.Context;

/**
 * Stand-in for the fraud-profiling SDK's configuration, which is not part of this source: it only
 * keeps what the binding sets, for TMXProfiling.init.
 */
public class TMXConfig {

    private Context context;
    String orgId;
    String fpServer;
    private String apiKey;
    private boolean registerForLocationServices;

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setApiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean registerForLocationServices) {
        this.registerForLocationServices = registerForLocationServices;
        return this;
    }
}
