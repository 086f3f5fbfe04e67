/*
 * Holds three String values, returned under the JSON keys cArray, canoe and configurator5, as a
 * Gson-mapped bean whose fields start null and stay null when a key is missing. Each field has a
 * fluent setter that returns this for chaining and a plain void setter. equals, hashCode and
 * toString cover all three fields.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CertificateHexFormatOutput {
    /**
     * The JSON key comes from this annotation, so renaming the field or its accessors leaves the
     * wire format unchanged.
     */
    @SerializedName("cArray")
    private String cArray = null;

    @SerializedName("canoe")
    private String canoe = null;

    @SerializedName("configurator5")
    private String configurator5 = null;

    /**
     * Returns this, so a value can be built in one chain such as
     * cArray(x).canoe(y).configurator5(z).
     */
    public CertificateHexFormatOutput cArray(String cArray) {
        this.cArray = cArray;
        return this;
    }

    /**
     * Get cArray
     *
     * @return cArray
     **/
    @ApiModelProperty(value = "")
    public String getCArray() {
        return cArray;
    }

    public void setCArray(String cArray) {
        this.cArray = cArray;
    }

    public CertificateHexFormatOutput canoe(String canoe) {
        this.canoe = canoe;
        return this;
    }

    /**
     * Get canoe
     *
     * @return canoe
     **/
    @ApiModelProperty(value = "")
    public String getCanoe() {
        return canoe;
    }

    public void setCanoe(String canoe) {
        this.canoe = canoe;
    }

    public CertificateHexFormatOutput configurator5(String configurator5) {
        this.configurator5 = configurator5;
        return this;
    }

    /**
     * Get configurator5
     *
     * @return configurator5
     **/
    @ApiModelProperty(value = "")
    public String getConfigurator5() {
        return configurator5;
    }

    public void setConfigurator5(String configurator5) {
        this.configurator5 = configurator5;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CertificateHexFormatOutput certificateHexFormatOutput = (CertificateHexFormatOutput) o;
        // Equal only when all three strings match, with a null matching only another null.
        return Objects.equals(this.cArray, certificateHexFormatOutput.cArray) &&
                Objects.equals(this.canoe, certificateHexFormatOutput.canoe) &&
                Objects.equals(this.configurator5, certificateHexFormatOutput.configurator5);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal outputs hash alike.
        return Objects.hash(cArray, canoe, configurator5);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CertificateHexFormatOutput {\n");

        // Each value goes through toIndentedString, so a string that contains newlines prints
        // indented under its field name.
        sb.append("    cArray: ").append(toIndentedString(cArray)).append("\n");
        sb.append("    canoe: ").append(toIndentedString(canoe)).append("\n");
        sb.append("    configurator5: ").append(toIndentedString(configurator5)).append("\n");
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
        // Replacing "\n" with "\n    " indents every line after the first by four spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
