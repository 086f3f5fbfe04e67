/*
 * Holds text fields for details, step and status, four Boolean flags and a nested
 * UpdateCertificatesRetryInfo object as a data object that Gson reads from or writes to JSON. Each
 * field has a chaining method that returns this and a void setter, and both replace the value.
 * equals and hashCode use all eight fields, and the nested object takes part through its own
 * equals and hashCode. toString prints each field on its own line and indents the nested object's
 * lines through toIndentedString.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UpdateCertificateMetrics   {
  @SerializedName("details")
  private String details = null;

  @SerializedName("detailsStep")
  private String detailsStep = null;

  /**
   * The four flags are Boolean wrappers, so each can be true, false or null when never set.
   * Unboxing a null flag, as in if (getRunning()), throws NullPointerException;
   * Boolean.TRUE.equals(getRunning()) treats null as false.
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
   * Filled by Gson from the JSON object under this key, and left null when the key is absent.
   */
  @SerializedName("updateCertificatesRetryInfo")
  private UpdateCertificatesRetryInfo updateCertificatesRetryInfo = null;

  public UpdateCertificateMetrics details(String details) {
    this.details = details;
    return this;
  }

   /**
   * Get details
   * @return details
  **/
  @ApiModelProperty("")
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
  @ApiModelProperty("")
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
  @ApiModelProperty("")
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
  @ApiModelProperty("")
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
  @ApiModelProperty("")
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
  @ApiModelProperty("")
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
  @ApiModelProperty("")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Stores the reference that is passed in, so later changes to that retry info object show up in
   * this object's equals, hashCode and toString.
   */
  public UpdateCertificateMetrics updateCertificatesRetryInfo(UpdateCertificatesRetryInfo updateCertificatesRetryInfo) {
    this.updateCertificatesRetryInfo = updateCertificatesRetryInfo;
    return this;
  }

   /**
   * Get updateCertificatesRetryInfo
   * @return updateCertificatesRetryInfo
  **/
  @ApiModelProperty("")
  public UpdateCertificatesRetryInfo getUpdateCertificatesRetryInfo() {
    return updateCertificatesRetryInfo;
  }

  public void setUpdateCertificatesRetryInfo(UpdateCertificatesRetryInfo updateCertificatesRetryInfo) {
    this.updateCertificatesRetryInfo = updateCertificatesRetryInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Requires the exact same class, so a subclass instance never compares equal.
      return false;
    }
    UpdateCertificateMetrics updateCertificateMetrics = (UpdateCertificateMetrics) o;
    // Compares the fields in order and stops at the first mismatch; the nested retry info is
    // compared through its own equals.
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
    // Hashes all eight fields, including the nested object's own hashCode, which matches the
    // fields that equals checks.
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
    // The nested object's toString output may span several lines; toIndentedString shifts its
    // later lines four spaces so they appear inside this block.
    sb.append("    updateCertificatesRetryInfo: ").append(toIndentedString(updateCertificatesRetryInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing nested object or flag prints as null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break; for example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
