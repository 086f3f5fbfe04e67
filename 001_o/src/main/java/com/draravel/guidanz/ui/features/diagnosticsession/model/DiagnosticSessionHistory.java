/*
 * Holds one diagnostic session's history as Jackson maps it: equipment and session identifiers,
 * the session state, a retrieval time kept as text, an optional exception, and a list of
 * DiagnosticSessionHistoryBuckets. JSON keys come from the field annotations. The class-level
 * settings drop null fields on output and fix the key order. toString renders the history only as
 * the joined text of its buckets, so formatting is left to DiagnosticSessionHistoryBuckets, and
 * the identifiers, state and exception held here do not appear in that text.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL leaves out any field that is still null when serialized, so an unset exception or
 * bucket list produces no key at all rather than a null value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {"EquipmentIdentifier","Exception","DeviceName","DiagnosticSessionID","DiagnosticSessionState","ESN","SMN","DataRetrievedOn","DiagnosticSessionHistoryBuckets"})
public class DiagnosticSessionHistory implements IModelDataOM {

    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;

    @JsonProperty("DiagnosticSessionHistoryBuckets")
    private List<DiagnosticSessionHistoryBuckets> buckets = null;
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("DiagnosticSessionID")
    private String diagnosticSessionID;
    @JsonProperty("DiagnosticSessionState")
    private String diagnosticSessionState;
    @JsonProperty("ESN")
    private String eSN;
    @JsonProperty("SMN")
    private String sMN;
    @JsonProperty("DataRetrievedOn")
    private String dataRetrievedOn;

    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    public List<DiagnosticSessionHistoryBuckets> getBuckets() {
        return buckets;
    }

    public void setBuckets(List<DiagnosticSessionHistoryBuckets> buckets) {
        this.buckets = buckets;
    }

    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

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

    public String getESN() {
        return eSN;
    }

    public void setESN(String eSN) {
        this.eSN = eSN;
    }

    public String getSMN() {
        return sMN;
    }

    public void setSMN(String sMN) {
        this.sMN = sMN;
    }

    public String getDataRetrievedOn() {
        return dataRetrievedOn;
    }

    public void setDataRetrievedOn(String dataRetrievedOn) {
        this.dataRetrievedOn = dataRetrievedOn;
    }

    @Override
    public String toString() {
        // Bucket texts are appended back to back with no separator of their own; each bucket's
        // toString begins with a newline, which keeps them apart. An empty bucket list yields an
        // empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (DiagnosticSessionHistoryBuckets od : getBuckets()) {
            stringBuilder.append(od.toString());
        }
        return stringBuilder.toString();
    }
}
