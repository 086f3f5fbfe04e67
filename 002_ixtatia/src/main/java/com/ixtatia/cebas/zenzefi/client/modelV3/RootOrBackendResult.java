/*
 * One element of the list returned by the version-three root-and-backends call, filled by Gson
 * from the JSON keys in its SerializedName annotations. All five properties are plain strings with
 * no parsing or validation here. The certificate data therefore stays in its text form, and any
 * decoding is left to the caller.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

/**
 * A root or backend certificate (Base64) held by the service.
 */
public class RootOrBackendResult {

  @SerializedName("certificateData")
  private String certificateData = null;

  @SerializedName("certificateType")
  private String certificateType = null;

  @SerializedName("subject")
  private String subject = null;

  @SerializedName("subjectKeyIdentifier")
  private String subjectKeyIdentifier = null;

  /**
   * Bound to the JSON key zkNo through the annotation, so the Java field can be renamed only while
   * the annotation keeps that key.
   */
  @SerializedName("zkNo")
  private String zkNo = null;

  public String getCertificateData() {
    return certificateData;
  }

  public void setCertificateData(String certificateData) {
    this.certificateData = certificateData;
  }

  public String getCertificateType() {
    return certificateType;
  }

  public void setCertificateType(String certificateType) {
    this.certificateType = certificateType;
  }

  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public String getSubjectKeyIdentifier() {
    return subjectKeyIdentifier;
  }

  public void setSubjectKeyIdentifier(String subjectKeyIdentifier) {
    this.subjectKeyIdentifier = subjectKeyIdentifier;
  }

  public String getZkNo() {
    return zkNo;
  }

  public void setZkNo(String zkNo) {
    this.zkNo = zkNo;
  }
}
