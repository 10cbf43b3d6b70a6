/*
 * Looks up Google Play Services classes and methods by reflection so that the Advertising ID can
 * be read only when those classes are present. A static initializer builds one
 * GooglePlayReflection holder when the class loads. If any required lookup fails, it logs a
 * warning and leaves apiReflection null, which makes isPlayServicesAvailable return false.
 * getAdvertisingId first asks isPlayServicesAvailable, then finds the advertising client and info
 * classes, calls the static lookup with the Context and the ID accessor on its result, and caches
 * the text in a static field. The holder also exposes builder, client, status and callback handles
 * as public fields.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import strings.StringTable;

/*
 * This class is responsible for getting the Advertising ID from
 * Google Play Services if it is available
 */


public class GoogleAdvertisingHelper {
    private static final String logTag;

    /**
     * Set once by the static initializer; it is null when the holder's constructor threw, and the
     * availability check treats that as unavailable.
     */
    @Nullable final public static GooglePlayReflection apiReflection;
    /**
     * Cache of the first non-null ID; while it stays null, each call to getAdvertisingId repeats
     * the whole reflective lookup.
     */
    @Nullable private static String advertisingId = null;

    static {
        // String table setup for this class, done before any lookup
        StringTable.load(GoogleAdvertisingHelper.class, 154);
        logTag = AppLog.tagFor(GoogleAdvertisingHelper.class);
        // Built in a local so the final field is assigned exactly once, after the try, whether or
        // not construction succeeded.
        GooglePlayReflection newApi = null;
        try {
            newApi = new GooglePlayReflection();
        } catch (GooglePlayReflection.ReflectionLookupException rle) {
            AppLog.Logger.warn(logTag, StringTable.get(1648));
        }
        apiReflection = newApi;
    }

    /**
     * No instances are made; every member is static.
     */
    private GoogleAdvertisingHelper() {}

    /**
     * Gets the Advertising ID from Google Play Services.
     * @param context A valid Android Context
     * @return  An Advertising ID from Google Play Services, or null if it is not available.
     */

    @Nullable
    public static String getAdvertisingId(Context context) {
        // A cached value skips all work, and the availability test keeps the reflective calls
        // below from running when Play Services does not report success.
        if (advertisingId == null && isPlayServicesAvailable(context)) {
            Class<?> gmsAdvertisingIdClient = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_ADVERTISING_ID);
            Class<?> gmsAdvertisingInfoClass = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_ADVERTISING_INFO);

