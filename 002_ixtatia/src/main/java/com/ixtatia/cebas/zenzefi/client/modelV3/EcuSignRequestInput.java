/*
 * Holds the four string fields of a request asking for a challenge to be signed for an ECU, in the
 * shape Gson reads and writes; each @SerializedName gives the JSON key, which here matches the
 * field name. Callers fill it either with the fluent methods, which assign and return the same
 * instance for chaining, or with the plain setters. Nothing validates the values, so the Base64
 * form and byte lengths described on the getters are the caller's job, and the required flags on
 * the Swagger annotations only document the fields. equals, hashCode and toString all read the
 * same four fields, so a new field must be added to each.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EcuSignRequestInput {
  /**
   * Starts null and stays null until set; Gson, with its default settings, leaves null fields out
   * of the JSON it writes.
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
   * Fluent form of the setter that returns this, so new
   * EcuSignRequestInput().ecuId(a).challenge(b) builds a request in one expression.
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


  /**
   * Equal only when the other object has exactly this class and all four fields match, with two
   * nulls counting as equal through Objects.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EcuSignRequestInput ecuSignRequestInput = (EcuSignRequestInput) o;
    return Objects.equals(this.backendSubjectKeyIdentifier, ecuSignRequestInput.backendSubjectKeyIdentifier) &&
        Objects.equals(this.challenge, ecuSignRequestInput.challenge) &&
        Objects.equals(this.ecuId, ecuSignRequestInput.ecuId) &&
        Objects.equals(this.ecuSerialNumber, ecuSignRequestInput.ecuSerialNumber);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal requests always give equal hash
    // codes; keep both lists in step.
    return Objects.hash(backendSubjectKeyIdentifier, challenge, ecuId, ecuSerialNumber);
  }


  @Override
  public String toString() {
    // Prints one field per line under a class header; an instance with only ecuId set shows the
    // other three as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class EcuSignRequestInput {\n");
    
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
    // A null field prints as the text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Every line after the first gains four extra spaces, so multi-line values stay nested under
    // their label; a value without newlines comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
