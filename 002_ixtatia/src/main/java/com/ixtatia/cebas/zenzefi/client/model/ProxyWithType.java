/*
 * Nests the address and the kind under the JSON keys proxyInput and proxyType. Either may be null,
 * and Gson then leaves that key out by default.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Proxy address and proxy kind, sent together.
 */
public class ProxyWithType {

  @SerializedName("proxyInput")
  private ProxyInput proxyInput = null;

  @SerializedName("proxyType")
  private ProxyTypeInput proxyType = null;

  public ProxyInput getProxyInput() {
    return proxyInput;
  }

  public void setProxyInput(ProxyInput proxyInput) {
    this.proxyInput = proxyInput;
  }

  public ProxyTypeInput getProxyType() {
    return proxyType;
  }

  public void setProxyType(ProxyTypeInput proxyType) {
    this.proxyType = proxyType;
  }
}
