/*
 * Carries five string inputs for one request: a backend key identifier, a diagnostic certificate
 * serial number, an ECU certificate, a target ECU and a target VIN. Three hold Base64 text of
 * binary values, as the Swagger annotations describe, and Gson maps each field to its
 * @SerializedName key. The class only stores the values: nothing here decodes Base64, checks a
 * length or rejects null. The required flags and size limits are therefore documentation, not
 * checks. Instances are filled through the chained methods or the setters.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SecOCISInputV3 {
    /**
     * The annotation gives 20 bytes; padded Base64 of 20 bytes is ceil(20/3)*4 = 28 characters,
     * ending in one '=' because 20 mod 3 is 2.
     */
    @SerializedName("backendCertSubjKeyId")
    private String backendCertSubjKeyId = null;

    /**
     * Up to 16 bytes before encoding, so at most ceil(16/3)*4 = 24 Base64 characters with padding;
     * a shorter serial gives a shorter string.
     */
    @SerializedName("diagCertSerialNumber")
    private String diagCertSerialNumber = null;

    /**
     * The whole certificate as Base64 text; unlike the other fields, it has no stated size bound.
     */
    @SerializedName("ecuCertificate")
    private String ecuCertificate = null;

    /**
     * The limit is given in bytes, not characters, so how many characters fit depends on how the
     * string is encoded.
     */
    @SerializedName("targetECU")
    private String targetECU = null;

    /**
     * Documented as exactly 17 characters, where targetECU has only an upper bound; this class
     * enforces neither.
     */
    @SerializedName("targetVIN")
    private String targetVIN = null;

    /**
     * Returns this so a whole request can be built in one expression, e.g. new
     * SecOCISInputV3().targetVIN(vin).targetECU(ecu).ecuCertificate(b64).
     */
    public SecOCISInputV3 backendCertSubjKeyId(String backendCertSubjKeyId) {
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

    public SecOCISInputV3 diagCertSerialNumber(String diagCertSerialNumber) {
        this.diagCertSerialNumber = diagCertSerialNumber;
        return this;
    }

    /**
     * The serial number. It is sent as Base64 encoded bytes. The maximum length is 16 bytes.
     * @return diagCertSerialNumber
    **/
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

    /**
     * Certificate bytes, Base64 encoded.
     * @return ecuCertificate
    **/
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

    /**
     * The target ECU. Maximum size of the field is 30 bytes.
     * @return targetECU
    **/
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

    /**
     * The target VIN. The size of the field is 17 characters.
     * @return targetVIN
    **/
    @ApiModelProperty(required = true, value = "The target VIN. The size of the field is 17 characters.")
    public String getTargetVIN() {
        return targetVIN;
    }

    public void setTargetVIN(String targetVIN) {
        this.targetVIN = targetVIN;
    }


    /**
     * Compares each String with Objects.equals, so two null fields count as equal; the getClass
     * test rules out subclasses.
     */
    @Override
    public boolean equals(java.lang.Object o) {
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
     * Uses the same five fields as equals, so equal inputs always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(backendCertSubjKeyId, diagCertSerialNumber, ecuCertificate, targetECU, targetVIN);
    }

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
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // For a String with no newline, the replace returns the text unchanged; a null field
        // prints as the word null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
