/*
 * Jackson-mapped section that pairs one header string with a list of SMNData entries. NON_NULL
 * omits either one from output when it is null.
 */
package com.draravel.guidanz.ui.features.calibrationselection.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "MarketNameSectionHeader",
        "SMNData",
})
public class MarketNameData {

    @JsonProperty("MarketNameSectionHeader")
    public String marketNameSectionHeader;
    // Starts as null, not as an empty list, so readers of getsMNData must handle null when the
    // JSON had no SMNData.
    @JsonProperty("SMNData")
    public List<SMNData> sMNData = null;

    public String getMarketNameSectionHeader() {
        return marketNameSectionHeader;
    }

    public void setMarketNameSectionHeader(String marketNameSectionHeader) {
        this.marketNameSectionHeader = marketNameSectionHeader;
    }

    // Returns the stored list reference itself, so changes the caller makes to it also change this
    // object.
    public List<SMNData> getsMNData() {
        return sMNData;
    }

    public void setsMNData(List<SMNData> sMNData) {
        this.sMNData = sMNData;
    }

}
