package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.model;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Gets or Sets values of monitor rate, state and monitor rate unit
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"State", "MonitoringRate", "MonitoringRateUnit"})
public class MonitorSettings implements IModelDataOM {

    // MonitoringRate is a primitive, so NON_NULL never drops it; it is written as 0 when unset.
    @JsonProperty("MonitoringRate")
    public int monitoringRate;
    @JsonProperty("MonitoringRateUnit")
    public String monitoringUnit;
    @JsonProperty("State")
    public String state;

    @JsonProperty("MonitoringRateUnit")
    public String getMonitoringUnit() {
        return monitoringUnit;
    }

    @JsonProperty("MonitoringRateUnit")
    public void setMonitoringUnit(String monitoringUnit) {
        this.monitoringUnit = monitoringUnit;
    }


    /**
     * Gets state of monitoring
     *
     * @return state of monitoring
     */
    @JsonProperty("State")
    public String getState() {
        return state;
    }

    /**
     * Sets state of monitoring
     *
     * @param state state of monitoring
     */
    @JsonProperty("State")
    public void setState(String state) {
        this.state = state;
    }


    /**
     * Gets the monitor rate in provided unit
     *
     * @return monitoring rate
     */
    @JsonProperty("MonitoringRate")
    public int getMonitoringRate() {
        return monitoringRate;
    }

    /**
     * Sets the monitor rate in provided unit
     *
     * @param monitoringRate monitoring rate
     */
    @JsonProperty("MonitoringRate")
    public void setMonitoringRate(int monitoringRate) {
        this.monitoringRate = monitoringRate;
    }

    // Converts the rate to milliseconds by its unit, matched case-insensitively: 5 SECONDS gives
    // 5000, 2 MINUTES gives 120000. Any other unit returns the rate unchanged, as milliseconds.
    // The unit must be non-null.
    public int getMonitoringRateInMillisecs() {
        if (getMonitoringUnit().equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MILLISECONDS.toString())) {
            return getMonitoringRate();
        } else if (getMonitoringUnit().equalsIgnoreCase(Constant.MonitoringRateUnitConstant.SECONDS.toString())) {
            return getMonitoringRate() * 1000;
        } else if (getMonitoringUnit().equalsIgnoreCase(Constant.MonitoringRateUnitConstant.MINUTES.toString())) {
            // Uses int arithmetic: results stay within the int range only up to 35791 minutes or
            // 2147483 seconds.
            return getMonitoringRate() * 60000;
        } else {
            return getMonitoringRate();
        }
    }
}
