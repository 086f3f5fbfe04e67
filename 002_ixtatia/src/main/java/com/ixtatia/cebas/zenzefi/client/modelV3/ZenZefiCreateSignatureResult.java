/*
 * Holds the reply of a signature-creation call as a mutable bean that Gson reads from and writes
 * to JSON, using the key named in each @SerializedName annotation. Every field starts as null and
 * stays null when its key is absent from the JSON, so callers must check each value before using
 * it. Each field can be set through a fluent method that returns this, so calls chain, or through
 * a plain void setter, and both write the same field. equals, hashCode and toString all cover the
 * same six fields, so equal objects always have equal hash codes.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ZenZefiCreateSignatureResult {
    /**
     * The required = true on the matching getter only marks this value as required in the Swagger
     * model description; nothing in this class rejects a null.
     */
    @SerializedName("backendSubjectKeyIdentifier")
    private String backendSubjectKeyIdentifier = null;

    @SerializedName("certificateData")
    private String certificateData = null;

    @SerializedName("errorMessage")
    private String errorMessage = null;

    @SerializedName("serialNumber")
    private String serialNumber = null;

    @SerializedName("signature")
    private String signature = null;

    /**
     * Boxed Long rather than long, so a missing timestamp stays null instead of silently reading
     * as 0.
     */
    @SerializedName("validTo")
    private Long validTo = null;

    /**
     * Fluent form of setBackendSubjectKeyIdentifier, and the other five fluent methods follow the
     * same pattern; for example new ZenZefiCreateSignatureResult().signature(s).validTo(t) sets
     * two fields in one expression.
     */
    public ZenZefiCreateSignatureResult backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
        this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
        return this;
    }

    /**
     * Backend Certificate Subject Key Identifier encoded bytes in base64 format
     *
     * @return backendSubjectKeyIdentifier
     **/
    @ApiModelProperty(required = true, value = "Backend Certificate Subject Key Identifier encoded bytes in base64 format")
    public String getBackendSubjectKeyIdentifier() {
        return backendSubjectKeyIdentifier;
    }

    public void setBackendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
        this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
    }

    public ZenZefiCreateSignatureResult certificateData(String certificateData) {
        this.certificateData = certificateData;
        return this;
    }

    /**
     * Variant Coding User Certificate encoded bytes in base64 format
     *
     * @return certificateData
     **/
    @ApiModelProperty(value = "Variant Coding User Certificate encoded bytes in base64 format")
    public String getCertificateData() {
        return certificateData;
    }

    public void setCertificateData(String certificateData) {
        this.certificateData = certificateData;
    }

    public ZenZefiCreateSignatureResult errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * @return errorMessage
     **/
    @ApiModelProperty(value = "")
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ZenZefiCreateSignatureResult serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Variant Coding User Certificate Serial Number encoded bytes in base64 format
     *
     * @return serialNumber
     **/
    @ApiModelProperty(value = "Variant Coding User Certificate Serial Number encoded bytes in base64 format")
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public ZenZefiCreateSignatureResult signature(String signature) {
        this.signature = signature;
        return this;
    }

    /**
     * Signed data encoded bytes in base64 format
     *
     * @return signature
     **/
    @ApiModelProperty(value = "Signed data encoded bytes in base64 format")
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public ZenZefiCreateSignatureResult validTo(Long validTo) {
        this.validTo = validTo;
        return this;
    }

    /**
     * Variant Coding User Certificate expiration timestamp
     *
     * @return validTo
     **/
    @ApiModelProperty(value = "Variant Coding User Certificate expiration timestamp")
    public Long getValidTo() {
        return validTo;
    }

    public void setValidTo(Long validTo) {
        this.validTo = validTo;
    }


    /**
     * Two results are equal only when they have the same runtime class and all six fields match,
     * with Objects.equals counting two nulls as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof keeps equals symmetric, because an
        // instance of a subclass never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZenZefiCreateSignatureResult zenZefiCreateSignatureResult = (ZenZefiCreateSignatureResult) o;
        return Objects.equals(this.backendSubjectKeyIdentifier, zenZefiCreateSignatureResult.backendSubjectKeyIdentifier) &&
                Objects.equals(this.certificateData, zenZefiCreateSignatureResult.certificateData) &&
                Objects.equals(this.errorMessage, zenZefiCreateSignatureResult.errorMessage) &&
                Objects.equals(this.serialNumber, zenZefiCreateSignatureResult.serialNumber) &&
                Objects.equals(this.signature, zenZefiCreateSignatureResult.signature) &&
                Objects.equals(this.validTo, zenZefiCreateSignatureResult.validTo);
    }

    /**
     * Objects.hash runs over the same fields as equals, so equal results give equal hash codes; a
     * null field contributes 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(backendSubjectKeyIdentifier, certificateData, errorMessage, serialNumber, signature, validTo);
    }


    /**
     * Builds a multi-line dump with one "name: value" line per field, and passes each value
     * through toIndentedString so that nested multi-line values stay under their field.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ZenZefiCreateSignatureResult {\n");

        sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier)).append("\n");
        sb.append("    certificateData: ").append(toIndentedString(certificateData)).append("\n");
        sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
        sb.append("    validTo: ").append(toIndentedString(validTo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Every newline in the value's text gets four spaces after it, so "a\nb" becomes "a\n
        // b" and its continuation lines line up inside the outer block.
        return o.toString().replace("\n", "\n    ");
    }

}
