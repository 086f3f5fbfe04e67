/*
 * Maps the version-two endpoints to Java methods through one default ApiClient, using the same
 * call shape as the other public API classes. Each call sends a path under /api/v2, query pairs,
 * the language, client-name and request-id header triple, an optional body and the expected result
 * type. Model types come from the modelV2 package, so same-named classes such as ImportResult or
 * Version are the version-two ones. This set covers restore, replacement packages, integrity,
 * deletion, logs, version, import, listing, signatures and certificate updates.
 */
package com.ixtatia.cebas.zenzefi.client.swagger.api.v2;

import com.google.gson.reflect.TypeToken;
import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.modelV2.CertificateReplacementPackageExtendedResult;
import com.ixtatia.cebas.zenzefi.client.modelV2.CertificateReplacementPackageV2Input;
import com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificateModel;
import com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV2.EncryptedPKCSPackageInput;
import com.ixtatia.cebas.zenzefi.client.modelV2.ImportEncryptedPKCSPackageResult;
import com.ixtatia.cebas.zenzefi.client.modelV2.ImportResult;
import com.ixtatia.cebas.zenzefi.client.modelV2.LocalImportInput;
import com.ixtatia.cebas.zenzefi.client.modelV2.SignatureCheckHolder;
import com.ixtatia.cebas.zenzefi.client.modelV2.UpdateCertificateMetrics;
import com.ixtatia.cebas.zenzefi.client.modelV2.Version;
import com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCertificateSummary;
import com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureInput;
import com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.Configuration;

import java.io.File;
import java.util.List;

/**
 * Calls of the certificate service's public REST API, version 2, under /api/v2 (the cebas flavour).
 */
public class ZenZefiPublicAPIV2Api {

    /**
     * Taken once at construction, so a later change of the default client does not reach this
     * instance.
     */
    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    /**
     * A POST with no body, answered by a list of strings read through a TypeToken.
     */
    public List<String> restoreCertificatesV2(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v2/certificates/restore", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<String>>() { }.getType(), ApiException::new);
    }

    /**
     * The version-two input yields CertificateReplacementPackageExtendedResult from modelV2.
     */
    public CertificateReplacementPackageExtendedResult certificateReplacementPackageV2(CertificateReplacementPackageV2Input body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v2/certificateReplacementPackage", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, CertificateReplacementPackageExtendedResult.class, ApiException::new);
    }

    public String checkSystemIntegrityV2(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v2/systemIntegrity", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, String.class, ApiException::new);
    }

    /**
     * ids is sent as one query value, so combining several identifiers is the caller's job.
     */
    public List<DeleteCertificatesResult> deleteCertificatesUsingIdsV2(String ids, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("DELETE", "/api/v2/certificates", ApiClient.query("ids", ids), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<DeleteCertificatesResult>>() { }.getType(), ApiException::new);
    }

    /**
     * A null all stays null instead of becoming the text "null", and Boolean.FALSE becomes
     * "false". The body comes after the header values in the parameter list.
     */
    public List<DeleteCertificatesResult> deleteCertificatesV2(String lang, String requestId, Boolean all, List<DeleteCertificateModel> body) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v2/certificates/delete", ApiClient.query("all", all == null ? null : String.valueOf(all)), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<DeleteCertificatesResult>>() { }.getType(), ApiException::new);
    }

    /**
     * Differs from getLogFileV2 only in the archive path segment; both ask the client for a File
     * result.
     */
    public File getLogArchiveV2(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v2/logs/archive", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, File.class, ApiException::new);
    }

    public File getLogFileV2(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v2/logs/file", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, File.class, ApiException::new);
    }

    /**
     * Passes null for every header value, so no language or request id goes with this call.
     */
    public Version getVersionV2UsingGET() throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v2/version", ApiClient.query(), ApiClient.headers(null, null, null), null, Version.class, ApiException::new);
    }

    /**
     * The list body yields a list result, and the TypeToken keeps ImportResult as the element
     * type.
     */
    public List<ImportResult> importCertificatesFromPathsV2UsingPOST(List<LocalImportInput> body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v2/certificates/import", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<ImportResult>>() { }.getType(), ApiException::new);
    }

    /**
     * A list of packages yields one combined result object rather than a list.
     */
    public ImportEncryptedPKCSPackageResult importEncryptedPKCSPackageV2(List<EncryptedPKCSPackageInput> body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v2/certificates/importEncrypted", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, ImportEncryptedPKCSPackageResult.class, ApiException::new);
    }

    public List<ZenZefiCertificateSummary> listCertificatesV2(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v2/certificates", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<ZenZefiCertificateSummary>>() { }.getType(), ApiException::new);
    }

    /**
     * The check result is read as a Boolean, not as a model.
     */
    public Boolean signatureCheckV2(SignatureCheckHolder body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v2/signatureCheck", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, Boolean.class, ApiException::new);
    }

    public List<ZenZefiCreateSignatureResult> signaturesV2(ZenZefiCreateSignatureInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v2/signatures", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<ZenZefiCreateSignatureResult>>() { }.getType(), ApiException::new);
    }

    /**
     * Like the two update calls below, it forwards clientName as the middle header value.
     */
    public UpdateCertificateMetrics updateCertificatesMetricsV2(String lang, String clientName, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v2/certificates/update/metrics", ApiClient.query(), ApiClient.headers(lang, clientName, requestId), null, UpdateCertificateMetrics.class, ApiException::new);
    }

    /**
     * Explicit type arguments make the result Void, since the value is discarded and nothing else
     * fixes it.
     */
    public void updateDifferentialCertificatesV2(String lang, String clientName, String requestId) throws ApiException {
        apiClient.<Void, ApiException>invokeAPI("POST", "/api/v2/certificates/update/differential", ApiClient.query(), ApiClient.headers(lang, clientName, requestId), null, null, ApiException::new);
    }

    /**
     * Same as the differential call except for the full path segment.
     */
    public void updateFullCertificatesV2(String lang, String clientName, String requestId) throws ApiException {
        apiClient.<Void, ApiException>invokeAPI("POST", "/api/v2/certificates/update/full", ApiClient.query(), ApiClient.headers(lang, clientName, requestId), null, null, ApiException::new);
    }
}
