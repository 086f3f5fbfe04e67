/*
 * Wraps the backend's answer to an enhanced rights lookup: the backend part number, the Base64
 * subject key identifier, a list of EnhancedRightsItem entries and an error message. The list can
 * be replaced whole with certificates or setCertificates, or grown one entry at a time with
 * addCertificatesItem, which creates it on first use. equals and hashCode reach into the list, so
 * they depend on EnhancedRightsItem's own equals and hashCode. toString nests each item's
 * multi-line text under the certificates label.
 */
package com.ixtatia.cebid.zenzefi.client.model;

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
   * Stays null, not empty, until a list is assigned or the first item is added, so code that reads
   * getCertificates must handle null.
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
   * Keeps a reference to the caller's list, not a copy. Later changes made through either
   * reference are seen by both, and addCertificatesItem adds into this same list.
   */
  public EnhancedRightsResponse certificates(List<EnhancedRightsItem> certificates) {
    this.certificates = certificates;
    return this;
  }

  public EnhancedRightsResponse addCertificatesItem(EnhancedRightsItem certificatesItem) {
    // The list is created lazily so the first add works on a fresh instance. For example, two
    // calls on a new response leave a two-element ArrayList in call order.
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
    // For certificates the input is the list's own text. Replacing each newline with a newline
    // plus four spaces pushes every item line one level deeper under the certificates label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
