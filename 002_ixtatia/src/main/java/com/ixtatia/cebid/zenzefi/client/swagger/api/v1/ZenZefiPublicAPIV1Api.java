/*
 * Wraps two version 1 REST calls of the certificate service. Each one hands the method, path,
 * query pairs, header values, body and expected result type to the shared ApiClient, and errors
 * come back as ApiException.
 */
package com.ixtatia.cebid.zenzefi.client.swagger.api.v1;

import com.google.gson.reflect.TypeToken;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.ApiException;
import com.ixtatia.cebid.zenzefi.client.Configuration;
import com.ixtatia.cebid.zenzefi.client.modelV1.CertificateWithSNResult;
import com.ixtatia.cebid.zenzefi.client.modelV1.DeleteCertificatesResult;
import com.ixtatia.cebid.zenzefi.client.modelV1.SecOCISInputV1;

import java.util.List;

/**
 * Calls of the certificate service's public REST API, version 1, under /api/v1 (the cebid flavour).
 */
public class ZenZefiPublicAPIV1Api {

    /**
     * Captured once when the object is built; because the field is final, a default client
     * replaced later is not picked up by this instance.
     */
    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    /**
     * The two null-free header inputs are lang and requestId; the middle headers slot, used
     * elsewhere for clientName, is always null here.
     */
    public CertificateWithSNResult secOCISCertV1(SecOCISInputV1 body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/secOCIS", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, CertificateWithSNResult.class, ApiException::new);
    }

    /**
     * ids travels as a single query value, so the caller must pass it already joined in whatever
     * form the service expects.
     */
    public List<DeleteCertificatesResult> deleteCertificatesUsingIdsV1(String ids, String lang, String requestId) throws ApiException {
        // The anonymous TypeToken subclass keeps the List element type, which a plain class
        // literal loses through erasure, so Gson can build DeleteCertificatesResult items.
        return apiClient.invokeAPI("DELETE", "/api/v1/certificates", ApiClient.query("ids", ids), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<DeleteCertificatesResult>>() { }.getType(), ApiException::new);
    }
}
