/*
 * Describes one enhanced rights certificate found by the backend. It holds the serial numbers of
 * that certificate and of its holder certificate as Base64 text, and its services as one hex,
 * comma-separated string. The class only stores and compares these values; nothing here decodes
 * the Base64 or splits the services list. Gson fills the fields by their @SerializedName keys, and
 * none of the three is marked required, so any of them may be null after parsing.
 */
package com.ixtatia.cebid.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class EnhancedRightsItem {
  @SerializedName("serialNoEnhRightsCert")
  private String serialNoEnhRightsCert = null;

  @SerializedName("serialNoHolder")
  private String serialNoHolder = null;

  @SerializedName("services")
  private String services = null;

  public EnhancedRightsItem serialNoEnhRightsCert(String serialNoEnhRightsCert) {
    this.serialNoEnhRightsCert = serialNoEnhRightsCert;
    return this;
  }

   /**
   * Serial number of the determined enhanced rights certificate - base 64 encoded
   * @return serialNoEnhRightsCert
  **/
  @ApiModelProperty(value = "Serial number of the determined enhanced rights certificate - base 64 encoded")
  public String getSerialNoEnhRightsCert() {
    return serialNoEnhRightsCert;
  }

  public void setSerialNoEnhRightsCert(String serialNoEnhRightsCert) {
    this.serialNoEnhRightsCert = serialNoEnhRightsCert;
  }

  public EnhancedRightsItem serialNoHolder(String serialNoHolder) {
    this.serialNoHolder = serialNoHolder;
    return this;
  }

   /**
   * Serial number of the determined holder certificate - base 64 encoded
   * @return serialNoHolder
  **/
  @ApiModelProperty(value = "Serial number of the determined holder certificate - base 64 encoded")
  public String getSerialNoHolder() {
    return serialNoHolder;
  }

  public void setSerialNoHolder(String serialNoHolder) {
    this.serialNoHolder = serialNoHolder;
  }

  /**
   * The whole comma-separated list is kept as one String, so a caller that needs single services
   * must split it; for example "0A,1B" yields two entries.
   */
  public EnhancedRightsItem services(String services) {
    this.services = services;
    return this;
  }

   /**
   * All services of the Enhanced Rights certificate as Hex and comma seperated.
   * @return services
  **/
  @ApiModelProperty(value = "All services of the Enhanced Rights certificate as Hex and comma seperated.")
  public String getServices() {
    return services;
  }

  public void setServices(String services) {
    this.services = services;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EnhancedRightsItem enhancedRightsItem = (EnhancedRightsItem) o;
    // All three strings are compared with Objects.equals, so items with the same serials but
    // services listed in a different order, such as "0A,1B" and "1B,0A", are not equal.
    return Objects.equals(this.serialNoEnhRightsCert, enhancedRightsItem.serialNoEnhRightsCert) &&
        Objects.equals(this.serialNoHolder, enhancedRightsItem.serialNoHolder) &&
        Objects.equals(this.services, enhancedRightsItem.services);
  }

  @Override
  public int hashCode() {
    return Objects.hash(serialNoEnhRightsCert, serialNoHolder, services);
  }

  @Override
  public String toString() {
    // Builds a multi-line text form with one indented line per field, for example "    services:
    // null" when services was never set.
    StringBuilder sb = new StringBuilder();
    sb.append("class EnhancedRightsItem {\n");
    
    sb.append("    serialNoEnhRightsCert: ").append(toIndentedString(serialNoEnhRightsCert)).append("\n");
    sb.append("    serialNoHolder: ").append(toIndentedString(serialNoHolder)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
