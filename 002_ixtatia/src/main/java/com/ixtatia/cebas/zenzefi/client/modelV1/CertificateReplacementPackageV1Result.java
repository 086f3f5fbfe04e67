/*
 * Gson-mapped reply with one field per kind of certificate, plus an error message and the target.
 * Any field the JSON lacks stays null.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

/**
 * Replacement certificates, each Base64 and absent when not needed.
 */
public class CertificateReplacementPackageV1Result {

  /**
   * What a replacement package replaces.
   */
  public enum TargetEnum {
    /**
     * A separate type from CertificateReplacementPackageV1Input.TargetEnum with the same constant
     * names, so converting between the two goes through the names, e.g. valueOf(other.name()).
     */
    ECU, BACKEND, ROOT
  }

  @SerializedName("backendCertificate")
  private String backendCertificate = null;

  @SerializedName("ecuCertificate")
  private String ecuCertificate = null;

  /**
   * Filled only when the reply carries an error; the certificate fields then may all be null.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("linkCertificate")
  private String linkCertificate = null;

  @SerializedName("rootCertificate")
  private String rootCertificate = null;

  /**
   * Reads null when the JSON value matches none of the constants.
   */
  @SerializedName("target")
  private TargetEnum target = null;

  public String getBackendCertificate() {
    return backendCertificate;
  }

  public void setBackendCertificate(String backendCertificate) {
    this.backendCertificate = backendCertificate;
  }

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

  public String getLinkCertificate() {
    return linkCertificate;
  }

  public void setLinkCertificate(String linkCertificate) {
    this.linkCertificate = linkCertificate;
  }

  public String getRootCertificate() {
    return rootCertificate;
  }

  public void setRootCertificate(String rootCertificate) {
    this.rootCertificate = rootCertificate;
  }

  public TargetEnum getTarget() {
    return target;
  }

  public void setTarget(TargetEnum target) {
    this.target = target;
  }
}
