/*
 * Sends the shutdown operation through the shared default ApiClient. The caller's map becomes the
 * POST body, no query parameters are added, and null is passed for all three header values.
 */
package com.ixtatia.cebas.zenzefi.client.swagger.api;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.Configuration;

import java.util.Map;

/**
 * Operations on the certificate service itself, under /api/operation.
 */
public class OperationHandlerApi {

    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    public void handleUsingPOST(Map<String, String> body) throws ApiException {
        apiClient.<Void, ApiException>invokeAPI("POST", "/api/operation/shutdown", ApiClient.query(), ApiClient.headers(null, null, null), body, null, ApiException::new);
    }
}
