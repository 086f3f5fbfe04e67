/*
 * Holds the three string values of a signature request: coding data, target ECU and target VIN.
 * Gson maps each field to the JSON key named in its SerializedName. Callers fill it either through
 * the chaining methods, which set a field and return this object, or through the plain setters.
 * Both write the same field, so the last call wins. equals, hashCode and toString all read the
 * same three fields, so a field added later must be added to all three.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ZenZefiCreateSignatureInput {
    /**
     * All fields start as null, so a request built without any call keeps null in each one. By
     * default Gson leaves null fields out of the JSON it writes.
     */
    @SerializedName("codingData")
    private String codingData = null;

    @SerializedName("targetECU")
    private String targetECU = null;

    @SerializedName("targetVIN")
    private String targetVIN = null;

    /**
     * Returns this same instance so calls chain, e.g. new
     * ZenZefiCreateSignatureInput().codingData(d).targetECU(e).targetVIN(v) sets all three fields
     * in one expression.
     */
    public ZenZefiCreateSignatureInput codingData(String codingData) {
        this.codingData = codingData;
        return this;
    }

    /**
     * Base64 representation of the coding data to be signed.
     * @return codingData
     **/

    @ApiModelProperty(value = "Base64 representation of the coding data to be signed.")
    public String getCodingData() {
        return codingData;
    }

    public void setCodingData(String codingData) {
        this.codingData = codingData;
    }

    public ZenZefiCreateSignatureInput targetECU(String targetECU) {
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

    public ZenZefiCreateSignatureInput targetVIN(String targetVIN) {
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZenZefiCreateSignatureInput zenZefiCreateSignatureInput = (ZenZefiCreateSignatureInput) o;
        // Objects.equals treats two nulls as equal, so two requests with nothing set compare equal
        // and also hash alike.
        return Objects.equals(this.codingData, zenZefiCreateSignatureInput.codingData) &&
                Objects.equals(this.targetECU, zenZefiCreateSignatureInput.targetECU) &&
                Objects.equals(this.targetVIN, zenZefiCreateSignatureInput.targetVIN);
    }

    @Override
    public int hashCode() {
        return Objects.hash(codingData, targetECU, targetVIN);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ZenZefiCreateSignatureInput {\n");
        
        sb.append("    codingData: ").append(toIndentedString(codingData)).append("\n");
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
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline so a multi-line value nests under its field label;
        // for example, the value "a\nb" becomes "a\n    b". A null value prints as the word null
        // instead of throwing.
        return o.toString().replace("\n", "\n    ");
    }

}
