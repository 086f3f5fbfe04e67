/*
 * Holds the three string fields of an ownership-check request, each bound by Gson's
 * @SerializedName to a JSON key of the same spelling. Every field can be written two ways: a
 * fluent method that assigns and returns this, or a plain setter. Both write the same field.
 * Fields start as null, and nothing here checks the Base64 form or the byte lengths given in the
 * getter docs, so meeting them is up to the caller. equals, hashCode and toString read exactly the
 * same three fields.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * CheckOwnershipInput
 */
public class CheckOwnershipInput {
	@SerializedName("backendCertSubjKeyId")
	private String backendCertSubjKeyId = null;

	@SerializedName("ecuChallenge")
	private String ecuChallenge = null;

	@SerializedName("serialNumber")
	private String serialNumber = null;

	/**
	 * Fluent form: it assigns and then returns this, so new
	 * CheckOwnershipInput().backendCertSubjKeyId(a).ecuChallenge(b).serialNumber(c) builds a
	 * filled request in one expression.
	 */
	public CheckOwnershipInput backendCertSubjKeyId(String backendCertSubjKeyId) {
		this.backendCertSubjKeyId = backendCertSubjKeyId;
		return this;
	}

	/**
	 * The backend subject key identifier. It is sent as Base64 encoded bytes. The
	 * length is 20 bytes.
	 * 
	 * @return backendCertSubjKeyId
	 **/
	@ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
	public String getBackendCertSubjKeyId() {
		return backendCertSubjKeyId;
	}

	public void setBackendCertSubjKeyId(String backendCertSubjKeyId) {
		this.backendCertSubjKeyId = backendCertSubjKeyId;
	}

	public CheckOwnershipInput ecuChallenge(String ecuChallenge) {
		this.ecuChallenge = ecuChallenge;
		return this;
	}

	/**
	 * ECU challenge, Base64 encoded
	 * 
	 * @return ecuChallenge
	 **/
	@ApiModelProperty(required = true, value = "ECU challenge, Base64 encoded")
	public String getEcuChallenge() {
		return ecuChallenge;
	}

	public void setEcuChallenge(String ecuChallenge) {
		this.ecuChallenge = ecuChallenge;
	}

	public CheckOwnershipInput serialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	/**
	 * The serial number. It is sent as Base64 encoded bytes. The maximum length is
	 * 16 bytes.
	 * 
	 * @return serialNumber
	 **/
	@ApiModelProperty(required = true, value = "The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.")
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// The same reference needs no field comparison.
		if (this == o) {
			return true;
		}
		// Comparing with getClass instead of instanceof means a subclass instance never equals a
		// plain one, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CheckOwnershipInput checkOwnershipInput = (CheckOwnershipInput) o;
		// Objects.equals counts two nulls as equal, so two freshly constructed inputs with no
		// fields set compare equal.
		return Objects.equals(this.backendCertSubjKeyId, checkOwnershipInput.backendCertSubjKeyId)
				&& Objects.equals(this.ecuChallenge, checkOwnershipInput.ecuChallenge)
				&& Objects.equals(this.serialNumber, checkOwnershipInput.serialNumber);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal objects always get equal hash
		// codes; a null field hashes as zero.
		return Objects.hash(backendCertSubjKeyId, ecuChallenge, serialNumber);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CheckOwnershipInput {\n");

		sb.append("    backendCertSubjKeyId: ").append(toIndentedString(backendCertSubjKeyId)).append("\n");
		sb.append("    ecuChallenge: ").append(toIndentedString(ecuChallenge)).append("\n");
		sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the word null instead of causing a NullPointerException.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after each newline, so a value that spans several lines stays nested
		// under its label; a single-line value comes back unchanged.
		return o.toString().replace("\n", "\n    ");
	}

}
