/*
 * Holds one snapshot of device and session status that is exchanged as JSON through Jackson, with
 * each field bound to a capitalized JSON key. The class-level annotations fix the key order on
 * output and drop any key whose value is null. Most flags are boxed Boolean, so an unknown value
 * stays null and is left out. The primitive fields DeviceAddress, SystemId, IsMLSSupported and
 * IsRecoveryMode are always written, as 0 or false when never set. ConnectionType and UserType map
 * wire text to constants in both directions through a lookup table and reject unknown text, while
 * SubscriptionType relies on Jackson's default name mapping.
 */
package com.draravel.guidanz.ui.common;

import com.draravel.guidanz.ui.features.settings.model.NotifyApplicationExpiry;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Keys are written in the order listed here rather than in field order. Null values are skipped,
 * so a consumer must treat a missing key as unknown rather than as false.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Connected", "EulaAssigned", "ConnectionType", "UserType", "ConnectionToAdapterLost", "ConnectionToEngineLost", "DeviceAddress", "HasAssessment", "IsDataIntakeRequired", "NotifyApplicationExpiry", "EquipmentIdentifier", "DeviceName", "EventFolderId", "Subscriptions", "IsMLSSupported",
        "CanCreateECMImage", "ConnectedECMImageId", "ConnectedECMImageTimeStamp", "IsECMImageConnected", "ConnectedECMImageName", "SystemId", "IsGlobalRegion", "HasActiveDiagnosticSession", "CoreIIEngineType", "EFPAExtractionState", "BetaModuleWithAccess", "SystemState", "SmartServiceCount","IsRecoveryMode","IsModuleRomBoot","ESN"})
public class GetCurrentState implements IModelDataOM, IModelDeviceInfo {

    @JsonProperty("Connected")
    private Boolean connected;
    @JsonProperty("EulaAssigned")
    private Boolean eulaAssigned;
    @JsonProperty("ConnectionType")
    private ConnectionType connectionType;
    @JsonProperty("ConnectedECMImageName")
    private String ConnectedECMImageName = "";
    @JsonProperty("UserType")
    private UserType userType;

    @JsonProperty("ConnectionToAdapterLost")
    private Boolean connectionToAdapterLost;
    @JsonProperty("ConnectionToEngineLost")
    private Boolean connectionToEngineLost;
    // A primitive int, so it defaults to 0 and, unlike the Boolean flags, is never dropped by the
    // null filter. A 0 here cannot be told apart from an address that was never set.
    @JsonProperty("DeviceAddress")
    private int deviceAddress;
    @JsonProperty("HasAssessment")
    private Boolean hasAssessment;
    @JsonProperty("IsDataIntakeRequired")
    private Boolean isDataIntakeRequired;
    @JsonProperty("IsGlobalRegion")
    private Boolean isGlobalRegion;
    @JsonProperty("NotifyApplicationExpiry")
    private NotifyApplicationExpiry notifyApplicationExpiry;
    @JsonProperty("EventFolderId")
    private String eventFolderId;
    // Starts as an empty mutable list, so a fresh object writes Subscriptions as [] rather than
    // omitting it.
    @JsonProperty("Subscriptions")
    private List<SubscriptionType> subscriptions = new ArrayList<>();
    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("DeviceName")
    private String DeviceName;
    // Primitive boolean, so this key is always present in output and reads false when never set.
    @JsonProperty("IsMLSSupported")
    private boolean IsMLSSupported;
    @JsonProperty("IsRecoveryMode")
    private boolean isRecoveryMode;
    @JsonProperty("IsModuleRomBoot")
    private Boolean isModuleRomBoot;
    @JsonProperty("CanCreateECMImage")
    private Boolean canCreateECMImage;
    @JsonProperty("IsECMImageConnected")
    private Boolean isECMImageConnected;
    @JsonProperty("ConnectedECMImageId")
    private String connectedECMImageId;
    @JsonProperty("ConnectedECMImageTimeStamp")
    private String connectedECMImageTimeStamp;
    // Like DeviceAddress, this is a primitive int and is written as 0 when never set.
    @JsonProperty("SystemId")
    private int SystemId;
    @JsonProperty("HasActiveDiagnosticSession")
    private Boolean hasActiveDiagnosticSession;
    @JsonProperty("CoreIIEngineType")
    private String coreIIEngineType;
    @JsonProperty("EFPAExtractionState")
    private String eFPAExtractionState;
    @JsonProperty("BetaModuleWithAccess")
    private Boolean betaModuleWithAccess;
    @JsonProperty("SmartServiceCount")
    private String smartServiceCount;
    @JsonProperty("ESN")
    private String esn;
    // Empty by default, like ConnectedECMImageName, so SystemState is present in output unless a
    // caller sets it to null.
    @JsonProperty("SystemState")
    private String systemState = "";

