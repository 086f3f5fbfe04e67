/*
 * Holds the header of one report as a flat bean of strings that Jackson reads from and writes to
 * JSON, and that Java serialization can carry since every field is a String. There is no logic:
 * each getter returns its field and each setter replaces it, with no trimming, parsing or checks.
 * Jackson links each unannotated accessor to the field of the same implicit name, so the annotated
 * field names decide the JSON keys.
 */
package com.draravel.guidanz.ui.features.eatonsar.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null fields are dropped from written JSON while empty strings are still written. Output follows
 * this list, not field declaration order, so NetworkMacAddress comes before CPUId and
 * NetworkStatus even though its field is declared last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ReportId",
        "DateCreated",
        "UpdateCreated",
        "VIN",
        "CustomerName",
        "RepairOrder",
        "VehicleOwner",
        "VehicleInServiceDate",
        "VehicleUnitNumber",
        "VehicleVocation",
        "Odometer",
        "TechnicianName",
        "Notes",
        "RemoteUser",
        "ToolInstance",
        "Version",
        "ECUNumber",
        "ProductNumber",
        "UTCOffSetMin",
        "TimeZoneInfoID",
        "VehicleMake",
        "EngineMake",
        "EngineModel",
        "GuidanzVersion",
        "DatabaseVersion",
        "DatabaseReleased",
        "Adapter",
        "DataSourceType",
        "ReportStatus",
        "ReportName",
        "RequestID",
        "NetworkMacAddress",
        "CPUId",
        "NetworkStatus"
})
public class EatonSARHeader implements IModelDataOM , Serializable {

    // The JSON key ReportId differs in case from the field name reportID; the accessors
    // getReportID and setReportID go by the field name.
    @JsonProperty("ReportId")
    private String reportID;
    // Dates here are kept as the text received; no date type or format is applied, so any
    // comparison or display formatting is up to the caller.
    @JsonProperty("DateCreated")
    private String dateCreated;
    @JsonProperty("UpdateCreated")
    private String updateCreated;
    // The accessors are getVin and setVin, so Jackson's implicit name vin matches this field and
    // the key VIN applies to them.
    @JsonProperty("VIN")
    private String vin;
    @JsonProperty("CustomerName")
    private String customerName;
    @JsonProperty("RepairOrder")
    private String repairOrder;
    @JsonProperty("VehicleOwner")
    private String vehicleOwner;
    @JsonProperty("VehicleInServiceDate")
    private String vehicleInServiceDate;
    @JsonProperty("VehicleUnitNumber")
    private String vehicleUnitNumber;
    @JsonProperty("VehicleVocation")
    private String vehicleVocation;
    // Odometer, like every other value, is a String; numeric use requires parsing by the caller,
    // and the text is passed through unchanged.
    @JsonProperty("Odometer")
    private String odometer;
    @JsonProperty("TechnicianName")
    private String technicianName;
    @JsonProperty("Notes")
    private String notes;
    @JsonProperty("RemoteUser")
    private String remoteUser;
    @JsonProperty("ToolInstance")
    private String toolInstance;
    @JsonProperty("Version")
    private String version;
    @JsonProperty("ECUNumber")
    private String ecuNumber;
    @JsonProperty("ProductNumber")
    private String productNumber;
    // Kept as text; no conversion to a number happens in this class.
    @JsonProperty("UTCOffSetMin")
    private String utcOffSetMin;
    // Stored beside the offset as separate text; nothing here checks that the two agree.
    @JsonProperty("TimeZoneInfoID")
    private String timeZoneInfoID;
    @JsonProperty("VehicleMake")
    private String vehicleMake;
    @JsonProperty("EngineMake")
    private String engineMake;
    @JsonProperty("EngineModel")
    private String engineModel;
    @JsonProperty("GuidanzVersion")
    private String guidanzVersion;
    @JsonProperty("DatabaseVersion")
    private String databaseVersion;
    @JsonProperty("DatabaseReleased")
    private String databaseReleased;
    @JsonProperty("Adapter")
    private String adapter;
    @JsonProperty("DataSourceType")
    private String dataSourceType;
    @JsonProperty("ReportStatus")
    private String reportStatus;
    @JsonProperty("ReportName")
    private String reportName;
    @JsonProperty("RequestID")
    private String requestID;
    // Field cpuID maps to key CPUId; the key's casing differs from the field's, which matters only
    // to JSON, not to getCpuID.
    @JsonProperty("CPUId")
    private String cpuID;
    @JsonProperty("NetworkStatus")
    private String networkStatus;
    // The JSON key is NetworkMacAddress while the field and accessors use MACAddress; Jackson's
    // implicit name networkMACAddress still matches the accessors to this field.
    @JsonProperty("NetworkMacAddress")
    private String networkMACAddress;

