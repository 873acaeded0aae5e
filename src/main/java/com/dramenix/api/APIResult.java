/*
 * Holds the outcome of a parse, a long payload and two strings, code and status, which start empty
 * rather than null.
 */
package com.dramenix.api;

public class APIResult {
	long payload;
	String code = "", status = "";

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public long getPayload() {
		return payload;
	}

	public void setPayload(long payload) {
		this.payload = payload;
	}

}
