/*
 * Holds one symptom's id, title and selection state for Jackson. It implements IFilterable by
 * offering the title as its search text.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SymptomId",
        "SymptomTitle",
        "IsSelected"
})
public class SymptomDataSeries implements IFilterable, IModelDataOM {
    @JsonProperty("SymptomId")
    private String symptomId;
    @JsonProperty("SymptomTitle")
    private String symptomTitle;
    // The field and both accessors carry the same IsSelected name, which keeps isSelected() and
    // setSelected() bound to this one JSON property.
    @JsonProperty("IsSelected")
    private boolean isSelected;

    public String getSymptomId() {
        return symptomId;
    }

    public void setSymptomId(String symptomId) {
        this.symptomId = symptomId;
    }

    public String getSymptomTitle() {
        return symptomTitle;
    }

    @JsonProperty("IsSelected")
    public boolean isSelected() {
        return isSelected;
    }

    @JsonProperty("IsSelected")
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSymptomTitle(String symptomTitle) {
        this.symptomTitle = symptomTitle;
    }

    @Override
    public String toSearchString() {
        // Returns "" for a null or empty title, so the result is never null; a title of "Low oil"
        // is returned unchanged.
        if (getSymptomTitle() != null && !getSymptomTitle().equals(""))
            return getSymptomTitle();
        else
            return "";
    }
}
