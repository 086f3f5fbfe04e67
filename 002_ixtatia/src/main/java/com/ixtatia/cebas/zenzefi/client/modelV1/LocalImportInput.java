/*
 * Gson-mapped request body with a file path and a password. It can be built with the plain setters
 * or by chaining the fluent filePath and password methods, which set the field and return this.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

/**
 * Path of a certificate file on the service's machine, with the password of a key store file.
 */
public class LocalImportInput {

  @SerializedName("filePath")
  private String filePath = null;

  @SerializedName("password")
  private String password = null;

  /**
   * Because it returns the same instance, new LocalImportInput().filePath(p).password(w) builds a
   * full request in one expression.
   */
  public LocalImportInput filePath(String filePath) {
    this.filePath = filePath;
    return this;
  }

  public String getFilePath() {
    return filePath;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public LocalImportInput password(String password) {
    this.password = password;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
