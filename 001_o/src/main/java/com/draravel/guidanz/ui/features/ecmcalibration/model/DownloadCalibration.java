/*
 * Models one calibration download progress report exchanged as JSON. It records the equipment and
 * device, the action, a lifecycle status, the ECM code, an error message and progress details.
 * Status and ProgressType are string-backed enums that Jackson writes through value() and reads
 * back through fromValue. fromValue looks the text up in a map that each enum builds once when its
 * class initialises.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This class for the  parsing DownloadCalibration data
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "Action", "Status", "ECMCode", "ErrorMessage", "ProgressType", "Progress", "ProgressMessage"})

public class DownloadCalibration implements IModelDataOM {
	@JsonProperty("EquipmentIdentifier")
	private String equipmentIdentifier;
	@JsonProperty("DeviceName")
	private String deviceName;
	@JsonProperty("Action")
	private String action;
	// Every field starts null, and NON_NULL inclusion leaves unset ones out of the output.
	@JsonProperty("Status")
	private Status status;
	@JsonProperty("ECMCode")
	private String ecmCode;
	@JsonProperty("ErrorMessage")
	private String errorMessage;
	@JsonProperty("ProgressType")
	private ProgressType progressType;
	// Boxed so that a report without progress stays null rather than reading as 0.0.
	@JsonProperty("Progress")
	private Double progress;
	@JsonProperty("ProgressMessage")
	private String progressMessage;
	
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

	@JsonProperty("Action")
	public String getAction() {
		return action;
	}

	@JsonProperty("Action")
	public void setAction(String action) {
		this.action = action;
	}
		
	@JsonProperty("Status")
	public Status getStatus() {
		return status;
	}

	@JsonProperty("Status")
	public void setStatus(Status status) {
		this.status = status;
	}
	
	/**
	 * @return ecm calibration error message
	 */
	@JsonProperty("ErrorMessage")
	public String getErrorMessage() {
		return errorMessage;
	}
	
	@JsonProperty("ErrorMessage")
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	/**
	 * @return Progress type
	 */
	@JsonProperty("ProgressType")
	public ProgressType getProgressType() {
		return progressType;
	}
	
	@JsonProperty("ProgressType")
	public void setProgressType(ProgressType progressType) {
		this.progressType = progressType;
	}
	
	/**
	 * @return double progress
	 */
	@JsonProperty("Progress")
	public Double getProgress() {
		return progress;
	}
	
	@JsonProperty("Progress")
	public void setProgress(Double progress) {
		this.progress = progress;
	}
	
	/**
	 * @return progress message
	 */
	@JsonProperty("ProgressMessage")
	public String getProgressMessage() {
		return progressMessage;
	}
	
	@JsonProperty("ProgressMessage")
	public void setProgressMessage(String progressMessage) {
		this.progressMessage = progressMessage;
	}
	
	/**
	 * @return ecm code
	 */
	public String getEcmCode() {
		return ecmCode;
	}
	
	public void setEcmCode(String ecmCode) {
		this.ecmCode = ecmCode;
	}
	
	@Override
	public String toString() {
		// Returns an empty string, so joining several of these objects into text adds nothing for
		// them.
		return "";
	}

	// Each constant carries its exact wire text. UNKNOWN carries the empty string, so an empty
	// Status value in JSON maps to it rather than failing.
	public enum Status {
		NOT_STARTED("NotStarted"),
		STARTED("Started"),
		RUNNING("Running"),
		STOPPED("Stopped"),
		ERROR("Error"),
		COMPLETED("Completed"),
		CANCELLED("Cancelled"),
		UNKNOWN(""),
		RevisionCompatibilityFileNotAvailable("RevisionCompatibilityFileNotAvailable"),
		NoInternet("NoInternet"),
		RevisionCompatibilityFileRequestTimeoutError("RevisionCompatibilityFileRequestTimeoutError");

		private final String value;
		/**
		 * The static block fills this map after all constants exist, keyed by wire text, so
		 * lookups are exact and case-sensitive.
		 */
		private final static Map<String, Status> valueMap = new HashMap<String, Status>();

		static {
			for (Status enumVal : values()) {
				valueMap.put(enumVal.value, enumVal);
			}
		}

		private Status(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return value;
		}

		@JsonValue
		public String value() {
			return this.value;
		}

		/**
		 * Text that is not in the map causes an IllegalArgumentException carrying that text, which
		 * makes deserialization fail. For example "Running" returns RUNNING, but "running" in
		 * lower case throws. A null argument also throws, because the map has no null key.
		 */
		@JsonCreator
		public static Status fromValue(String value) {
			Status enumVal = valueMap.get(value);
			if (enumVal == null) {
				throw new IllegalArgumentException(value);
			}
			return enumVal;
		}
	}
	
	// Uses the same lookup scheme as Status: "Percent" and "Indeterminate" map to their constants,
	// the empty string maps to UNKNOWN, and any other text throws.
	public enum ProgressType {
		PERCENT("Percent"),
		INDETERMINATE("Indeterminate"),
		UNKNOWN("");

		private final String value;
		private final static Map<String, ProgressType> valueMap = new HashMap<String, ProgressType>();

		static {
			for (ProgressType enumVal : values()) {
				valueMap.put(enumVal.value, enumVal);
			}
		}

		private ProgressType(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return value;
		}

		@JsonValue
		public String value() {
			return this.value;
		}

		@JsonCreator
		public static ProgressType fromValue(String value) {
			ProgressType enumVal = valueMap.get(value);
			if (enumVal == null) {
				throw new IllegalArgumentException(value);
			}
			return enumVal;
		}
	}
}
