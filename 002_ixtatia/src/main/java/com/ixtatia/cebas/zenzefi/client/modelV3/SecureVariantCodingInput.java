/*
 * Carries four string values of a request, which Gson reads or writes as JSON under the key
 * strings in @SerializedName. The fields start null and can be set in any order, either through
 * the chained fluent methods or through the setters. equals, hashCode and toString all walk the
 * same four fields and must be kept in step when one is added.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecureVariantCodingInput {
    @SerializedName("backendSubjectKeyIdentifier")
    private String backendSubjectKeyIdentifier = null;

    @SerializedName("data")
    private String data = null;

    @SerializedName("targetECU")
    private String targetECU = null;

    @SerializedName("targetVIN")
    private String targetVIN = null;

    /**
     * Returns this after assigning, so calls chain, for example new
     * SecureVariantCodingInput().data(d).targetECU(e).
     */
    public SecureVariantCodingInput backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
        this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
        return this;
    }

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
     * Only the annotation says data must be Base64. The class stores whatever string it is given
     * and does no encoding or checking.
     */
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
     * Unlike the identifier and data, targetECU and targetVIN carry no required flag, so they may
     * be left null. With Gson's default settings, a null field is left out of the JSON entirely
     * rather than written as null.
     */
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

    @ApiModelProperty(value = "The target VIN. The size of the field is 17 characters.")
    public String getTargetVIN() {
        return targetVIN;
    }

    public void setTargetVIN(String targetVIN) {
        this.targetVIN = targetVIN;
    }


    /**
     * getClass() equality keeps subclasses from ever comparing equal, and Objects.equals lets null
     * fields match each other.
     */
    @Override
    public boolean equals(Object o) {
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
     * Uses exactly the fields that equals compares, which keeps equal objects on equal hashes in
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(backendSubjectKeyIdentifier, data, targetECU, targetVIN);
    }

    /**
     * Output lists every field, including the full data string, one per line, with null shown as
     * the word null.
     */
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
     * Turns "x\ny" into "x\n    y" so that continuation lines sit under the field label. A null
     * argument gives the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
