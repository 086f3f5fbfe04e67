/*
 * Carries one certificate result as a mutable object mapped to JSON by Gson. It holds the encoded
 * certificate, its serial number, a user role given both as text and as a number, and an error
 * message. Every field is a String, set either through chaining methods that return the object or
 * through plain setters, and read through getters. equals and hashCode compare and hash all five
 * fields, and toString lists them one per line.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * This class model certificate with SN and user role.
 **/
public class CertificateWithSNAndUserRoleResult {

  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * Nothing in this class ties errorMessage to the other fields; a result may carry an error
   * message and certificate data together, or neither of them.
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
   * Stores the text as given: the Base64 form described on the getter is not checked or decoded
   * here.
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

  /**
   * Kept as encoded text like certificateData, so two results with the same serial bytes but
   * different encodings of them would not be equal.
   */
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
   * Kept as text rather than a number, so "1" and " 1" differ for equals and hashCode, and nothing
   * checks that it matches the userRole text.
   */
  public CertificateWithSNAndUserRoleResult userRoleNumber(String userRoleNumber) {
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
   * Requires the exact class and all five strings to match through Objects.equals, where two nulls
   * count as equal and letter case matters.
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
   * Hashes the same five fields that equals compares, so results that are equal always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(certificateData, errorMessage, serialNumber, userRole, userRoleNumber);
  }


  /**
   * Includes every field in full, so the whole encoded certificate and any error message appear in
   * the returned text.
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
    if (o == null) {
      return "null";
    }
    // For example "a\nb" becomes "a\n    b"; a null field prints as the text null instead of
    // throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
