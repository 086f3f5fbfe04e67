/*
 * Describes one certificate entry as three Base64 or hex strings, bound by Gson's @SerializedName
 * to JSON keys of the same spelling. Fields begin as null and are filled either through chainable
 * methods that return this or through setters. The getter docs mark all three fields as optional.
 * equals, hashCode and toString all work on the same three fields, so instances can be compared
 * and kept in hash-based collections.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * EnhancedRightsItem
 */
public class EnhancedRightsItem {
	@SerializedName("serialNoEnhRightsCert")
	private String serialNoEnhRightsCert = null;

	@SerializedName("serialNoHolder")
	private String serialNoHolder = null;

	/**
	 * Kept as one string; any split into the comma-separated hex services described in the getter
	 * doc happens elsewhere.
	 */
	@SerializedName("services")
	private String services = null;

	/**
	 * Assigns the field and returns this, so calls can be chained.
	 */
	public EnhancedRightsItem serialNoEnhRightsCert(String serialNoEnhRightsCert) {
		this.serialNoEnhRightsCert = serialNoEnhRightsCert;
		return this;
	}

	/**
	 * Serial number of the determined enhanced rights certificate - base 64 encoded
	 * 
	 * @return serialNoEnhRightsCert
	 **/
	@ApiModelProperty("Serial number of the determined enhanced rights certificate - base 64 encoded")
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
	 * 
	 * @return serialNoHolder
	 **/
	@ApiModelProperty("Serial number of the determined holder certificate - base 64 encoded")
	public String getSerialNoHolder() {
		return serialNoHolder;
	}

	public void setSerialNoHolder(String serialNoHolder) {
		this.serialNoHolder = serialNoHolder;
	}

	/**
	 * Stores the whole comma-separated text as given; nothing here splits or validates the hex
	 * values.
	 */
	public EnhancedRightsItem services(String services) {
		this.services = services;
		return this;
	}

	/**
	 * All services of the Enhanced Rights certificate as Hex and comma seperated.
	 * 
	 * @return services
	 **/
	@ApiModelProperty("All services of the Enhanced Rights certificate as Hex and comma seperated.")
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
		// Exact-class matching means an instance of a subclass never equals an EnhancedRightsItem.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EnhancedRightsItem enhancedRightsItem = (EnhancedRightsItem) o;
		// Objects.equals lets unset fields match, so two empty items are equal.
		return Objects.equals(this.serialNoEnhRightsCert, enhancedRightsItem.serialNoEnhRightsCert)
				&& Objects.equals(this.serialNoHolder, enhancedRightsItem.serialNoHolder)
				&& Objects.equals(this.services, enhancedRightsItem.services);
	}

	@Override
	public int hashCode() {
		// Matches equals field for field, so equal items hash alike; nulls contribute zero.
		return Objects.hash(serialNoEnhRightsCert, serialNoHolder, services);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The multi-line text built here is what EnhancedRightsResponse embeds, indented, when it
		// prints its certificates list.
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
		// Null prints as the word null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Shifts every line after the first right by four spaces, so nested values stay readable.
		return o.toString().replace("\n", "\n    ");
	}

}
