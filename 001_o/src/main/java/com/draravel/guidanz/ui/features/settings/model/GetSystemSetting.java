/*
 * JSON model for one system setting value. The setter's annotation binds input under "Value",
 * while the getter writes output under "SettingValue", so a value read from "Value" comes back out
 * as "SettingValue".
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("SettingValue")
public class GetSystemSetting implements IModelDataOM {
    @JsonProperty("SettingValue")
    private String settingValue = "";

    @JsonProperty("SettingValue")
    public String getSettingValue() {
        return this.settingValue;
    }

    @JsonProperty("Value")
    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }
}
