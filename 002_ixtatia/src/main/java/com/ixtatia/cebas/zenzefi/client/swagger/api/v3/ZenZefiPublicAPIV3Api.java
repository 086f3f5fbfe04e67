/*
 * Maps the version-three endpoints to Java methods through one default ApiClient, following the
 * shared call shape. Each call builds a method and a path under /api/v3, query pairs from
 * ApiClient.query, and the language, client-name and request-id triple from ApiClient.headers. It
 * adds an optional body and a result type, given as a Class, as a Gson TypeToken for generic
 * collections, or as null for Void. Models come from modelV3, and many results use Extended types
 * where the version-one class reads plainer models for the matching calls.
 */
package com.ixtatia.cebas.zenzefi.client.swagger.api.v3;

import com.google.gson.reflect.TypeToken;
import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.modelV3.CertificateReplacementPackageExtendedResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.CertificateReplacementPackageV3Input;
import com.ixtatia.cebas.zenzefi.client.modelV3.CertificateUserRoleResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.CheckOwnershipInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.DeleteCertificateModel;
import com.ixtatia.cebas.zenzefi.client.modelV3.EcuSignRequestInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.Enablement;
import com.ixtatia.cebas.zenzefi.client.modelV3.EncryptedPKCSPackageInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.EnhancedRightsResponse;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNAndIssuerSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNAndUserRoleResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedDeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedEcuSignRequestResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedVariantCoding;
import com.ixtatia.cebas.zenzefi.client.modelV3.ImportEncryptedPKCSPackageResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ImportResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.LocalImportInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.Ownership;
import com.ixtatia.cebas.zenzefi.client.modelV3.RootOrBackendResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.SecOCISInputV3;
import com.ixtatia.cebas.zenzefi.client.modelV3.SecureVariantCodingInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.UserDetailsWithSession;
import com.ixtatia.cebas.zenzefi.client.modelV3.Version;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCertificateSummary;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureResult;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.Configuration;

import java.util.List;
import java.util.Map;

/**
 * Calls of the certificate service's public REST API, version 3, under /api/v3 (the cebas flavour).
 */
public class ZenZefiPublicAPIV3Api {

    /**
     * Read once when the object is created, so replacing the default client afterwards leaves this
     * instance on the earlier one.
     */
    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    /**
     * The query carries only backendCertSubjKeyId and vin, and the reply is the extended model
     * with user role.
     */
    public ExtendedCertificateWithSNAndUserRoleResult diagCertForCentralAuthenticationV3(String backendCertSubjKeyId, String lang, String vin, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/diagCert/centralAuthentication", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "vin", vin), ApiClient.headers(lang, null, requestId), null, ExtendedCertificateWithSNAndUserRoleResult.class, ApiException::new);
    }

    /**
     * Same four query selectors as the version-one call, but each list element is the extended
     * type, kept by the TypeToken.
     */
    public List<ExtendedCertificateWithSNAndIssuerSNResult> enhRightsV3(String backendCertSubjKeyId, String serialNumber, String lang, String ecu, String vin, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/enhRights", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "serialNumber", serialNumber, "ecu", ecu, "vin", vin), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<ExtendedCertificateWithSNAndIssuerSNResult>>() { }.getType(), ApiException::new);
    }

