/*
 * Summarises an integrity check over certificates as a map from a string key to a list of error
 * strings, plus two counters. Gson maps each field to the key in its SerializedName annotation.
 * The map can be replaced whole through a chaining method or setter, or grown one entry at a time
 * with the put method, which creates a HashMap on first use. Nothing here derives the counters
 * from the map, so whoever fills the object must keep them in line with it. equals, hashCode and
 * toString cover all three fields.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * SystemIntegrityCheckResultWithoutReport
 */

public class SystemIntegrityCheckResultWithoutReport {
  /**
   * Null until it is set or the first entry is put, so readers must handle null as well as an
   * empty map.
   */
  @SerializedName("integrityCheckErrorMap")
  private Map<String, List<String>> integrityCheckErrorMap = null;

  /**
   * A boxed Integer stays null when absent; unboxing it into an int then throws
   * NullPointerException.
   */
  @SerializedName("totalNumberOfCheckedCertificates")
  private Integer totalNumberOfCheckedCertificates = null;

  /**
   * Not computed from the map. A map with two keys holding three messages each fixes no value
   * here; the count is whatever was set or read.
   */
  @SerializedName("totalNumberOfFailedChecks")
  private Integer totalNumberOfFailedChecks = null;

  /**
   * Stores the given map by reference and returns this, so later puts write into that same map.
   */
  public SystemIntegrityCheckResultWithoutReport integrityCheckErrorMap(Map<String, List<String>> integrityCheckErrorMap) {
    this.integrityCheckErrorMap = integrityCheckErrorMap;
    return this;
  }

  /**
   * Creates a HashMap only when none is set, then puts the entry, and a repeated key replaces its
   * earlier list. If a caller's map was set before, the entry goes into that map, and an
   * unmodifiable one throws UnsupportedOperationException.
   */
  public SystemIntegrityCheckResultWithoutReport putIntegrityCheckErrorMapItem(String key, List<String> integrityCheckErrorMapItem) {
    if (this.integrityCheckErrorMap == null) {
      this.integrityCheckErrorMap = new HashMap<String, List<String>>();
    }
    this.integrityCheckErrorMap.put(key, integrityCheckErrorMapItem);
    return this;
  }

   /**
   * Get integrityCheckErrorMap
   * @return integrityCheckErrorMap
  **/
  @ApiModelProperty(value = "")
  public Map<String, List<String>> getIntegrityCheckErrorMap() {
    return integrityCheckErrorMap;
  }

  public void setIntegrityCheckErrorMap(Map<String, List<String>> integrityCheckErrorMap) {
    this.integrityCheckErrorMap = integrityCheckErrorMap;
  }

  public SystemIntegrityCheckResultWithoutReport totalNumberOfCheckedCertificates(Integer totalNumberOfCheckedCertificates) {
    this.totalNumberOfCheckedCertificates = totalNumberOfCheckedCertificates;
    return this;
  }

   /**
   * Get totalNumberOfCheckedCertificates
   * @return totalNumberOfCheckedCertificates
  **/
  @ApiModelProperty(value = "")
  public Integer getTotalNumberOfCheckedCertificates() {
    return totalNumberOfCheckedCertificates;
  }

  public void setTotalNumberOfCheckedCertificates(Integer totalNumberOfCheckedCertificates) {
    this.totalNumberOfCheckedCertificates = totalNumberOfCheckedCertificates;
  }

  public SystemIntegrityCheckResultWithoutReport totalNumberOfFailedChecks(Integer totalNumberOfFailedChecks) {
    this.totalNumberOfFailedChecks = totalNumberOfFailedChecks;
    return this;
  }

   /**
   * Get totalNumberOfFailedChecks
   * @return totalNumberOfFailedChecks
  **/
  @ApiModelProperty(value = "")
  public Integer getTotalNumberOfFailedChecks() {
    return totalNumberOfFailedChecks;
  }

  public void setTotalNumberOfFailedChecks(Integer totalNumberOfFailedChecks) {
    this.totalNumberOfFailedChecks = totalNumberOfFailedChecks;
  }


  /**
   * Map equality compares entries regardless of insertion order, while each list value is compared
   * element by element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SystemIntegrityCheckResultWithoutReport systemIntegrityCheckResultWithoutReport = (SystemIntegrityCheckResultWithoutReport) o;
    return Objects.equals(this.integrityCheckErrorMap, systemIntegrityCheckResultWithoutReport.integrityCheckErrorMap) &&
        Objects.equals(this.totalNumberOfCheckedCertificates, systemIntegrityCheckResultWithoutReport.totalNumberOfCheckedCertificates) &&
        Objects.equals(this.totalNumberOfFailedChecks, systemIntegrityCheckResultWithoutReport.totalNumberOfFailedChecks);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares; the map's hash does not depend on entry
    // order.
    return Objects.hash(integrityCheckErrorMap, totalNumberOfCheckedCertificates, totalNumberOfFailedChecks);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SystemIntegrityCheckResultWithoutReport {\n");
    
    // A map prints in its own brace form, e.g. {a=[x, y]}, and a HashMap gives no fixed key order.
    sb.append("    integrityCheckErrorMap: ").append(toIndentedString(integrityCheckErrorMap)).append("\n");
    sb.append("    totalNumberOfCheckedCertificates: ").append(toIndentedString(totalNumberOfCheckedCertificates)).append("\n");
    sb.append("    totalNumberOfFailedChecks: ").append(toIndentedString(totalNumberOfFailedChecks)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces so a multi-line value stays under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
