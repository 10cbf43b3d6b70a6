package com.cyvevex.digipass.sdk.utils.devicebinding;

import org.jetbrains.annotations.NotNull;

import runtime.StringTable;

/**
 * Error codes of the device binding utilities.
 */
public final class DeviceBindingSDKErrorCodes {

    /**
     * Legacy encryption failed.
     */
    public static final int LEGACY_ENCRYPTION_ERROR = -4408;

    /**
     * Internal error.
     */
    public static final int INTERNAL_ERROR = -4400;

    /**
     * Unable to generate the HMAC keys.
     */
    public static final int HMAC_KEYGEN_ERROR = -4409;

    /**
     * Legacy decryption failed.
     */
    public static final int LEGACY_DECRYPTION_ERROR = -4407;

    /**
     * The unique data is undefined.
     */
    public static final int UNIQUE_DATA_UNDEFINED = -4405;

    /**
     * The context is null.
     */
    public static final int CONTEXT_NULL = -4401;

    /**
     * The parameters are null.
     */
    public static final int PARAMETERS_NULL = -4406;

    /**
     * The salt is null.
     */
    public static final int SALT_NULL = -4403;

    /**
     * The salt is too short.
     */
    public static final int SALT_TOO_SHORT = -4404;

    /**
     * A permission has been denied.
     */
    public static final int PERMISSION_DENIED = -4402;

    /**
     * The device runs an API level below 23.
     */
    public static final int DEVICE_BELOW_23_ERROR = -4410;

   /**
    * The private constructor makes this the only instance. The class exists for its constants.
    */
   @NotNull
    public static final DeviceBindingSDKErrorCodes INSTANCE;

    static {
        // Runs once, at class initialization, before INSTANCE is created.
        StringTable.initialize(DeviceBindingSDKErrorCodes.class, 635);
        INSTANCE = new DeviceBindingSDKErrorCodes();
    }

    /**
     * Private so that nothing outside this class can create a second instance.
     */
    private DeviceBindingSDKErrorCodes() {

    }
}
