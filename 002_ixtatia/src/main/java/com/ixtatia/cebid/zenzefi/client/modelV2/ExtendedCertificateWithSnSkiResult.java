/*
 * Carries one certificate result as plain strings: certificate data, serial number and subject key
 * identifier as Base64 text, a part number, and an error message. Each field is bound by
 * @SerializedName to its JSON key for Gson, with fluent and plain setters and getters to reach it.
 * The value methods treat all five fields alike.
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ExtendedCertificateWithSnSkiResult {
  @SerializedName("certificateData")
  private String certificateData = null;

  /**
   * No method here links errorMessage to the other fields, so a result may carry both an error and
   * certificate data. Callers decide how to read that case.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  @SerializedName("partNumber")
  private String partNumber = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  @SerializedName("subjectKeyIdentifier")
  private String subjectKeyIdentifier = null;

  /**
   * Assigns and returns this for chaining. The string is kept as is and is never decoded, so
   * malformed Base64 passes through unnoticed.
   */
  public ExtendedCertificateWithSnSkiResult certificateData(String certificateData) {
    this.certificateData = certificateData;
    return this;
  }

   /**
   * Certificate encoded bytes in base64 format
   * @return certificateData
  **/
  @ApiModelProperty(value = "Certificate encoded bytes in base64 format")
  public String getCertificateData() {
    return certificateData;
  }

  public void setCertificateData(String certificateData) {
    this.certificateData = certificateData;
  }

  public ExtendedCertificateWithSnSkiResult errorMessage(String errorMessage) {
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

  public ExtendedCertificateWithSnSkiResult partNumber(String partNumber) {
    this.partNumber = partNumber;
    return this;
  }

   /**
   * Part number value
   * @return partNumber
  **/
  @ApiModelProperty(value = "Part number value")
  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  public ExtendedCertificateWithSnSkiResult serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Serial number encoded bytes in base64 format
   * @return serialNumber
  **/
  @ApiModelProperty(value = "Serial number encoded bytes in base64 format")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public ExtendedCertificateWithSnSkiResult subjectKeyIdentifier(String subjectKeyIdentifier) {
    this.subjectKeyIdentifier = subjectKeyIdentifier;
    return this;
  }

   /**
   * Subject key identifier encoded bytes in base64 format
   * @return subjectKeyIdentifier
  **/
  @ApiModelProperty(value = "Subject key identifier encoded bytes in base64 format")
  public String getSubjectKeyIdentifier() {
    return subjectKeyIdentifier;
  }

  public void setSubjectKeyIdentifier(String subjectKeyIdentifier) {
    this.subjectKeyIdentifier = subjectKeyIdentifier;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality keeps the comparison symmetric: a subclass instance with the same values
    // is still unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExtendedCertificateWithSnSkiResult extendedCertificateWithSnSkiResult = (ExtendedCertificateWithSnSkiResult) o;
    // All five fields must match. A null field matches only another null, so a result holding only
    // an errorMessage equals another result with the same message and nothing else.
    return Objects.equals(this.certificateData, extendedCertificateWithSnSkiResult.certificateData) &&
        Objects.equals(this.errorMessage, extendedCertificateWithSnSkiResult.errorMessage) &&
        Objects.equals(this.partNumber, extendedCertificateWithSnSkiResult.partNumber) &&
        Objects.equals(this.serialNumber, extendedCertificateWithSnSkiResult.serialNumber) &&
        Objects.equals(this.subjectKeyIdentifier, extendedCertificateWithSnSkiResult.subjectKeyIdentifier);
  }

  @Override
  public int hashCode() {
    // The hash is built from the same five fields that equals compares, so objects that are equal
    // get equal hashes and behave correctly as map keys.
    return Objects.hash(certificateData, errorMessage, partNumber, serialNumber, subjectKeyIdentifier);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExtendedCertificateWithSnSkiResult {\n");
    
    // Prints one "key: value" line per field inside a class header and closing brace. Unset fields
    // show as null, not as blanks.
    sb.append("    certificateData: ").append(toIndentedString(certificateData)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    partNumber: ").append(toIndentedString(partNumber)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    subjectKeyIdentifier: ").append(toIndentedString(subjectKeyIdentifier)).append("\n");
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
    // Replaces each newline with a newline plus four spaces, so a value of "x\ny" prints as "x\n
    // y" under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
