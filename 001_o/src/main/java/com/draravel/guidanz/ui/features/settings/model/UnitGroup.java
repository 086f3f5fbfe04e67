package com.draravel.guidanz.ui.features.settings.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One unit-of-measure group the user can pick: its title and subtitle, and whether it is the active one.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UnitGroup implements IModelDataOM, Serializable {

    @JsonProperty("Title")
    private String title;

    @JsonProperty("Subtitle")
    private String subtitle;

    @JsonProperty("IsActive")
    private boolean isActive;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean getIsActive() {
        return isActive;
    }
}
