/*
 * Jackson-mapped entry nested in MarketNameData.sMNData. It holds a section header, a list of part
 * numbers, and calibration count, expiry status and expiry date as strings. It also carries a flag
 * marking the currently imported calibration.
 */
package com.draravel.guidanz.ui.features.calibrationselection.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SMNSectionHeader",
        "PartNumberData",
        "CurrentImportedCal",
        "CalExpiryStatus",
        "ExpiredOn",
        "CalCount"
})
public class SMNData {

    @JsonProperty("SMNSectionHeader")
    public String sMNSectionHeader;
    // Null until it is set or deserialised; an empty JSON array yields an empty list instead.
    @JsonProperty("PartNumberData")
    public List<String> partNumberData = null;

    // The count is kept as a String, so any arithmetic on it needs parsing by the caller.
    @JsonProperty("CalCount")
    public String calCount;
    @JsonProperty("ExpiredOn")
    public String expiredOn;
    @JsonProperty("CalExpiryStatus")
    public String calExpiryStatus;

    // As a primitive boolean it reads false when CurrentImportedCal is absent, and NON_NULL never
    // omits it. There is no setter, so only Jackson or direct field access sets it.
    @JsonProperty("CurrentImportedCal")
    public boolean isCurrentImportedCal;

    public String getsMNSectionHeader() {
        return sMNSectionHeader;
    }

    public boolean isCurrentImportedCal() {
        return isCurrentImportedCal;
    }

    public void setsMNSectionHeader(String sMNSectionHeader) {
        this.sMNSectionHeader = sMNSectionHeader;
    }

    public List<String> getPartNumberData() {
        return partNumberData;
    }

    public void setPartNumberData(List<String> partNumberData) {
        this.partNumberData = partNumberData;
    }

    public String getCalExpiryStatus() {
        return calExpiryStatus;
    }
    public void setCalExpiryStatus(String calExpiryStatus) { this.calExpiryStatus =
            calExpiryStatus;}

    public String getExpiredOn() {
        return expiredOn;
    }
    public void setExpiredOn(String expiredOn) { this.expiredOn = expiredOn;}

    public String getCalCount() {
        return calCount;
    }
    public void setCalCount(String calCount) { this.calCount = calCount;}

}
