/*
 * Holds one certificate lookup result: certificate data, serial number, user role text, user role
 * number and an error message. All five are strings that Gson maps to and from the JSON keys named
 * in each SerializedName annotation. Each field can be filled by a fluent method that returns this
 * for chaining, by a plain setter, or by Gson during deserialization. Every field starts as null,
 * and a key missing from the JSON leaves its field null. equals, hashCode and toString all read
 * the same five fields, so a new field must be added to all three to keep them consistent.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CertificateWithSNAndUserRoleResult {
  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * errorMessage sits beside the data fields rather than replacing them. A record can therefore
   * carry both an error and data, or have every field null, and no method here checks which case
   * applies.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("userRole")
  private String userRole = null;

  @SerializedName("userRoleNumber")
  private String userRoleNumber = null;

  /**
   * Fluent setter: assigns the value, null included, and returns the same instance. For example,
   * new CertificateWithSNAndUserRoleResult().certificateData(c).serialNumber(s) gives one object
   * with both fields set and the other three still null.
   */
  public CertificateWithSNAndUserRoleResult certificateData(String certificateData) {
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

  public CertificateWithSNAndUserRoleResult errorMessage(String errorMessage) {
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

  public CertificateWithSNAndUserRoleResult serialNumber(String serialNumber) {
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

  public CertificateWithSNAndUserRoleResult userRole(String userRole) {
    this.userRole = userRole;
    return this;
  }

   /**
   * User Role Text as in specs: Supplier, Development ENHANCED, Production, After-Sales ENHANCED, After-Sales STANDARD, After-Sales BASIC, Internal Diagnostic Test ToolePTI Test Tool
   * @return userRole
  **/
  @ApiModelProperty(value = "User Role Text as in specs: Supplier, Development ENHANCED, Production, After-Sales ENHANCED, After-Sales STANDARD, After-Sales BASIC, Internal Diagnostic Test ToolePTI Test Tool")
  public String getUserRole() {
    return userRole;
  }

  public void setUserRole(String userRole) {
    this.userRole = userRole;
  }

  /**
   * userRoleNumber is kept as a String and never parsed, so any text the JSON carries is accepted
   * and equals compares it as text.
   */
  public CertificateWithSNAndUserRoleResult userRoleNumber(String userRoleNumber) {
    this.userRoleNumber = userRoleNumber;
    return this;
  }

   /**
   * User Role Number as in specs: 1, 2, 3, 4, 5, 67
   * @return userRoleNumber
  **/
  @ApiModelProperty(value = "User Role Number as in specs: 1, 2, 3, 4, 5, 67")
  public String getUserRoleNumber() {
    return userRoleNumber;
  }

  public void setUserRoleNumber(String userRoleNumber) {
    this.userRoleNumber = userRoleNumber;
  }


  /**
   * Two results are equal only when they have the same runtime class and all five fields match by
   * String.equals, with two nulls counting as equal. Because of the getClass test, an instance of
   * a subclass never equals an instance of this class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CertificateWithSNAndUserRoleResult certificateWithSNAndUserRoleResult = (CertificateWithSNAndUserRoleResult) o;
    return Objects.equals(this.certificateData, certificateWithSNAndUserRoleResult.certificateData) &&
        Objects.equals(this.errorMessage, certificateWithSNAndUserRoleResult.errorMessage) &&
        Objects.equals(this.serialNumber, certificateWithSNAndUserRoleResult.serialNumber) &&
        Objects.equals(this.userRole, certificateWithSNAndUserRoleResult.userRole) &&
        Objects.equals(this.userRoleNumber, certificateWithSNAndUserRoleResult.userRoleNumber);
  }

  /**
   * Hashes exactly the five fields equals compares, so equal objects always get equal hashes; a
   * null field contributes 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(certificateData, errorMessage, serialNumber, userRole, userRoleNumber);
  }


  /**
   * Builds a multi-line dump with one field per line, indented four spaces. For example, userRole
   * Supplier gives the line "    userRole: Supplier", and null fields print as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CertificateWithSNAndUserRoleResult {\n");
    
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
    // Renders null as the text null, so toString does not throw on unset fields.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so a multi-line value stays under its label: a, newline,
    // b becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
