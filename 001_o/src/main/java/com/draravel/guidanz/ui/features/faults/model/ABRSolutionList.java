/*
 * Jackson-mapped holder for an ABR fast track solution's id and title, both strings; NON_NULL
 * leaves a null id or title out of the written JSON.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class that holds the ABR Fast Track Solution ID and Title
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ABRSolutionId",
        "ABRSolutionTitle"
})
public class ABRSolutionList {

    @JsonProperty("ABRSolutionId")
    private String ABRSolutionId;
    @JsonProperty("ABRSolutionTitle")
    private String ABRSolutionTitle;

    @JsonProperty("ABRFaultId")
    public void setABRSolutionId(String ABRSolutionId) {
        this.ABRSolutionId = ABRSolutionId;
    }

    @JsonProperty("ABRFaultId")
    public String getABRSolutionId() {
        return ABRSolutionId;
    }

    @JsonProperty("ABRFaultTitle")
    public void setABRSolutionTitle(String ABRSolutionTitle) {
        this.ABRSolutionTitle = ABRSolutionTitle;
    }

    @JsonProperty("ABRFaultTitle")
    public String getABRSolutionTitle() {
        return ABRSolutionTitle;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
