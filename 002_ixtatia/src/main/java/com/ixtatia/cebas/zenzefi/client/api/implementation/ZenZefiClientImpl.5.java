package com.ixtatia.cebas.zenzefi.client.api.implementation;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.ZenzefiClientException;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertForCentralAuthenticationResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SignECUResult;
import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;
import com.ixtatia.cebas.zenzefi.client.model.PerformanceAuditSummary;
import com.ixtatia.cebas.zenzefi.client.model.ProxyInput;
import com.ixtatia.cebas.zenzefi.client.model.ProxyTypeInput;
import com.ixtatia.cebas.zenzefi.client.model.ProxyWithType;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateWithSNAndUserRoleResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.EcuSignRequestInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.EcuSignRequestResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.CurrentUserDetails;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedDeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureResult;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiConfigurationManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiSystemManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Client for the ZenZefi REST services. The unversioned, V2 and V3 methods share the
 * handleCommonFor helpers. The V1 methods call the V1 API directly and do their own Base64 and hex
 * conversion. Each request passes a language code and a random UUID string generated for that
 * call.
 */
public class ZenZefiClientImpl implements IZenZefi {

	private static final String CLASS_NAME = ZenZefiClientImpl.class.getName();

	private static final Logger LOGGER = Logger.getLogger(ZenZefiClientImpl.class.getName());

	private ZenZefiPublicAPIV1Api zenzefiPublicAPIV1 = new ZenZefiPublicAPIV1Api();
	private ZenZefiPublicAPIV2Api zenzefiPublicAPIV2;
	private ZenZefiPublicAPIV3Api zenzefiPublicAPIV3;
	private com.ixtatia.cebid.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api cebidZenzefiPublicAPIV2;

	private ZenZefiSystemManagementApi systemResourceApi;
	private ZenZefiConfigurationManagementApi configurationApi;

	private AppType appType;

	@Override
	public List<ExtendedDeleteCertificatesResult> deleteCertificatesAllOrByAKIAndSNV3(String[] akiSnPairs, Boolean all) {
		final String METHOD_NAME = "deleteCertificatesAllOrByAKIAndSNV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<ExtendedDeleteCertificatesResult> deleteCertificatesResults = null;

		// The pairs array and the all flag are handed to the shared helper unchanged, so how they
		// combine is decided there.
		deleteCertificatesResults = handleCommonForDeleteCertificates(akiSnPairs, all);

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return deleteCertificatesResults;
	}

	@Override
	public List<String> restoreCertificates() {
		final String METHOD_NAME = "restoreCertificates";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<String> restoredCertificatesSignatures = null;
			restoredCertificatesSignatures = handleCommonForRestoreCertificates();
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return restoredCertificatesSignatures;
	}

