/*
 * Gson reads a replacement answer into four certificate slots, an error message and the target;
 * any slot absent from the JSON stays null, so check each one before use. This class and its
 * TargetEnum are separate types from the same-named ones in modelV3 and from the input's
 * TargetEnum. Values move between them only through the constant name, as in
 * TargetEnum.valueOf(other.name()).
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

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
     * Gson matches these by exact constant name; a target such as "ecu", or one not listed, is
     * read as null rather than failing.
     */
    ECU, BACKEND, ROOT
  }

  @SerializedName("backendCertificate")
  private ExtendedCertificateWithSnSkiResult backendCertificate = null;

  @SerializedName("ecuCertificate")
  private ExtendedCertificateWithSnSkiResult ecuCertificate = null;

  @SerializedName("linkCertificate")
  private ExtendedCertificateWithSnSkiResult linkCertificate = null;

  @SerializedName("rootCertificate")
  private ExtendedCertificateWithSnSkiResult rootCertificate = null;

  /**
   * Can be set alongside certificates, since nothing here makes the two exclusive.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("target")
  private TargetEnum target = null;

  public ExtendedCertificateWithSnSkiResult getBackendCertificate() {
    return backendCertificate;
  }

  public void setBackendCertificate(ExtendedCertificateWithSnSkiResult backendCertificate) {
    this.backendCertificate = backendCertificate;
  }

  public ExtendedCertificateWithSnSkiResult getEcuCertificate() {
    return ecuCertificate;
  }

  public void setEcuCertificate(ExtendedCertificateWithSnSkiResult ecuCertificate) {
    this.ecuCertificate = ecuCertificate;
  }

  public ExtendedCertificateWithSnSkiResult getLinkCertificate() {
    return linkCertificate;
  }

  public void setLinkCertificate(ExtendedCertificateWithSnSkiResult linkCertificate) {
    this.linkCertificate = linkCertificate;
  }

  public ExtendedCertificateWithSnSkiResult getRootCertificate() {
    return rootCertificate;
  }

  public void setRootCertificate(ExtendedCertificateWithSnSkiResult rootCertificate) {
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
