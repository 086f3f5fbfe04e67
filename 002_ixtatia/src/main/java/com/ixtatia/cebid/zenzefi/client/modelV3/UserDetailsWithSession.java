/*
 * Holds the current user's details and session state as read from JSON by Gson, which fills each
 * field through its SerializedName key. Callers read the values through the getters. They build or
 * change an instance through either the plain setters or the chainable methods named after each
 * field. equals, hashCode and toString all walk the same nine fields. toString passes each value
 * through toIndentedString so that nested multi-line text stays aligned. No value is checked or
 * converted, and every field starts null and may stay null.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * UserDetailsWithSession
 */
public class UserDetailsWithSession {
  /**
   * The key in SerializedName decides which JSON member fills this field, and every field below
   * follows the same rule.
   */
  @SerializedName("authenticationAgainstBackend")
  private Boolean authenticationAgainstBackend = null;

  @SerializedName("checkLocalPassword")
  private Boolean checkLocalPassword = null;

  @SerializedName("defaultUser")
  private Boolean defaultUser = null;

  /**
   * Names are stored exactly as given: an empty string stays empty and is not turned into null.
   */
  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("newUser")
  private Boolean newUser = null;

  /**
   * Nothing here counts this down. It holds the value from when the object was filled.
   */
  @SerializedName("remainingSessionSeconds")
  private Long remainingSessionSeconds = null;

  @SerializedName("transitionValid")
  private Boolean transitionValid = null;

  @SerializedName("userName")
  private String userName = null;

  /**
   * Fluent setter: it changes this instance and returns it so calls can chain. Every field below
   * follows the same pattern.
   */
  public UserDetailsWithSession authenticationAgainstBackend(Boolean authenticationAgainstBackend) {
    this.authenticationAgainstBackend = authenticationAgainstBackend;
    return this;
  }

   /**
   * Get authenticationAgainstBackend
   * @return authenticationAgainstBackend
  **/
  @ApiModelProperty("")
  public Boolean getAuthenticationAgainstBackend() {
    // Boolean fields are boxed and start as null, so absent, null and false stay distinct.
    // Unboxing a null one into boolean throws NullPointerException.
    return authenticationAgainstBackend;
  }

  /**
   * Has the same effect as the chainable form above but returns nothing, so it cannot start a
   * chain.
   */
  public void setAuthenticationAgainstBackend(Boolean authenticationAgainstBackend) {
    this.authenticationAgainstBackend = authenticationAgainstBackend;
  }

  public UserDetailsWithSession checkLocalPassword(Boolean checkLocalPassword) {
    this.checkLocalPassword = checkLocalPassword;
    return this;
  }

   /**
   * Get checkLocalPassword
   * @return checkLocalPassword
  **/
  @ApiModelProperty("")
  public Boolean getCheckLocalPassword() {
    return checkLocalPassword;
  }

  public void setCheckLocalPassword(Boolean checkLocalPassword) {
    this.checkLocalPassword = checkLocalPassword;
  }

  public UserDetailsWithSession defaultUser(Boolean defaultUser) {
    this.defaultUser = defaultUser;
    return this;
  }

   /**
   * Get defaultUser
   * @return defaultUser
  **/
  @ApiModelProperty("")
  public Boolean getDefaultUser() {
    return defaultUser;
  }

  public void setDefaultUser(Boolean defaultUser) {
    this.defaultUser = defaultUser;
  }

  public UserDetailsWithSession firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

   /**
   * Get firstName
   * @return firstName
  **/
  @ApiModelProperty("")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public UserDetailsWithSession lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

   /**
   * Get lastName
   * @return lastName
  **/
  @ApiModelProperty("")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public UserDetailsWithSession newUser(Boolean newUser) {
    this.newUser = newUser;
    return this;
  }

   /**
   * Get newUser
   * @return newUser
  **/
  @ApiModelProperty("")
  public Boolean getNewUser() {
    return newUser;
  }

  public void setNewUser(Boolean newUser) {
    this.newUser = newUser;
  }

