/*
 * Carries one fault solution entry (state, id, selectable flag, name and number) as a
 * Jackson-bound data object. The JSON key names and their output order come only from the field
 * annotations and the class-level property order. Objects are filled either by the five-argument
 * constructor or by Jackson through the no-argument constructor, and are read and changed through
 * the getters and setters.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL leaves any null field out of the written JSON. With getter auto-detection turned off,
 * the serialized names come from the annotated capitalised fields rather than from the getter
 * names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonPropertyOrder({
        "SolutionState",
        "SolutionId",
        "Selectable",
        "SolutionName",
        "SolutionNumber"
})
public class SolutionList {

    @JsonProperty("SolutionState")
    private String SolutionState;
    @JsonProperty("SolutionId")
    private String SolutionId;
    // Boxed Boolean rather than boolean, so the flag can stay null and is then left out of the
    // output by NON_NULL.
    @JsonProperty("Selectable")
    private Boolean Selectable;
    @JsonProperty("SolutionName")
    private String SolutionName;
    @JsonProperty("SolutionNumber")
    private String SolutionNumber;

    // Arguments are taken in the same order as the JSON property order above.
    public SolutionList(String SolutionState, String SolutionId, Boolean Selectable, String SolutionName, String SolutionNumber) {
        this.SolutionState = SolutionState;
        this.SolutionId = SolutionId;
        this.Selectable = Selectable;
        this.SolutionName = SolutionName;
        this.SolutionNumber = SolutionNumber;
    }

    // Jackson needs this no-argument constructor to create an instance before it fills the fields
    // during deserialization.
    public SolutionList() {
    }

    public String getSolutionState() {
        return SolutionState;
    }

    public void setSolutionState(String solutionState) {
        this.SolutionState = solutionState;
    }

    public String getSolutionId() {
        return SolutionId;
    }

    public void setSolutionId(String solutionId) {
        this.SolutionId = solutionId;
    }

    public Boolean getSelectable() {
        return Selectable;
    }

    public void setSelectable(Boolean selectable) {
        this.Selectable = selectable;
    }

    public String getSolutionName() {
        return SolutionName;
    }

    public void setSolutionName(String solutionName) {
        this.SolutionName = solutionName;
    }

    public String getSolutionNumber() {
        return SolutionNumber;
    }

    public void setSolutionNumber(String solutionNumber) {
        this.SolutionNumber = solutionNumber;
    }

    @Override
    public String toString() {
        return "";
    }
}
