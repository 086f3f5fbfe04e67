/*
 * Holds the four string fields of an ECU sign request, which Gson reads from and writes to JSON
 * under the keys given in each @SerializedName. Each field can be filled by a fluent method, which
 * assigns it and returns the same instance so calls can be chained, or by a plain setter. Both
 * write the same field, so the last call wins. Every field starts as null, and equals, hashCode
 * and toString all read the same four fields.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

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
   * Stores the value as given, with no Base64 or length check, and returns this so the next fluent
   * call can follow.
   */
  public EcuSignRequestInput backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
    this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
    return this;
  }

   /**
   * The backend subject key identifier.  It is sent as Base64 encoded bytes.  The length is 20 bytes.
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
   * Unlike the other three fields, ecuSerialNumber is not marked required in its ApiModelProperty.
   * This class enforces neither that nor the stated byte limit.
   */
  public EcuSignRequestInput ecuSerialNumber(String ecuSerialNumber) {
    this.ecuSerialNumber = ecuSerialNumber;
    return this;
  }

   /**
   * The serial number.  It is sent as Base64 encoded bytes.  The maximum length is 16 bytes.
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
    // Comparing getClass values rather than using instanceof means a subclass instance never
    // equals an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EcuSignRequestInput ecuSignRequestInput = (EcuSignRequestInput) o;
    // Objects.equals treats two nulls as equal, so two freshly built, empty requests compare
    // equal.
    return Objects.equals(this.backendSubjectKeyIdentifier, ecuSignRequestInput.backendSubjectKeyIdentifier) &&
        Objects.equals(this.challenge, ecuSignRequestInput.challenge) &&
        Objects.equals(this.ecuId, ecuSignRequestInput.ecuId) &&
        Objects.equals(this.ecuSerialNumber, ecuSignRequestInput.ecuSerialNumber);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects always give equal hash
    // codes. Changing a field alters the hash of an object already stored in a hash-based
    // collection.
    return Objects.hash(backendSubjectKeyIdentifier, challenge, ecuId, ecuSerialNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EcuSignRequestInput {\n");
    
    // Each field goes on its own line, indented four spaces under the class header, and a null
    // field prints as the word null.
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
    // Indents continuation lines of a multi-line value by four more spaces; e.g. "a\nb" becomes
    // "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

    
}
