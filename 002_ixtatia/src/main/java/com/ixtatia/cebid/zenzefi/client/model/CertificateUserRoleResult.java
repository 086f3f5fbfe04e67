/*
 * Carries a user role as text and as a number, both stored as Strings, in a Gson-mapped bean whose
 * fields start null and stay null when a key is missing. Fields are set through chaining fluent
 * methods or plain setters, and equals, hashCode and toString cover both fields.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CertificateUserRoleResult {
    @SerializedName("userRole")
    private String userRole = null;

    /**
     * Kept as a String, so comparisons are textual: "1" and "01" count as different values in
     * equals.
     */
    @SerializedName("userRoleNumber")
    private String userRoleNumber = null;

    /**
     * Returns this, so userRole(r).userRoleNumber(n) can be chained.
     */
    public CertificateUserRoleResult userRole(String userRole) {
        this.userRole = userRole;
        return this;
    }

    /**
     * User Role Text as in specs: Supplier, Development ENHANCED, Production, After-Sales ENHANCED, After-Sales STANDARD, After-Sales BASIC, Internal Diagnostic Test Tool, ePTI Test Tool
     *
     * @return userRole
     **/
    @ApiModelProperty(value = "User Role Text as in specs: Supplier, Development ENHANCED, Production, After-Sales ENHANCED, After-Sales STANDARD, After-Sales BASIC, Internal Diagnostic Test Tool, ePTI Test Tool")
    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public CertificateUserRoleResult userRoleNumber(String userRoleNumber) {
        this.userRoleNumber = userRoleNumber;
        return this;
    }

    /**
     * User Role Number as in specs: 1, 2, 3, 4, 5, 6, 7
     *
     * @return userRoleNumber
     **/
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CertificateUserRoleResult certificateUserRoleResult = (CertificateUserRoleResult) o;
        // Equal only when both the text and the number match exactly, with a null matching only
        // another null.
        return Objects.equals(this.userRole, certificateUserRoleResult.userRole) &&
                Objects.equals(this.userRoleNumber, certificateUserRoleResult.userRoleNumber);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals.
        return Objects.hash(userRole, userRoleNumber);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CertificateUserRoleResult {\n");

        // Each value goes through toIndentedString, which prints a null as null.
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
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of a value by four spaces after each newline.
        return o.toString().replace("\n", "\n    ");
    }

}
