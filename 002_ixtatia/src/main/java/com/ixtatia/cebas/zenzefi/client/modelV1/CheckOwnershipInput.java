/*
 * Carries the three string inputs of an ownership check: the backend subject key identifier, the
 * ECU challenge and the serial number. Gson serializes them under the JSON keys in the
 * SerializedName annotations. An instance starts with all fields null and is filled through the
 * fluent methods, which return this, or through the plain setters. No method validates length or
 * encoding, so the byte limits described on the getters are not enforced by this class.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CheckOwnershipInput {
  @SerializedName("backendCertSubjKeyId")
  private String backendCertSubjKeyId = null;

  @SerializedName("ecuChallenge")
  private String ecuChallenge = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  /**
   * Each fluent method stores the value as given, null included, and returns this so calls can be
   * chained before the object is sent.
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
   * Equal only when the runtime class is exactly the same and all three fields match, with null
   * equal to null.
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
   * The hash covers exactly the fields equals compares, which keeps hash-based sets and maps
   * consistent with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(backendCertSubjKeyId, ecuChallenge, serialNumber);
  }


  @Override
  public String toString() {
    // Lists the three fields in declaration order, one per indented line, closed by a brace. For
    // example, with only serialNumber set to s, the other two lines read null.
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
    // Adds four spaces after each newline; a single-line string comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
