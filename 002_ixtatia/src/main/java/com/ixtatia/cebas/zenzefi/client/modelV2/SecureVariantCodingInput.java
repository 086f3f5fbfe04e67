package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data for the generation of the secure variant coding.
 */

public class SecureVariantCodingInput {
  /**
   * 20 bytes in Base64 is 28 characters, ending in one '='. The class does not check this.
   */
  @SerializedName("backendSubjectKeyIdentifier")
  private String backendSubjectKeyIdentifier = null;

  /**
   * No length bound is given. Base64 turns 300 bytes into 400 characters.
   */
  @SerializedName("data")
  private String data = null;

  /**
   * The limit is in bytes, so non-ASCII characters leave room for fewer than 30 characters.
   */
  @SerializedName("targetECU")
  private String targetECU = null;

  /**
   * When present, the VIN is exactly 17 characters.
   */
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // getClass comparison keeps equals symmetric across subclasses.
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
    // Hashes the same four fields equals compares, and must stay in step with it.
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A null field prints as "null", and nested line breaks gain four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
