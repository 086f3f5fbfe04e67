/*
 * Holds the five string values of a request body that Gson maps to and from JSON, each field bound
 * to the key named in its @SerializedName annotation. Values go in through the fluent methods,
 * which assign and return the same instance so calls can be chained, or through the plain setters;
 * the getters only read back what was stored. Nothing in the class decodes, checks lengths or
 * enforces the required flags shown to Swagger, so callers must supply strings already in the
 * documented form. equals, hashCode and toString all walk the same five fields in the same order.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecOCISInput {
  /**
   * Every field starts as null, so a key missing from the JSON or never set stays null, and by
   * Gson's default null fields are left out when the object is serialized.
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
   * Fluent setter: stores the value and returns this, so new
   * SecOCISInput().targetECU(a).targetVIN(b) fills two fields in one expression on one object.
   */
  public SecOCISInput backendCertSubjKeyId(String backendCertSubjKeyId) {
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

  public SecOCISInput diagCertSerialNumber(String diagCertSerialNumber) {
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

  public SecOCISInput ecuCertificate(String ecuCertificate) {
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

  public SecOCISInput targetECU(String targetECU) {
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

  /**
   * Of the five getters, only getTargetVIN's annotation leaves out required = true, so a null VIN
   * fits the documented contract while the other four do not.
   */
  public SecOCISInput targetVIN(String targetVIN) {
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
    // The same reference short-circuits to true before any field is compared.
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // SecOCISInput, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecOCISInput secOCISInput = (SecOCISInput) o;
    // Objects.equals counts two nulls as equal, so two instances with nothing set compare equal,
    // and string values must match exactly, case included.
    return Objects.equals(this.backendCertSubjKeyId, secOCISInput.backendCertSubjKeyId) &&
        Objects.equals(this.diagCertSerialNumber, secOCISInput.diagCertSerialNumber) &&
        Objects.equals(this.ecuCertificate, secOCISInput.ecuCertificate) &&
        Objects.equals(this.targetECU, secOCISInput.targetECU) &&
        Objects.equals(this.targetVIN, secOCISInput.targetVIN);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes; with all
    // five null the result is 31^5 = 28629151. Since every field is mutable, changing one after
    // the object is put in a hash-based collection changes its hash.
    return Objects.hash(backendCertSubjKeyId, diagCertSerialNumber, ecuCertificate, targetECU, targetVIN);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecOCISInput {\n");
    
    // Each field becomes one line of four spaces, name, colon and value, so an unset field prints
    // as the text null.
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
    // A null value becomes the text "null" instead of throwing; otherwise every newline in the
    // value's own toString gains four spaces, keeping multi-line values aligned under their field
    // name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
