/*
 * Holds the calibration-assistance answer for one device. This covers its identity, internet
 * availability, several counts carried as strings, whether calibration assist and GHG are
 * required, and a structured exception read from the "Exception" key. Beside the annotated JSON
 * properties it keeps unannotated fields for purchase-link and agreement visibility, an
 * agreement-checked flag, a units description and a fleet type. Jackson fills the annotated
 * fields, and callers read and change the rest through plain accessors.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/*
 * This Model class is used to store the GetCalAssist Data
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier" ,"DeviceName" , "isInternetAvailable" ,
		"requiredCount" , "phoneCount" , "serverCount" ,
		"remainingCount" , "exactCountAvailable" , "Exception" ,
		"isGHGRequired" , "isCalAssistRequired"})


public class GetCalAssistData implements IModelDataOM {
	@JsonProperty("EquipmentIdentifier")
	private String equipmentIdentifier;
	@JsonProperty("DeviceName")
	private String deviceName;
	@JsonProperty("isInternetAvailable")
	private String isInternetAvailable;
	// The counts are kept as the raw strings from JSON. Nothing here converts them to numbers, so
	// null or non-numeric text reaches callers unchanged.
	@JsonProperty("requiredCount")
	private String requiredCount;
	@JsonProperty("phoneCount")
	private String phoneCount;
	@JsonProperty("serverCount")
	private String serverCount;
	@JsonProperty("remainingCount")
	private String remainingCount;
	@JsonProperty("exactCountAvailable")
	private String exactCountAvailable;
	// Ignored by Jackson, so the "Exception" key is never read into this string. It only holds
	// text set through setException, while the parsed exception goes to bannerException.
	@JsonIgnore
	private String exception;
	@JsonProperty("Exception")
	private  com.draravel.guidanz.pic.Exception bannerException;
	// Primitive booleans default to false, so a response that omits either key reads as not
	// required.
	@JsonProperty("isCalAssistRequired")
	private boolean isCalAssistRequired;
	@JsonProperty("isGHGRequired")
	private boolean isGHGRequired;
	// These fields carry no annotation and are not in the declared property order. They start as
	// false or null until set.
	private boolean isPurchaseLinkVisible;
	private String unitsAvailableDescription;
	private String fleetType;
	private boolean isAgreementChecked;
	private boolean isAgreementVisible;

	// Returns the ignored string, not the parsed exception; getBannerException gives the value
	// from the "Exception" key.
	public String getException() {
		return exception;
	}
	public void setException(String exception) {
		this.exception = exception;
	}
	public String getFleetType() {
		return fleetType;
	}
	public void setFleetType(String fleetType) {
		this.fleetType = fleetType;
	}
	// Agreement visibility and agreement-checked are independent flags, and setting one does not
	// change the other.
	public boolean isAgreementVisible() {
		return isAgreementVisible;
	}
	public void setAgreementVisible(boolean agreementVisible) {
		isAgreementVisible = agreementVisible;
	}
	public boolean isAgreementChecked() {
		return isAgreementChecked;
	}
	public void setAgreementChecked(boolean agreementChecked) {
		isAgreementChecked = agreementChecked;
	}
	/**
	 * @return
	 * 	The exception
	 */
	@JsonProperty("Exception")
	public  com.draravel.guidanz.pic.Exception getBannerException() {
		return bannerException;
	}
	/**
	 * @param bannerException
	 * 	The exception
	 */
	@JsonProperty("Exception")
	public void setBannerException(com.draravel.guidanz.pic.Exception bannerException) {
		this.bannerException = bannerException;
	}
	public boolean isPurchaseLinkVisible() {
		return isPurchaseLinkVisible;
	}
	public void setPurchaseLinkVisible(boolean purchaseLinkVisible) {
		isPurchaseLinkVisible = purchaseLinkVisible;
	}
	public String getUnitsAvailableDescription() {
		return unitsAvailableDescription;
	}
	public void setUnitsAvailableDescription(String unitsAvailableDescription) {
		this.unitsAvailableDescription = unitsAvailableDescription;
	}
	/**
	 * 
	 * @return
	 *     isInternetAvailable
	 */
	public String getIsInternetAvailable() {
		// Returns internet availability as the string read from JSON, not as a parsed boolean.
		return isInternetAvailable;
	}
	/**
	 * 
	 * @param isInternetAvailable
	 *     isInternetAvailable
	 */
	public void setIsInternetAvailable(String isInternetAvailable) {
		this.isInternetAvailable = isInternetAvailable;
	}
	/**
	 * 
	 * @return
	 *     requiredCount
	 */
	public String getRequiredCount() {
		// The required count as a raw string, null when the key was missing.
		return requiredCount;
	}
	/**
	 * 
	 * @param requiredCount
	 *     requiredCount
	 */
	public void setRequiredCount(String requiredCount) {
		this.requiredCount = requiredCount;
	}
	/**
	 * 
	 * @return
	 *     remainingCount
	 */
	public String getRemainingCount() {
		return remainingCount;
	}
	/**
	 * 
	 * @param remainingCount
	 *     remainingCount
	 */
	public void setRemainingCount(String remainingCount) {
		this.remainingCount = remainingCount;
	}
	/**
	 * 
	 * @return
	 *     equipmentIdentifier
	 */
	public String getEquipmentIdentifier() {
		return equipmentIdentifier;
	}
	/**
	 * 
	 * @param equipmentIdentifier
	 *     equipmentIdentifier
	 */
	public void setEquipmentIdentifier(String equipmentIdentifier) {
		this.equipmentIdentifier = equipmentIdentifier;
	}
	/**
	 * 
	 * @return
	 *     deviceName
	 */
	public String getDeviceName() {
		return deviceName;
	}
	/**
	 * 
	 * @param deviceName
	 *     deviceName
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	/**
	 * 
	 * @return
	 *     exactCountAvailable
	 */
	public String getExactCountAvailable() {
		return exactCountAvailable;
	}
	/**
	 * 
	 * @param exactCountAvailable
	 *     exactCountAvailable
	 */
	public void setExactCountAvailable(String exactCountAvailable) {
		this.exactCountAvailable = exactCountAvailable;
	}
	/**
	 * 
	 * @return
	 *     isCalAssistRequired
	 */
	public boolean isCalAssistRequired() {
		// Reports the value read from the "isCalAssistRequired" key, or false if the key was
		// absent.
		return isCalAssistRequired;
	}
	/**
	 * 
	 * @param isCalAssistRequired
	 *     isCalAssistRequired
	 */
	public void setCalAssistRequired(boolean isCalAssistRequired) {
		this.isCalAssistRequired = isCalAssistRequired;
	}
	/**
	 * 
	 * @return
	 *     isGHGRequired
	 */
	public boolean isGHGRequired() {
		return isGHGRequired;
	}
	/**
	 * 
	 * @param isGHGRequired
	 *     isGHGRequired
	 */
	public void setisGHGRequired(boolean isGHGRequired) {
		this.isGHGRequired = isGHGRequired;
	}
	/**
	 * 
	 * @return
	 *     phoneCount
	 */
	public String getPhoneCount() {
		return phoneCount;
	}
	/**
	 * 
	 * @param phoneCount
	 *     phoneCount
	 */
	public void setPhoneCount(String phoneCount) {
		this.phoneCount = phoneCount;
	}
	/**
	 * 
	 * @return
	 *     serverCount
	 */
	public String getServerCount() {
		return serverCount;
	}
	/**
	 * 
	 * @param serverCount
	 *     serverCount
	 */
	public void setServerCount(String serverCount) {
		this.serverCount = serverCount;
	}
}
