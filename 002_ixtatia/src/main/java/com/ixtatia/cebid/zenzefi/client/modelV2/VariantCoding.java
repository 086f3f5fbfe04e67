/*
 * Holds five values from one result: an error message, an expiration value as a Long, and three
 * Base64 strings for a serial number, a signature and a certificate. Each is bound by Gson to the
 * JSON key in its @SerializedName annotation. Nothing here decodes the Base64 text or ties
 * errorMessage to the other fields, so a caller checks each field for null itself. Chaining
 * methods and void setters write the fields, and equals, hashCode and toString read all five.
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VariantCoding
 */

public class VariantCoding   {
  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Long, not long, so an absent expiration stays null, and unboxing it into a primitive long
   * throws NullPointerException.
   */
  @SerializedName("expirationDate")
  private Long expirationDate = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("signature")
  private String signature = null;

  @SerializedName("varCodingCertificate")
  private String varCodingCertificate = null;

  public VariantCoding errorMessage(String errorMessage) {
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

  public VariantCoding expirationDate(Long expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

  /**
   * Expiration date of Variant Coding Certificate
   * @return expirationDate
  **/
  @ApiModelProperty(value = "Expiration date of Variant Coding Certificate")
  public Long getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(Long expirationDate) {
    this.expirationDate = expirationDate;
  }

  public VariantCoding serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Serial number base64 string encoded
   * @return serialNumber
  **/
  @ApiModelProperty(value = "Serial number base64 string encoded")
  public String getSerialNumber() {
    // Returned as Base64 text; decoding it to bytes, for example with
    // java.util.Base64.getDecoder(), is left to the caller.
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public VariantCoding signature(String signature) {
    this.signature = signature;
    return this;
  }

  /**
   * Signature base64 string encoded
   * @return signature
  **/
  @ApiModelProperty(value = "Signature base64 string encoded")
  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public VariantCoding varCodingCertificate(String varCodingCertificate) {
    this.varCodingCertificate = varCodingCertificate;
    return this;
  }

  /**
   * Variant coding certificate base64 string encoded
   * @return varCodingCertificate
  **/
  @ApiModelProperty(value = "Variant coding certificate base64 string encoded")
  public String getVarCodingCertificate() {
    return varCodingCertificate;
  }

  public void setVarCodingCertificate(String varCodingCertificate) {
    this.varCodingCertificate = varCodingCertificate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariantCoding variantCoding = (VariantCoding) o;
    // Base64 strings are compared character by character, so the same bytes encoded with different
    // padding or line breaks make two objects unequal.
    return Objects.equals(this.errorMessage, variantCoding.errorMessage) &&
        Objects.equals(this.expirationDate, variantCoding.expirationDate) &&
        Objects.equals(this.serialNumber, variantCoding.serialNumber) &&
        Objects.equals(this.signature, variantCoding.signature) &&
        Objects.equals(this.varCodingCertificate, variantCoding.varCodingCertificate);
  }

  @Override
  public int hashCode() {
    // Consistent with equals over the same five fields; changing any field of an instance held in
    // a HashSet changes its hash and strands it in its old bucket.
    return Objects.hash(errorMessage, expirationDate, serialNumber, signature, varCodingCertificate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VariantCoding {\n");
    
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    // The certificate and signature strings are printed in full, one field per line, each indented
    // four spaces.
    sb.append("    varCodingCertificate: ").append(toIndentedString(varCodingCertificate)).append("\n");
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
    // A single-line value, such as Base64 text without line breaks, passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
