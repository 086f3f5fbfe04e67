/*
 * Gson-mapped reply with certificate data, both serial numbers and an error message, all plain
 * strings that stay null when the JSON omits them.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

/**
 * A certificate with its serial number and its issuer's serial number, all Base64.
 */
public class CertificateWithSNAndIssuerSNResult {

  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * Set when the reply reports failure; the other fields then may be null.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Stored as text exactly as the JSON gives it; nothing here decodes it or compares it with
   * serialNumber.
   */
  @SerializedName("issuerSerialNumber")
  private String issuerSerialNumber = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  public String getCertificateData() {
    return certificateData;
  }

  public void setCertificateData(String certificateData) {
    this.certificateData = certificateData;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getIssuerSerialNumber() {
    return issuerSerialNumber;
  }

  public void setIssuerSerialNumber(String issuerSerialNumber) {
    this.issuerSerialNumber = issuerSerialNumber;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }
}
