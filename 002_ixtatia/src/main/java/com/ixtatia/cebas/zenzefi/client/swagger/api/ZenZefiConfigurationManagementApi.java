/*
 * Wraps two POST calls that change settings of the service, both sent through the shared default
 * ApiClient. Each forwards the language and the request id as header values and sends the given
 * model as the body. The proxy call reads no result, while the autologout call asks the client for
 * the response as a String.
 */
package com.ixtatia.cebas.zenzefi.client.swagger.api;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.model.Enablement;
import com.ixtatia.cebas.zenzefi.client.model.ProxyWithType;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.Configuration;

/**
 * Settings of the certificate service, under /api/configuration.
 */
public class ZenZefiConfigurationManagementApi {

    /**
     * Read once when this object is built, so replacing the default client afterwards does not
     * affect an existing instance.
     */
    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    public void setProxyWithTypeUsingPOST(ProxyWithType body, String lang, String requestId) throws ApiException {
        apiClient.<Void, ApiException>invokeAPI("POST", "/api/configuration/proxy", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, null, ApiException::new);
    }

    public String updateAutologout(Enablement body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/configuration/autologout", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, String.class, ApiException::new);
    }
}
