/*
 * Jackson fills the raw and display values, while the checked mark lives only in the app. The
 * class is Serializable, so the whole item, checked mark included, goes through Java
 * serialization.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One choice of an ECM parameter's value: the raw value the ECM takes, the value shown, and
 * whether it is the one picked.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SelectionItem implements IModelDataOM, IFilterable, Serializable {

    @JsonProperty("RawValue")
    private String rawValue;
    @JsonProperty("DisplayValue")
    private String displayValue;
    /**
     * Never read from or written to JSON; every parsed item starts unchecked.
     */
    @JsonIgnore
    private boolean checked;

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toSearchString() {
        // Searching matches on the shown value only, never on the raw value; a null display value
        // is passed on as null.
        return displayValue;
    }
}
