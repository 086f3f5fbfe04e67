/*
 * Changes the service's log level with a single POST whose only input is the level query
 * parameter. The body is null and no result is read back.
 */
package com.ixtatia.cebas.zenzefi.client.swagger.api;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.Configuration;

/**
 * Logging of the certificate service, under /api/logging.
 */
public class ZenZefiLoggingManagementApi {

    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    public void setConfiguredLogLevelToLogging(String level, String lang, String requestId) throws ApiException {
        apiClient.<Void, ApiException>invokeAPI("POST", "/api/logging/level", ApiClient.query("level", level), ApiClient.headers(lang, null, requestId), null, null, ApiException::new);
    }
}
