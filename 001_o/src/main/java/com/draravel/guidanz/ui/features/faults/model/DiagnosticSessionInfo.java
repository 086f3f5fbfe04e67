/*
 * Holds the state of a diagnostic session read from JSON: an id, a mode and two flags. Unlike the
 * sibling models, the fields carry no annotations, and Jackson maps the JSON keys through the
 * annotations on the getters and setters.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import com.fasterxml.jackson.annotation.JsonProperty;


public class DiagnosticSessionInfo implements IModelDataOM{

    private String diagnosticSessionID;
    /**
     * The two flags are primitive booleans, so a missing key leaves them false, and they can never
     * be null.
     */
    private boolean canCreateDiagnosticSession;
    private boolean diagnosticSessionState;
    private String diagnosticSessionMode;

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
     * The canCreateDiagnosticSession
     */
    @JsonProperty("CanCreateDiagnosticSession")
    public boolean isCanCreateDiagnosticSession() {
        return canCreateDiagnosticSession;
    }

    /**
     *
     * @param canCreateDiagnosticSession
     * The CanCreateDiagnosticSession
     */
    @JsonProperty("CanCreateDiagnosticSession")
    public void setCanCreateDiagnosticSession(boolean canCreateDiagnosticSession) {
        this.canCreateDiagnosticSession = canCreateDiagnosticSession;
    }

    /**
     *
     * @return
     * The diagnosticSessionState
     */
    @JsonProperty("DiagnosticSessionState")
    public boolean isDiagnosticSessionState() {
        return diagnosticSessionState;
    }

    /**
     *
     * @param diagnosticSessionState
     * The DiagnosticSessionState
     */
    @JsonProperty("DiagnosticSessionState")
    public void setDiagnosticSessionState(boolean diagnosticSessionState) {
        this.diagnosticSessionState = diagnosticSessionState;
    }

    /**
     *
     * @return
     * The diagnosticSessionMode
     */
    @JsonProperty("DiagnosticSessionMode")
    public String getDiagnosticSessionMode() {
        return diagnosticSessionMode;
    }

    /**
     *
     * @param diagnosticSessionMode
     * The DiagnosticSessionMode
     */
    @JsonProperty("DiagnosticSessionMode")
    public void setDiagnosticSessionMode(String diagnosticSessionMode) {
        this.diagnosticSessionMode = diagnosticSessionMode;
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();

        return builder.toString();
    }


}
