/*
 * Holds the result of one ECU sign request as five strings and a Long expiration date, each read
 * and written under its @SerializedName key. Fields are filled either through fluent methods that
 * return this, so a result can be built in one chained expression, or through plain setters, and
 * getters return the stored value unchanged. equals and hashCode both cover all six fields, and
 * toString prints each field on its own indented line through toIndentedString. No method checks
 * that the certificate data or the error message is present, so both may be set, or neither.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Result of an ECU sign request: backend ZK number, ECU certificate, serial number, signature
 * and expiration date, or an error message. All fields start null.
 */
public class ExtendedEcuSignRequestResult {

  /**
   * Kept as a string; nothing here parses or checks the ZK number.
   */
  @SerializedName("backendZkNo")
  private String backendZkNo = null;

  @SerializedName("ecuCertificate")
  private String ecuCertificate = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Boxed Long, so an expiration date that was never set stays null rather than reading as 0.
   */
  @SerializedName("expirationDate")
  private Long expirationDate = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("signature")
  private String signature = null;

  /**
   * Returns this so calls chain, e.g. new
   * ExtendedEcuSignRequestResult().ecuCertificate(c).serialNumber(s).signature(g) sets three
   * fields in one expression.
   */
  public ExtendedEcuSignRequestResult backendZkNo(String backendZkNo) {
    this.backendZkNo = backendZkNo;
    return this;
  }

  @ApiModelProperty("ZK number value of backend parent")
  public String getBackendZkNo() {
    return backendZkNo;
  }

  public void setBackendZkNo(String backendZkNo) {
    this.backendZkNo = backendZkNo;
  }

  public ExtendedEcuSignRequestResult ecuCertificate(String ecuCertificate) {
    this.ecuCertificate = ecuCertificate;
    return this;
  }

  /**
   * The empty annotation value leaves this getter without a description.
   */
  @ApiModelProperty("")
  public String getEcuCertificate() {
    return ecuCertificate;
  }

  public void setEcuCertificate(String ecuCertificate) {
    this.ecuCertificate = ecuCertificate;
  }

  public ExtendedEcuSignRequestResult errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  @ApiModelProperty("")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * Accepts null and stores the value as given, with no range check.
   */
  public ExtendedEcuSignRequestResult expirationDate(Long expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

  /**
   * Returns the boxed Long, which is null if it was never set. Assigning it to a long unboxes it
   * and throws NullPointerException when it is null.
   */
  @ApiModelProperty("")
  public Long getExpirationDate() {
    return expirationDate;
  }

  /**
   * Same assignment as expirationDate(Long), but with no return value.
   */
  public void setExpirationDate(Long expirationDate) {
    this.expirationDate = expirationDate;
  }

  public ExtendedEcuSignRequestResult serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  @ApiModelProperty("")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * The signature string is stored unchanged and is not checked against the certificate here.
   */
  public ExtendedEcuSignRequestResult signature(String signature) {
    this.signature = signature;
    return this;
  }

  @ApiModelProperty("")
  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact same class means a subclass instance never compares equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // This cast cannot fail, because the class check above already matched exactly.
    ExtendedEcuSignRequestResult extendedEcuSignRequestResult = (ExtendedEcuSignRequestResult) o;
    // Every field is compared null-safely, and expirationDate is compared by its Long value, not
    // by reference.
    return Objects.equals(this.backendZkNo,
      extendedEcuSignRequestResult.backendZkNo)
        && Objects.equals(this.ecuCertificate, extendedEcuSignRequestResult.ecuCertificate)
        && Objects.equals(this.errorMessage, extendedEcuSignRequestResult.errorMessage)
        && Objects.equals(this.expirationDate, extendedEcuSignRequestResult.expirationDate)
        && Objects.equals(this.serialNumber, extendedEcuSignRequestResult.serialNumber)
        && Objects.equals(this.signature, extendedEcuSignRequestResult.signature);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals, which keeps hashCode consistent with it.
    return Objects.hash(backendZkNo, ecuCertificate, errorMessage, expirationDate,
      serialNumber, signature);
  }

  @Override
  public String toString() {
    // Builds a multi-line description in which every field value is printed in full.
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedEcuSignRequestResult {\n");

    sb.append("    backendZkNo: ").append(toIndentedString(backendZkNo)).append("\n");
    sb.append("    ecuCertificate: ").append(toIndentedString(ecuCertificate)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    // A null expirationDate prints as null, not 0.
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    // There is no newline after the closing brace, so a caller embedding this text decides what
    // follows it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returning early avoids calling toString on a null field.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a nested multi-line value lines up under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
