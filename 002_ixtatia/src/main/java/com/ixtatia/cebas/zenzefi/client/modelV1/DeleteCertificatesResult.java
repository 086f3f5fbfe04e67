/*
 * Gson-mapped outcome for one certificate. It repeats the identifying key and serial number, and
 * adds an id, a subject and a message, each null when the JSON omits it.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of deleting one certificate.
 */
public class DeleteCertificatesResult {

  @SerializedName("authorityKeyIdentifier")
  private String authorityKeyIdentifier = null;

  /**
   * Held as a string, so nothing here requires it to be numeric.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * Free text from the reply; nothing here marks success or failure apart from it.
   */
  @SerializedName("message")
  private String message = null;

  @SerializedName("serialNo")
  private String serialNo = null;

  @SerializedName("subject")
  private String subject = null;

  public String getAuthorityKeyIdentifier() {
    return authorityKeyIdentifier;
  }

  public void setAuthorityKeyIdentifier(String authorityKeyIdentifier) {
    this.authorityKeyIdentifier = authorityKeyIdentifier;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getSerialNo() {
    return serialNo;
  }

  public void setSerialNo(String serialNo) {
    this.serialNo = serialNo;
  }

  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }
}
