/*
 * Wraps the list of selected monitoring parameters under the JSON key "SelectedParameters"; the
 * list starts empty and the setter stores whatever reference it is given.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SelectedParameters"
})
public class MonitorSelectedParameters implements IModelDataOM {

    @JsonProperty("SelectedParameters")
    private List<MonitoringParameter> selectedParameters = new ArrayList<>();

    @JsonProperty("SelectedParameters")
    public List<MonitoringParameter> getSelectedParameters() {
        return selectedParameters;
    }

    @JsonProperty("SelectedParameters")
    public void setSelectedParameters(List<MonitoringParameter> SelectedParameters) {
        this.selectedParameters = SelectedParameters;
    }

    // Delegates to Object.toString, so the result is the class name and hash code rather than the
    // parameter list.
    @Override
    public String toString() {
        return super.toString();
    }

}
