/*
 * Carries one result of mapping a key identifier to a ZK number as a Gson-mapped bean with three
 * nullable String fields. Each field starts null and stays null when its JSON key is missing.
 * Fields are set through chaining fluent methods or plain setters, and equals, hashCode and
 * toString all use the same three fields.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ZkNoMappingResult {
    @SerializedName("errorMessage")
    private String errorMessage = null;

    /**
     * The 20-byte length in the getter's description is not checked here; any string, including
     * null, is stored as given.
     */
    @SerializedName("ski")
    private String ski = null;

    @SerializedName("zkNo")
    private String zkNo = null;

    /**
     * Returns this after storing the value, so calls such as ski(a).zkNo(b) can be chained.
     */
    public ZkNoMappingResult errorMessage(String errorMessage) {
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

    public ZkNoMappingResult ski(String ski) {
        this.ski = ski;
        return this;
    }

    /**
     * The Subject Key Identifier. It is sent as Base64 encoded bytes, and the length must be 20 bytes.
     *
     * @return ski
     **/
    @ApiModelProperty(required = true, value = "The Subject Key Identifier. It is sent as Base64 encoded bytes, and the length must be 20 bytes.")
    public String getSki() {
        return ski;
    }

    public void setSki(String ski) {
        this.ski = ski;
    }

    public ZkNoMappingResult zkNo(String zkNo) {
        this.zkNo = zkNo;
        return this;
    }

    /**
     * The ZK number.
     *
     * @return zkNo
     **/
    @ApiModelProperty(required = true, value = "The ZK number.")
    public String getZkNo() {
        return zkNo;
    }

    public void setZkNo(String zkNo) {
        this.zkNo = zkNo;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZkNoMappingResult zkNoMappingResult = (ZkNoMappingResult) o;
        // Equal only when errorMessage, ski and zkNo all match, with a null matching only another
        // null.
        return Objects.equals(this.errorMessage, zkNoMappingResult.errorMessage) &&
                Objects.equals(this.ski, zkNoMappingResult.ski) &&
                Objects.equals(this.zkNo, zkNoMappingResult.zkNo);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects share a hash code.
        return Objects.hash(errorMessage, ski, zkNo);
    }


    @Override
    public String toString() {
        // Prints one indented "name: value" line per field inside a "class ZkNoMappingResult { }"
        // block.
        StringBuilder sb = new StringBuilder();
        sb.append("class ZkNoMappingResult {\n");

        sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
        sb.append("    ski: ").append(toIndentedString(ski)).append("\n");
        sb.append("    zkNo: ").append(toIndentedString(zkNo)).append("\n");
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
        // Puts four spaces after each newline in the value, so a multi-line value stays nested
        // under its field name; a null value prints as null.
        return o.toString().replace("\n", "\n    ");
    }

}
