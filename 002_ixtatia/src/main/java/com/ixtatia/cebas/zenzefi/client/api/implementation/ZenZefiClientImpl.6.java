package com.ixtatia.cebas.zenzefi.client.api.implementation;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.ZenzefiClientException;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.CheckOwnershipResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV3;
import com.ixtatia.cebas.zenzefi.client.api.model.GetTimeCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.Status;
import com.ixtatia.cebas.zenzefi.client.modelV2.UpdateCertificateMetrics;
import com.ixtatia.cebas.zenzefi.client.modelV2.UpdateCertificatesRetryInfo;
import com.ixtatia.cebas.zenzefi.client.modelV3.CurrentUserDetails;
import com.ixtatia.cebas.zenzefi.client.modelV3.Enablement;
import com.ixtatia.cebas.zenzefi.client.modelV3.EnhancedRightsResponse;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedCertificateWithSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.RootOrBackendResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.UserDetailsWithSession;
import com.ixtatia.cebas.zenzefi.client.swagger.api.ZenZefiConfigurationManagementApi;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v2.ZenZefiPublicAPIV2Api;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api;
import com.ixtatia.cebid.zenzefi.client.modelV3.ExtendedCertificateWithSNAndUserRoleResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.PartNumberMappingResult;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.logging.Logger;

import org.apache.commons.beanutils.BeanUtils;

/**
 * 
 * Implementation of the {@link IZenZefi} interface. Glues together the underlying layers
 * of the zenzefi swagger clients.
 */
public class ZenZefiClientImpl implements IZenZefi {
	
	private static final String CLASS_NAME = ZenZefiClientImpl.class.getName();
	private static final Logger LOGGER = Logger.getLogger(ZenZefiClientImpl.class.getName());
	
	private ZenZefiPublicAPIV2Api zenzefiPublicAPIV2;
	private ZenZefiPublicAPIV3Api zenzefiPublicAPIV3;
	private com.ixtatia.cebid.zenzefi.client.swagger.api.v3.ZenZefiPublicAPIV3Api cebidZenzefiPublicAPIV3;
	private ZenZefiConfigurationManagementApi configurationApi;
	
