/*
 * Carries one setting value string under the JSON key SettingValue, and leaves it out of the
 * output when it is null.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "SettingValue"})
public class GetUserSetting implements IModelDataOM {
	
	// Stays null when the key is absent from the JSON.
	@JsonProperty("SettingValue")
    private String settingValue;

	/**
	 * 
	 * @return The settingValue
	 */
	@JsonProperty("SettingValue")
	public String getSettingValue() {
		return settingValue;
	}

	/**
	 * 
	 * @param settingValue
	 *            The SettingValue
	 */
	@JsonProperty("SettingValue")
	public void setSettingValue(String settingValue) {
		this.settingValue = settingValue;
	}
	
}
