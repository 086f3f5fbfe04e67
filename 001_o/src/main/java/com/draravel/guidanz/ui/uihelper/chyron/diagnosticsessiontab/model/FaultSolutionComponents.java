/*
 * Holds the content of a fault solution page in a diagnostic session: titles, a section header,
 * type and description, and an array of Section entries. Unlike the sibling models, it has no
 * class-level Jackson settings, so null fields are written as JSON nulls and key order follows
 * Jackson's default rather than a fixed list. JSON names come only from annotations on the getters
 * and setters, which Jackson links to the private fields.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class FaultSolutionComponents implements IModelDataOM {


    private String sectionDescription;
    private String diagnosticSessionState;
    private String diagnosticSessionID;
    private String sectionType;
    private String solutionTitle;
    private String solutionSubTitle;
    private String linkedSolutionSubTitle;
    private String sectionHeader;
    /**
     * The element type is Section, which differs from the Sections array held by
     * AccessibilityList. The field stays null when the JSON has no Sections key.
     */
    private Section[] sections;

    /**
     *
     * @return
     * The sectionDescription
     */
    @JsonProperty("SectionDescription")
    public String getSectionDescription() {
        return sectionDescription;
    }

    /**
     *
     * @param sectionDescription
     * The SectionDescription
     */
    @JsonProperty("SectionDescription")
    public void setSectionDescription(String sectionDescription) {
        this.sectionDescription = sectionDescription;
    }

    /**
     *
     * @return
     * The diagnosticSessionState
     */
    @JsonProperty("DiagnosticSessionState")
    public String getDiagnosticSessionState() {
        return diagnosticSessionState;
    }

    /**
     *
     * @param diagnosticSessionState
     * The DiagnosticSessionState
     */
    @JsonProperty("DiagnosticSessionState")
    public void setDiagnosticSessionState(String diagnosticSessionState) {
        this.diagnosticSessionState = diagnosticSessionState;
    }

    /**
     *
     * @return
     * The diagnosticSessionID
     */
    @JsonProperty("DiagnosticSessionID")
    public String getDiagnosticSessionID() {
        return diagnosticSessionID;
    }

    /**
     *
     * @param diagnosticSessionID
     * The DiagnosticSessionID
     */
    @JsonProperty("DiagnosticSessionID")
    public void setDiagnosticSessionID(String diagnosticSessionID) {
        this.diagnosticSessionID = diagnosticSessionID;
    }

    /**
     *
     * @return
     * The sectionType
     */
    @JsonProperty("SectionType")
    public String getSectionType() {
        return sectionType;
    }

    /**
     *
     * @param sectionType
     * The SectionType
     */
    @JsonProperty("SectionType")
    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    /**
     *
     * @return
     * The solutionTitle
     */
    @JsonProperty("SolutionTitle")
    public String getSolutionTitle() {
        return solutionTitle;
    }

    /**
     *
     * @param solutionTitle
     * The SolutionTitle
     */
    @JsonProperty("SolutionTitle")
    public void setSolutionTitle(String solutionTitle) {
        this.solutionTitle = solutionTitle;
    }

    /**
     *
     * @return
     * The solutionSubTitle
     */
    @JsonProperty("SolutionSubTitle")
    public String getSolutionSubTitle() {
        return solutionSubTitle;
    }

    /**
     *
     * @param solutionSubTitle
     * The SolutionSubTitle
     */
    @JsonProperty("SolutionSubTitle")
    public void setSolutionSubTitle(String solutionSubTitle) {
        this.solutionSubTitle = solutionSubTitle;
    }

    /**
     *
     * @return
     * The linkedSolutionSubTitle
     */
    @JsonProperty("LinkedSolutionSubTitle")
    public String getLinkedSolutionSubTitle() {
        return linkedSolutionSubTitle;
    }

    /**
     *
     * @param linkedSolutionSubTitle
     * The LinkedSolutionSubTitle
     */
    @JsonProperty("LinkedSolutionSubTitle")
    public void setLinkedSolutionSubTitle(String linkedSolutionSubTitle) {
        this.linkedSolutionSubTitle = linkedSolutionSubTitle;
    }

    /**
     *
     * @return
     * The sectionHeader
     */
    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    /**
     *
     * @param sectionHeader
     * The SectionHeader
     */
    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }


    /**
     * Returns the stored array itself, so changing its elements through the result changes this
     * object's data.
     */
    @JsonProperty("Sections")
    public Section[] getSections() {
        return sections;
    }


    @JsonProperty("Sections")
    public void setSections(Section[] sections) {
        this.sections = sections;
    }


    @Override
    public String toString() {
        // Returns Object's default class name and identity hash, with no field values.
        return super.toString();
    }
}
