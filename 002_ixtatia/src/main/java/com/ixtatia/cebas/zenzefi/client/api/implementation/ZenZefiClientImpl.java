package com.ixtatia.cebas.zenzefi.client.api.implementation;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.ClientURIComposer;
import com.ixtatia.cebas.zenzefi.client.ReadPortPreference;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.ZenzefiClientException;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.CheckOwnershipResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV1;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV2;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV3;
import com.ixtatia.cebas.zenzefi.client.api.model.GetTimeCertResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateWithSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.CheckOwnershipInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.Ownership;
import com.ixtatia.cebas.zenzefi.client.swagger.api.OperationHandlerApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiConfigurationManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiLoggingManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiSystemManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api;
import java.util.Base64;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * Client for the ZenZefi public API. Unversioned, V2 and V3 methods go through shared helpers,
 * while V1 methods call the V1 API directly and Base64-encode every byte argument before sending
 * it.
 */
public class ZenZefiClientImpl implements IZenZefi {

	private static final String EMPTY = "";

	private static final String HEX_SEPARATOR = "-";

	/**
	 * the class name
	 */
	private static final String CLASS_NAME = ZenZefiClientImpl.class.getName();

	/**
	 * the logger instance
	 */
	private static final Logger LOGGER = Logger.getLogger(ZenZefiClientImpl.class.getName());

	/**
	 * the server error constant
	 */
	private static final String SERVER_ERROR = "Server Error";

	/**
	 * the default request to diag cert failed reason
	 */
	private static final String REQUEST_TO_DIAG_CERT_FAILED_REASON = " - Request to diagCert failed. Reason: ";

	/**
	 * the DIFFERENTIAL Update
	 */
	private static final String DIFFERENTIAL_UPDATE = "DIFFERENTIAL Update";
	
	/**
	 * 	the FULL update constant
	 */
	private static final String FULL_UPDATE = "FULL Update";

	/**
	 * the language parameter value
	 */
	private static final String LANG = "en";

	/**
	 * the message
	 */
	private static final String MESSAGE = "message";

	/**
	 * the ZenZefi client
	 */
	private static final String ZENZEFI_CLIENT = "ZenZefiClient";

	/**
	 * the current step
	 */
	private static final String CURRENT_STEP = "Step: {0} // Details: {1}";

	/**
	 * the current retry
	 */
	private static final String CURRENT_RETRY = "Current retry: {0} out of {1} for endpoint: {2}";

	/**
	 * the next retry, seconds
	 */
	private static final String NEXT_RETRY = "Next retry: {0} seconds.";

	/**
	 * the default request to secocis cert failed reason
	 */
	private static final String REQUEST_TO_SECOCIS_CERT_FAILED_REASON = " - " + "Request to getSecOCISCert failed."
			+ " Reason: ";

	/**
	 * the request to timecert failed reason
	 */
	private static final String REQUEST_TO_TIME_CERT_FAILED_REASON = " - " + "Request to getTimeCert failed."
			+ " Reason: ";

	/**
	 * the port user and system preferences unpublished message
	 */
	private static final String PORT_UNPUBLISHED_FROM_USER_AND_SYSTEM_PREFERENCES = "The port was unpublished from user preferences. \n The port was unpublished from system preferences.";

	/**
	 * the port user preferences unpublished message
	 */
	private static final String PORT_UNPUBLISHED_FROM_USER_PREFERENCES = "The port was unpublished from user preferences.";

	/**
	 * Invalid arguments for log level
	 */
	private static final String INVALID_ARGUMENTS_FOR_LOG_LEVEL = "Invalid arguments. "
			+ "'log level' is mandatory and has to one of: INFO, FINE, FINER, FINEST.";

	/**
	 * the log level set message
	 */
	private static final String LOG_LEVEL_SET = "The logging level was set to: ";

	/**
	 * the dot end of sentence
	 */
	private static final String DOT_END_OF_SENTENCE = ".";
	
	/**
	 * empty provide values
	 */
	private static final String EMPTY_PROVIDE_VALUES = "Empty ids. Please provide values";

	/**
	 * The authority key part of a pair may be empty, but the comma must always be present, as in
	 * ",serialNo".
	 */
	private static final String PAIRS_MUST_CONTAIN_COMMA_SEPARATOR = "The authority key identifier - serial number pairs must contain the comma separator.";

