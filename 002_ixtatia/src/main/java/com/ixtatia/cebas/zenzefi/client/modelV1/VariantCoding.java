/*
 * Holds a result of five values that Gson maps from and to JSON under the keys in the
 * @SerializedName annotations: four strings, three documented as Base64 text, and a Long. The
 * class neither decodes the Base64 strings nor checks that the error message and the other values
 * exclude each other, so a caller decides from which fields are non-null how to read the result.
 * Values are set through chainable fluent methods or void setters and read through getters.
 * equals, hashCode and toString cover the same five fields in declaration order.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class VariantCoding {
  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Long wrapper, so a missing key stays null and unboxing it into a long throws
   * NullPointerException; the code gives it no unit or time zone.
   */
  @SerializedName("expirationDate")
  private Long expirationDate = null;

  /**
   * Kept as the encoded string exactly as received; getters hand back that text, and any byte form
   * has to be produced by the caller with a Base64 decoder.
   */
  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("signature")
  private String signature = null;

  @SerializedName("varCodingCertificate")
  private String varCodingCertificate = null;

  /**
   * Like every fluent setter here, assigns and returns this so several fields can be set in one
   * chained expression.
   */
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
   * Get expirationDate
   * @return expirationDate
  **/
  @ApiModelProperty(value = "")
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
    // Null and any object whose runtime class differs, including subclasses, are unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariantCoding variantCoding = (VariantCoding) o;
    // Field-by-field Objects.equals, where null matches only null, so two results differing only
    // in their signature text are unequal.
    return Objects.equals(this.errorMessage, variantCoding.errorMessage) &&
        Objects.equals(this.expirationDate, variantCoding.expirationDate) &&
        Objects.equals(this.serialNumber, variantCoding.serialNumber) &&
        Objects.equals(this.signature, variantCoding.signature) &&
        Objects.equals(this.varCodingCertificate, variantCoding.varCodingCertificate);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals; with all five null the result is 31^5 = 28629151. The
    // fields are mutable, so a change after insertion into a hash-based collection alters the
    // hash.
    return Objects.hash(errorMessage, expirationDate, serialNumber, signature, varCodingCertificate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VariantCoding {\n");
    
    // Each field is printed as an indented name and value line, with unset fields shown as the
    // text null.
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    sb.append("    varCodingCertificate: ").append(toIndentedString(varCodingCertificate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null gives the text "null"; any other value is printed with four spaces added after each
    // internal newline.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
