/*
 * Carries a request to sign variant coding data: a backend key identifier and the data itself as
 * Base64 strings, plus an optional target ECU and VIN. Gson maps each field to the JSON key in its
 * SerializedName annotation. Values are stored exactly as given; nothing here decodes the Base64
 * or checks a length. Fields can be set in any order through chaining methods that return this or
 * through void setters. equals, hashCode and toString cover all four fields.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecureVariantCodingInput {
  /**
   * Expected as Base64 of 20 bytes, which is 28 characters with one padding sign. The class stores
   * whatever string it gets.
   */
  @SerializedName("backendSubjectKeyIdentifier")
  private String backendSubjectKeyIdentifier = null;

  /**
   * The bytes this text stands for are never decoded here, so invalid Base64 passes through
   * unchanged.
   */
  @SerializedName("data")
  private String data = null;

  /**
   * Unlike the identifier and data, this field and targetVIN are not marked required in their
   * annotations, so null is an expected value for both.
   */
  @SerializedName("targetECU")
  private String targetECU = null;

  @SerializedName("targetVIN")
  private String targetVIN = null;

  /**
   * Returns this for chaining, e.g. new
   * SecureVariantCodingInput().data(d).backendSubjectKeyIdentifier(k).
   */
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


  /**
   * Rejects null and any other runtime class, including subclasses. It then compares the four
   * strings, where two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecureVariantCodingInput secureVariantCodingInput = (SecureVariantCodingInput) o;
    return Objects.equals(this.backendSubjectKeyIdentifier, secureVariantCodingInput.backendSubjectKeyIdentifier) &&
        Objects.equals(this.data, secureVariantCodingInput.data) &&
        Objects.equals(this.targetECU, secureVariantCodingInput.targetECU) &&
        Objects.equals(this.targetVIN, secureVariantCodingInput.targetVIN);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, so equal objects share a hash code.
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
    // Shifts each following line four spaces right; a single-line value comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
