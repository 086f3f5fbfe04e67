/*
 * A read-only subscription entry that Jackson fills from Name and DaysToExpire.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One subscription of a section: its name and the days until it expires.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubscriptionSectionInfo implements IModelDataOM {

    @JsonProperty("Name")
    private String name;

    /**
     * An absent DaysToExpire reads as 0, which cannot be told apart from a 0 the server sent.
     */
    @JsonProperty("DaysToExpire")
    private int daysToExpire;

    public String getName() {
        return name;
    }

    public int getDaysToExpire() {
        return daysToExpire;
    }
}