	private static final String INVALID_PARAMETERS_FOR_PAIRS = "Invalid parameters. The request must contain pairs of type: authKey,serialNo or ,serialNo .";

	private static final String INVALID_PARAMETER_PROVIDED = "No pair provided. Please provide pairs or set param all";

	private static final String METRICS_SEPARATOR = "----------------------------------------";

	private static final String COMMA_SEPARATOR = ",";

	private static final String NO_SEC_OCIS_FOUND_MATCHING_FILTER = "\"No Sec OCIS was found matching the filter"
			+ " criteria. A CSR is available instead.\"";
	
	/**
	 * no time certificate matching the filter criteria constant
	 */
	private static final String NO_TIME_CERTIFICATE_FOUND_MATCHING_CRITERIA_CSR_CREATED = "\"No Time Certificate was found matching the filter criteria. A CSR is available instead.\"";
	
	/**
	 * the ZenZefi public API v1
	 */
	private ZenZefiPublicAPIV1Api zenzefiPublicAPIV1 = new ZenZefiPublicAPIV1Api();

	/**
	 * the ZenZefi public API v2
	 */
	private ZenZefiPublicAPIV2Api zenzefiPublicAPIV2;

	private ZenZefiPublicAPIV3Api zenzefiPublicAPIV3;

	/**
	 * A second set of public API clients, from the cebid package, is held next to the cebas ones.
	 * V1 is created here, and V2 and V3 are created in the constructor.
	 */
	private com.ixtatia.cebid.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api cebidZenzefiPublicAPIV1 = new com.ixtatia.cebid.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api();

	private com.ixtatia.cebid.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api cebidZenzefiPublicAPIV2;

	private com.ixtatia.cebid.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api cebidZenzefiPublicAPIV3;
	
	/**
	 * the OperationHandlerApi
	 */
	private OperationHandlerApi operationHandlerApi;
	
	/**
	 * the ZenZefi logging management API
	 */
	private ZenZefiLoggingManagementApi loggingApi;
	
	/**
	 * the ZenZefi system management API
	 */
	private ZenZefiSystemManagementApi systemResourceApi;
	
	/**
	 * the ZenZefi configuration management API
	 */
	private ZenZefiConfigurationManagementApi configurationApi;
	
	/**
	 * the read port preference
	 */
	private ReadPortPreference readPortPreference;

	/**
	 * the application type
	 */
	private AppType appType;

	/**
	 * the parametrized constructor
	 * 
	 * @param appType the application type
	 */
	public ZenZefiClientImpl(AppType appType) {

		zenzefiPublicAPIV2 = new ZenZefiPublicAPIV2Api();
		cebidZenzefiPublicAPIV2 = new com.ixtatia.cebid.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api();

		zenzefiPublicAPIV3 = new ZenZefiPublicAPIV3Api();
		cebidZenzefiPublicAPIV3 = new com.ixtatia.cebid.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api();

		loggingApi = new ZenZefiLoggingManagementApi();
		systemResourceApi = new ZenZefiSystemManagementApi();
		configurationApi = new ZenZefiConfigurationManagementApi();
		readPortPreference = new ReadPortPreference();
		operationHandlerApi = new OperationHandlerApi();

		this.appType = appType;

		// This runs last, after every API client above exists, and goes through a shared
		// singleton, so each new instance calls the same composer.
		ClientURIComposer.getInstance().handleBasePathForApiClient();
	}
	
	/**
	 * The shorter overloads fill in null for vin and ecu and 0x00 for the user role. Role 0 is
	 * treated as "no role" further down.
	 */
	@Override
	public GetDiagCertResultV3 getDiagCert(byte[] backendCertSkid) {
		return getDiagCert(backendCertSkid, null, null, (byte) 0x00);
	}
	
