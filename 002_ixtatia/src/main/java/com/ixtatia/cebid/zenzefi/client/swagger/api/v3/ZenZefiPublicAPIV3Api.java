/*
 * Wraps the version 3 REST calls of the certificate service, covering diagnostic, time and SecOCIS
 * certificates, ownership, variant coding, import, listing, the current user and part number
 * mapping. Every method builds query name and value pairs and header values from lang, an optional
 * client name and requestId. It then hands them, with the body and the expected result type, to
 * the shared ApiClient, and failures come back as ApiException. List results are described with
 * TypeToken so that Gson keeps the element type.
 */
package com.ixtatia.cebid.zenzefi.client.swagger.api.v3;

import com.google.gson.reflect.TypeToken;
import com.ixtatia.cebid.zenzefi.client.ApiClient;
import com.ixtatia.cebid.zenzefi.client.ApiException;
import com.ixtatia.cebid.zenzefi.client.Configuration;
import com.ixtatia.cebid.zenzefi.client.modelV3.CertificateReplacementPackageExtendedResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.CertificateReplacementPackageV3Input;
import com.ixtatia.cebid.zenzefi.client.modelV3.CertificateUserRoleResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.CheckOwnershipInput;
import com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSNAndIssuerSNResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSNAndUserRoleResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSNResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedVariantCoding;
import com.ixtatia.cebid.zenzefi.client.modelV3.ImportResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.LocalImportInput;
import com.ixtatia.cebid.zenzefi.client.modelV3.Ownership;
import com.ixtatia.cebid.zenzefi.client.modelV3.PartNumberMappingResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.SecOCISInputV3;
import com.ixtatia.cebid.zenzefi.client.modelV3.SecureVariantCodingInput;
import com.ixtatia.cebid.zenzefi.client.modelV3.UserDetailsWithSession;
import com.ixtatia.cebid.zenzefi.client.modelV3.ZenZefiCertificateSummary;

import java.util.List;

/**
 * Calls of the certificate service's public REST API, version 3, under /api/v3 (the cebid flavour).
 */
public class ZenZefiPublicAPIV3Api {

    /**
     * Read once when the object is built; because the field is final, later replacing the default
     * client does not affect this instance.
     */
    private final ApiClient apiClient = Configuration.getDefaultApiClient();

    /**
     * query takes alternating name and value arguments, so each name must sit directly before its
     * value; here that gives two pairs, backendCertSubjKeyId and vin.
     */
    public ExtendedCertificateWithSNAndUserRoleResult diagCertForCentralAuthenticationV3(String backendCertSubjKeyId, String lang, String vin, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/diagCert/centralAuthentication", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "vin", vin), ApiClient.headers(lang, null, requestId), null, ExtendedCertificateWithSNAndUserRoleResult.class, ApiException::new);
    }

    /**
     * The order of the method's parameters differs from the order of the query pairs, so callers
     * must follow the signature: serialNumber comes second and ecu fourth.
     */
    public List<ExtendedCertificateWithSNAndIssuerSNResult> enhRightsV3(String backendCertSubjKeyId, String serialNumber, String lang, String ecu, String vin, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/enhRights", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "serialNumber", serialNumber, "ecu", ecu, "vin", vin), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<ExtendedCertificateWithSNAndIssuerSNResult>>() { }.getType(), ApiException::new);
    }

    /**
     * The whole list is sent as one request body, and the reply is a list of ImportResult built
     * through TypeToken.
     */
    public List<ImportResult> importCertificatesFromPathsV3UsingPOST(List<LocalImportInput> body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/certificates/import", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, new TypeToken<List<ImportResult>>() { }.getType(), ApiException::new);
    }

    public CertificateReplacementPackageExtendedResult certificateReplacementPackageV3(CertificateReplacementPackageV3Input body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/certificateReplacementPackage", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, CertificateReplacementPackageExtendedResult.class, ApiException::new);
    }

