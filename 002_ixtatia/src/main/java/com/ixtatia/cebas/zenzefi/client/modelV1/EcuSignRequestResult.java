/*
 * Gson-mapped reply that carries the signature, the ECU certificate, its serial number, an
 * expiration as a Long and an error message. Every field stays null when the JSON omits it.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

/**
 * Signed ECU challenge with the ECU certificate (Base64), its expiration and serial number.
 */
public class EcuSignRequestResult {

  @SerializedName("ecuCertificate")
  private String ecuCertificate = null;

  /**
   * Set when the request failed; the signature and certificate then may be null.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * A Long wrapper, so a missing date stays null and is not read as 0.
   */
  @SerializedName("expirationDate")
  private Long expirationDate = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  /**
   * Kept as text exactly as received; SignECUResult carries the same four values without the error
   * message.
   */
  @SerializedName("signature")
  private String signature = null;

  public String getEcuCertificate() {
    return ecuCertificate;
  }

  public void setEcuCertificate(String ecuCertificate) {
    this.ecuCertificate = ecuCertificate;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public Long getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(Long expirationDate) {
    this.expirationDate = expirationDate;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }
}
