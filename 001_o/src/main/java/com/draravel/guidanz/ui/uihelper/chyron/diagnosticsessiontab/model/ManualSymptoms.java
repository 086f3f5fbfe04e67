/*
 * Groups a diagnostic session's manual symptom section for JSON exchange: the session ID, a
 * header, a list of SymptomDataSeries entries and an exception object. Null fields are left out,
 * and the rest are written in the declared order.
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
        "SymptomDataSeries",
        "Exception"
})

public class ManualSymptoms implements IModelDataOM {

    @JsonProperty("DiagnosticSessionID")
    private String diagnosticSessionID;
    @JsonProperty("SectionHeader")
    private String sectionHeader;
    // The getter returns this same list reference, so callers that change it change this object.
    @JsonProperty("SymptomDataSeries")
    private List<SymptomDataSeries> symptomDataSeries;

    // The fully qualified type keeps this field from resolving to java.lang.Exception.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;

    // Jackson relies on this no-argument constructor when it reads the object.
    public ManualSymptoms() {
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

    @JsonProperty("SymptomDataSeries")
    public List<SymptomDataSeries> getSymptomDataSeries() {
        return symptomDataSeries;
    }

    @JsonProperty("SymptomDataSeries")
    public void setSymptomDataSeries(List<SymptomDataSeries> symptomDataSeries) {
        this.symptomDataSeries = symptomDataSeries;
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
