/*
 * Keeps one process-wide store of UI navigation state: the path the user chose, install and trace
 * locations for the DTS and PDU API, and identifiers of the equipment and ECM being worked on.
 * Callers reach it only through getInstance, which creates the object on first use and returns
 * that same object afterwards. As a result, values one screen sets are the ones another screen
 * reads. GuidanzPaths converts between path constants and their text, and rejects any text it does
 * not know.
 */
package com.draravel.guidanz.ui.common;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import shared.PduApiOptions;

/**
 * Singleton that holds the current navigation path along with the DTS and PDU API settings.
 */
public class NavigationManager {

    private static NavigationManager instance;
    private GuidanzPaths paths;
    private String pduApiInstallPath;
    private String dtsInstallPath;
    private String pduApiTracePath;
    private String nativeLibPath;
    private String apkName;
    /**
     * Created with the manager and never replaced. Callers change options by mutating the object
     * that getPduApiOptions returns, and every later caller sees those changes.
     */
    private PduApiOptions pduApiOptions = new PduApiOptions();
    /**
     * Final and created once, so getNavigationHelper and getPathNavigator always return this same
     * helper.
     */
    private final NavigationHelper navigationHelper = new NavigationHelper();
    private String pendingPath;
    private String equipmentName;
    private String equipmentIdentifier;
    private String eventFolderId;
    private String productId;
    private String ecmId;
    private String ecmSerialNumber;
    private String subTitleText;
    private String workOrderId;

    private NavigationManager() {
    }

    /**
     * Creates the instance on the first call and returns it on every later call, so stored state
     * lasts for the life of the class.
     */
    public static NavigationManager getInstance() {
        if (instance == null) {
            instance = new NavigationManager();
        }
        return instance;
    }

    public String getPduApiInstallPath() {
        return pduApiInstallPath;
    }

    public String getPduApiTracePath() {
        return pduApiTracePath;
    }

    public String getDtsInstallPath() {
        return dtsInstallPath;
    }

    public String getApkName() {
        return apkName;
    }

    public void setPduApiTracePath(String pduApiTracePath) {
        this.pduApiTracePath = pduApiTracePath;
    }

    public void setDtsInstallPath(String dtsInstallPath) {
        this.dtsInstallPath = dtsInstallPath;
    }

    public void setPduApiInstallPath(String pduApiInstallPath) {
        this.pduApiInstallPath = pduApiInstallPath;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public PduApiOptions getPduApiOptions() {
        return pduApiOptions;
    }

    public String getNativeLibPath() {
        return nativeLibPath;
    }

    public void setNativeLibPath(String nativeLibPath) {
        this.nativeLibPath = nativeLibPath;
    }

    public GuidanzPaths getGuidanzPath() {
        return paths;
    }

    /**
     * Writes the same field as setSelectedPath, so getGuidanzPath, getCurrentPath and
     * getSelectedPath all return whatever either setter stored last. The field is null until one
     * of them is called.
     */
    public void setGuidanzPath(GuidanzPaths paths) {
        this.paths = paths;
    }

    // The path the user chose on the home screen, read under the names its callers use.
    public GuidanzPaths getCurrentPath() { return paths; }
    public GuidanzPaths getSelectedPath() { return paths; }
    public void setSelectedPath(GuidanzPaths paths) { this.paths = paths; }

    public NavigationHelper getNavigationHelper() { return navigationHelper; }
    public NavigationHelper getPathNavigator() { return navigationHelper; }
    public String getPendingPath() { return pendingPath; }
    public String getEquipmentName() { return equipmentName; }
    public void setEquipmentName(String equipmentName) { this.equipmentName = equipmentName; }
    public void setEquipmentIdentifier(String equipmentIdentifier) { this.equipmentIdentifier = equipmentIdentifier; }
    public void setEventFolderId(String eventFolderId) { this.eventFolderId = eventFolderId; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getEcmId() { return ecmId; }
    public void setECMId(String ecmId) { this.ecmId = ecmId; }
    public String getEcmSerialNumber() { return ecmSerialNumber; }
    public void setECMSerialNumber(String ecmSerialNumber) { this.ecmSerialNumber = ecmSerialNumber; }
    public String getSubTitleText() { return subTitleText; }
    public String getWorkOrderId() { return workOrderId; }
    public void setWorkOrderId(String workOrderId) { this.workOrderId = workOrderId; }

    /**
     * The text values are what JSON carries and what toString returns. Several differ from the
     * constant names, for example PENDINGAPPOINTMENTS has the text PendingAppointment, so lookups
     * must use the text.
     */
    public enum GuidanzPaths {
        CHECKENGINECALIBRATION("CheckEngineCalibrations"),
        CHECKCALIBRATIONUPDATE("CheckCalibrationsUpdate"),
        VIEWEVENTS("ViewEvents"),
        ANALYSEEQUIPMENT("AnalyseEquipment"),
        RESUMEEVENTFOLDER("ResumeEventFolder"),
        NEWASSESSMENT("NewAssessment"),
        PENDINGAPPOINTMENTS("PendingAppointment"),
        SCANFAULTS("ScanFaults"),
        CONTACTCUMMINS("ContactCummins"),
        SETTINGS("Settings"),
        CALFILES("CalFiles"),
        NOPATH("");

        private static final Map<String, GuidanzPaths> BY_TEXT = new HashMap<String, GuidanzPaths>();

        static {
            for (GuidanzPaths e : values()) {
                BY_TEXT.put(e.text, e);
            }
        }

        private final String text;

        private GuidanzPaths(final String text) {
            this.text = text;
        }

        /**
         * Lookup by text is exact and case-sensitive. "ViewEvents" gives VIEWEVENTS, while
         * "VIEWEVENTS", an unknown string or null throws IllegalArgumentException carrying the
         * rejected text.
         */
        @JsonCreator
        public static GuidanzPaths fromValue(String text) {
            final GuidanzPaths constant = BY_TEXT.get(text);
            if (constant == null) {
                throw new IllegalArgumentException(text);
            }
            return constant;
        }

        @Override
        public String toString() {
            return text;
        }

        @JsonValue
        public String value() {
            return text;
        }
    }

}
