/*
 * Holds a checked-certificate count, a failed-check count and a map from string keys to lists of
 * error strings, all mapped to JSON by Gson under the annotated keys. The map starts null and is
 * created only on the first putIntegrityCheckErrorMapItem call, so readers must handle null when
 * nothing was added or deserialized. Fluent methods return this for chaining. equals, hashCode and
 * toString all use the same three fields.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * This class represents the system integrity check result without report property.
 */
public class SystemIntegrityCheckResultWithoutReport {
	/**
	 * Null until first set or put. Keys and lists are stored by reference, not copied.
	 */
	@SerializedName("integrityCheckErrorMap")
	private Map<String, List<String>> integrityCheckErrorMap = null;

	/**
	 * As a boxed Integer this stays null when never set, which differs from a count of 0.
	 */
	@SerializedName("totalNumberOfCheckedCertificates")
	private Integer totalNumberOfCheckedCertificates = null;

	@SerializedName("totalNumberOfFailedChecks")
	private Integer totalNumberOfFailedChecks = null;

	/**
	 * Replaces the whole map reference and discards any entries added earlier through
	 * putIntegrityCheckErrorMapItem.
	 */
	public SystemIntegrityCheckResultWithoutReport integrityCheckErrorMap(Map<String, List<String>> integrityCheckErrorMap) {
		this.integrityCheckErrorMap = integrityCheckErrorMap;
		return this;
	}

	/**
	 * Creates a HashMap on first use so entries can be added without calling the setter first. A
	 * repeated key overwrites: putting "A" with [x] and then "A" with [y] leaves only [y].
	 */
	public SystemIntegrityCheckResultWithoutReport putIntegrityCheckErrorMapItem(String key, List<String> integrityCheckErrorMapItem) {
		if (this.integrityCheckErrorMap == null) {
			this.integrityCheckErrorMap = new HashMap<>();
		}
		this.integrityCheckErrorMap.put(key, integrityCheckErrorMapItem);
		return this;
	}

	/**
	 * Get integrityCheckErrorMap
	 * @return integrityCheckErrorMap
	 */
	@ApiModelProperty(value = "")
	public Map<String, List<String>> getIntegrityCheckErrorMap() {
		return integrityCheckErrorMap;
	}

	/**
	 * Keeps the caller's map object itself, so later changes through either reference are visible
	 * to both.
	 */
	public void setIntegrityCheckErrorMap(Map<String, List<String>> integrityCheckErrorMap) {
		this.integrityCheckErrorMap = integrityCheckErrorMap;
	}

	public SystemIntegrityCheckResultWithoutReport totalNumberOfCheckedCertificates(Integer totalNumberOfCheckedCertificates) {
		this.totalNumberOfCheckedCertificates = totalNumberOfCheckedCertificates;
		return this;
	}

	/**
	 * Get totalNumberOfCheckedCertificates
	 * @return totalNumberOfCheckedCertificates
	 */
	@ApiModelProperty(value = "")
	public Integer getTotalNumberOfCheckedCertificates() {
		return totalNumberOfCheckedCertificates;
	}

	public void setTotalNumberOfCheckedCertificates(Integer totalNumberOfCheckedCertificates) {
		this.totalNumberOfCheckedCertificates = totalNumberOfCheckedCertificates;
	}

	public SystemIntegrityCheckResultWithoutReport totalNumberOfFailedChecks(Integer totalNumberOfFailedChecks) {
		this.totalNumberOfFailedChecks = totalNumberOfFailedChecks;
		return this;
	}

	/**
	 * Get totalNumberOfFailedChecks
	 * @return totalNumberOfFailedChecks
	 */
	@ApiModelProperty(value = "")
	public Integer getTotalNumberOfFailedChecks() {
		return totalNumberOfFailedChecks;
	}

	public void setTotalNumberOfFailedChecks(Integer totalNumberOfFailedChecks) {
		this.totalNumberOfFailedChecks = totalNumberOfFailedChecks;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// Map equality compares entries, so two results with the same key and list pairs are equal
		// whatever the map class. A null map and an empty map are not equal.
		SystemIntegrityCheckResultWithoutReport systemIntegrityCheckResultWithoutReport = (SystemIntegrityCheckResultWithoutReport) o;
		return Objects.equals(this.integrityCheckErrorMap, systemIntegrityCheckResultWithoutReport.integrityCheckErrorMap)
				&& Objects.equals(this.totalNumberOfCheckedCertificates, systemIntegrityCheckResultWithoutReport.totalNumberOfCheckedCertificates)
				&& Objects.equals(this.totalNumberOfFailedChecks, systemIntegrityCheckResultWithoutReport.totalNumberOfFailedChecks);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, so results that compare equal also hash equal.
		return Objects.hash(integrityCheckErrorMap, totalNumberOfCheckedCertificates, totalNumberOfFailedChecks);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class SystemIntegrityCheckResultWithoutReport {\n");

		// The map prints through its own toString, e.g. {A=[x, y]}, and any line breaks in it are
		// indented.
		sb.append("    integrityCheckErrorMap: ").append(toIndentedString(integrityCheckErrorMap)).append("\n");
		sb.append("    totalNumberOfCheckedCertificates: ").append(toIndentedString(totalNumberOfCheckedCertificates)).append("\n");
		sb.append("    totalNumberOfFailedChecks: ").append(toIndentedString(totalNumberOfFailedChecks)).append("\n");
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null map or count prints as null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Shifts each continuation line right four spaces to keep nested output inside the block.
		return o.toString().replace("\n", "\n    ");
	}
	
}
