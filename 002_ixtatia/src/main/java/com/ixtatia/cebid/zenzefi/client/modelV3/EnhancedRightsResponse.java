/*
 * Models a response that pairs backend identifiers and an error message with a list of
 * EnhancedRightsItem entries, mapped to JSON by Gson under the @SerializedName keys. The list
 * starts as null, not empty. addCertificatesItem creates an ArrayList on first use and appends to
 * it, while certificates and setCertificates store the caller's list reference as is. equals and
 * hashCode delegate to the list, so they depend on the order and content of its items. Nothing
 * here ties the presence of errorMessage to the other fields.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EnhancedRightsResponse {
  @SerializedName("backendPartNumber")
  private String backendPartNumber = null;

  @SerializedName("backendSubjectKeyIdentifier")
  private String backendSubjectKeyIdentifier = null;

  /**
   * Stays null until a list is set or an item is added, so readers must handle null as well as an
   * empty list.
   */
  @SerializedName("certificates")
  private List<EnhancedRightsItem> certificates = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  public EnhancedRightsResponse backendPartNumber(String backendPartNumber) {
    this.backendPartNumber = backendPartNumber;
    return this;
  }

   /**
   * Part number value of backend parent
   * @return backendPartNumber
  **/
  @ApiModelProperty(value = "Part number value of backend parent")
  public String getBackendPartNumber() {
    return backendPartNumber;
  }

  public void setBackendPartNumber(String backendPartNumber) {
    this.backendPartNumber = backendPartNumber;
  }

  public EnhancedRightsResponse backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
    this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
    return this;
  }

   /**
   * The Backend (base64 encoded).
   * @return backendSubjectKeyIdentifier
  **/
  @ApiModelProperty(value = "The Backend (base64 encoded).")
  public String getBackendSubjectKeyIdentifier() {
    return backendSubjectKeyIdentifier;
  }

  public void setBackendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
    this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
  }

  /**
   * Keeps the passed list itself, so later changes made by the caller show up here, and a
   * following addCertificatesItem appends to that same list. If that list is unmodifiable, the add
   * call throws UnsupportedOperationException.
   */
  public EnhancedRightsResponse certificates(List<EnhancedRightsItem> certificates) {
    this.certificates = certificates;
    return this;
  }

  public EnhancedRightsResponse addCertificatesItem(EnhancedRightsItem certificatesItem) {
    // Lazy creation lets callers add items without first setting a list; e.g. two calls on a fresh
    // response give a two-element ArrayList in call order.
    if (this.certificates == null) {
      this.certificates = new ArrayList<EnhancedRightsItem>();
    }
    this.certificates.add(certificatesItem);
    return this;
  }

   /**
   * Get certificates
   * @return certificates
  **/
  @ApiModelProperty(value = "")
  public List<EnhancedRightsItem> getCertificates() {
    // Returns the stored list rather than a copy, so changes made through it alter this response
    // and its hash code.
    return certificates;
  }

  public void setCertificates(List<EnhancedRightsItem> certificates) {
    this.certificates = certificates;
  }

  public EnhancedRightsResponse errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

   /**
   * Get errorMessage
   * @return errorMessage
  **/
  @ApiModelProperty(value = "")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EnhancedRightsResponse enhancedRightsResponse = (EnhancedRightsResponse) o;
    // The certificates lists are compared with List.equals, item by item in order, using
    // EnhancedRightsItem.equals. A null list and an empty list are not equal.
    return Objects.equals(this.backendPartNumber, enhancedRightsResponse.backendPartNumber) &&
        Objects.equals(this.backendSubjectKeyIdentifier, enhancedRightsResponse.backendSubjectKeyIdentifier) &&
        Objects.equals(this.certificates, enhancedRightsResponse.certificates) &&
        Objects.equals(this.errorMessage, enhancedRightsResponse.errorMessage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(backendPartNumber, backendSubjectKeyIdentifier, certificates, errorMessage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EnhancedRightsResponse {\n");
    
    sb.append("    backendPartNumber: ").append(toIndentedString(backendPartNumber)).append("\n");
    sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier)).append("\n");
    // The list prints through its own toString, which calls each item's multi-line toString;
    // toIndentedString then adds the extra indent to those nested lines.
    sb.append("    certificates: ").append(toIndentedString(certificates)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

    
}
