/*
 * JSON model holding the full settings list under "AllSettings". The list starts empty, so
 * serialization writes an empty array rather than omitting the property. The getter returns null
 * only after null is passed to the setter.
 */
package com.draravel.guidanz.ui.features.settings.model;

import o.Setting;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("AllSettings")
public class Settings implements IModelDataOM {
    @JsonProperty("AllSettings")
    private List<Setting> settings = new ArrayList();

    @JsonProperty("AllSettings")
    public List<Setting> getSettings() {
        return this.settings;
    }

    @JsonProperty("AllSettings")
    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }
}
