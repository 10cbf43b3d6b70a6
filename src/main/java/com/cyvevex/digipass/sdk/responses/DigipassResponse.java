package com.cyvevex.digipass.sdk.responses;

/**
 * Base of the objects returned by SDK methods: the return code (0 on success) and, when the
 * failure came from an exception, that exception.
 */
public class DigipassResponse {

    private final int returnCode;

    private final Throwable nativeException;

    public DigipassResponse(int returnCode) {
        this(returnCode, null);
    }

    public DigipassResponse(int returnCode, Throwable nativeException) {
        this.returnCode = returnCode;
        this.nativeException = nativeException;
    }

    /**
     * @return The return code, 0 on success.
     */
    public int getReturnCode() {
        return this.returnCode;
    }

    /**
     * @return The exception the failure came from, or null.
     */
    public Throwable getNativeException() {
        return this.nativeException;
    }
}
