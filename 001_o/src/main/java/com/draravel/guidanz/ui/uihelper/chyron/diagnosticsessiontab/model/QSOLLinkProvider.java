/*
 * Holds a link endpoint and an optional error as an IModelDataOM model that Jackson binds to JSON;
 * the endpoint starts as an empty string and the error as null.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.draravel.guidanz.pic.Exception;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL drops Exception from the output while it is null, but EndPointUrl is still written, as
 * "" by default.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EndPointUrl",
        "Exception"
})
public class QSOLLinkProvider implements IModelDataOM
{

    // The type is the pic package's Exception, not java.lang.Exception.
    @JsonProperty("Exception")
    private Exception exception;
    @JsonProperty("EndPointUrl")
    private String endPointUrl = "";

    @JsonProperty("Exception")
    public Exception getException()
    {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(Exception exception)
    {
        this.exception = exception;
    }

    @JsonProperty("EndPointUrl")
    public String getEndPointUrl()
    {
        return endPointUrl;
    }

    @JsonProperty("EndPointUrl")
    public void setEndPointUrl(String endPointUrl)
    {
        this.endPointUrl = endPointUrl;
    }

    @Override
    public String toString()
    {
        // Prefixing "" turns a null endpoint into the text "null" instead of throwing.
        return "" + getEndPointUrl();
    }
}
