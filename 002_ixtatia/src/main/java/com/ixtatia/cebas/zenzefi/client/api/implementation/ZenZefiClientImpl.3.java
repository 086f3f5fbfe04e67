package com.ixtatia.cebas.zenzefi.client.api.implementation;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.ReadPortPreference;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.ZenzefiClientException;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateReplacementPackageExtendedResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateReplacementPackageResult;
import com.ixtatia.cebas.zenzefi.client.api.model.ReplacementTarget;
import com.ixtatia.cebas.zenzefi.client.api.model.SecOCISCertResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateReplacementPackageV1Input;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateReplacementPackageV1Result;
import com.ixtatia.cebas.zenzefi.client.modelV2.CertificateReplacementPackageExtendedResult;
import com.ixtatia.cebas.zenzefi.client.modelV2.CertificateReplacementPackageV2Input;
import com.ixtatia.cebas.zenzefi.client.modelV2.CertificateWithSnSkiResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCertificateSummary;
import com.ixtatia.cebas.zenzefi.client.swagger.api.OperationHandlerApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiLoggingManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api;
import com.ixtatia.cebid.zenzefi.client.modelV2.ExtendedCertificateWithSnSkiResult;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Each public method wraps one backend call with entering and exiting trace logs, and turns
 * ApiException into the exception built by handleAPIException. Versioned variants either call one
 * specific API version or share a common helper.
 */
public class ZenZefiClientImpl implements IZenZefi {

