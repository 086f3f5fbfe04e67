/*
 * Wraps four version 2 REST calls of the certificate service through the shared ApiClient. Each
 * method builds its query and headers and passes the body and the expected result type, and
 * failures surface as ApiException. Only the differential update call sends a client name, and
 * only the version call sends no header values at all.
 */
package com.ixtatia.cebid.zenzefi.client.swagger.api.v2;

import com.google.gson.reflect.TypeToken;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.ApiException;
import com.ixtatia.cebid.zenzefi.client.Configuration;
import com.ixtatia.cebid.zenzefi.client.modelV2.CertificateReplacementPackageExtendedResult;
import com.ixtatia.cebid.zenzefi.client.modelV2.CertificateReplacementPackageV2Input;
import com.ixtatia.cebid.zenzefi.client.modelV2.Version;
import com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureInput;
import com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureResult;

import java.util.List;

/**
 * Calls of the certificate service's public REST API, version 2, under /api/v2 (the cebid flavour).
 */
public class ZenZefiPublicAPIV2Api {

    /**
     * Taken once at construction; because the field is final, a default client swapped in later
     * does not reach this instance.
     */
    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    public CertificateReplacementPackageExtendedResult certificateReplacementPackageV2(CertificateReplacementPackageV2Input body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v2/certificateReplacementPackage", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, CertificateReplacementPackageExtendedResult.class, ApiException::new);
    }

    public Version getVersionV2UsingGET() throws ApiException {
        // All three header inputs are null, so this call carries no language, client name or
        // request id.
        return apiClient.invokeAPI("GET", "/api/v2/version", ApiClient.query(), ApiClient.headers(null, null, null), null, Version.class, ApiException::new);
    }

    public List<ZenZefiCreateSignatureResult> signaturesV2(ZenZefiCreateSignatureInput body, String lang, String requestId) throws ApiException {
        // The TypeToken subclass carries the full List of ZenZefiCreateSignatureResult type past
        // erasure, so Gson can build the elements.
        return apiClient.invokeAPI("POST", "/api/v2/signatures", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<ZenZefiCreateSignatureResult>>() { }.getType(), ApiException::new);
    }

    /**
     * This is one of only two calls that fill the clientName header slot, here in the middle
     * position between lang and requestId.
     */
    public void updateDifferentialCertificatesV2(String lang, String clientName, String requestId) throws ApiException {
        // A null return type gives no hint for inference, so the explicit type arguments fix the
        // result to Void; any reply body is not handed back.
        apiClient.<Void, ApiException>invokeAPI("POST", "/api/v2/certificates/update/differential", ApiClient.query(), ApiClient.headers(lang, clientName, requestId), null, null, ApiException::new);
    }
}
