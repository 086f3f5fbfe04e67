/*
 * Jackson bean for one module row of the calibration dashboard, holding ECM codes, a timestamp,
 * the downloaded file path and expiry details, written in the key order set below. Values pass
 * through plain getters and setters with no logic between them.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops only null values, so the four string fields that start as "" are still written as
 * empty strings unless a setter puts null in them, while the two expiry fields start null and are
 * omitted until set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ModuleDisplayIndex",
        "CurrentECMCode",
        "NewECMCode",
        "Timestamp",
        "DownloadedFilePath",
        "ReplacementECMCode",
        "CalExpiryStatus",
        "ExpiredOn"
})

public class ModuleLevelCalDashboardItem {
    // Starts at -1 rather than 0, and as an int it is never null, so it is always written.
    @JsonProperty("ModuleDisplayIndex")
    private int moduleDisplayIndex = -1;

    @JsonProperty("CurrentECMCode")
    private String currentECMCode = "";
    @JsonProperty("NewECMCode")
    private String newECMCode = "";
    @JsonProperty("ReplacementECMCode")
    private String replacementECMCode = "";
    @JsonProperty("Timestamp")
    private String timestamp = "";
    @JsonProperty("DownloadedFilePath")
    private String downloadedFilePath = "";

    // These public fields carry their JSON names on the field only; the getters and setters below
    // have no annotation, and Jackson links them to the fields by their shared bean name, so the
    // keys stay "CalExpiryStatus" and "ExpiredOn".
    @JsonProperty("CalExpiryStatus")
    public String calExpiryStatus;

    @JsonProperty("ExpiredOn")
    public String expiredOn;

    @JsonProperty("ReplacementECMCode")
    public String getReplacementECMCode() {
        return replacementECMCode;
    }

    @JsonProperty("ReplacementECMCode")
    public void setReplacementECMCode(String replacementECMCode) {
        this.replacementECMCode = replacementECMCode;
    }

    @JsonProperty("DownloadedFilePath")
    public String getDownloadedFilePath() {
        return downloadedFilePath;
    }

    @JsonProperty("DownloadedFilePath")
    public void setDownloadedFilePath(String downloadedFilePath) {
        this.downloadedFilePath = downloadedFilePath;
    }


    /**
     * @return The CurrentECMCode
     */
    @JsonProperty("CurrentECMCode")
    public String getCurrentECMCode() {
        return currentECMCode;
    }

    /**
     * @param CurrentECMCode The CurrentECMCode
     */
    @JsonProperty("CurrentECMCode")
    public void setCurrentECMCode(String CurrentECMCode) {
        this.currentECMCode = CurrentECMCode;
    }

    /**
     * @return The NewECMCode
     */
    @JsonProperty("NewECMCode")
    public String getNewECMCode() {
        return newECMCode;
    }

    /**
     * @param NewECMCode The NewECMCode
     */
    @JsonProperty("NewECMCode")
    public void setNewECMCode(String NewECMCode) {
        this.newECMCode = NewECMCode;
    }

    /**
     * @return The Timestamp
     */
    @JsonProperty("Timestamp")
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * @param Timestamp The Timestamp
     */
    @JsonProperty("Timestamp")
    public void setTimestamp(String Timestamp) {
        this.timestamp = Timestamp;
    }

    public String getCalExpiryStatus() {
        return calExpiryStatus;
    }

    public void setCalExpiryStatus(String calExpiryStatus) {
        this.calExpiryStatus = calExpiryStatus;
    }

    public String getExpiredOn() {
        return expiredOn;
    }

    public void setExpiredOn(String expiredOn) {
        this.expiredOn = expiredOn;
    }


    // The index getter and setter lack annotations too; the key "ModuleDisplayIndex" comes from
    // the annotated field.
    public int getModuleDisplayIndex() {
        return moduleDisplayIndex;
    }

    public void setModuleDisplayIndex(int moduleDisplayIndex) {
        this.moduleDisplayIndex = moduleDisplayIndex;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        return sb.toString();
    }
}
