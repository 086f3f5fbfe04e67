/*
 * Holds one part number mapping result: a part number, a subject key identifier as base64 text,
 * and an error message. Gson binds each field to the JSON key named in its @SerializedName. Fields
 * are set by chained fluent methods or by setters. equals, hashCode and toString all cover the
 * same three fields.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PartNumberMappingResult   {
  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("partNumber")
  private String partNumber = null;

  /**
   * The required flag and 20-byte length in the annotation are Swagger metadata only. This field
   * and its setter accept any string, including null.
   */
  @SerializedName("ski")
  private String ski = null;

  public PartNumberMappingResult errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

   /**
   * Get errorMessage
   * @return errorMessage
  **/
  @ApiModelProperty(value = "")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * Returns this so that partNumber and ski can be set in one chained expression on a new
   * instance.
   */
  public PartNumberMappingResult partNumber(String partNumber) {
    this.partNumber = partNumber;
    return this;
  }

   /**
   * The part number.
   * @return partNumber
  **/
  @ApiModelProperty(required = true, value = "The part number.")
  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  public PartNumberMappingResult ski(String ski) {
    this.ski = ski;
    return this;
  }

   /**
   * The Subject Key Identifier. It is sent as Base64 encoded bytes, and the length must be 20 bytes.
   * @return ski
  **/
  @ApiModelProperty(required = true, value = "The Subject Key Identifier. It is sent as Base64 encoded bytes, and the length must be 20 bytes.")
  public String getSki() {
    return ski;
  }

  public void setSki(String ski) {
    this.ski = ski;
  }


  /**
   * Checks the exact class first, then compares the three fields with Objects.equals. Two results
   * that both lack an error message but share part number and ski are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PartNumberMappingResult partNumberMappingResult = (PartNumberMappingResult) o;
    return Objects.equals(this.errorMessage, partNumberMappingResult.errorMessage) &&
        Objects.equals(this.partNumber, partNumberMappingResult.partNumber) &&
        Objects.equals(this.ski, partNumberMappingResult.ski);
  }

  /**
   * Objects.hash over the same three fields that equals compares, with a null field contributing
   * 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(errorMessage, partNumber, ski);
  }

  @Override
  public String toString() {
    // Prints errorMessage, partNumber and ski one per line, so an unset field shows as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class PartNumberMappingResult {\n");

    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    partNumber: ").append(toIndentedString(partNumber)).append("\n");
    sb.append("    ski: ").append(toIndentedString(ski)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
