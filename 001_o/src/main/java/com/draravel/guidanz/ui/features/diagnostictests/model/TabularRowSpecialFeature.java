/*
 * Model for a tabular row whose SectionColumns JSON key holds a list of ControlInfo entries,
 * usable wherever IModelDataOM data is expected.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionColumns"
})

public class TabularRowSpecialFeature implements IModelDataOM {

    // Starts as an empty list, so a missing key gives no columns rather than null; the setter
    // stores the given list reference itself.
    @JsonProperty("SectionColumns")
    public List<ControlInfo> sectionColumns = new ArrayList<>();

    @JsonProperty("SectionColumns")
    public List<ControlInfo> getSectionColumns() {
        return sectionColumns;
    }

    @JsonProperty("SectionColumns")
    public void setSectionColumns(List<ControlInfo> sectionColumns) {
        this.sectionColumns = sectionColumns;
    }

}
