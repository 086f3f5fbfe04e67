package com.ixtatia.cebas.zenzefi.client.api.implementation;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateReplacementPackageExtendedResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertIdRoleResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetEnhDiagCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.ReplacementTarget;
import com.ixtatia.cebas.zenzefi.client.api.model.SecOCISCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SecureVariantCodingResult;
import com.ixtatia.cebas.zenzefi.client.api.model.Status;
import com.ixtatia.cebas.zenzefi.client.modelV3.CertificateReplacementPackageV3Input;
import com.ixtatia.cebas.zenzefi.client.modelV3.CertificateUserRoleResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNAndIssuerSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedVariantCoding;
import com.ixtatia.cebas.zenzefi.client.modelV3.SecOCISInputV3;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCertificateSummary;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

/**
 * This implements IZenZefi by calling the ZenZefi public REST APIs. Operations that exist in both
 * flavours pick the CEBAS or CEBID client from appType. Certificate lookup by ID, signature check,
 * log retrieval, logout and certificate listing always use the CEBAS-package clients, whatever
 * appType is.
 */
public class ZenZefiClientImpl implements IZenZefi {

    private static final Logger LOGGER = Logger.getLogger(ZenZefiClientImpl.class.getName());

    private ZenZefiPublicAPIV2Api zenzefiPublicAPIV2;
    private ZenZefiPublicAPIV3Api zenzefiPublicAPIV3;

    private com.ixtatia.cebid.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api cebidZenzefiPublicAPIV3;
    /**
     * This selects the backend flavour. A value other than CEBAS or CEBID makes the branching
     * methods return null without calling any service. A null value throws NullPointerException at
     * the first equals call.
     */
    private AppType appType;

