/*
 * Gson fills the fields from the JSON keys named in SerializedName, and a key missing from the
 * answer leaves its field null.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

/**
 * A certificate with its serial number, both Base64.
 */
public class CertificateWithSNResult {

  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * Nothing links this to the other fields, so one result can hold an error message and
   * certificate data together; check it before using certificateData.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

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

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }
}
