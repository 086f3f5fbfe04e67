/*
 * Holds details of the logged-in user as Gson maps them from the JSON keys in @SerializedName:
 * three name strings and five Boolean flags. It is a plain holder with one getter and one setter
 * per field. It has no equals, hashCode or toString, so two instances are equal only when they are
 * the same object.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

/**
 * The user logged in to the service.
 */
public class CurrentUserDetails {

  /**
   * The Boolean fields are boxed and start null, so a flag missing from the data reads as null,
   * not false. Unboxing such a flag into a boolean throws NullPointerException.
   */
  @SerializedName("authenticationAgainstBackend")
  private Boolean authenticationAgainstBackend = null;

  @SerializedName("checkLocalPassword")
  private Boolean checkLocalPassword = null;

  @SerializedName("defaultUser")
  private Boolean defaultUser = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("newUser")
  private Boolean newUser = null;

  @SerializedName("transitionValid")
  private Boolean transitionValid = null;

  @SerializedName("userName")
  private String userName = null;

  /**
   * Returns the Boolean exactly as stored, which may be null.
   */
  public Boolean getAuthenticationAgainstBackend() {
    return authenticationAgainstBackend;
  }

  public void setAuthenticationAgainstBackend(Boolean authenticationAgainstBackend) {
    this.authenticationAgainstBackend = authenticationAgainstBackend;
  }

  public Boolean getCheckLocalPassword() {
    return checkLocalPassword;
  }

  public void setCheckLocalPassword(Boolean checkLocalPassword) {
    this.checkLocalPassword = checkLocalPassword;
  }

  public Boolean getDefaultUser() {
    return defaultUser;
  }

  public void setDefaultUser(Boolean defaultUser) {
    this.defaultUser = defaultUser;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public Boolean getNewUser() {
    return newUser;
  }

  public void setNewUser(Boolean newUser) {
    this.newUser = newUser;
  }

  public Boolean getTransitionValid() {
    return transitionValid;
  }

  public void setTransitionValid(Boolean transitionValid) {
    this.transitionValid = transitionValid;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
