/*
 * Holds a certificate's user role as two strings, a role text and a role number, which Gson reads
 * and writes under the JSON keys userRole and userRoleNumber. Values come in through the fluent
 * methods, which return this, or through the plain setters, and both only assign the field. equals
 * and hashCode compare both fields, and toString prints them on indented lines through
 * toIndentedString. Both fields start null, so a getter returns null for any value that was never
 * set.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
  Result containing the User Role and User Role Number
 **/
public class CertificateUserRoleResult {

  /**
   * User Role Text as in specs: Supplier, Development ENHANCED, Production, After-Sales ENHANCED, After-Sales STANDARD, After-Sales BASIC, Internal Diagnostic Test Tool, ePTI Test Tool
   **/
  @SerializedName("userRole")
  private String userRole = null;

  /**
   * User Role Number as in specs: 1, 2, 3, 4, 5, 6, 7
   **/
  @SerializedName("userRoleNumber")
  private String userRoleNumber = null;

  /**
   * User Role Text as in specs: Supplier, Development ENHANCED, Production, After-Sales ENHANCED, After-Sales STANDARD, After-Sales BASIC, Internal Diagnostic Test Tool, ePTI Test Tool
   **/
  public CertificateUserRoleResult userRole(String userRole) {
    // Stored as given. Nothing in this class checks the text against the roles listed above.
    this.userRole = userRole;
    // Returning this lets calls chain, e.g. new
    // CertificateUserRoleResult().userRole(r).userRoleNumber(n) sets both fields in one
    // expression.
    return this;
  }

  
  @ApiModelProperty(value = "User Role Text as in specs: Supplier, Development ENHANCED, Production, After-Sales ENHANCED, After-Sales STANDARD, After-Sales BASIC, Internal Diagnostic Test Tool, ePTI Test Tool")
  public String getUserRole() {
    return userRole;
  }
  /**
   * Does the same assignment as userRole(String) but returns nothing, so it cannot be chained;
   * either may be called in any order.
   */
  public void setUserRole(String userRole) {
    this.userRole = userRole;
  }

  /**
   * User Role Number as in specs: 1, 2, 3, 4, 5, 6, 7
   **/
  public CertificateUserRoleResult userRoleNumber(String userRoleNumber) {
    // The number is kept as a String, so comparisons use text: "1" and "01" are different values.
    this.userRoleNumber = userRoleNumber;
    return this;
  }

  
  /**
   * Nothing in this class links a role number to a role text; the two fields are set
   * independently.
   */
  @ApiModelProperty(value = "User Role Number as in specs: 1, 2, 3, 4, 5, 6, 7")
  public String getUserRoleNumber() {
    return userRoleNumber;
  }
  public void setUserRoleNumber(String userRoleNumber) {
    this.userRoleNumber = userRoleNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() is compared instead of using instanceof, so an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CertificateUserRoleResult certificateUserRoleResult = (CertificateUserRoleResult) o;
    // The comparison is case-sensitive and exact, so "Production" and "production" are unequal.
    return Objects.equals(this.userRole, certificateUserRoleResult.userRole) &&
        Objects.equals(this.userRoleNumber, certificateUserRoleResult.userRoleNumber);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals.
    return Objects.hash(userRole, userRoleNumber);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CertificateUserRoleResult {\n");
    
    // Each field goes on its own line after four spaces, with its label first.
    sb.append("    userRole: ").append(toIndentedString(userRole)).append("\n");
    sb.append("    userRoleNumber: ").append(toIndentedString(userRoleNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning early here means toString is never called on a null field.
    if (o == null) {
      return "null";
    }
    // Continuation lines of a multi-line value get four extra spaces, e.g. "a\nb" becomes "a\n
    // b".
    return o.toString().replace("\n", "\n    ");
  }
}
