/*
 * Carries five string inputs for one request, each bound by Gson to the JSON key in its
 * @SerializedName annotation. Each field can be set by a chaining method that returns this
 * instance or by a void setter. Both write the same field, so the last call wins. Every field
 * starts null, and nothing here checks the Base64 form or the byte lengths that the getter
 * descriptions give. equals, hashCode and toString each read all five fields, so any new field
 * must be added to all three.
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * SecOCISInputV2
 */

public class SecOCISInputV2   {
  /**
   * Gson uses the annotated key, not the Java field name, on the wire, so renaming the field alone
   * leaves the JSON unchanged.
   */
  @SerializedName("backendCertSubjKeyId")
  private String backendCertSubjKeyId = null;

  @SerializedName("diagCertSerialNumber")
  private String diagCertSerialNumber = null;

  @SerializedName("ecuCertificate")
  private String ecuCertificate = null;

  @SerializedName("targetECU")
  private String targetECU = null;

  @SerializedName("targetVIN")
  private String targetVIN = null;

  /**
   * Returns the same object, not a copy, so calls can be chained, as in new
   * SecOCISInputV2().backendCertSubjKeyId(a).targetVIN(b).
   */
  public SecOCISInputV2 backendCertSubjKeyId(String backendCertSubjKeyId) {
    this.backendCertSubjKeyId = backendCertSubjKeyId;
    return this;
  }

  /**
   * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
   * @return backendCertSubjKeyId
  **/
  @ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
  public String getBackendCertSubjKeyId() {
    // The stated 20 bytes come to 28 Base64 characters: six full 4-character groups, then one more
    // group padded with a single '='. Any string, including null, is stored and returned as given.
    return backendCertSubjKeyId;
  }

  public void setBackendCertSubjKeyId(String backendCertSubjKeyId) {
    this.backendCertSubjKeyId = backendCertSubjKeyId;
  }

  public SecOCISInputV2 diagCertSerialNumber(String diagCertSerialNumber) {
    this.diagCertSerialNumber = diagCertSerialNumber;
    return this;
  }

  /**
   * The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.
   * @return diagCertSerialNumber
  **/
  @ApiModelProperty(required = true, value = "The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.")
  public String getDiagCertSerialNumber() {
    // At most 16 bytes encode to at most 24 Base64 characters; exactly 16 bytes give 24 characters
    // ending in two '=' of padding. No length is enforced here.
    return diagCertSerialNumber;
  }

  public void setDiagCertSerialNumber(String diagCertSerialNumber) {
    this.diagCertSerialNumber = diagCertSerialNumber;
  }

  public SecOCISInputV2 ecuCertificate(String ecuCertificate) {
    this.ecuCertificate = ecuCertificate;
    return this;
  }

  /**
   * Certificate bytes, Base64 encoded.
   * @return ecuCertificate
  **/
  @ApiModelProperty(required = true, value = "Certificate bytes, Base64 encoded.")
  public String getEcuCertificate() {
    return ecuCertificate;
  }

  public void setEcuCertificate(String ecuCertificate) {
    this.ecuCertificate = ecuCertificate;
  }

  public SecOCISInputV2 targetECU(String targetECU) {
    this.targetECU = targetECU;
    return this;
  }

  /**
   * The target ECU. Maximum size of the field is 30 bytes.
   * @return targetECU
  **/
  @ApiModelProperty(required = true, value = "The target ECU. Maximum size of the field is 30 bytes.")
  public String getTargetECU() {
    return targetECU;
  }

  public void setTargetECU(String targetECU) {
    this.targetECU = targetECU;
  }

  public SecOCISInputV2 targetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
    return this;
  }

  /**
   * The target VIN. The size of the field is 17 characters.
   * @return targetVIN
  **/
  @ApiModelProperty(required = true, value = "The target VIN. The size of the field is 17 characters.")
  public String getTargetVIN() {
    return targetVIN;
  }

  public void setTargetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
  }


  /**
   * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
   * SecOCISInputV2, even with the same field values.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecOCISInputV2 secOCISInputV2 = (SecOCISInputV2) o;
    // Objects.equals treats two nulls as equal, so two freshly built objects with no field set
    // compare equal.
    return Objects.equals(this.backendCertSubjKeyId, secOCISInputV2.backendCertSubjKeyId) &&
        Objects.equals(this.diagCertSerialNumber, secOCISInputV2.diagCertSerialNumber) &&
        Objects.equals(this.ecuCertificate, secOCISInputV2.ecuCertificate) &&
        Objects.equals(this.targetECU, secOCISInputV2.targetECU) &&
        Objects.equals(this.targetVIN, secOCISInputV2.targetVIN);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals, so equal objects hash alike; with all five null the
    // result is 31^5 = 28629151.
    return Objects.hash(backendCertSubjKeyId, diagCertSerialNumber, ecuCertificate, targetECU, targetVIN);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecOCISInputV2 {\n");
    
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Only \n is replaced, so a \r\n break keeps its \r before the four added spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
