/*
 * Carries a request body of four strings that Gson maps to and from JSON under the keys given in
 * the @SerializedName annotations. Each value can be set by a chainable fluent method that returns
 * this or by a void setter, and read by its getter; nothing converts or validates the values. The
 * Swagger annotations mark only the subject key identifier and the data as required, but this
 * class does not check either. equals, hashCode and toString all use the same four fields in
 * declaration order.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecureVariantCodingInput {
  /**
   * Left null until set or filled by Gson; a JSON body without this key keeps it null.
   */
  @SerializedName("backendSubjectKeyIdentifier")
  private String backendSubjectKeyIdentifier = null;

  @SerializedName("data")
  private String data = null;

  @SerializedName("targetECU")
  private String targetECU = null;

  @SerializedName("targetVIN")
  private String targetVIN = null;

  /**
   * Returns the same instance after assigning, so for example
   * backendSubjectKeyIdentifier(k).data(d) sets both fields on one object.
   */
  public SecureVariantCodingInput backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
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

  public SecureVariantCodingInput data(String data) {
    this.data = data;
    return this;
  }

     /**
   * Base64 representation of the data to be signed.
   * @return data
  **/
  @ApiModelProperty(required = true, value = "Base64 representation of the data to be signed.")
  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  /**
   * targetECU and targetVIN are the two values whose getters are not marked required, so null is
   * an accepted state for them.
   */
  public SecureVariantCodingInput targetECU(String targetECU) {
    this.targetECU = targetECU;
    return this;
  }

     /**
   * The target ECU. Maximum size of the field is 30 bytes.
   * @return targetECU
  **/
  @ApiModelProperty(value = "The target ECU. Maximum size of the field is 30 bytes.")
  public String getTargetECU() {
    return targetECU;
  }

  public void setTargetECU(String targetECU) {
    this.targetECU = targetECU;
  }

  public SecureVariantCodingInput targetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
    return this;
  }

     /**
   * The target VIN. The size of the field is 17 characters.
   * @return targetVIN
  **/
  @ApiModelProperty(value = "The target VIN. The size of the field is 17 characters.")
  public String getTargetVIN() {
    return targetVIN;
  }

  public void setTargetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality rejects subclasses and null before the cast below, so the cast cannot
    // fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecureVariantCodingInput secureVariantCodingInput = (SecureVariantCodingInput) o;
    // All four fields must match through Objects.equals, where null equals only null; a difference
    // in the Base64 data string alone makes two requests unequal.
    return Objects.equals(this.backendSubjectKeyIdentifier, secureVariantCodingInput.backendSubjectKeyIdentifier) &&
        Objects.equals(this.data, secureVariantCodingInput.data) &&
        Objects.equals(this.targetECU, secureVariantCodingInput.targetECU) &&
        Objects.equals(this.targetVIN, secureVariantCodingInput.targetVIN);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals so equal objects hash alike; four nulls give 31^4 =
    // 923521. Mutating a field after storing the object in a HashSet or HashMap key changes this
    // value.
    return Objects.hash(backendSubjectKeyIdentifier, data, targetECU, targetVIN);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecureVariantCodingInput {\n");
    
    // The data field is printed in full on its own line, so a long Base64 payload makes the whole
    // output long.
    sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    targetECU: ").append(toIndentedString(targetECU)).append("\n");
    sb.append("    targetVIN: ").append(toIndentedString(targetVIN)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null yields the literal "null"; non-null values have each internal newline followed by four
    // spaces so nested output lines up.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
