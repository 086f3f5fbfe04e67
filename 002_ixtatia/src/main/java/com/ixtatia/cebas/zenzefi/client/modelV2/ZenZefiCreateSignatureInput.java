/*
 * Carries the three values a signature request sends, bound to JSON keys by Gson annotations: the
 * coding data to sign and the target ECU and VIN. Each value has a getter, a void setter and a
 * chaining method, all storing the value as given, and equals, hashCode and toString work over the
 * same three fields.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The list of parameters for creating a signature.
 **/
public class ZenZefiCreateSignatureInput {

	/**
	 * Base64 representation of the coding data to be signed.
	 **/
	@SerializedName("codingData")
	private String codingData = null;

	/**
	 * The target ECU. Maximum size of the field is 30 bytes.
	 **/
	@SerializedName("targetECU")
	private String targetECU = null;

	/**
	 * The target VIN. The size of the field is 17 characters.
	 **/
	@SerializedName("targetVIN")
	private String targetVIN = null;

	/**
	 * Base64 representation of the coding data to be signed.
	 * 
	 * @return codingData
	 **/
	@ApiModelProperty(value = "Base64 representation of the coding data to be signed.")
	public String getCodingData() {
		return codingData;
	}

	/**
	 * Writes the same field as codingData(String) but returns nothing, so it cannot chain; passing
	 * null clears the value.
	 */
	public void setCodingData(String codingData) {
		this.codingData = codingData;
	}

	/**
	 * Fluent setter that returns this so calls chain, as in new
	 * ZenZefiCreateSignatureInput().codingData(d).targetECU(e).targetVIN(v). The value is stored
	 * as given, with no Base64 check here.
	 */
	public ZenZefiCreateSignatureInput codingData(String codingData) {
		this.codingData = codingData;
		return this;
	}

	/**
	 * The target ECU. Maximum size of the field is 30 bytes.
	 * 
	 * @return targetECU
	 **/
	@ApiModelProperty(value = "The target ECU. Maximum size of the field is 30 bytes.")
	public String getTargetECU() {
		return targetECU;
	}

	/**
	 * Stored unchanged; the 30-byte limit is only documented and is not enforced by this class.
	 */
	public void setTargetECU(String targetECU) {
		this.targetECU = targetECU;
	}

	public ZenZefiCreateSignatureInput targetECU(String targetECU) {
		this.targetECU = targetECU;
		return this;
	}

	/**
	 * The target VIN. The size of the field is 17 characters.
	 * 
	 * @return targetVIN
	 **/
	@ApiModelProperty(value = "The target VIN. The size of the field is 17 characters.")
	public String getTargetVIN() {
		return targetVIN;
	}

	/**
	 * Stored unchanged; the 17-character length is only documented and a shorter or longer string
	 * is accepted.
	 */
	public void setTargetVIN(String targetVIN) {
		this.targetVIN = targetVIN;
	}

	/**
	 * Fluent form of setTargetVIN; both write the same field, so whichever call runs last decides
	 * the value.
	 */
	public ZenZefiCreateSignatureInput targetVIN(String targetVIN) {
		this.targetVIN = targetVIN;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// The same reference is equal at once, without comparing any field.
		if (this == o) {
			return true;
		}
		// Comparing getClass() rather than using instanceof means a subclass instance never equals
		// a base instance, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// The cast cannot fail after the class check above. Two inputs are equal when all three
		// strings match, with two nulls counting as a match.
		ZenZefiCreateSignatureInput createSignatureInput = (ZenZefiCreateSignatureInput) o;
		return Objects.equals(this.codingData, createSignatureInput.codingData)
				&& Objects.equals(this.targetECU, createSignatureInput.targetECU)
				&& Objects.equals(this.targetVIN, createSignatureInput.targetVIN);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal inputs always give equal hash
		// codes.
		return Objects.hash(codingData, targetECU, targetVIN);
	}

	@Override
	public String toString() {
		// For codingData "abc" with both targets unset, the result is class
		// ZenZefiCreateSignatureInput {, then codingData: abc, targetECU: null and targetVIN: null
		// on indented lines, then the closing brace.
		StringBuilder sb = new StringBuilder();
		sb.append("class ZenZefiCreateSignatureInput {\n");

		sb.append("    codingData: ").append(toIndentedString(codingData)).append("\n");
		sb.append("    targetECU: ").append(toIndentedString(targetECU)).append("\n");
		sb.append("    targetVIN: ").append(toIndentedString(targetVIN)).append("\n");
		// No newline follows the closing brace.
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Indents continuation lines of a multi-line value by four spaces, and a null field prints
		// as the text null.
		return o.toString().replace("\n", "\n    ");
	}

}
