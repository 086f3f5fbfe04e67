/*
 * Holds one diagnostic session's fault solutions for JSON exchange: a title, an array of
 * SolutionList entries, and the session's ID and state. Jackson maps each field to the capitalised
 * key in its annotation, leaves out null fields, and writes the rest in the order Title,
 * SolutionList, DiagnosticSessionState, DiagnosticSessionID.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Title",
        "SolutionList",
        "DiagnosticSessionState",
        "DiagnosticSessionID"
})
public class FaultSolutionList implements IModelDataOM, Serializable {
    @JsonProperty("DiagnosticSessionID")
    private String diagnosticSessionID;
    @JsonProperty("DiagnosticSessionState")
    private String diagnosticSessionState;
    @JsonProperty("SolutionList")
    private SolutionList[] solutionList;
    @JsonProperty("Title")
    private String Title;

    public String getDiagnosticSessionID() {
        return diagnosticSessionID;
    }

    public void setDiagnosticSessionID(String diagnosticSessionID) {
        this.diagnosticSessionID = diagnosticSessionID;
    }

    public String getDiagnosticSessionState() {
        return diagnosticSessionState;
    }

    public void setDiagnosticSessionState(String diagnosticSessionState) {
        this.diagnosticSessionState = diagnosticSessionState;
    }

    // Returns the stored array itself, so a caller that changes its elements changes this object
    // too.
    public SolutionList[] getSolutionList() {
        return solutionList;
    }

    public void setSolutionList(SolutionList[] solutionList) {
        this.solutionList = solutionList;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    // Returns an empty string rather than field values, so a logged instance shows no content.
    @Override
    public String toString() {
        return "";
    }
}
