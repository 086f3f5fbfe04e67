/*
 * Holds one diagnostic session summary bound to JSON keys such as Id, ESN, SMN and
 * DiagnosticSessionState. Each key is annotated on the field and on its getter and setter, so all
 * three map to the same property. Unlike the equipment classes, nothing here excludes nulls, so
 * unless the mapper is configured otherwise, unset fields are written as null.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class Sessions implements IModelDataOM {
    @JsonProperty("ESN")
    private String ESN;
    @JsonProperty("SMN")
    private String SMN;
    @JsonProperty("Id")
    private String Id;
    @JsonProperty("CreatedOn")
    private String CreatedOn;
    @JsonProperty("CreatedBy")
    private String CreatedBy;
    @JsonProperty("CustomerName")
    private String CustomerName;
    /**
     * The field name is lower-camel, unlike its siblings, but the annotation still keeps the key
     * DiagnosticSessionState.
     */
    @JsonProperty("DiagnosticSessionState")
    private String diagnosticSessionState;

    /**
     * Returns an empty string whatever the state, so logging or concatenating a session shows none
     * of its fields; read them through the getters instead.
     */
    @Override
    public String toString() {
        return "";
    }

    @JsonProperty("Id")
    public String getId() {
        return Id;
    }

    @JsonProperty("Id")
    public void setId(String id) {
        this.Id = id;
    }
    @JsonProperty("CreatedOn")
    public String getCreatedOn() {
        return CreatedOn;
    }
    @JsonProperty("CreatedOn")
    public void setCreatedOn(String createdOn) {
        this.CreatedOn = createdOn;
    }

    @JsonProperty("CreatedBy")
    public String getCreatedBy() {
        return CreatedBy;
    }

    @JsonProperty("CreatedBy")
    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }
    @JsonProperty("CustomerName")
    public String getCustomerName() {
        return CustomerName;
    }

    @JsonProperty("CustomerName")
    public void setCustomerName(String customerName) {
        this.CustomerName = customerName;
    }
    @JsonProperty("ESN")
    public String getESN() {
        return ESN;
    }

    @JsonProperty("ESN")
    public void setESN(String ESN) {
        this.ESN = ESN;
    }
    @JsonProperty("SMN")
    public String getSMN() {
        return SMN;
    }

    @JsonProperty("SMN")
    public void setSMN(String SMN) {
        this.SMN = SMN;
    }

    @JsonProperty("DiagnosticSessionState")
    public String getDiagnosticSessionState() {
        return diagnosticSessionState;
    }

    @JsonProperty("DiagnosticSessionState")
    public void setDiagnosticSessionState(String diagnosticSessionState) {
        this.diagnosticSessionState = diagnosticSessionState;
    }
}
