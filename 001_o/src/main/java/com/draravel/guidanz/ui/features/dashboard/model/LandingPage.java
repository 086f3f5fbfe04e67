/*
 * Carries the signed-in user's initials and email plus the on/off switches that decide which
 * landing-page actions are shown, mapped to JSON by Jackson. Every switch is a primitive boolean
 * defaulting to false and both strings default to empty, so a freshly built or partly filled
 * object shows no actions rather than holding nulls. Accessors read and write the fields directly.
 */
package com.draravel.guidanz.ui.features.dashboard.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * With primitive booleans and strings that default to "", NON_NULL only omits a string that has
 * been set to null explicitly.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "UserInitials",
    "UserEmail",
    "ShowAnalyseEquipment",
    "ShowNewAssessment",
    "ShowViewEventFolders",
    "ShowRapidScan",
    "ShowPendingAppointments",
    "ShowCheckForEngineCalibrations",
    "ShowCalibrationFiles",
    "ShowCheckForCalibrationUpdate"
})
public class LandingPage implements IModelDataOM {

    // Starts as "" rather than null so it is serialized and safe to concatenate without a null
    // check.
    @JsonProperty("UserInitials")
    private String userInitials = "";
    @JsonProperty("UserEmail")
    private String userEmail = "";
    // Has a getter but no setter, so Jackson fills it on input through this annotated field.
    @JsonProperty("ShowAnalyseEquipment")
    private boolean showAnalyseEquipment = false;
    @JsonProperty("ShowNewAssessment")
    private boolean showNewAssessment = false;
    @JsonProperty("ShowViewEventFolders")
    private boolean showViewEventFolders = false;
    @JsonProperty("ShowRapidScan")
    private boolean showRapidScan = false;
    @JsonProperty("ShowPendingAppointments")
    private boolean showPendingAppointments = false;
    @JsonProperty("ShowCheckForEngineCalibrations")
    private boolean showCheckForEngineCalibrations = false;
    @JsonProperty("ShowCalibrationFiles")
    private boolean showCalibrationFiles = false;
    @JsonProperty("ShowCheckForCalibrationUpdate")
    private boolean showCheckForCalibrationUpdate = false;

    @JsonProperty("UserInitials")
    public String getUserInitials() {
        return userInitials;
    }

    @JsonProperty("UserInitials")
    public void setUserInitials(String userInitials) {
        this.userInitials = userInitials;
    }

    @JsonProperty("UserEmail")
    public String getUserEmail() {
        return userEmail;
    }

    @JsonProperty("UserEmail")
    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    // The lowercase 's' in the method name does not matter for JSON, because the annotation fixes
    // the key as "ShowAnalyseEquipment".
    @JsonProperty("ShowAnalyseEquipment")
    public boolean getshowAnalyseEquipment() {
        return showAnalyseEquipment;
    }


    @JsonProperty("ShowNewAssessment")
    public boolean getShowNewAssessment() {
        return showNewAssessment;
    }

    @JsonProperty("ShowNewAssessment")
    public void setShowNewAssessment(boolean showNewAssessment) {
        this.showNewAssessment = showNewAssessment;
    }

    @JsonProperty("ShowViewEventFolders")
    public boolean getShowViewEventFolders() {
        return showViewEventFolders;
    }

    @JsonProperty("ShowViewEventFolders")
    public void setShowViewEventFolders(boolean showViewEventFolders) {
        this.showViewEventFolders = showViewEventFolders;
    }

    @JsonProperty("ShowRapidScan")
    public boolean getShowRapidScan() {
        return showRapidScan;
    }

    @JsonProperty("ShowRapidScan")
    public void setShowRapidScan(boolean showRapidScan) {
        this.showRapidScan = showRapidScan;
    }


    @JsonProperty("ShowPendingAppointments")
    public boolean getShowPendingAppointments() {
        return showPendingAppointments;
    }

    @JsonProperty("ShowPendingAppointments")
    public void setShowPendingAppointments(boolean showPendingAppointments) {
        this.showPendingAppointments = showPendingAppointments;
    }


    @JsonProperty("ShowCheckForEngineCalibrations")
    public boolean getShowCheckForEngineCalibrations() {
        return showCheckForEngineCalibrations;
    }

    @JsonProperty("ShowCheckForEngineCalibrations")
    public void setShowCheckForEngineCalibrations(boolean showCheckForEngineCalibrations) {
        this.showCheckForEngineCalibrations = showCheckForEngineCalibrations;
    }

    // No annotation here; the JSON key comes from the annotated field, which Jackson links to this
    // getter by the shared property name showCalibrationFiles.
    public boolean getShowCalibrationFiles() {
        return showCalibrationFiles;
    }

    public void setShowCalibrationFiles(boolean showCalibrationFiles) {
        this.showCalibrationFiles = showCalibrationFiles;
    }

    // Same arrangement as the calibration-files accessors: the key "ShowCheckForCalibrationUpdate"
    // comes from the field annotation.
    public boolean getShowCheckForCalibrationUpdate() {
        return showCheckForCalibrationUpdate;
    }

    public void setShowCheckForCalibrationUpdate(boolean showCheckForCalibrationUpdate) {
        this.showCheckForCalibrationUpdate = showCheckForCalibrationUpdate;
    }

    // Defers to Object.toString, so the text is the class name and hash code, with none of the
    // user details or switches.
    @Override
    public String toString() {
        return super.toString();
    }
}
