/*
 * Carries three string fields, a subject key identifier, a ZK number and an error message, as a
 * Gson-bound data object keyed by the names in each @SerializedName. Fields start as null and can
 * be set through chaining methods that return this or through void setters. equals, hashCode and
 * toString all cover the same three fields.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ZkNoMappingResult.
 */
public class ZkNoMappingResult {
  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Kept as the string given. The 20-byte length in the getter's documentation is not checked
   * anywhere in this class, so any string or null is accepted.
   */
  @SerializedName("ski")
  private String ski = null;

  @SerializedName("zkNo")
  private String zkNo = null;

  public ZkNoMappingResult errorMessage(String errorMessage) {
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
   * Returns this so calls chain, e.g. new ZkNoMappingResult().ski(a).zkNo(b) sets both fields on
   * one object.
   */
  public ZkNoMappingResult ski(String ski) {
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

  public ZkNoMappingResult zkNo(String zkNo) {
    this.zkNo = zkNo;
    return this;
  }

   /**
   * The ZK number.
   * @return zkNo
  **/
  @ApiModelProperty(required = true, value = "The ZK number.")
  public String getZkNo() {
    return zkNo;
  }

  public void setZkNo(String zkNo) {
    this.zkNo = zkNo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZkNoMappingResult zkNoMappingResult = (ZkNoMappingResult) o;
    // Null fields on both sides count as equal here.
    return Objects.equals(this.errorMessage, zkNoMappingResult.errorMessage) &&
        Objects.equals(this.ski, zkNoMappingResult.ski) &&
        Objects.equals(this.zkNo, zkNoMappingResult.zkNo);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal results always hash alike.
    return Objects.hash(errorMessage, ski, zkNo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ZkNoMappingResult {\n");
    
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    ski: ").append(toIndentedString(ski)).append("\n");
    sb.append("    zkNo: ").append(toIndentedString(zkNo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as "null".
    if (o == null) {
      return "null";
    }
    // Continuation lines of a multi-line value get four extra spaces so they sit under the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
