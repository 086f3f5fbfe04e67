/*
 * Carries a verification view of a fault solution: the session ID and state, a section type and
 * header, a solution title, a subtitle and a linked subtitle, and an array of Section entries. The
 * JSON keys are declared on each getter and setter pair. Because there is no @JsonInclude setting,
 * null fields are written as JSON nulls. Apart from the HasComponents flag, the fields and keys
 * match FaultSolutionRepairValidation.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class FaultSolutionVerification implements IModelDataOM {
    private String diagnosticSessionID;
    private String diagnosticSessionState;
    private String sectionType;
    private String sectionHeader;
    private String solutionTitle;
    private String solutionSubTitle;
    private String linkedSolutionSubTitle;
    /**
     * Holds whatever array the setter was given, and getSections returns that same reference.
     */
    private Section[] sections;

    /**
     * This no-argument constructor is needed so that Jackson can build the object before it
     * applies the setters.
     */
    public FaultSolutionVerification() {

    }

    @JsonProperty("DiagnosticSessionState")
    public String getDiagnosticSessionState() {
        return diagnosticSessionState;
    }

    @JsonProperty("DiagnosticSessionState")
    public void setDiagnosticSessionState(String diagnosticSessionState) {
        this.diagnosticSessionState = diagnosticSessionState;
    }

    @JsonProperty("DiagnosticSessionID")
    public String getDiagnosticSessionID() {
        return diagnosticSessionID;
    }

    @JsonProperty("DiagnosticSessionID")
    public void setDiagnosticSessionID(String diagnosticSessionID) {
        this.diagnosticSessionID = diagnosticSessionID;
    }

    @JsonProperty("SectionType")
    public String getSectionType() {
        return sectionType;
    }

    @JsonProperty("SectionType")
    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    @JsonProperty("SolutionTitle")
    public String getSolutionTitle() {
        return solutionTitle;
    }

    @JsonProperty("SolutionTitle")
    public void setSolutionTitle(String solutionTitle) {
        this.solutionTitle = solutionTitle;
    }

    @JsonProperty("SolutionSubTitle")
    public String getSolutionSubTitle() {
        return solutionSubTitle;
    }

    @JsonProperty("SolutionSubTitle")
    public void setSolutionSubTitle(String solutionSubTitle) {
        this.solutionSubTitle = solutionSubTitle;
    }

    @JsonProperty("LinkedSolutionSubTitle")
    public String getLinkedSolutionSubTitle() {
        return linkedSolutionSubTitle;
    }

    @JsonProperty("LinkedSolutionSubTitle")
    public void setLinkedSolutionSubTitle(String linkedSolutionSubTitle) {
        this.linkedSolutionSubTitle = linkedSolutionSubTitle;
    }

    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    @JsonProperty("Sections")
    public Section[] getSections() {
        return sections;
    }

    @JsonProperty("Sections")
    public void setSections(Section[] sections) {
        this.sections = sections;
    }

    /**
     * Uses Object's form of class name and hash code, so no section data appears in logs.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
