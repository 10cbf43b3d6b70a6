/*
 * Holds a salt and an Android context, both fixed at construction and possibly null, plus three
 * option flags that start false. The flags can be switched at any time through the use setters and
 * read back through the matching is getters. Nothing here checks the salt or the context, so
 * callers get them back exactly as passed in.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding;

import android.content.Context;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.Nullable;

/**
 * Holder of the salt, the context and the options used for device binding.
 *
 */
@kotlin.Deprecated(
        message = "This class is deprecated and will be removed in a future release."
)
public final class DeviceBindingSDKParams {

    /**
     * False until useAndroidId(true) is called; a fresh instance has all three flags off.
     */
    private boolean androidIdUsed;

    private boolean hardwareUsed;

    private boolean serialUsed;

    /**
     * Null is stored as given, so anyone reading the salt must handle it being missing.
     */
    @Nullable
    private final String salt;
    @Nullable
    private final Context context;

    /**
     * Both arguments are accepted without checks, so a null or empty salt is kept as is.
     */
    public DeviceBindingSDKParams(@Nullable String salt, @Nullable Context context) {
        this.salt = salt;
        this.context = context;
    }

    /**
     * Empty body; it exists only to carry the deprecation annotation.
     */
    @kotlin.Deprecated(
            message = "This field is deprecated and should no longer be used"
    )
    public static void getContext$annotations() {
    }

    @Nullable
    public final Context getContext()  {
        return this.context;
    }

    @kotlin.Deprecated(
            message = "This field is deprecated and should no longer be used"
    )
    public static void getSalt$annotations() {
    }

    @Nullable
    public final String getSalt()  {
        return this.salt;
    }

    @kotlin.Deprecated(
            message = "This field is deprecated and should no longer be used"
    )
    public static void isAndroidIdUsed$annotations() {
    }

    public final boolean isAndroidIdUsed() {
        return this.androidIdUsed;
    }

    @kotlin.Deprecated(
            message = "This field is deprecated and should no longer be used"
    )
    public static void isHardwareUsed$annotations() {}

    public final boolean isHardwareUsed() {
        return this.hardwareUsed;
    }

    @kotlin.Deprecated(
            message = "The serial number is no longer available starting with android Q. Devices already using this method before upgrading to Android Q will still be able to use\n      the serial to generate the device Fingerprint. Otherwise a random ID will be used in its place.\n      "
    )
    public static void isSerialUsed$annotations() {}

    /**
     * Returns only the flag set by useSerial; reading it does not look at the device or the
     * platform version.
     */
    public final boolean isSerialUsed(){
        return this.serialUsed;
    }

    /**
     * Each call overwrites the flag, so the last value passed wins and passing false turns it back
     * off.
     */
    @JvmName(
            name = "useAndroidId"
    )
    public final void useAndroidId(boolean androidIdUsed) {
        this.androidIdUsed = androidIdUsed;
    }

    @JvmName(
            name = "useHardware"
    )
    public final void useHardware(boolean hardwareUsed) {
        this.hardwareUsed = hardwareUsed;
    }

    @JvmName(
            name = "useSerial"
    )
    public final void useSerial(boolean serialUsed) {
        this.serialUsed = serialUsed;
    }
}
