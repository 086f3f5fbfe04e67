/*
 * Carries an error flag and an optional error object for a fault solution, exchanged as JSON and
 * also marked Serializable for Java serialization.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "HasException",
        "Exception"
})
public class FaultSolutionDetails implements IModelDataOM, Serializable {


    // A primitive, so it is false when HasException is missing and is always written. It is stored
    // separately from exception and is not derived from it.
    @JsonProperty("HasException")
    private boolean hasException;
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;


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
     * The hasException
     */
    @JsonProperty("HasException")
    public boolean getHasException() {
        return hasException;
    }

    /**
     *
     * @param hasException
     * The HasException
     */
    @JsonProperty("HasException")
    public void setHasException(boolean hasException) {
        this.hasException = hasException;
    }

    @Override
    public String toString() {
        // Returns an empty string, so this object prints as nothing in logs or string
        // concatenation.
        return "";
    }
}
