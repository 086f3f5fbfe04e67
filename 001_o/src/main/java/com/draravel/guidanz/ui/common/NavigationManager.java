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
    /**
     * Null until setPaths is called, so readers must handle the case where no path has been chosen
     * yet.
     */
    private GuidanzPaths paths;
    private String pduApiInstallPath;
    private String dtsInstallPath;
    private String pduApiTracePath;
    private String nativeLibPath;
    private String apkName;
    /**
     * Built eagerly and has no setter, so it is never null. Callers change options on the returned
     * object in place.
     */
    private PduApiOptions pduApiOptions = new PduApiOptions();

    private NavigationManager() {
    }

    /**
     * Created on the first call and then reused, so every caller reads and mutates the same
     * settings.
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

    public GuidanzPaths getPaths() {
        return paths;
    }

    public void setPaths(GuidanzPaths paths) {
        this.paths = paths;
    }

    public enum GuidanzPaths {
        /**
         * Texts are not always the name in other case: this one is plural, and PENDINGAPPOINTMENTS
         * is "PendingAppointment".
         */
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
        /**
         * Its text is empty, so fromValue("") returns NOPATH, while null or unknown text throws.
         */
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
