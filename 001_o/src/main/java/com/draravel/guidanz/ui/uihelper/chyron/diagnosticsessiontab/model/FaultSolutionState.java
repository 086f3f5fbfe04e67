/*
 * Pairs a solution number with its state, both as strings, for JSON exchange. Null fields are left
 * out, and the rest are written with SolutionNumber first.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SolutionNumber",
        "SolutionState"
})

public class FaultSolutionState implements IModelDataOM, Serializable {
    @JsonProperty("SolutionNumber")
    private String solutionNumber;
    @JsonProperty("SolutionState")
    private String solutionState;

    // Jackson uses this empty constructor and then fills the fields through the annotated setters.
    public FaultSolutionState() {
    }

    @JsonProperty("SolutionState")
    public String getSolutionState() {
        return solutionState;
    }

    @JsonProperty("SolutionState")
    public void setSolutionState(String solutionState) {
        this.solutionState = solutionState;
    }

    @JsonProperty("SolutionNumber")
    public String getSolutionNumber() {
        return solutionNumber;
    }

    @JsonProperty("SolutionNumber")
    public void setSolutionNumber(String solutionNumber) {
        this.solutionNumber = solutionNumber;
    }

    // Returns an empty string, so logging an instance shows neither the number nor the state.
    @Override
    public String toString() {
        return "";
    }
}
