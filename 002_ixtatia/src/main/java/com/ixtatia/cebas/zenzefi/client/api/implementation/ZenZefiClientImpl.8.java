package com.ixtatia.cebas.zenzefi.client.api.implementation;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.ZenzefiClientException;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.EncryptedPKCSPackageLocalInput;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertForCentralAuthenticationResult;
import com.ixtatia.cebas.zenzefi.client.api.model.ImportCertificateInput;
import com.ixtatia.cebas.zenzefi.client.api.model.SignECUResult;
import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedDeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedEcuSignRequestResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ImportResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.Version;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureResult;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api;
import com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSNAndUserRoleResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Implements IZenZefi over the generated V1, V2 and V3 clients. Every ApiException is turned into
 * a ZenzefiClientException that carries the message extracted from the response body and the
 * exception's code.
 */
public class ZenZefiClientImpl implements IZenZefi {
    /** The Constant CLASS_NAME. */
    private static final String CLASS_NAME = ZenZefiClientImpl.class.getName();

    /** The Constant LOGGER. */
    private static final Logger LOGGER = Logger.getLogger(ZenZefiClientImpl.class.getName());
    
    /** The zenzefi public API V 1. */
    private ZenZefiPublicAPIV1Api zenzefiPublicAPIV1 = new ZenZefiPublicAPIV1Api();

    /** The zenzefi public API V 2. */
    private ZenZefiPublicAPIV2Api zenzefiPublicAPIV2;

    /** The zenzefi public API V 3. */
    private ZenZefiPublicAPIV3Api zenzefiPublicAPIV3;

    /**
     * Used instead of the cebas client in the operations that branch on appType when it is CEBID.
     */
    private com.ixtatia.cebid.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api cebidZenzefiPublicAPIV2;

    private com.ixtatia.cebid.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api cebidZenzefiPublicAPIV3;

    /**
     * Selects between the cebas and cebid clients in the operations that branch on it. The other
     * operations always use the cebas clients.
     */
    private AppType appType;

    
    