	@Override
	public List<String> restoreCertificatesV1() {
		final String METHOD_NAME = "restoreCertificatesV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<String> restoredCertificatesSignatures = null;
		try {
			// The V1 restore calls the V1 API directly, while the other restore variants share
			// handleCommonForRestoreCertificates.
			restoredCertificatesSignatures = zenzefiPublicAPIV1.restoreCertificatesV1("en",
					UUID.randomUUID().toString());
		} catch (ApiException e) {
			// handleAPIException builds the exception and this method throws it. A failed call
			// therefore never reaches the exit log and never returns a partial result.
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return restoredCertificatesSignatures;
	}

	@Override
	public List<String> restoreCertificatesV2() {
		final String METHOD_NAME = "restoreCertificatesV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<String> restoredCertificatesSignatures = null;
		restoredCertificatesSignatures = handleCommonForRestoreCertificates();
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return restoredCertificatesSignatures;
	}

	@Override
	public List<String> restoreCertificatesV3() {
		final String METHOD_NAME = "restoreCertificatesV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<String> restoredCertificatesSignatures = null;
		restoredCertificatesSignatures = handleCommonForRestoreCertificates();
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return restoredCertificatesSignatures;
	}

	@Override
	public String generateKeyPair() {
		final String METHOD_NAME = "generateKeyPair";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		String publicKey = null;

		publicKey = handleCommonForGenerateKeyPair();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return publicKey;
	}

	@Override
	public String generateKeyPairV1() {
		final String METHOD_NAME = "generateKeyPairV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		String publicKey = null;

		try {
			// The V1 key pair call goes straight to the V1 API and returns its public key text
			// unchanged.
			publicKey = zenzefiPublicAPIV1.generateKeyPairv1UsingGET("en", UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return publicKey;
	}

	@Override
	public String generateKeyPairV2() {
		final String METHOD_NAME = "generateKeyPairV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		String publicKey = null;

		publicKey = handleCommonForGenerateKeyPair();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return publicKey;
	}

	@Override
	public String generateKeyPairV3() {
		final String METHOD_NAME = "generateKeyPairV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		String publicKey = null;

		publicKey = handleCommonForGenerateKeyPair();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return publicKey;
	}

	@Override
	public List<PerformanceAuditSummary> listPerformanceAuditEntries() {
		final String METHOD_NAME = "listPerformanceAuditEntries";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<PerformanceAuditSummary> performanceAuditSummaryResponse = null;
		try {
			// The audit entries come from the system management API rather than one of the
			// versioned public APIs.
			performanceAuditSummaryResponse = systemResourceApi.listPerformanceAuditEntries("en",
					UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return performanceAuditSummaryResponse;
	}

	@Override
	public void setProxy(String hostName, String port, String type) {
		final String METHOD_NAME = "setProxy";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
			ProxyInput proxyInput = new ProxyInput();
			proxyInput.setHostname(hostName);
			proxyInput.setPort(port);
			ProxyTypeInput proxyType = new ProxyTypeInput();
			proxyType.setProxyType(type);
			ProxyWithType proxyWithType = new ProxyWithType();
			proxyWithType.setProxyInput(proxyInput);
			proxyWithType.setProxyType(proxyType);
			// Host, port and proxy type travel together in a single request. The port is sent as
			// text and is not parsed or range-checked here.
			configurationApi.setProxyWithTypeUsingPOST(proxyWithType, "en", UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	@Override
	public GetDiagCertForCentralAuthenticationResult getDiagCertForCentralAuthentication(byte[] backendCertSkid,
			String vin) {
		final String METHOD_NAME = "getDiagCertForCentralAuthentication";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		GetDiagCertForCentralAuthenticationResult result = null;
		result = handleCommonForGetDiagCertForCentralAuthentication(backendCertSkid, vin);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return result;
	}

	@Override
	public GetDiagCertForCentralAuthenticationResult getDiagCertForCentralAuthenticationV1(byte[] backendCertSkid,
			String vin) {
		final String METHOD_NAME = "getDiagCertForCentralAuthenticationV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		// The V1 endpoint takes the subject key identifier as Base64 text. A null array throws
		// NullPointerException here, before any request is made.
		String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);
		GetDiagCertForCentralAuthenticationResult result = null;
		try {
			CertificateWithSNAndUserRoleResult diagCertV1 = zenzefiPublicAPIV1.diagCertForCentralAuthenticationV1(
					backSubjKeyId, "en", vin, UUID.randomUUID().toString());
			// Certificate data and serial number come back Base64-encoded and are decoded to raw
			// bytes for the result.
			byte[] diagCert = Base64.getDecoder().decode(diagCertV1.getCertificateData());
			byte[] serialNo = Base64.getDecoder().decode(diagCertV1.getSerialNumber());
			String userRole = diagCertV1.getUserRole();
			// Byte.valueOf parses decimal text in the range -128 to 127, so "3" gives 3. "200" or
			// non-numeric text throws NumberFormatException, which the ApiException handler below
			// does not convert.
			byte userRoleNumber = Byte.valueOf(diagCertV1.getUserRoleNumber());
			result = new GetDiagCertForCentralAuthenticationResult(diagCert, serialNo, userRole, userRoleNumber);
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return result;
	}

	@Override
	public GetDiagCertForCentralAuthenticationResult getDiagCertForCentralAuthenticationV2(byte[] backendCertSkid,
			String vin) {
		final String METHOD_NAME = "getDiagCertForCentralAuthenticationV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		GetDiagCertForCentralAuthenticationResult result = null;
		result = handleCommonForGetDiagCertForCentralAuthentication(backendCertSkid, vin);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return result;
	}

	@Override
	public GetDiagCertForCentralAuthenticationResult getDiagCertForCentralAuthenticationV3(byte[] backendCertSkid,
			String vin) {
		final String METHOD_NAME = "getDiagCertForCentralAuthenticationV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		GetDiagCertForCentralAuthenticationResult result = null;
		result = handleCommonForGetDiagCertForCentralAuthentication(backendCertSkid, vin);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return result;
	}

	@Override
	public SignECUResult signECU(String challenge, String backendSKI, String ecuId, String serialNumber) {
		final String METHOD_NAME = "signECU";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		SignECUResult result = null;
		result = handleCommonForGetSignECU(challenge, backendSKI, ecuId, serialNumber);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return result;
	}

	@Override
	public SignECUResult signECUV1(String challenge, String backendSKI, String ecuId, String serialNumber) {
		final String METHOD_NAME = "signECUV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		// The backend SKI arrives as hex and is sent Base64-encoded. If the hex parse yields the
		// bytes 0x0A 0x1B, the value sent is "Chs=".
		String encodedBackendSKI = Base64.getEncoder().encodeToString(CertificateParser.hexStringToByteArray(backendSKI));
		// A null or empty serial number is passed through unchanged instead of being hex-parsed
		// and encoded.
		String encodedSerialNumber = (serialNumber == null || serialNumber.isEmpty()) ? serialNumber
				: Base64.getEncoder().encodeToString(CertificateParser.hexStringToByteArray(serialNumber));
		SignECUResult result = null;
		try {
			EcuSignRequestInput input = new EcuSignRequestInput();
			input.setBackendSubjectKeyIdentifier(encodedBackendSKI);
			input.setChallenge(challenge);
			input.setEcuId(ecuId);
			input.setEcuSerialNumber(encodedSerialNumber);

			EcuSignRequestResult ecuSignV1 = zenzefiPublicAPIV1.signEcuRequestV1(input, "en",
					UUID.randomUUID().toString());
			// The returned serial number is Base64-decoded and turned back into hex, so callers
			// work with hex on both the request and the result side.
			result = new SignECUResult(ecuSignV1.getSignature(), ecuSignV1.getEcuCertificate(),
					ecuSignV1.getExpirationDate(),
					CertificateParser.bytesToHex(Base64.getDecoder().decode(ecuSignV1.getSerialNumber())));
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return result;

	}

	@Override
	public SignECUResult signECUV2(String challenge, String backendSKI, String ecuId, String serialNumber) {
		final String METHOD_NAME = "signECUV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		SignECUResult result = null;
		result = handleCommonForGetSignECU(challenge, backendSKI, ecuId, serialNumber);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return result;
	}

	@Override
	public SignECUResult signECUV3(String challenge, String backendSKI, String ecuId, String serialNumber) {
		final String METHOD_NAME = "signECUV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		SignECUResult result = null;
		result = handleCommonForGetSignECU(challenge, backendSKI, ecuId, serialNumber);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return result;
	}

	@Override
	public void fullUpdate() {
		final String METHOD_NAME = "fullUpdate";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		handleCommonForFullUpdate();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	@Override
	public void fullUpdateV1() {
		final String METHOD_NAME = "fullUpdateV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
			zenzefiPublicAPIV1.updateFullCertificatesV1("en", "ZenZefiClient", UUID.randomUUID().toString());
			// Metrics are displayed only after the update call returns without an ApiException.
			displayUpdateMetricsV1("FULL Update");
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	@Override
	public void fullUpdateV2() {
		final String METHOD_NAME = "fullUpdateV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		handleCommonForFullUpdate();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	@Override
	public void fullUpdateV3() {
		final String METHOD_NAME = "fullUpdateV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		handleCommonForFullUpdate();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	@Override
	public void differentialUpdate() {
		final String METHOD_NAME = "differentialUpdate";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		handleCommonForDifferentialUpdate();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	@Override
	public void differentialUpdateV1() {
		final String METHOD_NAME = "differentialUpdateV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
			zenzefiPublicAPIV1.updateDifferentialCertificatesV1("en", "ZenZefiClient", UUID.randomUUID().toString());
			// Metrics are displayed only after the differential update returns without an
			// ApiException.
			displayUpdateMetricsV1("DIFFERENTIAL Update");
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	@Override
	public void differentialUpdateV2() {
		final String METHOD_NAME = "differentialUpdateV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		handleCommonForDifferentialUpdate();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	@Override
	public void differentialUpdateV3() {
		final String METHOD_NAME = "differentialUpdateV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		handleCommonForDifferentialUpdate();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	@Override
	public List<ZenZefiCreateSignatureResult> signaturesAllBackends(ZenZefiCreateSignatureInput createSignatureInput) {
		final String METHOD_NAME = "signaturesAllBackends";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<ZenZefiCreateSignatureResult> results = null;
		results = handleCommonForSignaturesAllBackends(createSignatureInput);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return results;

	}

	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureResult> signaturesAllBackendsV1(
			com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureInput createSignatureInput) {
		final String METHOD_NAME = "signaturesAllBackendsV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureResult> results = null;

		try {
			// The V1 signature input and results use the modelV1 types and are passed through
			// without conversion.
			results = zenzefiPublicAPIV1.signaturesV1(createSignatureInput, "en", UUID.randomUUID().toString());

		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return results;
	}

	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult> signaturesAllBackendsV2(
			com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureInput createSignatureInput) {

		final String METHOD_NAME = "signaturesAllBackendsV2";

		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult> results = new ArrayList<>();
		List<com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureResult> resultsCebid = new ArrayList<>();
		// appType must be set before this call, because equals is invoked on it. A value other
		// than CEBAS or CEBID skips both branches and returns the empty list created above, not
		// null.
		if (appType.equals(AppType.CEBAS)) {
			try {
				results = zenzefiPublicAPIV2.signaturesV2(createSignatureInput, "en", UUID.randomUUID().toString());
			} catch (ApiException e) {
				throw handleAPIException(e);
			}
		} else if (appType.equals(AppType.CEBID)) {
			try {
				com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureInput zenZefiCreateSignatureInputCebid = new com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureInput();
				BeanUtils.copyProperties(createSignatureInput, zenZefiCreateSignatureInputCebid);
				resultsCebid = cebidZenzefiPublicAPIV2.signaturesV2(zenZefiCreateSignatureInputCebid, "en",
						UUID.randomUUID().toString());
				// copy each CEBID result into a CEBAS result
				for (com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureResult resultCebid : resultsCebid) {
					com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult result = new com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult();
					// BeanUtils.copyProperties takes the destination first and the source second.
					// It copies each readable property of the CEBID result into the writable
					// property of the same name on the CEBAS result.
					BeanUtils.copyProperties(result, resultCebid);
					results.add(result);
				}

			} catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw new ZenzefiClientException(e.getMessage());
			}

		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return results;
	}

	@Override
	public List<ZenZefiCreateSignatureResult> signaturesAllBackendsV3(ZenZefiCreateSignatureInput createSignatureInput) {
		final String METHOD_NAME = "signaturesAllBackendsV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<ZenZefiCreateSignatureResult> results = null;
		results = handleCommonForSignaturesAllBackends(createSignatureInput);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return results;

	}

	@Override
	public byte[] generateTesterNonce() {
		final String METHOD_NAME = "generateTesterNonce";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
			// This is the method that V2 and V3 forward to. The nonce comes back as Base64 text
			// and is returned to the caller as raw bytes.
			String nonce = zenzefiPublicAPIV3.generateTesterNonceV3("EN", UUID.randomUUID().toString());
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
			return Base64.getDecoder().decode(nonce);
		} catch (ApiException e) {
			throw handleAPIException(e);
		} finally {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	@Override
	public byte[] generateTesterNonceV2() {
		// shortcut to V3
		return generateTesterNonce();
	}

	@Override
	public byte[] generateTesterNonceV3() {
		// V3 has no logic of its own and forwards to generateTesterNonce.
		return generateTesterNonce();
	}

	@Override
	public CurrentUserDetails currentUser() {
		// shortcut to V3
		return currentUserV3();
	}

	@Override
	public CurrentUserDetails currentUserV2() {
		// shortcut to V3
		return currentUserV3();
	}

}
