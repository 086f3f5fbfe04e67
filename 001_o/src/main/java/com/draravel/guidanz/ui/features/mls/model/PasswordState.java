/*
 * Holds one device's password status for Jackson binding. The JSON names in the annotations map
 * onto private fields through the annotated accessors, properties are written in the listed order,
 * and null ones are left out. The nested list of authorization level entries is the only part that
 * toString prints.
 */
package com.draravel.guidanz.ui.features.mls.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "AuthorizationLevelStatus",
        "IsPasswordSync",
        "HasUnsavedChanges",
        "IsRemovePasswordAllowed",
        "IsAntiTheftSupported"
})
public class PasswordState implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("AuthorizationLevelStatus")
    private List<AuthorizationLevelStatus> authorizationLevelStatus = null;
    @JsonProperty("IsPasswordSync")
    private boolean isPasswordSync;
    @JsonProperty("HasUnsavedChanges")
    private boolean hasUnsavedChanges;
    @JsonProperty("IsRemovePasswordAllowed")
    private boolean isRemovePasswordAllowed;
    @JsonProperty("IsAntiTheftSupported")
    private boolean isAntiTheftSupported;

    // The is-prefixed getter and the setter carry the same HasUnsavedChanges name as the field, so
    // Jackson binds all three as one property.
    @JsonProperty("HasUnsavedChanges")
    public boolean isHasUnsavedChanges() {
        return hasUnsavedChanges;
    }

    @JsonProperty("HasUnsavedChanges")
    public void setHasUnsavedChanges(boolean hasUnsavedChanges) {
        this.hasUnsavedChanges = hasUnsavedChanges;
    }

    // These two getters and their setters carry no @JsonProperty of their own and drop the Is
    // prefix; only the field annotations give the JSON names.
    public boolean getRemovePasswordAllowed() {
        return isRemovePasswordAllowed;
    }

    public void setRemovePasswordAllowed(boolean isRemovePasswordAllowed) {
        this.isRemovePasswordAllowed = isRemovePasswordAllowed;
    }

    public boolean getAntiTheftSupported() {
        return isAntiTheftSupported;
    }

    public void setAntiTheftSupported(boolean isAntiTheftSupported) {
        this.isAntiTheftSupported = isAntiTheftSupported;
    }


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

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (authorizationLevelStatus != null) {
            for (AuthorizationLevelStatus levelStatus : authorizationLevelStatus) {
                stringBuilder.append(levelStatus.toString());
                stringBuilder.append("\n\n");
            }
        }
        return stringBuilder.toString();
    }
}
