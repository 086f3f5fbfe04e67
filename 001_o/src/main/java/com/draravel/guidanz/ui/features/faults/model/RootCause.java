/*
 * Jackson-mapped pair of a root cause text and its probability, both kept as strings, whose
 * toString gives one bulleted display line.
 */
package com.draravel.guidanz.ui.features.faults.model;

import android.text.Html;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Class that holds the Root Cause of ABR Fast Track Repair
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Cause",
        "Probability"
})
public class RootCause {

    @JsonProperty("Cause")
    private String cause;
    @JsonProperty("Probability")
    private String probability;

    @JsonProperty("Cause")
    public String getCause() {
        return cause;
    }

    @JsonProperty("Cause")
    public void setCause(String cause) {
        this.cause = cause;
    }

    @JsonProperty("Probability")
    public String getProbability() {
        return probability;
    }

    @JsonProperty("Probability")
    public void setProbability(String probability) {
        this.probability = probability;
    }

    @Override
    public String toString() {
        // Html.fromHtml turns the markup in STR_BULLET_POINT into displayed text, so the line
        // starts with a plain bullet, not raw markup. Example: cause Leak and probability 60% give
        // the bullet then Leak : 60%. A null field appears as null.
        String cost = Html.fromHtml(Constant.STR_BULLET_POINT).toString();
        cost += this.getCause() +  " : " + this.getProbability();
        return "" + cost;
    }
}
