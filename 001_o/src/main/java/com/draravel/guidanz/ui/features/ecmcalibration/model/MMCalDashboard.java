/*
 * Holds the calibration dashboard for one device: identity fields, an automotive-engine flag, the
 * list of dashboard items, an error code, an exception and an ECM part number, bound to JSON by
 * Jackson. toString joins the text of each item, then adds the error code and exception details
 * when present. Items supply their own text, so this class only orders them and adds the error
 * parts.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class MMCalDashboard implements IModelDataOM {

    /**
     * String fields start as "", so keys missing from the payload read back as empty strings
     * instead of null.
     */
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier = "";
    @JsonProperty("DeviceName")
    private String deviceName = "";
    /**
     * Kept as the raw string from the payload; nothing here parses it into a boolean.
     */
    @JsonProperty("IsAutomotiveEngine")
    private String isAutomotiveEngine = "";
    /**
     * Starts empty, so the toString loop runs zero times when the key is missing.
     */
    @JsonProperty("MMCalDashboardItems")
    private List<CalDashboardItem> calDashboardItems = new ArrayList<CalDashboardItem>();
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;
    @JsonProperty("ErrorCode")
    private String errorCode = "";
    /**
     * The key comes from the field annotation; the accessors below carry none, and this field has
     * no "" default, so it stays null when the key is missing.
     */
    @JsonProperty("ECMPartNumber")
    private String ecmPartNumber;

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

    @JsonProperty("IsAutomotiveEngine")
    public String getIsAutomotiveEngine() {
        return isAutomotiveEngine;
    }

    @JsonProperty("IsAutomotiveEngine")
    public void setIsAutomotiveEngine(String isAutomotiveEngine) {
        this.isAutomotiveEngine = isAutomotiveEngine;
    }

    @JsonProperty("MMCalDashboardItems")
    public List<CalDashboardItem> getCalDashboardItems() {
        return calDashboardItems;
    }

    @JsonProperty("MMCalDashboardItems")
    public void setCalDashboardItems(List<CalDashboardItem> calDashboardItems) {
        this.calDashboardItems = calDashboardItems;
    }

    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    @JsonProperty("ErrorCode")
    public String getErrorCode() {
        return errorCode;
    }

    @JsonProperty("ErrorCode")
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getEcmPartNumber() {
        return ecmPartNumber;
    }

    public void setEcmPartNumber(String ecmPartNumber) {
        this.ecmPartNumber = ecmPartNumber;
    }

    /**
     * Example: no items, error code "E12" and no exception gives "E12\n".
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        for (CalDashboardItem calDashboardItemsItems : calDashboardItems) {
            // Items are joined with no separator, so each item's toString must supply its own line
            // breaks.
            sb.append(calDashboardItemsItems.toString());
        }

        // Null and empty error codes are both skipped.
        if (getErrorCode() != null && !getErrorCode().equalsIgnoreCase("")) {
            sb.append(getErrorCode() + "\n");
        }

        // When the exception's toString is non-empty, its error code, title and message follow,
        // each on its own line.
        if (getException() != null && !getException().toString().equalsIgnoreCase("")) {
            sb.append(getException().getErrorCode() + "\n");
            sb.append(getException().getTitle() + "\n");
            sb.append(getException().getMessage() + "\n");
        }
        return sb.toString();

    }
}
