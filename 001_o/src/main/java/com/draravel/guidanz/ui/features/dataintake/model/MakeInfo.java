/*
 * Holds a make lookup result: a list of manufacturers, an optional exception, response info, a
 * recommendation flag and a status, each mapped to JSON by the annotated accessors. toString
 * builds the text shown to the user. It starts with the exception text if one is present, then two
 * header lines from string resources, then one line per manufacturer. Every field except the list
 * starts null, so NON_NULL leaves those keys out of written JSON until they are set.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Manufacturers",
        "Exception",
        "BOResponseInfo",
        "IsBoRecommendedECMCode",
        "Status"
})
public class MakeInfo implements IModelDataOM, Serializable {

    @JsonProperty("Status")
    private String status;
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;
    @JsonProperty("BOResponseInfo")
    private BOResponseInfo boResponseInfo;
    // Boxed so that an absent key stays null and is omitted on output, unlike a primitive, which
    // would always be written as false.
    @JsonProperty("IsBoRecommendedECMCode")
    private Boolean isBoRecommendedECMCode;
    // Starts empty so toString can loop on a new object; the setter stores the given list as it
    // is.
    @JsonProperty("Manufacturers")
    private List<Manufacturer> manufacturers = new ArrayList<Manufacturer>();

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }


    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    @JsonProperty("IsBoRecommendedECMCode")
    public Boolean getIsBoRecommendedECMCode() {
        return isBoRecommendedECMCode;
    }

    @JsonProperty("IsBoRecommendedECMCode")
    public void setIsBoRecommendedECMCode(Boolean isBoRecommendedECMCode) {
        this.isBoRecommendedECMCode = isBoRecommendedECMCode;
    }

    @JsonProperty("BOResponseInfo")
    public BOResponseInfo getBoResponseInfo() {
        return boResponseInfo;
    }

    @JsonProperty("BOResponseInfo")
    public void setBoResponseInfo(BOResponseInfo boResponseInfo) {
        this.boResponseInfo = boResponseInfo;
    }

    @JsonProperty("Manufacturers")
    public List<Manufacturer> getManufacturers() {
        return manufacturers;
    }

    @JsonProperty("Manufacturers")
    public void setManufacturers(List<Manufacturer> manufacturers) {
        this.manufacturers = manufacturers;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The exception text comes first with no separator added after it, so any break before the
        // headers has to come from its own text.
        if (exception != null) {
            sb.append(this.exception.toString());
        }

        sb.append(StringProvider.getString(R.string.str_b24_equi_manu_description) + "\n\n");
        sb.append(StringProvider.getString(R.string.str_b24_equi_manu_title) + "\n\n");

        // Each manufacturer gets one line; with an empty list, the text ends after the second
        // header and its blank line.
        for (Manufacturer m : this.getManufacturers()) {
            sb.append(m.toString() + "\n");
        }

        return sb.toString();
    }
}
