package com.cyvevex.digipass.sdk.utils.utilities;

import com.cyvevex.digipass.sdk.responses.DigipassResponse;

/**
 * Result of a UtilitiesSDK call: the return code (0 on success) and the output bytes, null on
 * failure.
 */
public class UtilitiesSDKCryptoResponse extends DigipassResponse {

    private final byte[] outputData;

    public UtilitiesSDKCryptoResponse(int returnCode, byte[] outputData) {
        super(returnCode);
        this.outputData = outputData;
    }

    public byte[] getOutputData() {
        return this.outputData;
    }
}
