/*
 * Immutable pair of strings, a session key and an evidence message, fixed at construction and
 * returned by the getters without checks.
 */
package com.cyvevex.dsapp.client.responses;

public class SRPSessionKeyResponse {
	private final String sessionKey;
	private final String clientEvidenceMessage;
	
	public SRPSessionKeyResponse(String sessionKey, String clientEvidenceMessage) {
		this.sessionKey = sessionKey;
		this.clientEvidenceMessage = clientEvidenceMessage;
	}	
	
	public String getClientEvidenceMessage() {
		return clientEvidenceMessage;
	}

	public String getSessionKey() {
		return sessionKey;
	}		
}
