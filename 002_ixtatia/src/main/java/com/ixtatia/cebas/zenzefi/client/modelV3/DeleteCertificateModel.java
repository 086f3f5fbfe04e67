/*
 * Identifies one certificate by two strings, its authority key identifier and its serial number,
 * held under the JSON keys authorityKeyIdentifier and serialNo, each with a plain getter and
 * setter.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

/**
 * Names one certificate by its authority key identifier and serial number (both Base64).
 */
public class DeleteCertificateModel {

  @SerializedName("authorityKeyIdentifier")
  private String authorityKeyIdentifier = null;

  /**
   * Neither field is decoded or checked here.
   */
  @SerializedName("serialNo")
  private String serialNo = null;

  public String getAuthorityKeyIdentifier() {
    return authorityKeyIdentifier;
  }

  public void setAuthorityKeyIdentifier(String authorityKeyIdentifier) {
    this.authorityKeyIdentifier = authorityKeyIdentifier;
  }

  public String getSerialNo() {
    return serialNo;
  }

  public void setSerialNo(String serialNo) {
    this.serialNo = serialNo;
  }
}
