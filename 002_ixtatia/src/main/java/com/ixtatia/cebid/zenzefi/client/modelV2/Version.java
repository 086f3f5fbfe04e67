/*
 * Gson reads the four version strings by their SerializedName keys, and a missing key leaves its
 * field null; no field is required.
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

/**
 * Version of the service, its build, the system it runs on and its REST API version.
 */
public class Version {

  @SerializedName("build")
  private String build = null;

  /**
   * Kept as text and never parsed here, so versions must be compared by their numbers, since as
   * strings "10" sorts before "9".
   */
  @SerializedName("restApiVersion")
  private String restApiVersion = null;

  @SerializedName("system")
  private String system = null;

  @SerializedName("zenzefiVersion")
  private String zenzefiVersion = null;

  public String getBuild() {
    return build;
  }

  public void setBuild(String build) {
    this.build = build;
  }

  public String getRestApiVersion() {
    return restApiVersion;
  }

  public void setRestApiVersion(String restApiVersion) {
    this.restApiVersion = restApiVersion;
  }

  public String getSystem() {
    return system;
  }

  public void setSystem(String system) {
    this.system = system;
  }

  public String getZenzefiVersion() {
    return zenzefiVersion;
  }

  public void setZenzefiVersion(String zenzefiVersion) {
    this.zenzefiVersion = zenzefiVersion;
  }
}
