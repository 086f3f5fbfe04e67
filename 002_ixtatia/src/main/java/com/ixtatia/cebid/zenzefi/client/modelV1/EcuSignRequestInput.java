/*
 * Holds a signature request from an ECU, made of a backend subject key identifier, the challenge
 * to sign, an ECU id and an optional ECU serial number. All four are strings that Gson maps to
 * JSON under the SerializedName keys. Each value is set by a chaining method or a setter and read
 * by a getter. equals, hashCode and toString all use the four fields.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ECU request data for a signature
 **/
public class EcuSignRequestInput {

  /**
   * The first three fields are annotated as required and ecuSerialNumber is not, but the
   * difference exists only in the Swagger annotation: every field starts as null and none is
   * checked.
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
   * Stored as given. A 20-byte identifier in Base64 is 28 characters long with one '=' of padding,
   * which helps when checking a value by eye, but no length or format check is done here.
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

  /**
   * The challenge is kept as encoded text; nothing here decodes it or limits its length.
   */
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

  /**
   * The ECU id is plain text with no stated encoding, unlike the other three fields.
   */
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
   * May be left null, unlike the required fields; at the documented maximum of 16 bytes the Base64
   * text is 24 characters long.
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


  /**
   * Requires the exact class and all four strings to match through Objects.equals, so a request
   * without a serial number equals only another request whose serial number is also null.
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

  /**
   * Hashes the same four fields that equals compares, keeping the two consistent.
   */
  @Override
  public int hashCode() {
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
    // For example "a\nb" becomes "a\n    b"; a null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
