/*
 * Carries four strings that Gson maps to JSON: a backend key identifier, the data, a target ECU
 * and a target VIN. Swagger metadata on the getters marks the key identifier and the data as
 * required and describes both as Base64 text. ECU and VIN are not marked required. Setters and
 * fluent methods store values exactly as given; the lengths and Base64 form in the descriptions
 * are for the caller to meet. Equality, hashing and the text dump all cover the same four fields.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * SecureVariantCodingInput
 */
public class SecureVariantCodingInput {
	/**
	 * Gson reads and writes this field under backendSubjectKeyIdentifier, so editing the string
	 * changes the JSON contract.
	 */
	@SerializedName("backendSubjectKeyIdentifier")
	private String backendSubjectKeyIdentifier = null;

	@SerializedName("data")
	private String data = null;

	@SerializedName("targetECU")
	private String targetECU = null;

	@SerializedName("targetVIN")
	private String targetVIN = null;

	/**
	 * Fluent form of the setter that returns this, so a request builds in one chain, e.g. new
	 * SecureVariantCodingInput().data(d).targetVIN(v).
	 */
	public SecureVariantCodingInput backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
		this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
		return this;
	}

	/**
	 * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
	 * @return backendSubjectKeyIdentifier
	 */
	@ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
	public String getBackendSubjectKeyIdentifier() {
		return backendSubjectKeyIdentifier;
	}

	public void setBackendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
		this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
	}

	public SecureVariantCodingInput data(String data) {
		this.data = data;
		return this;
	}

	/**
	 * Base64 representation of the data to be signed.
	 * @return data
	 */
	@ApiModelProperty(required = true, value = "Base64 representation of the data to be signed.")
	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	/**
	 * The getter's metadata for this property, and for targetVIN, omits required = true, unlike
	 * the first two properties.
	 */
	public SecureVariantCodingInput targetECU(String targetECU) {
		this.targetECU = targetECU;
		return this;
	}

	/**
	 * The target ECU. Maximum size of the field is 30 bytes.
	 * @return targetECU
	 */
	@ApiModelProperty(value = "The target ECU. Maximum size of the field is 30 bytes.")
	public String getTargetECU() {
		return targetECU;
	}

	public void setTargetECU(String targetECU) {
		this.targetECU = targetECU;
	}

	public SecureVariantCodingInput targetVIN(String targetVIN) {
		this.targetVIN = targetVIN;
		return this;
	}

	/**
	 * The target VIN. The size of the field is 17 characters.
	 * @return targetVIN
	 */
	@ApiModelProperty(value = "The target VIN. The size of the field is 17 characters.")
	public String getTargetVIN() {
		return targetVIN;
	}

	public void setTargetVIN(String targetVIN) {
		this.targetVIN = targetVIN;
	}

	/**
	 * Two inputs are equal when their runtime class matches exactly and all four strings match by
	 * Objects.equals. Two null values count as equal; a null and an empty string do not.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SecureVariantCodingInput secureVariantCodingInput = (SecureVariantCodingInput) o;
		return Objects.equals(this.backendSubjectKeyIdentifier, secureVariantCodingInput.backendSubjectKeyIdentifier)
				&& Objects.equals(this.data, secureVariantCodingInput.data)
				&& Objects.equals(this.targetECU, secureVariantCodingInput.targetECU)
				&& Objects.equals(this.targetVIN, secureVariantCodingInput.targetVIN);
	}
	
	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal inputs hash alike. An unset field adds 0
		// to the combined value.
		return Objects.hash(backendSubjectKeyIdentifier, data, targetECU, targetVIN);
	}
	
	@Override
	public String toString() {
		// Produces a block with one indented line per field inside "class SecureVariantCodingInput
		// {" and "}".
		StringBuilder sb = new StringBuilder();
		sb.append("class SecureVariantCodingInput {\n");
		
		sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier)).append("\n");
		sb.append("    data: ").append(toIndentedString(data)).append("\n");
		sb.append("    targetECU: ").append(toIndentedString(targetECU)).append("\n");
		sb.append("    targetVIN: ").append(toIndentedString(targetVIN)).append("\n");
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// An unset field prints as the word null rather than raising an exception.
		if (o == null) {
			return "null";
		}
		// Indents every continuation line by four spaces so multi-line values stay nested, e.g.
		// "x\ny" prints as "x\n    y".
		return o.toString().replace("\n", "\n    ");
	}

}