    /**
     * The answer arrives as a boxed Boolean, so a caller that unboxes it into boolean gets
     * NullPointerException if no value comes back.
     */
    public Boolean checkActiveDiagCertV3(String backendCertSubjKeyId, String serialNumber, String lang, String ecu, String vin, String userRole, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/diagCert/active", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "serialNumber", serialNumber, "ecu", ecu, "vin", vin, "userRole", userRole), ApiClient.headers(lang, null, requestId), null, Boolean.class, ApiException::new);
    }

    /**
     * The Ownership reply has both a proof string and an errorMessage, so a caller must look at
     * both fields.
     */
    public Ownership checkOwnershipV3(CheckOwnershipInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/ownership", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, Ownership.class, ApiException::new);
    }

    /**
     * Each call returns a fresh object, and its remainingSessionSeconds reflects the moment of
     * that call.
     */
    public UserDetailsWithSession currentUserV3(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/currentUser", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, UserDetailsWithSession.class, ApiException::new);
    }

    /**
     * Same path family as the centralAuthentication call but with ecu and userRole added;
     * serialNumber is not sent.
     */
    public ExtendedCertificateWithSNAndUserRoleResult diagCertV3(String backendCertSubjKeyId, String lang, String ecu, String vin, String userRole, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/diagCert", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "ecu", ecu, "vin", vin, "userRole", userRole), ApiClient.headers(lang, null, requestId), null, ExtendedCertificateWithSNAndUserRoleResult.class, ApiException::new);
    }

    public CertificateUserRoleResult getDiagCertIdRoleV3(String backendCertSubjKeyId, String serialNumber, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/diagCert/role", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "serialNumber", serialNumber), ApiClient.headers(lang, null, requestId), null, CertificateUserRoleResult.class, ApiException::new);
    }

    /**
     * Returns one ZenZefiCertificateSummary per listed certificate, and the element type comes
     * from the TypeToken subclass.
     */
    public List<ZenZefiCertificateSummary> listCertificatesV3(String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/certificates", ApiClient.query(), ApiClient.headers(lang, null, requestId), null, new TypeToken<List<ZenZefiCertificateSummary>>() { }.getType(), ApiException::new);
    }

    public ExtendedCertificateWithSNResult secOCISCertV3(SecOCISInputV3 body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/secOCIS", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, ExtendedCertificateWithSNResult.class, ApiException::new);
    }

    public ExtendedVariantCoding secureVariantCodingV3(SecureVariantCodingInput body, String lang, String requestId) throws ApiException {
        return apiClient.invokeAPI("POST", "/api/v3/secureVariantCoding", ApiClient.query(), ApiClient.headers(lang, null, requestId), body, ExtendedVariantCoding.class, ApiException::new);
    }

    /**
     * The signature order is backendCertSubjKeyId, nonce, vin, lang, ecu, requestId, with lang
     * between vin and ecu, so these easily swapped Strings must be passed in exactly that order.
     */
    public ExtendedCertificateWithSNResult timeCertV3(String backendCertSubjKeyId, String nonce, String vin, String lang, String ecu, String requestId) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/timeCert", ApiClient.query("backendCertSubjKeyId", backendCertSubjKeyId, "nonce", nonce, "vin", vin, "ecu", ecu), ApiClient.headers(lang, null, requestId), null, ExtendedCertificateWithSNResult.class, ApiException::new);
    }

    /**
     * identifier is the last parameter, after requestId. Like updateDifferentialCertificatesV2,
     * this call fills the clientName header slot.
     */
    public List<PartNumberMappingResult> partNumberMappingV3(String lang, String clientName, String requestId, String identifier) throws ApiException {
        return apiClient.invokeAPI("GET", "/api/v3/partNumberMapping", ApiClient.query("identifier", identifier), ApiClient.headers(lang, clientName, requestId), null, new TypeToken<List<PartNumberMappingResult>>() { }.getType(), ApiException::new);
    }
}
