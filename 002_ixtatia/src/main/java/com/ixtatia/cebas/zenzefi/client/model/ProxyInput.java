/*
 * Gson-mapped proxy address. The port is kept as text, so nothing here checks that it is numeric
 * or in range.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Host name and port of the proxy the service reaches its backend through.
 */
public class ProxyInput {

  @SerializedName("hostname")
  private String hostname = null;

  @SerializedName("port")
  private String port = null;

  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }
}
