/*
 * Carries the three inputs of a signature request as a plain data object that Gson maps to and
 * from JSON. Each value can be written through a chained method or a setter and read through a
 * getter. The equals, hashCode and toString methods each use all three fields.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ZenZefiCreateSignatureInput
 */

public class ZenZefiCreateSignatureInput {
  /**
   * Stored as the String given, with no Base64 decoding or format check in this class.
   */
  @SerializedName("codingData")
  private String codingData = null;

  @SerializedName("targetECU")
  private String targetECU = null;

  @SerializedName("targetVIN")
  private String targetVIN = null;

  public ZenZefiCreateSignatureInput codingData(String codingData) {
    this.codingData = codingData;
    return this;
  }

   /**
   * Base64 representation of the coding data to be signed.
   * @return codingData
  **/
  @ApiModelProperty("Base64 representation of the coding data to be signed.")
  public String getCodingData() {
    return codingData;
  }

  /**
   * Stores any value, null included; no length or content rule is applied here.
   */
  public void setCodingData(String codingData) {
    this.codingData = codingData;
  }

  public ZenZefiCreateSignatureInput targetECU(String targetECU) {
    this.targetECU = targetECU;
    return this;
  }

   /**
   * The target ECU. Maximum size of the field is 30 bytes.
   * @return targetECU
  **/
  @ApiModelProperty("The target ECU. Maximum size of the field is 30 bytes.")
  public String getTargetECU() {
    return targetECU;
  }

  /**
   * The 30-byte limit in the getter's comment is not enforced here, so a longer value is stored as
   * given.
   */
  public void setTargetECU(String targetECU) {
    this.targetECU = targetECU;
  }

  public ZenZefiCreateSignatureInput targetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
    return this;
  }

   /**
   * The target VIN. The size of the field is 17 characters.
   * @return targetVIN
  **/
  @ApiModelProperty("The target VIN. The size of the field is 17 characters.")
  public String getTargetVIN() {
    return targetVIN;
  }

  /**
   * A value of any length is stored; nothing here checks the 17-character size.
   */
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
    ZenZefiCreateSignatureInput zenZefiCreateSignatureInput = (ZenZefiCreateSignatureInput) o;
    // Equal only when codingData, targetECU and targetVIN all match, with two nulls counting as
    // equal.
    return Objects.equals(this.codingData, zenZefiCreateSignatureInput.codingData) &&
        Objects.equals(this.targetECU, zenZefiCreateSignatureInput.targetECU) &&
        Objects.equals(this.targetVIN, zenZefiCreateSignatureInput.targetVIN);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals so equal inputs hash alike.
    return Objects.hash(codingData, targetECU, targetVIN);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ZenZefiCreateSignatureInput {\n");
    
    // Appends the whole codingData text, so the length of the output grows with the data.
    sb.append("    codingData: ").append(toIndentedString(codingData)).append("\n");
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
    // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
