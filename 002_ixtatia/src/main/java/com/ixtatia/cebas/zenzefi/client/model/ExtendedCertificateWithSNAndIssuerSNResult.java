/*
 * Holds the result of a certificate lookup: Base64 certificate bytes, the certificate's serial
 * number, the issuer's serial number, a backend number and an error message. Each field is bound
 * by Gson's @SerializedName to the same JSON key. Every field is optional in the @ApiModelProperty
 * docs and starts as null, so a reply may carry data fields, only an error message, or both;
 * nothing here decides which. Chainable methods and setters both write the same fields. equals,
 * hashCode and toString cover all five fields.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ExtendedCertificateWithSNAndIssuerSNResult
 */
public class ExtendedCertificateWithSNAndIssuerSNResult {
	/**
	 * Plain string; the docs give no encoding for it, unlike the Base64 fields below.
	 */
	@SerializedName("backendZkNo")
	private String backendZkNo = null;

	/**
	 * Base64 text of the encoded certificate, kept undecoded.
	 */
	@SerializedName("certificateData")
	private String certificateData = null;

	/**
	 * Set next to the data fields; reading code has to check both, since no field here shows
	 * success or failure.
	 */
	@SerializedName("errorMessage")
	private String errorMessage = null;

	/**
	 * Base64 bytes of the issuer's serial number; together with serialNumber it identifies the
	 * certificate.
	 */
	@SerializedName("issuerSerialNumber")
	private String issuerSerialNumber = null;

	@SerializedName("serialNumber")
	private String serialNumber = null;

	/**
	 * Chainable setter: it writes the field and returns this, so all five values can be set in one
	 * expression.
	 */
	public ExtendedCertificateWithSNAndIssuerSNResult backendZkNo(String backendZkNo) {
		this.backendZkNo = backendZkNo;
		return this;
	}

	/**
	 * ZK Number value of backend parent
	 * 
	 * @return backendZkNo
	 **/
	@ApiModelProperty(value = "ZK Number value of backend parent")
	public String getBackendZkNo() {
		return backendZkNo;
	}

	public void setBackendZkNo(String backendZkNo) {
		this.backendZkNo = backendZkNo;
	}

	/**
	 * The string is stored unchanged; no decoding or length check takes place.
	 */
	public ExtendedCertificateWithSNAndIssuerSNResult certificateData(String certificateData) {
		this.certificateData = certificateData;
		return this;
	}

	/**
	 * Certificate encoded bytes in base64 format
	 * 
	 * @return certificateData
	 **/
	@ApiModelProperty(value = "Certificate encoded bytes in base64 format")
	public String getCertificateData() {
		return certificateData;
	}

	public void setCertificateData(String certificateData) {
		this.certificateData = certificateData;
	}

	public ExtendedCertificateWithSNAndIssuerSNResult errorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Get errorMessage
	 * 
	 * @return errorMessage
	 **/
	@ApiModelProperty(value = "")
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public ExtendedCertificateWithSNAndIssuerSNResult issuerSerialNumber(String issuerSerialNumber) {
		this.issuerSerialNumber = issuerSerialNumber;
		return this;
	}

	/**
	 * Issuer serial number encoded bytes in base64 format
	 * 
	 * @return issuerSerialNumber
	 **/
	@ApiModelProperty(value = "Issuer serial number encoded bytes in base64 format")
	public String getIssuerSerialNumber() {
		return issuerSerialNumber;
	}

	public void setIssuerSerialNumber(String issuerSerialNumber) {
		this.issuerSerialNumber = issuerSerialNumber;
	}

	public ExtendedCertificateWithSNAndIssuerSNResult serialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	/**
	 * Serial number encoded bytes in base64 format
	 * 
	 * @return serialNumber
	 **/
	@ApiModelProperty(value = "Serial number encoded bytes in base64 format")
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// A reference match skips the five field comparisons.
		if (this == o) {
			return true;
		}
		// Null or any other class, including a subclass, is never equal.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ExtendedCertificateWithSNAndIssuerSNResult extendedCertificateWithSNAndIssuerSNResult = (ExtendedCertificateWithSNAndIssuerSNResult) o;
		// All five fields must match through Objects.equals, where null equals only null; a result
		// that differs only in errorMessage is not equal.
		return Objects.equals(this.backendZkNo, extendedCertificateWithSNAndIssuerSNResult.backendZkNo)
				&& Objects.equals(this.certificateData, extendedCertificateWithSNAndIssuerSNResult.certificateData)
				&& Objects.equals(this.errorMessage, extendedCertificateWithSNAndIssuerSNResult.errorMessage)
				&& Objects.equals(this.issuerSerialNumber, extendedCertificateWithSNAndIssuerSNResult.issuerSerialNumber)
				&& Objects.equals(this.serialNumber, extendedCertificateWithSNAndIssuerSNResult.serialNumber);
	}

	@Override
	public int hashCode() {
		// Objects.hash over the same five fields in the same order as equals, so equal results
		// share a hash code.
		return Objects.hash(backendZkNo, certificateData, errorMessage, issuerSerialNumber, serialNumber);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Each field prints on its own labeled line inside braces; note that certificateData
		// appears in full, so the output can be long.
		sb.append("class ExtendedCertificateWithSNAndIssuerSNResult {\n");

		sb.append("    backendZkNo: ").append(toIndentedString(backendZkNo)).append("\n");
		sb.append("    certificateData: ").append(toIndentedString(certificateData)).append("\n");
		sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
		sb.append("    issuerSerialNumber: ").append(toIndentedString(issuerSerialNumber)).append("\n");
		sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Unset fields print as null without throwing.
		if (o == null) {
			return "null";
		}
		// Each line after the first gets four more spaces, so multi-line values line up under
		// their label.
		return o.toString().replace("\n", "\n    ");
	}

}
