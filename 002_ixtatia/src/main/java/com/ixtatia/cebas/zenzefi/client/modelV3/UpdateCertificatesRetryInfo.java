/*
 * Holds retry details decoded from JSON by Gson: two counters, an endpoint string and two values
 * for the next attempt, each matched by its @SerializedName key. It is the nested value of
 * UpdateCertificateMetrics, whose equals, hashCode and toString call straight into the methods
 * here. Every field starts null and may be set in any order through the fluent methods or the
 * setters.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UpdateCertificatesRetryInfo {
    /**
     * Integer, not int, so an absent key stays null. Unboxing a getter result into an int throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("currentRetry")
    private Integer currentRetry = null;

    @SerializedName("endpoint")
    private String endpoint = null;

    @SerializedName("maxRetries")
    private Integer maxRetries = null;

    /**
     * nextRetryTime is an Integer while nextRetryTimestamp is a Long, so only the latter can hold
     * values beyond 2147483647. A larger number under this key cannot be read into an Integer, and
     * Gson fails on it.
     */
    @SerializedName("nextRetryTime")
    private Integer nextRetryTime = null;

    @SerializedName("nextRetryTimestamp")
    private Long nextRetryTimestamp = null;

    /**
     * Returns this after assigning, so a value can be built in one chain, such as new
     * UpdateCertificatesRetryInfo().currentRetry(1).maxRetries(3).
     */
    public UpdateCertificatesRetryInfo currentRetry(Integer currentRetry) {
        this.currentRetry = currentRetry;
        return this;
    }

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
     * The class does not relate currentRetry to maxRetries; a value such as currentRetry 5 with
     * maxRetries 3 is stored as given.
     */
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

    @ApiModelProperty(value = "")
    public Long getNextRetryTimestamp() {
        return nextRetryTimestamp;
    }

    public void setNextRetryTimestamp(Long nextRetryTimestamp) {
        this.nextRetryTimestamp = nextRetryTimestamp;
    }


    /**
     * Objects.equals compares the boxed numbers by value, not by identity. So two separate Integer
     * objects holding 300 count as equal, and two nulls match.
     */
    @Override
    public boolean equals(Object o) {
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
     * Hashes the same five fields that equals compares, so equal instances always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(currentRetry, endpoint, maxRetries, nextRetryTime, nextRetryTimestamp);
    }

    /**
     * The multi-line text built here is indented a further four spaces when
     * UpdateCertificateMetrics prints it as a nested field.
     */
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
     * Replaces each newline with a newline and four spaces, so "a\nb" becomes "a\n    b". A null
     * argument gives the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


}
