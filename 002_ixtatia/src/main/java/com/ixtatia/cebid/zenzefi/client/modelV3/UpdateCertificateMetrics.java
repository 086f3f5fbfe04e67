/*
 * Records the state of a certificate update run as a Gson-mapped snapshot. It holds text fields
 * for status and details, four Boolean flags and a nested UpdateCertificatesRetryInfo for the
 * retry schedule. Each flag is a Boolean wrapper, so it can be true, false or null, and null means
 * no value was supplied. The class enforces no rule between fields, so a combination such as
 * running and didFailAllRetries both true is stored as given. equals, hashCode and toString
 * descend into the nested retry object through its own methods.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UpdateCertificateMetrics {
    /**
     * The details and detailsStep text fields have no format defined here, so any string, or null,
     * is kept.
     */
    @SerializedName("details")
    private String details = null;

    @SerializedName("detailsStep")
    private String detailsStep = null;

    /**
     * A Boolean wrapper; Boolean.TRUE.equals(getDidFailAllRetries()) treats null as false without
     * risking a NullPointerException from unboxing.
     */
    @SerializedName("didFailAllRetries")
    private Boolean didFailAllRetries = null;

    @SerializedName("errorMetrics")
    private Boolean errorMetrics = null;

    /**
     * Also tri-state: a null value and false are different values for equals and hashCode.
     */
    @SerializedName("metricsAvailable")
    private Boolean metricsAvailable = null;

    @SerializedName("running")
    private Boolean running = null;

    @SerializedName("status")
    private String status = null;

    /**
     * Gson builds this from the nested JSON object under this key; it stays null when the key is
     * absent.
     */
    @SerializedName("updateCertificatesRetryInfo")
    private UpdateCertificatesRetryInfo updateCertificatesRetryInfo = null;

    /**
     * Each chained method returns this, so a snapshot can be built in one expression with the
     * others.
     */
    public UpdateCertificateMetrics details(String details) {
        this.details = details;
        return this;
    }

    /**
     * Get details
     * @return details
    **/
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

    /**
     * Get detailsStep
     * @return detailsStep
    **/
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

    /**
     * Get didFailAllRetries
     * @return didFailAllRetries
    **/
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

    /**
     * Get errorMetrics
     * @return errorMetrics
    **/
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

    /**
     * Get metricsAvailable
     * @return metricsAvailable
    **/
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

    /**
     * Get running
     * @return running
    **/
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

    /**
     * Get status
     * @return status
    **/
    @ApiModelProperty(value = "")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the reference as given, so later changes to the nested object also show through this
     * snapshot, e.g. new UpdateCertificateMetrics().running(true).updateCertificatesRetryInfo(new
     * UpdateCertificatesRetryInfo().currentRetry(1)).
     */
    public UpdateCertificateMetrics updateCertificatesRetryInfo(UpdateCertificatesRetryInfo updateCertificatesRetryInfo) {
        this.updateCertificatesRetryInfo = updateCertificatesRetryInfo;
        return this;
    }

    /**
     * Get updateCertificatesRetryInfo
     * @return updateCertificatesRetryInfo
    **/
    @ApiModelProperty(value = "")
    public UpdateCertificatesRetryInfo getUpdateCertificatesRetryInfo() {
        return updateCertificatesRetryInfo;
    }

    public void setUpdateCertificatesRetryInfo(UpdateCertificatesRetryInfo updateCertificatesRetryInfo) {
        this.updateCertificatesRetryInfo = updateCertificatesRetryInfo;
    }

    /**
     * The nested retry info is compared with its own equals, which checks its five fields, so two
     * snapshots match only when their retry schedules also match field by field.
     */
    @Override
    public boolean equals(java.lang.Object o) {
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
     * Includes the nested object's hash, which is derived from its fields. Changing the nested
     * object after this snapshot is used as a HashMap key or HashSet member changes the hash, so
     * the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(details, detailsStep, didFailAllRetries, errorMetrics, metricsAvailable, running, status, updateCertificatesRetryInfo);
    }

    /**
     * The nested retry info prints as its own class block; toIndentedString shifts its inner lines
     * so they sit one level deeper than this object's fields.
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
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Example: a nested "class UpdateCertificatesRetryInfo {\n    currentRetry: 1\n}" is
        // printed with currentRetry at eight spaces and the closing brace at four, under this
        // object's four-space fields.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
