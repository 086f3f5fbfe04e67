/*
 * Jackson model for the fault auto-refresh flag and refresh rate, written as AutoRefresh then
 * RefreshRate.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Gets or Sets values of refresh rate and state of fault refresh
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"AutoRefresh", "RefreshRate"})
public class FaultsSettings implements IModelDataOM {

    @JsonProperty("AutoRefresh")
    public Boolean autoRefresh;
    // Under NON_NULL a null autoRefresh is left out of the JSON, but this primitive int is always
    // written, as 0 if never set.
    @JsonProperty("RefreshRate")
    public int refreshRate;

    public Boolean getAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(Boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public int getRefreshRate() {
        return refreshRate;
    }

    public void setRefreshRate(int refreshRate) {
        this.refreshRate = refreshRate;
    }

}
