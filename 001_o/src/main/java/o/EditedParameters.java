/*
 * Data holder that Jackson maps to and from JSON: each public field binds to the property named in
 * its annotation, properties are written in the listed order, and null fields are left out.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * A primitive boolean is never null, so NON_NULL never drops CurrentImportedCal; it is always
 * written, as false unless set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SMNSectionHeader",
        "PartNumberData",
        "CurrentImportedCal",
        "CalExpiryStatus",
        "ExpiredOn",
        "CalCount"
})

public class EditedParameters {

    @JsonProperty("SMNSectionHeader")
    public String sMNSectionHeader;
    @JsonProperty("PartNumberData")
    public List<String> partNumberData ;
    @JsonProperty("CurrentImportedCal")
    public boolean isCurrentImportedCal;
    @JsonProperty("CalExpiryStatus")
    public String calExpiryStatus;
    @JsonProperty("ExpiredOn")
    public String expiredOn;

    // Held as text rather than as a number, so no parsing or range check happens here.
    @JsonProperty("CalCount")
    public String calCount;

    public String getSectionHeader() {
        return sMNSectionHeader;
    }

    public boolean isCurrentImportedCal() {
        return isCurrentImportedCal;
    }

    // The sectionIndex argument is the header text stored into SMNSectionHeader.
    public void setSectionHeader(String sectionIndex) {
        this.sMNSectionHeader = sectionIndex;
    }

    public List<String> getPartNumberData() {
        return partNumberData;
    }

    // Keeps the caller's list reference, so later changes to that list show through here.
    public void setPartNumberData(List<String> partNumberData) {
        this.partNumberData = partNumberData;
    }

    public String getCalExpiryStatus() {
        return calExpiryStatus;
    }
    public void setCalExpiryStatus(String calExpiryStatus) {
        this.calExpiryStatus = calExpiryStatus;
    }

    public String getExpiredOn() {
        return expiredOn;
    }
    public void setExpiredOn(String expiredOn) {
        this.expiredOn = expiredOn;
    }

    public String getCalCount() {
        return calCount;
    }

    public void setCalCount(String calCount) {
        this.calCount = calCount;
    }
}
