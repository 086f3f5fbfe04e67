/*
 * Holds a feature's raw value, display value and selection items. Jackson binds them to the
 * RawValue, DisplayValue and SelectionItems keys and drops null fields on write. Its text form is
 * the display value alone.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;


@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "RawValue",
        "DisplayValue",
        "SelectionItems"
})
public class FeatureValue implements IModelDataOM {

    @JsonProperty("RawValue")
    private String RawValue;
    @JsonProperty("DisplayValue")
    private String DisplayValue;
    // Starts as an empty list, so getSelectionItems returns a list until setSelectionItems or
    // deserialization replaces it. The setter can also store null.
    @JsonProperty("SelectionItems")
    private ArrayList<SelectionItem> SelectionItems = new ArrayList<>();


    /**
     * @return The RawValue
     */
    @JsonProperty("RawValue")
    public String getRawValue() {
        return RawValue;
    }

    /**
     * @param RawValue The RawValue
     */
    @JsonProperty("RawValue")
    public void setRawValue(String RawValue) {
        this.RawValue = RawValue;
    }

    /**
     * @return The DisplayValue
     */
    @JsonProperty("DisplayValue")
    public String getDisplayValue() {
        return DisplayValue;
    }

    /**
     * @param DisplayValue The DisplayValue
     */
    @JsonProperty("DisplayValue")
    public void setDisplayValue(String DisplayValue) {
        this.DisplayValue = DisplayValue;
    }


    // Returns the display value unchanged, or an empty string when it is null, empty or the
    // literal "null". RawValue and SelectionItems are never included.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (getDisplayValue() != null && !getDisplayValue().isEmpty() && !getDisplayValue().equals("null")) {
            sb.append(getDisplayValue());
        }
        return sb.toString();
    }

    /**
     * @return The SelectionItems
     */
    @JsonProperty("SelectionItems")
    public ArrayList<SelectionItem> getSelectionItems() {
        return SelectionItems;
    }

    /**
     * @param selectionItems The SelectionItems
     */
    @JsonProperty("SelectionItems")
    public void setSelectionItems(ArrayList<SelectionItem> selectionItems) {
        this.SelectionItems = selectionItems;
    }

}
