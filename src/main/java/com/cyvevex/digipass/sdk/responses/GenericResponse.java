package com.cyvevex.digipass.sdk.responses;

import com.cyvevex.digipass.sdk.obfuscated.ByteArrayUtils;

/**
 * Object returned by some SDK methods to get additional information linked to the result.
 * This object also contains a dynamic vector.
 */
public class GenericResponse extends DigipassResponse {

    /**
     * Dynamic vector used by the SDK.
     */
    private byte[] dynamicVector;

    /**
     * Number of attempts left.
     */
    private int attemptLeft;

    /**
     * Additional status code to provide some information.
     */
    private int status;

    /**
     * Constructor that only sets the error code of the DigipassResponse.
     */
    public GenericResponse(int errorCode) {
        super(errorCode);
    }

    /**
     * Constructor that sets the error code and the exception of the DigipassResponse.
     */
    public GenericResponse(int errorCode, Throwable nativeException) {
        super(errorCode, nativeException);
    }

    /**
     * Constructor that sets the error code, the status and the dynamic vector, with attemptLeft set to 0.
     *
     * @param errorCode The error code.
     * @param status The status.
     * @param dynamicVector The dynamic vector.
     */
    public GenericResponse(int errorCode, int status, byte[] dynamicVector) {
        // attemptLeft is fixed at 0 here, so getAttemptLeft cannot tell "no attempts left" apart
        // from "not set" for responses built this way.
        this(errorCode, status, dynamicVector, 0);
    }

    /**
     * Constructor that sets the error code, the status, the dynamic vector and attempt left.
     *
     * @param errorCode The error code.
     * @param status The status.
     * @param dynamicVector The dynamic vector, which is copied.
     * @param attemptLeft The new attempt left.
     */
    public GenericResponse(int errorCode, int status, byte[] dynamicVector, int attemptLeft) {
        // Only errorCode goes to the superclass. Status, vector and attempt count are held only in
        // this class.
        super(errorCode);
        this.status = status;
        // Stores what ByteArrayUtils.copy returns, not the argument itself. setDynamicVector, by
        // contrast, keeps the caller's reference.
        this.dynamicVector = ByteArrayUtils.copy(dynamicVector);
        this.attemptLeft = attemptLeft;
    }

    /**
     * @return The number of attempts left, 0 when it was not set.
     */
    public int getAttemptLeft() {
        return this.attemptLeft;
    }

    /**
     * Return the status
     * @return int constant
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * @return A copy of the dynamic vector.
     */
    public byte[] getDynamicVector() {
        // The field stays null after the two error-only constructors unless setDynamicVector was
        // called.
        return ByteArrayUtils.copy(this.dynamicVector);
    }

    /**
     * Sets the dynamic vector without copying it.
     * @param newDynamicVector The new Dynamic Vector.
     */
    public void setDynamicVector(byte[] newDynamicVector) {
        // Stored as is, so later changes the caller makes to this array show up in this response.
        this.dynamicVector = newDynamicVector;
    }

}