    // These accessors are declared first, ahead of those for the fields above; declaration order
    // here has no effect on JSON order.
    public String getNetworkMACAddress() {
        return networkMACAddress;
    }

    public void setNetworkMACAddress(String networkMACAddress) {
        this.networkMACAddress = networkMACAddress;
    }

    // Getter for the ReportId key; returns null until a value is set or read from JSON.
    public String getReportID() {
        return reportID;
    }

    public void setReportID(String reportID) {
        this.reportID = reportID;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getUpdateCreated() {
        return updateCreated;
    }

    public void setUpdateCreated(String updateCreated) {
        this.updateCreated = updateCreated;
    }

    // The getter name uses Vin while the key is VIN; the link between them comes from the field,
    // not from the getter's own spelling.
    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getRepairOrder() {
        return repairOrder;
    }

    public void setRepairOrder(String repairOrder) {
        this.repairOrder = repairOrder;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getVehicleInServiceDate() {
        return vehicleInServiceDate;
    }

    public void setVehicleInServiceDate(String vehicleInServiceDate) {
        this.vehicleInServiceDate = vehicleInServiceDate;
    }

    public String getVehicleUnitNumber() {
        return vehicleUnitNumber;
    }

    public void setVehicleUnitNumber(String vehicleUnitNumber) {
        this.vehicleUnitNumber = vehicleUnitNumber;
    }

    public String getVehicleVocation() {
        return vehicleVocation;
    }

    public void setVehicleVocation(String vehicleVocation) {
        this.vehicleVocation = vehicleVocation;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }

    // Returns the notes as stored; unlike EatonSARDetails, this header has no toString that prints
    // them.
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRemoteUser() {
        return remoteUser;
    }

    public void setRemoteUser(String remoteUser) {
        this.remoteUser = remoteUser;
    }

    public String getToolInstance() {
        return toolInstance;
    }

    public void setToolInstance(String toolInstance) {
        this.toolInstance = toolInstance;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getEcuNumber() {
        return ecuNumber;
    }

    public void setEcuNumber(String ecuNumber) {
        this.ecuNumber = ecuNumber;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    // Returns the offset text as received; an absent value is null, not zero.
    public String getUtcOffSetMin() {
        return utcOffSetMin;
    }

    public void setUtcOffSetMin(String utcOffSetMin) {
        this.utcOffSetMin = utcOffSetMin;
    }

    public String getTimeZoneInfoID() {
        return timeZoneInfoID;
    }

    public void setTimeZoneInfoID(String timeZoneInfoID) {
        this.timeZoneInfoID = timeZoneInfoID;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public String getEngineMake() {
        return engineMake;
    }

    public void setEngineMake(String engineMake) {
        this.engineMake = engineMake;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public String getGuidanzVersion() {
        return guidanzVersion;
    }

    public void setGuidanzVersion(String guidanzVersion) {
        this.guidanzVersion = guidanzVersion;
    }

    public String getDatabaseVersion() {
        return databaseVersion;
    }

    public void setDatabaseVersion(String databaseVersion) {
        this.databaseVersion = databaseVersion;
    }

    public String getDatabaseReleased() {
        return databaseReleased;
    }

    public void setDatabaseReleased(String databaseReleased) {
        this.databaseReleased = databaseReleased;
    }

    public String getAdapter() {
        return adapter;
    }

    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    public String getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(String dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    // Report status and name here are separate from the copies in EatonSARDetails; setting one
    // does not update the other.
    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getCpuID() {
        return cpuID;
    }

    public void setCpuID(String cpuID) {
        this.cpuID = cpuID;
    }

    public String getNetworkStatus() {
        return networkStatus;
    }

    // Last setter; like the rest it accepts null, which then leaves NetworkStatus out of written
    // JSON.
    public void setNetworkStatus(String networkStatus) {
        this.networkStatus = networkStatus;
    }
}
