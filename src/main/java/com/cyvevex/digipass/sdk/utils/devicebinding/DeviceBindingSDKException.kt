package com.cyvevex.digipass.sdk.utils.devicebinding

/**
 * Exception thrown by sdk features to handle the public errors
 */

class DeviceBindingSDKException @JvmOverloads constructor(
    /**
     * Error Code of the [DeviceBindingSDKException].
     */
    val errorCode: Int,
    cause: Throwable? = Throwable()
) :
    Exception(cause) {

    companion object

    /**
     * These codes are negative, and the docs write them without the sign, e.g. -4400 appears as
     * DBS-4400. The constructor's default cause is a new Throwable, so cause is non-null unless
     * null is passed explicitly.
     */
    object ErrorCodes {
        /**
         * Unknown error
         */
        const val UNKNOWN_ERROR = -4400
        /**
         * Illegal Argument. E.g.: Null Context.
         */
        const val ILLEGAL_ARGUMENT = -4401
        /**
         * A required permission is missing.
         */
        const val MISSING_PERMISSION = -4402
        /**
         * Missing salt
         */
        const val NO_SALT = -4403
        /**
         * The user given platform specific salt is too short.
         */
        const val PLATFORM_SPECIFIC_SALT_TOO_SHORT = -4404
        /**
         * None of the fingerprint flags have been set.
         */
        const val NO_LABEL_SELECTED = -4405
        /**
         * Null object passed as configuration parameter.
         */
        const val NO_PARAM = -4406
        /**
         * Unknown error with the keystore.
         */
        const val KEYSTOREPROBLEM = -4409
        /**
         * Device API is too old.
         */
        const val BUILDVERSIONFAIL = -4410
    }
}