    private static final String CLASS_NAME = ZenZefiClientImpl.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASS_NAME);

    private ZenZefiPublicAPIV1Api zenzefiPublicAPIV1 = new ZenZefiPublicAPIV1Api();

    /**
     * Only the V1 client is created when the object is built. This field, the other API fields,
     * readPortPreference and appType start as null, so any method that uses one of them throws
     * NullPointerException until it is assigned.
     */
    private ZenZefiPublicAPIV2Api zenzefiPublicAPIV2 ;

    private com.ixtatia.cebid.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api cebidZenzefiPublicAPIV2 ;

    private OperationHandlerApi operationHandlerApi ;

    private ZenZefiLoggingManagementApi loggingApi ;

    private ReadPortPreference readPortPreference;

    private AppType appType;

    @Override
    public SecOCISCertResult secOCISV3(byte[] certificate, byte[] backendCertSkid, byte[] diagCertSerialNo, String ecu, String vin) {
        String METHOD_NAME = "secOCISV3";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        SecOCISCertResult secOCISCertResult = handleCommonPartForSecOCISCert(certificate, backendCertSkid, diagCertSerialNo, ecu, vin);

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return secOCISCertResult;
    }

    @Override
    public void shutdown() {
        String METHOD_NAME = "shutdown";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        try {
            // The shutdown request is sent first. If it fails, the exception skips the port
            // messages below.
            operationHandlerApi.handleUsingPOST(null);

            // A message is logged only when the port was written to user preferences. If only
            // system preferences hold it, nothing is logged.
            if (readPortPreference.isPortWrittenInUserPreferences() && readPortPreference.isPortWrittenInSystemPreferences()){
                LOGGER.info("The port was unpublished from user preferences. \n" +
                        " The port was unpublished from system preferences.");
            }
            else if (readPortPreference.isPortWrittenInUserPreferences()){
                LOGGER.info("The port was unpublished from user preferences.");
            }

        } catch (ApiException exc) {
            // The handler returns the exception instead of throwing it. Throwing it here lets the
            // compiler see that this path ends. exiting is not logged on any exception path.
            throw handleAPIException(exc);
        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

    /*
        Valid values for logLevel are: "INFO", "FINE", "FINER", "FINEST"
         */
    @Override
    public void setLogLevel (String logLevel) {
        String METHOD_NAME = "setLogLevel";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);

        // Null or empty levels are rejected before any request is sent. Other strings go to the
        // server, which decides whether they are valid.
        if (logLevel != null && !logLevel.isEmpty()) {
            try {
                // Every request sends "en" and a new random UUID string, so no two calls share
                // that value.
                loggingApi.setConfiguredLogLevelToLogging(logLevel, "en", UUID.randomUUID().toString());
                LOGGER.info("The logging level was set to: " + logLevel + ".");
            } catch (ApiException exc) {
                // A 406 reply is passed to the caller with the server's response body as the
                // message and its status code. Every other status goes through the common handler.
                if (exc.getCode() == 406) {
                    throw new ZenzefiClientException(exc.getResponseBody(), exc.getCode());
                } else {
                    throw handleAPIException(exc);
                }
            }
        } else {
            throw new ZenzefiClientException("Invalid arguments. 'log level' is mandatory and has to one of: INFO, FINE, FINER, FINEST.");
        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackage(
            byte[] ecuCert) {
        // Short overloads fill the missing optional arguments with null and delegate to the full
        // form.
        return getCertificateReplacementPackage(ecuCert, null, null, null);
    }

    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackage(
            byte[] ecuCert, byte[] targetBackendCertSkid, String uniqueEcuId) {
        return getCertificateReplacementPackage(ecuCert, targetBackendCertSkid, uniqueEcuId, null);
    }

    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackage(
            byte[] ecuCert, byte[] targetBackendCertSkid, String uniqueEcuId, String targetVIN) {
        String METHOD_NAME = "getCertificateReplacementPackage";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        // This does the same as getCertificateReplacementPackageV3. Both delegate to the same
        // helper with identical arguments.
        GetCertificateReplacementPackageExtendedResult extendedResult = handleCommonForCertificateReplacementPackage(ecuCert,
                targetBackendCertSkid, uniqueEcuId, targetVIN);
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return extendedResult;
    }

    @Override
    public GetCertificateReplacementPackageResult getCertificateReplacementPackageV1(
            byte[] ecuCert, ReplacementTarget target) {
        // targetBackendCertSkid and uniqueEcuId default to null. A null SKID is sent as null
        // instead of being encoded.
        return getCertificateReplacementPackageV1(ecuCert, target, null, null);
    }

    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV2(
            byte[] ecuCert, ReplacementTarget target) {
        return getCertificateReplacementPackageV2(ecuCert, target, null, null);
    }

    @Override
    public GetCertificateReplacementPackageResult getCertificateReplacementPackageV1(
            byte[] ecuCert, ReplacementTarget target,
            byte[] targetBackendCertSkid, String uniqueEcuId) {
        String METHOD_NAME = "getCertificateReplacementPackageV1";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);

        GetCertificateReplacementPackageResult getCertificateReplacementPackageResult;

        try {
            CertificateReplacementPackageV1Result replacementPackage = getReplacementPackageResponseV1(ecuCert, target, targetBackendCertSkid, uniqueEcuId);
            Base64.Decoder decoder = Base64.getDecoder();
            String ecuCertificate = replacementPackage.getEcuCertificate();
            String backendCertificate = replacementPackage.getBackendCertificate();
            String rootCertificate = replacementPackage.getRootCertificate();
            String linkCertificate = replacementPackage.getLinkCertificate();
            // Each certificate is optional in the response, and a missing one stays null. A
            // present value that is not valid Base64 throws IllegalArgumentException, which the
            // ApiException catch does not handle.
            byte [] decodedEcuCertificate = ecuCertificate!=null? decoder.decode(ecuCertificate):null;
            byte [] decodedBackendCertificate = backendCertificate!=null?decoder.decode(backendCertificate):null;
            byte [] decodedRootCertificate = rootCertificate!=null?decoder.decode(rootCertificate):null;
            byte [] decodedLinkCertificate = linkCertificate!=null?decoder.decode(linkCertificate):null;

            // The generated target enum is mapped back by name. A null target from the server
            // stays null instead of failing in valueOf.
            getCertificateReplacementPackageResult = new GetCertificateReplacementPackageResult(replacementPackage.getTarget() == null? null : ReplacementTarget.valueOf(replacementPackage.getTarget().name()),
                    decodedEcuCertificate, decodedBackendCertificate, decodedRootCertificate, decodedLinkCertificate);

        } catch (ApiException exc) {
            throw handleAPIException(exc);
        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return getCertificateReplacementPackageResult;
    }

    private CertificateReplacementPackageV1Result getReplacementPackageResponseV1(
            byte[] ecuCert, ReplacementTarget target, byte[] targetBackendCertSkid,
            String uniqueEcuId) throws ApiException {

        CertificateReplacementPackageV1Input input = new CertificateReplacementPackageV1Input();
        input.setCertificate(Base64.getEncoder().encodeToString(ecuCert));
        // valueOf matches by constant name. A ReplacementTarget with no constant of the same name
        // in TargetEnum throws IllegalArgumentException, and a null target throws
        // NullPointerException. ecuCert must not be null either, or encodeToString throws.
        input.setTarget(CertificateReplacementPackageV1Input.TargetEnum.valueOf(target.name()));
        input.setTargetBackendCertSubjKeyId(targetBackendCertSkid!=null?Base64.getEncoder().encodeToString(targetBackendCertSkid):null);
        return zenzefiPublicAPIV1.certificateReplacementPackageV1(input, "en", UUID.randomUUID().toString());
    }

    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV2(
            byte[] ecuCert, ReplacementTarget target,
            byte[] targetBackendCertSkid, String uniqueEcuId) {
        String METHOD_NAME = "getCertificateReplacementPackageV2";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        GetCertificateReplacementPackageExtendedResult extendedResult = null;
        // The backend used depends on appType. If it is neither CEBAS nor CEBID, no request is
        // made and null is returned. If appType is null, this line throws NullPointerException.
        if(appType.equals(AppType.CEBAS)){
            CertificateReplacementPackageExtendedResult result = null;

            try {
                CertificateReplacementPackageV2Input input = new CertificateReplacementPackageV2Input();
                // Unlike the CEBID branch and V1, the ECU certificate bytes are not Base64-encoded
                // here. They become a String through the platform default charset and are sent as
                // they are. The target SKID below is handled the same way.
                input.setCertificate(new String(ecuCert));
                // valueOf matches by constant name. A ReplacementTarget with no constant of the
                // same name in TargetEnum throws IllegalArgumentException. A null target throws
                // NullPointerException.
                input.setTarget(CertificateReplacementPackageV2Input.TargetEnum.valueOf(target.name()));
                input.setTargetBackendCertSubjKeyId(targetBackendCertSkid!=null?new String(targetBackendCertSkid):null);
                input.setUniqueEcuId(uniqueEcuId);
                result = zenzefiPublicAPIV2.certificateReplacementPackageV2(input, "en", UUID.randomUUID().toString());

                CertificateWithSnSkiResult ecuCertificate = result.getEcuCertificate();
                CertificateWithSnSkiResult backendCertificate = result.getBackendCertificate();
                CertificateWithSnSkiResult rootCertificate = result.getRootCertificate();
                CertificateWithSnSkiResult linkCertificate = result.getLinkCertificate();
                // A certificate missing from the response stays null in the result instead of
                // failing. Certificate data that is present but not valid Base64 makes the decoder
                // throw IllegalArgumentException, which the ApiException catch does not handle.
                byte [] decodeEcuCertificate = ecuCertificate!= null?Base64.getDecoder().decode(ecuCertificate.getCertificateData()):null;
                byte [] decodeBackendCertificate = backendCertificate!=null?Base64.getDecoder().decode(backendCertificate.getCertificateData()):null;
                byte [] decodeRootCertificate = rootCertificate!= null?Base64.getDecoder().decode(rootCertificate.getCertificateData()):null;
                byte [] decodeLinkCertificate = linkCertificate!= null?Base64.getDecoder().decode(linkCertificate.getCertificateData()):null;
                // The raw generated result is passed along with the decoded bytes, so callers can
                // still read the serial number and SKI fields that are not copied out here.
                extendedResult = new GetCertificateReplacementPackageExtendedResult(target,
                        decodeEcuCertificate , decodeBackendCertificate , decodeRootCertificate , decodeLinkCertificate ,
                        result.getErrorMessage(), result);

            } catch (ApiException exc) {
                throw handleAPIException(exc);
            }
        } else if (appType.equals(AppType.CEBID)){
            com.ixtatia.cebid.zenzefi.client.modelV2.CertificateReplacementPackageExtendedResult resultCebid = null;

            try {
                com.ixtatia.cebid.zenzefi.client.modelV2.CertificateReplacementPackageV2Input input = new com.ixtatia.cebid.zenzefi.client.modelV2.CertificateReplacementPackageV2Input();
                input.setCertificate(Base64.getEncoder().encodeToString(ecuCert));
                input.setTarget(com.ixtatia.cebid.zenzefi.client.modelV2.CertificateReplacementPackageV2Input.TargetEnum.valueOf(target.name()));
                input.setTargetBackendCertSubjKeyId(targetBackendCertSkid!=null?Base64.getEncoder().encodeToString(targetBackendCertSkid):null);
                input.setUniqueEcuId(uniqueEcuId);
                resultCebid = cebidZenzefiPublicAPIV2.certificateReplacementPackageV2(input, "en", UUID.randomUUID().toString());

                ExtendedCertificateWithSnSkiResult ecuCertificate = resultCebid.getEcuCertificate();
                ExtendedCertificateWithSnSkiResult backendCertificate = resultCebid.getBackendCertificate();
                ExtendedCertificateWithSnSkiResult rootCertificate = resultCebid.getRootCertificate();
                ExtendedCertificateWithSnSkiResult linkCertificate = resultCebid.getLinkCertificate();
                byte [] decodeEcuCertificate = ecuCertificate!= null?Base64.getDecoder().decode(ecuCertificate.getCertificateData()):null;
                byte [] decodeBackendCertificate = backendCertificate!=null?Base64.getDecoder().decode(backendCertificate.getCertificateData()):null;
                byte [] decodeRootCertificate = rootCertificate!= null?Base64.getDecoder().decode(rootCertificate.getCertificateData()):null;
                byte [] decodeLinkCertificate = linkCertificate!= null?Base64.getDecoder().decode(linkCertificate.getCertificateData()):null;
                extendedResult = new GetCertificateReplacementPackageExtendedResult(target,
                        decodeEcuCertificate , decodeBackendCertificate , decodeRootCertificate , decodeLinkCertificate ,
                        resultCebid.getErrorMessage(), resultCebid);

            } catch (com.ixtatia.cebid.zenzefi.client.ApiException exc) {
                throw handleAPIException(exc);
            }
        }

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return extendedResult;
    }

    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV3(
            byte[] ecuCert) {
        return getCertificateReplacementPackageV3(ecuCert, null, null, null);
    }

    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV3(
            byte[] ecuCert, byte[] targetBackendCertSkid, String uniqueEcuId) {
        return getCertificateReplacementPackageV3(ecuCert, targetBackendCertSkid, uniqueEcuId, null);
    }

    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV3(
            byte[] ecuCert, byte[] targetBackendCertSkid, String uniqueEcuId,
            String targetVIN) {
        String METHOD_NAME = "getCertificateReplacementPackageV3";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);

        GetCertificateReplacementPackageExtendedResult extendedResult = handleCommonForCertificateReplacementPackage(ecuCert,
                targetBackendCertSkid, uniqueEcuId, targetVIN);

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);

        return extendedResult;
    }

    @Override
    public File getLogFile() {
        String METHOD_NAME = "getLogFile";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;
        file = handleCommonForGetLogFile();
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return file;
    }

    @Override
    public File getLogFileV1() {

        String METHOD_NAME = "getLogFileV1";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;

        try {
            // Only the V1 variant calls the V1 endpoint directly. getLogFile, V2 and V3 all share
            // the common helper.
            file = zenzefiPublicAPIV1.getLogFileV1("en", UUID.randomUUID().toString());
        } catch (ApiException exc) {
            throw handleAPIException(exc);
        }

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return file;
    }

    @Override
    public File getLogFileV2() {
        String METHOD_NAME = "getLogFileV2";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;
        file = handleCommonForGetLogFile();
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return file;
    }

    @Override
    public File getLogFileV3() {
        String METHOD_NAME = "getLogFileV3";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;
        file = handleCommonForGetLogFile();
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return file;
    }

    @Override
    public File getLogArchive() {
        String METHOD_NAME = "getLogArchive";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;

        file = handleCommonForGetLogArchive();

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return file;
    }

    public File getLogArchiveV1() {
        String METHOD_NAME = "getLogArchiveV1";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;

        file = handleCommonForGetLogArchive();

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return file;

    }

    @Override
    public File getLogArchiveV2() {
        String METHOD_NAME = "getLogArchiveV2";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;

        file = handleCommonForGetLogArchive();

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return file;
    }

    @Override
    public File getLogArchiveV3() {
        String METHOD_NAME = "getLogArchiveV3";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;

        file = handleCommonForGetLogArchive();

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return file;
    }

    @Override
    public void logout() {
        String METHOD_NAME = "logout";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        handleCommonForLogout();
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

    @Override
    public void logoutV1() {
        String METHOD_NAME = "logoutV1";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        try {
            // The response map is read only for its "message" entry, which is logged. A null map
            // throws NullPointerException.
            Map<String, String> logoutResponse = zenzefiPublicAPIV1.logoutV1("en", UUID.randomUUID().toString());
            LOGGER.info(logoutResponse.get("message"));
        } catch (ApiException exc) {
            throw handleAPIException(exc);
        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

    @Override
    public void logoutV2() {
        String METHOD_NAME = "logoutV2";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        handleCommonForLogout();
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

    @Override
    public void logoutV3() {
        String METHOD_NAME = "logoutV3";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        handleCommonForLogout();
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

    @Override
    public List<ZenZefiCertificateSummary> listCertificates() {
        String METHOD_NAME = "listCertificates";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        List<ZenZefiCertificateSummary> certificatesResponse = new ArrayList<>();

        // For CEBAS the common result is returned as it is. For an appType other than CEBAS or
        // CEBID, the list stays empty. For CEBID, each summary from the separate CEBID model is
        // copied field by field into the CEBAS summary type, so callers get one type whatever the
        // backend.
        if(appType.equals(AppType.CEBAS)){

            certificatesResponse = handleCommonForListCertificates();

        } else if (appType.equals(AppType.CEBID)) {
            List<com.ixtatia.cebid.zenzefi.client.modelV3.ZenZefiCertificateSummary> certificatesResponseCebid = handleCommonForListCertificatesCebid();
            for (com.ixtatia.cebid.zenzefi.client.modelV3.ZenZefiCertificateSummary zenzefiCert:certificatesResponseCebid
            ) {
                // Each setter takes the matching getter's value directly, so both summary types
                // must keep the same field names and types for this to compile.
                ZenZefiCertificateSummary zenZefiCertificateSummary = new ZenZefiCertificateSummary();
                zenZefiCertificateSummary.setAuthorityKeyIdentifier(zenzefiCert.getAuthorityKeyIdentifier());
                zenZefiCertificateSummary.setCertificateType(zenzefiCert.getCertificateType());
                zenZefiCertificateSummary.setErrorMessage(zenzefiCert.getErrorMessage());
                zenZefiCertificateSummary.setId(zenzefiCert.getId());
                zenZefiCertificateSummary.setIssuer(zenzefiCert.getIssuer());
                zenZefiCertificateSummary.setNonce(zenzefiCert.getNonce());
                zenZefiCertificateSummary.setSerialNo(zenzefiCert.getSerialNo());
                zenZefiCertificateSummary.setStatus(zenzefiCert.getStatus());
                zenZefiCertificateSummary.setSubject(zenzefiCert.getSubject());
                zenZefiCertificateSummary.setTargetECU(zenzefiCert.getTargetECU());
                zenZefiCertificateSummary.setTargetVIN(zenzefiCert.getTargetVIN());
                zenZefiCertificateSummary.setUserRole(zenzefiCert.getUserRole());
                zenZefiCertificateSummary.setValidFrom(zenzefiCert.getValidFrom());
                zenZefiCertificateSummary.setValidTo(zenzefiCert.getValidTo());
                certificatesResponse.add(zenZefiCertificateSummary);
            }
            try {
                BeanUtils.copyProperties(certificatesResponse, certificatesResponseCebid);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new ZenzefiClientException(e.getMessage());
            }

        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return certificatesResponse;
    }

    @Override
    public List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCertificateSummary> listCertificatesV1() {
        String METHOD_NAME = "listCertificatesV1";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCertificateSummary> certificatesResponse = null;
        try {
            // This returns the V1 summary type straight from the V1 API, with no mapping. A null
            // response is returned as null.
            certificatesResponse = zenzefiPublicAPIV1.listCertificatesV1("en", UUID.randomUUID().toString());
        } catch (ApiException exc) {
            throw handleAPIException(exc);
        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return certificatesResponse;
    }

}
