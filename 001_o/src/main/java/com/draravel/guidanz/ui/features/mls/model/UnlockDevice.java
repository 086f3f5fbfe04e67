/*
 * Binds one device's unlock data to JSON through Jackson. Annotated accessors map the listed names
 * onto fields, properties are written in the listed order, and null ones are left out. Besides the
 * device identity and authorization entries, it carries a function name, a domain id and name, and
 * a master-domain flag. toString builds a titled text block from a string resource, a fixed label
 * and the authorization entries.
 */
package com.draravel.guidanz.ui.features.mls.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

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
public class UnlockDevice implements IModelDataOM {
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("FunctionName")
    private String functionName;
    @JsonProperty("AuthorizationLevelStatus")
    private List<AuthorizationLevelStatus> authorizationLevelStatus = null;
    @JsonProperty("IsPasswordSync")
    private boolean isPasswordSync;
    @JsonProperty("DomainId")
    private int domainId;
    @JsonProperty("DomainName")
    private String domainName;

    // Public, as well as reachable through the annotated getter and setter, so code can change it
    // without calling the setter. All three share the IsMasterDomainAccess name and bind as one
    // property.
    @JsonProperty("IsMasterDomainAccess")
    public boolean isMasterDomainAccess;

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

    @JsonProperty("FunctionName")
    public String getFunctionName() {
        return functionName;
    }

    @JsonProperty("FunctionName")
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    @JsonProperty("AuthorizationLevelStatus")
    public List<AuthorizationLevelStatus> getAuthorizationLevelStatus() {
        return authorizationLevelStatus;
    }

    @JsonProperty("AuthorizationLevelStatus")
    public void setAuthorizationLevelStatus(List<AuthorizationLevelStatus> authorizationLevelStatus) {
        this.authorizationLevelStatus = authorizationLevelStatus;
    }

    @JsonProperty("IsPasswordSync")
    public boolean getIsPasswordSync() {
        return isPasswordSync;
    }

    @JsonProperty("IsPasswordSync")
    public void setIsPasswordSync(boolean isPasswordSync) {
        this.isPasswordSync = isPasswordSync;
    }

    @JsonProperty("DomainId")
    public int getDomainId() {
        return domainId;
    }

    @JsonProperty("DomainId")
    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    @JsonProperty("DomainName")
    public String getDomainName() {
        return domainName;
    }

    @JsonProperty("DomainName")
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    @JsonProperty("IsMasterDomainAccess")
    public boolean getIsMasterDomainAccess() {
        return isMasterDomainAccess;
    }

    @JsonProperty("IsMasterDomainAccess")
    public void setIsMasterDomainAccess(boolean isMasterDomainAccess) {
        this.isMasterDomainAccess = isMasterDomainAccess;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringProvider.getString(R.string.str_menu_unlock_device));
        stringBuilder.append("\n");
        stringBuilder.append(Constant.FUNCTION_NAME_LABEL);
        stringBuilder.append("\n");
        if (authorizationLevelStatus != null) {
            for (AuthorizationLevelStatus levelStatus : authorizationLevelStatus) {
                stringBuilder.append(levelStatus.toString());
                stringBuilder.append("\n\n");
            }
        }
        return stringBuilder.toString();
    }

}