	/**
	 * Handle common for list certificates.
	 *
	 * @return the list
	 */
	private List<com.ixtatia.cebid.zenzefi.client.modelV3.ZenZefiCertificateSummary> handleCommonForListCertificatesCebid() {
		List<com.ixtatia.cebid.zenzefi.client.modelV3.ZenZefiCertificateSummary> certificatesResponse = null;
		try {
			// Every request in this class passes the locale "en" and a new random UUID, never
			// reused between calls.
			certificatesResponse = cebidZenzefiPublicAPIV3.listCertificatesV3("en",
					UUID.randomUUID().toString());
		} catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}
		return certificatesResponse;
	}

	
	/**
	 * Handle common for get version.
	 *
	 * @return the version
	 */
	private Version handleCommonForGetVersion() {
		Version version = null;
		try {
			version = zenzefiPublicAPIV3
					.getVersionV3UsingGET();
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}
		return version;
	}


	/**
	 * Handle common for import certificates.
	 *
	 * @param inputs the inputs
	 * @return the list
	 */
	@SuppressWarnings("unchecked")
	private List<ImportResult> handleCommonForImportCertificates(List<ImportCertificateInput> inputs) {
		List<ImportResult> certificatesList = new ArrayList<>();
		List<com.ixtatia.cebid.zenzefi.client.modelV3.ImportResult> certificatesListCebid = new ArrayList<>();
		// For an app type other than CEBAS or CEBID no request is sent and an empty list is
		// returned.
		if (appType.equals(AppType.CEBAS)) {
			List<com.ixtatia.cebas.zenzefi.client.modelV3.LocalImportInput> request = 
					inputs.stream()
					.map(entry -> {
						com.ixtatia.cebas.zenzefi.client.modelV3.LocalImportInput localImportInput = new com.ixtatia.cebas.zenzefi.client.modelV3.LocalImportInput()
								.filePath(entry.getFilePath());
						// A password is set only when the input reports one, so Optional.get is
						// reached only when a value is present.
						return entry.hasPassword() ? localImportInput.password(entry.getPassword().get()) : localImportInput;
					})
					.collect(Collectors.toList());
			try {
				certificatesList = zenzefiPublicAPIV3
						.importCertificatesFromPathsV3UsingPOST(request, "en",
								UUID.randomUUID().toString());
			} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			}
		} else if (appType.equals(AppType.CEBID)) {
			List<com.ixtatia.cebid.zenzefi.client.modelV3.LocalImportInput> request = 
					inputs.stream()
					.map(entry -> {
						com.ixtatia.cebid.zenzefi.client.modelV3.LocalImportInput localImportInput = new com.ixtatia.cebid.zenzefi.client.modelV3.LocalImportInput()
								.filePath(entry.getFilePath());
						return entry.hasPassword() ? localImportInput.password(entry.getPassword().get()) : localImportInput;
					})
					.collect(Collectors.toList());
			try {
				certificatesListCebid = cebidZenzefiPublicAPIV3
								.importCertificatesFromPathsV3UsingPOST(request, "en",
										UUID.randomUUID().toString());
				BeanUtils.copyProperties(certificatesList, certificatesListCebid);
			} catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw new ZenzefiClientException(e.getMessage());
			}
		}
		
		return certificatesList;

	}

	/**
	 * Handle common for import encrypted PKCS package.
	 *
	 * @param inputs      the inputs
	 * @param METHOD_NAME the method name
	 * @return the list
	 */
	private List<ImportResult> handleCommonForImportEncryptedPKCSPackage(List<EncryptedPKCSPackageLocalInput> inputs,
			String METHOD_NAME) {
		// Each local input is copied field by field into the V3 request model. An empty input list
		// is sent as an empty request.
		List<com.ixtatia.cebas.zenzefi.client.modelV3.EncryptedPKCSPackageInput> inputsRequest = new ArrayList<>();
		inputs.forEach(input -> {
			com.ixtatia.cebas.zenzefi.client.modelV3.EncryptedPKCSPackageInput request = new com.ixtatia.cebas.zenzefi.client.modelV3.EncryptedPKCSPackageInput();
			request.setBackendSubjectKeyIdentifier(input.getBackendSubjectKeyIdentifier());
			request.setEncryptedPKCSPackage(input.getEncryptedPKCSPackage());
			inputsRequest.add(request);
		});
		List<ImportResult> certificatesList = new ArrayList<>();
		try {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
			// Only the import results are taken from the response; any other fields it carries are
			// dropped.
			certificatesList = zenzefiPublicAPIV3.importEncryptedPKCSPackageV3(inputsRequest, "en",
					UUID.randomUUID().toString()).getImportResult();
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		} finally {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		return certificatesList;
	}

	/**
	 * Handle common for delete certificates.
	 *
	 * @param ids the ids
	 * @return the list
	 */
	private List<ExtendedDeleteCertificatesResult> handleCommonForDeleteCertificates(String ids) {
		// Null or empty ids are rejected before any request is sent.
		if (ids == null || ids.isEmpty()) {
			throw new ZenzefiClientException("Empty ids. Please provide values");
		}
		List<ExtendedDeleteCertificatesResult> deleteCertificatesResults = new ArrayList<>();
		try {
			deleteCertificatesResults = zenzefiPublicAPIV3.deleteCertificatesUsingIdsV3(ids,
					"en", UUID.randomUUID().toString());
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}
		return deleteCertificatesResults;

	}

	/**
	 * Handle common for check system integrity.
	 *
	 * @return the string
	 */
	private String handleCommonForCheckSystemIntegrity() {
		String checkSystemIntegrity = null;
		try {
			checkSystemIntegrity = zenzefiPublicAPIV2.checkSystemIntegrityV2("en",
					UUID.randomUUID().toString());
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}
		return checkSystemIntegrity;
	}

	/**
	 * Handle common for delete certificates.
	 *
	 * @param akiSnPairs the aki sn pairs
	 * @param all        the all
	 * @return the list
	 */
	private List<ExtendedDeleteCertificatesResult> handleCommonForDeleteCertificates(String[] akiSnPairs, Boolean all) {
		try {
			List<com.ixtatia.cebas.zenzefi.client.modelV3.DeleteCertificateModel> pairs = new ArrayList<>();
			if (akiSnPairs != null) {
				for (String pair : akiSnPairs) {
					if (!pair.contains(",")) {
						throw new ZenzefiClientException(
								"The authority key identifier - serial number pairs must contain the comma separator.");
					}
					String[] pairValues = pair.split(",");

					// String.split drops trailing empty strings. So ",serialNo" gives two parts
					// with an empty first one and is accepted, while "aki," gives one part and
					// "a,b,c" gives three, and both are rejected.
					if (pairValues.length != 2 || pairValues[1].isEmpty()) {
						throw new ZenzefiClientException(
								"Invalid parameters. The request must contain pairs of type: authKey,serialNo or ,serialNo .");
					}
					com.ixtatia.cebas.zenzefi.client.modelV3.DeleteCertificateModel model = new com.ixtatia.cebas.zenzefi.client.modelV3.DeleteCertificateModel();
					model.setAuthorityKeyIdentifier(getBackendSkIdFromBytes(
							CertificateParser.getBackendIdentifierAsBytes(pairValues[0].trim())));
					// Dashes are removed before the hex is decoded, so "01-A2" is decoded as
					// "01A2". The resulting bytes are sent Base64 encoded.
					model.setSerialNo(Base64.getEncoder().encodeToString(CertificateParser
							.hexStringToByteArray(pairValues[1].trim().replaceAll("-", ""))));
					pairs.add(model);
				}
			}
			// With all set, an empty pair list is accepted, and any given pairs are still sent
			// along with the flag.
			if (!all && pairs.isEmpty()) {
				throw new ZenzefiClientException("No pair provided. Please provide pairs or set param all");
			}
			List<ExtendedDeleteCertificatesResult> deleteCertificatesResults = zenzefiPublicAPIV3.deleteCertificatesV3(
					"en", UUID.randomUUID().toString(), all, pairs);
			return deleteCertificatesResults;
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}

	}

	/**
	 * Handle common for restore certificates.
	 *
	 * @return the list
	 */
	private List<String> handleCommonForRestoreCertificates() {
		try {
			List<String> restoredCertificatesSignatures = zenzefiPublicAPIV2
					.restoreCertificatesV2("en", UUID.randomUUID().toString());
			return restoredCertificatesSignatures;
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}
	}

	/**
	 * Handle common for generate key pair.
	 *
	 * @return the string
	 */
	private String handleCommonForGenerateKeyPair() {
		String publicKey = null;
		try {
			publicKey = zenzefiPublicAPIV3.generateKeyPairV3UsingGET("en",
					UUID.randomUUID().toString());
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}
		return publicKey;
	}

	/**
	 * Handle common for get diag cert for central authentication.
	 *
	 * @param backendCertSkid the backend cert SKID
	 * @param vin             the vin
	 * @return the gets the diag cert for central authentication result
	 */
	private GetDiagCertForCentralAuthenticationResult handleCommonForGetDiagCertForCentralAuthentication(
			byte[] backendCertSkid, String vin) {
		// The identifier is encoded as Base64 only when it has exactly 20 bytes, per
		// getBackendSkIdFromBytes.
		String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
		GetDiagCertForCentralAuthenticationResult result = null;
		// appType must be set. For an app type other than CEBAS or CEBID no call is made and null
		// is returned.
		if (appType.equals(AppType.CEBAS)) {
			try {
				com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNAndUserRoleResult diagCertVO = zenzefiPublicAPIV3
						.diagCertForCentralAuthenticationV3(backSubjKeyId, "en", vin, UUID.randomUUID().toString());
				// Base64 decoding throws IllegalArgumentException on malformed input, outside the
				// ApiException handling.
				byte[] diagCert = Base64.getDecoder().decode(diagCertVO.getCertificateData());
				byte[] serialNo = Base64.getDecoder().decode(diagCertVO.getSerialNumber());
				String userRole = diagCertVO.getUserRole();
				// Byte.valueOf parses a decimal string in the range -128 to 127. Any other value
				// throws NumberFormatException, which is not converted to ZenzefiClientException.
				byte userRoleNumber = Byte.valueOf(diagCertVO.getUserRoleNumber());
				result = new GetDiagCertForCentralAuthenticationResult(diagCert, serialNo, userRole, userRoleNumber);

			} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			}
		} else if (appType.equals(AppType.CEBID)) {
			try {
				ExtendedCertificateWithSNAndUserRoleResult diagCertVO = cebidZenzefiPublicAPIV3
						.diagCertForCentralAuthenticationV3(backSubjKeyId, "en", vin, UUID.randomUUID().toString());
				byte[] diagCert = Base64.getDecoder().decode(diagCertVO.getCertificateData());
				byte[] serialNo = Base64.getDecoder().decode(diagCertVO.getSerialNumber());
				String userRole = diagCertVO.getUserRole();
				byte userRoleNumber = Byte.valueOf(diagCertVO.getUserRoleNumber());
				result = new GetDiagCertForCentralAuthenticationResult(diagCert, serialNo, userRole, userRoleNumber);

			} catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			}
		}
		return result;
	}

	/**
	 * Handle common for get sign ECU.
	 *
	 * @param challenge    the challenge
	 * @param backendSKI   the backend SKI
	 * @param ecuId        the ecu id
	 * @param serialNumber the serial number
	 * @return the sign ECU result
	 */
	private SignECUResult handleCommonForGetSignECU(String challenge, String backendSKI, String ecuId,
			String serialNumber) {
		
		// The backend identifier text is converted to bytes and then encoded with the same 20-byte
		// rule as the other requests.
		String encodedBackendSKI = getBackendSkIdFromBytes(CertificateParser.getBackendIdentifierAsBytes(backendSKI));
		// A null or empty serial number is passed through unchanged. Otherwise the hex text is
		// decoded and sent as Base64.
		String encodedSerialNumber = serialNumber != null && !serialNumber.isEmpty() ? 
				Base64.getEncoder().encodeToString(CertificateParser.hexStringToByteArray(serialNumber)) : serialNumber;
		
		try {
			com.ixtatia.cebas.zenzefi.client.modelV3.EcuSignRequestInput input = new com.ixtatia.cebas.zenzefi.client.modelV3.EcuSignRequestInput();
			input.setBackendSubjectKeyIdentifier(encodedBackendSKI);
			input.setChallenge(challenge);
			input.setEcuId(ecuId);
			input.setEcuSerialNumber(encodedSerialNumber);
			ExtendedEcuSignRequestResult ecuSignVO = zenzefiPublicAPIV3.signEcuRequestV3(input, "en",
					UUID.randomUUID().toString());

			// The serial number comes back Base64 encoded and is returned as hex, matching the hex
			// form the caller supplied.
			SignECUResult result = new SignECUResult(ecuSignVO.getSignature(), ecuSignVO.getEcuCertificate(),
					ecuSignVO.getExpirationDate(),
					CertificateParser.bytesToHex(Base64.getDecoder().decode(ecuSignVO.getSerialNumber())));
			return result;
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}
	}

	/**
	 * Handle common for differential update.
	 */
	private void handleCommonForDifferentialUpdate() {
		// Update metrics are displayed only after the update request returns without an exception.
		if (appType.equals(AppType.CEBAS)) {
			try {
				zenzefiPublicAPIV2.updateDifferentialCertificatesV2("en", "ZenZefiClient",
						UUID.randomUUID().toString());

				displayUpdateMetrics("DIFFERENTIAL Update");

			} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			}
		} else if (appType.equals(AppType.CEBID)) {
			try {
				cebidZenzefiPublicAPIV2.updateDifferentialCertificatesV2("en", "ZenZefiClient",
						UUID.randomUUID().toString());

				displayUpdateMetrics("DIFFERENTIAL Update");

			} catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			}
		}
	}

	/**
	 * Handle common for signatures all backends.
	 *
	 * @param createSignatureInput the create signature input
	 * @return the list
	 */
	private List<ZenZefiCreateSignatureResult> handleCommonForSignaturesAllBackends(
			ZenZefiCreateSignatureInput createSignatureInput) {
		try {
			List<ZenZefiCreateSignatureResult> results = zenzefiPublicAPIV3.signaturesV3(createSignatureInput, "en",
					UUID.randomUUID().toString());
			return results;
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}
	}

	/**
	 * Handle API exception.
	 *
	 * @param e the e
	 */
	private ZenzefiClientException handleAPIException(com.ixtatia.cebid.zenzefi.client.ApiException e) {
		String errorMessageFromException = getErrorMessageFromException(e);
		return new ZenzefiClientException(errorMessageFromException, e.getCode());
	}
	
	/**
	 * The two generated clients throw distinct ApiException types, so each gets its own overload.
	 * Both build the same ZenzefiClientException from the extracted message and the exception's
	 * code.
	 */
	private ZenzefiClientException handleAPIException(com.ixtatia.cebas.zenzefi.client.ApiException e) {
		String errorMessageFromException = getErrorMessageFromException(e);
		return new ZenzefiClientException(errorMessageFromException, e.getCode());
	}
	/**
	 * Gets the error message from exception.
	 *
	 * @param e the e
	 * @return the error message from exception
	 */
	private String getErrorMessageFromException(com.ixtatia.cebid.zenzefi.client.ApiException e) {
		String errorMessage = "";
		if (e.getResponseBody() != null) {
			try {
				JsonObject jsonResponse = JsonParser.parseString(e.getResponseBody()).getAsJsonObject();

				// "message" wins over "errorMessage" when both exist. JsonElement.toString keeps
				// JSON quoting, so {"message":"x"} yields the text "x" including the quotes. When
				// neither key exists the result stays empty.
				JsonElement messageElement = jsonResponse.get("message");
				JsonElement errorMessageElement = jsonResponse.get("errorMessage");

				if (messageElement != null) {
					errorMessage = messageElement.toString();
				} else if (errorMessageElement != null) {
					errorMessage = errorMessageElement.toString();
				}
			} catch (JsonSyntaxException errorReadingJSON) {
				// If response body is not JSON, use the body itself
				errorMessage = e.getResponseBody();
			}
		} else {
			errorMessage = e.getMessage();
		}
		return errorMessage;
	}
	
	/**
	 * Gets the error message from exception.
	 *
	 * @param e the e
	 * @return the error message from exception
	 */
	private String getErrorMessageFromException(com.ixtatia.cebas.zenzefi.client.ApiException e) {
		String errorMessage = "";
		if (e.getResponseBody() != null) {
			try {
				JsonObject jsonResponse = JsonParser.parseString(e.getResponseBody()).getAsJsonObject();

				// Same rule as the cebid variant: "message" first, then "errorMessage", with JSON
				// quoting kept. A body that is not JSON is returned as is, and a missing body
				// falls back to the exception message.
				JsonElement messageElement = jsonResponse.get("message");
				JsonElement errorMessageElement = jsonResponse.get("errorMessage");

				if (messageElement != null) {
					errorMessage = messageElement.toString();
				} else if (errorMessageElement != null) {
					errorMessage = errorMessageElement.toString();
				}
			} catch (JsonSyntaxException errorReadingJSON) {
				// If response body is not JSON, use the body itself
				errorMessage = e.getResponseBody();
			}
		} else {
			errorMessage = e.getMessage();
		}
		return errorMessage;
	}
             
    /**
     * Display update metrics V 1.
     *
     * @param updateType the update type
     */
