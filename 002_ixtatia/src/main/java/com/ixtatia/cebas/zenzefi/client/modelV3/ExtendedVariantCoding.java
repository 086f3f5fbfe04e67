/*
 * Holds a variant coding result as five strings and a Long expiration date, each read and written
 * under its @SerializedName key. Every field has a fluent method that returns this, a getter with
 * its Swagger description, and a plain setter. All of them only assign or return the field, with
 * no checks. equals and hashCode use all six fields, and toString lists them in declaration order
 * through toIndentedString. Nothing stops certificate data and an error message from being set
 * together, and nothing requires either of them.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Variant coding result: certificate, signature and serial number as Base64 strings, plus backend
 * ZK number and expiration date, or an error message.
 */
public class ExtendedVariantCoding {

  @SerializedName("backendZkNo")
  private String backendZkNo = null;

  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * Boxed Long, so an expiration date that was never set stays null instead of becoming 0.
   */
  @SerializedName("expirationDate")
  private Long expirationDate = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("signature")
  private String signature = null;

  @SerializedName("varCodingCertificate")
  private String varCodingCertificate = null;

  /**
   * Fluent methods return this, e.g. new
   * ExtendedVariantCoding().backendZkNo(z).varCodingCertificate(c).signature(s) sets three fields
   * in one expression.
   */
  public ExtendedVariantCoding backendZkNo(String backendZkNo) {
    this.backendZkNo = backendZkNo;
    return this;
  }

  @ApiModelProperty("ZK number value of backend parent")
  public String getBackendZkNo() {
    return backendZkNo;
  }

  public void setBackendZkNo(String backendZkNo) {
    this.backendZkNo = backendZkNo;
  }

  /**
   * Setting an error leaves any certificate, signature or serial number that is already set in
   * place.
   */
  public ExtendedVariantCoding errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  @ApiModelProperty("")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * Takes null or any long value, with no check that the date falls in any range.
   */
  public ExtendedVariantCoding expirationDate(Long expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

  @ApiModelProperty("Expiration date of Variant Coding Certificate")
  public Long getExpirationDate() {
    // May return null, and unboxing that into a long throws NullPointerException.
    return expirationDate;
  }

  public void setExpirationDate(Long expirationDate) {
    this.expirationDate = expirationDate;
  }

  public ExtendedVariantCoding serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Strings are held exactly as received, and nothing in this class decodes or checks the Base64.
   */
  @ApiModelProperty("Serial number base64 string encoded")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * Stored as given; the signature is not verified here.
   */
  public ExtendedVariantCoding signature(String signature) {
    this.signature = signature;
    return this;
  }

  @ApiModelProperty("Signature base64 string encoded")
  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  /**
   * Fluent form of setVarCodingCertificate that returns this for chaining.
   */
  public ExtendedVariantCoding varCodingCertificate(String varCodingCertificate) {
    this.varCodingCertificate = varCodingCertificate;
    return this;
  }

  @ApiModelProperty("Variant coding certificate base64 string encoded")
  public String getVarCodingCertificate() {
    return varCodingCertificate;
  }

  /**
   * Same assignment as varCodingCertificate(String), without chaining.
   */
  public void setVarCodingCertificate(String varCodingCertificate) {
    this.varCodingCertificate = varCodingCertificate;
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once, before any field is compared.
    if (this == o) {
      return true;
    }
    // Requiring the exact same class keeps equals symmetric, and subclass instances are never
    // equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // This cast cannot fail, because the class check above matched exactly.
    ExtendedVariantCoding extendedVariantCoding = (ExtendedVariantCoding) o;
    // Null-safe comparison across all six fields, so two instances that are both unset are equal.
    return Objects.equals(this.backendZkNo, extendedVariantCoding.backendZkNo)
        && Objects.equals(this.errorMessage, extendedVariantCoding.errorMessage)
        && Objects.equals(this.expirationDate, extendedVariantCoding.expirationDate)
        && Objects.equals(this.serialNumber, extendedVariantCoding.serialNumber)
        && Objects.equals(this.signature, extendedVariantCoding.signature)
        && Objects.equals(this.varCodingCertificate, extendedVariantCoding.varCodingCertificate);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping hashCode consistent with it.
    return Objects.hash(backendZkNo, errorMessage, expirationDate, serialNumber, signature,
        varCodingCertificate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedVariantCoding {\n");

    sb.append("    backendZkNo: ").append(toIndentedString(backendZkNo)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    // expirationDate is passed as a Long, so toIndentedString prints its decimal digits through
    // Long.toString, or null if it is unset.
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    sb.append("    varCodingCertificate: ").append(toIndentedString(varCodingCertificate))
        .append("\n");
    // The closing brace has no trailing newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Re-indents continuation lines, e.g. a value "x\ny" prints as "x\n    y" under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
