/*
 * Holds downloaded calibration data as a list of market name entries, together with a toggle flag,
 * an expired count and a flag for local availability, all bound from JSON.
 */
package com.draravel.guidanz.ui.features.calibrationselection.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This object model class holds the downloaded calibration files data.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "IsToggleFlagActive",
        "ExpiredCalCount",
        "MarketNameData",
        "isCalAvailableLocally"
})
public class LoadDownloadedCalFiles implements IModelDataOM {

    // Null until JSON or the setter supplies it, so callers check before iterating.
    @JsonProperty("MarketNameData")
    public List<MarketNameData> marketNameData;

    @JsonProperty("IsToggleFlagActive")
    public boolean isToggleFlagActive;

    // The expired count is kept as a string, as received.
    @JsonProperty("ExpiredCalCount")
    public String expiredCalCount;

    // This JSON key keeps a lowercase first letter, unlike the other keys here, so the reply must
    // use exactly this spelling.
    @JsonProperty("isCalAvailableLocally")
    public boolean isCalAvailableLocally;

    // Jackson creates the object through this no-argument constructor before filling the fields;
    // booleans start false and references null.
    public LoadDownloadedCalFiles() {

    }

    public List<MarketNameData> getMarketNameData() {
        return marketNameData;
    }

    public void setMarketNameData(List<MarketNameData> marketNameData) {
        this.marketNameData = marketNameData;
    }

    public boolean getIsToggleFlagActive() {
        return isToggleFlagActive;
    }

    public void setIsToggleFlagActive(boolean isToggleFlagActive) {
        this.isToggleFlagActive = isToggleFlagActive;
    }

    public String getExpiredCalCount() {
        return expiredCalCount;
    }

    public void setExpiredCalCount(String expiredCalCount) {
        this.expiredCalCount = expiredCalCount;
    }

    public boolean getIsCalAvailableLocally() {
        return isCalAvailableLocally;
    }

    public void setIsCalAvailableLocally(boolean isCalAvailableLocally) {
        this.isCalAvailableLocally = isCalAvailableLocally;
    }


}