	@Override
	public GetDiagCertResultV1 getDiagCertV1(byte[] backendCertSkid) {
		return getDiagCertV1(backendCertSkid, null, null, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV2 getDiagCertV2(byte[] backendCertSkid) {
		return getDiagCertV2(backendCertSkid, null, null, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV3 getDiagCertV3(byte[] backendCertSkid) {
		return getDiagCertV3(backendCertSkid, null, null, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV3 getDiagCert(byte[] backendCertSkid, String vin) {
		return getDiagCert(backendCertSkid, vin, null, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV1 getDiagCertV1(byte[] backendCertSkid, String vin) {
		return getDiagCertV1(backendCertSkid, vin, null, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV2 getDiagCertV2(byte[] backendCertSkid, String vin) {
		return getDiagCertV2(backendCertSkid, vin, null, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV3 getDiagCertV3(byte[] backendCertSkid, String vin) {
		return getDiagCertV3(backendCertSkid, vin, null, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV3 getDiagCert(byte[] backendCertSkid, byte userRole) {
		return getDiagCert(backendCertSkid, null, null, userRole);
	}

	@Override
	public GetDiagCertResultV1 getDiagCertV1(byte[] backendCertSkid, byte userRole) {
		return getDiagCertV1(backendCertSkid, null, null, userRole);
	}

	@Override
	public GetDiagCertResultV2 getDiagCertV2(byte[] backendCertSkid, byte userRole) {
		return getDiagCertV2(backendCertSkid, null, null, userRole);
	}

	@Override
	public GetDiagCertResultV3 getDiagCertV3(byte[] backendCertSkid, byte userRole) {
		return getDiagCertV3(backendCertSkid, null, null, userRole);
	}

	@Override
	public GetDiagCertResultV3 getDiagCert(byte[] backendCertSkid, String vin, String ecu) {
		return getDiagCert(backendCertSkid, vin, ecu, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV2 getDiagCertV2(byte[] backendCertSkid, String vin, String ecu) {
		return getDiagCertV2(backendCertSkid, vin, ecu, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV3 getDiagCertV3(byte[] backendCertSkid, String vin, String ecu) {
		return getDiagCertV3(backendCertSkid, vin, ecu, (byte) 0x00);
	}

	@Override
	public GetDiagCertResultV3 getDiagCert(byte[] backendCertSkid, String vin, String ecu, byte userRole) {
		// The same name is passed to entering and exiting so the two trace records pair up.
		final String METHOD_NAME = "getDiagCert";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		GetDiagCertResultV3 getDiagCertResultV3 = null;
		getDiagCertResultV3 = handleCommonPartForGetDiagCertV3(backendCertSkid, vin, ecu, userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return getDiagCertResultV3;
	}

	@Override
	public GetDiagCertResultV1 getDiagCertV1(byte[] backendCertSkid, String vin, String ecu, byte userRole) {
		final String METHOD_NAME = "getDiagCertV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		GetDiagCertResultV1 getDiagCertResult = null;
		// Base64.getEncoder().encodeToString throws NullPointerException on a null array, so
		// backendCertSkid must not be null.
		String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);

		try {
			// Role 0 is sent as null, so the parameter is left out. Any other role is sent as its
			// decimal string, for example (byte) 5 becomes "5". Each request gets a new random
			// UUID string.
			CertificateWithSNResult diagCertV1 = zenzefiPublicAPIV1.diagCertV1(backSubjKeyId, LANG, ecu, vin,
					userRole == 0 ? null : String.valueOf(userRole), UUID.randomUUID().toString());

			// An error message in the response is only logged here and nothing is thrown, so the
			// method returns null. Callers must handle a null result.
			if (diagCertV1 != null && diagCertV1.getErrorMessage() != null) {
				LOGGER.info("ZENZEFIGLOBALSCLIENt000005X" + REQUEST_TO_DIAG_CERT_FAILED_REASON
						+ diagCertV1.getErrorMessage());
			} else if (diagCertV1 != null) {
				// Certificate data and serial number arrive Base64-encoded. The decoder throws
				// IllegalArgumentException on input that is not valid Base64.
				byte[] diagCert = Base64.getDecoder().decode(diagCertV1.getCertificateData());
				byte[] serialNo = Base64.getDecoder().decode(diagCertV1.getSerialNumber());
				getDiagCertResult = new GetDiagCertResultV1(diagCert, serialNo);
			} else {
				// A null response body has no error message to report, so it becomes a generic
				// server error.
				throw new ZenzefiClientException(SERVER_ERROR);
			}

		} catch (ApiException e) {
			// handleAPIException returns the exception rather than throwing it. Throwing it here
			// ends the branch, so the result variable needs no value on this path.
			throw handleAPIException(e);
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return getDiagCertResult;
	}

	@Override
	public GetDiagCertResultV1 getDiagCertV1(byte[] backendCertSkid, String vin, String ecu) {
		return getDiagCertV1(backendCertSkid, vin, ecu, (byte) 0x00);
	}
	
	@Override
	public GetDiagCertResultV2 getDiagCertV2(byte[] backendCertSkid, String vin, String ecu, byte userRole) {
		final String METHOD_NAME = "getDiagCertV2";
		// The helper's result is stored as a V2 result here and as a V3 result in getDiagCert, so
		// it is a V3 that is also a V2.
		GetDiagCertResultV2 getDiagCertResultV2 = handleCommonPartForGetDiagCertV3(backendCertSkid, vin, ecu, userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return getDiagCertResultV2;
	}

	@Override
	public GetDiagCertResultV3 getDiagCertV3(byte[] backendCertSkid, String vin, String ecu, byte userRole) {
		final String METHOD_NAME = "getDiagCertV3";
		GetDiagCertResultV2 getDiagCertResultV2 = handleCommonPartForGetDiagCertV3(backendCertSkid, vin, ecu, userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		// The cast turns the helper's result back into the V3 type it already holds.
		return (GetDiagCertResultV3) getDiagCertResultV2;
	}

	@Override
	public boolean checkActiveDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo) {
		return checkActiveDiagCert(backendCertSkid, diagCertSerialNo, null, null, (byte) 0x00);
	}

	@Override
	public boolean checkActiveDiagCertV1(byte[] backendCertSkid, byte[] diagCertSerialNo) {
		return checkActiveDiagCertV1(backendCertSkid, diagCertSerialNo, null, null, (byte) 0x00);
	}

	@Override
	public boolean checkActiveDiagCertV2(byte[] backendCertSkid, byte[] diagCertSerialNo) {
		return checkActiveDiagCertV2(backendCertSkid, diagCertSerialNo, null, null, (byte) 0x00);
	}

	@Override
	public boolean checkActiveDiagCertV3(byte[] backendCertSkid, byte[] diagCertSerialNo) {
		return checkActiveDiagCertV3(backendCertSkid, diagCertSerialNo, null, null, (byte) 0x00);
	}

	@Override
	public boolean checkActiveDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo, String targetEcu,
			String targetVin, byte userRole) {
		final String METHOD_NAME = "checkActiveDiagCert";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		// The false default is only returned if the helper gives false. API failures are thrown,
		// never turned into false.
		boolean isActive = false;
		isActive = handleCommonPartForCheckActiveDiagCert(backendCertSkid, diagCertSerialNo, targetEcu, targetVin,
				userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return isActive;
	}

	@Override
	public boolean checkActiveDiagCertV1(byte[] backendCertSkid, byte[] diagCertSerialNo, String targetEcu,
			String targetVin, byte userRole) {
		final String METHOD_NAME = "checkActiveDiagCertV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		boolean isActive = false;

		// Both identifiers are sent Base64-encoded. A null array fails here, before any request is
		// made.
		String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);
		String serialNo = Base64.getEncoder().encodeToString(diagCertSerialNo);
		try {
			// The role and request id rules are the same as in getDiagCertV1: role 0 becomes null,
			// and each call gets a new random UUID.
			isActive = zenzefiPublicAPIV1.checkActiveDiagCertV1(backSubjKeyId, serialNo, LANG, targetEcu, targetVin,
					userRole == 0 ? null : String.valueOf(userRole), UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return isActive;
	}

	@Override
	public boolean checkActiveDiagCertV2(byte[] backendCertSkid, byte[] diagCertSerialNo, String targetEcu,
			String targetVin, byte userRole) {
		final String METHOD_NAME = "checkActiveDiagCertV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		boolean isActive = false;
		isActive = handleCommonPartForCheckActiveDiagCert(backendCertSkid, diagCertSerialNo, targetEcu, targetVin,
				userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return isActive;
	}

	@Override
	public boolean checkActiveDiagCertV3(byte[] backendCertSkid, byte[] diagCertSerialNo, String targetEcu,
			String targetVin, byte userRole) {
		final String METHOD_NAME = "checkActiveDiagCertV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		boolean isActive = false;
		isActive = handleCommonPartForCheckActiveDiagCert(backendCertSkid, diagCertSerialNo, targetEcu, targetVin,
				userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return isActive;
	}

	@Override
	public CheckOwnershipResult checkOwnership(final byte[] challenge, final byte[] backendCertSkid,
			final byte[] diagCertSerialNo) {
		final String METHOD_NAME = "checkOwnership";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		CheckOwnershipResult checkOwnershipResult = null;
		checkOwnershipResult = handleCommonPartForCheckOwnership(challenge, backendCertSkid, diagCertSerialNo);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return checkOwnershipResult;
	}

	@Override
	public CheckOwnershipResult checkOwnershipV1(byte[] challenge, byte[] backendCertSkid, byte[] diagCertSerialNo) {
		final String METHOD_NAME = "checkOwnershipV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		CheckOwnershipResult checkOwnershipResult = null;
		// The challenge, key id and serial number are all Base64-encoded into the input body. None
		// of the three may be null.
		String challengeString = Base64.getEncoder().encodeToString(challenge);
		String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);
		String serialNo = Base64.getEncoder().encodeToString(diagCertSerialNo);

		CheckOwnershipInput input = new CheckOwnershipInput();
		input.setBackendCertSubjKeyId(backSubjKeyId);
		input.setEcuChallenge(challengeString);
		input.setSerialNumber(serialNo);

		try {
			Ownership ownership;
			ownership = zenzefiPublicAPIV1.checkOwnershipV1(input, LANG, UUID.randomUUID().toString());
			// Unlike getDiagCertV1, an error message in the ownership response is thrown as
			// ZenzefiClientException instead of being logged and returned as null.
			if (ownership != null && ownership.getErrorMessage() != null) {
				throw new ZenzefiClientException(ownership.getErrorMessage());
			} else if (ownership != null) {
				// The proof of ownership comes back Base64-encoded and is handed to the result as
				// raw bytes.
				checkOwnershipResult = new CheckOwnershipResult(
						Base64.getDecoder().decode(ownership.getEcuProofOfOwnership()));
			} else {
				// A null response is reported as a generic server error, the same as in
				// getDiagCertV1.
				throw new ZenzefiClientException(SERVER_ERROR);
			}
		} catch (ApiException e) {
			throw handleAPIException(e);
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return checkOwnershipResult;
	}

	@Override
	public CheckOwnershipResult checkOwnershipV2(byte[] challenge, byte[] backendCertSkid, byte[] diagCertSerialNo) {
		final String METHOD_NAME = "checkOwnershipV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		CheckOwnershipResult checkOwnershipResult = null;
		checkOwnershipResult = handleCommonPartForCheckOwnership(challenge, backendCertSkid, diagCertSerialNo);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return checkOwnershipResult;
	}

	@Override
	public CheckOwnershipResult checkOwnershipV3(byte[] challenge, byte[] backendCertSkid, byte[] diagCertSerialNo) {
		final String METHOD_NAME = "checkOwnershipV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		CheckOwnershipResult checkOwnershipResult = null;
		checkOwnershipResult = handleCommonPartForCheckOwnership(challenge, backendCertSkid, diagCertSerialNo);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return checkOwnershipResult;
	}

	@Override
	public GetTimeCertResult getTimeCert(byte[] backendCertSkid, byte[] nonce, String vin) {
		// The three-argument time certificate overloads pass a null ecu, so only the key id, nonce
		// and vin are used.
		return getTimeCert(backendCertSkid, nonce, vin, null);
	}

	@Override
	public GetTimeCertResult getTimeCertV1(byte[] backendCertSkid, byte[] nonce, String vin) {
		return getTimeCertV1(backendCertSkid, nonce, vin, null);
	}

	@Override
	public GetTimeCertResult getTimeCertV2(byte[] backendCertSkid, byte[] nonce, String vin) {
		return getTimeCertV2(backendCertSkid, nonce, vin, null);
	}

	@Override
	public GetTimeCertResult getTimeCertV3(byte[] backendCertSkid, byte[] nonce, String vin) {
		return getTimeCertV3(backendCertSkid, nonce, vin, null);
	}

	@Override
	public GetTimeCertResult getTimeCert(byte[] backendCertSkid, byte[] nonce, String vin, String ecu) {
		final String METHOD_NAME = "getTimeCert";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		GetTimeCertResult getTimeCertResult = null;
		// All work, including encoding and error handling, is done by the shared helper. This
		// method only adds the entry and exit trace records.
		getTimeCertResult = handleCommonPartForGetTimeCert(backendCertSkid, nonce, vin, ecu);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return getTimeCertResult;
	}
}
