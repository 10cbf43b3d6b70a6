package com.tortazo.threatmetrix.tmxprofiling;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * Reflective lookups of optional Google Play Services classes. Each lookup gives null when the
 * class, the method or the call is not available, so callers only test for null.
 */
final class ReflectionHelper {

    /**
     * The Play Services classes looked up, each with its binary name.
     */
    enum ClassKey {
        GOOGLE_ADVERTISING_ID("com.google.android.gms.ads.identifier.AdvertisingIdClient"),
        GOOGLE_ADVERTISING_INFO("com.google.android.gms.ads.identifier.AdvertisingIdClient$Info"),
        GOOGLE_PLAY_UTILS("com.google.android.gms.common.GooglePlayServicesUtil"),
        GOOGLE_AVAILABILITY("com.google.android.gms.common.GoogleApiAvailability"),
        GOOGLE_API_BUILDER("com.google.android.gms.common.api.GoogleApiClient$Builder"),
        GOOGLE_CONNECTION_CALL_BACK("com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks"),
        GOOGLE_FAILED_CALL_BACK("com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener"),
        GOOGLE_API("com.google.android.gms.common.api.Api"),
        GOOGLE_API_CLIENT("com.google.android.gms.common.api.GoogleApiClient"),
        GOOGLE_PENDING_RESULT("com.google.android.gms.common.api.PendingResult"),
        GOOGLE_STATUS("com.google.android.gms.common.api.Status"),
        GOOGLE_RESULT_CALL_BACK("com.google.android.gms.common.api.ResultCallback");

        final String className;

        ClassKey(String className) {
            this.className = className;
        }
    }

    private ReflectionHelper() {}

    static @Nullable Class<?> findClass(ClassKey key) {
        try {
            return Class.forName(key.className);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /**
     * Public methods only, matched on the exact parameter types. Null for a null class.
     */
    static @Nullable Method findMethod(@Nullable Class<?> cls, String name, Class<?>... parameterTypes) {
        if (cls == null) return null;
        try {
            return cls.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    /**
     * Null for a null method, and in place of any failure of the call, such as an instance
     * method given no receiver or an exception thrown by the method.
     */
    static @Nullable Object invokeMethod(@Nullable Object receiver, @Nullable Method method, Object... args) {
        if (method == null) return null;
        try {
            return method.invoke(receiver, args);
        } catch (Exception e) {
            return null;
        }
    }
}
