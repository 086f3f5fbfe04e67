package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * SecOCISInputV3
 */
public class SecOCISInputV3 {

	/**
	 * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
	 */
	@SerializedName("backendCertSubjKeyId")
	private String backendCertSubjKeyId = null;
	
	/**
	 * The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.
	 */
	@SerializedName("diagCertSerialNumber")
	private String diagCertSerialNumber = null;
	
	/**
	 * Certificate bytes, Base64 encoded.
	 */
	@SerializedName("ecuCertificate")
	private String ecuCertificate = null; 
	
	/**
	 * The target ECU. Maximum size of the field is 30 bytes.
	 */
	@SerializedName("targetECU")
	private String targetECU = null;
	
	/**
	 * The target VIN. The size of the field is 17 characters.
	 */
	@SerializedName("targetVIN")
	private String targetVIN = null;

	/**
	 * Fluent setter that returns this for chaining. Callers pass the Base64 text, not raw bytes.
	 * Twenty bytes encode to 28 characters, the last one an '=' pad.
	 */
	public SecOCISInputV3 backendCertSubjKeyId(String backendCertSubjKeyId) {
		this.backendCertSubjKeyId = backendCertSubjKeyId;
		return this;
	}

	/**
	 * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
	 * @return backendCertSubjKeyId
	 */
	@ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
	public String getBackendCertSubjKeyId() {
		return backendCertSubjKeyId;
	}

	/**
	 * The getter is marked required, yet this setter accepts null and nothing in the class rejects
	 * it. The required flag only documents the API model.
	 */
	public void setBackendCertSubjKeyId(String backendCertSubjKeyId) {
		this.backendCertSubjKeyId = backendCertSubjKeyId;
	}

	/**
	 * At most 16 bytes, which encode to at most 24 Base64 characters.
	 */
	public SecOCISInputV3 diagCertSerialNumber(String diagCertSerialNumber) {
		this.diagCertSerialNumber = diagCertSerialNumber;
		return this;
	}

	/**
	 * The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.
	 * @return diagCertSerialNumber
	 */
	@ApiModelProperty(required = true, value = "The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.")
	public String getDiagCertSerialNumber() {
		return diagCertSerialNumber;
	}

	public void setDiagCertSerialNumber(String diagCertSerialNumber) {
		this.diagCertSerialNumber = diagCertSerialNumber;
	}
	
	public SecOCISInputV3 ecuCertificate(String ecuCertificate) {
		this.ecuCertificate = ecuCertificate;
		return this;
	}
	
	/**
	 * Certificate bytes, Base64 encoded.
	 * @return ecuCertificate
	 */
	@ApiModelProperty(required = true, value = "Certificate bytes, Base64 encoded.")
	public String getEcuCertificate() {
		return ecuCertificate;
	}
	
	public void setEcuCertificate(String ecuCertificate) {
		this.ecuCertificate = ecuCertificate;
	}

	/**
	 * The 30-byte limit counts bytes, not Java chars, and nothing in this class checks it.
	 */
	public SecOCISInputV3 targetECU(String targetECU) {
		this.targetECU = targetECU;
		return this;
	}

	/**
	 * The target ECU. Maximum size of the field is 30 bytes.
	 * @return targetECU
	 */
	@ApiModelProperty(required = true, value = "The target ECU. Maximum size of the field is 30 bytes.")
	public String getTargetECU() {
		return targetECU;
	}

	public void setTargetECU(String targetECU) {
		this.targetECU = targetECU;
	}

	/**
	 * Nothing in this class checks the 17-character length; a shorter or longer string is stored
	 * as given.
	 */
	public SecOCISInputV3 targetVIN(String targetVIN) {
		this.targetVIN = targetVIN;
		return this;
	}

	/**
	 * The target VIN. The size of the field is 17 characters.
	 * @return targetVIN
	 */
	@ApiModelProperty(required = true, value = "The target VIN. The size of the field is 17 characters.")
	public String getTargetVIN() {
		return targetVIN;
	}

	public void setTargetVIN(String targetVIN) {
		this.targetVIN = targetVIN;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact runtime classes, so a subclass instance never equals this one.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SecOCISInputV3 secOCISInputV3 = (SecOCISInputV3) o;
		// Compares the Base64 text, not the decoded bytes. Two inputs holding the same bytes in
		// differently formatted encodings are therefore not equal.
		return Objects.equals(this.backendCertSubjKeyId, secOCISInputV3.backendCertSubjKeyId)
				&& Objects.equals(this.diagCertSerialNumber, secOCISInputV3.diagCertSerialNumber)
				&& Objects.equals(this.ecuCertificate, secOCISInputV3.ecuCertificate)
				&& Objects.equals(this.targetECU, secOCISInputV3.targetECU)
				&& Objects.equals(this.targetVIN, secOCISInputV3.targetVIN);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(backendCertSubjKeyId, diagCertSerialNumber, ecuCertificate, targetECU, targetVIN);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class SecOCISInputV3 {\n");

		sb.append("    backendCertSubjKeyId: ").append(toIndentedString(backendCertSubjKeyId)).append("\n");
		sb.append("    diagCertSerialNumber: ").append(toIndentedString(diagCertSerialNumber)).append("\n");
		sb.append("    ecuCertificate: ").append(toIndentedString(ecuCertificate)).append("\n");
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
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
