/*
 * Holds the outcome of one part number mapping as three plain strings: the part number, the ski
 * value and an error message. Gson reads and writes each under the JSON key in its SerializedName
 * annotation. Each field can be filled through a chaining method that returns this or through a
 * void setter; both write the same field, so whichever call comes last wins. equals, hashCode and
 * toString all cover the same three fields.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * PartNumberMappingResult
 */

public class PartNumberMappingResult {
  /**
   * Stays null when the JSON has no errorMessage key or nothing sets it, since no method here
   * fills it on its own.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("partNumber")
  private String partNumber = null;

  @SerializedName("ski")
  private String ski = null;

  /**
   * Returns this so calls can chain, e.g. new PartNumberMappingResult().partNumber(p).ski(s) fills
   * two fields in one expression.
   */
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
    // The required flag in the annotation only documents the API and nothing here enforces it, so
    // this can still return null.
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
    // The 20-byte length and Base64 form are not checked here; the string comes back exactly as it
    // was set or read.
    return ski;
  }

  public void setSki(String ski) {
    this.ski = ski;
  }


  /**
   * Matches only objects of the exact same runtime class, so a subclass instance is never equal to
   * this one. It then compares all three fields, where two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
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

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(errorMessage, partNumber, ski);
  }


  @Override
  public String toString() {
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces to the right so a multi-line value lines up
    // under its label, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
