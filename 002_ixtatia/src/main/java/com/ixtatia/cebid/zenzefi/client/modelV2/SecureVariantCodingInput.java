/*
 * Carries four string inputs for one request, each bound by Gson to the JSON key in its
 * @SerializedName annotation. Only backendSubjectKeyIdentifier and data carry required = true in
 * their Swagger descriptions; targetECU and targetVIN do not. This class itself treats all four
 * alike and leaves each null until set. Values go in through chaining methods or void setters, and
 * all four fields are compared, hashed and printed in one fixed order.
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * SecureVariantCodingInput
 */

public class SecureVariantCodingInput   {
  @SerializedName("backendSubjectKeyIdentifier")
  private String backendSubjectKeyIdentifier = null;

  @SerializedName("data")
  private String data = null;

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
    // Twenty bytes encode to 28 Base64 characters; the value is returned exactly as stored, with
    // no length check.
    return backendSubjectKeyIdentifier;
  }

  public void setBackendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
    this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
  }

  /**
   * data is a single Base64 string, so the bytes to be signed are encoded by the caller before
   * this call; the method stores the text unchanged.
   */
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
    // An object of a subclass is never equal here, because getClass() must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecureVariantCodingInput secureVariantCodingInput = (SecureVariantCodingInput) o;
    // Compares all four fields null-safely, so an object with only data set equals another only if
    // the other three fields are null in both.
    return Objects.equals(this.backendSubjectKeyIdentifier, secureVariantCodingInput.backendSubjectKeyIdentifier) &&
        Objects.equals(this.data, secureVariantCodingInput.data) &&
        Objects.equals(this.targetECU, secureVariantCodingInput.targetECU) &&
        Objects.equals(this.targetVIN, secureVariantCodingInput.targetVIN);
  }

  @Override
  public int hashCode() {
    // With all four fields null this gives 31^4 = 923521. Every field is mutable, so an instance
    // changed after being used as a hash key can no longer be looked up under its new hash.
    return Objects.hash(backendSubjectKeyIdentifier, data, targetECU, targetVIN);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecureVariantCodingInput {\n");
    
    sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier)).append("\n");
    // The data is printed in full, so this string grows with the size of the Base64 payload.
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
    return o.toString().replace("\n", "\n    ");
  }

}
