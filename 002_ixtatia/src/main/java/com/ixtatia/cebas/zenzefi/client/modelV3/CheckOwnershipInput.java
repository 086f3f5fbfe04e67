/*
 * Carries the three Base64 strings sent to check an ownership: the backend certificate's subject
 * key identifier, an ECU challenge and a serial number, each stored under the JSON key named in
 * @SerializedName. Each field can be set through a fluent method that returns this or through a
 * plain setter. Neither form decodes the Base64 or checks the byte lengths stated in the docs.
 * equals and hashCode cover all three fields, and toString prints them one per line through
 * toIndentedString. All fields start null, so any field left unset reads back as null from its
 * getter.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
  The list of required parameters for checking an ownership
 **/
public class CheckOwnershipInput {

  /**
   * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
   **/
  @SerializedName("backendCertSubjKeyId")
  private String backendCertSubjKeyId = null;

  /**
   * ECU challenge, Base64 encoded
   **/
  @SerializedName("ecuChallenge")
  private String ecuChallenge = null;

  /**
   * The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.
   **/
  @SerializedName("serialNumber")
  private String serialNumber = null;

  /**
   * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
   **/
  public CheckOwnershipInput backendCertSubjKeyId(String backendCertSubjKeyId) {
    // When 20 bytes are Base64 encoded they become 28 characters: seven 4-character groups, with
    // one padding character.
    this.backendCertSubjKeyId = backendCertSubjKeyId;
    // Returns this so the three fluent calls chain in any order, e.g. new
    // CheckOwnershipInput().backendCertSubjKeyId(k).ecuChallenge(c).serialNumber(s).
    return this;
  }

  
  @ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
  public String getBackendCertSubjKeyId() {
    return backendCertSubjKeyId;
  }
  /**
   * Same assignment as the fluent method, without a return value.
   */
  public void setBackendCertSubjKeyId(String backendCertSubjKeyId) {
    this.backendCertSubjKeyId = backendCertSubjKeyId;
  }

  /**
   * ECU challenge, Base64 encoded
   **/
  public CheckOwnershipInput ecuChallenge(String ecuChallenge) {
    // Passed on as given. No length is documented or checked for the challenge.
    this.ecuChallenge = ecuChallenge;
    return this;
  }

  
  /**
   * The required flag only affects the API description; this class does not reject null.
   */
  @ApiModelProperty(required = true, value = "ECU challenge, Base64 encoded")
  public String getEcuChallenge() {
    return ecuChallenge;
  }
  public void setEcuChallenge(String ecuChallenge) {
    this.ecuChallenge = ecuChallenge;
  }

  /**
   * The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.
   **/
  public CheckOwnershipInput serialNumber(String serialNumber) {
    // At most 16 bytes, which is at most 24 Base64 characters: six 4-character groups, the last
    // one padded.
    this.serialNumber = serialNumber;
    // Shorter serial numbers encode to fewer characters: 1 byte gives 4 characters, two of them
    // padding, and 15 bytes gives 20 characters with no padding.
    return this;
  }

  
  @ApiModelProperty(required = true, value = "The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.")
  public String getSerialNumber() {
    return serialNumber;
  }
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass() is compared rather than instanceof, a subclass instance never equals a
    // CheckOwnershipInput.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckOwnershipInput checkOwnershipInput = (CheckOwnershipInput) o;
    // Compares the encoded strings, not the decoded bytes, so the same value with different
    // padding would not match.
    return Objects.equals(this.backendCertSubjKeyId, checkOwnershipInput.backendCertSubjKeyId) &&
        Objects.equals(this.ecuChallenge, checkOwnershipInput.ecuChallenge) &&
        Objects.equals(this.serialNumber, checkOwnershipInput.serialNumber);
  }

  /**
   * Objects.hash accepts null elements, so an instance with every field unset still hashes without
   * throwing.
   */
  @Override
  public int hashCode() {
    // Uses the same three fields as equals.
    return Objects.hash(backendCertSubjKeyId, ecuChallenge, serialNumber);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckOwnershipInput {\n");
    
    // The values are printed in full; toIndentedString only re-indents them and never shortens or
    // hides them.
    sb.append("    backendCertSubjKeyId: ").append(toIndentedString(backendCertSubjKeyId)).append("\n");
    sb.append("    ecuChallenge: ").append(toIndentedString(ecuChallenge)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null.
    if (o == null) {
      return "null";
    }
    // Later lines of a multi-line value are indented by four spaces so they sit under the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
