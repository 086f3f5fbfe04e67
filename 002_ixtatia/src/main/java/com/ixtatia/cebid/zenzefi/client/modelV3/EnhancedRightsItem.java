/*
 * Carries one entry of an enhanced rights result: three strings that Gson maps to and from JSON
 * under the keys named in @SerializedName. Values are stored as given, so the Base64 and hex
 * formats described on the getters are not checked here. Each field can be set by a chained
 * builder-style method or by a plain setter. equals, hashCode and toString cover all three fields.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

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
   * The whole comma-separated list is stored as one string; splitting it into single hex values is
   * left to the caller.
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
    // Comparing getClass values makes an object of a subclass unequal to this class even when the
    // fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EnhancedRightsItem enhancedRightsItem = (EnhancedRightsItem) o;
    // All three fields must match, with null equal only to null. For example, an item with only
    // serialNoHolder set differs from one with both serial numbers set.
    return Objects.equals(this.serialNoEnhRightsCert, enhancedRightsItem.serialNoEnhRightsCert) &&
        Objects.equals(this.serialNoHolder, enhancedRightsItem.serialNoHolder) &&
        Objects.equals(this.services, enhancedRightsItem.services);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping the two consistent for hash-based collections.
    return Objects.hash(serialNoEnhRightsCert, serialNoHolder, services);
  }


  @Override
  public String toString() {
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
    // A value such as "A\nB" becomes "A\n    B", which keeps multi-line text inside the indented
    // block that toString prints.
    return o.toString().replace("\n", "\n    ");
  }

    
}
