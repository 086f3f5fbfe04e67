/*
 * Gson-mapped reply with the certificate data and an error message; either may be null when the
 * JSON omits it.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

/**
 * A certificate (Base64).
 */
public class CertificateResult {

  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * Lets a reply report failure inside the body; a caller should check it before using
   * certificateData.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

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
}
