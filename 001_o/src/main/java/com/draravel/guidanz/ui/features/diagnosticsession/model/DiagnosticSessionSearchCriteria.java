/*
 * Holds one diagnostic session's ESN, session ID, duration and state, plus an optional exception,
 * as Jackson maps them. toString renders these as a block of labelled lines framed by separators.
 * When an exception with a non-empty message is present, the cleaned message and its error code
 * are printed above that block.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {"ESN","DiagnosticSessionID","Duration","DiagnosticSessionState","Exception"
})
public class DiagnosticSessionSearchCriteria implements IModelDataOM {

    @JsonProperty("ESN")
    private String eSN;
    @JsonProperty("DiagnosticSessionID")
    private String diagnosticSessionID;
    @JsonProperty("Duration")
    private String duration;
    @JsonProperty("DiagnosticSessionState")
    private String diagnosticSessionState;
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;


    @JsonProperty("ESN")
    public String getESN() {
        return eSN;
    }

    @JsonProperty("ESN")
    public void setESN(String eSN) {
        this.eSN = eSN;
    }

    @JsonProperty("DiagnosticSessionID")
    public String getDiagnosticSessionID() {
        return diagnosticSessionID;
    }

    @JsonProperty("DiagnosticSessionID")
    public void setDiagnosticSessionID(String diagnosticSessionID) {
        this.diagnosticSessionID = diagnosticSessionID;
    }

    @JsonProperty("Duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("Duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("DiagnosticSessionState")
    public String getDiagnosticSessionState() {
        return diagnosticSessionState;
    }

    @JsonProperty("DiagnosticSessionState")
    public void setDiagnosticSessionState(String diagnosticSessionState) {
        this.diagnosticSessionState = diagnosticSessionState;
    }

    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString(){
        StringBuilder results = new StringBuilder();

        // Whenever an exception is set, its message must be non-null. The <u> tags are removed
        // through setMessage, so the exception object itself is changed and later readers see the
        // stripped text. The <br> swap below affects only this output.
        if(getException() != null && !getException().getMessage().isEmpty()) {
            //***To remove underline
            if(getException().getMessage().contains("<u>") || getException().getMessage().contains("</u>")){
                getException().setMessage(getException().getMessage().replace("<u>","").replace("</u>",""));
            }

            // Example: message "Bad <u>ESN</u><br>retry" with error code 12 produces the lines
            // "Bad ESN", "retry" and "e12".
            results.append(getException().getMessage().replace("<br>","\n") + "\n");
            results.append("e"+getException().getErrorCode() + "\n");

        }
        // The labelled block is written whether or not there is an exception. A null field prints
        // as the text null through string concatenation.
        results.append(Constant.SEPARATOR+ "\n");
        results.append(StringProvider.getString(R.string.str_diagnostic_session_number)+ ": " + getDiagnosticSessionID() + "\n");
        results.append(StringProvider.getString(R.string.str_ds6_esn)+": " +getESN() + "\n");
        results.append(StringProvider.getString(R.string.str_ds6_diagnostic_session_status)+": "+ getDiagnosticSessionState() + "\n");
        results.append(StringProvider.getString(R.string.str_ds6_diagnostic_session_duration)+": "+getDuration() + "\n");
        results.append(Constant.SEPARATOR + "\n");

        return results.toString();
    }
}
