/*
 * Gson-mapped request that names a certificate, what kind of certificate it replaces and the
 * subject key identifier of the target backend. All three start null.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the certificates that replace an ECU, backend or root certificate.
 */
public class CertificateReplacementPackageV1Input {

  /**
   * What a replacement package replaces.
   */
  public enum TargetEnum {
    /**
     * Gson writes the constant names as strings, and a JSON value matching none of them is read
     * back as a null target.
     */
    ECU, BACKEND, ROOT
  }

  @SerializedName("certificate")
  private String certificate = null;

  @SerializedName("target")
  private TargetEnum target = null;

  /**
   * Holds a backend subject key identifier as text; nothing here checks its format or ties it to
   * the chosen target.
   */
  @SerializedName("targetBackendCertSubjKeyId")
  private String targetBackendCertSubjKeyId = null;

  public String getCertificate() {
    return certificate;
  }

  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public TargetEnum getTarget() {
    return target;
  }

  public void setTarget(TargetEnum target) {
    this.target = target;
  }

  public String getTargetBackendCertSubjKeyId() {
    return targetBackendCertSubjKeyId;
  }

  public void setTargetBackendCertSubjKeyId(String targetBackendCertSubjKeyId) {
    this.targetBackendCertSubjKeyId = targetBackendCertSubjKeyId;
  }
}
