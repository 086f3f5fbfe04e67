/*
 * Gson-mapped retry state for certificate updates. Each field has a fluent setter that returns
 * this for chaining, a getter and a plain setter, e.g. new
 * UpdateCertificatesRetryInfo().currentRetry(1).maxRetries(3) sets two fields and leaves the other
 * three null. equals, hashCode and toString all cover the same five fields, so a new field must be
 * added to all three.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Retry state nested inside UpdateCertificateMetrics. All fields are nullable wrappers filled from
 * the JSON keys named by SerializedName.
 */
public class UpdateCertificatesRetryInfo {
  /**
   * Null means the JSON carried no value and is kept apart from 0.
   */
  @SerializedName("currentRetry")
  private Integer currentRetry = null;

  @SerializedName("endpoint")
  private String endpoint = null;

  /**
   * Nothing here ties currentRetry to maxRetries, so a current value above the maximum is stored
   * as it is.
   */
  @SerializedName("maxRetries")
  private Integer maxRetries = null;

  /**
   * Held as Integer, unlike the Long nextRetryTimestamp. Gson fails to parse a JSON number here
   * that does not fit in 32 bits.
   */
  @SerializedName("nextRetryTime")
  private Integer nextRetryTime = null;

  /**
   * A Long wrapper, so values beyond the 32-bit range fit here.
   */
  @SerializedName("nextRetryTimestamp")
  private Long nextRetryTimestamp = null;

  /**
   * Assigns and returns this, so calls can be chained; the plain setter below has the same effect
   * but returns nothing.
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

  /**
   * Bean-style setter for code that expects void setters.
   */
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

  /**
   * Chained setter for the 64-bit timestamp; unlike nextRetryTime it takes a Long.
   */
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


  @Override
  public boolean equals(java.lang.Object o) {
    // An identical reference is equal at once, without comparing fields.
    if (this == o) {
      return true;
    }
    // The getClass comparison makes an instance of a subclass unequal to this class, even with
    // equal fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateCertificatesRetryInfo updateCertificatesRetryInfo = (UpdateCertificatesRetryInfo) o;
    // All five fields take part, so two infos that differ only in endpoint are unequal.
    return Objects.equals(this.currentRetry, updateCertificatesRetryInfo.currentRetry) &&
        Objects.equals(this.endpoint, updateCertificatesRetryInfo.endpoint) &&
        Objects.equals(this.maxRetries, updateCertificatesRetryInfo.maxRetries) &&
        Objects.equals(this.nextRetryTime, updateCertificatesRetryInfo.nextRetryTime) &&
        Objects.equals(this.nextRetryTimestamp, updateCertificatesRetryInfo.nextRetryTimestamp);
  }

  @Override
  public int hashCode() {
    // Keep in step with equals. The argument order affects the hash value but not equality.
    return Objects.hash(currentRetry, endpoint, maxRetries, nextRetryTime, nextRetryTimestamp);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output spans several lines, one field per line, each indented by four spaces.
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
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // The fields are numbers or a single string, so this only reshapes an endpoint string that
    // contains line breaks.
    return o.toString().replace("\n", "\n    ");
  }
}
