/*
 * Holds one adapter connection status record that Jackson maps to and from JSON with capitalised
 * keys. Its public fields can be read and written directly or through plain getters and setters.
 * Each field's @JsonProperty name is shared by its same-named getter and setter, so all three
 * refer to one JSON key.
 */
package com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null strings are left out when writing JSON, and keys come out in the listed order.
 * systemAddress is a primitive int, so it is always written, as 0 when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Status", "AdapterName", "SystemName", "SystemAddress", "MacAddress", "AdapterPrefix"})
public class ConnectionStatus implements IModelDataOM {

    // The fields are public and annotated, so Jackson binds them directly, and other code can also
    // change them without going through the setters.
    @JsonProperty("Status")
    public String status;
    @JsonProperty("AdapterName")
    public String adapterName;
    @JsonProperty("SystemName")
    public String systemName;
    // A primitive, so a missing SystemAddress key on read leaves 0 rather than null, and 0 cannot
    // be told apart from an absent value.
    @JsonProperty("SystemAddress")
    public int systemAddress;
    @JsonProperty("MacAddress")
    public String macAddress;
    @JsonProperty("AdapterPrefix")
    public String adapterPrefix;


    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The adapterName
     */
    public String getAdapterName() {
        return adapterName;
    }

    /**
     * 
     * @param adapterName
     *     The AdapterName
     */
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    /**
     * 
     * @return
     *     The systemName
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * 
     * @param systemName
     *     The SystemName
     */
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    /**
     * 
     * @return
     *     The systemAddress
     */
    public int getSystemAddress() {
        return systemAddress;
    }

    /**
     * 
     * @param systemAddress
     *     The SystemAddress
     */
    public void setSystemAddress(int systemAddress) {
        this.systemAddress = systemAddress;
    }

    /**
     * 
     * @return
     *     The macAddress
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * 
     * @param macAddress
     *     The MacAddress
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * 
     * @return
     *     The adapterPrefix
     */
    public String getAdapterPrefix() {
        return adapterPrefix;
    }

    /**
     * 
     * @param adapterPrefix
     *     The AdapterPrefix
     */
    public void setAdapterPrefix(String adapterPrefix) {
        this.adapterPrefix = adapterPrefix;
    }
}
