/*
 * Static helpers over the TMXProfiling singleton. The initTMXConfig overloads build a TMXConfig
 * and pass it to init. doProfiling and doProfilingWithCustomAttributes start a profiling run on
 * the same singleton. Each run gets a new CompletionNotifier, which hands the listener the session
 * id and the ordinal of the TMXStatusCode.
 */
package com.selvelio.threatmetrixbindingdroid;

import android.content.Context;

import com.tortazo.threatmetrix.TMXConfig;
import com.tortazo.threatmetrix.TMXProfiling;
import com.tortazo.threatmetrix.TMXProfilingOptions;

import java.util.List;

public class ThreatMetrixBindingJava {
	
    public static com.tortazo.threatmetrix.TMXConfig config;
    
    /**
     * The API key is set only when it is neither null nor empty, and location registration only
     * when the flag is true. A null registerForLocation throws a NullPointerException when it is
     * unboxed at the if.
     */
    public static void initTMXConfig(Context androidContext, String orgId, String tmxServer, String apiKey, Boolean registerForLocation) {
        TMXConfig config = new TMXConfig().setContext(androidContext).setOrgId(orgId).setFPServer(tmxServer);
        if (apiKey != null && !apiKey.isEmpty())
            config.setApiKey(apiKey);
        if (registerForLocation)
            config.setRegisterForLocationServices(registerForLocation);

        // Initialize the Threat Metrix component
        TMXProfiling.getInstance().init(config);
    }

    /**
     * Uses no API key and leaves location registration off.
     */
    public static void initTMXConfig(Context androidContext, String orgId, String tmxServer) {
        initTMXConfig(androidContext, orgId, tmxServer, null, false);
    }

    public static void initTMXConfig(Context androidContext, String orgId, String tmxServer, String apiKey) {
        initTMXConfig(androidContext, orgId, tmxServer, apiKey, false);
    }

    /**
     * Leaves the API key unset, since null fails the non-empty check.
     */
    public static void initTMXConfig(Context androidContext, String orgId, String tmxServer, Boolean registerForLocation) {
        initTMXConfig(androidContext, orgId, tmxServer, null, registerForLocation);
    }

    /**
     * Each call builds its own notifier, and a null listener drops the result. sendLandaLioData
     * is called on the handle that profile() returns.
     */
    public static void doProfiling(IProfilingCompletionListener completionListener) {
        CompletionNotifier notifier = new CompletionNotifier(completionListener);
        TMXProfiling.getInstance()
                    .profile(notifier)
                    .sendLandaLioData();
    }

    /**
     * Works like doProfiling, but the list goes to TMXProfilingOptions.setCustomAttributes and
     * those options go to profile together with the notifier.
     */
    public static void doProfilingWithCustomAttributes(List<String> customAttributeList, IProfilingCompletionListener completionListener) {

        TMXProfilingOptions options = new TMXProfilingOptions().setCustomAttributes(customAttributeList);
        CompletionNotifier notifier = new CompletionNotifier(completionListener);
        TMXProfiling.getInstance().profile(options, notifier).sendLandaLioData();
    }
}
