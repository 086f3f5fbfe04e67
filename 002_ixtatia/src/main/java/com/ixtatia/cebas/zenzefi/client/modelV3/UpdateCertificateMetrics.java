/*
 * Holds a status report decoded from JSON by Gson: two text fields, four Boolean flags and one
 * nested UpdateCertificatesRetryInfo, each matched by the key in its @SerializedName. Every field
 * is a wrapper or object type that starts null, so a key missing from the JSON stays null instead
 * of turning into false. Values can be set in any order, through the chained fluent methods or
 * through the setters. equals, hashCode and toString pass into the nested retry object through
 * that object's own methods, so those methods must stay in line with this class.
 */
package com.ixtatia.cebas.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UpdateCertificateMetrics {
    @SerializedName("details")
    private String details = null;

    @SerializedName("detailsStep")
    private String detailsStep = null;

    /**
     * A null here means the key was absent. Assigning getDidFailAllRetries(), or any of the other
     * three Boolean getters, straight to a primitive boolean unboxes it and throws
     * NullPointerException in that case.
     */
    @SerializedName("didFailAllRetries")
    private Boolean didFailAllRetries = null;

    @SerializedName("errorMetrics")
    private Boolean errorMetrics = null;

    @SerializedName("metricsAvailable")
    private Boolean metricsAvailable = null;

    @SerializedName("running")
    private Boolean running = null;

    @SerializedName("status")
    private String status = null;

    /**
     * Gson builds this from the JSON object under the key. If the key is missing or null, the
     * field stays null, and callers must check it before reading retry details.
     */
    @SerializedName("updateCertificatesRetryInfo")
    private UpdateCertificatesRetryInfo updateCertificatesRetryInfo = null;

    public UpdateCertificateMetrics details(String details) {
        this.details = details;
        return this;
    }

    /**
     * Every property here has an empty description and no required flag, so the documentation
     * treats all eight as optional.
     */
    @ApiModelProperty(value = "")
    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public UpdateCertificateMetrics detailsStep(String detailsStep) {
        this.detailsStep = detailsStep;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getDetailsStep() {
        return detailsStep;
    }

    public void setDetailsStep(String detailsStep) {
        this.detailsStep = detailsStep;
    }

    public UpdateCertificateMetrics didFailAllRetries(Boolean didFailAllRetries) {
        this.didFailAllRetries = didFailAllRetries;
        return this;
    }

    @ApiModelProperty(value = "")
    public Boolean getDidFailAllRetries() {
        return didFailAllRetries;
    }

    public void setDidFailAllRetries(Boolean didFailAllRetries) {
        this.didFailAllRetries = didFailAllRetries;
    }

    public UpdateCertificateMetrics errorMetrics(Boolean errorMetrics) {
        this.errorMetrics = errorMetrics;
        return this;
    }

    @ApiModelProperty(value = "")
    public Boolean getErrorMetrics() {
        return errorMetrics;
    }

    public void setErrorMetrics(Boolean errorMetrics) {
        this.errorMetrics = errorMetrics;
    }

    public UpdateCertificateMetrics metricsAvailable(Boolean metricsAvailable) {
        this.metricsAvailable = metricsAvailable;
        return this;
    }

    @ApiModelProperty(value = "")
    public Boolean getMetricsAvailable() {
        return metricsAvailable;
    }

    public void setMetricsAvailable(Boolean metricsAvailable) {
        this.metricsAvailable = metricsAvailable;
    }

    public UpdateCertificateMetrics running(Boolean running) {
        this.running = running;
        return this;
    }

    @ApiModelProperty(value = "")
    public Boolean getRunning() {
        return running;
    }

    public void setRunning(Boolean running) {
        this.running = running;
    }

    public UpdateCertificateMetrics status(String status) {
        this.status = status;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the reference it is given rather than a copy, so later changes to that retry object
     * also show through this one. It returns this for chaining.
     */
    public UpdateCertificateMetrics updateCertificatesRetryInfo(UpdateCertificatesRetryInfo updateCertificatesRetryInfo) {
        this.updateCertificatesRetryInfo = updateCertificatesRetryInfo;
        return this;
    }

    @ApiModelProperty(value = "")
    public UpdateCertificatesRetryInfo getUpdateCertificatesRetryInfo() {
        return updateCertificatesRetryInfo;
    }

    public void setUpdateCertificatesRetryInfo(UpdateCertificatesRetryInfo updateCertificatesRetryInfo) {
        this.updateCertificatesRetryInfo = updateCertificatesRetryInfo;
    }


    /**
     * Two objects are equal only when all eight fields match. The nested retry info is compared
     * through UpdateCertificatesRetryInfo.equals, field by field, and two null nested objects
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateCertificateMetrics updateCertificateMetrics = (UpdateCertificateMetrics) o;
        return Objects.equals(this.details, updateCertificateMetrics.details) &&
                Objects.equals(this.detailsStep, updateCertificateMetrics.detailsStep) &&
                Objects.equals(this.didFailAllRetries, updateCertificateMetrics.didFailAllRetries) &&
                Objects.equals(this.errorMetrics, updateCertificateMetrics.errorMetrics) &&
                Objects.equals(this.metricsAvailable, updateCertificateMetrics.metricsAvailable) &&
                Objects.equals(this.running, updateCertificateMetrics.running) &&
                Objects.equals(this.status, updateCertificateMetrics.status) &&
                Objects.equals(this.updateCertificatesRetryInfo, updateCertificateMetrics.updateCertificatesRetryInfo);
    }

    /**
     * Includes the nested object's own hashCode, so changing a retry field after this object is
     * placed in a HashSet or HashMap changes its hash and makes it hard to find again.
     */
    @Override
    public int hashCode() {
        return Objects.hash(details, detailsStep, didFailAllRetries, errorMetrics, metricsAvailable, running, status, updateCertificatesRetryInfo);
    }

    /**
     * The nested retry object prints its own multi-line block, which toIndentedString shifts
     * right. For example, its line "    currentRetry: 2" appears here as "        currentRetry:
     * 2", which is eight spaces deep under the updateCertificatesRetryInfo label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateCertificateMetrics {\n");
        sb.append("    details: ").append(toIndentedString(details)).append("\n");
        sb.append("    detailsStep: ").append(toIndentedString(detailsStep)).append("\n");
        sb.append("    didFailAllRetries: ").append(toIndentedString(didFailAllRetries)).append("\n");
        sb.append("    errorMetrics: ").append(toIndentedString(errorMetrics)).append("\n");
        sb.append("    metricsAvailable: ").append(toIndentedString(metricsAvailable)).append("\n");
        sb.append("    running: ").append(toIndentedString(running)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    updateCertificatesRetryInfo: ").append(toIndentedString(updateCertificatesRetryInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Indents every line after the first by four spaces, which is what nests the retry block
     * correctly. A null value prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


}
