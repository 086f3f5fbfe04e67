/*
 * Holds one certificate result as five string fields, which Gson reads and writes under the JSON
 * keys in @SerializedName. Each field has a fluent method that returns this, a getter carrying its
 * Swagger description, and a plain setter, and all three only assign or return the field. equals
 * compares every field, hashCode hashes the same set, and toString lists the fields one per line
 * through toIndentedString. Nothing checks the Base64 text, and nothing requires that either a
 * certificate or an error be present.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Result entry with a certificate, its serial number, subject key identifier and ZK number, or
 * an error message. Every field starts null and stays null until it is set.
 */
public class ExtendedCertificateWithSnSkiResult {
  @SerializedName("certificateData")
  private String certificateData = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * zkNo is a free-form string, and this class gives it no format or length.
   */
  @SerializedName("zkNo")
  private String zkNo = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("subjectKeyIdentifier")
  private String subjectKeyIdentifier = null;

  /**
   * Fluent setter that assigns the value and returns this, so calls chain, e.g. new
   * ExtendedCertificateWithSnSkiResult().zkNo(p).serialNumber(s).
   */
  public ExtendedCertificateWithSnSkiResult certificateData(String certificateData) {
    this.certificateData = certificateData;
    return this;
  }

  @ApiModelProperty("Certificate encoded bytes in base64 format")
  public String getCertificateData() {
    return certificateData;
  }

  /**
   * Has the same effect as certificateData(String) but returns nothing, so it cannot be chained.
   */
  public void setCertificateData(String certificateData) {
    this.certificateData = certificateData;
  }

  /**
   * Setting an error message leaves the other fields as they were; nothing clears certificateData
   * here.
   */
  public ExtendedCertificateWithSnSkiResult errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * The empty annotation value gives this getter no description text.
   */
  @ApiModelProperty("")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public ExtendedCertificateWithSnSkiResult zkNo(String zkNo) {
    this.zkNo = zkNo;
    return this;
  }

  @ApiModelProperty("ZK number value")
  public String getZkNo() {
    return zkNo;
  }

  public void setZkNo(String zkNo) {
    this.zkNo = zkNo;
  }

  public ExtendedCertificateWithSnSkiResult serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  @ApiModelProperty("Serial number encoded bytes in base64 format")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * Stored as given; the Base64 string is not decoded or length-checked.
   */
  public ExtendedCertificateWithSnSkiResult subjectKeyIdentifier(String subjectKeyIdentifier) {
    this.subjectKeyIdentifier = subjectKeyIdentifier;
    return this;
  }

  @ApiModelProperty("Subject key identifier encoded bytes in base64 format")
  public String getSubjectKeyIdentifier() {
    return subjectKeyIdentifier;
  }

  public void setSubjectKeyIdentifier(String subjectKeyIdentifier) {
    this.subjectKeyIdentifier = subjectKeyIdentifier;
  }

  @Override
  public boolean equals(Object o) {
    // For the same reference this returns true at once, without comparing any fields.
    if (this == o) {
      return true;
    }
    // getClass() is used instead of instanceof, so an instance of a subclass is never equal to an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExtendedCertificateWithSnSkiResult extendedCertificateWithSnSkiResult =
        (ExtendedCertificateWithSnSkiResult) o;
    // Compares all five fields null-safely, so two fresh instances with every field null are
    // equal.
    return Objects.equals(this.certificateData,
      extendedCertificateWithSnSkiResult.certificateData)
        && Objects.equals(this.errorMessage, extendedCertificateWithSnSkiResult.errorMessage)
        && Objects.equals(this.zkNo, extendedCertificateWithSnSkiResult.zkNo)
        && Objects.equals(this.serialNumber, extendedCertificateWithSnSkiResult.serialNumber)
        && Objects.equals(this.subjectKeyIdentifier,
          extendedCertificateWithSnSkiResult.subjectKeyIdentifier);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(certificateData, errorMessage, zkNo, serialNumber,
      subjectKeyIdentifier);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedCertificateWithSnSkiResult {\n");

    // Fields print in declaration order, which is also the order used in equals and hashCode.
    sb.append("    certificateData: ").append(toIndentedString(certificateData)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    zkNo: ").append(toIndentedString(zkNo)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    // This call is split over two lines only for width, and it appends one line like the others.
    sb.append("    subjectKeyIdentifier: ").append(toIndentedString(subjectKeyIdentifier))
        .append("\n");
    // There is no newline after the closing brace, so a caller nesting this output decides what
    // follows it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a multi-line value, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
