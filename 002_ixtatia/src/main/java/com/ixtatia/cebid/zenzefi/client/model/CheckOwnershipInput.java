/*
 * Carries the three Base64 text values of an ownership check request as a plain bean that Gson
 * maps to and from JSON. Each value can be set through a chainable method that returns this, or
 * through a void setter, and read back through its getter. The @SerializedName names fix the JSON
 * keys apart from the Java field names. equals, hashCode and toString all cover the same three
 * fields in the same order, so a field added to one of them has to be added to all three to keep
 * them consistent.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CheckOwnershipInput {
  /**
   * Each field starts as null and stays null until a chain method, a setter or Gson fills it.
   */
  @SerializedName("backendCertSubjKeyId")
  private String backendCertSubjKeyId = null;

  @SerializedName("ecuChallenge")
  private String ecuChallenge = null;

  @SerializedName("serialNumber")
  private String serialNumber = null;

  /**
   * Stores the value and returns this instance, so a request can be built in one expression such
   * as new CheckOwnershipInput().backendCertSubjKeyId(k).ecuChallenge(c).serialNumber(s).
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckOwnershipInput checkOwnershipInput = (CheckOwnershipInput) o;
    return Objects.equals(this.backendCertSubjKeyId, checkOwnershipInput.backendCertSubjKeyId) &&
        Objects.equals(this.ecuChallenge, checkOwnershipInput.ecuChallenge) &&
        Objects.equals(this.serialNumber, checkOwnershipInput.serialNumber);
  }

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
    // Every line after the first gains four leading spaces, so "a\nb" becomes "a\n    b" and a
    // multi-line value stays lined up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
