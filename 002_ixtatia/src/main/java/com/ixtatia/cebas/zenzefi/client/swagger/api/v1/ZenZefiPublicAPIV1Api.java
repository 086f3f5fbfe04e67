/*
 * Maps each version-one endpoint of the certificate service to one Java method, all sharing one
 * ApiClient taken from the default configuration. Every method builds the same call: an HTTP
 * method and path, query pairs from ApiClient.query, and the header triple of language, client
 * name and request id from ApiClient.headers. Each call also passes an optional body object, the
 * expected result type, and ApiException::new as the factory for the declared exception. The model
 * types come from the modelV1 package, so names such as ImportResult here mean the version-one
 * classes.
 */
package com.ixtatia.cebas.zenzefi.client.swagger.api.v1;

import com.google.gson.reflect.TypeToken;
import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateReplacementPackageV1Input;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateReplacementPackageV1Result;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateWithSNAndIssuerSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateWithSNAndUserRoleResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateWithSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.CheckOwnershipInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.DeleteCertificateModel;
import com.ixtatia.cebas.zenzefi.client.modelV1.DeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.EcuSignRequestInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.EcuSignRequestResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.EncryptedPKCSPackageInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.ImportEncryptedPKCSPackageResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.ImportResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.LocalImportInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.Ownership;
import com.ixtatia.cebas.zenzefi.client.modelV1.SecureVariantCodingInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.SignatureCheckHolder;
import com.ixtatia.cebas.zenzefi.client.modelV1.UpdateCertificateMetrics;
import com.ixtatia.cebas.zenzefi.client.modelV1.VariantCoding;
import com.ixtatia.cebas.zenzefi.client.modelV1.Version;
import com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCertificateSummary;
import com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureResult;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.Configuration;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Calls of the certificate service's public REST API, version 1, under /api/v1 (the cebas flavour).
 */
public class ZenZefiPublicAPIV1Api {

    /**
     * Read once at construction, so replacing the default client later leaves existing instances
     * on the old one.
     */
    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    /**
     * Query pairs are given as name followed by value, in the order of the arguments to query.
     * Null is passed for the client-name header because this call carries none.
     */
    public CertificateWithSNResult diagCertV1(String backendCertSubjKeyId, String lang, String ecu, String vin, String userRole, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/diagCert", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "ecu", ecu, "vin", vin, "userRole", userRole), ApiClient.headers(lang, null, requestId), null, CertificateWithSNResult.class, ApiException::new);
    }

    /**
     * Uses the diagCertV1 query pairs with serialNumber inserted after backendCertSubjKeyId, and
     * asks for the answer as Boolean.class.
     */
    public Boolean checkActiveDiagCertV1(String backendCertSubjKeyId, String serialNumber, String lang, String ecu, String vin, String userRole, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/diagCert/active", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "serialNumber", serialNumber, "ecu", ecu, "vin", vin, "userRole", userRole), ApiClient.headers(lang, null, requestId), null, Boolean.class, ApiException::new);
    }

    /**
     * The input model travels as the POST body, and the reply maps to the version-one Ownership
     * model, not the modelV3 class of the same name.
     */
    public Ownership checkOwnershipV1(CheckOwnershipInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/ownership", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, Ownership.class, ApiException::new);
    }

    /**
     * The parameters run backendCertSubjKeyId, nonce, vin, lang, ecu, requestId, so lang sits
     * between vin and ecu. All of them are Strings, so a caller who swaps two still compiles. The
     * query pairs go out in the order backendCertSubjKeyId, nonce, vin, ecu.
     */
    public CertificateWithSNResult timeCertV1(String backendCertSubjKeyId, String nonce, String vin, String lang, String ecu, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/timeCert", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "nonce", nonce, "vin", vin, "ecu", ecu), ApiClient.headers(lang, null, requestId), null, CertificateWithSNResult.class, ApiException::new);
    }

    /**
     * The result is a list, so the TypeToken carries CertificateWithSNAndIssuerSNResult as the
     * element type, which a Class object alone would lose to erasure.
     */
    public List<CertificateWithSNAndIssuerSNResult> enhRightsV1(String backendCertSubjKeyId, String serialNumber, String lang, String ecu, String vin, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/enhRights", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "serialNumber", serialNumber, "ecu", ecu, "vin", vin), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<CertificateWithSNAndIssuerSNResult>>() { }.getType(), ApiException::new);
    }

    /**
     * Looks a certificate up by the pair authorityKeyIdentifier and serialNumber, both sent as
     * query parameters.
     */
    public CertificateResult getCertByIDV1(String authorityKeyIdentifier, String serialNumber, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/certificates/byId", ApiClient.query("authorityKeyIdentifier", authorityKeyIdentifier, "serialNumber", serialNumber), ApiClient.headers(lang, null, requestId), null, CertificateResult.class, ApiException::new);
    }

    /**
     * The holder object is posted as the body, and the outcome comes back as a Boolean rather than
     * as a model.
     */
    public Boolean signatureCheckV1(SignatureCheckHolder body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/signatureCheck", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, Boolean.class, ApiException::new);
    }

    public VariantCoding secureVariantCodingV1(SecureVariantCodingInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/secureVariantCoding", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, VariantCoding.class, ApiException::new);
    }

    public CertificateReplacementPackageV1Result certificateReplacementPackageV1(CertificateReplacementPackageV1Input body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/certificateReplacementPackage", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, CertificateReplacementPackageV1Result.class, ApiException::new);
    }

