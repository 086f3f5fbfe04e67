package com.draravel.guidanz.ui.features.mls.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * JSON model for the unlock/fix-password result. It has the same fields as DomainInfo except
 * DomainStatus. NON_NULL drops null references, while the int and boolean fields are always
 * written.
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
    "IsMasterDomainAccess"
})
public class FixPassword implements IModelDataOM {

	@JsonProperty("EquipmentIdentifier")
	private String equipmentIdentifier;
	@JsonProperty("DeviceName")
	private String deviceName;
	@JsonProperty("FunctionName")
	private String functionName;
	// Null by default. toString treats null and empty the same and then emits only the header.
	@JsonProperty("AuthorizationLevelStatus")
	private List<AuthorizationLevelStatus> authorizationLevelStatus = null;
	@JsonProperty("IsPasswordSync")
	private boolean isPasswordSync;
	@JsonProperty("DomainId")
	private int domainId;
	@JsonProperty("DomainName")
	private String domainName;
	// The explicit name keeps the key "IsMasterDomainAccess" regardless of how the getter name
	// would be read.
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
	/**
	 * To string.
	 *
	 * @return the string
	 */
	@Override
	public String toString(){
		// Header is the unlock title and a subtitle, each on its own line, followed by one block
		// per authorisation level.
		StringBuilder sb = new StringBuilder();
		sb.append( StringProvider.getString(R.string.str_menu_unlock_device));
		sb.append("\n");
		sb.append( Constant.SHARE_SUBTITLE);
		sb.append("\n");
		if (authorizationLevelStatus != null) {
			// Entries keep list order. Each AuthorizationLevelStatus.toString needs a non-null
			// lockStatus, or this throws.
			for (AuthorizationLevelStatus status : authorizationLevelStatus) {
				sb.append( status.toString());
				// A blank line separates entries, so the text ends with two newlines whenever the
				// list is non-empty.
				sb.append("\n\n");
			}
		}
		return sb.toString();
	}
}
