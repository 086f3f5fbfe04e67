/*
 * Holds the five string values of a request, ready for Gson to read or write as JSON under the
 * keys given in @SerializedName. Gson matches on those key strings, not on the Java field names,
 * so renaming a field keeps the wire format, while editing an annotation changes it. Every field
 * starts null and may be set in any order, either with the chained fluent methods or with the
 * plain setters. equals, hashCode and toString all cover the same five fields, so a field added to
 * the class has to be added to all three.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecOCISInputV3{
    @SerializedName("backendCertSubjKeyId")
    private String backendCertSubjKeyId = null;

    @SerializedName("diagCertSerialNumber")
    private String diagCertSerialNumber = null;

    @SerializedName("ecuCertificate")
    private String ecuCertificate = null;

    @SerializedName("targetECU")
    private String targetECU = null;

    @SerializedName("targetVIN")
    private String targetVIN = null;

    /**
     * Assigns the value and returns this, so a whole request can be built in one expression, such
     * as new SecOCISInputV3().backendCertSubjKeyId(a).targetVIN(b). The matching setter does the
     * same assignment but returns nothing and cannot be chained.
     */
    public SecOCISInputV3 backendCertSubjKeyId(String backendCertSubjKeyId) {
        this.backendCertSubjKeyId = backendCertSubjKeyId;
        return this;
    }

    /**
     * The required flag and the size note only document the property for Swagger. Nothing in this
     * class rejects a null value, a non-Base64 string or a wrong length, so a caller must check
     * these before sending.
     */
    @ApiModelProperty(required = true, value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
    public String getBackendCertSubjKeyId() {
        return backendCertSubjKeyId;
    }

    public void setBackendCertSubjKeyId(String backendCertSubjKeyId) {
        this.backendCertSubjKeyId = backendCertSubjKeyId;
    }

    public SecOCISInputV3 diagCertSerialNumber(String diagCertSerialNumber) {
        this.diagCertSerialNumber = diagCertSerialNumber;
        return this;
    }

    @ApiModelProperty(required = true, value = "The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.")
    public String getDiagCertSerialNumber() {
        return diagCertSerialNumber;
    }

    public void setDiagCertSerialNumber(String diagCertSerialNumber) {
        this.diagCertSerialNumber = diagCertSerialNumber;
    }

    public SecOCISInputV3 ecuCertificate(String ecuCertificate) {
        this.ecuCertificate = ecuCertificate;
        return this;
    }

    @ApiModelProperty(required = true, value = "Certificate bytes, Base64 encoded.")
    public String getEcuCertificate() {
        return ecuCertificate;
    }

    public void setEcuCertificate(String ecuCertificate) {
        this.ecuCertificate = ecuCertificate;
    }

    public SecOCISInputV3 targetECU(String targetECU) {
        this.targetECU = targetECU;
        return this;
    }

    @ApiModelProperty(required = true, value = "The target ECU. Maximum size of the field is 30 bytes.")
    public String getTargetECU() {
        return targetECU;
    }

    public void setTargetECU(String targetECU) {
        this.targetECU = targetECU;
    }

    public SecOCISInputV3 targetVIN(String targetVIN) {
        this.targetVIN = targetVIN;
        return this;
    }

    @ApiModelProperty(required = true, value = "The target VIN. The size of the field is 17 characters.")
    public String getTargetVIN() {
        return targetVIN;
    }

    public void setTargetVIN(String targetVIN) {
        this.targetVIN = targetVIN;
    }


    /**
     * Comparing getClass() instead of using instanceof means a subclass instance never equals a
     * plain instance, which keeps equals symmetric. Objects.equals counts two null fields as
     * equal, so two freshly created objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SecOCISInputV3 secOCISInputV3 = (SecOCISInputV3) o;
        return Objects.equals(this.backendCertSubjKeyId, secOCISInputV3.backendCertSubjKeyId) &&
                Objects.equals(this.diagCertSerialNumber, secOCISInputV3.diagCertSerialNumber) &&
                Objects.equals(this.ecuCertificate, secOCISInputV3.ecuCertificate) &&
                Objects.equals(this.targetECU, secOCISInputV3.targetECU) &&
                Objects.equals(this.targetVIN, secOCISInputV3.targetVIN);
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects always get equal hashes.
     * Reordering the arguments changes the number but keeps that rule.
     */
    @Override
    public int hashCode() {
        return Objects.hash(backendCertSubjKeyId, diagCertSerialNumber, ecuCertificate, targetECU, targetVIN);
    }

    /**
     * Prints each field on its own four-space-indented line and shows a null field as the word
     * null. The certificate is printed in full, so the output can be long.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SecOCISInputV3 {\n");
        sb.append("    backendCertSubjKeyId: ").append(toIndentedString(backendCertSubjKeyId)).append("\n");
        sb.append("    diagCertSerialNumber: ").append(toIndentedString(diagCertSerialNumber)).append("\n");
        sb.append("    ecuCertificate: ").append(toIndentedString(ecuCertificate)).append("\n");
        sb.append("    targetECU: ").append(toIndentedString(targetECU)).append("\n");
        sb.append("    targetVIN: ").append(toIndentedString(targetVIN)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Adds four spaces after every newline so that a multi-line value stays aligned under its
     * label. For example, "a\nb" becomes "a\n    b", and a null argument gives the text null
     * instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
