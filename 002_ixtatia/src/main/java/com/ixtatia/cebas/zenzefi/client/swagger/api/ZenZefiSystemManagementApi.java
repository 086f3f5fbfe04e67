/*
 * Reads the performance-audit entries of the service with one GET through the shared default
 * ApiClient. The Gson TypeToken subclass keeps the element type PerformanceAuditSummary at
 * runtime, which a plain List.class could not carry, so the client can build a typed list.
 */
package com.ixtatia.cebas.zenzefi.client.swagger.api;

import com.google.gson.reflect.TypeToken;
import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.model.PerformanceAuditSummary;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.Configuration;

import java.util.List;

/**
 * System facts of the certificate service, under /api/system.
 */
public class ZenZefiSystemManagementApi {

    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    public List<PerformanceAuditSummary> listPerformanceAuditEntries(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/system/performanceAudit", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<PerformanceAuditSummary>>() { }.getType(), ApiException::new);
    }
}
