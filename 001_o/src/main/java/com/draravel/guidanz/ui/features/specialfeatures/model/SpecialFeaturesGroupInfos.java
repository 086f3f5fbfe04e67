/*
 * Describes one feature entry within a section: id, display name, sort order, a support flag held
 * as text, and a CSV-log flag. The hint flag has no JSON annotation and marks entries built by app
 * code, such as the favorites placeholder. toString returns only the name, which is how sections
 * list their entries.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IFeatureChildContainer;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id",
        "Name",
        "Order",
        "IsSupported",
        "IsCSVLogsSupported"
})

public class SpecialFeaturesGroupInfos implements IModelDataOM, IFeatureChildContainer {
    // These defaults apply whenever JSON omits a key: id "0", order 0, support "false" as text,
    // and CSV logs enabled.
    @JsonProperty("Id")
    private String id = "0";
    @JsonProperty("Name")
    private String name;
    private boolean Hint = false;
    @JsonProperty("Order")
    private int order = 0;
    @JsonProperty("IsSupported")
    private String isSupported = "false";
    @JsonProperty("IsCSVLogsSupported")
    private boolean isCSVLogsSupported = true;

    // The no-argument constructor lets Jackson instantiate entries before calling the setters.
    public SpecialFeaturesGroupInfos() {
    }

    public SpecialFeaturesGroupInfos(String name, boolean isHint) {
        this.name = name;
        this.Hint = isHint;
    }

    @JsonProperty("IsSupported")
    public void setSupported(String supported) {
        this.isSupported = supported;
    }

    @Override
    @JsonProperty("IsSupported")
    public String isSupported() {
        return this.isSupported;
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
        return this.Hint;
    }

    public void setHint(boolean isHint) {
        this.Hint = isHint;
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

    @JsonProperty("IsCSVLogsSupported")
    public boolean getIsCSVLogsSupported() {
        return this.isCSVLogsSupported;
    }

    @JsonProperty("IsCSVLogsSupported")
    public void setIsCSVLogsSupported(boolean isCSVLogsSupported) {
        this.isCSVLogsSupported = isCSVLogsSupported;
    }

    @Override
    public String toString() {
        // Prefixing "" turns a null name into the text "null" instead of throwing.
        return "" + getName();
    }
}