  /**
   * There is no range check, so zero or a negative number is stored as given.
   */
  public UserDetailsWithSession remainingSessionSeconds(Long remainingSessionSeconds) {
    this.remainingSessionSeconds = remainingSessionSeconds;
    return this;
  }

   /**
   * Get remainingSessionSeconds
   * @return remainingSessionSeconds
  **/
  @ApiModelProperty("")
  public Long getRemainingSessionSeconds() {
    // The value is boxed, so unboxing it into long when the JSON had no such key throws
    // NullPointerException.
    return remainingSessionSeconds;
  }

  public void setRemainingSessionSeconds(Long remainingSessionSeconds) {
    this.remainingSessionSeconds = remainingSessionSeconds;
  }

  public UserDetailsWithSession transitionValid(Boolean transitionValid) {
    this.transitionValid = transitionValid;
    return this;
  }

   /**
   * Get transitionValid
   * @return transitionValid
  **/
  @ApiModelProperty("")
  public Boolean getTransitionValid() {
    return transitionValid;
  }

  public void setTransitionValid(Boolean transitionValid) {
    this.transitionValid = transitionValid;
  }

  public UserDetailsWithSession userName(String userName) {
    this.userName = userName;
    return this;
  }

   /**
   * Get userName
   * @return userName
  **/
  @ApiModelProperty("")
  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // An object always equals itself, so this short cut skips the field comparison in that case.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof keeps equality symmetric: a subclass instance never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the getClass check above has already rejected every other type
    // and null.
    UserDetailsWithSession userDetailsWithSession = (UserDetailsWithSession) o;
    // Every field counts, including remainingSessionSeconds, so two reads for the same user differ
    // once that value changes. A new field must be added here, in hashCode and in toString.
    return Objects.equals(this.authenticationAgainstBackend, userDetailsWithSession.authenticationAgainstBackend) &&
        Objects.equals(this.checkLocalPassword, userDetailsWithSession.checkLocalPassword) &&
        Objects.equals(this.defaultUser, userDetailsWithSession.defaultUser) &&
        Objects.equals(this.firstName, userDetailsWithSession.firstName) &&
        Objects.equals(this.lastName, userDetailsWithSession.lastName) &&
        Objects.equals(this.newUser, userDetailsWithSession.newUser) &&
        Objects.equals(this.remainingSessionSeconds, userDetailsWithSession.remainingSessionSeconds) &&
        Objects.equals(this.transitionValid, userDetailsWithSession.transitionValid) &&
        Objects.equals(this.userName, userDetailsWithSession.userName);
  }

  /**
   * Objects.hash treats a null field as 0 when it combines the values, so an instance with every
   * field null still hashes without throwing.
   */
  @Override
  public int hashCode() {
    // Must cover exactly the fields compared in equals, or equal objects could hash differently
    // and be missed in hash-based sets and maps.
    return Objects.hash(authenticationAgainstBackend, checkLocalPassword, defaultUser, firstName, lastName, newUser, remainingSessionSeconds, transitionValid, userName);
  }


  /**
   * Produces one "    name: value" line per field in declaration order, between a header and a
   * closing brace. For example, userName u1 gives the line "    userName: u1".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header uses the fixed class name, so a subclass instance prints the same header.
    sb.append("class UserDetailsWithSession {\n");
    
    sb.append("    authenticationAgainstBackend: ").append(toIndentedString(authenticationAgainstBackend)).append("\n");
    sb.append("    checkLocalPassword: ").append(toIndentedString(checkLocalPassword)).append("\n");
    sb.append("    defaultUser: ").append(toIndentedString(defaultUser)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    newUser: ").append(toIndentedString(newUser)).append("\n");
    // Prints the stored number as it is, with no conversion to minutes or a time of day.
    sb.append("    remainingSessionSeconds: ").append(toIndentedString(remainingSessionSeconds)).append("\n");
    sb.append("    transitionValid: ").append(toIndentedString(transitionValid)).append("\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    // The closing brace has no trailing newline, so text appended after it continues on the same
    // line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Without this check, o.toString() would throw NullPointerException for every field that was
    // never filled.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by 4 spaces so a multi-line value stays under its field
    // label. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
