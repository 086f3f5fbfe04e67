/*
 * Carries an endpoint URL and an optional error object from a JSON response, and prints as the URL
 * alone.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;


@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EndPointUrl", "Exception"})
public class FISLinkProvider implements IModelDataOM {

    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;
    @JsonProperty("EndPointUrl")
    private String endPointUrl = "";


    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }


    @JsonProperty("EndPointUrl")
    public String getEndPointUrl() {
        return endPointUrl;
    }

    @JsonProperty("EndPointUrl")
    public void setEndPointUrl(String endPointUrl) {
        this.endPointUrl = endPointUrl;
    }

    @Override
    public String toString(){

        // Concatenating "" turns a URL explicitly set to null into the text "null" instead of
        // returning null.
        return getEndPointUrl() + "";
    }

}
