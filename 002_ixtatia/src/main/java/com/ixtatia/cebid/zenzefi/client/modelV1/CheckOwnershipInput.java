/*
 * Bundles the three values sent for an ownership check (a backend subject key identifier, an ECU
 * challenge and a serial number) into a mutable object that Gson maps to JSON by the
 * SerializedName keys. Values can be set by chaining or through setters. equals, hashCode and
 * toString cover all three fields.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Request data for an ownership check
 **/
public class CheckOwnershipInput {

  /**
   * All three fields are marked required in the Swagger annotation, but that only documents them.
   * They start as null, and nothing here stops an object being sent with any of them missing.
   */
  @SerializedName("backendCertSubjKeyId")
  private String backendCertSubjKeyId = null;

  @SerializedName("ecuChallenge")
  private String ecuChallenge = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  /**
   * With the documented 20-byte length, the Base64 text is 28 characters long: six full 3-byte
   * groups give 24 characters, and the last 2 bytes give 4 more ending in one '='. The value is
   * stored without any check.
   */
  public CheckOwnershipInput backendCertSubjKeyId(String backendCertSubjKeyId) {
    this.backendCertSubjKeyId = backendCertSubjKeyId;
    return this;
  }

   /**
   * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
   * @return backendCertSubjKeyId
  **/
  @ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
  public String getBackendCertSubjKeyId() {
    return backendCertSubjKeyId;
  }

  public void setBackendCertSubjKeyId(String backendCertSubjKeyId) {
    this.backendCertSubjKeyId = backendCertSubjKeyId;
  }

  public CheckOwnershipInput ecuChallenge(String ecuChallenge) {
    this.ecuChallenge = ecuChallenge;
    return this;
  }

   /**
   * ECU challenge, Base64 encoded
   * @return ecuChallenge
  **/
  @ApiModelProperty(required = true, value = "ECU challenge, Base64 encoded")
  public String getEcuChallenge() {
    return ecuChallenge;
  }

  public void setEcuChallenge(String ecuChallenge) {
    this.ecuChallenge = ecuChallenge;
  }

  /**
   * A serial number of at most 16 bytes becomes at most 24 Base64 characters: five 3-byte groups
   * give 20, and the last byte gives 4 more with "==" padding. No length check is done here.
   */
  public CheckOwnershipInput serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.
   * @return serialNumber
  **/
  @ApiModelProperty(required = true, value = "The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }


  /**
   * Equal only to another object of exactly the same class whose three strings all match, with
   * nulls counting as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckOwnershipInput checkOwnershipInput = (CheckOwnershipInput) o;
    return Objects.equals(this.backendCertSubjKeyId, checkOwnershipInput.backendCertSubjKeyId) &&
        Objects.equals(this.ecuChallenge, checkOwnershipInput.ecuChallenge) &&
        Objects.equals(this.serialNumber, checkOwnershipInput.serialNumber);
  }

  /**
   * Uses the same three fields as equals, keeping hash codes consistent with equality.
   */
  @Override
  public int hashCode() {
    return Objects.hash(backendCertSubjKeyId, ecuChallenge, serialNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckOwnershipInput {\n");
    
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
    if (o == null) {
      return "null";
    }
    // For example "a\nb" becomes "a\n    b"; null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
