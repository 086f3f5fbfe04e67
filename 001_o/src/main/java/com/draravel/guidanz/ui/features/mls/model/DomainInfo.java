package com.draravel.guidanz.ui.features.mls.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * JSON model for a device domain and its authorisation levels. NON_NULL drops null Strings and a
 * null list. The primitives domainId, isPasswordSync and isMasterDomainAccess are always written,
 * as 0 or false by default.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "EquipmentIdentifier",
    "DeviceName",
    "FunctionName",
    "AuthorizationLevelStatus",
    "IsPasswordSync",
    "DomainId",
    "DomainName",
    "DomainStatus",
    "IsMasterDomainAccess"
})
public class DomainInfo implements IModelDataOM {

	@JsonProperty("EquipmentIdentifier")
	private String equipmentIdentifier;
	@JsonProperty("DeviceName")
	private String deviceName;
	@JsonProperty("FunctionName")
	private String functionName;
	// Null by default, so the key is absent from output until a list is set.
	@JsonProperty("AuthorizationLevelStatus")
	private List<AuthorizationLevelStatus> authorizationLevelStatus = null;
	// The explicit name keeps the key "IsPasswordSync" instead of one derived from the
	// getIsPasswordSync getter.
	@JsonProperty("IsPasswordSync")
	private boolean isPasswordSync;
	@JsonProperty("DomainId")
	private int domainId;
	@JsonProperty("DomainName")
	private String domainName;
	// A String here, while AuthorizationLevelStatus holds DomainStatus as an int.
	@JsonProperty("DomainStatus")
	private String domainStatus;
	@JsonProperty("IsMasterDomainAccess")
	private boolean isMasterDomainAccess;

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

	/**
	 * The Function name.
	 *
	 * @return the function name
	 */
	@JsonProperty("FunctionName")
	public String getFunctionName() { return functionName; }

	/**
	 * Sets function name.
	 *
	 * @param functionName the function name
	 */
	@JsonProperty("FunctionName")
	public void setFunctionName(String functionName) { this.functionName = functionName; }
	/**
	 * The Authorization levels.
	 *
	 * @return the authorization levels
	 */
	@JsonProperty("AuthorizationLevelStatus")
	public List<AuthorizationLevelStatus> getAuthorizationLevelStatus() { return authorizationLevelStatus; }

    /**
     * Sets authorization levels.
     *
     * @param authorizationLevelStatus the authorization levels
     */
    @JsonProperty("AuthorizationLevelStatus")
	public void setAuthorizationLevelStatus(List<AuthorizationLevelStatus> authorizationLevelStatus) {
		this.authorizationLevelStatus = authorizationLevelStatus;
	}
	/**
	 * The IsPasswordSync.
	 *
	 * @return the IsPasswordSync
	 */
	@JsonProperty("IsPasswordSync")
	public boolean getIsPasswordSync() { return isPasswordSync; }

	/**
	 * Sets IsPasswordSync.
	 *
	 * @param isPasswordSync the IsPasswordSync
	 */
	@JsonProperty("IsPasswordSync")
	public void setIsPasswordSync(boolean isPasswordSync) { this.isPasswordSync = isPasswordSync; }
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
	 * The DomainStatus.
	 *
	 * @return the DomainStatus
	 */
	@JsonProperty("DomainStatus")
	public String getDomainStatus() { return domainStatus; }

	/**
	 * Sets DomainStatus.
	 *
	 * @param domainStatus the DomainStatus
	 */
	@JsonProperty("DomainStatus")
	public void setDomainStatus(String domainStatus) { this.domainStatus = domainStatus; }
	/**
	 * The Master Domain Access.
	 *
	 * @return the Master Domain Access
	 */
	@JsonProperty("IsMasterDomainAccess")
	public boolean getIsMasterDomainAccess() { return isMasterDomainAccess; }

	/**
	 * Sets Master Domain Access.
	 *
	 * @param isMasterDomainAccess the Master Domain Access
	 */
	@JsonProperty("IsMasterDomainAccess")
	public void setIsMasterDomainAccess(boolean isMasterDomainAccess) { this.isMasterDomainAccess = isMasterDomainAccess; }

	// Returns Object's default class-and-hash text, not the field values.
	@Override
	public String toString() {
		return super.toString();
	}
}