            // Static method. Arguments: Context. Returns the advertising info object.
            Method infoLookup = ReflectionHelper.findMethod(gmsAdvertisingIdClient, StringTable.get(1650), new Class[]{Context.class});
            // Instance method of the advertising info. No arguments.
            Method idAccessor = ReflectionHelper.findMethod(gmsAdvertisingInfoClass, StringTable.get(1649));
            // Any of the four lookups may be null when a class or method is absent; nothing is
            // invoked then, and the method returns the current cache, null.
            if(gmsAdvertisingIdClient !=null &&gmsAdvertisingInfoClass!=null && idAccessor != null && infoLookup !=null){
                // Null receiver because the info lookup is called as a static method, with the
                // Context as its only argument.
                Object resultId = ReflectionHelper.invokeMethod(null,infoLookup,context);
                if(resultId != null){
                    Object advertisingIdResult = ReflectionHelper.invokeMethod(resultId, idAccessor);
                    if(advertisingIdResult != null){
                        // Only a non-null result reaches the cache, so a failed read is retried on
                        // the next call.
                        advertisingId = String.valueOf(advertisingIdResult);
                    }
                }
            }
        }
        return advertisingId;
    }

    /**
     * True only when the static initializer built the holder, meaning every required class and
     * method was found.
     */
    public static boolean isReflectionReady() {
        return apiReflection != null;
    }

    public static boolean isPlayServicesAvailable(Context appCtx) {
        GooglePlayReflection reflection = apiReflection;
        // Boxed so that equals compares against Integer 0; a result of any other type, or a
        // nonzero code, counts as unavailable.
        Integer successCode = 0;
        if (appCtx == null) {
            AppLog.warn(logTag, StringTable.get(1651));
            return false;
        }

        if (reflection == null) {
            return false;
        }

        // Does this device support Google Play Services?
        Object apiInstance = ReflectionHelper.invokeMethod(null, reflection.availabilityGetInstanceMethod);

        // First attempt: get the availability instance and call the check on it as an instance
        // method with the Context.
        if (apiInstance != null) {
            Object result = ReflectionHelper.invokeMethod(apiInstance, reflection.availabilityCheckMethod, appCtx);
            if (result != null && result.equals(successCode)) {
                return true;
            }
        }

        // Fallback when the instance path gave null or a nonzero code: the same check is invoked
        // with a null receiver, as a static call, which is the form the holder picks up from the
        // utilities class.
        Object result = ReflectionHelper.invokeMethod(null, reflection.availabilityCheckMethod, appCtx);
        return result != null && result.equals(successCode);
    }

    public static class GooglePlayReflection {
        /**
         * Throws ReflectionLookupException as soon as a required class or method is missing, so a
         * partly filled holder is never returned.
         */
        public GooglePlayReflection() throws ReflectionLookupException {
            final Class<?> playUtils = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_PLAY_UTILS);
            final Class<?> availability = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_AVAILABILITY);
            final Class<?> apiBuilder = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_API_BUILDER);
            final Class<?> connectionCallback = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_CONNECTION_CALL_BACK);
            final Class<?> failedCallback = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_FAILED_CALL_BACK);
            final Class<?> api = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_API);
            final Class<?> apiClient = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_API_CLIENT);
            final Class<?> pendingResult = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_PENDING_RESULT);
            final Class<?> status = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_STATUS);
            final Class<?> resultCallback = ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_RESULT_CALL_BACK);

            // Either availability source may be missing, but not both, while the other eight
            // classes are all required; for example, a missing utilities class alone passes, but a
            // missing status class throws.
            if ((playUtils == null && availability == null)
                    || apiBuilder == null
                    || connectionCallback == null
                    || failedCallback == null
                    || api == null
                    || apiClient == null
                    || pendingResult == null
                    || status == null
                    || resultCallback == null) {

                throw new ReflectionLookupException();
            }

            this.playUtilsClass = playUtils;
            this.availabilityClass = availability;
            this.apiBuilderClass = apiBuilder;
            this.connectionCallbackClass = connectionCallback;
            this.failedCallbackClass = failedCallback;
            this.apiClass = api;
            this.apiClientClass = apiClient;
            this.pendingResultClass = pendingResult;
            this.statusClass = status;
            this.resultCallbackClass = resultCallback;

            // Method names come from the string table, and each lookup matches the parameter types
            // given after the name, with none for the no-argument methods.
            Method builderBuild = ReflectionHelper.findMethod(apiBuilderClass, StringTable.get(4140));
            Method builderAddApi = ReflectionHelper.findMethod(apiBuilderClass, StringTable.get(4141), apiClass);
            Method builderAddConnectionCallbacks = ReflectionHelper.findMethod(apiBuilderClass, StringTable.get(4142), connectionCallbackClass);
            Method builderAddConnectionFailed = ReflectionHelper.findMethod(apiBuilderClass, StringTable.get(4143), failedCallbackClass);
            Method builderSetHandler = ReflectionHelper.findMethod(apiBuilderClass, StringTable.get(4144), Handler.class);
            Method apiClientConnect = ReflectionHelper.findMethod(apiClientClass, StringTable.get(4145));
            Method apiClientDisconnect = ReflectionHelper.findMethod(apiClientClass, StringTable.get(4146));
            Method statusIsSuccess = ReflectionHelper.findMethod(statusClass, StringTable.get(4147));
            Method pendingResultSetCallback = ReflectionHelper.findMethod(pendingResultClass, StringTable.get(4148), resultCallbackClass);

            // All nine builder, client, status and callback methods must resolve, otherwise the
            // holder is rejected.
            if (builderBuild == null ||
                    apiClientConnect == null ||
                    statusIsSuccess == null ||
                    apiClientDisconnect == null ||
                    builderAddApi == null ||
                    builderAddConnectionCallbacks == null ||
                    builderAddConnectionFailed == null ||
                    pendingResultSetCallback == null ||
                    builderSetHandler == null) {

                throw new ReflectionLookupException();
            }

            // Preferred path: an instance accessor and a check taking a Context, both on the
            // availability class.
            Method newApiGetInstance = ReflectionHelper.findMethod(availability, StringTable.get(4150));
            Method newApiCheck = ReflectionHelper.findMethod(availability, StringTable.get(4149), Context.class);

            // Without the instance accessor, the check is taken from the utilities class
            if (newApiGetInstance == null) {
                // Replaces the check with the one of the same name on the utilities class; only
                // this branch throws when no check method is found.
                newApiCheck = ReflectionHelper.findMethod(playUtils, StringTable.get(4149), Context.class);
                if (newApiCheck == null) {
                    throw new ReflectionLookupException();
                }
            }

            // These fields are assigned only after the null checks above, so every @Nonnull method
            // field holds a found method.
            this.builderBuildMethod = builderBuild;
            this.apiClientConnectMethod = apiClientConnect;
            this.statusIsSuccessMethod = statusIsSuccess;
            this.apiClientDisconnectMethod = apiClientDisconnect;
            this.builderAddConnectionCallbacksMethod = builderAddConnectionCallbacks;
            this.builderSetHandlerMethod = builderSetHandler;
            this.builderAddConnectionFailedMethod = builderAddConnectionFailed;
            this.builderAddApiMethod = builderAddApi;
            this.pendingResultSetCallbackMethod = pendingResultSetCallback;
            this.availabilityCheckMethod = newApiCheck;
            this.availabilityGetInstanceMethod = newApiGetInstance;
        }

        /**
         * Null when the utilities class is absent; the availability class then supplies the check.
         */
        @Nullable
        public final Class<?> playUtilsClass;

        @Nullable
        public final Class<?> availabilityClass;

        /**
         * Chosen in the constructor: from the availability class when its instance accessor
         * exists, else from the utilities class.
         */
        @Nullable
        public final Method availabilityCheckMethod;

        /**
         * Null when the availability class has no instance accessor; the
         * check method then comes from the play utilities class.
         */
        @Nullable
        public final Method availabilityGetInstanceMethod;

        @Nonnull
        public final Class<?> apiBuilderClass;

        @Nonnull
        public final Class<?> connectionCallbackClass;

        @Nonnull
        public final Class<?> failedCallbackClass;

        @Nonnull
        public final Class<?> apiClass;

        @Nonnull
        public final Class<?> apiClientClass;

        @Nonnull
        public final Class<?> pendingResultClass;

        @Nonnull
        public final Class<?> statusClass;

        @Nonnull
        public final Class<?> resultCallbackClass;

        @Nonnull
        public final Method builderBuildMethod;

        @Nonnull
        public final Method apiClientConnectMethod;

        @Nonnull
        public final Method statusIsSuccessMethod;

        @Nonnull
        public final Method apiClientDisconnectMethod;

        @Nonnull
        public final Method builderAddConnectionCallbacksMethod;

        @Nonnull
        public final Method builderSetHandlerMethod;

        @Nonnull
        public final Method builderAddConnectionFailedMethod;

        @Nonnull
        public final Method builderAddApiMethod;

        @Nonnull
        public final Method pendingResultSetCallbackMethod;

        /**
         * An inner, non-static class, so each instance is tied to the holder being built; the
         * static initializer catches it and logs a warning.
         */
        public class ReflectionLookupException extends Exception {
        }
    }
}
