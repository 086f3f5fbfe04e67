/*
 * Carries a repair-validation view of a fault solution for a diagnostic session: the session's ID
 * and state, a section type and header, solution titles, an array of Section entries and a
 * HasComponents flag. Its JSON keys sit on the accessors rather than the fields. There is no
 * @JsonInclude setting here, so Jackson's default writes null values as explicit JSON nulls. It
 * has the same shape as FaultSolutionVerification plus the HasComponents flag.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class FaultSolutionRepairValidation implements IModelDataOM {
    private String diagnosticSessionID;
    private String diagnosticSessionState;
    private String sectionType;
    private String sectionHeader;
    private String solutionTitle;
    private String solutionSubTitle;
    private String linkedSolutionSubTitle;
    private Section[] sections;
    /**
     * Boxed Boolean, so it can stay null when the input has no HasComponents key, unlike a
     * primitive that would fall back to false.
     */
    private Boolean hasComponents;

    /**
     * The annotation, not the method name, ties this getter to the HasComponents key, so it pairs
     * with setHasComponents for both reading and writing.
     */
    @JsonProperty("HasComponents")
    public Boolean getHasComponentse() {
        return hasComponents;
    }

    @JsonProperty("HasComponents")
    public void setHasComponents(Boolean hasComponents) {
        this.hasComponents = hasComponents;
    }

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the
     * annotated setters.
     */
    public FaultSolutionRepairValidation() {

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

    /**
     * Returns the array reference held by this object, so changes to its elements show up here.
     */
    @JsonProperty("Sections")
    public Section[] getSections() {
        return sections;
    }

    @JsonProperty("Sections")
    public void setSections(Section[] sections) {
        this.sections = sections;
    }

    /**
     * Delegates to Object.toString, which gives the class name and a hash code rather than any
     * field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
