/*
 * Gson-mapped per-endpoint statistics. The Long wrappers let a missing count or average stay null
 * and apart from zero.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * How often the service answered one endpoint and how long it took on average.
 */
public class PerformanceAuditSummary {

  @SerializedName("endpoint")
  private String endpoint = null;

  @SerializedName("numberOfCalls")
  private Long numberOfCalls = null;

  /**
   * Whole milliseconds; a fractional average cannot be stored in a Long.
   */
  @SerializedName("averageDurationMillis")
  private Long averageDurationMillis = null;

  public String getEndpoint() {
    return endpoint;
  }

  public void setEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }

  public Long getNumberOfCalls() {
    return numberOfCalls;
  }

  public void setNumberOfCalls(Long numberOfCalls) {
    this.numberOfCalls = numberOfCalls;
  }

  public Long getAverageDurationMillis() {
    return averageDurationMillis;
  }

  public void setAverageDurationMillis(Long averageDurationMillis) {
    this.averageDurationMillis = averageDurationMillis;
  }
}
