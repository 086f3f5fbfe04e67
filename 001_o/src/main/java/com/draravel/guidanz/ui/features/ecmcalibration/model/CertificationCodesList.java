/*
 * Jackson fills the code and description from the "Code" and "Description" keys. Both are fixed
 * after reading because only getters exist, and null fields are left out when written.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One certification code of a calibration: the code and its description.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CertificationCodesList implements IModelDataOM {

    @JsonProperty("Code")
    private String code;

    @JsonProperty("Description")
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
