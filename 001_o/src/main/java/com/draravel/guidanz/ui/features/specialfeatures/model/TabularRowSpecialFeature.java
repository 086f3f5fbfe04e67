/*
 * Models one table row as an ordered list of ControlInfo cells bound to the "SectionColumns" key.
 * The list starts empty.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"SectionColumns"})

public class TabularRowSpecialFeature implements IModelDataOM {

// The field is public, so code can read or replace it directly as well as through the accessors.
@JsonProperty("SectionColumns")
public List<ControlInfo> sectionColumns = new ArrayList<ControlInfo>();

@JsonProperty("SectionColumns")
public List<ControlInfo> getSectionColumns() {
return sectionColumns;
}

@JsonProperty("SectionColumns")
public void setSectionColumns(List<ControlInfo> sectionColumns) {
this.sectionColumns = sectionColumns;
}

}
