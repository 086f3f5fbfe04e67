/*
 * Carries the five string inputs of one request: a backend key identifier, a diagnostic
 * certificate serial number, an ECU certificate, and the target ECU and VIN. Gson maps each to the
 * JSON key in its SerializedName annotation. The Base64 and length rules in the getter comments
 * and the required flags are documentation only. No method here encodes, decodes or checks a
 * value, so callers must build each string in the right form before setting it. Fields can be
 * filled in any order through chaining methods or void setters, and equals, hashCode and toString
 * use all five.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecOCISInputV3 {
  /**
   * Expected as Base64 text: 20 raw bytes encode to 28 characters, with one padding sign at the
   * end.
   */
  @SerializedName("backendCertSubjKeyId")
  private String backendCertSubjKeyId = null;

  /**
   * Up to 16 raw bytes, which is at most 24 Base64 characters. For example, 16 bytes give 22
   * characters plus two padding signs, and 15 bytes give 20 characters with none.
   */
  @SerializedName("diagCertSerialNumber")
  private String diagCertSerialNumber = null;

  /**
   * Holds the whole certificate as one Base64 string; no length limit is stated for it here.
   */
  @SerializedName("ecuCertificate")
  private String ecuCertificate = null;

  /**
   * The limit counts bytes, so in an encoding where a character takes more than one byte, a name
   * reaches it with fewer than 30 characters. Nothing here checks it.
   */
  @SerializedName("targetECU")
  private String targetECU = null;

  /**
   * Nothing here checks the size, so a shorter or longer string is stored and serialized as is.
   */
  @SerializedName("targetVIN")
  private String targetVIN = null;

  /**
   * Returns this so several fields can be set in one chain, e.g. new
   * SecOCISInputV3().targetECU(e).targetVIN(v).
   */
  public SecOCISInputV3 backendCertSubjKeyId(String backendCertSubjKeyId) {
    this.backendCertSubjKeyId = backendCertSubjKeyId;
    return this;
  }

   /**
   * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
   * @return backendCertSubjKeyId
  **/
  @ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
  public String getBackendCertSubjKeyId() {
    return backendCertSubjKeyId;
  }

  public void setBackendCertSubjKeyId(String backendCertSubjKeyId) {
    this.backendCertSubjKeyId = backendCertSubjKeyId;
  }

  public SecOCISInputV3 diagCertSerialNumber(String diagCertSerialNumber) {
    this.diagCertSerialNumber = diagCertSerialNumber;
    return this;
  }

   /**
   * The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.
   * @return diagCertSerialNumber
  **/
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
  **/
  @ApiModelProperty(required = true, value = "Certificate bytes, Base64 encoded.")
  public String getEcuCertificate() {
    return ecuCertificate;
  }

  public void setEcuCertificate(String ecuCertificate) {
    this.ecuCertificate = ecuCertificate;
  }

  public SecOCISInputV3 targetECU(String targetECU) {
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

  public SecOCISInputV3 targetVIN(String targetVIN) {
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
   * Equal only for the exact same class with all five strings matching, where nulls on both sides
   * match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecOCISInputV3 secOCISInputV3 = (SecOCISInputV3) o;
    return Objects.equals(this.backendCertSubjKeyId, secOCISInputV3.backendCertSubjKeyId) &&
        Objects.equals(this.diagCertSerialNumber, secOCISInputV3.diagCertSerialNumber) &&
        Objects.equals(this.ecuCertificate, secOCISInputV3.ecuCertificate) &&
        Objects.equals(this.targetECU, secOCISInputV3.targetECU) &&
        Objects.equals(this.targetVIN, secOCISInputV3.targetVIN);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so objects that compare equal always hash alike.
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A null field prints as the word null; other values get four spaces after each line break.
    return o.toString().replace("\n", "\n    ");
  }
}
