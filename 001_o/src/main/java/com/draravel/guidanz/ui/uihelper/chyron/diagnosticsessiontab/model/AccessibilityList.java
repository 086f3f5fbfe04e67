/*
 * Carries the accessibility page data of a diagnostic session: solution titles, a section header
 * and description, an optional error object and an array of Sections, read from or written to JSON
 * with capitalised keys. Jackson binds the private fields through their annotations. The
 * unannotated getters and setters share those fields' names, so they map to the same keys. The
 * class only stores and returns these values.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Nulls are omitted on output, and the listed order puts the titles first even though the fields
 * are declared with the session ID first.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SolutionTitle",
        "SolutionSubTitle",
        "LinkedSolutionSubTitle",
        "DiagnosticSessionID",
        "DiagnosticSessionState",
        "SectionHeader",
        "SectionDescription",
        "Exception",
        "Sections"
})
public class AccessibilityList implements IModelDataOM {



    @JsonProperty("DiagnosticSessionID")
    private String diagnosticSessionID;
    @JsonProperty("DiagnosticSessionState")
    private String diagnosticSessionState;
    @JsonProperty("SolutionTitle")
    private String solutionTitle;
    @JsonProperty("SolutionSubTitle")
    private String solutionSubTitle;
    @JsonProperty("LinkedSolutionSubTitle")
    private String linkedSolutionSubTitle;
    @JsonProperty("SectionHeader")
    private String sectionHeader;
    @JsonProperty("SectionDescription")
    private String sectionDescription;
    // Fully qualified because the simple name Exception would otherwise resolve to
    // java.lang.Exception, which every Java file imports implicitly.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;
    // Kept as an array, so Jackson reads a JSON array into it. It stays null when the key is
    // absent, and the getter returns this same array, so changes to its elements are seen by this
    // object.
    @JsonProperty("Sections")
    private Sections[] sections;


    /**
     *
     * @return
     * The diagnosticSessionID
     */
    public String getDiagnosticSessionID() {
        return diagnosticSessionID;
    }

    /**
     *
     * @param diagnosticSessionID
     * The DiagnosticSessionID
     */
    public void setDiagnosticSessionID(String diagnosticSessionID) {
        this.diagnosticSessionID = diagnosticSessionID;
    }

    /**
     *
     * @return
     * The diagnosticSessionState
     */
    public String getDiagnosticSessionState() {
        return diagnosticSessionState;
    }

    /**
     *
     * @param diagnosticSessionState
     * The DiagnosticSessionState
     */
    public void setDiagnosticSessionState(String diagnosticSessionState) {
        this.diagnosticSessionState = diagnosticSessionState;
    }




    // Accessors like this one carry no annotation, but Jackson links them to the annotated field
    // of the same name. Renaming either one changes which JSON key they bind to.
    public String getSectionHeader() {
        return sectionHeader;
    }


    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    public String getSectionDescription() {
        return sectionDescription;
    }


    public void setSectionDescription(String sectionDescription) {
        this.sectionDescription = sectionDescription;
    }


    public Sections[] getSections() {
        return sections;
    }

    public void setSections(Sections[] sections) {
        this.sections = sections;
    }

    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    public String getSolutionTitle() {
        return solutionTitle;
    }

    public void setSolutionTitle(String solutionTitle) {
        this.solutionTitle = solutionTitle;
    }

    public String getSolutionSubTitle() {
        return solutionSubTitle;
    }

    public void setSolutionSubTitle(String solutionSubTitle) {
        this.solutionSubTitle = solutionSubTitle;
    }

    public String getLinkedSolutionSubTitle() {
        return linkedSolutionSubTitle;
    }

    public void setLinkedSolutionSubTitle(String linkedSolutionSubTitle) {
        this.linkedSolutionSubTitle = linkedSolutionSubTitle;
    }
}
