/*
 * Gson-mapped outcome for one imported file. It holds the file path, the id and subject of what
 * was imported, a message and a success flag. Each element of ImportEncryptedPKCSPackageResult's
 * list is one of these.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of importing one certificate file.
 */
public class ImportResult {

  @SerializedName("filePath")
  private String filePath = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("subject")
  private String subject = null;

  /**
   * This is a boxed Boolean and stays null when the JSON omits success. Unboxing null, as in if
   * (getSuccess()), throws NullPointerException, while Boolean.TRUE.equals(getSuccess()) treats
   * null as false.
   */
  @SerializedName("success")
  private Boolean success = null;

  public String getFilePath() {
    return filePath;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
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

  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }
}
