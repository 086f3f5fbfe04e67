/*
 * Models the reply that carries enhanced rights data: two backend identifiers, a list of
 * EnhancedRightsItem entries and an error message, all mapped to JSON keys by @SerializedName. The
 * list starts null. addCertificatesItem creates an ArrayList on first use, while the fluent
 * certificates method and setCertificates store whatever list they receive, so later adds go into
 * the caller's own list. equals, hashCode and toString each include the list, and through it they
 * rely on the item class.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EnhancedRightsResponse {
  @SerializedName("backendSubjectKeyIdentifier")
  private String backendSubjectKeyIdentifier = null;

  @SerializedName("backendZkNo")
  private String backendZkNo = null;

  /**
   * Null, not empty, until a list is set or an item is added; getCertificates returns null in that
   * state, so callers must check it before iterating.
   */
  @SerializedName("certificates")
  private List<EnhancedRightsItem> certificates = null;

  /**
   * Stored on its own; nothing here ties a set message to empty or null data in the other fields.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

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

  public EnhancedRightsResponse backendZkNo(String backendZkNo) {
    this.backendZkNo = backendZkNo;
    return this;
  }

   /**
   * ZK Number value of backend parent
   * @return backendZkNo
  **/
  @ApiModelProperty(value = "ZK Number value of backend parent")
  public String getBackendZkNo() {
    return backendZkNo;
  }

  public void setBackendZkNo(String backendZkNo) {
    this.backendZkNo = backendZkNo;
  }

  public EnhancedRightsResponse certificates(List<EnhancedRightsItem> certificates) {
    this.certificates = certificates;
    return this;
  }

  /**
   * Creates the list lazily so the first add works on a new response; two calls on a fresh
   * instance leave a two-element ArrayList. If an unmodifiable list was set earlier, the add fails
   * on that list, and a null argument is stored as a null element.
   */
  public EnhancedRightsResponse addCertificatesItem(EnhancedRightsItem certificatesItem) {
    if (this.certificates == null) {
      this.certificates = new ArrayList<>();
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
    // Returns the stored list itself, not a copy, so changes made through it change this response.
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
    // Objects.equals on the lists treats a null list and an empty list as different, so a response
    // built with certificates(new ArrayList<>()) does not equal an untouched one.
    return Objects.equals(this.backendSubjectKeyIdentifier, enhancedRightsResponse.backendSubjectKeyIdentifier) &&
        Objects.equals(this.backendZkNo, enhancedRightsResponse.backendZkNo) &&
        Objects.equals(this.certificates, enhancedRightsResponse.certificates) &&
        Objects.equals(this.errorMessage, enhancedRightsResponse.errorMessage);
  }

  @Override
  public int hashCode() {
    // The list's hash is built from each item's hashCode, which keeps it in line with the
    // list-based equality above.
    return Objects.hash(backendSubjectKeyIdentifier, backendZkNo, certificates, errorMessage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EnhancedRightsResponse {\n");
    
    sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier)).append("\n");
    sb.append("    backendZkNo: ").append(toIndentedString(backendZkNo)).append("\n");
    // The list prints through its own toString, which calls each item's toString; toIndentedString
    // then shifts the item lines so they nest under certificates.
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
    // Unset fields print as the word null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so multi-line item output stays indented inside this
    // object's block.
    return o.toString().replace("\n", "\n    ");
  }

}
