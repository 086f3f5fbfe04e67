/*
 * Holds the result of a certificate lookup: the certificate, its serial number and its issuer's
 * serial number as Base64 strings, plus a backend part number and an error message. Gson fills and
 * writes the five fields under the keys named by @SerializedName, and none of them is decoded or
 * validated here. Each field has a chained setter that returns the same object and a plain setter,
 * and both write the same field. equals, hashCode and toString each cover all five fields in the
 * same order.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ExtendedCertificateWithSNAndIssuerSNResult {
  @SerializedName("backendPartNumber")
  private String backendPartNumber = null;

  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * errorMessage sits alongside the data fields, and setting it does not clear them, so a caller
   * has to check it separately.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * issuerSerialNumber and serialNumber are separate fields, and equals compares each only with
   * its own counterpart. Swapping the two values therefore gives an unequal object.
   */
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
   * Stores the Base64 text as given; decoding it into certificate bytes is left to the caller.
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
    // Only an object of exactly this class can be equal; a subclass fails this check even with the
    // same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExtendedCertificateWithSNAndIssuerSNResult extendedCertificateWithSNAndIssuerSNResult = (ExtendedCertificateWithSNAndIssuerSNResult) o;
    // Fields are compared pairwise with Objects.equals, so null matches only null. For example,
    // two results that differ only in errorMessage, null against "x", are unequal.
    return Objects.equals(this.backendPartNumber, extendedCertificateWithSNAndIssuerSNResult.backendPartNumber) &&
        Objects.equals(this.certificateData, extendedCertificateWithSNAndIssuerSNResult.certificateData) &&
        Objects.equals(this.errorMessage, extendedCertificateWithSNAndIssuerSNResult.errorMessage) &&
        Objects.equals(this.issuerSerialNumber, extendedCertificateWithSNAndIssuerSNResult.issuerSerialNumber) &&
        Objects.equals(this.serialNumber, extendedCertificateWithSNAndIssuerSNResult.serialNumber);
  }

  @Override
  public int hashCode() {
    // Runs Objects.hash over the five fields in the same order as equals. Equal objects hash the
    // same, and changing any field changes the hash.
    return Objects.hash(backendPartNumber, certificateData, errorMessage, issuerSerialNumber, serialNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedCertificateWithSNAndIssuerSNResult {\n");
    
    // Output is a class header line, then one line per field indented four spaces in declaration
    // order, then a closing brace. The full Base64 certificate text is printed as is.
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
    // Adds four spaces after every newline in the value so continuation lines stay inside the
    // block; the first line gets its indent from the caller.
    return o.toString().replace("\n", "\n    ");
  }

    
}
