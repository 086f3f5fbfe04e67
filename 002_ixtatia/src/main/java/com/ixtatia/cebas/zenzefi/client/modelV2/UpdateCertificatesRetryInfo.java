/*
 * Gson-mapped retry state of a certificate update: the current try, the maximum number of tries,
 * the endpoint, and two values for when the next try happens. Fluent setters return this for
 * chaining, next to the plain getters and setters. equals, hashCode and toString are value-based
 * and cover all five fields, and toString uses the private toIndentedString to format each value.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * UpdateCertificatesRetryInfo
 */

public class UpdateCertificatesRetryInfo   {
  /**
   * Every field here is boxed and stays null when the JSON leaves it out. Check currentRetry and
   * maxRetries for null before comparing them with < or >.
   */
  @SerializedName("currentRetry")
  private Integer currentRetry = null;

  /**
   * This is free text. Nothing here parses it or checks its form.
   */
  @SerializedName("endpoint")
  private String endpoint = null;

  /**
   * Nothing enforces currentRetry <= maxRetries or that either one is non-negative. For example,
   * currentRetry 3 with maxRetries 2 is accepted as it is.
   */
  @SerializedName("maxRetries")
  private Integer maxRetries = null;

  /**
   * Integer holds values up to 2,147,483,647, and a larger JSON number cannot be read into this
   * field. nextRetryTimestamp is a Long and holds up to 9,223,372,036,854,775,807. The code does
   * not state the unit of either.
   */
  @SerializedName("nextRetryTime")
  private Integer nextRetryTime = null;

  @SerializedName("nextRetryTimestamp")
  private Long nextRetryTimestamp = null;

  /**
   * The fluent setter sets the field and returns this, so currentRetry(1).maxRetries(3) chains.
   * The other four fluent setters follow the same pattern.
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


  @Override
  public boolean equals(java.lang.Object o) {
    // An instance always equals itself, and this check skips the field comparison.
    if (this == o) {
      return true;
    }
    // This requires the exact same runtime class, so null and any other type, subclasses included,
    // are unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check has passed, so this cast cannot throw ClassCastException.
    UpdateCertificatesRetryInfo updateCertificatesRetryInfo = (UpdateCertificatesRetryInfo) o;
    // Objects.equals compares boxed numbers by value. Using == instead would compare references
    // and can be false for equal Integers outside -128 to 127.
    return Objects.equals(this.currentRetry, updateCertificatesRetryInfo.currentRetry) &&
        Objects.equals(this.endpoint, updateCertificatesRetryInfo.endpoint) &&
        Objects.equals(this.maxRetries, updateCertificatesRetryInfo.maxRetries) &&
        Objects.equals(this.nextRetryTime, updateCertificatesRetryInfo.nextRetryTime) &&
        Objects.equals(this.nextRetryTimestamp, updateCertificatesRetryInfo.nextRetryTimestamp);
  }

  /**
   * Objects.hash uses 0 for null in its 31-based fold, so two instances with all five fields null
   * get the same fixed hash. The fields are mutable, so changing one after the object is placed in
   * a HashSet or used as a HashMap key stops lookups from finding it.
   */
  @Override
  public int hashCode() {
    // This hashes the same five fields that equals compares. Keep the two lists in step.
    return Objects.hash(currentRetry, endpoint, maxRetries, nextRetryTime, nextRetryTimestamp);
  }


  /**
   * This produces one labelled line per field between a header and a closing brace. For example,
   * maxRetries 3 prints as maxRetries: 3 after four spaces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateCertificatesRetryInfo {\n");
    
    // Null numbers print as null, which keeps an absent value distinct from 0.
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
    // null is turned into the text null here, because calling toString on it would throw.
    if (o == null) {
      return "null";
    }
    // Every newline becomes a newline followed by four spaces. A value with no newline, such as
    // any of the numbers here, comes back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
