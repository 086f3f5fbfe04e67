/*
 * Gson-mapped holder of an ECU certificate, a message and a signature, all Base64 text, with plain
 * getters and setters.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

/**
 * A message, its signature and the ECU certificate to check it with, all Base64.
 */
public class SignatureCheckHolder {

  @SerializedName("ecuCertificate")
  private String ecuCertificate = null;

  @SerializedName("message")
  private String message = null;

  /**
   * It is kept as encoded text. This class neither decodes the three values nor checks that they
   * belong together.
   */
  @SerializedName("signature")
  private String signature = null;

  public String getEcuCertificate() {
    return ecuCertificate;
  }

  public void setEcuCertificate(String ecuCertificate) {
    this.ecuCertificate = ecuCertificate;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }
}
