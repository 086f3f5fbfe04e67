/*
 * Reports the state of a certificate update run, as mapped from JSON by Gson: two free-text
 * strings, four Boolean flags, a status string and a nested UpdateCertificatesRetryInfo. Each
 * property has a fluent setter returning this, a plain setter and a getter, and every field starts
 * null. Nothing ties the flags together, so any combination, including all null, can be held.
 * equals and hashCode include the nested retry object, so that object's own equals and hashCode
 * decide part of the result, and toString indents its multi-line text.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * UpdateCertificateMetrics
 */

public class UpdateCertificateMetrics {
  /**
   * Free text; this class defines no format or set of allowed values for it.
   */
  @SerializedName("details")
  private String details = null;

  /**
   * Also free text, kept exactly as received.
   */
  @SerializedName("detailsStep")
  private String detailsStep = null;

  /**
   * The Boolean wrapper lets a missing JSON value stay null instead of turning into false;
   * unboxing null into a boolean throws NullPointerException.
   */
  @SerializedName("didFailAllRetries")
  private Boolean didFailAllRetries = null;

  /**
   * Another tri-state flag; null, true and false are all possible.
   */
  @SerializedName("errorMetrics")
  private Boolean errorMetrics = null;

  /**
   * Tri-state as well; callers should check for null before treating it as a condition.
   */
  @SerializedName("metricsAvailable")
  private Boolean metricsAvailable = null;

  /**
   * Tri-state; a null here is not the same as false.
   */
  @SerializedName("running")
  private Boolean running = null;

  /**
   * Kept as a String rather than an enum, so any status text from the JSON is stored without a
   * check.
   */
  @SerializedName("status")
  private String status = null;

  /**
   * Gson builds this from a nested JSON object; it stays null when the key is absent.
   */
  @SerializedName("updateCertificatesRetryInfo")
  private UpdateCertificatesRetryInfo updateCertificatesRetryInfo = null;

  /**
   * Stores the value and returns this, so several properties can be set in one chained expression.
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
   * Stores the given object itself, so later changes to it also change this object's equals,
   * hashCode and toString results.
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateCertificateMetrics updateCertificateMetrics = (UpdateCertificateMetrics) o;
    // The nested retry info is compared through its own equals method, so this result depends on
    // how that class defines equality.
    return Objects.equals(this.details, updateCertificateMetrics.details) &&
        Objects.equals(this.detailsStep, updateCertificateMetrics.detailsStep) &&
        Objects.equals(this.didFailAllRetries, updateCertificateMetrics.didFailAllRetries) &&
        Objects.equals(this.errorMetrics, updateCertificateMetrics.errorMetrics) &&
        Objects.equals(this.metricsAvailable, updateCertificateMetrics.metricsAvailable) &&
        Objects.equals(this.running, updateCertificateMetrics.running) &&
        Objects.equals(this.status, updateCertificateMetrics.status) &&
        Objects.equals(this.updateCertificatesRetryInfo, updateCertificateMetrics.updateCertificatesRetryInfo);
  }

  @Override
  public int hashCode() {
    // Built from all eight fields; changing any of them after putting the object into a hash-based
    // set or map key breaks later lookups.
    return Objects.hash(details, detailsStep, didFailAllRetries, errorMetrics, metricsAvailable, running, status, updateCertificatesRetryInfo);
  }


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
    // The nested object's multi-line toString is indented four spaces so it nests under this
    // label.
    sb.append("    updateCertificatesRetryInfo: ").append(toIndentedString(updateCertificatesRetryInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field, including the nested object, prints as the text null.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, keeping nested lines aligned.
    return o.toString().replace("\n", "\n    ");
  }

}