    /**
     * Returns the enhanced-rights certificates with their serial and issuer serial numbers as
     * parallel arrays, all three in the service's list order. An empty list gives three empty
     * arrays.
     */
    private GetEnhDiagCertResult handleCommonPartForGetEnhDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo,
        String ecu, String vin) {
        GetEnhDiagCertResult getEnhDiagCertResult = null;

        // The service takes binary values as Base64 text, and the responses are decoded back to
        // bytes below.
        final String diagCertSerialNoEncoded = Base64.getEncoder().encodeToString(diagCertSerialNo);
        final String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
        if (appType.equals(AppType.CEBAS)) {
            try {
                // Every request carries the language "en" and a freshly generated random UUID, so
                // no two calls share one.
                final List<ExtendedCertificateWithSNAndIssuerSNResult> enhRightCertificates = zenzefiPublicAPIV3
                    .enhRightsV3(backSubjKeyId, diagCertSerialNoEncoded,
                        "en",
                        ecu,
                        vin,
                        UUID.randomUUID().toString());
                byte[][] certificatesBytes = new byte[enhRightCertificates.size()][];
                byte[][] serialNo = new byte[enhRightCertificates.size()][];
                byte[][] issuerSerialNo = new byte[enhRightCertificates.size()][];
                // The lambda can only capture effectively final locals, so a shared AtomicInteger
                // carries the slot index. All three arrays are written at the same index, and only
                // the last write advances it. With two certificates, entry one fills slot 0 of
                // every array and entry two fills slot 1.
                AtomicInteger count = new AtomicInteger(0);
                enhRightCertificates.forEach((enh) -> {
                    certificatesBytes[count.get()] = Base64.getDecoder().decode(enh.getCertificateData());
                    serialNo[count.get()] = Base64.getDecoder().decode(enh.getSerialNumber());
                    issuerSerialNo[count.getAndIncrement()] = Base64.getDecoder().decode(enh.getIssuerSerialNumber());

                });

                getEnhDiagCertResult = new GetEnhDiagCertResult(certificatesBytes, serialNo, issuerSerialNo);
            } catch (ApiException e) {
                // The thrown value must be unchecked, since none of these methods declares a
                // checked exception.
                throw handleAPIException(e);
            }
        } else if (appType.equals(AppType.CEBID)) {
            try {
                final List<com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSNAndIssuerSNResult>
                    enhRightCertificates = cebidZenzefiPublicAPIV3
                        .enhRightsV3(backSubjKeyId, diagCertSerialNoEncoded,
                            "en",
                            ecu,
                            vin,
                            UUID.randomUUID().toString());
                byte[][] certificatesBytes = new byte[enhRightCertificates.size()][];
                byte[][] serialNo = new byte[enhRightCertificates.size()][];
                byte[][] issuerSerialNo = new byte[enhRightCertificates.size()][];
                AtomicInteger count = new AtomicInteger(0);
                enhRightCertificates.forEach((enh) -> {
                    certificatesBytes[count.get()] = Base64.getDecoder().decode(enh.getCertificateData());
                    serialNo[count.get()] = Base64.getDecoder().decode(enh.getSerialNumber());
                    issuerSerialNo[count.getAndIncrement()] = Base64.getDecoder().decode(enh.getIssuerSerialNumber());
                });
                getEnhDiagCertResult = new GetEnhDiagCertResult(certificatesBytes, serialNo, issuerSerialNo);

            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }

        }
        return getEnhDiagCertResult;
    }

    /**
     * This always uses the CEBAS V3 client, whatever appType is. The certificate comes back
     * Base64-encoded and is returned as raw bytes.
     */
    private GetCertificateResult handleCommonForGetCertificateByID(byte[] certAuthorityKeyIdentifier,
        byte[] certSerialNumber) {
        final String authorityKeyIdentifier = getBackendSkIdFromBytes(certAuthorityKeyIdentifier);
        final String serialNo = Base64.getEncoder().encodeToString(certSerialNumber);

        try {
            ExtendedCertificateResult certificateResult =
                zenzefiPublicAPIV3.getCertByIDV3(authorityKeyIdentifier,
                    serialNo,
                    "en",
                    UUID.randomUUID().toString());

            final GetCertificateResult getCertificateResult = new GetCertificateResult(Base64.getDecoder()
                .decode(certificateResult.getCertificateData()));
            return getCertificateResult;
        } catch (ApiException e) {
            throw handleAPIException(e);
        }

    }

    /**
     * Returns the user role as UTF-8 bytes plus the role number held in a Byte, so the number must
     * fit in a byte.
     */
    private GetDiagCertIdRoleResult handleCommonForGetDiagCertIdRole(byte[] backendSubjectKeyIdentifier,
        byte[] serialNumber) {
        GetDiagCertIdRoleResult getCertificateResult = null;

        final String authorityKeyIdentifier = getBackendSkIdFromBytes(backendSubjectKeyIdentifier);
        final String serialNo = Base64.getEncoder().encodeToString(serialNumber);

        if (appType.equals(AppType.CEBAS)) {
            try {
                final CertificateUserRoleResult diagCertIdRole =
                    zenzefiPublicAPIV3.getDiagCertIdRoleV3(authorityKeyIdentifier,
                        serialNo,
                        "en",
                        UUID.randomUUID().toString());
                getCertificateResult = new GetDiagCertIdRoleResult(diagCertIdRole.getUserRole().getBytes(StandardCharsets.UTF_8), Byte.valueOf(diagCertIdRole.getUserRoleNumber()));
            } catch (ApiException e) {
                throw handleAPIException(e);
            }
        } else if (appType.equals(AppType.CEBID)) {
            try {
                final com.ixtatia.cebid.zenzefi.client.modelV3.CertificateUserRoleResult diagCertIdRole =
                    cebidZenzefiPublicAPIV3.getDiagCertIdRoleV3(authorityKeyIdentifier,
                        serialNo,
                        "en",
                        UUID.randomUUID().toString());
                getCertificateResult = new GetDiagCertIdRoleResult(diagCertIdRole.getUserRole()
                    .getBytes(StandardCharsets.UTF_8), Byte.valueOf(diagCertIdRole.getUserRoleNumber()));
            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }

        }

        return getCertificateResult;
    }

    /**
     * The message, signature and ECU certificate are sent Base64-encoded through the V2 API. The
     * returned boolean is passed through as is.
     */
    private boolean handleCommonPartForSignatureCheck(byte[] message, byte[] signature, byte[] ecuCertificate) {
        boolean result;
        final String messageBase64 = Base64.getEncoder().encodeToString(message);
        final String signatureBase64 = Base64.getEncoder().encodeToString(signature);
        final String certificateDataBase64 = Base64.getEncoder().encodeToString(ecuCertificate);

        com.ixtatia.cebas.zenzefi.client.modelV2.SignatureCheckHolder holder =
            new com.ixtatia.cebas.zenzefi.client.modelV2.SignatureCheckHolder();
        holder.setEcuCertificate(certificateDataBase64.trim());
        holder.setMessage(messageBase64.trim());
        holder.setSignature(signatureBase64.trim());

        try{
            result =  zenzefiPublicAPIV2.signatureCheckV2(holder,
                "en",
                UUID.randomUUID().toString());

        }catch (ApiException e) {
            throw handleAPIException(e);
        }

        return result;
    }

    /**
     * This asks the service to sign the coding data for the given VIN and ECU and returns the
     * signature, signing certificate, expiration and serial number as bytes.
     */
    private SecureVariantCodingResult handleCommonPartForSecureVariantCoding(byte[] codingData,
        byte[] backendCertSkid,
        String vin,
        String ecu) {
        byte[] decodeVarCodingSignature = null;
        byte[] decodeVarCodingCertificate = null;
        long decodeVarCodingExpiration = 0L;
        byte[] decodeVarCodingSerialNumber = null;

        if (appType.equals(AppType.CEBAS)) {
            try {
                final com.ixtatia.cebas.zenzefi.client.modelV3.SecureVariantCodingInput input = new
                    com.ixtatia.cebas.zenzefi.client.modelV3.SecureVariantCodingInput();

                input.setBackendSubjectKeyIdentifier(getBackendSkIdFromBytes(backendCertSkid));
                input.setData(Base64.getEncoder().encodeToString(codingData));
                input.setTargetVIN(vin);
                input.setTargetECU(ecu);

                final ExtendedVariantCoding variantCoding =
                    zenzefiPublicAPIV3.secureVariantCodingV3(input,
                        "en",
                        UUID.randomUUID().toString());
                // A null response is not an error. The result is still SUCCESS, with null
                // signature, certificate and serial number and an expiration of 0.
                if (variantCoding != null) {
                    decodeVarCodingSignature = Base64.getDecoder().decode(variantCoding.getSignature());

                    decodeVarCodingCertificate = Base64.getDecoder().decode(variantCoding.getVarCodingCertificate());

                    // The expiration is kept as the service's numeric value and only boxed into a
                    // Long for the result.
                    decodeVarCodingExpiration = variantCoding.getExpirationDate();

                    decodeVarCodingSerialNumber = Base64.getDecoder().decode(variantCoding.getSerialNumber());
                }
            } catch (ApiException e) {
                throw handleAPIException(e);
            }
        } else if (appType.equals(AppType.CEBID)) {
            try {
                final com.ixtatia.cebid.zenzefi.client.modelV3.SecureVariantCodingInput inputCebid = new com
                    .daimler.cebid.zenzefi.client.modelV3.SecureVariantCodingInput();

                inputCebid.setBackendSubjectKeyIdentifier(getBackendSkIdFromBytes(backendCertSkid));
                inputCebid.setData(Base64.getEncoder().encodeToString(codingData));
                inputCebid.setTargetVIN(vin);
                inputCebid.setTargetECU(ecu);

                final com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedVariantCoding variantCodingCebid =
                    cebidZenzefiPublicAPIV3.secureVariantCodingV3(inputCebid,
                        "en",
                        UUID.randomUUID().toString());
                if (variantCodingCebid != null) {
                    decodeVarCodingSignature = Base64.getDecoder().decode(variantCodingCebid.getSignature());

                    decodeVarCodingCertificate = Base64.getDecoder().decode(variantCodingCebid.getVarCodingCertificate());

                    decodeVarCodingExpiration = variantCodingCebid.getExpirationDate();

                    decodeVarCodingSerialNumber = Base64.getDecoder().decode(variantCodingCebid.getSerialNumber());
                }
            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }

        }
        // The status here is always SUCCESS. Failures only surface as exceptions, and an unmatched
        // app type also yields SUCCESS with empty fields.
        return new SecureVariantCodingResult(SecureVariantCodingResult.Status.SUCCESS,
            decodeVarCodingSignature,
            decodeVarCodingCertificate,
            Long.valueOf(decodeVarCodingExpiration),
            decodeVarCodingSerialNumber);
    }

    /**
     * Returns the Sec OCIS certificate and serial number for the ECU. If the service reports that
     * a CSR was created instead, it returns CSR_CREATED without throwing.
     */
    private SecOCISCertResult handleCommonPartForSecOCISCert(byte[] certificate, byte[] backendCertSkid,
        byte[] diagCertSerialNo, String ecu, String vin) {
        SecOCISCertResult secOCISCertResult = null;
        final String backendCertSkidBase64 = getBackendSkIdFromBytes(backendCertSkid);
        final String diagCertSerialNoBase64 = Base64.getEncoder().encodeToString(diagCertSerialNo);
        final String certificateBase64 = Base64.getEncoder().encodeToString(certificate);
        SecOCISInputV3 input = new SecOCISInputV3();
        com.ixtatia.cebid.zenzefi.client.modelV3.SecOCISInputV3 inputCebid = new com.ixtatia.cebid.zenzefi.client
          .modelV3.SecOCISInputV3();
        input.setBackendCertSubjKeyId(backendCertSkidBase64);
        input.setDiagCertSerialNumber(diagCertSerialNoBase64);
        input.setEcuCertificate(certificateBase64);
        input.setTargetECU(ecu);
        input.setTargetVIN(vin);

        if (appType.equals(AppType.CEBAS)) {
            try {
                final ExtendedCertificateWithSNResult secOCISCert =
                    zenzefiPublicAPIV3.secOCISCertV3(input,
                        "en",
                        UUID.randomUUID().toString());
                // Both the certificate and the serial number arrive Base64-encoded and are decoded
                // before being returned.
                secOCISCertResult = new SecOCISCertResult(Status.SUCCESS,
                    Base64.getDecoder()
                        .decode(secOCISCert.getCertificateData())
                    ,
                    Base64.getDecoder()
                        .decode(secOCISCert.getSerialNumber()));
            } catch (ApiException e) {
                final String errorMessage = getErrorMessageFromException(e);
                // Only this exact 404 message means "no Sec OCIS yet, a CSR was created instead".
                // The match is case-sensitive and includes the surrounding double quotes. Any
                // other 404, or any other wording, is rethrown.
                if (404 == e.getCode() && "\"No Sec OCIS was found matching the filter criteria. A CSR is available instead.\""
                    .equals(errorMessage)) {
                    LOGGER.info("ZENZEFIGLOBALSCLIENt000007X - Request to getSecOCISCert failed. Reason: " + errorMessage);
                    // This path is not an error: the caller gets CSR_CREATED with no certificate
                    // or serial number instead of an exception.
                    secOCISCertResult = new SecOCISCertResult(Status.CSR_CREATED);

                } else {
                    throw handleAPIException(e);
                }
            }
        } else if (appType.equals(AppType.CEBID)) {
            try {
                final com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSNResult secOCISCert =
                    cebidZenzefiPublicAPIV3.secOCISCertV3(inputCebid,
                        "en",
                        UUID.randomUUID().toString());
                secOCISCertResult = new SecOCISCertResult(Status.SUCCESS,
                    Base64.getDecoder()
                        .decode(secOCISCert.getCertificateData())
                    ,
                    Base64.getDecoder()
                        .decode(secOCISCert.getSerialNumber()));
            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                final String errorMessage = getErrorMessageFromException(e);
                // This uses the same exact-message rule as the CEBAS branch. Only a 404 with this
                // precise quoted text becomes CSR_CREATED, and everything else is rethrown.
                if (404 == e.getCode() && "\"No Sec OCIS was found matching the filter criteria. A CSR is available instead.\""
                    .equals(errorMessage)) {
                    LOGGER.info("ZENZEFIGLOBALSCLIENt000007X - Request to getSecOCISCert failed. Reason: " + errorMessage);
                    secOCISCertResult = new SecOCISCertResult(Status.CSR_CREATED);

                } else {
                    throw handleAPIException(e);
                }
            }

        }
        return secOCISCertResult;
    }

    /**
     * Builds a certificate replacement package for an ECU certificate, optionally aimed at a VIN,
     * unique ECU id and backend key. It returns the decoded certificates and the mapped
     * replacement target.
     */
    private GetCertificateReplacementPackageExtendedResult handleCommonForCertificateReplacementPackage
        (byte[] ecuCert, byte[] targetBackendCertSkid, String uniqueEcuId, String targetVIN) {
        com.ixtatia.cebas.zenzefi.client.modelV3.CertificateReplacementPackageExtendedResult result = null;
        GetCertificateReplacementPackageExtendedResult extendedResult = null;
        ReplacementTarget mappedTarget = null;
        if (appType.equals(AppType.CEBAS)) {
            try {
                CertificateReplacementPackageV3Input input = new CertificateReplacementPackageV3Input();
                input.setCertificate(Base64.getEncoder().encodeToString(ecuCert));
                // A null backend key identifier is sent as null, so it is never converted; a
                // non-null one is converted first.
                input.setTargetBackendCertSubjKeyId(targetBackendCertSkid != null?getBackendSkIdFromBytes(targetBackendCertSkid):null);
                input.setUniqueEcuId(uniqueEcuId);
                input.setTargetVIN(targetVIN);
                result = zenzefiPublicAPIV3.certificateReplacementPackageV3(input,
                    "en",
                    UUID.randomUUID().toString());
                com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSnSkiResult ecuCertificate =
                    result.getEcuCertificate();
                com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSnSkiResult backendCertificate =
                    result.getBackendCertificate();
                com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSnSkiResult rootCertificate =
                    result.getRootCertificate();
                com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSnSkiResult linkCertificate =
                    result.getLinkCertificate();

                // Each of the four certificates is optional in the response, and a missing one
                // becomes a null array rather than an error.
                byte[] decodeEcuCertificate = ecuCertificate != null ?
                    Base64.getDecoder().decode(ecuCertificate.getCertificateData()) :
                    null;
                byte[] decodeBackendCertificate = backendCertificate != null?
                    Base64.getDecoder().decode(backendCertificate.getCertificateData()):
                    null;
                byte[] decodeRootCertificate = rootCertificate != null?
                    Base64.getDecoder().decode(rootCertificate.getCertificateData()):
                    null;
                byte[] decodeLinkCertificate = linkCertificate != null?
                    Base64.getDecoder().decode(linkCertificate.getCertificateData()):
                    null;

                // A target outside ECU, BACKEND and ROOT leaves mappedTarget null. A null target
                // makes the enum switch throw NullPointerException.
                switch (result.getTarget()) {
                    case ECU:
                        mappedTarget = ReplacementTarget.ECU;
                        break;
                    case BACKEND:
                        mappedTarget = ReplacementTarget.BACKEND;
                        break;
                    case ROOT:
                        mappedTarget = ReplacementTarget.ROOT;
                        break;
                    default:
                        break;
                }

                // The raw service result is passed along too, so callers can read fields not
                // copied into the mapped values.
                extendedResult = new GetCertificateReplacementPackageExtendedResult(mappedTarget,
                    decodeEcuCertificate,
                    decodeBackendCertificate,
                    decodeRootCertificate,
                    decodeLinkCertificate,
                    result.getErrorMessage(),
                    result);

            } catch (ApiException e) {
                throw handleAPIException(e);
            }
        } else if (appType.equals(AppType.CEBID)) {
            try {
                com.ixtatia.cebid.zenzefi.client.modelV3.CertificateReplacementPackageV3Input input = new com.ixtatia
                    .cebid.zenzefi.client.modelV3.CertificateReplacementPackageV3Input();
                input.setCertificate(Base64.getEncoder().encodeToString(ecuCert));
                input.setTargetBackendCertSubjKeyId(targetBackendCertSkid != null?getBackendSkIdFromBytes(targetBackendCertSkid):null);
                input.setUniqueEcuId(uniqueEcuId);
                input.setTargetVIN(targetVIN);
                com.ixtatia.cebid.zenzefi.client.modelV3.CertificateReplacementPackageExtendedResult resultCebid =
                    cebidZenzefiPublicAPIV3.certificateReplacementPackageV3(input,
                        "en",
                        UUID.randomUUID().toString());
                com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSnSkiResult ecuCertificate =
                    resultCebid.getEcuCertificate();
                com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSnSkiResult backendCertificate =
                    resultCebid.getBackendCertificate();
                com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSnSkiResult rootCertificate =
                    resultCebid.getRootCertificate();
                com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSnSkiResult linkCertificate =
                    resultCebid.getLinkCertificate();

                byte[] decodeEcuCertificate = ecuCertificate != null ?
                    Base64.getDecoder().decode(ecuCertificate.getCertificateData()) :
                    null;
                byte[] decodeBackendCertificate = backendCertificate != null?
                    Base64.getDecoder().decode(backendCertificate.getCertificateData()):
                    null;
                byte[] decodeRootCertificate = rootCertificate != null?
                    Base64.getDecoder().decode(rootCertificate.getCertificateData()):
                    null;
                byte[] decodeLinkCertificate = linkCertificate != null?
                    Base64.getDecoder().decode(linkCertificate.getCertificateData()):
                    null;

                switch (resultCebid.getTarget()) {
                    case ECU:
                        mappedTarget = ReplacementTarget.ECU;
                        break;
                    case BACKEND:
                        mappedTarget = ReplacementTarget.BACKEND;
                        break;
                    case ROOT:
                        mappedTarget = ReplacementTarget.ROOT;
                        break;
                    default:
                        break;
                }

                // This mirrors the CEBAS mapping, including a null target when the service returns
                // none of ECU, BACKEND or ROOT.
                extendedResult = new GetCertificateReplacementPackageExtendedResult(mappedTarget,
                    decodeEcuCertificate,
                    decodeBackendCertificate,
                    decodeRootCertificate,
                    decodeLinkCertificate,
                    resultCebid.getErrorMessage(),
                    resultCebid);

            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }

        }


        return extendedResult;

    }

    /**
     * Returns the file object that the V2 client gives for the log, without reading or copying it.
     */
    private java.io.File handleCommonForGetLogFile() {
        try {
            File file = zenzefiPublicAPIV2.getLogFileV2("en",
                UUID.randomUUID().toString());

            return file;
        } catch (ApiException e) {
            throw handleAPIException(e);
        }
    }

    /**
     * Returns the file object that the V2 client gives for the log archive, without reading or
     * copying it.
     */
    private java.io.File handleCommonForGetLogArchive() {
        try{
            File file = zenzefiPublicAPIV2.getLogArchiveV2("en",
                UUID.randomUUID().toString());
            return file;
        }catch (ApiException e) {
            throw handleAPIException(e);
        }
    }

    /**
     * The service's reply is only logged, from its "message" entry, and nothing is returned to the
     * caller.
     */
    private void handleCommonForLogout() {

        try {
            final Map<String, String> logoutResponse =
                zenzefiPublicAPIV3.logoutV3("en",
                    UUID.randomUUID().toString());
            LOGGER.info(logoutResponse.get("message"));
        }catch (ApiException e) {
            throw handleAPIException(e);
        }
    }

    /**
     * This always uses the CEBAS V3 client and returns the service's list unchanged.
     */
    private List<ZenZefiCertificateSummary> handleCommonForListCertificates() {
        List<ZenZefiCertificateSummary> certificatesResponse = null;
        try{
            certificatesResponse =  zenzefiPublicAPIV3.listCertificatesV3("en",
                UUID.randomUUID().toString());
            return certificatesResponse;
        }catch (ApiException e) {
            throw handleAPIException(e);
        }
    }
}
