/*
 * Describes one retry schedule as a Gson-mapped value: a retry counter, an upper bound, an
 * endpoint string and two fields for when the next attempt is due. UpdateCertificateMetrics embeds
 * it and calls its equals, hashCode and toString. Every numeric field is a wrapper type, so a
 * missing JSON value stays null rather than becoming 0. The class does not check that currentRetry
 * stays within maxRetries or that the two timing fields agree.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UpdateCertificatesRetryInfo {
    /**
     * The class does not fix whether counting starts at 0 or 1, and it never compares this field
     * with maxRetries.
     */
    @SerializedName("currentRetry")
    private Integer currentRetry = null;

    /**
     * A plain string; the class does not parse or validate it as an address.
     */
    @SerializedName("endpoint")
    private String endpoint = null;

    @SerializedName("maxRetries")
    private Integer maxRetries = null;

    /**
     * An Integer holds at most 2147483647; Gson cannot read a larger JSON number into this field.
     */
    @SerializedName("nextRetryTime")
    private Integer nextRetryTime = null;

    /**
     * A Long, so values past Integer's 2147483647 limit fit here.
     */
    @SerializedName("nextRetryTimestamp")
    private Long nextRetryTimestamp = null;

    /**
     * Returns this so a schedule can be built in one expression, e.g. new
     * UpdateCertificatesRetryInfo().currentRetry(2).maxRetries(5).
     */
    public UpdateCertificatesRetryInfo currentRetry(Integer currentRetry) {
        this.currentRetry = currentRetry;
        return this;
    }

    /**
     * Get currentRetry
     * @return currentRetry
    **/
    @ApiModelProperty(value = "")
    public Integer getCurrentRetry() {
        return currentRetry;
    }

    public void setCurrentRetry(Integer currentRetry) {
        this.currentRetry = currentRetry;
    }

    public UpdateCertificatesRetryInfo endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    /**
     * Get endpoint
     * @return endpoint
    **/
    @ApiModelProperty(value = "")
    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public UpdateCertificatesRetryInfo maxRetries(Integer maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /**
     * Get maxRetries
     * @return maxRetries
    **/
    @ApiModelProperty(value = "")
    public Integer getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(Integer maxRetries) {
        this.maxRetries = maxRetries;
    }

    public UpdateCertificatesRetryInfo nextRetryTime(Integer nextRetryTime) {
        this.nextRetryTime = nextRetryTime;
        return this;
    }

    /**
     * Get nextRetryTime
     * @return nextRetryTime
    **/
    @ApiModelProperty(value = "")
    public Integer getNextRetryTime() {
        return nextRetryTime;
    }

    public void setNextRetryTime(Integer nextRetryTime) {
        this.nextRetryTime = nextRetryTime;
    }

    public UpdateCertificatesRetryInfo nextRetryTimestamp(Long nextRetryTimestamp) {
        this.nextRetryTimestamp = nextRetryTimestamp;
        return this;
    }

    /**
     * Get nextRetryTimestamp
     * @return nextRetryTimestamp
    **/
    @ApiModelProperty(value = "")
    public Long getNextRetryTimestamp() {
        return nextRetryTimestamp;
    }

    public void setNextRetryTimestamp(Long nextRetryTimestamp) {
        this.nextRetryTimestamp = nextRetryTimestamp;
    }

    /**
     * An Integer field set to 0 and one left null are unequal, because Objects.equals treats null
     * as a distinct value.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateCertificatesRetryInfo updateCertificatesRetryInfo = (UpdateCertificatesRetryInfo) o;
        return Objects.equals(this.currentRetry, updateCertificatesRetryInfo.currentRetry) &&
            Objects.equals(this.endpoint, updateCertificatesRetryInfo.endpoint) &&
            Objects.equals(this.maxRetries, updateCertificatesRetryInfo.maxRetries) &&
            Objects.equals(this.nextRetryTime, updateCertificatesRetryInfo.nextRetryTime) &&
            Objects.equals(this.nextRetryTimestamp, updateCertificatesRetryInfo.nextRetryTimestamp);
    }

    /**
     * Hashes the same five fields as equals, so the enclosing UpdateCertificateMetrics gets a
     * stable hash from them.
     */
    @Override
    public int hashCode() {
        return Objects.hash(currentRetry, endpoint, maxRetries, nextRetryTime, nextRetryTimestamp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateCertificatesRetryInfo {\n");
        
        sb.append("    currentRetry: ").append(toIndentedString(currentRetry)).append("\n");
        sb.append("    endpoint: ").append(toIndentedString(endpoint)).append("\n");
        sb.append("    maxRetries: ").append(toIndentedString(maxRetries)).append("\n");
        sb.append("    nextRetryTime: ").append(toIndentedString(nextRetryTime)).append("\n");
        sb.append("    nextRetryTimestamp: ").append(toIndentedString(nextRetryTimestamp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Numbers print through their own toString, e.g. a Long 42 prints as 42 with no suffix; a
        // null field prints as null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
