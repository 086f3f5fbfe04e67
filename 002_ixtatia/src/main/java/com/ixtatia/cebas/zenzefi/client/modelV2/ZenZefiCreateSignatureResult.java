/*
 * Holds the reply to a signature request as Gson maps it from JSON: the signature, the certificate
 * data and its serial number, the backend subject key identifier, an expiry timestamp and an error
 * message. The string values stay as the text received, and nothing in this class decodes or
 * checks them. Fields are read through getters and can be set by void setters or by chaining
 * methods that return this; equals, hashCode and toString all cover the six fields.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Response of a signature request. Every field starts null, so a key missing from the JSON leaves
 * its field null.
 */
public class ZenZefiCreateSignatureResult {

	/**
	 * Backend Certificate Subject Key Identifier encoded bytes in base64 format
	 **/
	@SerializedName("backendSubjectKeyIdentifier")
	private String backendSubjectKeyIdentifier = null;

	/**
	 * Variant Coding User Certificate encoded bytes in base64 format
	 **/
	@SerializedName("certificateData")
	private String certificateData = null;

	/**
	 * Stored next to the signature fields; nothing in this class checks whether an error message
	 * and a signature are both set or both absent.
	 */
	@SerializedName("errorMessage")
	private String errorMessage = null;

	/**
	 * Variant Coding User Certificate Serial Number encoded bytes in base64
	 * format
	 **/
	@SerializedName("serialNumber")
	private String serialNumber = null;

	/**
	 * Signed data encoded bytes in base64 format
	 **/
	@SerializedName("signature")
	private String signature = null;

	/**
	 * Variant Coding User Certificate expiration timestamp
	 **/
	@SerializedName("validTo")
	private Long validTo = null;

	/**
	 * Backend Certificate Subject Key Identifier encoded bytes in base64 format
	 * 
	 * @return backendSubjectKeyIdentifier
	 **/
	@ApiModelProperty(required = true, value = "Backend Certificate Subject Key Identifier encoded bytes in base64 format")
	public String getBackendSubjectKeyIdentifier() {
		// The required flag only affects the generated API description; this getter can still
		// return null.
		return backendSubjectKeyIdentifier;
	}

	public void setBackendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
		this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
	}

	/**
	 * Chaining form of the setter above; both write the same field, so a result can be built in
	 * one expression such as new ZenZefiCreateSignatureResult().signature(s).validTo(t).
	 */
	public ZenZefiCreateSignatureResult backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
		this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
		return this;
	}

	/**
	 * Variant Coding User Certificate encoded bytes in base64 format
	 * 
	 * @return certificateData
	 **/
	@ApiModelProperty(value = "Variant Coding User Certificate encoded bytes in base64 format")
	public String getCertificateData() {
		return certificateData;
	}

	public void setCertificateData(String certificateData) {
		this.certificateData = certificateData;
	}

	public ZenZefiCreateSignatureResult certificateData(String certificateData) {
		this.certificateData = certificateData;
		return this;
	}

	/**
	 * Get errorMessage
	 * 
	 * @return errorMessage
	 **/
	@ApiModelProperty(value = "")
	public String getErrorMessage() {
		// Returns null when the JSON had no errorMessage key; a null here says nothing about
		// whether signature is present.
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public ZenZefiCreateSignatureResult errorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Variant Coding User Certificate Serial Number encoded bytes in base64
	 * format
	 * 
	 * @return serialNumber
	 **/
	@ApiModelProperty(value = "Variant Coding User Certificate Serial Number encoded bytes in base64 format")
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public ZenZefiCreateSignatureResult serialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	/**
	 * Signed data encoded bytes in base64 format
	 * 
	 * @return signature
	 **/
	@ApiModelProperty(value = "Signed data encoded bytes in base64 format")
	public String getSignature() {
		// Returned as the Base64 text received; a caller that needs the signed bytes decodes it
		// itself.
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public ZenZefiCreateSignatureResult signature(String signature) {
		this.signature = signature;
		return this;
	}

	/**
	 * Variant Coding User Certificate expiration timestamp
	 * 
	 * @return validTo
	 **/
	@ApiModelProperty(value = "Variant Coding User Certificate expiration timestamp")
	public Long getValidTo() {
		// The number comes straight from JSON; this class fixes no time unit and does no date
		// conversion.
		return validTo;
	}

	/**
	 * A boxed Long lets a missing timestamp stay null rather than 0. Callers that unbox it must
	 * check for null first.
	 */
	public void setValidTo(Long validTo) {
		this.validTo = validTo;
	}

	public ZenZefiCreateSignatureResult validTo(Long validTo) {
		this.validTo = validTo;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// A reference to itself is equal at once, skipping the six comparisons.
		if (this == o) {
			return true;
		}
		// Comparing getClass() instead of using instanceof means a subclass instance is never
		// equal to a plain result, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// The cast cannot fail after the class check. Objects.equals treats two null fields as a
		// match, so two results built with no values at all are equal.
		ZenZefiCreateSignatureResult signatureResult = (ZenZefiCreateSignatureResult) o;
		// All six fields take part, including errorMessage and validTo, so two results that differ
		// only in their message text are unequal.
		return Objects.equals(this.backendSubjectKeyIdentifier, signatureResult.backendSubjectKeyIdentifier)
				&& Objects.equals(this.certificateData, signatureResult.certificateData)
				&& Objects.equals(this.errorMessage, signatureResult.errorMessage)
				&& Objects.equals(this.serialNumber, signatureResult.serialNumber)
				&& Objects.equals(this.signature, signatureResult.signature)
				&& Objects.equals(this.validTo, signatureResult.validTo);
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, which keeps hashCode consistent with it.
		return Objects.hash(backendSubjectKeyIdentifier, certificateData, errorMessage, serialNumber, signature,
				validTo);
	}

	@Override
	public String toString() {
		// For a result with only signature set to "xyz", the text is class
		// ZenZefiCreateSignatureResult {, then six indented label lines in declaration order with
		// signature: xyz and every other value null, then the closing brace.
		StringBuilder sb = new StringBuilder();
		sb.append("class ZenZefiCreateSignatureResult {\n");

		// This label line is split across two source lines only for width; it appends the same
		// label, value and newline as the others.
		sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier))
				.append("\n");
		sb.append("    certificateData: ").append(toIndentedString(certificateData)).append("\n");
		sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
		sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
		sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
		// A Long prints in decimal form, and a missing timestamp prints as null.
		sb.append("    validTo: ").append(toIndentedString(validTo)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the text null rather than throwing.
		if (o == null) {
			return "null";
		}
		// Each newline in the value gains four spaces after it, so "l1\nl2\nl3" prints with l2 and
		// l3 indented under the label.
		return o.toString().replace("\n", "\n    ");
	}

}
