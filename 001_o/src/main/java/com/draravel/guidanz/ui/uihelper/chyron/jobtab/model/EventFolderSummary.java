/*
 * Carries the summary of an event folder as read from and written to JSON. It holds a set of
 * Can... values kept as Strings, the IAS, job order and folder ids, a nested StatusInformation,
 * FieldActions and a list of DataLine entries. Jackson fills and writes the fields through the
 * annotated accessors and, for the two public fields, directly. The nested ItemState enum maps the
 * labels Invisible, Disabled and Enabled to constants in both directions.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.model;

import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL omits null fields when writing; dataLines and CanRefreshSARLog start non-null, so a
 * fresh instance still writes "CanRefreshSARLog":"" and "DataLines":[].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CanECMImageCreate",
        "CanCreateJobOrder",
        "CanCreateEquipmentHistory",
        "CanCreateImmediateAssessment",
        "CanStartEatonSAR",
        "CanCloseEatonSAR",
        "CanUpdateAppointment",
        "CanViewEventFolder",
        "StatusInformation",
        "IASNumber",
        "JobOrderNumber",
        "EventFolderId",
        "DataLines",
        "FieldActions",
        "CanCompleteServiceEvent",
        "CanRefreshSARLog"
})
public class EventFolderSummary implements IModelDataOM {
    // Each Can... value is a String rather than a boolean, so it carries whatever text the JSON
    // holds and is null when the key is absent.
    @JsonProperty("CanECMImageCreate")
    private String canECMImageCreate;
    @JsonProperty("CanCreateJobOrder")
    private String canCreateJobOrder;
    @JsonProperty("CanCreateEquipmentHistory")
    private String canCreateEquipmentHistory;
    @JsonProperty("CanCreateImmediateAssessment")
    private String canCreateImmediateAssessment;
    @JsonProperty("CanStartEatonSAR")
    private String canStartEatonSAR;
    @JsonProperty("CanCloseEatonSAR")
    private String canCloseEatonSAR;
    @JsonProperty("CanUpdateAppointment")
    private String canUpdateAppointment;
    @JsonProperty("CanViewEventFolder")
    private String canViewEventFolder;
    // Explicit null default; while unset, the StatusInformation key is left out of the output.
    @JsonProperty("StatusInformation")
    private StatusInformation statusInformation = null;
    @JsonProperty("IASNumber")
    private String IASNumber;
    @JsonProperty("JobOrderNumber")
    private String jobOrderNumber;
    @JsonProperty("EventFolderId")
    private String eventFolderId;

    @JsonProperty("FieldActions")
    private FieldActions fieldActions;
    // Public and annotated on the field itself, so Jackson and any other class can reach it
    // without the accessor below.
    @JsonProperty("CanCompleteServiceEvent")
    public String CanCompleteServiceEvent;
    // Starts as "", so unlike the other Can... values it is present in the output even if never
    // set.
    @JsonProperty("CanRefreshSARLog")
    public String CanRefreshSARLog = "";
    // Starts as an empty ArrayList, so getDataLines returns a list that can be added to before any
    // JSON is read. setDataLines stores the given reference as is, including null.
    @JsonProperty("DataLines")
    private List<DataLine> dataLines = new ArrayList<>();

    @JsonProperty("FieldActions")
    public FieldActions getFieldActions() {
        return fieldActions;
    }

    @JsonProperty("FieldActions")
    public void setFieldActions(FieldActions fieldActions) {
        this.fieldActions = fieldActions;
    }

    @JsonProperty("getCanECMImageCreate")
    public String getCanECMImageCreate() {
        return canECMImageCreate;
    }

    @JsonProperty("CanECMImageCreate")
    public void setCanECMImageCreate(String canECMImageCreate) {
        this.canECMImageCreate = canECMImageCreate;
    }

    @JsonProperty("getCanStartEatonSAR")
    public String getCanStartEatonSAR() {
        return canStartEatonSAR;
    }

    @JsonProperty("getCanStartEatonSAR")
    public void setCanStartEatonSAR(String canStartEatonSAR) {
        this.canStartEatonSAR = canStartEatonSAR;
    }

    @JsonProperty("getCanCloseEatonSAR")
    public String getCanCloseEatonSAR() {
        return canCloseEatonSAR;
    }

    @JsonProperty("getCanCloseEatonSAR")
    public void setCanCloseEatonSAR(String canCloseEatonSAR) {
        this.canCloseEatonSAR = canCloseEatonSAR;
    }

    @JsonProperty("CanCreateJobOrder")
    public String getCanCreateJobOrder() {
        return canCreateJobOrder;
    }

    @JsonProperty("CanCreateJobOrder")
    public void setCanCreateJobOrder(String canCreateJobOrder) {
        this.canCreateJobOrder = canCreateJobOrder;
    }

    @JsonProperty("CanCreateEquipmentHistory")
    public String getCanCreateEquipmentHistory() {
        return canCreateEquipmentHistory;
    }

    @JsonProperty("CanCreateEquipmentHistory")
    public void setCanCreateEquipmentHistory(String canCreateEquipmentHistory) {
        this.canCreateEquipmentHistory = canCreateEquipmentHistory;
    }

    @JsonProperty("CanCreateImmediateAssessment")
    public String getCanCreateImmediateAssessment() {
        return canCreateImmediateAssessment;
    }

    @JsonProperty("CanCreateImmediateAssessment")
    public void setCanCreateImmediateAssessment(String canCreateImmediateAssessment) {
        this.canCreateImmediateAssessment = canCreateImmediateAssessment;
    }

    @JsonProperty("CanUpdateAppointment")
    public String getCanUpdateAppointment() {
        return canUpdateAppointment;
    }

    @JsonProperty("CanUpdateAppointment")
    public void setCanUpdateAppointment(String canUpdateAppointment) {
        this.canUpdateAppointment = canUpdateAppointment;
    }

    @JsonProperty("CanViewEventFolder")
    public String getCanViewEventFolder() {
        return canViewEventFolder;
    }

    @JsonProperty("CanViewEventFolder")
    public void setCanViewEventFolder(String canViewEventFolder) {
        this.canViewEventFolder = canViewEventFolder;
    }

    @JsonProperty("StatusInformation")
    public StatusInformation getStatusInformation() {
        return statusInformation;
    }

    @JsonProperty("StatusInformation")
    public void setStatusInformation(StatusInformation statusInformation) {
        this.statusInformation = statusInformation;
    }

    @JsonProperty("DataLines")
    public List<DataLine> getDataLines() {
        return dataLines;
    }

    @JsonProperty("DataLines")
    public void setDataLines(List<DataLine> dataLines) {
        this.dataLines = dataLines;
    }

    @JsonProperty("IASNumber")
    public String getIASNumber() {
        return IASNumber;
    }

    @JsonProperty("IASNumber")
    public void setIASNumber(String IASNumber) {
        this.IASNumber = IASNumber;
    }

    @JsonProperty("JobOrderNumber")
    public String getJobOrderNumber() {
        return jobOrderNumber;
    }

    @JsonProperty("JobOrderNumber")
    public void setJobOrderNumber(String jobOrderNumber) {
        this.jobOrderNumber = jobOrderNumber;
    }

    @JsonProperty("EventFolderId")
    public String getEventFolderId() {
        return eventFolderId;
    }

    @JsonProperty("EventFolderId")
    public void setEventFolderId(String eventFolderId) {
        this.eventFolderId = eventFolderId;
    }

    public String getCanCompleteServiceEvent() {
        return CanCompleteServiceEvent;
    }

    public void setCanCompleteServiceEvent(String canCompleteServiceEvent) {
        CanCompleteServiceEvent = canCompleteServiceEvent;
    }

    public String getCanRefreshSARLog() {
        return CanRefreshSARLog;
    }

    public void setCanRefreshSARLog(String canRefreshSARLog) {
        CanRefreshSARLog = canRefreshSARLog;
    }

    @Override
    public String toString() {
        // Gives Object's default class-name-and-hash form, not the fields.
        return super.toString();
    }

    // A three-state value whose JSON form is its label, not the constant name. value() is the
    // @JsonValue and fromValue the @JsonCreator, so ENABLED is written as "Enabled" and "Enabled"
    // reads back as ENABLED.
    public enum ItemState {
        /**
         * Behave as if item does not exist
         */
        INVISIBLE("Invisible"),
        /**
         * Item appears inactive
         */
        DISABLED("Disabled"),
        /**
         * Item behaves normally
         */
        ENABLED("Enabled");
        /**
         * Maps each label to its constant; it is built once in the static block below and shared
         * by every fromValue call.
         */
        private static final Map<String, ItemState> byValue = new HashMap<String, ItemState>();

        static {
            // Registers every constant's label from values(), so a new constant is picked up here
            // without other changes. Two constants with the same label would leave only the later
            // one in the map.
            for (ItemState _enum : values()) {
                byValue.put(_enum.label, _enum);
            }
        }

        private final String label;

        private ItemState(String label) {
            this.label = label;
        }

        /**
         * Returns the label, so string concatenation and logging show "Disabled" rather than
         * DISABLED.
         */
        public String toString() {
            return this.label;
        }

        @JsonValue
        public String value() {
            return this.label;
        }

        @JsonCreator
        public static ItemState fromValue(String value) {
            // The match is exact and case-sensitive: "Enabled" gives ENABLED, while "enabled",
            // "ENABLED" or null find nothing.
            ItemState _enum = byValue.get(value);

            // An unknown label is rejected with the label itself as the message, so the JSON read
            // fails instead of leaving a null.
            if (_enum == null)
                throw new IllegalArgumentException(value);

            return _enum;
        }
    }
}
