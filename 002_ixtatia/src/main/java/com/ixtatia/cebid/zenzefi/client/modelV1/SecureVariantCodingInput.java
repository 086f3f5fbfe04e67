/*
 * Bundles data to be signed, held as Base64 text, with a backend key identifier and an optional
 * ECU name and VIN, as a JSON data object for Gson. Only backendSubjectKeyIdentifier and data are
 * marked required in the Swagger annotations, and that flag documents the API without being
 * checked here. Chaining methods and void setters write the same fields, and equals, hashCode and
 * toString use all four.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecureVariantCodingInput   {
  
  /**
   * The field doc expects 20 bytes in Base64, which is 28 characters with padding; the setters
   * accept any string, including null.
   */
  @SerializedName("backendSubjectKeyIdentifier")
  private String backendSubjectKeyIdentifier = null;

  /**
   * Kept as the Base64 string and not decoded here; for example, 3 bytes of data arrive as 4
   * characters and 4 bytes as 8.
   */
  @SerializedName("data")
  private String data = null;

  /**
   * Unlike the same field in SecOCISInputV1, targetECU is not marked required here.
   */
  @SerializedName("targetECU")
  private String targetECU = null;

  @SerializedName("targetVIN")
  private String targetVIN = null;

  public SecureVariantCodingInput backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
    this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
    return this;
  }

   /**
   * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
   * @return backendSubjectKeyIdentifier
  **/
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
  **/
  @ApiModelProperty(required = true, value = "Base64 representation of the data to be signed.")
  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  public SecureVariantCodingInput targetECU(String targetECU) {
    this.targetECU = targetECU;
    return this;
  }

   /**
   * The target ECU. Maximum size of the field is 30 bytes.
   * @return targetECU
  **/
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
      return false;
    }
    SecureVariantCodingInput secureVariantCodingInput = (SecureVariantCodingInput) o;
    // Two inputs are equal only when all four strings match, and two nulls count as a match.
    return Objects.equals(this.backendSubjectKeyIdentifier, secureVariantCodingInput.backendSubjectKeyIdentifier) &&
        Objects.equals(this.data, secureVariantCodingInput.data) &&
        Objects.equals(this.targetECU, secureVariantCodingInput.targetECU) &&
        Objects.equals(this.targetVIN, secureVariantCodingInput.targetVIN);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal inputs share a hash.
    return Objects.hash(backendSubjectKeyIdentifier, data, targetECU, targetVIN);
  }


  @Override
  public String toString() {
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts any continuation lines four spaces under their field; a single-line string passes
    // through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