	private AppType appType;
	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#currentUserV3()
	 */
	@Override
	public CurrentUserDetails currentUserV3() {
		// Only the eight fields below are carried over into the returned object.
		UserDetailsWithSession userDetailsWithSession = getCurrentUserDetails();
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
	
	private UserDetailsWithSession getCurrentUserDetails() {
	    final String METHOD_NAME = "getCurrentUserDetails";
	    LOGGER.entering(CLASS_NAME, METHOD_NAME);
	    // appType must be set before any call, because equals is invoked on it and a null field
	    // throws NullPointerException here.
	    if(appType.equals(AppType.CEBAS)){
	            try {
	                // Every request in this class sends the locale "en" and a freshly generated
	                // random UUID, so no two requests share that value.
	                return zenzefiPublicAPIV3.currentUserV3("en", UUID.randomUUID().toString());
	            } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
	                throw handleAPIException(e);
	            } finally {
	                LOGGER.exiting(CLASS_NAME, METHOD_NAME);
	            }
	    } else if(appType.equals(AppType.CEBID)) {
	        try {
	            UserDetailsWithSession userDetailsWithSession = new UserDetailsWithSession();
                // BeanUtils.copyProperties(dest, orig) copies the properties whose names match
                // from the CEBID result into the CEBAS model, so both branches return the same
                // type.
                BeanUtils.copyProperties(userDetailsWithSession, cebidZenzefiPublicAPIV3.currentUserV3("en", UUID.randomUUID().toString()));
                return userDetailsWithSession;
            } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
                throw handleAPIException(e);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Reflection failures from the copy are rethrown with only their message.
                throw new ZenzefiClientException(e.getMessage());
            } finally {
                LOGGER.exiting(CLASS_NAME, METHOD_NAME);
            }

	    }
	    // Reached only when appType is neither CEBAS nor CEBID.
	    return null;
	}

	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#setExtendedValidationEnabledV3(boolean)
	 */
	@Override
	public void setExtendedValidationEnabledV3(boolean value) {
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
	    // Both the unversioned and the V2 variants delegate to the V3 endpoint.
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
		return getEnhRightIdV3(services, backendCertSubjKeyId);
	}
	
	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getEnhRightIdV3(java.lang.String, byte[])
	 */
	@Override
	public EnhancedRightsResponse getEnhRightIdV3(String services, byte[] backendCertSubjKeyId) {
		final String METHOD_NAME = "getEnhRightIdV3";
		LOGGER.entering(CLASS_NAME, METHOD_NAME);
		
		// The key id is encoded before the try block, so anything this conversion throws does not
		// pass through handleAPIException.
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
		return getRootAndBackendsV3(target);
	}

	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getPartNumberMapping(java.lang.String)
	 */
	@Override
	public List<PartNumberMappingResult> getPartNumberMapping(String identifier) {
		return getPartNumberMappingV3(identifier);
	}
	
	/* (non-Javadoc)
	 * @see com.ixtatia.cebas.zenzefi.client.api.IZenZefi#getPartNumberMappingV3(java.lang.String)
	 */
	@Override
	public List<PartNumberMappingResult> getPartNumberMappingV3(String identifier) {
		final String METHOD_NAME = "getPartNumberMappingV3";
		// This always goes to the CEBID client, whatever appType is.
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

	
	private void handleCommonForFullUpdate() {
	    try {
            // The update request completes first, and only then does metrics polling begin, so the
            // metrics log the update already started.
            zenzefiPublicAPIV2.updateFullCertificatesV2("en", "ZenZefiClient", UUID.randomUUID().toString());
            displayUpdateMetrics("FULL Update");
        } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
            throw handleAPIException(e);
        }
	    
	}

	private void logRetryInfoCommon(UpdateCertificateMetrics metrics, UpdateCertificatesRetryInfo retryInfo, StringBuilder previousRetryInfo) {
		//We need this to avoid displaying the same retry info too frequently.
		final String currentRetryInfo = MessageFormat.format("Current retry: {0} out of {1} for endpoint: {2}", retryInfo.getCurrentRetry(), retryInfo.getMaxRetries(), retryInfo.getEndpoint());
		// Retry details are printed only when the formatted retry line differs from the previous
		// tick's, so a retry that is still pending is logged once, not every 500 ms.
		if(!currentRetryInfo.equals(previousRetryInfo.toString())) {
			LOGGER.info(MessageFormat.format("Step: {0} // Details: {1}", metrics.getDetailsStep(), metrics.getDetails()));
			LOGGER.info(currentRetryInfo);
			Date date = new Date(retryInfo.getNextRetryTimestamp());
			// nextRetryTimestamp is treated as epoch milliseconds and shown as local time of day,
			// e.g. 14:03:07.250.
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
	        LOGGER.info(MessageFormat.format("Next retry: {0} seconds.", sdf.format(date)));
	    	LOGGER.info("----------------------------------------");
		}
		
		// The contents are replaced rather than the variable being reassigned, because the same
		// builder object is captured by the timer task and has to carry the last line between
		// ticks.
		previousRetryInfo.delete(0, previousRetryInfo.length());
		previousRetryInfo.append(currentRetryInfo);
	}
	
	private void displayUpdateMetrics(String updateType) {
		LOGGER.info(updateType + " - Start");
		final Timer timer = new Timer();
		final StringBuilder previousRetryInfo = new StringBuilder();
		
        // Polling starts after 1000 ms and repeats every 500 ms on the Timer's own thread, so this
        // method returns at once and the full update call does not wait for the polling to finish.
        // An exception thrown inside run stays on the timer thread and never reaches the caller of
        // displayUpdateMetrics.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
            	UpdateCertificateMetrics metrics;
				try {
					metrics = zenzefiPublicAPIV2.updateCertificatesMetricsV2("en", "ZenZefiClient", UUID.randomUUID().toString());
					// There are three states. Not available and running means no metrics exist
					// yet, so nothing is logged. Not available and not running means the update
					// finished, so the timer is cancelled. Any available metrics are logged,
					// whether or not the update is still running.
					if(!metrics.getMetricsAvailable() && metrics.getRunning()) {
	                	//Metrics don't exist yet, don't display anything
	                	return;
	                } else if(!metrics.getMetricsAvailable() && !metrics.getRunning()) {
	                	//The update has finished, so let's stop this timer task
	                	LOGGER.info(updateType + " - End");
	                	// The timer is stopped only in this branch, so polling keeps going until
	                	// the server reports it is neither running nor has metrics.
	                	timer.cancel();
	                } else {
	                	UpdateCertificatesRetryInfo retryInfo = metrics.getUpdateCertificatesRetryInfo();
	                	// Retry details take the de-duplicated path only once at least one retry
	                	// has happened. Otherwise the step and details are logged again on every
	                	// tick.
	                	if(retryInfo != null && retryInfo.getCurrentRetry().intValue() > 0) {
	                		logRetryInfoCommon(metrics, retryInfo, previousRetryInfo);
	                	} else {
	                		LOGGER.info(MessageFormat.format("Step: {0} // Details: {1}", metrics.getDetailsStep(), metrics.getDetails()));
	                	}
	                }
				} catch(com.ixtatia.cebas.zenzefi.client.ApiException e) {
                	throw handleAPIException(e);
                }
                
            }
        }, 1000, 500);
	}
	
	
		/**
		 * Returns null when the server reports an error message or when appType is neither CEBID
		 * nor CEBAS. It throws when the response body is null or the call fails.
		 */
		private GetDiagCertResultV3 handleCommonPartForGetDiagCertV3(byte[] backendCertSkid, String vin, String ecu, byte userRole) {
	
	    GetDiagCertResultV3 getDiagCertResultV3 = null;
	    
        String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
        
        if(appType.equals(AppType.CEBID)) {
            try {
                // A userRole of 0 is sent as null, not as "0". Any other value is sent as its
                // decimal string, e.g. 3 becomes "3" and -1 becomes "-1".
                ExtendedCertificateWithSNAndUserRoleResult diagCertVO = cebidZenzefiPublicAPIV3.diagCertV3(backSubjKeyId, "en", ecu, vin, userRole == 0 ? null : String.valueOf(userRole), UUID.randomUUID().toString());
                // A server-side error message is logged and the method returns null instead of
                // throwing. A missing response body, by contrast, throws "Server Error".
                if(diagCertVO != null && diagCertVO.getErrorMessage() != null) {
                    LOGGER.info("ZENZEFIGLOBALSCLIENt000004X - Request to diagCert failed. Reason: " + diagCertVO.getErrorMessage());
                    getDiagCertResultV3 = null;
                } else if(diagCertVO != null) {
                    byte[] diagCert = Base64.getDecoder().decode(diagCertVO.getCertificateData());
                    byte[] serialNo = Base64.getDecoder().decode(diagCertVO.getSerialNumber());
                    byte[] userRoleText = diagCertVO.getUserRole().getBytes(StandardCharsets.UTF_8);
                    // Byte.valueOf parses a decimal string in -128..127. A value outside that
                    // range or a non-numeric value throws NumberFormatException, which is not
                    // wrapped here.
                    byte userRoleNumber = Byte.valueOf(diagCertVO.getUserRoleNumber()).byteValue();
                    
                    GetDiagCertResult getDiagCertResult = new GetDiagCertResult(diagCert, serialNo);
                    getDiagCertResultV3 = new GetDiagCertResultV3(getDiagCertResult, userRoleText, userRoleNumber);
                } else {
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
	
	private boolean handleCommonPartForCheckActiveDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo, String targetEcu,
            String targetVin, byte userRole) {
		
	    // Stays false when appType is neither CEBAS nor CEBID.
	    boolean isActive = false;
	    
		String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
  
		// The serial number is sent Base64-encoded, e.g. bytes {0x01, 0x02} become "AQI=".
		String serialNo = Base64.getEncoder().encodeToString(diagCertSerialNo);
		
		if(appType.equals(AppType.CEBAS)) {
    		try {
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
	
		
    private CheckOwnershipResult handleCommonPartForCheckOwnership(byte[] challenge, byte[] backendCertSkid, byte[] diagCertSerialNo) {
       
        CheckOwnershipResult checkOwnershipResult = null;
        
        String challengeString = Base64.getEncoder().encodeToString(challenge);
        String serialNo = Base64.getEncoder().encodeToString(diagCertSerialNo);
        String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
       
        // Both request objects are filled with identical values, and only the one matching appType
        // is sent.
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
                // Unlike the diag-cert path, an error message in the response body is thrown as an
                // exception here rather than turned into null.
                if(ownership != null && ownership.getErrorMessage() != null) {
                    throw new ZenzefiClientException(ownership.getErrorMessage());
                } else if(ownership != null) {
                    // The proof of ownership arrives Base64-encoded and is decoded into raw bytes.
                    // Invalid Base64 throws IllegalArgumentException.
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
        
        // Null only when appType is neither CEBAS nor CEBID.
        return checkOwnershipResult;
    }
	
	private GetTimeCertResult handleCommonPartForGetTimeCert(byte[] backendCertSkid, byte[] nonce, String vin, String ecu) {
		
	    GetTimeCertResult getTimeCertResult = null;
	    
	    String backSubjKeyId = getBackendSkIdFromBytes(backendCertSkid);
		
	    String nonceValue = Base64.getEncoder().encodeToString(nonce);

        if(appType.equals(AppType.CEBAS)) {
            try {
                ExtendedCertificateWithSNResult timeCertificate = zenzefiPublicAPIV3.timeCertV3(backSubjKeyId, nonceValue, vin, "en", ecu, UUID.randomUUID().toString());
                
                // The response is used without a null check. Certificate data and serial number
                // arrive Base64-encoded and are decoded into raw bytes.
                byte[] timeCert = Base64.getDecoder().decode(timeCertificate.getCertificateData());
                byte[] serialNo = Base64.getDecoder().decode(timeCertificate.getSerialNumber());
                
                getTimeCertResult = new GetTimeCertResult(Status.SUCCESS, timeCert, serialNo);
    
            } catch (com.ixtatia.cebas.zenzefi.client.ApiException e) {
                // The message is extracted first because it decides whether this failure means a
                // CSR was created instead.
                String errorMessage = getErrorMessageFromException(e);
                
                // Only a 404 whose extracted message equals this exact text, including the
                // surrounding double quotes, is turned into CSR_CREATED instead of an exception.
                // The quotes mean the message is compared in its JSON string form, so any change
                // to the server wording or quoting sends this case to handleAPIException.
                if ((404 == e.getCode())
                        && "\"No Time Certificate was found matching the filter criteria. A CSR is available instead.\"".equals(errorMessage)) {
                    
                    LOGGER.info("ZENZEFIGLOBALSCLIENt000006X - Request to getTimeCert failed. Reason: " + errorMessage);
                    getTimeCertResult = new GetTimeCertResult(Status.CSR_CREATED);
                    
                } else {
                    throw handleAPIException(e);
                }
            }
        } else if(appType.equals(AppType.CEBID)) {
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
        
        // Null only when appType is neither CEBAS nor CEBID. Otherwise the result is SUCCESS with
        // data, CSR_CREATED, or an exception.
        return getTimeCertResult;
	}
}
