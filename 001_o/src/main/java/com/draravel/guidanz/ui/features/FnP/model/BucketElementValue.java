/*
 * Holds an element's current value as a raw string, a display string, a unit and an optional list
 * of selection items. Jackson binds each field to its capitalized key, and NON_NULL omits unset
 * fields on output. toString yields a labelled display line or "". BucketElement tests that
 * emptiness to decide whether to show the limits range and the value line. The raw value and the
 * selection items never appear in that text.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.StringProvider;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "RawValue",
        "DisplayValue",
        "Unit",
        "SelectionItems"
})
public class BucketElementValue {

    @JsonProperty("RawValue")
    private String rawValue;
    @JsonProperty("DisplayValue")
    private String displayValue;
    @JsonProperty("Unit")
    private String unit;
    @JsonProperty("SelectionItems")
    private List<SelectionItem> selectionItems = null;

    @JsonProperty("RawValue")
    public String getRawValue() {
        return rawValue;
    }

    @JsonProperty("RawValue")
    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonProperty("DisplayValue")
    public String getDisplayValue() {
        return displayValue;
    }

    @JsonProperty("DisplayValue")
    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    @JsonProperty("Unit")
    public String getUnit() {
        return unit;
    }

    @JsonProperty("Unit")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @JsonProperty("SelectionItems")
    public List<SelectionItem> getSelectionItems() {
        return selectionItems;
    }

    @JsonProperty("SelectionItems")
    public void setSelectionItems(List<SelectionItem> selectionItems) {
        this.selectionItems = selectionItems;
    }

    // Example: display "12" and unit "V" give the label, " 12 V" and a newline. The unit is
    // appended as it stands.
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // A null, empty or "null" display value makes the whole result "", regardless of the unit.
        if(this.getDisplayValue()!= null && ! this.getDisplayValue().isEmpty() &&  !this.getDisplayValue().equals("null")) {
            result.append(StringProvider.getString(R.string.str_h4_displayed) + " ");
            result.append(this.getDisplayValue() + " ");
            result.append(this.getUnit());
            result.append("\n");
        };
        return result.toString();
    }

}
