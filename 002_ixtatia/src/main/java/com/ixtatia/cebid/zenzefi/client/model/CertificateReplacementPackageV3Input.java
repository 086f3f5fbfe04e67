/*
 * Carries four String values (a Base64 certificate, a backend subject key identifier, a target VIN
 * and a unique ECU id) that Gson writes to and reads from JSON under the keys in the annotations.
 * All fields start null, and none of the sizes given in the getter descriptions is checked in this
 * class. Values are set through chaining fluent methods or void setters, and equals, hashCode and
 * toString all use the same four fields.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CertificateReplacementPackageV3Input {
    /**
     * The certificate is marked required only in the Swagger model description; a null here is
     * kept as it is.
     */
    @SerializedName("certificate")
    private String certificate = null;

    /**
     * The 20-byte length in the getter's description refers to the decoded bytes, so it is not the
     * length of this Base64 string, and neither length is checked here.
     */
    @SerializedName("targetBackendCertSubjKeyId")
    private String targetBackendCertSubjKeyId = null;

    /**
     * The 17-character size from the getter's description is not enforced; a string of any length
     * is stored.
     */
    @SerializedName("targetVIN")
    private String targetVIN = null;

    /**
     * The 30-byte maximum is not checked here; a byte limit can differ from the String length once
     * a multibyte encoding such as UTF-8 is used.
     */
    @SerializedName("uniqueEcuId")
    private String uniqueEcuId = null;

    /**
     * Returns this, so the input can be built in one chain, for example
     * certificate(c).targetVIN(v).
     */
    public CertificateReplacementPackageV3Input certificate(String certificate) {
        this.certificate = certificate;
        return this;
    }

    /**
     * Certificate bytes, Base64 encoded.
     *
     * @return certificate
     **/
    @ApiModelProperty(required = true, value = "Certificate bytes, Base64 encoded.")
    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public CertificateReplacementPackageV3Input targetBackendCertSubjKeyId(String targetBackendCertSubjKeyId) {
        this.targetBackendCertSubjKeyId = targetBackendCertSubjKeyId;
        return this;
    }

    /**
     * The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.
     *
     * @return targetBackendCertSubjKeyId
     **/
    @ApiModelProperty(value = "The backend subject key identifier. It is sent as Base64 encoded bytes. The length is 20 bytes.")
    public String getTargetBackendCertSubjKeyId() {
        return targetBackendCertSubjKeyId;
    }

    public void setTargetBackendCertSubjKeyId(String targetBackendCertSubjKeyId) {
        this.targetBackendCertSubjKeyId = targetBackendCertSubjKeyId;
    }

    public CertificateReplacementPackageV3Input targetVIN(String targetVIN) {
        this.targetVIN = targetVIN;
        return this;
    }

    /**
     * The target VIN. The size of the field is 17 characters.
     *
     * @return targetVIN
     **/
    @ApiModelProperty(value = "The target VIN. The size of the field is 17 characters.")
    public String getTargetVIN() {
        return targetVIN;
    }

    public void setTargetVIN(String targetVIN) {
        this.targetVIN = targetVIN;
    }

    public CertificateReplacementPackageV3Input uniqueEcuId(String uniqueEcuId) {
        this.uniqueEcuId = uniqueEcuId;
        return this;
    }

    /**
     * Unique ECU ID, not base64 encoded. Maximum length is 30 bytes.
     *
     * @return uniqueEcuId
     **/
    @ApiModelProperty(value = "Unique ECU ID, not base64 encoded. Maximum length is 30 bytes.")
    public String getUniqueEcuId() {
        return uniqueEcuId;
    }

    public void setUniqueEcuId(String uniqueEcuId) {
        this.uniqueEcuId = uniqueEcuId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CertificateReplacementPackageV3Input certificateReplacementPackageV3Input = (CertificateReplacementPackageV3Input) o;
        // Equal only when all four fields match exactly; the comparison is case-sensitive, so VINs
        // that differ only in letter case are not equal.
        return Objects.equals(this.certificate, certificateReplacementPackageV3Input.certificate) &&
                Objects.equals(this.targetBackendCertSubjKeyId, certificateReplacementPackageV3Input.targetBackendCertSubjKeyId) &&
                Objects.equals(this.targetVIN, certificateReplacementPackageV3Input.targetVIN) &&
                Objects.equals(this.uniqueEcuId, certificateReplacementPackageV3Input.uniqueEcuId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, keeping hash codes consistent with equality.
        return Objects.hash(certificate, targetBackendCertSubjKeyId, targetVIN, uniqueEcuId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CertificateReplacementPackageV3Input {\n");

        // Prints each field on its own indented line, including the full certificate text.
        sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
        sb.append("    targetBackendCertSubjKeyId: ").append(toIndentedString(targetBackendCertSubjKeyId)).append("\n");
        sb.append("    targetVIN: ").append(toIndentedString(targetVIN)).append("\n");
        sb.append("    uniqueEcuId: ").append(toIndentedString(uniqueEcuId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null prints as the text null.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so multi-line values stay nested.
        return o.toString().replace("\n", "\n    ");
    }

}
