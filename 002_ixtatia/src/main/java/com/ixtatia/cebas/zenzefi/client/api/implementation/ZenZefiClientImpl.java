/*
 * Adapts the IZenZefi interface to generated REST clients for three API generations and for
 * unversioned methods. Byte arrays and hex strings become Base64 request fields, and Base64
 * response fields are decoded back into result objects. Most requests carry the language "en" and
 * a fresh random UUID. V1 methods call a V1 client directly, while unversioned, V2 and V3 methods
 * mostly share private handleCommon helpers, and where a method branches on appType, that value
 * picks the CEBAS or the CEBID client stack. CEBID responses are copied into CEBAS model types,
 * and client exceptions become ZenzefiClientException with a message parsed from the response body
 * plus the HTTP code.
 */
package com.ixtatia.cebas.zenzefi.client.api.implementation;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.ClientURIComposer;
import com.ixtatia.cebas.zenzefi.client.ReadPortPreference;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.ZenzefiClientException;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.CheckOwnershipResult;
import com.ixtatia.cebas.zenzefi.client.api.model.EncryptedPKCSPackageLocalInput;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateReplacementPackageExtendedResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateReplacementPackageResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertForCentralAuthenticationResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertIdRoleResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV1;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV2;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV3;
import com.ixtatia.cebas.zenzefi.client.api.model.GetEnhDiagCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetTimeCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.ImportCertificateInput;
import com.ixtatia.cebas.zenzefi.client.api.model.ReplacementTarget;
import com.ixtatia.cebas.zenzefi.client.api.model.SecOCISCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SecureVariantCodingResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SignECUResult;
import com.ixtatia.cebas.zenzefi.client.api.model.Status;
import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;
import com.ixtatia.cebas.zenzefi.client.model.PerformanceAuditSummary;
import com.ixtatia.cebas.zenzefi.client.model.ProxyInput;
import com.ixtatia.cebas.zenzefi.client.model.ProxyTypeInput;
import com.ixtatia.cebas.zenzefi.client.model.ProxyWithType;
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
import com.ixtatia.cebas.zenzefi.client.modelV1.LocalImportInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.Ownership;
import com.ixtatia.cebas.zenzefi.client.modelV1.SecureVariantCodingInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.SignatureCheckHolder;
import com.ixtatia.cebas.zenzefi.client.modelV1.VariantCoding;
import com.ixtatia.cebas.zenzefi.client.modelV2.CertificateReplacementPackageExtendedResult;
import com.ixtatia.cebas.zenzefi.client.modelV2.CertificateReplacementPackageV2Input;
import com.ixtatia.cebas.zenzefi.client.modelV2.CertificateWithSnSkiResult;
import com.ixtatia.cebas.zenzefi.client.modelV2.UpdateCertificateMetrics;
import com.ixtatia.cebas.zenzefi.client.modelV2.UpdateCertificatesRetryInfo;
import com.ixtatia.cebas.zenzefi.client.modelV3.CertificateReplacementPackageV3Input;
import com.ixtatia.cebas.zenzefi.client.modelV3.CertificateUserRoleResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.CurrentUserDetails;
import com.ixtatia.cebas.zenzefi.client.modelV3.Enablement;
import com.ixtatia.cebas.zenzefi.client.modelV3.EnhancedRightsResponse;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNAndIssuerSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedDeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedEcuSignRequestResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedVariantCoding;
import com.ixtatia.cebas.zenzefi.client.modelV3.ImportResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.RootOrBackendResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.SecOCISInputV3;
import com.ixtatia.cebas.zenzefi.client.modelV3.UserDetailsWithSession;
import com.ixtatia.cebas.zenzefi.client.modelV3.Version;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCertificateSummary;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureResult;
import com.ixtatia.cebas.zenzefi.client.swagger.api.OperationHandlerApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiConfigurationManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiLoggingManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiSystemManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api;
import com.ixtatia.cebid.zenzefi.client.modelV1.SecOCISInputV1;
import com.ixtatia.cebid.zenzefi.client.modelV2.ExtendedCertificateWithSnSkiResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSNAndUserRoleResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.PartNumberMappingResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Holds one client object per API generation and stack, plus logging, system, configuration and
 * operation-handler clients, all created once per instance. Methods that branch on appType handle
 * only CEBAS and CEBID. For any other value they skip both branches and return whatever they
 * preset, such as null, false, an empty list, an empty object or a result with empty fields.
 */
public class ZenZefiClientImpl implements IZenZefi {

	private static final String EMPTY = "";

	/**
	 * Dash that may appear between hex bytes in caller input. The pair-deletion methods remove
	 * every dash from hex serial numbers before conversion, so "0A-1B" and "0A1B" give the same
	 * two bytes.
	 */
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
	 * Same text as the error the pair-deletion methods raise when an entry has no comma at all,
	 * for example "0A1B2C". That check runs before any splitting, and the first bad entry aborts
	 * the call before a request is sent.
	 */
	private static final String PAIRS_MUST_CONTAIN_COMMA_SEPARATOR = "The authority key identifier - serial number pairs must contain the comma separator.";

	/**
	 * Same text as the error raised when a pair does not split into exactly two parts or has an
	 * empty serial half. ",2C3D" passes because only the serial half must be non-empty. "0A1B,"
	 * fails because String.split drops the trailing empty part and leaves one element, and "a,b,c"
	 * fails with three parts.
	 */
	private static final String INVALID_PARAMETERS_FOR_PAIRS = "Invalid parameters. The request must contain pairs of type: authKey,serialNo or ,serialNo .";

	/**
	 * Same text as the error raised when all is false and no pair was given. A delete request is
	 * therefore sent only if all is true or at least one pair was parsed.
	 */
	private static final String INVALID_PARAMETER_PROVIDED = "No pair provided. Please provide pairs or set param all";

	/**
	 * Dash rule logged after each block of retry details, so consecutive retry reports are
	 * visually separated in the log output.
	 */
	private static final String METRICS_SEPARATOR = "----------------------------------------";

	/**
	 * Comma expected between the authority key identifier and the serial number in each pair
	 * string, as in "0A1B,2C3D". An empty first half, as in ",2C3D", is allowed.
	 */
	private static final String COMMA_SEPARATOR = ",";

	/**
	 * Quoted text that includes the JSON double quotes. getErrorMessageFromException returns
	 * JsonElement.toString(), which keeps the quotes around a string value, and the SecOCIS paths
	 * compare the parsed message against this exact quoted form.
	 */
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

	/**
	 * V3 client of the CEBAS stack, created in the constructor. Most unversioned and V3 methods
	 * use it, as do the CEBAS branches of the V3 helpers.
	 */
	private ZenZefiPublicAPIV3Api zenzefiPublicAPIV3;

	/**
	 * CEBID V1 client, initialised at its declaration like the CEBAS V1 client. Only secOCISV1 and
	 * deleteCertificatesV1 call it.
	 */
	private com.ixtatia.cebid.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api cebidZenzefiPublicAPIV1 = new com.ixtatia.cebid.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api();

	/**
	 * CEBID V2 client, called only inside branches taken when appType is CEBID. Those branches
	 * serve the V2 replacement package, the V2 version check, V2 signatures and the differential
	 * update.
	 */
	private com.ixtatia.cebid.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api cebidZenzefiPublicAPIV2;

	/**
	 * CEBID V3 client. The CEBID branches of the V3 helpers use it, and getPartNumberMappingV3
	 * uses it regardless of appType.
	 */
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

		// The V2 and V3 clients of both stacks and the management clients are created here. The
		// two V1 clients are created at their field declarations, so every client exists before
		// any public method can run.
		zenzefiPublicAPIV2 = new ZenZefiPublicAPIV2Api();
		cebidZenzefiPublicAPIV2 = new com.ixtatia.cebid.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api();

		zenzefiPublicAPIV3 = new ZenZefiPublicAPIV3Api();
		cebidZenzefiPublicAPIV3 = new com.ixtatia.cebid.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api();

		loggingApi = new ZenZefiLoggingManagementApi();
		systemResourceApi = new ZenZefiSystemManagementApi();
		configurationApi = new ZenZefiConfigurationManagementApi();
		readPortPreference = new ReadPortPreference();
		operationHandlerApi = new OperationHandlerApi();

		// appType is assigned only here, so the CEBAS or CEBID choice made in branching methods
		// stays fixed for the life of the instance.
		this.appType = appType;

