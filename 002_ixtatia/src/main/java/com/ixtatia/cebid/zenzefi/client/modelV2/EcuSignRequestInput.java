/*
 * Holds the four string inputs of an ECU signing request, each bound by @SerializedName to the
 * JSON key Gson reads and writes for it. A field can be filled through a fluent method that
 * returns this for chaining or through a plain setter, and read back through its getter. equals,
 * hashCode and toString all cover the same four fields.
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EcuSignRequestInput {
  /**
   * Every field starts as null. The required flag on three getters is documentation metadata only,
   * so no method here rejects a missing value.
   */
  @SerializedName("backendSubjectKeyIdentifier")
  private String backendSubjectKeyIdentifier = null;

  @SerializedName("challenge")
  private String challenge = null;

  @SerializedName("ecuId")
  private String ecuId = null;

  @SerializedName("ecuSerialNumber")
  private String ecuSerialNumber = null;

  /**
   * Stores the value as given, with no Base64 or length check, and returns this so calls chain,
   * e.g. new EcuSignRequestInput().ecuId(a).challenge(b).
   */
  public EcuSignRequestInput backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
    this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
    return this;
  }

   /**
   * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
   * @return backendSubjectKeyIdentifier
  **/
  @ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
  public String getBackendSubjectKeyIdentifier() {
    return backendSubjectKeyIdentifier;
  }

  public void setBackendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
    this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
  }

  public EcuSignRequestInput challenge(String challenge) {
    this.challenge = challenge;
    return this;
  }

   /**
   * Challenge byte array to be signed, Base64 encoded.
   * @return challenge
  **/
  @ApiModelProperty(required = true, value = "Challenge byte array to be signed, Base64 encoded.")
  public String getChallenge() {
    return challenge;
  }

  public void setChallenge(String challenge) {
    this.challenge = challenge;
  }

  public EcuSignRequestInput ecuId(String ecuId) {
    this.ecuId = ecuId;
    return this;
  }

   /**
   * ECU id
   * @return ecuId
  **/
  @ApiModelProperty(required = true, value = "ECU id")
  public String getEcuId() {
    return ecuId;
  }

  public void setEcuId(String ecuId) {
    this.ecuId = ecuId;
  }

  public EcuSignRequestInput ecuSerialNumber(String ecuSerialNumber) {
    this.ecuSerialNumber = ecuSerialNumber;
    return this;
  }

   /**
   * The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.
   * @return ecuSerialNumber
  **/
  @ApiModelProperty(value = "The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.")
  public String getEcuSerialNumber() {
    return ecuSerialNumber;
  }

  public void setEcuSerialNumber(String ecuSerialNumber) {
    this.ecuSerialNumber = ecuSerialNumber;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EcuSignRequestInput ecuSignRequestInput = (EcuSignRequestInput) o;
    // Objects.equals treats two nulls as equal, so two empty requests compare equal. hashCode uses
    // the same four fields, so equal objects always share a hash.
    return Objects.equals(this.backendSubjectKeyIdentifier, ecuSignRequestInput.backendSubjectKeyIdentifier) &&
        Objects.equals(this.challenge, ecuSignRequestInput.challenge) &&
        Objects.equals(this.ecuId, ecuSignRequestInput.ecuId) &&
        Objects.equals(this.ecuSerialNumber, ecuSignRequestInput.ecuSerialNumber);
  }

  @Override
  public int hashCode() {
    return Objects.hash(backendSubjectKeyIdentifier, challenge, ecuId, ecuSerialNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EcuSignRequestInput {\n");
    
    // Each value goes through toIndentedString, so null prints as the word null and a multi-line
    // value stays indented under its key.
    sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier)).append("\n");
    sb.append("    challenge: ").append(toIndentedString(challenge)).append("\n");
    sb.append("    ecuId: ").append(toIndentedString(ecuId)).append("\n");
    sb.append("    ecuSerialNumber: ").append(toIndentedString(ecuSerialNumber)).append("\n");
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
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b". The first
    // line is left as is because the caller has already written the key in front of it.
    return o.toString().replace("\n", "\n    ");
  }

}
