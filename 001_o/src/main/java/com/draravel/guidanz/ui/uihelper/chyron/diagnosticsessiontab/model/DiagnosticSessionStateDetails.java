/*
 * Records the navigation state of a diagnostic session: the session ID, the current fault and last
 * bucket, the target and previous page and page type, solution numbers, unsaved-work values and
 * the SPN, FMI and PCODE fault identifiers. Every value except the navigation flag is a string,
 * copied in and out without checks or conversion. Jackson maps most fields to capitalised keys by
 * annotation, while two unsaved-data fields have none and are named from their accessors.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null strings are dropped on output, and the listed keys come first in this order. The boolean is
 * always written, and any property missing from the list follows the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AutoNavigationRequired",
        "DiagnosticSessionID",
        "FaultCode",
        "LastFaultBucket",
        "TargetPage",
        "PageType",
        "SolutionNumber",
        "ParentSolutionNumber",
        "UnsavedState",
        "UnsavedFeedback",
        "PreviousPage",
        "unsavedFaultCodes",
        "SPN",
        "FMI",
        "PCODE",
        "FaultType"
})
public class DiagnosticSessionStateDetails implements IModelDataOM {


    // A primitive, so it reads as false when the key is absent and is written even when false.
    @JsonProperty("AutoNavigationRequired")
    private boolean autoNavigationRequired;
    @JsonProperty("DiagnosticSessionID")
    private String diagnosticSessionID;
    @JsonProperty("FaultCode")
    private String faultCode;
    @JsonProperty("LastFaultBucket")
    private String lastFaultBucket;
    @JsonProperty("TargetPage")
    private String targetPage;
    @JsonProperty("PageType")
    private String pageType;
    @JsonProperty("SolutionNumber")
    private String solutionNumber;
    @JsonProperty("ParentSolutionNumber")
    private String parentSolutionNumber;
    @JsonProperty("UnsavedState")
    private String unsavedState;
    @JsonProperty("UnsavedFeedback")
    private String unsavedFeedback;
    // Neither this field nor the next has @JsonProperty, so Jackson derives the keys
    // unsavedComponents and unsavedAccessibility from the getters. These keys are lower camel
    // case, unlike the others, and are written after the ordered list.
    private String unsavedComponents;
    private String unsavedAccessibility;
    // This key starts in lower case, unlike its neighbours, and the JSON must match it exactly.
    @JsonProperty("unsavedFaultCodes")
    private String unsavedFaultCodes;
    @JsonProperty("PreviousPage")
    private String previousPage;
    // The accessors are getSPN and setSPN. Jackson's default naming turns these into spn, which
    // matches this field, so all three share the SPN key.
    @JsonProperty("SPN")
    private String spn;
    // Same pattern as SPN: getFMI and setFMI yield the name fmi, which ties them to this field and
    // its FMI key.
    @JsonProperty("FMI")
    private String fmi;
    // Same pattern again: getPCODE and setPCODE yield pcode, binding them to this field and the
    // PCODE key.
    @JsonProperty("PCODE")
    private String pcode;
    @JsonProperty("FaultType")
    private String faultType;

    /**
     *
     * @return
     * The autoNavigationRequired
     */
    public boolean isAutoNavigationRequired() {
        // Uses the is prefix for a boolean getter, so Jackson derives autoNavigationRequired and
        // ties it to the annotated field.
        return autoNavigationRequired;
    }

    /**
     *
     * @param autoNavigationRequired
     * The AutoNavigationRequired
     */
    public void setAutoNavigationRequired(boolean autoNavigationRequired) {
        this.autoNavigationRequired = autoNavigationRequired;
    }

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


    // This accessor and the unannotated ones after it share their field's name, so they bind to
    // that field's JSON key.
    public String getFaultCode() {
        return faultCode;
    }


    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }


    public String getLastFaultBucket() {
        return lastFaultBucket;
    }


    public void setLastFaultBucket(String lastFaultBucket) {
        this.lastFaultBucket = lastFaultBucket;
    }


    public String getTargetPage() {
        return targetPage;
    }


    public void setTargetPage(String targetPage) {
        this.targetPage = targetPage;
    }


    public String getPageType() {
        return pageType;
    }


    public void setPageType(String pageType) {
        this.pageType = pageType;
    }


    public String getSolutionNumber() {
        return solutionNumber;
    }


    public void setSolutionNumber(String solutionNumber) {
        this.solutionNumber = solutionNumber;
    }


    public String getParentSolutionNumber() {
        return parentSolutionNumber;
    }


    public void setParentSolutionNumber(String parentSolutionNumber) {
        this.parentSolutionNumber = parentSolutionNumber;
    }


    public String getUnsavedState() {
        return unsavedState;
    }


    public void setUnsavedState(String unsavedState) {
        this.unsavedState = unsavedState;
    }


    public String getUnsavedFeedback() {
        return unsavedFeedback;
    }


    public void setUnsavedFeedback(String unsavedFeedback) {
        this.unsavedFeedback = unsavedFeedback;
    }

    public String getUnsavedComponents() {
        return unsavedComponents;
    }

    public void setUnsavedComponents(String unsavedComponents) {
        this.unsavedComponents = unsavedComponents;
    }

    public String getUnsavedAccessibility() {
        return unsavedAccessibility;
    }

    public void setUnsavedAccessibility(String unsavedAccessibility) {
        this.unsavedAccessibility = unsavedAccessibility;
    }


    public String getUnsavedFaultCodes() {
        return unsavedFaultCodes;
    }

    public void setUnsavedFaultCodes(String unsavedFaultCodes) {
        this.unsavedFaultCodes = unsavedFaultCodes;
    }

    /**
     *
     * @return
     * The previousPage
     */
    public String getPreviousPage() {
        return previousPage;
    }

    /**
     *
     * @param previousPage
     * The PreviousPage
     */
    public void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }

    /**
     *
     * @return
     * The SPN
     */
    public String getSPN() {
        return spn;
    }

    /**
     *
     * @param spn
     * To set the SPN value
     */
    public void setSPN(String spn) {
        this.spn = spn;
    }

    /**
     *
     * @return
     * FMI
     */
    public String getFMI() {
        return fmi;
    }

    /**
     *
     * @param fmi
     * To set the fmi value
     */
    public void setFMI(String fmi) {
        this.fmi = fmi;
    }


    /**
     *
     * @return
     * PCODE
     */
    public String getPCODE() {
        return pcode;
    }

    /**
     *
     * @param pcode
     * To set the Pcode value
     */
    public void setPCODE(String pcode) {
        this.pcode = pcode;
    }

    /**
     *
     * @return
     * The FaultType
     */
    public String getFaultType() {
        return faultType;
    }

    /**
     *
     * @param faultType
     * To set the FaultType value
     */
    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }
}
