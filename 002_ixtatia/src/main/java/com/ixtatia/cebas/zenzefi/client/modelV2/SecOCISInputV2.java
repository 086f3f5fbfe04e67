/*
 * Carries the five string inputs of one request: a backend subject key identifier, a diagnostic
 * certificate serial number, an ECU certificate, a target ECU and a target VIN. ApiModelProperty
 * marks all five as required and documents their encodings and sizes, but the class enforces none
 * of this: every field starts null and every setter accepts any string. Gson maps the fields to
 * the JSON keys named in the annotations. equals, hashCode and toString compare and print all five
 * fields.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * SecOCISInputV2
 */

public class SecOCISInputV2 {
  /**
   * Holds Base64 text for a 20-byte identifier. Encoding 20 bytes gives 7 groups of 4 characters,
   * 28 characters in all, ending in one '=' because the last group carries only 2 bytes.
   */
  @SerializedName("backendCertSubjKeyId")
  private String backendCertSubjKeyId = null;

  /**
   * Holds Base64 text for at most 16 bytes, so at most 24 characters: 16 bytes fill 6 groups, and
   * the last group has one byte and two '=' characters.
   */
  @SerializedName("diagCertSerialNumber")
  private String diagCertSerialNumber = null;

  /**
   * Base64 text of the whole certificate; the annotation states no length limit for it.
   */
  @SerializedName("ecuCertificate")
  private String ecuCertificate = null;

  /**
   * The 30-byte limit is stated in bytes, so for non-ASCII text String.length() alone may not
   * match the byte count.
   */
  @SerializedName("targetECU")
  private String targetECU = null;

  /**
   * The annotation calls for exactly 17 characters, but any length is stored as given.
   */
  @SerializedName("targetVIN")
  private String targetVIN = null;

  /**
   * The fluent setters store the value and return this, so all five inputs can be set in one
   * chained expression.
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecOCISInputV2 secOCISInputV2 = (SecOCISInputV2) o;
    // Uses string equality field by field, and two null fields count as equal.
    return Objects.equals(this.backendCertSubjKeyId, secOCISInputV2.backendCertSubjKeyId) &&
        Objects.equals(this.diagCertSerialNumber, secOCISInputV2.diagCertSerialNumber) &&
        Objects.equals(this.ecuCertificate, secOCISInputV2.ecuCertificate) &&
        Objects.equals(this.targetECU, secOCISInputV2.targetECU) &&
        Objects.equals(this.targetVIN, secOCISInputV2.targetVIN);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects share a hash code.
    return Objects.hash(backendCertSubjKeyId, diagCertSerialNumber, ecuCertificate, targetECU, targetVIN);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecOCISInputV2 {\n");

    // The full Base64 certificate text appears in this output unchanged, so the string can be
    // long.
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
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each newline, so multi-line values stay aligned under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