		// Runs on every construction, after all clients exist, and asks the shared
		// ClientURIComposer instance to handle the base path for API clients.
		ClientURIComposer.getInstance().handleBasePathForApiClient();
	}
	
	/**
	 * Convenience overloads fill missing arguments with a null VIN, a null ECU and role 0. Role 0
	 * becomes a null role parameter further down, so the request carries no role value at all.
	 */
	@Override
	public GetDiagCertResultV3 getDiagCert(byte[] backendCertSkid) {
		return getDiagCert(backendCertSkid, null, null, (byte) 0x00);
	}
	
	/**
	 * Same defaults routed to the V1 implementation. That path calls the CEBAS V1 client and
	 * Base64-encodes the SKID without checking its length.
	 */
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

	/**
	 * VIN-only overloads keep the ECU null and the role at 0 for each API generation.
	 */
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

	/**
	 * Role-only overloads. A non-zero role byte is later sent as its decimal text, so role 5
	 * becomes "5" and (byte) 0x80 becomes "-128", since Java bytes are signed.
	 */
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

	/**
	 * VIN and ECU overloads with role 0, which the implementations send as a null role.
	 */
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

	/**
	 * Returns the V3-shaped result from the shared helper. The result is null when the server
	 * answered with an error message in the body, because the helper only logs that case.
	 */
	@Override
	public GetDiagCertResultV3 getDiagCert(byte[] backendCertSkid, String vin, String ecu, byte userRole) {
		final String METHOD_NAME = "getDiagCert";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		GetDiagCertResultV3 getDiagCertResultV3 = null;
		// Same helper as getDiagCertV2 and getDiagCertV3, so all three behave alike apart from
		// their declared return types.
		getDiagCertResultV3 = handleCommonPartForGetDiagCertV3(backendCertSkid, vin, ecu, userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return getDiagCertResultV3;
	}

	/**
	 * V1 path, calling the CEBAS V1 client directly whatever appType is.
	 */
	@Override
	public GetDiagCertResultV1 getDiagCertV1(byte[] backendCertSkid, String vin, String ecu, byte userRole) {
		final String METHOD_NAME = "getDiagCertV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		GetDiagCertResultV1 getDiagCertResult = null;
		// Plain Base64 of the raw SKID bytes. The newer paths pass the SKID through
		// getBackendSkIdFromBytes instead, which encodes only 20-byte input.
		String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);

		try {
			// The V1 call takes the ECU before the VIN. Role 0 becomes null, and every call gets a
			// fresh random UUID.
			CertificateWithSNResult diagCertV1 = zenzefiPublicAPIV1.diagCertV1(backSubjKeyId, LANG, ecu, vin,
					userRole == 0 ? null : String.valueOf(userRole), UUID.randomUUID().toString());

			// An error message in the body is logged and the result stays null, so the caller
			// receives null instead of an exception.
			if (diagCertV1 != null && diagCertV1.getErrorMessage() != null) {
				LOGGER.info("ZENZEFIGLOBALSCLIENt000005X" + REQUEST_TO_DIAG_CERT_FAILED_REASON
						+ diagCertV1.getErrorMessage());
			} else if (diagCertV1 != null) {
				// Certificate and serial come back Base64-encoded and are decoded into the raw
				// bytes the result holds.
				byte[] diagCert = Base64.getDecoder().decode(diagCertV1.getCertificateData());
				byte[] serialNo = Base64.getDecoder().decode(diagCertV1.getSerialNumber());
				getDiagCertResult = new GetDiagCertResultV1(diagCert, serialNo);
			} else {
				// A response with no body object at all is reported as a server error.
				throw new ZenzefiClientException(SERVER_ERROR);
			}

		} catch (ApiException e) {
			// handleAPIException builds the exception without throwing it. Every caller therefore
			// throws the returned value, which also lets the compiler see that this path ends
			// here.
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
		// The helper returns a GetDiagCertResultV3, which is assignable to the V2 type, so the
		// caller receives the V3 object through the V2 type.
		GetDiagCertResultV2 getDiagCertResultV2 = handleCommonPartForGetDiagCertV3(backendCertSkid, vin, ecu, userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return getDiagCertResultV2;
	}

	@Override
	public GetDiagCertResultV3 getDiagCertV3(byte[] backendCertSkid, String vin, String ecu, byte userRole) {
		final String METHOD_NAME = "getDiagCertV3";
		GetDiagCertResultV2 getDiagCertResultV2 = handleCommonPartForGetDiagCertV3(backendCertSkid, vin, ecu, userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		// The cast succeeds because the helper returns only a GetDiagCertResultV3 or null, and
		// casting null is allowed.
		return (GetDiagCertResultV3) getDiagCertResultV2;
	}

	/**
	 * Defaults for the active-check overloads: no ECU, no VIN, and role 0, which is sent as null.
	 */
	@Override
	public boolean checkActiveDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo) {
		return checkActiveDiagCert(backendCertSkid, diagCertSerialNo, null, null, (byte) 0x00);
	}

	/**
	 * V1 default routed to the V1 implementation and its CEBAS V1 client.
	 */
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

	/**
	 * Unversioned, V2 and V3 checks share one helper that picks the V3 client of the stack chosen
	 * by appType.
	 */
	@Override
	public boolean checkActiveDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo, String targetEcu,
			String targetVin, byte userRole) {
		final String METHOD_NAME = "checkActiveDiagCert";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		boolean isActive = false;
		// false when appType matches neither stack, because the helper then returns its initial
		// value unchanged.
		isActive = handleCommonPartForCheckActiveDiagCert(backendCertSkid, diagCertSerialNo, targetEcu, targetVin,
				userRole);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return isActive;
	}

	/**
	 * V1 path using the CEBAS V1 client for any appType.
	 */
	@Override
	public boolean checkActiveDiagCertV1(byte[] backendCertSkid, byte[] diagCertSerialNo, String targetEcu,
			String targetVin, byte userRole) {
		final String METHOD_NAME = "checkActiveDiagCertV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		boolean isActive = false;

		// Both identifiers are plain Base64 of the raw bytes here. The shared helper instead
		// routes the SKID through getBackendSkIdFromBytes.
		String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);
		String serialNo = Base64.getEncoder().encodeToString(diagCertSerialNo);
		try {
			// The server's boolean is returned as is. Role 0 is sent as null, and a thrown
			// ApiException is converted and rethrown.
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

	/**
	 * Unversioned, V2 and V3 ownership checks share one helper that uses the V3 client of the
	 * configured stack.
	 */
	@Override
	public CheckOwnershipResult checkOwnership(final byte[] challenge, final byte[] backendCertSkid,
			final byte[] diagCertSerialNo) {
		final String METHOD_NAME = "checkOwnership";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		CheckOwnershipResult checkOwnershipResult = null;
		// null only if appType matches neither stack. Server-side errors are thrown by the helper
		// rather than returned.
		checkOwnershipResult = handleCommonPartForCheckOwnership(challenge, backendCertSkid, diagCertSerialNo);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return checkOwnershipResult;
	}

	/**
	 * V1 path. All three byte arrays are plain Base64 and sent in a V1 CheckOwnershipInput to the
	 * CEBAS V1 client.
	 */
	@Override
	public CheckOwnershipResult checkOwnershipV1(byte[] challenge, byte[] backendCertSkid, byte[] diagCertSerialNo) {
		final String METHOD_NAME = "checkOwnershipV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		CheckOwnershipResult checkOwnershipResult = null;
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
			// Unlike the diag-cert path, an error message in the body is thrown as
			// ZenzefiClientException rather than logged.
			if (ownership != null && ownership.getErrorMessage() != null) {
				throw new ZenzefiClientException(ownership.getErrorMessage());
			} else if (ownership != null) {
				// The proof of ownership arrives as Base64 and is decoded into the result bytes.
				checkOwnershipResult = new CheckOwnershipResult(
						Base64.getDecoder().decode(ownership.getEcuProofOfOwnership()));
			} else {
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

	/**
	 * Time-certificate overloads without an ECU pass null for it.
	 */
	@Override
	public GetTimeCertResult getTimeCert(byte[] backendCertSkid, byte[] nonce, String vin) {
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

	/**
	 * The shared helper picks the V3 client of the configured stack and handles the CSR-available
	 * case.
	 */
	@Override
	public GetTimeCertResult getTimeCert(byte[] backendCertSkid, byte[] nonce, String vin, String ecu) {
		final String METHOD_NAME = "getTimeCert";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		GetTimeCertResult getTimeCertResult = null;
		getTimeCertResult = handleCommonPartForGetTimeCert(backendCertSkid, nonce, vin, ecu);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return getTimeCertResult;
	}

  /**
   * V1 path using the CEBAS V1 client, with plain Base64 for both the SKID and the nonce.
   */
  @Override
  public GetTimeCertResult getTimeCertV1(byte[] backendCertSkid, byte[] nonce, String vin,
      String ecu) {
    final String METHOD_NAME = "getTimeCertV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetTimeCertResult getTimeCertResult;

    String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);
    String nonceValue = Base64.getEncoder().encodeToString(nonce);
    try {
      // The V1 time-cert call takes the VIN before the language, whereas the V1 diag-cert call
      // puts the language first.
      CertificateWithSNResult timeCertificate = zenzefiPublicAPIV1
          .timeCertV1(backSubjKeyId, nonceValue, vin, "en", ecu, UUID.randomUUID().toString());
      // Certificate and serial are Base64 in the response and are decoded into a SUCCESS result.
      byte[] timeCert = Base64.getDecoder().decode(timeCertificate.getCertificateData());
      byte[] serialNo = Base64.getDecoder().decode(timeCertificate.getSerialNumber());
      getTimeCertResult = new GetTimeCertResult(Status.SUCCESS, timeCert, serialNo);
    } catch (ApiException e) {
      // The parsed message keeps its JSON quotes, which is why the literal compared next contains
      // escaped double quotes.
      String errorMessage = getErrorMessageFromException(e);
      // Only a 404 carrying exactly this text is turned into a result. Any other 404, or this text
      // with another status, is rethrown through handleAPIException.
      if (404 == e.getCode() && "\"No Time Certificate was found matching the filter criteria. A CSR is available instead.\"".equals(errorMessage)) {
        // A missing time certificate with an available CSR is reported as a result, not an error
        LOGGER.info("ZENZEFIGLOBALSCLIENt000006X - Request to getTimeCert failed. Reason: " + errorMessage);
        // CSR_CREATED results carry no certificate or serial, only the status.
        getTimeCertResult = new GetTimeCertResult(Status.CSR_CREATED);
      } else {
        throw handleAPIException(e);
      }
    }

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return getTimeCertResult;
  }

  @Override
  public GetTimeCertResult getTimeCertV2(byte[] backendCertSkid, byte[] nonce, String vin,
      String ecu) {

    final String METHOD_NAME = "getTimeCertV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetTimeCertResult getTimeCertResult = handleCommonPartForGetTimeCert(backendCertSkid, nonce,
        vin, ecu);
    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getTimeCertResult;
  }

  @Override
  public GetTimeCertResult getTimeCertV3(byte[] backendCertSkid, byte[] nonce, String vin,
      String ecu) {

    final String METHOD_NAME = "getTimeCertV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetTimeCertResult getTimeCertResult = handleCommonPartForGetTimeCert(backendCertSkid, nonce,
        vin, ecu);
    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getTimeCertResult;
  }

  /**
   * Unversioned, V2 and V3 enhanced-rights requests share a helper over the V3 client of the
   * configured stack.
   */
  @Override
  public GetEnhDiagCertResult getEnhDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo,
      String ecu, String vin) {
    final String METHOD_NAME = "getEnhDiagCert";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetEnhDiagCertResult getEnhDiagCertResult = handleCommonPartForGetEnhDiagCert(backendCertSkid,
        diagCertSerialNo, ecu, vin);
    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return getEnhDiagCertResult;
  }

  /**
   * V1 path with plain Base64 for the SKID and the serial, using the CEBAS V1 client.
   */
  @Override
  public GetEnhDiagCertResult getEnhDiagCertV1(byte[] backendCertSkid, byte[] diagCertSerialNo,
      String ecu, String vin) {
    final String METHOD_NAME = "getEnhDiagCertV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetEnhDiagCertResult getEnhDiagCertResult;

    String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);
    String diagCertSerialNoEncoded = Base64.getEncoder().encodeToString(diagCertSerialNo);

    try {
      // The server returns one entry per certificate, and the list may be empty.
      List<CertificateWithSNAndIssuerSNResult> enhRightCertificates =
          zenzefiPublicAPIV1
              .enhRightsV1(backSubjKeyId, diagCertSerialNoEncoded, "en", ecu,
                  vin, UUID.randomUUID().toString());

      // Three parallel arrays sized to the list. Index i in each holds the certificate, the serial
      // and the issuer serial of the same entry.
      byte[][] certificatesBytes = new byte[enhRightCertificates.size()][];
      byte[][] serialNo = new byte[enhRightCertificates.size()][];
      byte[][] issuerSerialNo = new byte[enhRightCertificates.size()][];

      // An AtomicInteger serves as a counter the lambda may change. The first two writes only read
      // it and the third advances it, so entry 0 fills slot 0 in all three arrays before the
      // counter reads 1. An empty list gives three zero-length arrays.
      AtomicInteger count = new AtomicInteger(0);
      enhRightCertificates.forEach(enh -> {
        certificatesBytes[count.get()] = Base64.getDecoder().decode(
            enh.getCertificateData());
        serialNo[count.get()] = Base64.getDecoder().decode(enh.getSerialNumber());
        issuerSerialNo[count.getAndIncrement()] = Base64.getDecoder().decode(enh.getIssuerSerialNumber());
      });
      getEnhDiagCertResult = new GetEnhDiagCertResult(certificatesBytes, serialNo, issuerSerialNo);
    } catch (ApiException e) {
      throw handleAPIException(e);
    }

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return getEnhDiagCertResult;

  }

  @Override
  public GetEnhDiagCertResult getEnhDiagCertV2(byte[] backendCertSkid, byte[] diagCertSerialNo,
      String ecu, String vin) {
    final String METHOD_NAME = "getEnhDiagCertV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetEnhDiagCertResult getEnhDiagCertResult = handleCommonPartForGetEnhDiagCert(backendCertSkid,
        diagCertSerialNo, ecu, vin);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getEnhDiagCertResult;
  }

  @Override
  public GetEnhDiagCertResult getEnhDiagCertV3(byte[] backendCertSkid, byte[] diagCertSerialNo,
      String ecu, String vin) {
    final String METHOD_NAME = "getEnhDiagCertV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetEnhDiagCertResult getEnhDiagCertResult = handleCommonPartForGetEnhDiagCert(backendCertSkid,
        diagCertSerialNo, ecu, vin);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getEnhDiagCertResult;
  }

  /**
   * Unversioned, V2 and V3 lookups share a helper that always calls the CEBAS V3 client.
   */
  @Override
  public GetCertificateResult getCertByID(byte[] certAuthorityKeyIdentifier,
      byte[] certSerialNumber) {
    final String METHOD_NAME = "getCertByID";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetCertificateResult getCertificateResult = handleCommonForGetCertificateByID(
        certAuthorityKeyIdentifier, certSerialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;

  }

  /**
   * V1 lookup by authority key identifier and serial, both plain Base64 regardless of length.
   */
  @Override
  public GetCertificateResult getCertByIDV1(byte[] certAuthorityKeyIdentifier,
      byte[] certSerialNumber) {
    final String METHOD_NAME = "getCertByIDV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetCertificateResult getCertificateResult;

    String authorityKeyIdentifier = Base64.getEncoder()
        .encodeToString(certAuthorityKeyIdentifier);
    String serialNo = Base64.getEncoder()
        .encodeToString(certSerialNumber);

    try {
      CertificateResult certificateResult = zenzefiPublicAPIV1
          .getCertByIDV1(authorityKeyIdentifier, serialNo, "en", UUID.randomUUID().toString());
      // Only the certificate bytes are kept from the response.
      getCertificateResult = new GetCertificateResult(Base64.getDecoder().
          decode(certificateResult.getCertificateData()));
    } catch (ApiException e) {
      throw handleAPIException(e);
    }

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return getCertificateResult;

  }

  @Override
  public GetCertificateResult getCertByIDV2(byte[] certAuthorityKeyIdentifier,
      byte[] certSerialNumber) {
    final String METHOD_NAME = "getCertByIDV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetCertificateResult getCertificateResult = handleCommonForGetCertificateByID(
        certAuthorityKeyIdentifier, certSerialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;
  }

  @Override
  public GetCertificateResult getCertByIDV3(byte[] certAuthorityKeyIdentifier,
      byte[] certSerialNumber) {
    final String METHOD_NAME = "getCertByIDV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetCertificateResult getCertificateResult = handleCommonForGetCertificateByID(
        certAuthorityKeyIdentifier, certSerialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;
  }

  /**
   * Role lookups share a helper over the V3 client of the configured stack. No V1 variant exists
   * in this class.
   */
  @Override
  public GetDiagCertIdRoleResult getDiagCertIdRole(byte[] backendSubjectKeyIdentifier,
      byte[] serialNumber) {
    final String METHOD_NAME = "getDiagCertIdRole";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetDiagCertIdRoleResult getCertificateResult = handleCommonForGetDiagCertIdRole(
        backendSubjectKeyIdentifier, serialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;
  }

  @Override
  public GetDiagCertIdRoleResult getDiagCertIdRoleV2(byte[] backendSubjectKeyIdentifier,
      byte[] serialNumber) {
    final String METHOD_NAME = "getDiagCertIdRoleV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetDiagCertIdRoleResult getCertificateResult = handleCommonForGetDiagCertIdRole(
        backendSubjectKeyIdentifier, serialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;

  }

  @Override
  public GetDiagCertIdRoleResult getDiagCertIdRoleV3(byte[] backendSubjectKeyIdentifier,
      byte[] serialNumber) {
    final String METHOD_NAME = "getDiagCertIdRoleV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetDiagCertIdRoleResult getCertificateResult = handleCommonForGetDiagCertIdRole(
        backendSubjectKeyIdentifier, serialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;

  }

  /**
   * Unversioned, V2 and V3 checks all go through one helper to the CEBAS V2 endpoint, without
   * consulting appType.
   */
  @Override
  public boolean signatureCheck(byte[] message, byte[] signature, byte[] ecuCertificate) {
    final String METHOD_NAME = "signatureCheck";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    boolean isChecked = handleCommonPartForSignatureCheck(message, signature,
        ecuCertificate);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return isChecked;
  }

  /**
   * V1 check. Message, signature and certificate are Base64-encoded into a V1 holder for the CEBAS
   * V1 client.
   */
  @Override
  public boolean signatureCheckV1(byte[] message, byte[] signature, byte[] ecuCertificate) {
    final String METHOD_NAME = "signatureCheckV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    String messageBase64 = Base64.getEncoder().encodeToString(message);
    String signatureBase64 = Base64.getEncoder().encodeToString(signature);
    String certificateDataBase64 = Base64.getEncoder().encodeToString(ecuCertificate);

    SignatureCheckHolder holder = new SignatureCheckHolder();
    holder.setEcuCertificate(certificateDataBase64.trim());
    holder.setMessage(messageBase64.trim());
    holder.setSignature(signatureBase64.trim());

    try {
      // Returns the server's verdict directly. The finally block records the exit whether the call
      // succeeds or throws.
      return zenzefiPublicAPIV1.signatureCheckV1(holder, "en", UUID.randomUUID().toString());
    } catch (ApiException e) {
      throw handleAPIException(e);
    } finally {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  @Override
  public boolean signatureCheckV2(byte[] message, byte[] signature, byte[] ecuCertificate) {

    final String METHOD_NAME = "signatureCheckV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    boolean isChecked = handleCommonPartForSignatureCheck(message, signature,
        ecuCertificate);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return isChecked;
  }

  @Override
  public boolean signatureCheckV3(byte[] message, byte[] signature, byte[] ecuCertificate) {
    final String METHOD_NAME = "signatureCheckV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    boolean isChecked = handleCommonPartForSignatureCheck(message, signature,
        ecuCertificate);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return isChecked;
  }

  /**
   * Two-argument variant that passes a null VIN and ECU. The delegate writes its own entry and
   * exit trace around the actual work.
   */
  @Override
  public SecureVariantCodingResult secureVariantCoding(byte[] codingData,
      byte[] backendCertSkid) {

    final String METHOD_NAME = "secureVariantCoding";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCoding(codingData, backendCertSkid, null, null);
  }

  /**
   * Same null defaults for V1. The V2 and V3 two-argument variants below follow the same pattern.
   */
  @Override
  public SecureVariantCodingResult secureVariantCodingV1(byte[] codingData,
      byte[] backendCertSkid) {

    final String METHOD_NAME = "secureVariantCodingV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingV1(codingData, backendCertSkid, null, null);
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV2(byte[] codingData,
      byte[] backendCertSkid) {

    final String METHOD_NAME = "secureVariantCodingV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingV2(codingData, backendCertSkid, null, null);
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV3(byte[] codingData,
      byte[] backendCertSkid) {

    final String METHOD_NAME = "secureVariantCodingV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingV3(codingData, backendCertSkid, null, null);
  }

  /**
   * Unversioned, V2 and V3 share a helper that branches on appType.
   */
  @Override
  public SecureVariantCodingResult secureVariantCoding(byte[] codingData,
      byte[] backendCertSkid, String vin, String ecu) {

    final String METHOD_NAME = "secureVariantCoding";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecureVariantCodingResult secureVariantCodingResult = handleCommonPartForSecureVariantCoding(
        codingData, backendCertSkid, vin, ecu);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingResult;
  }

  /**
   * V1 path using the CEBAS V1 client for any appType.
   */
  @Override
  public SecureVariantCodingResult secureVariantCodingV1(byte[] codingData,
      byte[] backendCertSkid, String vin, String ecu) {

    final String METHOD_NAME = "secureVariantCodingV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    try {
      // The request carries the Base64 SKID and coding data plus the VIN and ECU as given. No
      // length rule is applied to the SKID here.
      SecureVariantCodingInput input = new SecureVariantCodingInput();
      input.setBackendSubjectKeyIdentifier(Base64.getEncoder().encodeToString(backendCertSkid));
      input.setData(Base64.getEncoder().encodeToString(codingData));
      input.setTargetVIN(vin);
      input.setTargetECU(ecu);
      VariantCoding variantCoding = zenzefiPublicAPIV1
          .secureVariantCodingV1(input, "en", UUID.randomUUID().toString());
      // Signature, certificate and serial are decoded from Base64, and the expiration date is
      // passed through unchanged. The status is SUCCESS whenever the call returns normally.
      return new SecureVariantCodingResult(
          SecureVariantCodingResult.Status.SUCCESS,
          Base64.getDecoder()
              .decode(variantCoding.getSignature()),
          Base64.getDecoder()
              .decode(variantCoding.getVarCodingCertificate()),
          variantCoding.getExpirationDate(),
          Base64.getDecoder().decode(variantCoding.getSerialNumber()));
    } catch (ApiException e) {
      throw handleAPIException(e);
    } finally {
      // The exit trace is written on success and on failure alike.
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV2(byte[] codingData,
      byte[] backendCertSkid, String vin, String ecu) {

    final String METHOD_NAME = "secureVariantCodingV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecureVariantCodingResult secureVariantCodingResult = handleCommonPartForSecureVariantCoding(
        codingData, backendCertSkid, vin, ecu);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingResult;
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV3(byte[] codingData,
      byte[] backendCertSkid, String vin, String ecu) {

    final String METHOD_NAME = "secureVariantCodingV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecureVariantCodingResult secureVariantCodingResult = handleCommonPartForSecureVariantCoding(
        codingData, backendCertSkid, vin, ecu);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingResult;
  }

  /**
   * Unversioned, V2 and V3 share a helper over the V3 client of the configured stack, with CSR
   * handling.
   */
  @Override
  public SecOCISCertResult secOCIS(byte[] certificate, byte[] backendCertSkid,
      byte[] diagCertSerialNo, String ecu, String vin) {

    final String METHOD_NAME = "secOCIS";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecOCISCertResult secOCISCertResult = handleCommonPartForSecOCISCert(certificate,
        backendCertSkid, diagCertSerialNo, ecu, vin);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secOCISCertResult;
  }

  /**
   * V1 path that, unlike the other V1 methods, uses the CEBID V1 model and client for any appType.
   */
  @Override
  public SecOCISCertResult secOCISV1(byte[] certificate, byte[] backendCertSkid,
      byte[] diagCertSerialNo, String ecu, String vin) {
    final String METHOD_NAME = "secOCISV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecOCISCertResult secOCISCertResult;

    String backendCertSkidBase64 = Base64.getEncoder()
        .encodeToString(backendCertSkid);
    String diagCertSerialNoBase64 = Base64.getEncoder()
        .encodeToString(diagCertSerialNo);
    String certificateBase64 = Base64.getEncoder().encodeToString(certificate);

    // The three identifiers go in as plain Base64 together with the target ECU and VIN.
    SecOCISInputV1 input = new SecOCISInputV1();
    input.setBackendCertSubjKeyId(backendCertSkidBase64);
    input.setDiagCertSerialNumber(diagCertSerialNoBase64);
    input.setEcuCertificate(certificateBase64);
    input.setTargetECU(ecu);
    input.setTargetVIN(vin);

    try {
      com.ixtatia.cebid.zenzefi.client.modelV1.CertificateWithSNResult secOCISCert = cebidZenzefiPublicAPIV1
          .secOCISCertV1(input, "en", UUID.randomUUID().toString());
      // Certificate and serial are decoded from Base64 into a SUCCESS result.
      secOCISCertResult = new SecOCISCertResult(Status.SUCCESS,
          Base64.getDecoder().decode(secOCISCert.getCertificateData()),
          Base64.getDecoder().decode(secOCISCert.getSerialNumber()));
    } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
      // The CEBID exception type has its own overloads of the message parser and the wrapper,
      // which follow the same rules as the CEBAS ones.
      String errorMessage = getErrorMessageFromException(e);
      // Same CSR rule as for time certificates: only a 404 with this exact quoted text becomes
      // CSR_CREATED.
      if (404 == e.getCode() && "\"No Sec OCIS was found matching the filter criteria. A CSR is available instead.\"".equals(errorMessage)) {
        // A missing SecOCIS certificate with an available CSR is reported as a result, not an error
        LOGGER.info(
            "ZENZEFIGLOBALSCLIENt000007X - Request to getSecOCISCert failed. Reason: " + errorMessage);
        secOCISCertResult = new SecOCISCertResult(Status.CSR_CREATED);
      } else {
        throw handleAPIException(e);
      }
    }

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return secOCISCertResult;
  }

  @Override
  public SecOCISCertResult secOCISV2(byte[] certificate, byte[] backendCertSkid,
      byte[] diagCertSerialNo, String ecu, String vin) {

    final String METHOD_NAME = "secOCISV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecOCISCertResult secOCISCertResult = handleCommonPartForSecOCISCert(certificate,
        backendCertSkid, diagCertSerialNo, ecu, vin);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secOCISCertResult;
  }



    /**
     * V3 SecOCIS goes through the shared helper on the configured stack.
     */
    @Override
    public SecOCISCertResult secOCISV3(byte[] certificate, byte[] backendCertSkid, byte[] diagCertSerialNo, String ecu, String vin) {
        String METHOD_NAME = "secOCISV3";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        SecOCISCertResult secOCISCertResult = handleCommonPartForSecOCISCert(certificate, backendCertSkid, diagCertSerialNo, ecu, vin);

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return secOCISCertResult;
    }

    /**
     * Posts to the operation handler, then reports which port preferences were unpublished.
     */
    @Override
    public void shutdown() {
        String METHOD_NAME = "shutdown";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        try {
            // The POST is sent with a null body. If it throws, the preference messages are not
            // logged and the converted exception propagates.
            operationHandlerApi.handleUsingPOST(null);

            // Both flags set gives the two-line message, and the user flag alone gives one line.
            // The system flag alone logs nothing.
            if (readPortPreference.isPortWrittenInUserPreferences() && readPortPreference.isPortWrittenInSystemPreferences()){
                LOGGER.info("The port was unpublished from user preferences. \n" +
                        " The port was unpublished from system preferences.");
            }
            else if (readPortPreference.isPortWrittenInUserPreferences()){
                LOGGER.info("The port was unpublished from user preferences.");
            }

        } catch (ApiException exc) {
            throw handleAPIException(exc);
        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

    /*
        Valid values for logLevel are: "INFO", "FINE", "FINER", "FINEST"
         */
    @Override
    public void setLogLevel (String logLevel) {
        // Sends the requested level to the logging management API. The local LOGGER level is not
        // changed by this method.
        String METHOD_NAME = "setLogLevel";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);

        // A null or empty level is rejected locally before any request.
        if (logLevel != null && !logLevel.isEmpty()) {
            try {
                loggingApi.setConfiguredLogLevelToLogging(logLevel, "en", UUID.randomUUID().toString());
                LOGGER.info("The logging level was set to: " + logLevel + ".");
            } catch (ApiException exc) {
                // On 406 the raw response body becomes the message, without the JSON parsing
                // handleAPIException applies. Other codes go through the usual parser.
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
        // Overloads fill a missing target SKID, unique ECU id and VIN with null.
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
        // The unversioned method shares the V3 helper with getCertificateReplacementPackageV3.
        GetCertificateReplacementPackageExtendedResult extendedResult = handleCommonForCertificateReplacementPackage(ecuCert,
                targetBackendCertSkid, uniqueEcuId, targetVIN);
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return extendedResult;
    }

    @Override
    public GetCertificateReplacementPackageResult getCertificateReplacementPackageV1(
            byte[] ecuCert, ReplacementTarget target) {
        // V1 and V2 overloads without a SKID or ECU id pass null for both.
        return getCertificateReplacementPackageV1(ecuCert, target, null, null);
    }

    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV2(
            byte[] ecuCert, ReplacementTarget target) {
        return getCertificateReplacementPackageV2(ecuCert, target, null, null);
    }

    /**
     * V1 result in which each of the four certificates may be absent and stays null.
     */
    @Override
    public GetCertificateReplacementPackageResult getCertificateReplacementPackageV1(
            byte[] ecuCert, ReplacementTarget target,
            byte[] targetBackendCertSkid, String uniqueEcuId) {
        String METHOD_NAME = "getCertificateReplacementPackageV1";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);

        GetCertificateReplacementPackageResult getCertificateReplacementPackageResult;

        try {
            CertificateReplacementPackageV1Result replacementPackage = getReplacementPackageResponseV1(ecuCert, target, targetBackendCertSkid, uniqueEcuId);
            // One decoder is reused for the four optional Base64 fields.
            Base64.Decoder decoder = Base64.getDecoder();
            String ecuCertificate = replacementPackage.getEcuCertificate();
            String backendCertificate = replacementPackage.getBackendCertificate();
            String rootCertificate = replacementPackage.getRootCertificate();
            String linkCertificate = replacementPackage.getLinkCertificate();
            // A null field stays null instead of being decoded. A package holding only an ECU
            // certificate therefore yields null for backend, root and link.
            byte [] decodedEcuCertificate = ecuCertificate!=null? decoder.decode(ecuCertificate):null;
            byte [] decodedBackendCertificate = backendCertificate!=null?decoder.decode(backendCertificate):null;
            byte [] decodedRootCertificate = rootCertificate!=null?decoder.decode(rootCertificate):null;
            byte [] decodedLinkCertificate = linkCertificate!=null?decoder.decode(linkCertificate):null;

            // The response target is mapped by enum constant name, so both enums must share the
            // names used. A missing target stays null.
            getCertificateReplacementPackageResult = new GetCertificateReplacementPackageResult(replacementPackage.getTarget() == null? null : ReplacementTarget.valueOf(replacementPackage.getTarget().name()),
                    decodedEcuCertificate, decodedBackendCertificate, decodedRootCertificate, decodedLinkCertificate);

        } catch (ApiException exc) {
            throw handleAPIException(exc);
        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return getCertificateReplacementPackageResult;
    }

    /**
     * Builds and sends the V1 request. target must not be null because its name is read, while the
     * target SKID is optional.
     */
    private CertificateReplacementPackageV1Result getReplacementPackageResponseV1(
            byte[] ecuCert, ReplacementTarget target, byte[] targetBackendCertSkid,
            String uniqueEcuId) throws ApiException {

        CertificateReplacementPackageV1Input input = new CertificateReplacementPackageV1Input();
        input.setCertificate(Base64.getEncoder().encodeToString(ecuCert));
        // Maps the caller's target onto the request enum by constant name. valueOf throws
        // IllegalArgumentException for a name the request enum lacks.
        input.setTarget(CertificateReplacementPackageV1Input.TargetEnum.valueOf(target.name()));
        // An absent target SKID is sent as null rather than encoded. A present one is plain Base64
        // regardless of length.
        input.setTargetBackendCertSubjKeyId(targetBackendCertSkid!=null?Base64.getEncoder().encodeToString(targetBackendCertSkid):null);
        return zenzefiPublicAPIV1.certificateReplacementPackageV1(input, "en", UUID.randomUUID().toString());
    }

    /**
     * V2 result built from the stack chosen by appType. Any other appType returns null.
     */
    @Override
    public GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV2(
            byte[] ecuCert, ReplacementTarget target,
            byte[] targetBackendCertSkid, String uniqueEcuId) {
        String METHOD_NAME = "getCertificateReplacementPackageV2";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        GetCertificateReplacementPackageExtendedResult extendedResult = null;
        if(appType.equals(AppType.CEBAS)){
            CertificateReplacementPackageExtendedResult result = null;

            try {
                CertificateReplacementPackageV2Input input = new CertificateReplacementPackageV2Input();
                // As in the CEBID branch and V1, the ECU certificate bytes are Base64-encoded
                // here. The target SKID below is handled the same way.
                input.setCertificate(Base64.getEncoder().encodeToString(ecuCert));
                // Enum mapping by name, as in V1.
                input.setTarget(CertificateReplacementPackageV2Input.TargetEnum.valueOf(target.name()));
                input.setTargetBackendCertSubjKeyId(targetBackendCertSkid!=null?Base64.getEncoder().encodeToString(targetBackendCertSkid):null);
                input.setUniqueEcuId(uniqueEcuId);
                result = zenzefiPublicAPIV2.certificateReplacementPackageV2(input, "en", UUID.randomUUID().toString());

                // Each certificate part is a nested object whose certificate data is Base64.
                // Absent parts give null bytes.
                CertificateWithSnSkiResult ecuCertificate = result.getEcuCertificate();
                CertificateWithSnSkiResult backendCertificate = result.getBackendCertificate();
                CertificateWithSnSkiResult rootCertificate = result.getRootCertificate();
                CertificateWithSnSkiResult linkCertificate = result.getLinkCertificate();
                byte [] decodeEcuCertificate = ecuCertificate!= null?Base64.getDecoder().decode(ecuCertificate.getCertificateData()):null;
                byte [] decodeBackendCertificate = backendCertificate!=null?Base64.getDecoder().decode(backendCertificate.getCertificateData()):null;
                byte [] decodeRootCertificate = rootCertificate!= null?Base64.getDecoder().decode(rootCertificate.getCertificateData()):null;
                byte [] decodeLinkCertificate = linkCertificate!= null?Base64.getDecoder().decode(linkCertificate.getCertificateData()):null;
                // The result's target is the caller's target, not one read from the response. The
                // raw response is attached alongside the decoded bytes and the server's error
                // message.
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
                // The CEBID response object is attached as the raw response, since no copy into
                // CEBAS types is made here.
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
        // V3 overloads default the missing fields to null.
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
        // Shares the V3 helper with the unversioned replacement-package method.
        String METHOD_NAME = "getCertificateReplacementPackageV3";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);

        GetCertificateReplacementPackageExtendedResult extendedResult = handleCommonForCertificateReplacementPackage(ecuCert,
                targetBackendCertSkid, uniqueEcuId, targetVIN);

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);

        return extendedResult;
    }

    @Override
    public File getLogFile() {
        // Unversioned, V2 and V3 log files all come from the CEBAS V2 endpoint.
        String METHOD_NAME = "getLogFile";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;
        file = handleCommonForGetLogFile();
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return file;
    }

    @Override
    public File getLogFileV1() {

        // V1 endpoint on the CEBAS V1 client.
        String METHOD_NAME = "getLogFileV1";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        File file;

        try {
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
        // The unversioned archive and all versioned archives, including V1, come from the CEBAS V2
        // endpoint.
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
        // Unversioned, V2 and V3 logout use the CEBAS V3 endpoint.
        String METHOD_NAME = "logout";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        handleCommonForLogout();
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

    @Override
    public void logoutV1() {
        // V1 logout on the CEBAS V1 client.
        String METHOD_NAME = "logoutV1";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        try {
            Map<String, String> logoutResponse = zenzefiPublicAPIV1.logoutV1("en", UUID.randomUUID().toString());
            // Logs the value under "message" in the response map. Map.get gives null when that key
            // is absent.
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
        // The unversioned list returns CEBAS V3 summaries for both stacks.
        String METHOD_NAME = "listCertificates";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        // This empty list is returned unchanged when appType matches neither stack.
        List<ZenZefiCertificateSummary> certificatesResponse = new ArrayList<>();

        if(appType.equals(AppType.CEBAS)){

            certificatesResponse = handleCommonForListCertificates();

        } else if (appType.equals(AppType.CEBID)) {
            // CEBID summaries are copied field by field into the CEBAS summary type rather than
            // with BeanUtils.
            List<com.ixtatia.cebid.zenzefi.client.modelV3.ZenZefiCertificateSummary> certificatesResponseCebid = handleCommonForListCertificatesCebid();
            for (com.ixtatia.cebid.zenzefi.client.modelV3.ZenZefiCertificateSummary zenzefiCert:certificatesResponseCebid
            ) {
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

        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return certificatesResponse;
    }

    @Override
    public List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCertificateSummary> listCertificatesV1() {
        // V1 list from the CEBAS V1 client, returned in the V1 model.
        String METHOD_NAME = "listCertificatesV1";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCertificateSummary> certificatesResponse = null;
        try {
            certificatesResponse = zenzefiPublicAPIV1.listCertificatesV1("en", UUID.randomUUID().toString());
        } catch (ApiException exc) {
            throw handleAPIException(exc);
        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return certificatesResponse;
    }


	/*
	 * Provides access to the ZenZefi API, calling the CEBAS or the CEBID
	 * client depending on the appType of the calling application.
	 */
	

	/**
	 * This method collects the information on the certificates in the ZenZefi HSM
	 * 
	 * @return list of certificate infos on the certificates in the ZenZefi HSM
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCertificateSummary> listCertificatesV2() {
		// V2 list from the CEBAS V2 client, without an appType branch.
		final String METHOD_NAME = "listCertificatesV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCertificateSummary> certificatesResponse = null;
		try {
			certificatesResponse = zenzefiPublicAPIV2.listCertificatesV2("en", UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return certificatesResponse;
	}

	/**
	 * This method collects the information on the certificates in the ZenZefi HSM
	 * 
	 * @return list of certificate infos on the certificates in the ZenZefi HSM
	 */
	@Override
	public List<ZenZefiCertificateSummary> listCertificatesV3() {
		// V3 list through the CEBAS helper, without the CEBID branch the unversioned method has.
		final String METHOD_NAME = "listCertificatesV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<ZenZefiCertificateSummary> certificatesResponse = handleCommonForListCertificates();
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return certificatesResponse;
	}

	public List<ZenZefiCertificateSummary> listCerlistCertificatesV3tificatesV3() {
		final String METHOD_NAME = "";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<ZenZefiCertificateSummary> certificatesResponse = handleCommonForListCertificates();
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return certificatesResponse;
	}

	/**
	 * Retrieves the version of the ZenZefi backend API service
	 * 
	 * @return Version descriptor for the ZenZefi backend API 
	 */
	@Override
	public Version checkVersion() {
		// The unversioned check uses the CEBAS V3 endpoint, as checkVersionV3 does.
		final String METHOD_NAME = "checkVersion";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		Version version  = handleCommonForGetVersion();
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return version;
	}

	/**
	 * Retrieves the version of the ZenZefi backend V1 API service
	 * 
	 * @return Version descriptor for the ZenZefi backend V1 API 
	 */
	@Override
	public com.ixtatia.cebas.zenzefi.client.modelV1.Version checkVersionV1() {
		// The V1 version endpoint takes no language or request id.
		final String METHOD_NAME = "checkVersionV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		com.ixtatia.cebas.zenzefi.client.modelV1.Version version;

		try {
			version = zenzefiPublicAPIV1.getVersionV1UsingGET();
		}
		catch(ApiException e) {
			throw handleAPIException(e);
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return version;
	}

	/**
	 * Retrieves the version of the ZenZefi backend V2 API service
	 * 
	 * @return Version descriptor for the ZenZefi backend V2 API 
	 */
	@Override
	public com.ixtatia.cebas.zenzefi.client.modelV2.Version checkVersionV2() {

		// V2 check for the configured stack. An unmatched appType returns the freshly created
		// Version.
		final String METHOD_NAME = "checkVersionV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		com.ixtatia.cebas.zenzefi.client.modelV2.Version version = new com.ixtatia.cebas.zenzefi.client.modelV2.Version();
		com.ixtatia.cebid.zenzefi.client.modelV2.Version versionCebid = new com.ixtatia.cebid.zenzefi.client.modelV2.Version();

				/////////////////////////////////  Get Version API for CEBAS ///////////////////////////////		
			if(this.appType.equals(AppType.CEBAS)) {
				try {
					version = this.zenzefiPublicAPIV2.getVersionV2UsingGET();
				}
				catch(ApiException e) {
					throw handleAPIException(e);
				}
			}

			/////////////////////////////////  Get Version API for CEBID ///////////////////////////////
			else if(this.appType.equals(AppType.CEBID)) {
				try {
					versionCebid = this.cebidZenzefiPublicAPIV2.getVersionV2UsingGET();
					// BeanUtils.copyProperties takes the destination first. It copies the readable
					// properties of the CEBID version onto same-named writable properties of the
					// CEBAS version.
					BeanUtils.copyProperties(version, versionCebid);
					// Also writes the copied version to standard output, in addition to returning
					// it.
					System.out.println("Version"+version);
				}
				catch(com.ixtatia.cebid.zenzefi.client.ApiException e) {
					throw handleAPIException(e);
				} catch (IllegalAccessException | InvocationTargetException e) {
					throw new ZenzefiClientException(e.getMessage());
				}
			}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return version;
	}

	/**
	 * Retrieves the version of the ZenZefi backend V3 API service
	 * 
	 * @return Version descriptor for the ZenZefi backend V3 API 
	 */
	@Override
	public Version checkVersionV3() {
		final String METHOD_NAME = "checkVersionV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		Version version  = handleCommonForGetVersion();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return version;		
	}

	/**
	 * Imports the certificates from the given paths. The password is used only if given.
	 * 
	 * @param inputs - a list of input records from the certificates and possibly the passwords to be imported
	 * @return the import results
	 */
	@Override
	public List<ImportResult> importCertificates(List<ImportCertificateInput> inputs) {
		// Unversioned and V3 imports share the helper that branches on appType.
		final String METHOD_NAME = "importCertificates";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<ImportResult> certificatesList = handleCommonForImportCertificates(inputs);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return certificatesList;
	}

	/**
	 * Imports the certificates from the given paths. The password is used only if given.
	 * 
	 * @param inputs - a list of input records from the certificates and possibly the passwords to be imported
	 * @return the import results
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV1.ImportResult> importCertificatesV1(List<ImportCertificateInput> inputs) {
		// V1 import from file paths via the CEBAS V1 client.
		final String METHOD_NAME = "importCertificatesV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// convert the list of ImportCertificateInput to LocalImportInput

		List<LocalImportInput> request = inputs.stream().map(
				entry -> {
					LocalImportInput localImportInput = new LocalImportInput()
							.filePath(entry.getFilePath());
					// get() on the password is reached only after hasPassword() returns true.
					// Entries without a password are sent with the file path alone.
					if (entry.hasPassword()) {
						localImportInput = localImportInput.password(entry.getPassword().get());
					}
					return localImportInput;
				}
				).collect(Collectors.toList());

		List<com.ixtatia.cebas.zenzefi.client.modelV1.ImportResult> certificatesList;
		try {
			certificatesList = zenzefiPublicAPIV1.importCertificatesFromPathsV1UsingPOST(request, "en", UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return certificatesList;
	}

	/**
	 * Imports the certificates from the given paths. The password is used only if given.
	 * 
	 * @param inputs - a list of input records from the certificates and possibly the passwords to be imported
	 * @return the import results
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV2.ImportResult> importCertificatesV2(List<ImportCertificateInput> inputs) {
		// V2 import with the same mapping into the V2 request type.
		final String METHOD_NAME = "importCertificatesV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// convert the list of ImportCertificateInput to LocalImportInput

		List<com.ixtatia.cebas.zenzefi.client.modelV2.LocalImportInput> request = inputs.stream().map(
				entry -> {
					com.ixtatia.cebas.zenzefi.client.modelV2.LocalImportInput localImportInput = 
							new com.ixtatia.cebas.zenzefi.client.modelV2.LocalImportInput()
							.filePath(entry.getFilePath());
					if (entry.hasPassword()) {
						localImportInput = localImportInput.password(entry.getPassword().get());
					}
					return localImportInput;
				}
				).collect(Collectors.toList());

		List<com.ixtatia.cebas.zenzefi.client.modelV2.ImportResult> certificatesList;
		try {
			certificatesList = zenzefiPublicAPIV2.importCertificatesFromPathsV2UsingPOST(request, "en", UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return certificatesList;
	}

	/**
	 * Imports the certificates from the given paths. The password is used only if given.
	 * 
	 * @param inputs - a list of input records from the certificates and possibly the passwords to be imported
	 * @return the import results
	 */
	@Override
	public List<ImportResult> importCertificatesV3(List<ImportCertificateInput> inputs) {
		final String METHOD_NAME = "importCertificatesV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<ImportResult> certificatesList = handleCommonForImportCertificates(inputs);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return certificatesList;
	}

	/**
	 * Imports encrypted PKCS packages into the ZenZefi backend
	 * 
	 * @param inputs - a list of encrypted certificate inputs to be imported
	 * @return the import results
	 */
	@Override
	public List<ImportResult> importEncryptedPKCSPackage(List<EncryptedPKCSPackageLocalInput> inputs) {
		// Unversioned and V3 imports share the helper, which also writes the exit trace under the
		// method name passed in.
		final String METHOD_NAME = "importEncryptedPKCSPackage";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		return handleCommonForImportEncryptedPKCSPackage(inputs, METHOD_NAME);
	}

	/**
	 * Imports encrypted PKCS packages into the ZenZefi backend
	 * 
	 * @param inputs - a list of encrypted certificate inputs to be imported
	 * @return the import results
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV1.ImportResult> importEncryptedPKCSPackageV1(List<EncryptedPKCSPackageLocalInput> inputs) {
		// V1 import. Each entry's SKID and package are copied as given, with no encoding step.
		final String METHOD_NAME = "importEncryptedPKCSPackageV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// convert the local inputs to request entries for encrypted packages
		List<EncryptedPKCSPackageInput> inputsRequest = new ArrayList<EncryptedPKCSPackageInput>();

		inputs.forEach(input -> {
			EncryptedPKCSPackageInput request = new EncryptedPKCSPackageInput();
			request.setBackendSubjectKeyIdentifier(input.getBackendSubjectKeyIdentifier());
			request.setEncryptedPKCSPackage(input.getEncryptedPKCSPackage());
			inputsRequest.add(request);
		});

		try {
			// The exit is traced before the request, so it is recorded even if the request throws.
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
			// The response wraps the list, and getImportResult unwraps it for the caller.
			return zenzefiPublicAPIV1.importEncryptedPKCSPackageV1(inputsRequest, "en", UUID.randomUUID().toString()).getImportResult();
		}
		catch(ApiException e) {
			throw handleAPIException(e);
		}
	}

	/**
	 * Imports encrypted PKCS packages into the ZenZefi backend
	 * 
	 * @param inputs - a list of encrypted certificate inputs to be imported
	 * @return the import results
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV2.ImportResult> importEncryptedPKCSPackageV2(List<EncryptedPKCSPackageLocalInput> inputs) {
		// V2 variant of the same conversion into V2 request objects.
		final String METHOD_NAME = "importEncryptedPKCSPackageV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// convert the local inputs to request entries for encrypted packages
		List<com.ixtatia.cebas.zenzefi.client.modelV2.EncryptedPKCSPackageInput> inputsRequest = new ArrayList<com.ixtatia.cebas.zenzefi.client.modelV2.EncryptedPKCSPackageInput>();

		inputs.forEach(input -> {
			com.ixtatia.cebas.zenzefi.client.modelV2.EncryptedPKCSPackageInput request = new com.ixtatia.cebas.zenzefi.client.modelV2.EncryptedPKCSPackageInput();
			request.setBackendSubjectKeyIdentifier(input.getBackendSubjectKeyIdentifier());
			request.setEncryptedPKCSPackage(input.getEncryptedPKCSPackage());
			inputsRequest.add(request);
		});

		try {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
			return zenzefiPublicAPIV2.importEncryptedPKCSPackageV2(inputsRequest, "en", UUID.randomUUID().toString()).getImportResult();
		}
		catch(ApiException e) {
			throw handleAPIException(e);
		}
	}

	/**
	 * Imports encrypted PKCS packages into the ZenZefi backend
	 * 
	 * @param inputs - a list of encrypted certificate inputs to be imported
	 * @return the import results
	 */
	@Override
	public List<ImportResult> importEncryptedPKCSPackageV3(List<EncryptedPKCSPackageLocalInput> inputs) {
		// Same helper and tracing as the unversioned method.
		final String METHOD_NAME = "importEncryptedPKCSPackageV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		return handleCommonForImportEncryptedPKCSPackage(inputs, METHOD_NAME);
	}

	/**
	 * Deletes the certificates from the ZenZefi backend 
	 * 
	 * @param ids - the ids of the certificates in the ZenZefi backend
	 * @return the result of the deleted certificates info
	 */
	@Override
	public List<ExtendedDeleteCertificatesResult> deleteCertificates(String ids) {

		// Unversioned and V3 deletion by ids share the CEBAS V3 helper, which rejects null or
		// empty ids.
		final String METHOD_NAME = "deleteCertificates";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		List<ExtendedDeleteCertificatesResult> deleteCertificatesResults = handleCommonForDeleteCertificates(ids);

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return deleteCertificatesResults;
	}

	/**
	 * Deletes the certificates from the ZenZefi backend 
	 * 
	 * @param ids - the ids of the certificates in the ZenZefi backend
	 * @return the result of the deleted certificates info
	 */
	@Override
	public List<DeleteCertificatesResult> deleteCertificatesV1(String ids) {

		// V1 deletion by ids on the stack chosen by appType.
		final String METHOD_NAME = "deleteCertificatesV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// This empty list is returned when appType matches neither stack. In that case the ids are
		// never checked.
		List<DeleteCertificatesResult> deleteCertificatesResults = new ArrayList<DeleteCertificatesResult>();

		//////////////////////// Delete Cert API for CEBAS /////////////////////////////
		if(this.appType.equals(AppType.CEBAS)) {
			if (ids == null || ids.isEmpty()) {
				throw new ZenzefiClientException("Empty ids. Please provide values");
			}
			try {
				deleteCertificatesResults = zenzefiPublicAPIV1.deleteCertificatesUsingIdsV1(ids, "en", UUID.randomUUID().toString());
			} catch (ApiException e) {
				throw handleAPIException(e);
			}

		}

		//////////////////////// Delete Cert API for CEBID /////////////////////////////
		else if(this.appType.equals(AppType.CEBID)) {

			if (ids == null || ids.isEmpty()) {
				throw new ZenzefiClientException("Empty ids. Please provide values");
			}
			try {
				// Entries are copied only when the list is non-null, so a null list from the
				// server yields an empty result instead of an error.
				List<com.ixtatia.cebid.zenzefi.client.modelV1.DeleteCertificatesResult> deleteCertificatesResultsCebid = cebidZenzefiPublicAPIV1.deleteCertificatesUsingIdsV1(ids, "en", UUID.randomUUID().toString());
				// copy each CEBID result into a CEBAS result
				if (deleteCertificatesResultsCebid != null) {
					for (com.ixtatia.cebid.zenzefi.client.modelV1.DeleteCertificatesResult resultCebid : deleteCertificatesResultsCebid) {
						DeleteCertificatesResult result = new DeleteCertificatesResult();
						BeanUtils.copyProperties(result, resultCebid);
						deleteCertificatesResults.add(result);
					}
				}
			} catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			} catch (IllegalAccessException | InvocationTargetException e) {
				// Reflection failures during the copy become ZenzefiClientException without a
				// code.
				throw new ZenzefiClientException(e.getMessage());
			}
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return deleteCertificatesResults;
	}

	/**
	 * Deletes the certificates from the ZenZefi backend 
	 * 
	 * @param ids - the ids of the certificates in the ZenZefi backend
	 * @return the result of the deleted certificates info
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificatesResult> deleteCertificatesV2(String ids) {
		// V2 deletion by ids, on the CEBAS V2 client only.
		final String METHOD_NAME = "deleteCertificatesV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		if (ids == null || ids.isEmpty()) {
			throw new ZenzefiClientException("Empty ids. Please provide values");
		}

		List<com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificatesResult> deleteCertificatesResults;

		try {
			deleteCertificatesResults = zenzefiPublicAPIV2.deleteCertificatesUsingIdsV2(ids, "en", UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return deleteCertificatesResults;
	}

	/**
	 * Deletes the certificates from the ZenZefi backend 
	 * 
	 * @param ids - the ids of the certificates in the ZenZefi backend
	 * @return the result of the deleted certificates info
	 */
	@Override
	public List<ExtendedDeleteCertificatesResult> deleteCertificatesV3(String ids) {

		final String METHOD_NAME = "deleteCertificatesV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		List<ExtendedDeleteCertificatesResult> deleteCertificatesResults = handleCommonForDeleteCertificates(ids);

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return deleteCertificatesResults;
	}

	/**
	 * Unversioned, V2 and V3 integrity checks use the CEBAS V2 endpoint and return its string as
	 * received.
	 */
	@Override
	public String checkSystemIntegrity() {
		final String METHOD_NAME = "checkSystemIntegrity";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		String checkSystemIntegrity = handleCommonForCheckSystemIntegrity();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return checkSystemIntegrity;
	}
	
	/**
	 * Check the integrity of the system
	 * 
	 * @return the response of the system integrity check
	 */
	@Override
	public String checkSystemIntegrityV1() {
		// V1 integrity check on the CEBAS V1 client.
		final String METHOD_NAME = "checkSystemIntegrityV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		String checkSystemIntegrity;
		try {
			checkSystemIntegrity = zenzefiPublicAPIV1.checkSystemIntegrityV1("en", UUID.randomUUID().toString());
		} catch(ApiException e) {
			throw handleAPIException(e);
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return checkSystemIntegrity;
	}

	/**
	 * Check the integrity of the system
	 * 
	 * @return the response of the system integrity check
	 */
	@Override
	public String checkSystemIntegrityV2() {
		final String METHOD_NAME = "checkSystemIntegrityV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		String checkSystemIntegrity = handleCommonForCheckSystemIntegrity();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return checkSystemIntegrity;
	}

	/**
	 * Check the integrity of the system
	 * 
	 * @return the response of the system integrity check
	 */
	@Override
	public String checkSystemIntegrityV3() {
		final String METHOD_NAME = "checkSystemIntegrityV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		String checkSystemIntegrity = handleCommonForCheckSystemIntegrity();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return checkSystemIntegrity;
	}

	/**
	 * Deletes certificates by the authority key identifier - serial number pair, or all of them, from the ZenZefi backend 
	 * 
	 * @param akiSnPairs - a list of AKI-SN pairs for the certificates in the ZenZefi backend
	 * @param all - whether all the certificates are to be deleted from the backend
	 * @return the result of the deleted certificates info
	 */
	@Override
	public List<ExtendedDeleteCertificatesResult> deleteCertificatesAllOrByAKIAndSN(String[] akiSnPairs, Boolean all) {

		// Unversioned and V3 pair deletion share the V3 helper.
		final String METHOD_NAME = "deleteCertificatesAllOrByAKIAndSN";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		List<ExtendedDeleteCertificatesResult> deleteCertificatesResults = handleCommonForDeleteCertificates(akiSnPairs, all);

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return deleteCertificatesResults;
	}

	/**
	 * Deletes certificates by the authority key identifier - serial number pair, or all of them, from the ZenZefi backend 
	 * 
	 * @param akiSnPairs - a list of AKI-SN pairs for the certificates in the ZenZefi backend
	 * @param all - whether all the certificates are to be deleted from the backend
	 * @return the result of the deleted certificates info
	 */
	public List<DeleteCertificatesResult> deleteCertificatesAllOrByAKIAndSNV1(String[] akiSnPairs, Boolean all) {

		// V1 pair deletion. Each pair is "authKey,serial" in hex with optional dashes, and both
		// halves are sent as Base64.
		final String METHOD_NAME = "deleteCertificatesAllOrByAKIAndSNV1";
		final String SEPARATOR = ",";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<DeleteCertificatesResult> deleteCertificatesResults;

		// A null array is treated as having no pairs, so the length check and the loop need no
		// further null guard.
		if (akiSnPairs == null) {
			akiSnPairs = new String[0];
		}

		// all is unboxed here, so it must not be null. all false with no pairs is rejected before
		// any request.
		if (!all && akiSnPairs.length == 0) {
			throw new ZenzefiClientException("No pair provided. Please provide pairs or set param all");
		}
		try {
			List<DeleteCertificateModel> pairs = new ArrayList<DeleteCertificateModel>();
			for (String pair : akiSnPairs) {
				if (!pair.contains(SEPARATOR)) {
					throw new ZenzefiClientException("The authority key identifier - serial number pairs must contain the comma separator.");
				}
				// split keeps a leading empty part and drops trailing ones. "0A1B,2C3D" gives two
				// parts, ",2C3D" gives "" and "2C3D", and "0A1B," gives a single part.
				String[] pairValues = pair.split(SEPARATOR);
				if ((pairValues.length != 2) || (pairValues[1].isEmpty())) {
					throw new ZenzefiClientException("Invalid parameters. The request must contain pairs of type: authKey,serialNo or ,serialNo .");
				}
				DeleteCertificateModel model = new DeleteCertificateModel();

				// Trimmed, dash-free hex becomes bytes and then Base64. For example "0A-1B" gives
				// bytes 0x0A 0x1B, encoded as "Chs=".
				model.setAuthorityKeyIdentifier(Base64.getEncoder().encodeToString(
						CertificateParser.hexStringToByteArray(pairValues[0].trim().replaceAll("-", ""))));

				model.setSerialNo(Base64.getEncoder().encodeToString(
						CertificateParser.hexStringToByteArray(pairValues[1].trim().replaceAll("-", ""))));

				pairs.add(model);
			}
			// all and the parsed pairs are sent together. With all true the pair list may be
			// empty.
			deleteCertificatesResults = zenzefiPublicAPIV1.deleteCertificatesV1("en", UUID.randomUUID().toString(), all, pairs);
		} catch (ApiException e) {
			throw handleAPIException(e);
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return deleteCertificatesResults;
	}

	/**
	 * Deletes certificates by the authority key identifier - serial number pair, or all of them, from the ZenZefi backend 
	 * 
	 * @param akiSnPairs - a list of AKI-SN pairs for the certificates in the ZenZefi backend
	 * @param all - whether all the certificates are to be deleted from the backend
	 * @return the result of the deleted certificates info
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificatesResult> deleteCertificatesAllOrByAKIAndSNV2(String[] akiSnPairs, Boolean all) {

		// V2 variant. A null array simply skips parsing, and the no-pair check runs after parsing
		// on the list that was built.
		final String METHOD_NAME = "deleteCertificatesAllOrByAKIAndSNV2";
		final String SEPARATOR = ",";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificatesResult> deleteCertificatesResults;

		try {
			List<com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificateModel> pairs = new ArrayList<com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificateModel>();
			if (akiSnPairs != null) {
				for (String pair : akiSnPairs) {
					if (!pair.contains(SEPARATOR)) {
						throw new ZenzefiClientException("The authority key identifier - serial number pairs must contain the comma separator.");
					}
					String[] pairValues = pair.split(SEPARATOR);
					if ((pairValues.length != 2) || (pairValues[1].isEmpty())) {
						throw new ZenzefiClientException("Invalid parameters. The request must contain pairs of type: authKey,serialNo or ,serialNo .");
					}
					com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificateModel model = new com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificateModel();

					model.setAuthorityKeyIdentifier(Base64.getEncoder().encodeToString(
							CertificateParser.hexStringToByteArray(pairValues[0].trim().replaceAll("-", ""))));

					model.setSerialNo(Base64.getEncoder().encodeToString(
							CertificateParser.hexStringToByteArray(pairValues[1].trim().replaceAll("-", ""))));

					pairs.add(model);
				}
			}
			// pairs is empty only when no entry was given, since every entry either adds a model
			// or throws.
			if (!all && pairs.isEmpty()) {
				throw new ZenzefiClientException("No pair provided. Please provide pairs or set param all");
			}
			deleteCertificatesResults = zenzefiPublicAPIV2.deleteCertificatesV2("en", UUID.randomUUID().toString(), all, pairs);
		} catch (ApiException e) {
			throw handleAPIException(e);
		}

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return deleteCertificatesResults;
	}


	/**
	 * Shares the V3 pair helper with the unversioned method.
	 */
	@Override
	public List<ExtendedDeleteCertificatesResult> deleteCertificatesAllOrByAKIAndSNV3(String[] akiSnPairs, Boolean all) {
		final String METHOD_NAME = "deleteCertificatesAllOrByAKIAndSNV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<ExtendedDeleteCertificatesResult> deleteCertificatesResults = null;

		deleteCertificatesResults = handleCommonForDeleteCertificates(akiSnPairs, all);

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return deleteCertificatesResults;
	}

	/**
	 * Unversioned, V2 and V3 restore use the CEBAS V2 endpoint and return its list of strings
	 * unchanged.
	 */
	@Override
	public List<String> restoreCertificates() {
		final String METHOD_NAME = "restoreCertificates";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<String> restoredCertificatesSignatures = null;
			restoredCertificatesSignatures = handleCommonForRestoreCertificates();
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return restoredCertificatesSignatures;
	}

	/**
	 * V1 restore on the CEBAS V1 client.
	 */
	@Override
	public List<String> restoreCertificatesV1() {
		final String METHOD_NAME = "restoreCertificatesV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<String> restoredCertificatesSignatures = null;
		try {
			restoredCertificatesSignatures = zenzefiPublicAPIV1.restoreCertificatesV1("en",
					UUID.randomUUID().toString());
		} catch (ApiException e) {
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

	/**
	 * Unversioned, V2 and V3 key-pair generation use the CEBAS V3 endpoint and return the server's
	 * string as received.
	 */
	@Override
	public String generateKeyPair() {
		final String METHOD_NAME = "generateKeyPair";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		String publicKey = null;

		publicKey = handleCommonForGenerateKeyPair();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return publicKey;
	}

	/**
	 * V1 key-pair generation on the CEBAS V1 client.
	 */
	@Override
	public String generateKeyPairV1() {
		final String METHOD_NAME = "generateKeyPairV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		String publicKey = null;

		try {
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

	/**
	 * Reads audit entries from the system management API. No version or appType choice applies.
	 */
	@Override
	public List<PerformanceAuditSummary> listPerformanceAuditEntries() {
		final String METHOD_NAME = "listPerformanceAuditEntries";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<PerformanceAuditSummary> performanceAuditSummaryResponse = null;
		try {
			performanceAuditSummaryResponse = systemResourceApi.listPerformanceAuditEntries("en",
					UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return performanceAuditSummaryResponse;
	}

	/**
	 * Sends host, port and proxy type to the configuration API in one nested object. All three
	 * strings are passed without local checks.
	 */
	@Override
	public void setProxy(String hostName, String port, String type) {
		final String METHOD_NAME = "setProxy";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
			// Host and port form the ProxyInput, and the type goes into its own ProxyTypeInput.
			// Both are then wrapped in ProxyWithType.
			ProxyInput proxyInput = new ProxyInput();
			proxyInput.setHostname(hostName);
			proxyInput.setPort(port);
			ProxyTypeInput proxyType = new ProxyTypeInput();
			proxyType.setProxyType(type);
			ProxyWithType proxyWithType = new ProxyWithType();
			proxyWithType.setProxyInput(proxyInput);
			proxyWithType.setProxyType(proxyType);
			configurationApi.setProxyWithTypeUsingPOST(proxyWithType, "en", UUID.randomUUID().toString());
		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * Unversioned, V2 and V3 share a helper over the V3 client of the configured stack.
	 */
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

	/**
	 * V1 path on the CEBAS V1 client with a plain Base64 SKID.
	 */
	@Override
	public GetDiagCertForCentralAuthenticationResult getDiagCertForCentralAuthenticationV1(byte[] backendCertSkid,
			String vin) {
		final String METHOD_NAME = "getDiagCertForCentralAuthenticationV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);
		GetDiagCertForCentralAuthenticationResult result = null;
		try {
			CertificateWithSNAndUserRoleResult diagCertV1 = zenzefiPublicAPIV1.diagCertForCentralAuthenticationV1(
					backSubjKeyId, "en", vin, UUID.randomUUID().toString());
			byte[] diagCert = Base64.getDecoder().decode(diagCertV1.getCertificateData());
			byte[] serialNo = Base64.getDecoder().decode(diagCertV1.getSerialNumber());
			String userRole = diagCertV1.getUserRole();
			// Byte.valueOf parses decimal text, so "3" gives 3. Non-numeric text, or text outside
			// -128..127, throws NumberFormatException.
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

	/**
	 * Unversioned, V2 and V3 signing share a helper on the CEBAS V3 client.
	 */
	@Override
	public SignECUResult signECU(String challenge, String backendSKI, String ecuId, String serialNumber) {
		final String METHOD_NAME = "signECU";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		SignECUResult result = null;
		result = handleCommonForGetSignECU(challenge, backendSKI, ecuId, serialNumber);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return result;
	}

	/**
	 * V1 signing. backendSKI and serialNumber arrive as hex strings, while the challenge and ECU
	 * id are passed as given.
	 */
	@Override
	public SignECUResult signECUV1(String challenge, String backendSKI, String ecuId, String serialNumber) {
		final String METHOD_NAME = "signECUV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		// Hex to bytes to Base64, so "0A1B" becomes "Chs=". No length rule applies here.
		String encodedBackendSKI = Base64.getEncoder().encodeToString(CertificateParser.hexStringToByteArray(backendSKI));
		// A null or empty serial is sent unchanged. Otherwise it is converted from hex to Base64
		// like the SKI.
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
			// Signature, certificate and expiration pass through as the server sent them. The
			// serial is decoded from Base64 and rendered back to hex by CertificateParser.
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

	/**
	 * Unversioned, V2 and V3 full updates use the CEBAS V2 helper, without an appType check.
	 */
	@Override
	public void fullUpdate() {
		final String METHOD_NAME = "fullUpdate";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		handleCommonForFullUpdate();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * V1 full update on the CEBAS V1 client.
	 */
	@Override
	public void fullUpdateV1() {
		final String METHOD_NAME = "fullUpdateV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
			// The client name "ZenZefiClient" goes with the request. The metrics poller starts
			// only after this request returns without error.
			zenzefiPublicAPIV1.updateFullCertificatesV1("en", "ZenZefiClient", UUID.randomUUID().toString());
			// The poller runs on its own timer thread, so this method returns before the update
			// finishes.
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

	/**
	 * Unversioned, V2 and V3 use the appType-aware differential helper.
	 */
	@Override
	public void differentialUpdate() {
		final String METHOD_NAME = "differentialUpdate";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		handleCommonForDifferentialUpdate();

		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	}

	/**
	 * V1 differential update, polled with the V1 metrics endpoint.
	 */
	@Override
	public void differentialUpdateV1() {
		final String METHOD_NAME = "differentialUpdateV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
			zenzefiPublicAPIV1.updateDifferentialCertificatesV1("en", "ZenZefiClient", UUID.randomUUID().toString());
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

	/**
	 * Unversioned and V3 signatures share the CEBAS V3 helper.
	 */
	@Override
	public List<ZenZefiCreateSignatureResult> signaturesAllBackends(ZenZefiCreateSignatureInput createSignatureInput) {
		final String METHOD_NAME = "signaturesAllBackends";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<ZenZefiCreateSignatureResult> results = null;
		results = handleCommonForSignaturesAllBackends(createSignatureInput);
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return results;

	}

	/**
	 * V1 passes the caller's input and the server's results through unchanged.
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureResult> signaturesAllBackendsV1(
			com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureInput createSignatureInput) {
		final String METHOD_NAME = "signaturesAllBackendsV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureResult> results = null;

		try {
			results = zenzefiPublicAPIV1.signaturesV1(createSignatureInput, "en", UUID.randomUUID().toString());

		} catch (ApiException e) {
			throw handleAPIException(e);
		}
		LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		return results;
	}

	/**
	 * V2 signatures from the configured stack. An unmatched appType returns an empty list.
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult> signaturesAllBackendsV2(
			com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureInput createSignatureInput) {

		final String METHOD_NAME = "signaturesAllBackendsV2";

		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult> results = new ArrayList<>();
		List<com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureResult> resultsCebid = new ArrayList<>();
		if (appType.equals(AppType.CEBAS)) {
			try {
				results = zenzefiPublicAPIV2.signaturesV2(createSignatureInput, "en", UUID.randomUUID().toString());
			} catch (ApiException e) {
				throw handleAPIException(e);
			}
		} else if (appType.equals(AppType.CEBID)) {
			try {
				com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureInput zenZefiCreateSignatureInputCebid = new com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureInput();
				// Destination first: the caller's input is copied into the CEBID request.
				BeanUtils.copyProperties(zenZefiCreateSignatureInputCebid, createSignatureInput);
				resultsCebid = cebidZenzefiPublicAPIV2.signaturesV2(zenZefiCreateSignatureInputCebid, "en",
						UUID.randomUUID().toString());
				// copy each CEBID result into a CEBAS result
				for (com.ixtatia.cebid.zenzefi.client.modelV2.ZenZefiCreateSignatureResult resultCebid : resultsCebid) {
					// A fresh CEBAS result is created for each CEBID result, filled by BeanUtils
					// and appended in server order.
					com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult result = new com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult();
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

	/**
	 * Calls the CEBAS V3 endpoint for any appType, with the language code "EN".
	 */
	@Override
	public byte[] generateTesterNonce() {
		final String METHOD_NAME = "generateTesterNonce";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
			String nonce = zenzefiPublicAPIV3.generateTesterNonceV3("EN", UUID.randomUUID().toString());
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
			// The nonce arrives Base64-encoded and is returned as raw bytes.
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

	/**
	 * V3 uses the same implementation as the unversioned method.
	 */
	@Override
	public byte[] generateTesterNonceV3() {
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


	/*
	 * 
	 * Implementation of the {@link IZenZefi} interface. Glues together the underlying layers
	 * of the zenzefi swagger clients.
	 */
	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#currentUserV3()
	 */
	@Override
	public CurrentUserDetails currentUserV3() {
		// Fetches the user details with session from the configured stack.
		UserDetailsWithSession userDetailsWithSession = getCurrentUserDetails();
		// Only the eight fields set below are copied into the returned object.
		CurrentUserDetails currentUserDetails = new CurrentUserDetails();
		currentUserDetails.setAuthenticationAgainstBackend(userDetailsWithSession.getAuthenticationAgainstBackend());
		currentUserDetails.setCheckLocalPassword(userDetailsWithSession.getCheckLocalPassword());
		currentUserDetails.setDefaultUser(userDetailsWithSession.getDefaultUser());
		currentUserDetails.setFirstName(userDetailsWithSession.getFirstName());
		currentUserDetails.setLastName(userDetailsWithSession.getLastName());
		currentUserDetails.setNewUser(userDetailsWithSession.getNewUser());
		currentUserDetails.setTransitionValid(userDetailsWithSession.getTransitionValid());
		currentUserDetails.setUserName(userDetailsWithSession.getUserName());
		
		return currentUserDetails;
	}
	
	/**
	 * Returns the V3 user details of the configured stack, or null when appType matches neither
	 * stack.
	 */
	private UserDetailsWithSession getCurrentUserDetails() {
	    final String METHOD_NAME = "getCurrentUserDetails";
	    LOGGER.entering(CLASS_NAME, METHOD_NAME);
	    if(appType.equals(AppType.CEBAS)){
	            try {
	                return zenzefiPublicAPIV3.currentUserV3("en", UUID.randomUUID().toString());
	            } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
	                throw handleAPIException(e);
	            } finally {
	                LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	            }
	    } else if(appType.equals(AppType.CEBID)) {
	        // CEBID details are copied onto a new CEBAS UserDetailsWithSession, so both branches
	        // return one type.
	        try {
	            UserDetailsWithSession userDetailsWithSession = new UserDetailsWithSession();
                BeanUtils.copyProperties(userDetailsWithSession, cebidZenzefiPublicAPIV3.currentUserV3("en", UUID.randomUUID().toString()));
                return userDetailsWithSession;
            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Reflection failures during the copy become ZenzefiClientException without a
                // code.
                throw new ZenzefiClientException(e.getMessage());
            } finally {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME);
            }

	    }
	    // Reached only when appType matches neither stack.
	    return null;
	}

	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#setExtendedValidationEnabledV3(boolean)
	 */
	@Override
	public void setExtendedValidationEnabledV3(boolean value) {
		// Wraps the flag in a V3 Enablement and posts it to the CEBAS V3 client for any appType.
		final String METHOD_NAME = "setExtendedValidationEnabledV3";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        try {
            Enablement enablement = new Enablement();
            enablement.setEnable(value);
            zenzefiPublicAPIV3.enableExtendedValidationV31(enablement, "en",
        		"", UUID.randomUUID().toString());
        } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
            throw handleAPIException(e);
        } finally {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        }
	}
	
	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#enableAutologout(boolean)
	 */
	@Override
	public String enableAutologout(boolean value) {
		// Uses the Enablement from the general model package, which is the type the configuration
		// client takes. Returns the server's string.
		final String METHOD_NAME = "enableAutologout";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
		    com.ixtatia.cebas.zenzefi.client.model.Enablement enablement = new com.ixtatia.cebas.zenzefi.client.model.Enablement();
		    enablement.setEnable(value);
			return configurationApi.updateAutologout(enablement, "en", UUID.randomUUID().toString());
			
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		} finally {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getSystemsPublicKey()
	 */
	@Override
	public String getSystemsPublicKey() {
	    // The unversioned and V2 methods both delegate to V3.
	    return getSystemsPublicKeyV3();
	}
	
	/* (non-Javadoc)
     * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getSystemsPublicKeyV2()
     */
    @Override
    public String getSystemsPublicKeyV2() {
        return getSystemsPublicKeyV3();
    }

    /* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getSystemsPublicKeyV3()
	 */
	@Override
	public String getSystemsPublicKeyV3() {
		// All three public-key methods trace under the name "getSystemsPublicKey".
		final String METHOD_NAME = "getSystemsPublicKey";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		try {
			return zenzefiPublicAPIV3.getSystemPublickeyV3UsingGET("en", UUID.randomUUID().toString());
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		} finally {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getEnhRightId(java.lang.String, byte[])
	 */
	@Override
	public EnhancedRightsResponse getEnhRightId(String services, byte[] backendCertSubjKeyId) {
		// Delegates to the V3 enhanced-rights id lookup.
		return getEnhRightIdV3(services, backendCertSubjKeyId);
	}
	
	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getEnhRightIdV3(java.lang.String, byte[])
	 */
	@Override
	public EnhancedRightsResponse getEnhRightIdV3(String services, byte[] backendCertSubjKeyId) {
		// CEBAS V3 request with the services string passed as given.
		final String METHOD_NAME = "getEnhRightIdV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		
		// A 20-byte SKID is Base64-encoded. Any other length is sent as the text those bytes form.
		String encodedBackendSKI = getBackendSkIdFromBytes(backendCertSubjKeyId);
		
		try {
			return zenzefiPublicAPIV3.getEnhRightId3(encodedBackendSKI, services, "en", UUID.randomUUID().toString());
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		} finally {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getRootAndBackends(java.lang.String)
	 */
	@Override
	public List<RootOrBackendResult> getRootAndBackends(String target) {
		// Delegates to the V3 root-and-backends query.
		return getRootAndBackendsV3(target);
	}

	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getPartNumberMapping(java.lang.String)
	 */
	@Override
	public List<PartNumberMappingResult> getPartNumberMapping(String identifier) {
		// Delegates to the V3 part-number mapping.
		return getPartNumberMappingV3(identifier);
	}
	
	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getPartNumberMappingV3(java.lang.String)
	 */
	@Override
	public List<PartNumberMappingResult> getPartNumberMappingV3(String identifier) {
		// Calls the CEBID V3 client whatever appType is. The identifier goes last, after language,
		// client name and request id.
		final String METHOD_NAME = "getPartNumberMappingV3";
		try {
			return cebidZenzefiPublicAPIV3.partNumberMappingV3("en", "ZenZefiClient", UUID.randomUUID().toString(), identifier);
		} catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		} finally {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getRootAndBackendsV3(java.lang.String)
	 */
	@Override
	public List<RootOrBackendResult> getRootAndBackendsV3(String target) {
		// CEBAS V3 query with the target passed as is, after language, client name and request id.
		final String METHOD_NAME = "getRootAndBackendsV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		try {
			return zenzefiPublicAPIV3.getRootAndBackendsV3(
				"en", "ZenZefiClient", UUID.randomUUID().toString(), target);
		} catch (ApiException e) {
			throw handleAPIException(e);
		} finally {
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	
	/**
	 * Starts a full update on the CEBAS V2 client, then begins polling V2 metrics in the
	 * background.
	 */
	private void handleCommonForFullUpdate() {
	    try {
            zenzefiPublicAPIV2.updateFullCertificatesV2("en", "ZenZefiClient", UUID.randomUUID().toString());
            displayUpdateMetrics("FULL Update");
        } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
            throw handleAPIException(e);
        }
	    
	}

	/**
	 * Logs a retry block only when the retry text differs from the one seen on the previous tick,
	 * and records the current text either way. The StringBuilder carries that text across the
	 * ticks of one update.
	 */
	private void logRetryInfoCommon(UpdateCertificateMetrics metrics, UpdateCertificatesRetryInfo retryInfo, StringBuilder previousRetryInfo) {
		//We need this to avoid displaying the same retry info too frequently.
		final String currentRetryInfo = MessageFormat.format("Current retry: {0} out of {1} for endpoint: {2}", retryInfo.getCurrentRetry(), retryInfo.getMaxRetries(), retryInfo.getEndpoint());
		// For example, retry 2 of 5 for one endpoint is logged once and stays silent on later
		// ticks until the count or the endpoint changes.
		if(!currentRetryInfo.equals(previousRetryInfo.toString())) {
			LOGGER.info(MessageFormat.format("Step: {0} // Details: {1}", metrics.getDetailsStep(), metrics.getDetails()));
			LOGGER.info(currentRetryInfo);
			// The next-retry timestamp is taken as epoch milliseconds. It is shown as a local time
			// of day such as 13:05:07.250.
			Date date = new Date(retryInfo.getNextRetryTimestamp());
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
	        LOGGER.info(MessageFormat.format("Next retry: {0} seconds.", sdf.format(date)));
	    	LOGGER.info("----------------------------------------");
		}
		
		// The builder is cleared and refilled with the current text, so the next tick compares
		// against it.
		previousRetryInfo.delete(0, previousRetryInfo.length());
		previousRetryInfo.append(currentRetryInfo);
	}
	
	/**
	 * Logs a start line, then polls V2 metrics on a new Timer until the server reports the update
	 * no longer running.
	 */
	private void displayUpdateMetrics(String updateType) {
		LOGGER.info(updateType + " - Start");
		// new Timer() starts a non-daemon thread, which keeps running until the task calls
		// cancel().
		final Timer timer = new Timer();
		// Holds the last retry text between ticks, and is used only from the timer task once
		// scheduling has happened.
		final StringBuilder previousRetryInfo = new StringBuilder();
		
        // The first poll runs after 1000 ms. Each later poll runs 500 ms after the previous one
        // actually began, under Timer's fixed-delay scheduling.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
            	UpdateCertificateMetrics metrics;
				try {
					metrics = zenzefiPublicAPIV2.updateCertificatesMetricsV2("en", "ZenZefiClient", UUID.randomUUID().toString());
					// Three states: no metrics while running skips the tick, no metrics and not
					// running ends the polling, and available metrics are logged.
					if(!metrics.getMetricsAvailable() && metrics.getRunning()) {
	                	//Metrics don't exist yet, don't display anything
	                	return;
	                } else if(!metrics.getMetricsAvailable() && !metrics.getRunning()) {
	                	//The update has finished, so let's stop this timer task
	                	LOGGER.info(updateType + " - End");
	                	// cancel() stops further ticks and lets the timer thread end.
	                	timer.cancel();
	                } else {
	                	UpdateCertificatesRetryInfo retryInfo = metrics.getUpdateCertificatesRetryInfo();
	                	// A positive retry count goes through the de-duplicating helper. Otherwise
	                	// the current step and details are logged on every tick.
	                	if(retryInfo != null && retryInfo.getCurrentRetry().intValue() > 0) {
	                		logRetryInfoCommon(metrics, retryInfo, previousRetryInfo);
	                	} else {
	                		LOGGER.info(MessageFormat.format("Step: {0} // Details: {1}", metrics.getDetailsStep(), metrics.getDetails()));
	                	}
	                }
				} catch(com.ixtatia.cebas.zenzefi.client.ApiException e) {
                	// The exception is thrown on the timer thread, not to the caller of the update
                	// method. Under java.util.Timer, an uncaught exception in a task ends that
                	// timer.
                	throw handleAPIException(e);
                }
                
            }
        }, 1000, 500);
	}
	
	
		/**
		 * Shared diag-cert logic. It calls diagCertV3 on the configured stack and builds a V3
		 * result with certificate, serial, role text and role number.
		 */
		private GetDiagCertResultV3 handleCommonPartForGetDiagCertV3(byte[] backendCertSkid, String vin, String ecu, byte userRole) {
	
	    GetDiagCertResultV3 getDiagCertResultV3 = null;
	    
        // 20-byte SKIDs become Base64, while other lengths are sent as the text of the bytes.
        String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
        
        if(appType.equals(AppType.CEBID)) {
            try {
                // The short result type name refers to the CEBID model imported at the top, while
                // the CEBAS branch spells out its package. Role 0 is sent as null.
                ExtendedCertificateWithSNAndUserRoleResult diagCertVO = cebidZenzefiPublicAPIV3.diagCertV3(backSubjKeyId, "en", ecu, vin, userRole == 0 ? null : String.valueOf(userRole), UUID.randomUUID().toString());
                // An error message is logged, and null is returned rather than thrown.
                if(diagCertVO != null && diagCertVO.getErrorMessage() != null) {
                    LOGGER.info("ZENZEFIGLOBALSCLIENt000004X - Request to diagCert failed. Reason: " + diagCertVO.getErrorMessage());
                    getDiagCertResultV3 = null;
                } else if(diagCertVO != null) {
                    byte[] diagCert = Base64.getDecoder().decode(diagCertVO.getCertificateData());
                    byte[] serialNo = Base64.getDecoder().decode(diagCertVO.getSerialNumber());
                    // The role name is returned as UTF-8 bytes, and the role number is parsed from
                    // decimal text into a byte, so "2" gives 2.
                    byte[] userRoleText = diagCertVO.getUserRole().getBytes(StandardCharsets.UTF_8);
                    byte userRoleNumber = Byte.valueOf(diagCertVO.getUserRoleNumber()).byteValue();
                    
                    // Certificate and serial form the inner result, which the V3 result wraps
                    // together with the role data.
                    GetDiagCertResult getDiagCertResult = new GetDiagCertResult(diagCert, serialNo);
                    getDiagCertResultV3 = new GetDiagCertResultV3(getDiagCertResult, userRoleText, userRoleNumber);
                } else {
                    // A response with no body object is reported as a server error.
                    throw new ZenzefiClientException("Server Error");
                }
            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }
        } else if(appType.equals(AppType.CEBAS)) {
            try {
                com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNAndUserRoleResult diagCertVO = zenzefiPublicAPIV3.diagCertV3(backSubjKeyId, "en", ecu, vin, userRole == 0 ? null : String.valueOf(userRole), UUID.randomUUID().toString());
                if(diagCertVO != null && diagCertVO.getErrorMessage() != null) {
                    LOGGER.info("ZENZEFIGLOBALSCLIENt000004X - Request to diagCert failed. Reason: " + diagCertVO.getErrorMessage());
                    getDiagCertResultV3 = null;
                } else if(diagCertVO != null) {
                    byte[] diagCert = Base64.getDecoder().decode(diagCertVO.getCertificateData());
                    byte[] serialNo = Base64.getDecoder().decode(diagCertVO.getSerialNumber());
                    byte[] userRoleText = diagCertVO.getUserRole().getBytes(StandardCharsets.UTF_8);
                    byte userRoleNumber = Byte.valueOf(diagCertVO.getUserRoleNumber()).byteValue();
                    
                    GetDiagCertResult getDiagCertResult = new GetDiagCertResult(diagCert, serialNo);
                    getDiagCertResultV3 = new GetDiagCertResultV3(getDiagCertResult, userRoleText, userRoleNumber);
                } else {
                    throw new ZenzefiClientException("Server Error");
                }
            } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }
        }
        
        return getDiagCertResultV3;
    }
	
	/**
	 * Calls checkActiveDiagCertV3 on the configured stack, and returns false if appType matches
	 * neither.
	 */
	private boolean handleCommonPartForCheckActiveDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo, String targetEcu,
            String targetVin, byte userRole) {
		
	    boolean isActive = false;
	    
		// The SKID goes through the 20-byte rule, while the serial is always plain Base64.
		String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
  
		String serialNo = Base64.getEncoder().encodeToString(diagCertSerialNo);
		
		if(appType.equals(AppType.CEBAS)) {
    		try {
                // Role 0 is sent as null. Any other role is sent as its decimal text.
                isActive = zenzefiPublicAPIV3.checkActiveDiagCertV3(backSubjKeyId, serialNo, "en",
                        targetEcu, targetVin, userRole == 0 ? null :String.valueOf(userRole), UUID.randomUUID().toString());
            } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }
        } else if(appType.equals(AppType.CEBID)) {
        	try {
                isActive = cebidZenzefiPublicAPIV3.checkActiveDiagCertV3(backSubjKeyId, serialNo, "en",
                        targetEcu, targetVin, userRole == 0 ? null :String.valueOf(userRole), UUID.randomUUID().toString());
            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }
        }
        
		return isActive;	
	}
	
		
    /**
     * Shared ownership check on the V3 client of the configured stack. Error messages in the body
     * are thrown.
     */
    private CheckOwnershipResult handleCommonPartForCheckOwnership(byte[] challenge, byte[] backendCertSkid, byte[] diagCertSerialNo) {
       
        CheckOwnershipResult checkOwnershipResult = null;
        
        String challengeString = Base64.getEncoder().encodeToString(challenge);
        String serialNo = Base64.getEncoder().encodeToString(diagCertSerialNo);
        String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
       
        // Both request objects are filled with the same values up front, and only the one matching
        // appType is sent.
        com.ixtatia.cebas.zenzefi.client.modelV3.CheckOwnershipInput input = new com.ixtatia.cebas.zenzefi.client.modelV3.CheckOwnershipInput();
        com.ixtatia.cebid.zenzefi.client.modelV3.CheckOwnershipInput inputCebid = new com.ixtatia.cebid.zenzefi.client.modelV3.CheckOwnershipInput();
        input.setBackendCertSubjKeyId(backSubjKeyId);
        input.setEcuChallenge(challengeString);
        input.setSerialNumber(serialNo);
        
        inputCebid.setBackendCertSubjKeyId(backSubjKeyId);
        inputCebid.setEcuChallenge(challengeString);
        inputCebid.setSerialNumber(serialNo);
        
        if(appType.equals(AppType.CEBAS)) {
           try {
                com.ixtatia.cebas.zenzefi.client.modelV3.Ownership ownership = zenzefiPublicAPIV3.checkOwnershipV3(input, "en", UUID.randomUUID().toString());
                // An error message is thrown, and a missing body object is reported as a server
                // error.
                if(ownership != null && ownership.getErrorMessage() != null) {
                    throw new ZenzefiClientException(ownership.getErrorMessage());
                } else if(ownership != null) {
                    // The Base64 proof of ownership is decoded into the result bytes.
                    checkOwnershipResult = new CheckOwnershipResult(Base64.getDecoder().decode(ownership.getEcuProofOfOwnership()));
                } else {
                    throw new ZenzefiClientException("Server Error");
                }
            } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }
        } else if(appType.equals(AppType.CEBID)) {
            try {
                com.ixtatia.cebid.zenzefi.client.modelV3.Ownership ownershipCebid = cebidZenzefiPublicAPIV3.checkOwnershipV3(inputCebid, "en", UUID.randomUUID().toString());
                if(ownershipCebid != null && ownershipCebid.getErrorMessage() != null) {
                    throw new ZenzefiClientException(ownershipCebid.getErrorMessage());
                } else if(ownershipCebid != null) {
                    checkOwnershipResult = new CheckOwnershipResult(Base64.getDecoder().decode(ownershipCebid.getEcuProofOfOwnership()));
                } else {
                    throw new ZenzefiClientException("Server Error");
                }
            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            }
        }
        
        return checkOwnershipResult;
    }
	
	/**
	 * Shared time-certificate request. The SKID follows the 20-byte rule and the nonce is plain
	 * Base64.
	 */
	private GetTimeCertResult handleCommonPartForGetTimeCert(byte[] backendCertSkid, byte[] nonce, String vin, String ecu) {
		
	    GetTimeCertResult getTimeCertResult = null;
	    
	    String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
		
	    String nonceValue = Base64.getEncoder().encodeToString(nonce);

        if(appType.equals(AppType.CEBAS)) {
            try {
                // CEBAS V3 call with arguments in the order SKID, nonce, VIN, language, ECU,
                // request id.
                ExtendedCertificateWithSNResult timeCertificate = zenzefiPublicAPIV3.timeCertV3(backSubjKeyId, nonceValue, vin, "en", ecu, UUID.randomUUID().toString());
                
                byte[] timeCert = Base64.getDecoder().decode(timeCertificate.getCertificateData());
                byte[] serialNo = Base64.getDecoder().decode(timeCertificate.getSerialNumber());
                
                getTimeCertResult = new GetTimeCertResult(Status.SUCCESS, timeCert, serialNo);
    
            } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
                String errorMessage = getErrorMessageFromException(e);
                
                // A 404 with the exact quoted text becomes CSR_CREATED. Everything else is
                // rethrown.
                if ((404 == e.getCode())
                        && "\"No Time Certificate was found matching the filter criteria. A CSR is available instead.\"".equals(errorMessage)) {
                    
                    LOGGER.info("ZENZEFIGLOBALSCLIENt000006X - Request to getTimeCert failed. Reason: " + errorMessage);
                    getTimeCertResult = new GetTimeCertResult(Status.CSR_CREATED);
                    
                } else {
                    throw handleAPIException(e);
                }
            }
        } else if(appType.equals(AppType.CEBID)) {
            // The CEBID branch applies the same decoding and the same CSR rule.
            try {
                com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSNResult timeCertificate = cebidZenzefiPublicAPIV3.timeCertV3(backSubjKeyId, nonceValue, vin, "en", ecu, UUID.randomUUID().toString());
                
                byte[] timeCert = Base64.getDecoder().decode(timeCertificate.getCertificateData());
                byte[] serialNo = Base64.getDecoder().decode(timeCertificate.getSerialNumber());
                
                getTimeCertResult = new GetTimeCertResult(Status.SUCCESS, timeCert, serialNo);
            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                String errorMessage = getErrorMessageFromException(e);
                
                if ((404 == e.getCode())
                        && "\"No Time Certificate was found matching the filter criteria. A CSR is available instead.\"".equals(errorMessage)) {
                    
                    LOGGER.info("ZENZEFIGLOBALSCLIENt000006X - Request to getTimeCert failed. Reason: " + errorMessage);
                    getTimeCertResult = new GetTimeCertResult(Status.CSR_CREATED);
                    
                } else {
                    throw handleAPIException(e);
                }
            }
        }
        
        return getTimeCertResult;
	}


    /**
     * Shared enhanced-rights request on the configured stack. It fills three parallel arrays from
     * the returned list.
     */
    private GetEnhDiagCertResult handleCommonPartForGetEnhDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo,
        String ecu, String vin) {
        GetEnhDiagCertResult getEnhDiagCertResult = null;

        final String diagCertSerialNoEncoded = Base64.getEncoder().encodeToString(diagCertSerialNo);
        final String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
        if (appType.equals(AppType.CEBAS)) {
            try {
                final List<ExtendedCertificateWithSNAndIssuerSNResult> enhRightCertificates = zenzefiPublicAPIV3
                    .enhRightsV3(backSubjKeyId, diagCertSerialNoEncoded,
                        "en",
                        ecu,
                        vin,
                        UUID.randomUUID().toString());
                // Parallel arrays indexed by list position.
                byte[][] certificatesBytes = new byte[enhRightCertificates.size()][];
                byte[][] serialNo = new byte[enhRightCertificates.size()][];
                byte[][] issuerSerialNo = new byte[enhRightCertificates.size()][];
                // The counter is read twice and advanced on the third write, so each entry lands
                // at the same index in all three arrays.
                AtomicInteger count = new AtomicInteger(0);
                enhRightCertificates.forEach((enh) -> {
                    certificatesBytes[count.get()] = Base64.getDecoder().decode(enh.getCertificateData());
                    serialNo[count.get()] = Base64.getDecoder().decode(enh.getSerialNumber());
                    issuerSerialNo[count.getAndIncrement()] = Base64.getDecoder().decode(enh.getIssuerSerialNumber());

                });

                getEnhDiagCertResult = new GetEnhDiagCertResult(certificatesBytes, serialNo, issuerSerialNo);
            } catch (ApiException e) {
                throw handleAPIException(e);
            }
        } else if (appType.equals(AppType.CEBID)) {
            // The CEBID branch fills the arrays in the same way from CEBID model entries.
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
     * Always calls the CEBAS V3 client. The AKI follows the 20-byte rule, so a 20-byte AKI becomes
     * 28 Base64 characters ending in one "=".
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

            // Only the certificate data is kept and decoded.
            return new GetCertificateResult(Base64.getDecoder()
                .decode(certificateResult.getCertificateData()));
        } catch (ApiException e) {
            throw handleAPIException(e);
        }

    }

    /**
     * Role lookup on the configured stack. It returns the role name as UTF-8 bytes and the role
     * number parsed as a byte.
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
                // Byte.valueOf parses decimal text and throws NumberFormatException for
                // non-numeric or out-of-range values.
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
     * Always uses the CEBAS V2 signature check. The three inputs are Base64-encoded before the
     * request.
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
     * Secure variant coding on the configured stack. The result fields start as null, with an
     * expiration of 0.
     */
    private SecureVariantCodingResult handleCommonPartForSecureVariantCoding(byte[] codingData,
        byte[] backendCertSkid,
        String vin,
        String ecu) {
        // These keep their initial values if appType matches neither stack or no body object
        // returns. The result is then still built with status SUCCESS.
        byte[] decodeVarCodingSignature = null;
        byte[] decodeVarCodingCertificate = null;
        long decodeVarCodingExpiration = 0L;
        byte[] decodeVarCodingSerialNumber = null;

        if (appType.equals(AppType.CEBAS)) {
            try {
                final com.ixtatia.cebas.zenzefi.client.modelV3.SecureVariantCodingInput input = new
                    com.ixtatia.cebas.zenzefi.client.modelV3.SecureVariantCodingInput();

                // The SKID follows the 20-byte rule, and the coding data is plain Base64.
                input.setBackendSubjectKeyIdentifier(getBackendSkIdFromBytes(backendCertSkid));
                input.setData(Base64.getEncoder().encodeToString(codingData));
                input.setTargetVIN(vin);
                input.setTargetECU(ecu);

                final ExtendedVariantCoding variantCoding =
                    zenzefiPublicAPIV3.secureVariantCodingV3(input,
                        "en",
                        UUID.randomUUID().toString());
                // Fields are decoded only when a body object came back.
                if (variantCoding != null) {
                    decodeVarCodingSignature = Base64.getDecoder().decode(variantCoding.getSignature());

                    decodeVarCodingCertificate = Base64.getDecoder().decode(variantCoding.getVarCodingCertificate());

                    // The expiration date is stored into a long, as received from the server.
                    decodeVarCodingExpiration = variantCoding.getExpirationDate();

                    decodeVarCodingSerialNumber = Base64.getDecoder().decode(variantCoding.getSerialNumber());
                }
            } catch (ApiException e) {
                throw handleAPIException(e);
            }
        } else if (appType.equals(AppType.CEBID)) {
            try {
                final com.ixtatia.cebid.zenzefi.client.modelV3.SecureVariantCodingInput inputCebid = new com
                    .ixtatia.cebid.zenzefi.client.modelV3.SecureVariantCodingInput();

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
        // The status is SUCCESS whenever no exception was thrown. The expiration is boxed with
        // Long.valueOf.
        return new SecureVariantCodingResult(SecureVariantCodingResult.Status.SUCCESS,
            decodeVarCodingSignature,
            decodeVarCodingCertificate,
            Long.valueOf(decodeVarCodingExpiration),
            decodeVarCodingSerialNumber);
    }

    /**
     * SecOCIS request on the configured stack, with CSR handling for one specific 404 message.
     */
    private SecOCISCertResult handleCommonPartForSecOCISCert(byte[] certificate, byte[] backendCertSkid,
        byte[] diagCertSerialNo, String ecu, String vin) {
        SecOCISCertResult secOCISCertResult = null;
        final String backendCertSkidBase64 = getBackendSkIdFromBytes(backendCertSkid);
        final String diagCertSerialNoBase64 = Base64.getEncoder().encodeToString(diagCertSerialNo);
        final String certificateBase64 = Base64.getEncoder().encodeToString(certificate);
        // Both request objects receive the same encoded values below.
        SecOCISInputV3 input = new SecOCISInputV3();
        com.ixtatia.cebid.zenzefi.client.modelV3.SecOCISInputV3 inputCebid = new com.ixtatia.cebid.zenzefi.client
          .modelV3.SecOCISInputV3();
        input.setBackendCertSubjKeyId(backendCertSkidBase64);
        input.setDiagCertSerialNumber(diagCertSerialNoBase64);
        input.setEcuCertificate(certificateBase64);
        input.setTargetECU(ecu);
        input.setTargetVIN(vin);
        // The CEBID request carries the same values; only the one matching appType is sent.
        inputCebid.setBackendCertSubjKeyId(backendCertSkidBase64);
        inputCebid.setDiagCertSerialNumber(diagCertSerialNoBase64);
        inputCebid.setEcuCertificate(certificateBase64);
        inputCebid.setTargetECU(ecu);
        inputCebid.setTargetVIN(vin);

        if (appType.equals(AppType.CEBAS)) {
            try {
                final ExtendedCertificateWithSNResult secOCISCert =
                    zenzefiPublicAPIV3.secOCISCertV3(input,
                        "en",
                        UUID.randomUUID().toString());
                secOCISCertResult = new SecOCISCertResult(Status.SUCCESS,
                    Base64.getDecoder()
                        .decode(secOCISCert.getCertificateData())
                    ,
                    Base64.getDecoder()
                        .decode(secOCISCert.getSerialNumber()));
            } catch (ApiException e) {
                final String errorMessage = getErrorMessageFromException(e);
                // A 404 with the exact quoted text becomes CSR_CREATED. Any other failure is
                // rethrown.
                if (404 == e.getCode() && "\"No Sec OCIS was found matching the filter criteria. A CSR is available instead.\""
                    .equals(errorMessage)) {
                    LOGGER.info("ZENZEFIGLOBALSCLIENt000007X - Request to getSecOCISCert failed. Reason: " + errorMessage);
                    secOCISCertResult = new SecOCISCertResult(Status.CSR_CREATED);

                } else {
                    throw handleAPIException(e);
                }
            }
        } else if (appType.equals(AppType.CEBID)) {
            // The CEBID branch applies the same decoding and CSR rule with CEBID types.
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
     * V3 replacement package. Unlike V1 and V2, no target is sent, and the target is read from the
     * response.
     */
    private GetCertificateReplacementPackageExtendedResult handleCommonForCertificateReplacementPackage
        (byte[] ecuCert, byte[] targetBackendCertSkid, String uniqueEcuId, String targetVIN) {
        com.ixtatia.cebas.zenzefi.client.modelV3.CertificateReplacementPackageExtendedResult result = null;
        GetCertificateReplacementPackageExtendedResult extendedResult = null;
        ReplacementTarget mappedTarget = null;
        if (appType.equals(AppType.CEBAS)) {
            try {
                CertificateReplacementPackageV3Input input = new CertificateReplacementPackageV3Input();
                // The ECU certificate is plain Base64, and the target SKID follows the 20-byte
                // rule when present; otherwise it is sent as null.
                input.setCertificate(Base64.getEncoder().encodeToString(ecuCert));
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

                // Absent parts give null bytes instead of being decoded.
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

                // ECU, BACKEND and ROOT map to ReplacementTarget. Any other response value leaves
                // mappedTarget null.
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

                // The result holds the decoded certificates, the server's error message and the
                // raw response.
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
                // The CEBID branch builds its own input with the same encoding rules.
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

                // Same target mapping for the CEBID enum.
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
     * Log file from the CEBAS V2 endpoint.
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
     * Log archive from the CEBAS V2 endpoint.
     */
    private java.io.File handleCommonForGetLogArchive() {
        try{
            return zenzefiPublicAPIV2.getLogArchiveV2("en",
                UUID.randomUUID().toString());
        }catch (ApiException e) {
            throw handleAPIException(e);
        }
    }

    private void handleCommonForLogout() {

        // Logout on the CEBAS V3 endpoint, logging the response's "message" value.
        try {
            final Map<String, String> logoutResponse =
                zenzefiPublicAPIV3.logoutV3("en",
                    UUID.randomUUID().toString());
            LOGGER.info(logoutResponse.get("message"));
        }catch (ApiException e) {
            throw handleAPIException(e);
        }
    }

    private List<ZenZefiCertificateSummary> handleCommonForListCertificates() {
        // CEBAS V3 certificate list.
        List<ZenZefiCertificateSummary> certificatesResponse = null;
        try{
            certificatesResponse =  zenzefiPublicAPIV3.listCertificatesV3("en",
                UUID.randomUUID().toString());
            return certificatesResponse;
        }catch (ApiException e) {
            throw handleAPIException(e);
        }
    }


    
    

	/**
	 * Handle common for list certificates.
	 *
	 * @return the list
	 */
	private List<com.ixtatia.cebid.zenzefi.client.modelV3.ZenZefiCertificateSummary> handleCommonForListCertificatesCebid() {
		// CEBID V3 certificate list. listCertificates converts it into CEBAS summaries.
		List<com.ixtatia.cebid.zenzefi.client.modelV3.ZenZefiCertificateSummary> certificatesResponse = null;
		try {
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
		// CEBAS V3 version, requested without language or request id.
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
		// Import from file paths on the configured stack. CEBID results are copied into CEBAS
		// ImportResult, and an unmatched appType returns this empty list.
		List<ImportResult> certificatesList = new ArrayList<>();
		List<com.ixtatia.cebid.zenzefi.client.modelV3.ImportResult> certificatesListCebid = new ArrayList<>();
		if (appType.equals(AppType.CEBAS)) {
			List<com.ixtatia.cebas.zenzefi.client.modelV3.LocalImportInput> request = 
					inputs.stream()
					.map(entry -> {
						com.ixtatia.cebas.zenzefi.client.modelV3.LocalImportInput localImportInput = new com.ixtatia.cebas.zenzefi.client.modelV3.LocalImportInput()
								.filePath(entry.getFilePath());
						// A password is added only when the entry has one.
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
				// copy each CEBID result into a CEBAS result
				for (com.ixtatia.cebid.zenzefi.client.modelV3.ImportResult resultCebid : certificatesListCebid) {
					// A fresh CEBAS result is created for each CEBID result and filled by
					// BeanUtils.
					ImportResult result = new ImportResult();
					BeanUtils.copyProperties(result, resultCebid);
					certificatesList.add(result);
				}
			} catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			} catch (IllegalAccessException | InvocationTargetException e) {
				// Reflection failures during the copy become ZenzefiClientException without a
				// code.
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
		// V3 import on the CEBAS client. Package data is copied unchanged, and the exit is traced
		// under the caller's method name.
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
			certificatesList = zenzefiPublicAPIV3.importEncryptedPKCSPackageV3(inputsRequest, "en",
					UUID.randomUUID().toString()).getImportResult();
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		} finally {
			// The finally block traces the exit whether the request succeeds or throws.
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
		// CEBAS V3 deletion by ids. null or empty ids are rejected before the request.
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
		// Pair deletion for the unversioned and V3 methods, with the same split rules as V1 and
		// V2.
		try {
			List<com.ixtatia.cebas.zenzefi.client.modelV3.DeleteCertificateModel> pairs = new ArrayList<>();
			if (akiSnPairs != null) {
				for (String pair : akiSnPairs) {
					if (!pair.contains(",")) {
						throw new ZenzefiClientException(
								"The authority key identifier - serial number pairs must contain the comma separator.");
					}
					String[] pairValues = pair.split(",");

					if (pairValues.length != 2 || pairValues[1].isEmpty()) {
						throw new ZenzefiClientException(
								"Invalid parameters. The request must contain pairs of type: authKey,serialNo or ,serialNo .");
					}
					com.ixtatia.cebas.zenzefi.client.modelV3.DeleteCertificateModel model = new com.ixtatia.cebas.zenzefi.client.modelV3.DeleteCertificateModel();
					// The AKI is converted by CertificateParser.getBackendIdentifierAsBytes and
					// then by the 20-byte rule. Twenty bytes become Base64, and any other length
					// becomes the text of the bytes.
					model.setAuthorityKeyIdentifier(getBackendSkIdFromBytes(
							CertificateParser.getBackendIdentifierAsBytes(pairValues[0].trim())));
					// The serial is trimmed, stripped of dashes, converted from hex to bytes and
					// Base64-encoded.
					model.setSerialNo(Base64.getEncoder().encodeToString(CertificateParser
							.hexStringToByteArray(pairValues[1].trim().replaceAll("-", ""))));
					pairs.add(model);
				}
			}
			// all is unboxed, so it must not be null. all false with no pairs is rejected.
			if (!all && pairs.isEmpty()) {
				throw new ZenzefiClientException("No pair provided. Please provide pairs or set param all");
			}
			// Returns the server's list directly.
			return zenzefiPublicAPIV3.deleteCertificatesV3(
					"en", UUID.randomUUID().toString(), all, pairs);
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
		// Restore on the CEBAS V2 client.
		try {
			return zenzefiPublicAPIV2
					.restoreCertificatesV2("en", UUID.randomUUID().toString());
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
		// Key-pair generation on the CEBAS V3 client.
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
		// Central-authentication diag cert from the configured stack. The SKID follows the 20-byte
		// rule.
		String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
		GetDiagCertForCentralAuthenticationResult result = null;
		if (appType.equals(AppType.CEBAS)) {
			try {
				com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNAndUserRoleResult diagCertVO = zenzefiPublicAPIV3
						.diagCertForCentralAuthenticationV3(backSubjKeyId, "en", vin, UUID.randomUUID().toString());
				byte[] diagCert = Base64.getDecoder().decode(diagCertVO.getCertificateData());
				byte[] serialNo = Base64.getDecoder().decode(diagCertVO.getSerialNumber());
				String userRole = diagCertVO.getUserRole();
				// Role number parsed from decimal text.
				byte userRoleNumber = Byte.valueOf(diagCertVO.getUserRoleNumber());
				result = new GetDiagCertForCentralAuthenticationResult(diagCert, serialNo, userRole, userRoleNumber);

			} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
				throw handleAPIException(e);
			}
		} else if (appType.equals(AppType.CEBID)) {
			try {
				// The short type name is the CEBID model imported at the top.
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
		
		// backendSKI is parsed by getBackendIdentifierAsBytes and then passed through the 20-byte
		// rule, unlike V1, which hex-decodes and always Base64-encodes.
		String encodedBackendSKI = getBackendSkIdFromBytes(CertificateParser.getBackendIdentifierAsBytes(backendSKI));
		// The serial is handled as in V1: null or empty passes unchanged, and hex is converted to
		// Base64.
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

			// The result is shaped the same way as in V1, with the serial returned as hex.
			return new SignECUResult(ecuSignVO.getSignature(), ecuSignVO.getEcuCertificate(),
					ecuSignVO.getExpirationDate(),
					CertificateParser.bytesToHex(Base64.getDecoder().decode(ecuSignVO.getSerialNumber())));
		} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
			throw handleAPIException(e);
		}
	}

	/**
	 * Handle common for differential update.
	 */
	private void handleCommonForDifferentialUpdate() {
		// Differential update on the configured stack. Polling always reads the CEBAS V2 metrics
		// endpoint.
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

				// The CEBID branch still polls through displayUpdateMetrics, which reads from the
				// CEBAS V2 client.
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
		// V3 signatures on the CEBAS client.
		try {
			return zenzefiPublicAPIV3.signaturesV3(createSignatureInput, "en",
					UUID.randomUUID().toString());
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
		// Returns instead of throwing, so that callers can write throw handleAPIException(e). The
		// exception carries the parsed message and the HTTP code.
		String errorMessageFromException = getErrorMessageFromException(e);
		return new ZenzefiClientException(errorMessageFromException, e.getCode());
	}
	
	/**
	 * CEBAS overload with the same rules.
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
		// Extracts a readable message from a CEBID exception.
		String errorMessage = "";
		// Without a body, the exception's own message is used.
		if (e.getResponseBody() != null) {
			try {
				// The body is parsed as a JSON object.
				JsonObject jsonResponse = JsonParser.parseString(e.getResponseBody()).getAsJsonObject();

				JsonElement messageElement = jsonResponse.get("message");
				JsonElement errorMessageElement = jsonResponse.get("errorMessage");

				// "message" takes precedence over "errorMessage". toString() keeps JSON
				// formatting, so {"message":"Not found"} yields Not found with its double quotes.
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
		// CEBAS overload, identical in logic.
		String errorMessage = "";
		if (e.getResponseBody() != null) {
			try {
				JsonObject jsonResponse = JsonParser.parseString(e.getResponseBody()).getAsJsonObject();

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
	// V1 progress polling, with the same schedule and states as the V2 poller but using V1 metrics
	// and retry types.
	LOGGER.info(updateType + " - Start");
	// Non-daemon Timer, which stays alive until cancel().
	Timer timer = new Timer();
		StringBuilder previousRetryInfo = new StringBuilder();
		// First poll after 1000 ms, then every 500 ms with fixed delay.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					com.ixtatia.cebas.zenzefi.client.modelV1.UpdateCertificateMetrics metrics = zenzefiPublicAPIV1.updateCertificatesMetricsV1("en",
							"ZenZefiClient", UUID.randomUUID().toString());
					// No metrics while running skips the tick, and no metrics with the run
					// finished ends the polling.
					if (!metrics.getMetricsAvailable() && metrics.getRunning()) {
						return;
					} else if (!metrics.getMetricsAvailable() && !metrics.getRunning()) {
						LOGGER.info(updateType + " - End");
						// cancel() stops further ticks, and return skips the logging branch.
						timer.cancel();
						return;
					} else {
						com.ixtatia.cebas.zenzefi.client.modelV1.UpdateCertificatesRetryInfo retryInfo = metrics.getUpdateCertificatesRetryInfo();
						// A positive retry count goes through the de-duplicating helper.
						if (retryInfo != null && retryInfo.getCurrentRetry() > 0) {
							logRetryInfoV1(metrics, retryInfo, previousRetryInfo);
						} else {
							LOGGER.info(MessageFormat.format("Step: {0} // Details: {1}", metrics.getDetailsStep(),
									metrics.getDetails()));
						}
					}
				} catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
					// Thrown on the timer thread, where it ends that timer rather than reaching
					// the update caller.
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
		// V1 version of the retry de-duplication.
		String currentRetryInfo = MessageFormat.format("Current retry: {0} out of {1} for endpoint: {2}",
				retryInfo.getCurrentRetry(), retryInfo.getMaxRetries(), retryInfo.getEndpoint());
		if (!currentRetryInfo.equals(previousRetryInfo.toString())) {
			LOGGER.info(
					MessageFormat.format("Step: {0} // Details: {1}", metrics.getDetailsStep(), metrics.getDetails()));
			LOGGER.info(currentRetryInfo);
			// Epoch milliseconds shown as a local time of day.
			Date date = new Date(retryInfo.getNextRetryTimestamp());
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
			LOGGER.info(MessageFormat.format("Next retry: {0} seconds.", sdf.format(date)));
			LOGGER.info("----------------------------------------");
		}
		// The builder now holds the current text for comparison on the next tick.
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
		// For example, a 20-byte array becomes a 28-character Base64 string. Other lengths are
		// decoded with the platform default charset, so ASCII text passed as bytes comes back as
		// that same text.
		if (backendSkId != null && backendSkId.length == 20) {
			return Base64.getEncoder().encodeToString(backendSkId);
		}
		return backendSkId == null ? "" : new String(backendSkId);
	}
}
