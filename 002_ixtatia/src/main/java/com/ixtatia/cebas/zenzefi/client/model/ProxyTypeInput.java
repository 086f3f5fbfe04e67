/*
 * Gson-mapped proxy kind as free text; nothing here limits it to known values.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of proxy, e.g. HTTP or SOCKS.
 */
public class ProxyTypeInput {

  @SerializedName("proxyType")
  private String proxyType = null;

  public String getProxyType() {
    return proxyType;
  }

  public void setProxyType(String proxyType) {
    this.proxyType = proxyType;
  }
}
