/*
 * Immutable pair of a public and a private key string, stored as given and returned unchanged.
 */
package com.cyvevex.dsapp.client.responses;

public class SRPClientEphemeralKeyResponse {
	private final String clientEphemeralPublicKey;
	private final String clientEphemeralPrivateKey;
	
	/**
	 * Public key comes first and private key second; both strings are kept exactly as passed.
	 */
	public SRPClientEphemeralKeyResponse(String clientEphemeralPublicKey, String clientEphemeralPrivateKey) {
		this.clientEphemeralPublicKey = clientEphemeralPublicKey;
		this.clientEphemeralPrivateKey = clientEphemeralPrivateKey;			
	}

	public String getClientEphemeralPrivateKey() {
		return clientEphemeralPrivateKey;
	}

	public String getClientEphemeralPublicKey() {
		return clientEphemeralPublicKey;
	}		
}
