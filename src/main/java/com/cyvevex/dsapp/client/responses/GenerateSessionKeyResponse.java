/*
 * Immutable holder of three strings, fixed by the constructor and handed back unchanged by the
 * getters, with no validation or decoding.
 */
package com.cyvevex.dsapp.client.responses;

public class GenerateSessionKeyResponse {
	private final String encryptedServerNonce;
	private final String clientInitialVector;	
	private final String sessionKey;
	
	/**
	 * Takes the session key first, unlike the field order, so swapped arguments would silently
	 * mislabel the values.
	 */
	public GenerateSessionKeyResponse(String sessionKey, String encryptedServerNonce, String clientInitialVector) {
		this.encryptedServerNonce = encryptedServerNonce;
		this.clientInitialVector = clientInitialVector;
		this.sessionKey = sessionKey;
	}

	public String getClientInitialVector() {
		return clientInitialVector;
	}

	public String getEncryptedServerNonce() {
		return encryptedServerNonce;
	}

	public String getSessionKey() {
		return sessionKey;
	}			
	
}
