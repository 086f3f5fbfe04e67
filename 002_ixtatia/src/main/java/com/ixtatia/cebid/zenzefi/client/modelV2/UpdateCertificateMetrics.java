/*
 * Holds two text details, a status string, four Boolean flags and a nested
 * UpdateCertificatesRetryInfo object, each bound by Gson to the key in its @SerializedName
 * annotation. All fields are boxed types that start null, so an unset flag stays distinct from
 * false. equals and hashCode reach into the nested object through its own equals and hashCode.
 * toString embeds the nested object's text, re-indented by toIndentedString so its lines sit one
 * level deeper. Values can be set through chaining methods or void setters.
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * UpdateCertificateMetrics
 */

public class UpdateCertificateMetrics   {
  @SerializedName("details")
  private String details = null;

  @SerializedName("detailsStep")
  private String detailsStep = null;

  /**
   * Boolean, not boolean: if the JSON key is absent or null, Gson leaves this field null, which
   * differs from false.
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
   * The nested object is held by reference: the chaining method and the setter store the caller's
   * instance, so later changes to that instance show through here.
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
    // Unboxing the result into a primitive boolean, as in if (m.getDidFailAllRetries()), throws
    // NullPointerException while the flag is unset.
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
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() must match exactly, so a subclass instance is never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateCertificateMetrics updateCertificateMetrics = (UpdateCertificateMetrics) o;
    // Compares the nested retry info by calling UpdateCertificatesRetryInfo.equals, so two objects
    // are equal only if their retry info agrees field by field or is null in both.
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
    // Combines eight fields, and Objects.hash calls hashCode on the nested retry info, so changing
    // that nested object alters this object's hash too. With all eight null the int arithmetic
    // wraps: 31^8 = 852891037441 becomes -1807454463.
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
    // The nested object's toString spans several lines; toIndentedString shifts its inner lines
    // four more spaces, so its fields appear at eight spaces and its closing brace at four.
    sb.append("    updateCertificatesRetryInfo: ").append(toIndentedString(updateCertificatesRetryInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the word null, so an unset flag and one set to false read differently:
    // null versus false.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
