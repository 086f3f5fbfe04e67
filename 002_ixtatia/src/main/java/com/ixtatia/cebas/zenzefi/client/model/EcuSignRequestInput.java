/*
 * Carries the four string fields of a request to have a challenge signed, each mapped by Gson's
 * @SerializedName to the JSON key of the same name. Values are set through chainable methods that
 * return this or through void setters; both write the same field and start from null. The getter
 * docs call three fields required and leave ecuSerialNumber optional, but no code here enforces
 * either the requirement or the Base64 and length notes. Equality, hashing and the printed form
 * all cover the same four fields.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * EcuSignRequestInput
 */
public class EcuSignRequestInput {
	/**
	 * Base64 text, which the getter docs describe as 20 raw bytes; it is stored as given.
	 */
	@SerializedName("backendSubjectKeyIdentifier")
	private String backendSubjectKeyIdentifier = null;

	/**
	 * Base64 text of the bytes to be signed, stored without decoding.
	 */
	@SerializedName("challenge")
	private String challenge = null;

	@SerializedName("ecuId")
	private String ecuId = null;

	@SerializedName("ecuSerialNumber")
	private String ecuSerialNumber = null;

	/**
	 * Chainable setter: it writes the field and returns this, e.g. new
	 * EcuSignRequestInput().ecuId(id).challenge(c) sets two fields in one expression.
	 */
	public EcuSignRequestInput backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
		this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
		return this;
	}

	/**
	 * The backend subject key identifier. It is sent as Base64 encoded bytes. The
	 * length is 20 bytes.
	 * 
	 * @return backendSubjectKeyIdentifier
	 **/
	@ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
	public String getBackendSubjectKeyIdentifier() {
		return backendSubjectKeyIdentifier;
	}

	public void setBackendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
		this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
	}

	public EcuSignRequestInput challenge(String challenge) {
		this.challenge = challenge;
		return this;
	}

	/**
	 * Challenge byte array to be signed, Base64 encoded.
	 * 
	 * @return challenge
	 **/
	@ApiModelProperty(required = true, value = "Challenge byte array to be signed, Base64 encoded.")
	public String getChallenge() {
		return challenge;
	}

	public void setChallenge(String challenge) {
		this.challenge = challenge;
	}

	public EcuSignRequestInput ecuId(String ecuId) {
		this.ecuId = ecuId;
		return this;
	}

	/**
	 * ECU id
	 * 
	 * @return ecuId
	 **/
	@ApiModelProperty(required = true, value = "ECU id")
	public String getEcuId() {
		return ecuId;
	}

	public void setEcuId(String ecuId) {
		this.ecuId = ecuId;
	}

	public EcuSignRequestInput ecuSerialNumber(String ecuSerialNumber) {
		this.ecuSerialNumber = ecuSerialNumber;
		return this;
	}

	/**
	 * The serial number. It is sent as Base64 encoded bytes. The maximum length is
	 * 16 bytes.
	 * 
	 * @return ecuSerialNumber
	 **/
	@ApiModelProperty("The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.")
	public String getEcuSerialNumber() {
		return ecuSerialNumber;
	}

	public void setEcuSerialNumber(String ecuSerialNumber) {
		this.ecuSerialNumber = ecuSerialNumber;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The getClass check keeps subclasses from equalling this class, so a.equals(b) and
		// b.equals(a) always agree.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EcuSignRequestInput ecuSignRequestInput = (EcuSignRequestInput) o;
		// All four fields must match, and a null matches only a null.
		return Objects.equals(this.backendSubjectKeyIdentifier, ecuSignRequestInput.backendSubjectKeyIdentifier)
				&& Objects.equals(this.challenge, ecuSignRequestInput.challenge)
				&& Objects.equals(this.ecuId, ecuSignRequestInput.ecuId)
				&& Objects.equals(this.ecuSerialNumber, ecuSignRequestInput.ecuSerialNumber);
	}

	@Override
	public int hashCode() {
		// Built from the same four fields as equals, which keeps the equals/hashCode contract for
		// use in hash-based collections.
		return Objects.hash(backendSubjectKeyIdentifier, challenge, ecuId, ecuSerialNumber);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class EcuSignRequestInput {\n");

		// Each field goes on its own line under a four-space indent, so the label shows which
		// value is which.
		sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier))
				.append("\n");
		sb.append("    challenge: ").append(toIndentedString(challenge)).append("\n");
		sb.append("    ecuId: ").append(toIndentedString(ecuId)).append("\n");
		sb.append("    ecuSerialNumber: ").append(toIndentedString(ecuSerialNumber)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Prints a missing field as null rather than throwing.
		if (o == null) {
			return "null";
		}
		// Each line after the first gets four more spaces, keeping multi-line values aligned
		// inside the braces.
		return o.toString().replace("\n", "\n    ");
	}

}
