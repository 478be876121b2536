/*
 * Immutable value holding a string request code, arbitrary data and an error string, any of which
 * may be null. Equality, hash and text form are all built from those three fields.
 */
package com.wellator.transport.permission;

import java.util.Objects;

public final class SoapAnswer {
	private final String requestCode;
	private final Object data;
	private final String error;

	public SoapAnswer(String requestCode, Object data, String error) {
		this.requestCode = requestCode;
		this.data = data;
		this.error = error;
	}

	public final Object getData() {
		return data;
	}

	public final String getError() {
		return error;
	}

	public final String getRequestCode() {
		return requestCode;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof SoapAnswer) {
				SoapAnswer soapAnswer = (SoapAnswer) obj;
				// Objects.equals treats two nulls as equal, so answers that both lack data or an
				// error still match.
				if (Objects.equals(this.requestCode, soapAnswer.requestCode) && Objects.equals(this.data, soapAnswer.data) && Objects.equals(this.error, soapAnswer.error)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		String str = this.requestCode;
		int result = 0;
		// The result is (h(requestCode) * 31 + h(data)) * 31 + h(error), with null counting as 0;
		// all three null gives 0.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		Object obj = this.data;
		int hashCode2 = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
		String str2 = this.error;
		if (str2 != null) {
			result = str2.hashCode();
		}
		return hashCode2 + result;
	}

	public String toString() {
		return "SoapAnswer(requestCode=" + this.requestCode + ", data=" + this.data + ", error=" + this.error + ")";
	}
}
