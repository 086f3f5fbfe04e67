/*
 * Gson maps the single JSON key enable to a Boolean that stays null when the key is missing, and
 * by default Gson leaves a null out of its output.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body switching a service option on or off.
 */
public class Enablement {

  @SerializedName("enable")
  private Boolean enable = null;

  public Boolean getEnable() {
    return enable;
  }

  public void setEnable(Boolean enable) {
    this.enable = enable;
  }
}
