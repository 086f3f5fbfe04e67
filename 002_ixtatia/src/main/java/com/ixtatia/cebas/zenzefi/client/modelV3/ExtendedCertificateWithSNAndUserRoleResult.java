/*
 * Holds a certificate result that also names a user role. It has six strings in all: the encoded
 * certificate data, its serial number, a backend number, an error message, and the role as both
 * text and number, each mapped to a JSON key of the same name by Gson. The fluent methods assign
 * and return this, so a result can be built in one chain, while the setters assign without
 * returning. userRole and userRoleNumber are stored independently, so nothing keeps the text and
 * the number in agreement. equals, hashCode and toString cover all six fields, and a new field
 * must be added to each of them.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ExtendedCertificateWithSNAndUserRoleResult {
  @SerializedName("backendZkNo")
  private String backendZkNo = null;

  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * Set or left null on its own; the data fields are not cleared or checked when a message is
   * present.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  /**
   * Free text that is not checked against the role names listed on the getter, so any string is
   * accepted.
   */
  @SerializedName("userRole")
  private String userRole = null;

  /**
   * Kept as a String and not an int, so equals compares it as text: "3" and "03" count as
   * different roles.
   */
  @SerializedName("userRoleNumber")
  private String userRoleNumber = null;

  public ExtendedCertificateWithSNAndUserRoleResult backendZkNo(String backendZkNo) {
    this.backendZkNo = backendZkNo;
    return this;
  }

   /**
   * ZK Number value of backend parent
   * @return backendZkNo
  **/
  @ApiModelProperty(value = "ZK Number value of backend parent")
  public String getBackendZkNo() {
    return backendZkNo;
  }

  public void setBackendZkNo(String backendZkNo) {
    this.backendZkNo = backendZkNo;
  }

  public ExtendedCertificateWithSNAndUserRoleResult certificateData(String certificateData) {
    this.certificateData = certificateData;
    return this;
  }

   /**
   * Certificate encoded bytes in base64 format
   * @return certificateData
  **/
  @ApiModelProperty(value = "Certificate encoded bytes in base64 format")
  public String getCertificateData() {
    return certificateData;
  }

  public void setCertificateData(String certificateData) {
    this.certificateData = certificateData;
  }

  public ExtendedCertificateWithSNAndUserRoleResult errorMessage(String errorMessage) {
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
   * Stores the Base64 serial number unchanged; no length or encoding check is made.
   */
  public ExtendedCertificateWithSNAndUserRoleResult serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Serial number encoded bytes in base64 format
   * @return serialNumber
  **/
  @ApiModelProperty(value = "Serial number encoded bytes in base64 format")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public ExtendedCertificateWithSNAndUserRoleResult userRole(String userRole) {
    this.userRole = userRole;
    return this;
  }

   /**
   * User Role Text as in specs: Supplier, Development ENHANCED, Production, After-Sales ENHANCED, After-Sales STANDARD, After-Sales BASIC, Internal Diagnostic Test Tool, ePTI Test Tool
   * @return userRole
  **/
  @ApiModelProperty(value = "User Role Text as in specs: Supplier, Development ENHANCED, Production, After-Sales ENHANCED, After-Sales STANDARD, After-Sales BASIC, Internal Diagnostic Test Tool, ePTI Test Tool")
  public String getUserRole() {
    return userRole;
  }

  public void setUserRole(String userRole) {
    this.userRole = userRole;
  }

  /**
   * Setting the number does not update userRole, and setting userRole does not update the number;
   * callers must set both to keep them consistent.
   */
  public ExtendedCertificateWithSNAndUserRoleResult userRoleNumber(String userRoleNumber) {
    this.userRoleNumber = userRoleNumber;
    return this;
  }

   /**
   * User Role Number as in specs: 1, 2, 3, 4, 5, 6, 7
   * @return userRoleNumber
  **/
  @ApiModelProperty(value = "User Role Number as in specs: 1, 2, 3, 4, 5, 6, 7")
  public String getUserRoleNumber() {
    return userRoleNumber;
  }

  public void setUserRoleNumber(String userRoleNumber) {
    this.userRoleNumber = userRoleNumber;
  }


  /**
   * Requires the exact same class and equal values in all six fields, and treats two nulls as
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExtendedCertificateWithSNAndUserRoleResult extendedCertificateWithSNAndUserRoleResult = (ExtendedCertificateWithSNAndUserRoleResult) o;
    return Objects.equals(this.backendZkNo, extendedCertificateWithSNAndUserRoleResult.backendZkNo) &&
        Objects.equals(this.certificateData, extendedCertificateWithSNAndUserRoleResult.certificateData) &&
        Objects.equals(this.errorMessage, extendedCertificateWithSNAndUserRoleResult.errorMessage) &&
        Objects.equals(this.serialNumber, extendedCertificateWithSNAndUserRoleResult.serialNumber) &&
        Objects.equals(this.userRole, extendedCertificateWithSNAndUserRoleResult.userRole) &&
        Objects.equals(this.userRoleNumber, extendedCertificateWithSNAndUserRoleResult.userRoleNumber);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal results always share a hash code.
    return Objects.hash(backendZkNo, certificateData, errorMessage, serialNumber, userRole, userRoleNumber);
  }


  @Override
  public String toString() {
    // Writes one labelled line per field between a class header and a closing brace; a result with
    // only userRoleNumber set to 2 shows that value and prints null for the other five.
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedCertificateWithSNAndUserRoleResult {\n");
    
    sb.append("    backendZkNo: ").append(toIndentedString(backendZkNo)).append("\n");
    sb.append("    certificateData: ").append(toIndentedString(certificateData)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    userRole: ").append(toIndentedString(userRole)).append("\n");
    sb.append("    userRoleNumber: ").append(toIndentedString(userRoleNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null, so partly filled results can still be logged.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first by four spaces so that multi-line values stay indented
    // under their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
