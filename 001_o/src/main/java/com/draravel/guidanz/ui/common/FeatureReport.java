/*
 * Holds the outcome of running a feature, a status and a report file path, and converts it to and
 * from JSON. Status is written as its display string and read back through an exact lookup of that
 * string. A null status is left out of the JSON. The path starts empty instead of null, so it is
 * written unless it is explicitly set to null.
 */
package com.draravel.guidanz.ui.common;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Class name: FeatureReport.class
 * 
 * This class wraps the report generated after the execution of any feature.
 * This class is common for all the features.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Status", "ReportFilePath" })
public class FeatureReport {

	public FeatureReport() {
	}

	// Status
	@JsonProperty("Status")
	private Status status;

	// ReportFilePath
	@JsonProperty("ReportFilePath")
	private String reportFilePath = "";

	// Status
	@JsonProperty("Status")
	public Status getStatus() {
		return status;
	}

	// Status
	@JsonProperty("Status")
	public void setStatus(Status status) {
		this.status = status;
	}

	// ReportFilePath
	@JsonProperty("ReportFilePath")
	public String getReportFilePath() {
		return reportFilePath;
	}

	// ReportFilePath
	@JsonProperty("ReportFilePath")
	public void setReportFilePath(String reportFilePath) {
		this.reportFilePath = reportFilePath;
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public enum Status {

		SUCCESS("Success"), FAILED("Failed"), MLSAUTHORIZATIONREQUIRED("MLSAuthorizationRequired");
		private final String value;
		/**
		 * Reverse lookup from display string to constant, filled once in the static block below
		 * after all constants exist.
		 */
		private final static Map<String, FeatureReport.Status> CONSTANTS = new HashMap<String, FeatureReport.Status>();

		static {
			for (FeatureReport.Status c : values()) {
				CONSTANTS.put(c.value, c);
			}
		}

		private Status(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return this.value;
		}

		@JsonValue
		public String value() {
			return this.value;
		}

		/**
		 * The lookup is case-sensitive: "Success" gives SUCCESS, while "success", null or any
		 * unlisted text throws IllegalArgumentException, so deserialization fails.
		 */
		@JsonCreator
		public static FeatureReport.Status fromValue(String value) {
			FeatureReport.Status constant = CONSTANTS.get(value);
			if (constant == null) {
				throw new IllegalArgumentException(value);
			} else {
				return constant;
			}
		}
	}

}
