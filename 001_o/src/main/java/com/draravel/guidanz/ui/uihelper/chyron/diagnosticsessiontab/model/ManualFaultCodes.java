/*
 * Groups the manual fault-code section of a diagnostic session for JSON exchange. It holds the
 * session ID, a header and description, the list of ManualFaultCodeSery entries offered, an
 * exception object, and the selected codes as plain strings. Null fields are omitted, and the
 * others are written in the declared order.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DiagnosticSessionID",
        "SectionHeader",
        "SectionDescription",
        "ManualFaultCodeSeries",
        "Exception",
        "SelectedFaultCode"
})

public class ManualFaultCodes implements IModelDataOM {

    @JsonProperty("DiagnosticSessionID")
    private String diagnosticSessionID;
    @JsonProperty("SectionHeader")
    private String sectionHeader;
    @JsonProperty("SectionDescription")
    private String sectionDescription;
    // Holds the list reference given to the setter; the getter hands back that same list, so edits
    // made through either are shared.
    @JsonProperty("ManualFaultCodeSeries")
    private List<ManualFaultCodeSery> manualFaultCodeSeries;
    // Fully qualified because the simple name Exception would otherwise resolve to
    // java.lang.Exception.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;
    // Selected codes are kept as strings, separate from the isSelected flag on each
    // ManualFaultCodeSery entry.
    @JsonProperty("SelectedFaultCode")
    private List<String> selectedfaultCode;

    // Jackson creates the object through this empty constructor before it applies the annotated
    // setters.
    public ManualFaultCodes() {
    }

    @JsonProperty("DiagnosticSessionID")
    public String getDiagnosticSessionID() {
        return diagnosticSessionID;
    }

    @JsonProperty("DiagnosticSessionID")
    public void setDiagnosticSessionID(String diagnosticSessionID) {
        this.diagnosticSessionID = diagnosticSessionID;
    }

    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    @JsonProperty("SectionDescription")
    public String getSectionDescription() {
        return sectionDescription;
    }

    @JsonProperty("SectionDescription")
    public void setSectionDescription(String sectionDescription) {
        this.sectionDescription = sectionDescription;
    }

    @JsonProperty("ManualFaultCodeSeries")
    public List<ManualFaultCodeSery> getManualFaultCodeSeries() {
        return manualFaultCodeSeries;
    }

    @JsonProperty("ManualFaultCodeSeries")
    public void setManualFaultCodeSeries(List<ManualFaultCodeSery> manualFaultCodeSeries) {
        this.manualFaultCodeSeries = manualFaultCodeSeries;
    }

    @JsonProperty("SelectedFaultCode")
    public List<String> getSelectedfaultCode() {
        return selectedfaultCode;
    }

    @JsonProperty("SelectedFaultCode")
    public void setSelectedfaultCode(List<String> selectedfaultCode) {
        this.selectedfaultCode = selectedfaultCode;
    }
    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }
}