private void displayUpdateMetricsV1(String updateType) {
	// Polls the V1 metrics endpoint on a Timer thread, starting after 1000 ms and repeating every
	// 500 ms. It keeps polling while an update runs without metrics, and cancels the timer once
	// metrics are unavailable and nothing is running. new Timer() uses a non-daemon thread, which
	// stays alive until cancel.
	LOGGER.info(updateType + " - Start");
	Timer timer = new Timer();
		// A local captured by the anonymous task must be effectively final, so this builder
		// carries the last logged retry text between runs.
		StringBuilder previousRetryInfo = new StringBuilder();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					com.ixtatia.cebas.zenzefi.client.modelV1.UpdateCertificateMetrics metrics = zenzefiPublicAPIV1.updateCertificatesMetricsV1("en",
							"ZenZefiClient", UUID.randomUUID().toString());
					if (!metrics.getMetricsAvailable() && metrics.getRunning()) {
						return;
					} else if (!metrics.getMetricsAvailable() && !metrics.getRunning()) {
						LOGGER.info(updateType + " - End");
						timer.cancel();
						return;
					} else {
						com.ixtatia.cebas.zenzefi.client.modelV1.UpdateCertificatesRetryInfo retryInfo = metrics.getUpdateCertificatesRetryInfo();
						if (retryInfo != null && retryInfo.getCurrentRetry() > 0) {
							logRetryInfoV1(metrics, retryInfo, previousRetryInfo);
						} else {
							LOGGER.info(MessageFormat.format("Step: {0} // Details: {1}", metrics.getDetailsStep(),
									metrics.getDetails()));
						}
					}
				} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
					throw handleAPIException(e);
				}
			}
		}, 1000, 500);/* 1000 schedule after 1 sec */
	}

	/**
	 * Log retry info V 1.
	 *
	 * @param metrics the metrics
	 */
	private void logRetryInfoV1(com.ixtatia.cebas.zenzefi.client.modelV1.UpdateCertificateMetrics metrics,
			com.ixtatia.cebas.zenzefi.client.modelV1.UpdateCertificatesRetryInfo retryInfo,
			StringBuilder previousRetryInfo) {
		String currentRetryInfo = MessageFormat.format("Current retry: {0} out of {1} for endpoint: {2}",
				retryInfo.getCurrentRetry(), retryInfo.getMaxRetries(), retryInfo.getEndpoint());
		// The step details and retry lines are logged only when the retry text differs from the
		// one logged last. Repeated polls during the same retry therefore add nothing to the log.
		if (!currentRetryInfo.equals(previousRetryInfo.toString())) {
			LOGGER.info(
					MessageFormat.format("Step: {0} // Details: {1}", metrics.getDetailsStep(), metrics.getDetails()));
			LOGGER.info(currentRetryInfo);
			// The timestamp is read as epoch milliseconds and printed as a time of day in the
			// default time zone.
			Date date = new Date(retryInfo.getNextRetryTimestamp());
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
			LOGGER.info(MessageFormat.format("Next retry: {0} seconds.", sdf.format(date)));
			LOGGER.info("----------------------------------------");
		}
		// The shared builder is rewritten in place, because reassigning the parameter would not
		// reach the next timer run.
		previousRetryInfo.delete(0, previousRetryInfo.length());
		previousRetryInfo.append(currentRetryInfo);
	}

	/**
	 * Encodes a 20-byte backend subject key identifier as Base64; any other
	 * value is returned as a string, or empty when null.
	 *
	 * @param backendSkId the backend subject key identifier bytes
	 * @return the encoded identifier
	 */
	private String getBackendSkIdFromBytes(byte[] backendSkId) {
		// Only a value of exactly 20 bytes is Base64 encoded; for example, 20 bytes become a
		// 28-character string. Any other length is turned into a String with the platform default
		// charset, and null gives an empty string.
		if (backendSkId != null && backendSkId.length == 20) {
			return Base64.getEncoder().encodeToString(backendSkId);
		}
		return backendSkId == null ? "" : new String(backendSkId);
	}
}
