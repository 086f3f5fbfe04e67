/*
 * Holds the fault list of one diagnostic session: its ID and state, a fault type, an optional
 * error object and a list of fault buckets, each a DiagnosticSessionFaultsBucketList. Jackson
 * reads and writes it through annotated fields and accessors that name the same capitalised keys.
 * The class only stores the values it is given.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null values are skipped when writing. Keys appear in this order, which differs from the field
 * declaration order and puts Exception second.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DiagnosticSessionID",
        "Exception",
        "DiagnosticSessionFaultsBucketList",
        "DiagnosticSessionState",
        "FaultType"
})
public class DiagnosticSessionFaultsInfo implements IModelDataOM {

    

    @JsonProperty("DiagnosticSessionID")
    private String diagnosticSessionID;
    // Fully qualified so that it means the pic package type, not java.lang.Exception.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;
    // The Java name is shorter than its JSON key, so code building or reading the JSON by hand
    // must use DiagnosticSessionFaultsBucketList. The field stays null when the key is absent or
    // null, and holds an empty list when the JSON array is empty.
    @JsonProperty("DiagnosticSessionFaultsBucketList")
    private List<DiagnosticSessionFaultsBucketList> faultsBucketList;
    @JsonProperty("DiagnosticSessionState")
    private String diagnosticSessionState;
    @JsonProperty("FaultType")
    private String faultType;

    /**
     *
     * @return
     * The exception
     */
    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    /**
     *
     * @param exception
     * The Exception
     */
    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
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
     * The faultsBucketList
     */
    @JsonProperty("DiagnosticSessionFaultsBucketList")
    public List<DiagnosticSessionFaultsBucketList> getFaultsBucketList() {
        return faultsBucketList;
    }

    /**
     *
     * @param faultsBucketList
     * The DiagnosticSessionFaultsBucketList
     */
    @JsonProperty("DiagnosticSessionFaultsBucketList")
    public void setFaultsBucketList(List<DiagnosticSessionFaultsBucketList> faultsBucketList) {
        this.faultsBucketList = faultsBucketList;
    }

    /**
     *
     * @return
     * The faultType
     */
    @JsonProperty("FaultType")
    public String getFaultType() {
        return faultType;
    }

    /**
     *
     * @param faultType
     * The FaultType
     */
    @JsonProperty("FaultType")
    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    /**
     * overriding toString
     */
    @Override
    public String toString() {
        // Returns Object's default class name with identity hash code, so no session data appears
        // when this object is printed.
        return super.toString();
    }
}
