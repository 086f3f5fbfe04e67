/*
 * Holds one certificate from the backend together with its serial number and its issuer's serial
 * number, all three as Base64 text, plus the backend part number and an error message. Nothing
 * here forces errorMessage and the data fields to exclude each other, so both, either or neither
 * may be set. Values are set through chainable methods that return this or through void setters,
 * read through getters, and mapped by Gson through their @SerializedName keys. equals, hashCode
 * and toString all cover the five fields in declaration order, which is alphabetical.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ExtendedCertificateWithSNAndIssuerSNResult {
  @SerializedName("backendPartNumber")
  private String backendPartNumber = null;

  @SerializedName("certificateData")
  private String certificateData = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("issuerSerialNumber")
  private String issuerSerialNumber = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  public ExtendedCertificateWithSNAndIssuerSNResult backendPartNumber(String backendPartNumber) {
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

  /**
   * Stores the Base64 text as is; the certificate bytes are neither decoded nor parsed here, so a
   * malformed value only shows up where a caller decodes it.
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the getClass check above has already returned false for
    // null and for any other class.
    ExtendedCertificateWithSNAndIssuerSNResult extendedCertificateWithSNAndIssuerSNResult = (ExtendedCertificateWithSNAndIssuerSNResult) o;
    return Objects.equals(this.backendPartNumber, extendedCertificateWithSNAndIssuerSNResult.backendPartNumber) &&
        Objects.equals(this.certificateData, extendedCertificateWithSNAndIssuerSNResult.certificateData) &&
        Objects.equals(this.errorMessage, extendedCertificateWithSNAndIssuerSNResult.errorMessage) &&
        Objects.equals(this.issuerSerialNumber, extendedCertificateWithSNAndIssuerSNResult.issuerSerialNumber) &&
        Objects.equals(this.serialNumber, extendedCertificateWithSNAndIssuerSNResult.serialNumber);
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same five fields as equals, so equal results always get equal hash
    // codes. For example, two results that differ only in errorMessage are unequal and will
    // usually hash differently.
    return Objects.hash(backendPartNumber, certificateData, errorMessage, issuerSerialNumber, serialNumber);
  }

  @Override
  public String toString() {
    // With only serialNumber set to "AQ==", the output has five field lines. Four of them end in
    // null, and the last reads "    serialNumber: AQ==".
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedCertificateWithSNAndIssuerSNResult {\n");
    
    sb.append("    backendPartNumber: ").append(toIndentedString(backendPartNumber)).append("\n");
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