    /**
     * The only call here that passes null for all three header values.
     */
    public Version getVersionV3UsingGET() throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/version", ApiClient.query(), ApiClient.headers(null, null, null), null, Version.class, ApiException::new);
    }

    /**
     * Each LocalImportInput in the list carries its own file path and password, and the whole list
     * is sent as one POST body.
     */
    public List<ImportResult> importCertificatesFromPathsV3UsingPOST(List<LocalImportInput> body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/certificates/import", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<ImportResult>>() { }.getType(), ApiException::new);
    }

    public CertificateReplacementPackageExtendedResult certificateReplacementPackageV3(CertificateReplacementPackageV3Input body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/certificateReplacementPackage", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, CertificateReplacementPackageExtendedResult.class, ApiException::new);
    }

    /**
     * Sends five query pairs in the order backendCertSubjKeyId, serialNumber, ecu, vin, userRole,
     * while the parameters put lang third. Since all are Strings, a swapped argument is not caught
     * at compile time.
     */
    public Boolean checkActiveDiagCertV3(String backendCertSubjKeyId, String serialNumber, String lang, String ecu, String vin, String userRole, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/diagCert/active", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "serialNumber", serialNumber, "ecu", ecu, "vin", vin, "userRole", userRole), ApiClient.headers(lang, null, requestId), null, Boolean.class, ApiException::new);
    }

    /**
     * Posts the ownership input and reads the modelV3 Ownership with its proof value and error
     * message fields.
     */
    public Ownership checkOwnershipV3(CheckOwnershipInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/ownership", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, Ownership.class, ApiException::new);
    }

    /**
     * A GET that sends only header values and maps the reply to UserDetailsWithSession.
     */
    public UserDetailsWithSession currentUserV3(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/currentUser", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, UserDetailsWithSession.class, ApiException::new);
    }

    /**
     * ids goes as one query value, and the reply elements are ExtendedDeleteCertificatesResult,
     * kept by the TypeToken.
     */
    public List<ExtendedDeleteCertificatesResult> deleteCertificatesUsingIdsV3(String ids, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("DELETE", "/api/v3/certificates", ApiClient.query("ids", ids), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<ExtendedDeleteCertificatesResult>>() { }.getType(), ApiException::new);
    }

    /**
     * The ternary keeps a null all as null, where String.valueOf alone would send the text "null".
     * For Boolean.TRUE the value is "true". The body is the last parameter.
     */
    public List<ExtendedDeleteCertificatesResult> deleteCertificatesV3(String lang, String requestId, Boolean all, List<DeleteCertificateModel> body) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/certificates/delete", ApiClient.query("all", all == null ? null : String.valueOf(all)), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<ExtendedDeleteCertificatesResult>>() { }.getType(), ApiException::new);
    }

    /**
     * Unlike diagCertForCentralAuthenticationV3, it also sends ecu and userRole, yet both calls
     * return the same result type.
     */
    public ExtendedCertificateWithSNAndUserRoleResult diagCertV3(String backendCertSubjKeyId, String lang, String ecu, String vin, String userRole, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/diagCert", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "ecu", ecu, "vin", vin, "userRole", userRole), ApiClient.headers(lang, null, requestId), null, ExtendedCertificateWithSNAndUserRoleResult.class, ApiException::new);
    }

    /**
     * Posts the Enablement body with clientName in the header triple. Explicit type arguments fix
     * the result as Void because nothing is read back.
     */
    public void enableExtendedValidationV31(Enablement body, String lang, String clientName, String requestId) throws ApiException {
        apiClient.<Void, ApiException>invokeAPI("POST", "/api/v3/extendedValidation", ApiClient.query(), ApiClient.headers(lang, clientName, requestId), body, null, ApiException::new);
    }

    /**
     * Both this and the nonce call below take only header values and return a plain String.
     */
    public String generateKeyPairV3UsingGET(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/keyPair", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, String.class, ApiException::new);
    }

    public String generateTesterNonceV3(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/nonce", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, String.class, ApiException::new);
    }

    /**
     * Looks a certificate up by authorityKeyIdentifier and serialNumber and maps it to
     * ExtendedCertificateResult.
     */
    public ExtendedCertificateResult getCertByIDV3(String authorityKeyIdentifier, String serialNumber, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/certificates/byId", ApiClient.query("authorityKeyIdentifier", authorityKeyIdentifier, "serialNumber", serialNumber), ApiClient.headers(lang, null, requestId), null, ExtendedCertificateResult.class, ApiException::new);
    }

    /**
     * Sends the query pairs backendCertSubjKeyId and serialNumber, and the answer maps to
     * CertificateUserRoleResult.
     */
    public CertificateUserRoleResult getDiagCertIdRoleV3(String backendCertSubjKeyId, String serialNumber, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/diagCert/role", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "serialNumber", serialNumber), ApiClient.headers(lang, null, requestId), null, CertificateUserRoleResult.class, ApiException::new);
    }

    /**
     * services is sent as one query string, so any list of services must be combined by the caller
     * before the call.
     */
    public EnhancedRightsResponse getEnhRightId3(String backendCertSubjKeyId, String services, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/enhRights/ids", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "services", services), ApiClient.headers(lang, null, requestId), null, EnhancedRightsResponse.class, ApiException::new);
    }

    /**
     * target is the last parameter but the only query pair, and clientName fills the middle header
     * value. The list elements are RootOrBackendResult, kept by the TypeToken.
     */
    public List<RootOrBackendResult> getRootAndBackendsV3(String lang, String clientName, String requestId, String target) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/rootAndBackends", ApiClient.query("target", target), ApiClient.headers(lang, clientName, requestId), null, new TypeToken<List<RootOrBackendResult>>() { }.getType(), ApiException::new);
    }

    /**
     * The key comes back as a plain String, and no decoding is done here.
     */
    public String getSystemPublickeyV3UsingGET(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/systemPublicKey", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, String.class, ApiException::new);
    }

    /**
     * The package list yields a single result object rather than a list.
     */
    public ImportEncryptedPKCSPackageResult importEncryptedPKCSPackageV3(List<EncryptedPKCSPackageInput> body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/certificates/importEncrypted", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, ImportEncryptedPKCSPackageResult.class, ApiException::new);
    }

    public List<ZenZefiCertificateSummary> listCertificatesV3(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/certificates", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<ZenZefiCertificateSummary>>() { }.getType(), ApiException::new);
    }

    /**
     * A POST with no body; the reply is read as a string-to-string map through a TypeToken.
     */
    public Map<String, String> logoutV3(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/logout", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, new TypeToken<Map<String, String>>() { }.getType(), ApiException::new);
    }

    /**
     * The SecOCIS input is posted, and the reply maps to ExtendedCertificateWithSNResult, the same
     * type as timeCertV3.
     */
    public ExtendedCertificateWithSNResult secOCISCertV3(SecOCISInputV3 body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/secOCIS", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, ExtendedCertificateWithSNResult.class, ApiException::new);
    }

    /**
     * The reply maps to ExtendedVariantCoding rather than the plainer version-one model.
     */
    public ExtendedVariantCoding secureVariantCodingV3(SecureVariantCodingInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/secureVariantCoding", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, ExtendedVariantCoding.class, ApiException::new);
    }

    /**
     * The reply maps to ExtendedEcuSignRequestResult rather than the version-one
     * EcuSignRequestResult.
     */
    public ExtendedEcuSignRequestResult signEcuRequestV3(EcuSignRequestInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/ecuSign", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, ExtendedEcuSignRequestResult.class, ApiException::new);
    }

    /**
     * One input object yields a list of signature results through a TypeToken.
     */
    public List<ZenZefiCreateSignatureResult> signaturesV3(ZenZefiCreateSignatureInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/signatures", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<ZenZefiCreateSignatureResult>>() { }.getType(), ApiException::new);
    }

    /**
     * The parameters run backendCertSubjKeyId, nonce, vin, lang, ecu, requestId, so lang sits
     * between vin and ecu. All are Strings, so a swapped pair still compiles, while the query
     * pairs are sent in the order backendCertSubjKeyId, nonce, vin, ecu.
     */
    public ExtendedCertificateWithSNResult timeCertV3(String backendCertSubjKeyId, String nonce, String vin, String lang, String ecu, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/timeCert", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "nonce", nonce, "vin", vin, "ecu", ecu), ApiClient.headers(lang, null, requestId), null, ExtendedCertificateWithSNResult.class, ApiException::new);
    }
}
