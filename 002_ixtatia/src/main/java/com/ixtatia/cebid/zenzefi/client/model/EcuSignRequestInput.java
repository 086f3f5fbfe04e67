/*
 * Holds the four values of an ECU signing request as a Gson-mapped bean. The challenge bytes to
 * sign, the backend key identifier and the ECU serial number travel as Base64 text, and the ECU id
 * as a string with no encoding stated. Values are set through chainable methods that return this
 * or through void setters, and read through getters. Only ecuSerialNumber is left out of the
 * required fields in its @ApiModelProperty annotation, while the other three are documented as
 * mandatory. equals, hashCode and toString all walk the four fields in declaration order.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EcuSignRequestInput {
  @SerializedName("backendSubjectKeyIdentifier")
  private String backendSubjectKeyIdentifier = null;

  @SerializedName("challenge")
  private String challenge = null;

  @SerializedName("ecuId")
  private String ecuId = null;

  @SerializedName("ecuSerialNumber")
  private String ecuSerialNumber = null;

  /**
   * Stores the value unchanged and returns this. The Base64 form and the 20-byte length described
   * on the getter are not checked here.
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

  /**
   * The annotation marks only this value as optional, so a request built without calling this
   * method carries a null serial number.
   */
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EcuSignRequestInput ecuSignRequestInput = (EcuSignRequestInput) o;
    // Objects.equals counts two nulls as equal, so two requests that both omit ecuSerialNumber
    // still compare equal when the other three fields match.
    return Objects.equals(this.backendSubjectKeyIdentifier, ecuSignRequestInput.backendSubjectKeyIdentifier) &&
        Objects.equals(this.challenge, ecuSignRequestInput.challenge) &&
        Objects.equals(this.ecuId, ecuSignRequestInput.ecuId) &&
        Objects.equals(this.ecuSerialNumber, ecuSignRequestInput.ecuSerialNumber);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal requests always give equal hash
    // codes; a null field contributes 0.
    return Objects.hash(backendSubjectKeyIdentifier, challenge, ecuId, ecuSerialNumber);
  }

  @Override
  public String toString() {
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
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
