package com.draravel.guidanz.ui.features.mls.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * JSON model for the outcome of one operation on a domain. NON_NULL omits null Strings, but
 * domainId is a primitive and is always written, as 0 when unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OperationName",
        "DomainId",
        "DomainName",
        "StatusMessage",
        "EquipmentIdentifier",
        "DeviceName"
})
public class MLSOperation implements IModelDataOM {

	@JsonProperty("OperationName")
	private String operationName;
	// 0 is indistinguishable from an unset value in the JSON.
	@JsonProperty("DomainId")
	private int domainId;
	@JsonProperty("DomainName")
	private String domainName;
	// Passed through as received, and omitted from output when null.
	@JsonProperty("StatusMessage")
	private String statusMessage;
	@JsonProperty("EquipmentIdentifier")
	private String equipmentIdentifier;
	@JsonProperty("DeviceName")
	private String deviceName;

	/**
	 * The Operation name.
	 *
	 * @return the operation name
	 */
	@JsonProperty("OperationName")
	public String getOperationName() { return operationName; }

	/**
	 * Sets operation name.
	 *
	 * @param operationName the operation name
	 */
	@JsonProperty("OperationName")
	public void setOperationName(String operationName) { this.operationName = operationName; }

	/**
	 * The Domain id.
	 *
	 * @return the domain id
	 */
	@JsonProperty("DomainId")
	public int getDomainId() { return domainId; }

	/**
	 * Sets domain id.
	 *
	 * @param domainId the domain id
	 */
	@JsonProperty("DomainId")
	public void setDomainId(int domainId) { this.domainId = domainId; }

	/**
	 * The Domain name.
	 *
	 * @return the domain name
	 */
	@JsonProperty("DomainName")
	public String getDomainName() { return domainName; }

	/**
	 * Sets domain name.
	 *
	 * @param domainName the domain name
	 */
	@JsonProperty("DomainName")
	public void setDomainName(String domainName) { this.domainName = domainName; }

	/**
	 * The Status message.
	 *
	 * @return the status message
	 */
	@JsonProperty("StatusMessage")
	public String getStatusMessage() { return statusMessage; }

	/**
	 * Sets status message.
	 *
	 * @param statusMessage the status message
	 */
	@JsonProperty("StatusMessage")
	public void setStatusMessage(String statusMessage) { this.statusMessage = statusMessage; }

	/**
	 * The Equipment identifier.
	 *
	 * @return the equipment identifier
	 */
	@JsonProperty("EquipmentIdentifier")
	public String getEquipmentIdentifier() { return equipmentIdentifier; }

	/**
	 * Sets equipment identifier.
	 *
	 * @param equipmentIdentifier the equipment identifier
	 */
	@JsonProperty("EquipmentIdentifier")
	public void setEquipmentIdentifier(String equipmentIdentifier) { this.equipmentIdentifier = equipmentIdentifier; }

	/**
	 * The Device name.
	 *
	 * @return the device name
	 */
	@JsonProperty("DeviceName")
	public String getDeviceName() { return deviceName; }

	/**
	 * Sets device name.
	 *
	 * @param deviceName the device name
	 */
	@JsonProperty("DeviceName")
	public void setDeviceName(String deviceName) { this.deviceName = deviceName; }

	// Returns Object's default class-and-hash text, not the operation fields.
	@Override
	public String toString() {
		return super.toString();
	}
}