    @JsonProperty("IsGlobalRegion")
    public Boolean getIsGlobalRegion() {
        return isGlobalRegion;
    }

    @JsonProperty("IsGlobalRegion")
    public void setIsGlobalRegion(Boolean isGlobalRegion) {
        this.isGlobalRegion = isGlobalRegion;
    }

    @JsonProperty("SystemId")
    public int getSystemId() {
        return SystemId;
    }

    @JsonProperty("SystemId")
    public void setSystemId(int systemId) {
        this.SystemId = systemId;
    }

    @JsonProperty("ConnectedECMImageName")
    public String getConnectedECMImageName() {
        return ConnectedECMImageName;
    }

    @JsonProperty("ConnectedECMImageName")
    public void setConnectedECMImageName(String connectedECMImageName) {
        this.ConnectedECMImageName = connectedECMImageName;
    }

    // Overrides an accessor from one of the implemented interfaces, so code that sees this object
    // only through that interface reads the device name here.
    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return DeviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String EquipmentIdentifier) {
        this.EquipmentIdentifier = EquipmentIdentifier;
    }

    // There is no annotation here. Jackson pairs this accessor with the field through its implied
    // name notifyApplicationExpiry, so the field's NotifyApplicationExpiry key applies.
    public NotifyApplicationExpiry getNotifyApplicationExpiry() {
        return notifyApplicationExpiry;
    }

    public void setNotifyApplicationExpiry(NotifyApplicationExpiry notifyApplicationExpiry) {
        this.notifyApplicationExpiry = notifyApplicationExpiry;
    }

    // Returns a primitive, so Jackson would detect this is-prefixed getter by itself. The
    // annotation keeps the key spelled IsRecoveryMode.
    @JsonProperty("IsRecoveryMode")
    public boolean isRecoveryMode() {
        return isRecoveryMode;
    }

    @JsonProperty("IsRecoveryMode")
    public void setRecoveryMode(boolean recoveryMode) {
        isRecoveryMode = recoveryMode;
    }

    // Jackson does not auto-detect an is-prefixed getter that returns a boxed Boolean, so this
    // annotation is what binds it to IsModuleRomBoot. It may return null.
    @JsonProperty("IsModuleRomBoot")
    public Boolean isModuleRomBoot() {
        return isModuleRomBoot;
    }

    @JsonProperty("IsModuleRomBoot")
    public void setIsModuleRomBoot(Boolean isModuleRomBoot) {
        this.isModuleRomBoot = isModuleRomBoot;
    }

    public Boolean getCanCreateECMImage() {
        return canCreateECMImage;
    }

    public void setCanCreateECMImage(Boolean canCreateECMImage) {
        this.canCreateECMImage = canCreateECMImage;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public Boolean getEulaAssigned() {
        return eulaAssigned;
    }

    public void setEulaAssigned(Boolean eulaAssigned) {
        this.eulaAssigned = eulaAssigned;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public Boolean getDataIntakeRequired() {
        return isDataIntakeRequired;
    }

    public void setDataIntakeRequired(Boolean isDataIntakeRequired) {
        this.isDataIntakeRequired = isDataIntakeRequired;
    }

    public Boolean getHasActiveDiagnosticSession() {
        return hasActiveDiagnosticSession;
    }

    public void setHasActiveDiagnosticSession(Boolean hasActiveDiagnosticSession) {
        this.hasActiveDiagnosticSession = hasActiveDiagnosticSession;
    }

    // Returns the held list itself, not a copy, so adding to the result changes this object's
    // state and its JSON output.
    @JsonProperty("Subscriptions")
    public List<SubscriptionType> getSubscriptions() {
        return subscriptions;
    }

    @JsonProperty("Subscriptions")
    public void setSubscriptions(List<SubscriptionType> subscriptions) {
        // Replaces the list reference. Passing null makes getSubscriptions return null and drops
        // the Subscriptions key from output.
        this.subscriptions = subscriptions;
    }

    public Boolean getConnectionToAdapterLost() {
        return connectionToAdapterLost;
    }

    public void setConnectionToAdapterLost(Boolean connectionToAdapterLost) {
        this.connectionToAdapterLost = connectionToAdapterLost;
    }

    public Boolean getConnectionToEngineLost() {
        return connectionToEngineLost;
    }

    public void setConnectionToEngineLost(Boolean connectionToEngineLost) {
        this.connectionToEngineLost = connectionToEngineLost;
    }

    public int getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(int deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public Boolean getHasAssessment() {
        return hasAssessment;
    }

    public void setHasAssessment(Boolean hasAssessment) {
        this.hasAssessment = hasAssessment;
    }

    public String getEventFolderId() {
        return eventFolderId;
    }

    public void setEventFolderId(String eventFolderId) {
        this.eventFolderId = eventFolderId;
    }

    @JsonProperty("IsMLSSupported")
    public boolean getIsMLSSupported() {
        return IsMLSSupported;
    }

    @JsonProperty("IsMLSSupported")
    public void setIsMLSSupported(boolean IsMLSSupported) {
        this.IsMLSSupported = IsMLSSupported;
    }

    @JsonProperty("IsECMImageConnected")
    public Boolean getECMImageConnected() {
        return isECMImageConnected;
    }

    @JsonProperty("IsECMImageConnected")
    public void setECMImageConnected(Boolean ECMImageConnected) {
        isECMImageConnected = ECMImageConnected;
    }

    @JsonProperty("ConnectedECMImageId")
    public String getConnectedECMImageId() {
        return connectedECMImageId;
    }

    @JsonProperty("ConnectedECMImageId")
    public void setConnectedECMImageId(String ConnectedECMImageId) {
        this.connectedECMImageId = ConnectedECMImageId;
    }

    @JsonProperty("ConnectedECMImageTimeStamp")
    public String getConnectedECMImageTimeStamp() {
        return connectedECMImageTimeStamp;
    }

    @JsonProperty("ConnectedECMImageTimeStamp")
    public void setConnectedECMImageTimeStamp(String ConnectedECMImageTimeStamp) {
        this.connectedECMImageTimeStamp = ConnectedECMImageTimeStamp;
    }

    @JsonProperty("CoreIIEngineType")
    public String getCoreIIEngineType() {
        return coreIIEngineType;
    }

    @JsonProperty("CoreIIEngineType")
    public void setCoreIIEngineType(String coreIIEngineType) {
        this.coreIIEngineType = coreIIEngineType;
    }

    @JsonProperty("EFPAExtractionState")
    public String geteFPAExtractionState() {
        return eFPAExtractionState;
    }

    @JsonProperty("EFPAExtractionState")
    public void seteFPAExtractionState(String eFPAExtractionState) {
        this.eFPAExtractionState = eFPAExtractionState;
    }

    public Boolean getBetaModuleWithAccess() {
        return betaModuleWithAccess;
    }

    @JsonProperty("SystemState")
    public String getSystemState() {
        return systemState;
    }

    @JsonProperty("SystemState")
    public void setSystemState(String systemState) {
        this.systemState = systemState;
    }

    public void setBetaModuleWithAccess(Boolean betaModuleWithAccess) {
        this.betaModuleWithAccess = betaModuleWithAccess;
    }

    @JsonProperty("SmartServiceCount")
    public String getSmartServiceCount() {
        return smartServiceCount;
    }

    @JsonProperty("SmartServiceCount")
    public void setSmartServiceCount(String smartServiceCount) {
        this.smartServiceCount = smartServiceCount;
    }

    @JsonProperty("ESN")
    public String getESN() {
        return esn;
    }

    @JsonProperty("ESN")
    public void setESN(String esn) {
        this.esn = esn;
    }

    // The text differs from the constant name for J1939 and UNKNOWN, so lookup must go by text,
    // not by name. toString and value both return the text, so string concatenation and JSON
    // output agree.
    public enum ConnectionType {

        COREII("COREII"),
        RPM("RPM"),
        UDS_DEVICE("UDS_DEVICE"),
        CSAR("CSAR"),
        J1939("PublicJ1939"),
        UNKNOWN("UNKNOWNTYPE"),
        PDDI_SMART_DEVICES("PDDI_SMART_DEVICES"),
        EATON("EATON");

        /**
         * Must be declared above the static block so the map exists before the loop fills it. It
         * is filled once, after all constants have been constructed.
         */
        private static final Map<String, ConnectionType> BY_VALUE = new HashMap<String, ConnectionType>();

        static {
            for (ConnectionType e : values()) {
                BY_VALUE.put(e.text, e);
            }
        }

        private final String text;

        private ConnectionType(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

        @JsonValue
        public String value() {
            return text;
        }

        /**
         * Jackson calls this to parse ConnectionType values, and the lookup is exact and
         * case-sensitive on the text. "PublicJ1939" gives J1939, but "J1939" or "coreii" throws
         * IllegalArgumentException carrying the rejected text. Null also throws, because the map
         * has no null key.
         */
        @JsonCreator
        public static ConnectionType fromValue(String text) {
            final ConnectionType constant = BY_VALUE.get(text);
            if (constant == null) {
                throw new IllegalArgumentException(text);
            }
            return constant;
        }
    }

    // There is no @JsonCreator or @JsonValue, so Jackson by default reads and writes these by
    // constant name. That matches toString only because each text equals its name, so changing a
    // text would alter toString without changing the JSON form.
    public enum SubscriptionType {

        IAS("IAS"),
        CMP("CMP"),
        SRV("SRV"),
        BTGF("BTGF"),
        RSG("RSG");

        private String text;

        SubscriptionType(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    // Wire text is mixed case while constant names are upper case, so JSON must carry the text
    // form, for example Registered, never REGISTERED.
    public enum UserType {
        GUEST("Guest"),
        REGISTERED("Registered"),
        NOTREGISTERED("NotRegistered"),
        NOUSERPROFILEACTIVE("NoUserProfileActive");

        private static final Map<String, UserType> BY_VALUE = new HashMap<String, UserType>();

        static {
            for (UserType e : values()) {
                BY_VALUE.put(e.text, e);
            }
        }

        private final String text;

        private UserType(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

        @JsonValue
        public String value() {
            return text;
        }

        /**
         * Uses the same exact-match lookup as ConnectionType.fromValue. "NotRegistered" yields
         * NOTREGISTERED, while "NOTREGISTERED", an unlisted value or null throws
         * IllegalArgumentException.
         */
        @JsonCreator
        public static UserType fromValue(String text) {
            final UserType constant = BY_VALUE.get(text);
            if (constant == null) {
                throw new IllegalArgumentException(text);
            }
            return constant;
        }
    }
}
