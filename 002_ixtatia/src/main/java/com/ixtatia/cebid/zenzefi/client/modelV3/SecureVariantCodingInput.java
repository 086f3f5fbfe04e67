/*
 * Holds a request for signing a block of data: the Base64 data, a backend key identifier, and a
 * target ECU and VIN. Gson reads and writes the fields under their @SerializedName keys. Instances
 * are filled through chained methods or setters. Only backendSubjectKeyIdentifier and data are
 * marked required in the Swagger annotations, so leaving targetECU or targetVIN null matches the
 * documented model. Nothing in the class validates the content.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecureVariantCodingInput {
    /**
     * Holds the same kind of 20-byte identifier as SecOCISInputV3, but under a different JSON key,
     * so the two request classes are not interchangeable on the wire.
     */
    @SerializedName("backendSubjectKeyIdentifier")
    private String backendSubjectKeyIdentifier = null;

    /**
     * Holds Base64 text, not raw bytes: callers encode the payload before setting it, and the
     * class passes the string through unchanged.
     */
    @SerializedName("data")
    private String data = null;

    /**
     * Optional here, although the same field is marked required in SecOCISInputV3.
     */
    @SerializedName("targetECU")
    private String targetECU = null;

    @SerializedName("targetVIN")
    private String targetVIN = null;

    /**
     * Returns this for chaining, e.g. new
     * SecureVariantCodingInput().data(b64).backendSubjectKeyIdentifier(ski).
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


    /**
     * Compares all four fields, including the optional ones, so two inputs that differ only in a
     * null versus a set targetVIN are unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SecureVariantCodingInput secureVariantCodingInput = (SecureVariantCodingInput) o;
        return Objects.equals(this.backendSubjectKeyIdentifier, secureVariantCodingInput.backendSubjectKeyIdentifier) &&
            Objects.equals(this.data, secureVariantCodingInput.data) &&
            Objects.equals(this.targetECU, secureVariantCodingInput.targetECU) &&
            Objects.equals(this.targetVIN, secureVariantCodingInput.targetVIN);
    }

    /**
     * Built from the same four fields as equals, so it stays consistent with it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(backendSubjectKeyIdentifier, data, targetECU, targetVIN);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SecureVariantCodingInput {\n");
        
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
        // Null prints as null; any text with a newline gets its later lines pushed four spaces
        // right.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