    /**
     * Passes File.class as the result type, so the log is returned as a File object rather than as
     * text.
     */
    public File getLogFileV1(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/logs/file", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, File.class, ApiException::new);
    }

    /**
     * A POST with no body; the reply is read as a map of string keys to string values through a
     * TypeToken.
     */
    public Map<String, String> logoutV1(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/logout", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, new TypeToken<Map<String, String>>() { }.getType(), ApiException::new);
    }

    public List<ZenZefiCertificateSummary> listCertificatesV1(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/certificates", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<ZenZefiCertificateSummary>>() { }.getType(), ApiException::new);
    }

    /**
     * The only call here with no language or request-id parameters; all three header values are
     * null.
     */
    public Version getVersionV1UsingGET() throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/version", ApiClient.query(), ApiClient.headers(null, null, null), null, Version.class, ApiException::new);
    }

    /**
     * Sends the whole list of local import inputs as one body and reads back a list of
     * ImportResult through a TypeToken.
     */
    public List<ImportResult> importCertificatesFromPathsV1UsingPOST(List<LocalImportInput> body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/certificates/import", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<ImportResult>>() { }.getType(), ApiException::new);
    }

    /**
     * Unlike the path import, the list of encrypted packages yields a single
     * ImportEncryptedPKCSPackageResult, not a list.
     */
    public ImportEncryptedPKCSPackageResult importEncryptedPKCSPackageV1(List<EncryptedPKCSPackageInput> body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/certificates/importEncrypted", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, ImportEncryptedPKCSPackageResult.class, ApiException::new);
    }

    /**
     * The ids go as one query value named ids. This method does no joining or splitting, so
     * several identifiers must already be combined by the caller in the form the service expects.
     */
    public List<DeleteCertificatesResult> deleteCertificatesUsingIdsV1(String ids, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("DELETE", "/api/v1/certificates", ApiClient.query("ids", ids), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<DeleteCertificatesResult>>() { }.getType(), ApiException::new);
    }

    /**
     * When all is null, the query value is null too, because String.valueOf on a null Boolean
     * would send the text "null" instead. For all = true the value is "true". Here the body is the
     * last parameter, unlike the other POST methods.
     */
    public List<DeleteCertificatesResult> deleteCertificatesV1(String lang, String requestId, Boolean all, List<DeleteCertificateModel> body) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/certificates/delete", ApiClient.query("all", all == null ? null : String.valueOf(all)), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<DeleteCertificatesResult>>() { }.getType(), ApiException::new);
    }

    /**
     * The response is taken as a String, so any structure in it is left for the caller to parse.
     */
    public String checkSystemIntegrityV1(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/systemIntegrity", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, String.class, ApiException::new);
    }

    /**
     * A POST without a body; the reply is a list of strings read through a TypeToken.
     */
    public List<String> restoreCertificatesV1(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/certificates/restore", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<String>>() { }.getType(), ApiException::new);
    }

    /**
     * A GET that sends nothing besides the two header values and returns a String.
     */
    public String generateKeyPairv1UsingGET(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/keyPair", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, String.class, ApiException::new);
    }

    /**
     * A narrower query than diagCertV1: only backendCertSubjKeyId and vin, with no ecu or
     * userRole.
     */
    public CertificateWithSNAndUserRoleResult diagCertForCentralAuthenticationV1(String backendCertSubjKeyId, String lang, String vin, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/diagCert/centralAuthentication", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "vin", vin), ApiClient.headers(lang, null, requestId), null, CertificateWithSNAndUserRoleResult.class, ApiException::new);
    }

    public EcuSignRequestResult signEcuRequestV1(EcuSignRequestInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/ecuSign", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, EcuSignRequestResult.class, ApiException::new);
    }

    /**
     * Passes clientName as the middle header value, which most other methods leave null. Explicit
     * type arguments fix the result as Void, because the call is a statement with nothing to infer
     * the result type from.
     */
    public void updateFullCertificatesV1(String lang, String clientName, String requestId) throws ApiException {
        apiClient.<Void, ApiException>invokeAPI("POST", "/api/v1/certificates/update/full", ApiClient.query(), ApiClient.headers(lang, clientName, requestId), null, null, ApiException::new);
    }

    /**
     * Same shape as updateFullCertificatesV1, differing only in the path segment differential.
     */
    public void updateDifferentialCertificatesV1(String lang, String clientName, String requestId) throws ApiException {
        apiClient.<Void, ApiException>invokeAPI("POST", "/api/v1/certificates/update/differential", ApiClient.query(), ApiClient.headers(lang, clientName, requestId), null, null, ApiException::new);
    }

    /**
     * Reads the metrics with the same three header values as the two update calls.
     */
    public UpdateCertificateMetrics updateCertificatesMetricsV1(String lang, String clientName, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v1/certificates/update/metrics", ApiClient.query(), ApiClient.headers(lang, clientName, requestId), null, UpdateCertificateMetrics.class, ApiException::new);
    }

    /**
     * One input object yields a list of ZenZefiCreateSignatureResult, kept typed by the TypeToken.
     */
    public List<ZenZefiCreateSignatureResult> signaturesV1(ZenZefiCreateSignatureInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v1/signatures", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<ZenZefiCreateSignatureResult>>() { }.getType(), ApiException::new);
    }
}
