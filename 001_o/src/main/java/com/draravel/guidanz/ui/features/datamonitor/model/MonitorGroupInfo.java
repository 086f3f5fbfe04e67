/*
 * Backs one group row in a feature child list. Jackson fills the id, name, order and supported
 * text through the annotated setters, and the IFeatureChildContainer overrides hand these values
 * to the list. A hint row is built with the two-argument constructor. The defaults (null id, order
 * 0, supported "false", count 0) hold for any key the reply leaves out.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.ui.common.IFeatureChildContainer;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * One parameter group of the data-monitor dashboard: a child of a MonitorSection, or a hint row
 * when built with a message. It also tells how many of its parameters are selected.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id",
        "Name",
        "Order",
        "IsSupported"
})
public class MonitorGroupInfo implements IModelDataOM, IFeatureChildContainer {

    @JsonProperty("Id")
    private String id = null;
    @JsonProperty("Name")
    private String name;
    // This field has no @JsonProperty. It is set only by the two-argument constructor or setHint.
    private boolean Hint = false;
    // Order stays 0 when the reply has no "Order" key.
    @JsonProperty("Order")
    private int order = 0;
    @JsonProperty("IsSupported")
    private String isSupported = "false";
    // Only a getter exists, so the count is set by Jackson from "SelectedGrpParameterCount" and
    // stays 0 when that key is missing.
    @JsonProperty("SelectedGrpParameterCount")
    private int selectedGrpParameterCount = 0;

    public int getSelectedGrpParameterCount() {
        return selectedGrpParameterCount;
    }

    // Jackson needs this constructor to create instances before calling the setters.
    public MonitorGroupInfo() {
    }

    // Pass true for a hint row. The id stays null, the order 0 and supported "false", so only the
    // name and the flag differ from a default instance.
    public MonitorGroupInfo(String name, boolean hint) {
        this.name = name;
        this.Hint = hint;
    }

    @JsonProperty("IsSupported")
    public void setSupported(String isSupported) {
        this.isSupported = isSupported;
    }

    // Returns the text as stored, not a boolean, so callers compare strings such as "false".
    @Override
    @JsonProperty("IsSupported")
    public String isSupported() {
        return isSupported;
    }

    @Override
    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    @Override
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean isHint() {
        return Hint;
    }

    public void setHint(boolean hint) {
        this.Hint = hint;
    }

    @Override
    @JsonProperty("Order")
    public int getOrder() {
        return order;
    }

    @JsonProperty("Order")
    public void setOrder(int order) {
        this.order = order;
    }

    // A null name prints as "null".
    @Override
    public String toString() {
        return "" + getName();
    }
}
