/*
 * Gathers the four values a certificate replacement package request sends, bound to JSON keys by
 * Gson annotations: a Base64 certificate, a Base64 backend subject key identifier, a VIN and a
 * unique ECU ID kept as plain text. Each value can be set by a chaining method or a void setter in
 * any order and may stay null. equals and hashCode compare the raw strings, and toString prints
 * all four.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The list of required and optional parameters for creating a Certificate Replacement Package
 **/
public class CertificateReplacementPackageV3Input {

  /**
   * Certificate bytes, Base64 encoded.
   **/
  @SerializedName("certificate")
  private String certificate = null;

  /**
   * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
   **/
  @SerializedName("targetBackendCertSubjKeyId")
  private String targetBackendCertSubjKeyId = null;

  /**
   * The target VIN. The size of the field is 17 characters.
   **/
  @SerializedName("targetVIN")
  private String targetVIN = null;

  /**
   * Unique ECU ID, not base64 encoded. Maximum length is 30 bytes.
   **/
  @SerializedName("uniqueEcuId")
  private String uniqueEcuId = null;

  /**
   * Certificate bytes, Base64 encoded.
   **/
  public CertificateReplacementPackageV3Input certificate(String certificate) {
    // Stored as given, with no Base64 decoding or validation in this class.
    this.certificate = certificate;
    return this;
  }

  
  /**
   * The required flag only affects the API description; null is still accepted and returned.
   */
  @ApiModelProperty(required = true, value = "Certificate bytes, Base64 encoded.")
  public String getCertificate() {
    return certificate;
  }
  /**
   * Writes the same field as certificate(String) without returning this, so it cannot chain; the
   * last write wins.
   */
  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  /**
   * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
   **/
  public CertificateReplacementPackageV3Input targetBackendCertSubjKeyId(String targetBackendCertSubjKeyId) {
    // When 20 bytes are Base64 encoded they become 28 characters: seven 4-character groups, with
    // one padding character at the end.
    this.targetBackendCertSubjKeyId = targetBackendCertSubjKeyId;
    return this;
  }

  
  @ApiModelProperty(value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
  public String getTargetBackendCertSubjKeyId() {
    return targetBackendCertSubjKeyId;
  }
  /**
   * Stored unchanged, so a value that is not 28 Base64 characters is accepted here as well.
   */
  public void setTargetBackendCertSubjKeyId(String targetBackendCertSubjKeyId) {
    this.targetBackendCertSubjKeyId = targetBackendCertSubjKeyId;
  }

  /**
   * The target VIN. The size of the field is 17 characters.
   **/
  public CertificateReplacementPackageV3Input targetVIN(String targetVIN) {
    // The 17-character length is documented but not checked.
    this.targetVIN = targetVIN;
    return this;
  }

  
  @ApiModelProperty(value = "The target VIN. The size of the field is 17 characters.")
  public String getTargetVIN() {
    return targetVIN;
  }
  /**
   * Writes the same field as targetVIN(String); neither form checks the length.
   */
  public void setTargetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
  }

  /**
   * Unique ECU ID, not base64 encoded. Maximum length is 30 bytes.
   **/
  public CertificateReplacementPackageV3Input uniqueEcuId(String uniqueEcuId) {
    // This limit counts bytes, not characters. Thirty single-byte characters fill it, and fewer
    // fit when any character needs more than one byte.
    this.uniqueEcuId = uniqueEcuId;
    return this;
  }

  
  @ApiModelProperty(value = "Unique ECU ID, not base64 encoded. Maximum length is 30 bytes.")
  public String getUniqueEcuId() {
    return uniqueEcuId;
  }
  /**
   * The length is not checked here, so a value over 30 bytes is kept as given.
   */
  public void setUniqueEcuId(String uniqueEcuId) {
    this.uniqueEcuId = uniqueEcuId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference is equal at once, without comparing any field.
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never equals a plain input, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail after the class check; Objects.equals below counts two null fields as a
    // match.
    CertificateReplacementPackageV3Input certificateReplacementPackageV3Input = (CertificateReplacementPackageV3Input) o;
    // All four fields are compared as plain strings, so the same bytes Base64 encoded in two
    // different ways count as different inputs.
    return Objects.equals(this.certificate, certificateReplacementPackageV3Input.certificate) &&
        Objects.equals(this.targetBackendCertSubjKeyId, certificateReplacementPackageV3Input.targetBackendCertSubjKeyId) &&
        Objects.equals(this.targetVIN, certificateReplacementPackageV3Input.targetVIN) &&
        Objects.equals(this.uniqueEcuId, certificateReplacementPackageV3Input.uniqueEcuId);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals.
    return Objects.hash(certificate, targetBackendCertSubjKeyId, targetVIN, uniqueEcuId);
  }


  @Override
  public String toString()  {
    // For targetVIN set to "V" and the rest unset, the text is class
    // CertificateReplacementPackageV3Input {, then certificate: null, targetBackendCertSubjKeyId:
    // null, targetVIN: V and uniqueEcuId: null on indented lines, then the closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class CertificateReplacementPackageV3Input {\n");
    
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    targetBackendCertSubjKeyId: ").append(toIndentedString(targetBackendCertSubjKeyId)).append("\n");
    sb.append("    targetVIN: ").append(toIndentedString(targetVIN)).append("\n");
    sb.append("    uniqueEcuId: ").append(toIndentedString(uniqueEcuId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Every newline in the value gains four spaces after it, so a two-line value keeps its second
    // line under the label.
    return o.toString().replace("\n", "\n    ");
  }
}
