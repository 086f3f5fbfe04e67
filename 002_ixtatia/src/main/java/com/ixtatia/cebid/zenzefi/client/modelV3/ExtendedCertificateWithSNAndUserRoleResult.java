/*
 * Holds a certificate lookup result that adds a user role to the certificate data. It carries the
 * Base64 certificate and serial number, the backend part number, an error message, and the role
 * both as text and as a number. Gson maps the six strings to and from JSON using the
 * @SerializedName keys. Each field is written by a chained method that returns this or by a
 * setter, read by a getter, and no field is linked to any other. equals, hashCode and toString
 * cover all six fields in declaration order.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ExtendedCertificateWithSNAndUserRoleResult {
  @SerializedName("backendPartNumber")
  private String backendPartNumber = null;

  @SerializedName("certificateData")
  private String certificateData = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  /**
   * userRole and userRoleNumber are two independent strings, and setting one neither updates nor
   * checks the other. A caller that needs them to agree must set both.
   */
  @SerializedName("userRole")
  private String userRole = null;

  /**
   * userRoleNumber is a String, not an int, so a value such as "3" is compared as text in equals,
   * and any numeric use needs parsing by the caller.
   */
  @SerializedName("userRoleNumber")
  private String userRoleNumber = null;

  public ExtendedCertificateWithSNAndUserRoleResult backendPartNumber(String backendPartNumber) {
    this.backendPartNumber = backendPartNumber;
    return this;
  }

   /**
   * Part number value of backend parent
   * @return backendPartNumber
  **/
  @ApiModelProperty(value = "Part number value of backend parent")
  public String getBackendPartNumber() {
    return backendPartNumber;
  }

  public void setBackendPartNumber(String backendPartNumber) {
    this.backendPartNumber = backendPartNumber;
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

  /**
   * Accepts any string, because the role names listed in the getter's annotation are not enforced.
   * The exact text matters for equals, since "Production" and "production" differ.
   */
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
   * Stores the number text unchecked, with no range or digit test.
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Rejects null, other types and subclasses, which keeps equals symmetric.
      return false;
    }
    ExtendedCertificateWithSNAndUserRoleResult extendedCertificateWithSNAndUserRoleResult = (ExtendedCertificateWithSNAndUserRoleResult) o;
    // Every one of the six fields must match. For example, two results that differ only in
    // userRoleNumber, "1" against "01", are unequal because the values are compared as strings.
    return Objects.equals(this.backendPartNumber, extendedCertificateWithSNAndUserRoleResult.backendPartNumber) &&
        Objects.equals(this.certificateData, extendedCertificateWithSNAndUserRoleResult.certificateData) &&
        Objects.equals(this.errorMessage, extendedCertificateWithSNAndUserRoleResult.errorMessage) &&
        Objects.equals(this.serialNumber, extendedCertificateWithSNAndUserRoleResult.serialNumber) &&
        Objects.equals(this.userRole, extendedCertificateWithSNAndUserRoleResult.userRole) &&
        Objects.equals(this.userRoleNumber, extendedCertificateWithSNAndUserRoleResult.userRoleNumber);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, in the same order, so objects that are
    // equal always share a hash code.
    return Objects.hash(backendPartNumber, certificateData, errorMessage, serialNumber, userRole, userRoleNumber);
  }


  @Override
  public String toString() {
    // Builds a multi-line description with the class name on the first line and one indented line
    // per field, including the full certificate text.
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedCertificateWithSNAndUserRoleResult {\n");
    
    sb.append("    backendPartNumber: ").append(toIndentedString(backendPartNumber)).append("\n");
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
    if (o == null) {
      return "null";
    }
    // Shifts continuation lines of a value four spaces right; a value with no newlines comes back
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

    
}
