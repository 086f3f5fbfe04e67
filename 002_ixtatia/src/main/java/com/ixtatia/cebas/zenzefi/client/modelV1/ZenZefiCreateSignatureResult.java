/*
 * Carries six values: a key identifier, certificate data, a serial number and a signature as
 * base64 strings, plus an error message and an expiry held as a Long. Gson fills each field from
 * the JSON key named in its SerializedName, and Swagger's ApiModelProperty only documents the
 * fields. Only backendSubjectKeyIdentifier is marked required there, and nothing in this class
 * enforces that or any other check. Each field has a chaining method and a setter that write the
 * same slot. equals, hashCode and toString cover all six fields in the same order.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ZenZefiCreateSignatureResult {
    @SerializedName("backendSubjectKeyIdentifier")
    private String backendSubjectKeyIdentifier = null;

    @SerializedName("certificateData")
    private String certificateData = null;

    /**
     * errorMessage sits beside the result values in the same object, and the class sets no rule
     * tying them together. A caller must therefore read both and cannot tell success from one of
     * them being null.
     */
    @SerializedName("errorMessage")
    private String errorMessage = null;

    @SerializedName("serialNumber")
    private String serialNumber = null;

    @SerializedName("signature")
    private String signature = null;

    /**
     * validTo is a boxed Long so an absent value stays null rather than becoming 0. Code that
     * unboxes it to a long must check for null first, or it gets a NullPointerException.
     */
    @SerializedName("validTo")
    private Long validTo = null;

    public ZenZefiCreateSignatureResult backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
        this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
        return this;
    }

    /**
     * Backend Certificate Subject Key Identifier encoded bytes in base64 format
     * @return backendSubjectKeyIdentifier
     **/
    @ApiModelProperty(required = true, value = "Backend Certificate Subject Key Identifier encoded bytes in base64 format")
    public String getBackendSubjectKeyIdentifier() {
        // The required flag on this property is documentation only, so this getter still returns
        // null when the field was never set or was missing from the JSON.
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
     * @return certificateData
     **/
    
    @ApiModelProperty(value = "Variant Coding User Certificate encoded bytes in base64 format")
    public String getCertificateData() {
        return certificateData;
    }

    public void setCertificateData(String certificateData) {
        this.certificateData = certificateData;
    }

    /**
     * Chaining form of setErrorMessage; it writes the same field and returns this object so it can
     * be combined with the other chaining methods.
     */
    public ZenZefiCreateSignatureResult errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Get errorMessage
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
     * @return signature
     **/
    
    @ApiModelProperty(value = "Signed data encoded bytes in base64 format")
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Takes a Long, so a plain long argument is autoboxed, and passing null clears the expiry.
     */
    public ZenZefiCreateSignatureResult validTo(Long validTo) {
        this.validTo = validTo;
        return this;
    }

    /**
     * Variant Coding User Certificate expiration timestamp
     * @return validTo
     **/
    
    @ApiModelProperty(value = "Variant Coding User Certificate expiration timestamp")
    public Long getValidTo() {
        return validTo;
    }

    public void setValidTo(Long validTo) {
        this.validTo = validTo;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZenZefiCreateSignatureResult zenZefiCreateSignatureResult = (ZenZefiCreateSignatureResult) o;
        // Each field is compared with Objects.equals, so null matches null and never matches a set
        // value. validTo is compared by its numeric value through Long.equals, not by reference.
        return Objects.equals(this.backendSubjectKeyIdentifier, zenZefiCreateSignatureResult.backendSubjectKeyIdentifier) &&
                Objects.equals(this.certificateData, zenZefiCreateSignatureResult.certificateData) &&
                Objects.equals(this.errorMessage, zenZefiCreateSignatureResult.errorMessage) &&
                Objects.equals(this.serialNumber, zenZefiCreateSignatureResult.serialNumber) &&
                Objects.equals(this.signature, zenZefiCreateSignatureResult.signature) &&
                Objects.equals(this.validTo, zenZefiCreateSignatureResult.validTo);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the six fields, in this order, into one array hash, and null fields
        // contribute 0. Objects that are equal under equals therefore always hash alike.
        return Objects.hash(backendSubjectKeyIdentifier, certificateData, errorMessage, serialNumber, signature, validTo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ZenZefiCreateSignatureResult {\n");
        
        sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier)).append("\n");
        sb.append("    certificateData: ").append(toIndentedString(certificateData)).append("\n");
        sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
        sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
        // validTo prints as its decimal number through Long.toString, or as the word null when it
        // is unset.
        sb.append("    validTo: ").append(toIndentedString(validTo)).append("\n");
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
        // Adds four spaces after every newline so a multi-line value stays indented under its
        // label; for example, "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
