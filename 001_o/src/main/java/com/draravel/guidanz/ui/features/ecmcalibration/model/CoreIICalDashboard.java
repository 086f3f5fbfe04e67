/*
 * Carries a device's calibration dashboard as JSON-mapped properties. These are equipment and
 * device identity, an automotive-engine flag and a not-validated flag kept as strings, the list of
 * dashboard items, and error details as a code string plus a structured exception. Jackson fills
 * and writes it through the annotated fields and accessors, and toString flattens the items and
 * error details into plain text.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This class for the  parsing CoreIICalDashboard data
 * and here implementing the file sharing interface
 * which is used to get the string data from Json data
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"EquipmentIdentifier",
	"DeviceName",
	"IsAutomotiveEngine",
	"CalDashboardItems",
	"ErrorCode",
	"Exception",
	"ECMPartNumber",
	"BOESNNotValidated"
})
public class CoreIICalDashboard implements IModelDataOM {
	@JsonProperty("EquipmentIdentifier")
	private String equipmentIdentifier = "";
	@JsonProperty("DeviceName")
	private String deviceName = "";
	@JsonProperty("IsAutomotiveEngine")
	private String isAutomotiveEngine = "";
	@JsonProperty("BOESNNotValidated")
	private String isBOESNNotValidated = "";
	// StatusTitle and StatusMessage are mapped only on their fields, with no accessors here, and
	// are absent from the declared order, so on output Jackson writes them after the ordered keys.
	@JsonProperty("StatusTitle")
	private String statusTitle = "";
	@JsonProperty("StatusMessage")
	private String statusMessage = "";
	@JsonProperty("CalDashboardItems")
	private List<CalDashboardItem> calDashboardItems = new ArrayList<CalDashboardItem>();
	@JsonProperty("ErrorCode")
	private String errorCode = "";
	@JsonProperty("Exception")
	private com.draravel.guidanz.pic.Exception exception;
	// Unlike the string fields above, which start empty and so are written even when blank, this
	// starts null and is left out of output until set.
	@JsonProperty("ECMPartNumber")
	private String ecmPartNumber;

	@JsonProperty("EquipmentIdentifier")
	public String getEquipmentIdentifier() {
		return equipmentIdentifier;
	}

	@JsonProperty("EquipmentIdentifier")
	public void setEquipmentIdentifier(String equipmentIdentifier) {
		this.equipmentIdentifier = equipmentIdentifier;
	}

	@JsonProperty("DeviceName")
	public String getDeviceName() {
		return deviceName;
	}

	@JsonProperty("DeviceName")
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	
	@JsonProperty("IsAutomotiveEngine")
	public String getIsAutomotiveEngine() {
		return isAutomotiveEngine;
	}

	@JsonProperty("IsAutomotiveEngine")
	public void setIsAutomotiveEngine(String isAutomotiveEngine) {
		this.isAutomotiveEngine = isAutomotiveEngine;
	}
	
	@JsonProperty("BOESNNotValidated")
	public String getIsBOESNNotValidated() {
		return isBOESNNotValidated;
	}

	@JsonProperty("BOESNNotValidated")
	public void setIsBOESNNotValidated(String isBOESNNotValidated) {
		this.isBOESNNotValidated = isBOESNNotValidated;
	}

	@JsonProperty("CalDashboardItems")
	public List<CalDashboardItem> getCalDashboardItems() {
		return calDashboardItems;
	}

	@JsonProperty("CalDashboardItems")
	public void setCalDashboardItems(List<CalDashboardItem> calDashboardItems) {
		this.calDashboardItems = calDashboardItems;
	}
	
	@JsonProperty("Exception")
	public com.draravel.guidanz.pic.Exception getException() {
		return exception;
	}
	@JsonProperty("Exception")
	public void setException(com.draravel.guidanz.pic.Exception exception) {
		this.exception = exception;
	}

	@JsonProperty("ErrorCode")
	public String getErrorCode() {
		return errorCode;
	}
	
	@JsonProperty("ErrorCode")
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
	public String getEcmPartNumber() {
		return ecmPartNumber;
	}
	
	public void setEcmPartNumber(String ecmPartNumber) {
		this.ecmPartNumber = ecmPartNumber;
	}
	
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		
		// Each item's text is appended back to back with no separator, so any line breaks come
		// from the item's own toString.
		for(CalDashboardItem item: calDashboardItems)
		{
			builder.append(item.toString());
		}
		
		// The error code line is added only when it is non-null and non-empty; for example "E12"
		// yields "E12" plus a newline, while "" adds nothing.
		if(null != getErrorCode() && !getErrorCode().equalsIgnoreCase(""))
		{
			builder.append(getErrorCode() + "\n");
		}
		
		// The exception block is written only when an exception is present and its own text is
		// non-empty. It then prints the code, title and message on three separate lines.
		if(null != getException() && !getException().toString().equalsIgnoreCase(""))
		{
			builder.append(getException().getErrorCode() + "\n");
			builder.append(getException().getTitle()+ "\n");
			builder.append(getException().getMessage()+ "\n");
		}
		return builder.toString();
	}
}
