/*
 * Carries the input for one request as five strings: two identifiers and a certificate that the
 * field docs describe as Base64 text, plus an ECU name and a VIN. Gson reads and writes them under
 * the SerializedName keys, while the ApiModelProperty annotations only feed the Swagger
 * documentation. Four fields are marked required there, but nothing here checks presence, length
 * or encoding. Each field has a chaining method that returns this and a void setter, and both
 * assign the same field; equals, hashCode and toString use all five fields.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecOCISInputV1 {


  /**
   * The field doc expects 20 bytes, which is 28 characters in padded Base64: 20 bytes make 7
   * groups of up to 3 bytes, and each group is written as 4 characters.
   */
  @SerializedName("backendCertSubjKeyId")
  private String backendCertSubjKeyId = null;

  /**
   * At most 16 bytes per the doc, so at most 24 padded Base64 characters; a 1-byte serial encodes
   * as 4 characters ending in two padding signs.
   */
  @SerializedName("diagCertSerialNumber")
  private String diagCertSerialNumber = null;

  @SerializedName("ecuCertificate")
  private String ecuCertificate = null;

  @SerializedName("targetECU")
  private String targetECU = null;

  /**
   * The only field not marked required in the Swagger docs; it stays null unless it is set, and
   * prints as null in toString.
   */
  @SerializedName("targetVIN")
  private String targetVIN = null;

  /**
   * The chaining form builds the whole input in one expression, for example new
   * SecOCISInputV1().targetECU(ecu).targetVIN(vin).
   */
  public SecOCISInputV1 backendCertSubjKeyId(String backendCertSubjKeyId) {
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

  public SecOCISInputV1 diagCertSerialNumber(String diagCertSerialNumber) {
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

  public SecOCISInputV1 ecuCertificate(String ecuCertificate) {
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

  public SecOCISInputV1 targetECU(String targetECU) {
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

  public SecOCISInputV1 targetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
    return this;
  }

   /**
   * The target VIN. The size of the field is 17 characters.
   * @return targetVIN
  **/
  @ApiModelProperty(value = "The target VIN. The size of the field is 17 characters.")
  public String getTargetVIN() {
    return targetVIN;
  }

  public void setTargetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Compares exact classes, so equality never holds between this class and a subclass.
      return false;
    }
    SecOCISInputV1 secOCISInputV1 = (SecOCISInputV1) o;
    return Objects.equals(this.backendCertSubjKeyId, secOCISInputV1.backendCertSubjKeyId) &&
        Objects.equals(this.diagCertSerialNumber, secOCISInputV1.diagCertSerialNumber) &&
        Objects.equals(this.ecuCertificate, secOCISInputV1.ecuCertificate) &&
        Objects.equals(this.targetECU, secOCISInputV1.targetECU) &&
        Objects.equals(this.targetVIN, secOCISInputV1.targetVIN);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal inputs share a hash.
    return Objects.hash(backendCertSubjKeyId, diagCertSerialNumber, ecuCertificate, targetECU, targetVIN);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecOCISInputV1 {\n");
    
    sb.append("    backendCertSubjKeyId: ").append(toIndentedString(backendCertSubjKeyId)).append("\n");
    sb.append("    diagCertSerialNumber: ").append(toIndentedString(diagCertSerialNumber)).append("\n");
    // The certificate string is printed whole, with no shortening.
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
    // Values with no line break pass through unchanged; after any break, four spaces are added so
    // continuation lines sit under the field.
    return o.toString().replace("\n", "\n    ");
  }

}
