package com.cyvevex.digipass.sdk.utils.devicebinding;

/**
 * Build constants of the device binding module, which Android's build generates from the module's
 * version; here it is the version of pom.xml.
 */
public final class BuildConfig {

    public static final String VERSION_NAME = "1.0.0";

    private BuildConfig() {
    }
}
