/*
 * Checked exception that carries a failed call's status code, response headers and raw body, all
 * fixed at construction, with the message passed to Exception.
 */
package com.ixtatia.cebas.zenzefi.client;

import java.util.List;
import java.util.Map;

/**
 * Failure of a call through the cebas API classes: the HTTP status code (0 when no response came)
 * and the response body, which the client reads for its "message" or "errorMessage".
 */
public class ApiException extends Exception {
    private final int code;
    /**
     * Kept by reference as passed; nothing here copies it or checks it for null.
     */
    private final Map<String, List<String>> responseHeaders;
    private final String responseBody;

    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        // The message alone goes to the superclass, so getMessage does not include the code or the
        // body.
        super(message);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
