/*
 * Holds one table row as a list of SectionColumn cells, mapped from the SectionColumns JSON key.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionColumns"
})
@SuppressWarnings("WeakerAccess")
public class TabularRow implements IModelDataOM {
    
    // Public as well as exposed through the getter and setter, so callers can replace or change
    // the list directly. It starts as an empty list, not null.
    @JsonProperty("SectionColumns")
    public List<SectionColumn> sectionColumns = new ArrayList<SectionColumn>();

    /**
     * @return The SectionColumns
     */
    @JsonProperty("SectionColumns")
    public List<SectionColumn> getSectionColumns() {
        return sectionColumns;
    }

    /**
     * @param sectionColumns The SectionColumns
     */
    @JsonProperty("SectionColumns")
    public void setSectionColumns(List<SectionColumn> sectionColumns) {
        this.sectionColumns = sectionColumns;
    }

}
