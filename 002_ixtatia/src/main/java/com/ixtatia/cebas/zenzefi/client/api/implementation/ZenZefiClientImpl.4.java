package com.ixtatia.cebas.zenzefi.client.api.implementation;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.ZenzefiClientException;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.EncryptedPKCSPackageLocalInput;
import com.ixtatia.cebas.zenzefi.client.api.model.ImportCertificateInput;
import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;
import com.ixtatia.cebas.zenzefi.client.modelV1.DeleteCertificateModel;
import com.ixtatia.cebas.zenzefi.client.modelV1.DeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.EncryptedPKCSPackageInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.LocalImportInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedDeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ImportResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.Version;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCertificateSummary;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Provides access to the ZenZefi API, calling the CEBAS or the CEBID
 * client depending on the appType of the calling application.
 */
public class ZenZefiClientImpl implements IZenZefi {
	
	/**
	 * Serves as both the logger name and the source class passed to entering and exiting.
	 */
	private static final String CLASS_NAME = ZenZefiClientImpl.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASS_NAME);

	private ZenZefiPublicAPIV1Api zenzefiPublicAPIV1 = new ZenZefiPublicAPIV1Api();
	private ZenZefiPublicAPIV2Api zenzefiPublicAPIV2 = null;

	/**
	 * The CEBID clients are used only by the appType branches in checkVersionV2 and
	 * deleteCertificatesV1.
	 */
	private com.ixtatia.cebid.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api cebidZenzefiPublicAPIV1 = new com.ixtatia.cebid.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api();
	private com.ixtatia.cebid.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api cebidZenzefiPublicAPIV2 = null;

	
	/**
	 * Selects the backend client in checkVersionV2 and deleteCertificatesV1. Only CEBAS and CEBID
	 * lead to a request there.
	 */
	private AppType appType;
	

	/**
	 * This method collects the information on the certificates in the ZenZefi HSM
	 * 
	 * @return list of certificate infos on the certificates in the ZenZefi HSM
	 */
	@Override
	public List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCertificateSummary> listCertificatesV2() {
		final String METHOD_NAME = "listCertificatesV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCertificateSummary> certificatesResponse = null;
		try {
			// Each request carries a freshly generated random UUID string, so no two calls send
			// the same value. "en" is passed unchanged on every call.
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
		final String METHOD_NAME = "checkVersionV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		com.ixtatia.cebas.zenzefi.client.modelV1.Version version;

		try {
			version = zenzefiPublicAPIV1.getVersionV1UsingGET();
		}
		catch(ApiException e) {
			// handleAPIException returns the exception rather than throwing it. The throw here
			// ends the method, so the compiler treats version as assigned on the normal path.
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

		final String METHOD_NAME = "checkVersionV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// Starts as an empty instance. If appType is neither CEBAS nor CEBID, this empty Version
		// is returned without any request.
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
					// copyProperties copies values between properties of the same name, so the
					// CEBID version is mapped into the CEBAS model field by field. Reflection
					// failures are rethrown as ZenzefiClientException carrying only the message.
					BeanUtils.copyProperties(version, versionCebid);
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
		final String METHOD_NAME = "importCertificatesV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// convert the list of ImportCertificateInput to LocalImportInput

		List<LocalImportInput> request = inputs.stream().map(
				entry -> {
					LocalImportInput localImportInput = new LocalImportInput()
							.filePath(entry.getFilePath());
					// get() is reached only after hasPassword(). Entries without a password leave
					// the password field unset. The stream keeps the input order.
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
		final String METHOD_NAME = "importCertificatesV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// convert the list of ImportCertificateInput to LocalImportInput

		List<com.ixtatia.cebas.zenzefi.client.modelV2.LocalImportInput> request = inputs.stream().map(
				entry -> {
					com.ixtatia.cebas.zenzefi.client.modelV2.LocalImportInput localImportInput = 
							new com.ixtatia.cebas.zenzefi.client.modelV2.LocalImportInput()
							.filePath(entry.getFilePath());
					// get() is reached only after hasPassword(). Entries without a password leave
					// the password field unset, and the input order is kept.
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
		final String METHOD_NAME = "importEncryptedPKCSPackage";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// Only entry is logged here. METHOD_NAME is handed to the shared helper together with the
		// inputs.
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
		final String METHOD_NAME = "importEncryptedPKCSPackageV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// convert the local inputs to request entries for encrypted packages
		List<EncryptedPKCSPackageInput> inputsRequest = new ArrayList<EncryptedPKCSPackageInput>();

		// Request entries keep the input order. Only the backend subject key identifier and the
		// encrypted package are carried over.
		inputs.forEach(input -> {
			EncryptedPKCSPackageInput request = new EncryptedPKCSPackageInput();
			request.setBackendSubjectKeyIdentifier(input.getBackendSubjectKeyIdentifier());
			request.setEncryptedPKCSPackage(input.getEncryptedPKCSPackage());
			inputsRequest.add(request);
		});

		try {
			// Exit is logged before the request, so it appears in the log even when the call
			// throws.
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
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
			// Exit is logged before the request, so it appears in the log even when the call
			// throws.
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
		final String METHOD_NAME = "importEncryptedPKCSPackageV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// Only entry is logged here. METHOD_NAME is handed to the shared helper together with the
		// inputs.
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

		final String METHOD_NAME = "deleteCertificatesV1";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// Stays empty when appType is neither CEBAS nor CEBID. In that case ids is not checked and
		// no request is made.
		List<DeleteCertificatesResult> deleteCertificatesResults = new ArrayList<DeleteCertificatesResult>();

		//////////////////////// Delete Cert API for CEBAS /////////////////////////////
		if(this.appType.equals(AppType.CEBAS)) {
			// ids is checked before the request. An empty string is refused, but a blank one such
			// as " " is passed through.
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
		final String METHOD_NAME = "deleteCertificatesV2";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);

		// Null or empty ids are refused before any request is sent.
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
	 * Uses the same shared path as checkSystemIntegrityV2 and checkSystemIntegrityV3.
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

		final String METHOD_NAME = "deleteCertificatesAllOrByAKIAndSNV1";
		final String SEPARATOR = ",";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		List<DeleteCertificatesResult> deleteCertificatesResults;

		if (akiSnPairs == null) {
			akiSnPairs = new String[0];
		}

		// all is unboxed here, so it must not be null. A null pair array counts as empty. The
		// request is refused only when there are no pairs and all is false. With all set, any
		// given pairs are still parsed and sent along.
		if (!all && akiSnPairs.length == 0) {
			throw new ZenzefiClientException("No pair provided. Please provide pairs or set param all");
		}
		try {
			List<DeleteCertificateModel> pairs = new ArrayList<DeleteCertificateModel>();
			for (String pair : akiSnPairs) {
				// One invalid pair aborts the whole call before any request is made.
				if (!pair.contains(SEPARATOR)) {
					throw new ZenzefiClientException("The authority key identifier - serial number pairs must contain the comma separator.");
				}
				// String.split drops trailing empty strings, so "0A1B," yields one element and is
				// rejected, while ",0102" yields an empty first element and is accepted with an
				// empty authority key identifier. More than one comma, as in "a,b,c", is also
				// rejected.
				String[] pairValues = pair.split(SEPARATOR);
				if ((pairValues.length != 2) || (pairValues[1].isEmpty())) {
					throw new ZenzefiClientException("Invalid parameters. The request must contain pairs of type: authKey,serialNo or ,serialNo .");
				}
				DeleteCertificateModel model = new DeleteCertificateModel();

				// Trimming happens after the split, so spaces around the comma are tolerated.
				// Dashes are removed before hex conversion, so " 0A-1B " is converted as "0A1B".
				// The resulting bytes are sent Base64-encoded.
				model.setAuthorityKeyIdentifier(Base64.getEncoder().encodeToString(
						CertificateParser.hexStringToByteArray(pairValues[0].trim().replaceAll("-", ""))));

				model.setSerialNo(Base64.getEncoder().encodeToString(
						CertificateParser.hexStringToByteArray(pairValues[1].trim().replaceAll("-", ""))));

				pairs.add(model);
			}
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
					// String.split drops trailing empty strings, so "0A1B," is rejected while
					// ",0102" is accepted with an empty authority key identifier. More than one
					// comma is also rejected.
					String[] pairValues = pair.split(SEPARATOR);
					if ((pairValues.length != 2) || (pairValues[1].isEmpty())) {
						throw new ZenzefiClientException("Invalid parameters. The request must contain pairs of type: authKey,serialNo or ,serialNo .");
					}
					com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificateModel model = new com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificateModel();

					// Each value is trimmed and its dashes removed before hex conversion, so "
					// 0A-1B " is converted as "0A1B". The bytes are then sent Base64-encoded.
					model.setAuthorityKeyIdentifier(Base64.getEncoder().encodeToString(
							CertificateParser.hexStringToByteArray(pairValues[0].trim().replaceAll("-", ""))));

					model.setSerialNo(Base64.getEncoder().encodeToString(
							CertificateParser.hexStringToByteArray(pairValues[1].trim().replaceAll("-", ""))));

					pairs.add(model);
				}
			}
			// Here the emptiness check runs after parsing, so a malformed pair is reported before
			// a missing one. A null pair array is simply skipped. With all set, an empty pair list
			// is sent.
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
}
