/*
 * Gson-mapped description of one certificate: its encoded data, serial number, subject key
 * identifier and zkNo, all as strings. CertificateReplacementPackageExtendedResult uses this type
 * for each of its four certificate fields.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

/**
 * A certificate (Base64) with its serial number, subject key identifier and ZK number.
 */
public class CertificateWithSnSkiResult {

  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * The serial number is a String, so no numeric range limits it and leading zeros are kept.
   */
  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("subjectKeyIdentifier")
  private String subjectKeyIdentifier = null;

  @SerializedName("zkNo")
  private String zkNo = null;

  public String getCertificateData() {
    return certificateData;
  }

  public void setCertificateData(String certificateData) {
    this.certificateData = certificateData;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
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
