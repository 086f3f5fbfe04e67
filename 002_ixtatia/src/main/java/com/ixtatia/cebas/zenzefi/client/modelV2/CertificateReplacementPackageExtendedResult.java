/*
 * Gson-mapped response with up to four replacement certificates (backend, ECU, link and root),
 * each a CertificateWithSnSkiResult, plus an error message and the kind of target. Any certificate
 * field may be null, so callers check each one before reading its data. Nothing here ties which
 * certificates are present to the value of target.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

/**
 * Replacement certificates, each absent when not needed.
 */
public class CertificateReplacementPackageExtendedResult {

  /**
   * What a replacement package replaces.
   */
  public enum TargetEnum {
    /**
     * Gson reads and writes these constants by name. A target string that matches none of them
     * leaves the field null instead of failing.
     */
    ECU, BACKEND, ROOT
  }

  @SerializedName("backendCertificate")
  private CertificateWithSnSkiResult backendCertificate = null;

  @SerializedName("ecuCertificate")
  private CertificateWithSnSkiResult ecuCertificate = null;

  @SerializedName("linkCertificate")
  private CertificateWithSnSkiResult linkCertificate = null;

  @SerializedName("rootCertificate")
  private CertificateWithSnSkiResult rootCertificate = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * This TargetEnum is nested in this class and is a different type from the one in
   * CertificateReplacementPackageV2Input. Moving a value across needs
   * TargetEnum.valueOf(other.name()).
   */
  @SerializedName("target")
  private TargetEnum target = null;

  public CertificateWithSnSkiResult getBackendCertificate() {
    return backendCertificate;
  }

  public void setBackendCertificate(CertificateWithSnSkiResult backendCertificate) {
    this.backendCertificate = backendCertificate;
  }

  public CertificateWithSnSkiResult getEcuCertificate() {
    return ecuCertificate;
  }

  public void setEcuCertificate(CertificateWithSnSkiResult ecuCertificate) {
    this.ecuCertificate = ecuCertificate;
  }

  public CertificateWithSnSkiResult getLinkCertificate() {
    return linkCertificate;
  }

  public void setLinkCertificate(CertificateWithSnSkiResult linkCertificate) {
    this.linkCertificate = linkCertificate;
  }

  public CertificateWithSnSkiResult getRootCertificate() {
    return rootCertificate;
  }

  public void setRootCertificate(CertificateWithSnSkiResult rootCertificate) {
    this.rootCertificate = rootCertificate;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public TargetEnum getTarget() {
    return target;
  }

  public void setTarget(TargetEnum target) {
    this.target = target;
  }
}
