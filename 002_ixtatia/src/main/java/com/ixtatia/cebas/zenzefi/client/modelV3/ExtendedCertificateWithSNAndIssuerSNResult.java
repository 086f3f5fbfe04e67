/*
 * Holds a certificate lookup result as five strings: the encoded certificate, its serial number,
 * its issuer's serial number, a backend number and an error message. Each is mapped by Gson to a
 * JSON key of the same name. Every property has a fluent method, which assigns and returns this
 * for chaining, and a plain setter; neither checks or decodes the Base64 text. No field is marked
 * required, so any of them may be null after deserialisation. equals, hashCode and toString read
 * all five fields in the same order, and a new field must be added to all three.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ExtendedCertificateWithSNAndIssuerSNResult {
  @SerializedName("backendZkNo")
  private String backendZkNo = null;

  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * Nothing here links errorMessage to the data fields; a result may carry both a message and
   * certificate data, or neither.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("issuerSerialNumber")
  private String issuerSerialNumber = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  public ExtendedCertificateWithSNAndIssuerSNResult backendZkNo(String backendZkNo) {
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

  /**
   * Keeps the Base64 text as given; turning it into bytes is left to the caller.
   */
  public ExtendedCertificateWithSNAndIssuerSNResult certificateData(String certificateData) {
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

  public ExtendedCertificateWithSNAndIssuerSNResult errorMessage(String errorMessage) {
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
   * Kept apart from serialNumber, but both are plain strings, so swapping the two would still
   * compile and only show up in the data.
   */
  public ExtendedCertificateWithSNAndIssuerSNResult issuerSerialNumber(String issuerSerialNumber) {
    this.issuerSerialNumber = issuerSerialNumber;
    return this;
  }

   /**
   * Issuer serial number encoded bytes in base64 format
   * @return issuerSerialNumber
  **/
  @ApiModelProperty(value = "Issuer serial number encoded bytes in base64 format")
  public String getIssuerSerialNumber() {
    return issuerSerialNumber;
  }

  public void setIssuerSerialNumber(String issuerSerialNumber) {
    this.issuerSerialNumber = issuerSerialNumber;
  }

  public ExtendedCertificateWithSNAndIssuerSNResult serialNumber(String serialNumber) {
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
   * Equal only for the exact same class with all five fields matching; null fields match only
   * other null fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExtendedCertificateWithSNAndIssuerSNResult extendedCertificateWithSNAndIssuerSNResult = (ExtendedCertificateWithSNAndIssuerSNResult) o;
    return Objects.equals(this.backendZkNo, extendedCertificateWithSNAndIssuerSNResult.backendZkNo) &&
        Objects.equals(this.certificateData, extendedCertificateWithSNAndIssuerSNResult.certificateData) &&
        Objects.equals(this.errorMessage, extendedCertificateWithSNAndIssuerSNResult.errorMessage) &&
        Objects.equals(this.issuerSerialNumber, extendedCertificateWithSNAndIssuerSNResult.issuerSerialNumber) &&
        Objects.equals(this.serialNumber, extendedCertificateWithSNAndIssuerSNResult.serialNumber);
  }

  @Override
  public int hashCode() {
    // Built from the same five fields as equals, so results that compare equal also share a hash
    // code.
    return Objects.hash(backendZkNo, certificateData, errorMessage, issuerSerialNumber, serialNumber);
  }


  @Override
  public String toString() {
    // Lists each field on its own line inside a class header; a result with only errorMessage set
    // shows the other four as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedCertificateWithSNAndIssuerSNResult {\n");
    
    sb.append("    backendZkNo: ").append(toIndentedString(backendZkNo)).append("\n");
    sb.append("    certificateData: ").append(toIndentedString(certificateData)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    issuerSerialNumber: ").append(toIndentedString(issuerSerialNumber)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields become the text null instead of causing a failure.
    if (o == null) {
      return "null";
    }
    // Indents lines after the first by four spaces so any multi-line value nests under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
