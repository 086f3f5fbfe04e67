/*
 * Records the connection last used as JSON: adapter name, MAC address string, channel and system
 * ids, and screen id. The annotations sit on the private fields, so Jackson reads and writes the
 * fields by these keys, while the plain accessors serve Java callers. NON_NULL drops the string
 * fields while they are null, but both ints are always written, as 0 when unset. The property
 * order fixes the key sequence of the output.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Adapter",
        "MacAddr",
        "ChannelId",
        "SystemId",

    "ScreenId"
})


public class LastUsed implements IModelDataOM {

    @JsonProperty("Adapter")
    private String Adapter;

    @JsonProperty("MacAddr")
    private String MacAddr;

    @JsonProperty("ChannelId")
    private int ChannelId;

    // Unlike its neighbours, the field name is lowercase, but the annotation still maps it to
    // "SystemId". Renaming either side without the other would change the JSON key.
    @JsonProperty("SystemId")
    private int systemId;

    @JsonProperty("ScreenId")
    private String ScreenId;

    public String getAdapter() {
        return Adapter;
    }

    public void setAdapter(String adapter) {
        Adapter = adapter;
    }

    public String getMacAddr() {
        return MacAddr;
    }

    public void setMacAddr(String macAddr) {
        MacAddr = macAddr;
    }

    public int getChannelId() {
        return ChannelId;
    }

    public void setChannelId(int channelId) {
        ChannelId = channelId;
    }

    public int getSystemId() {
        return systemId;
    }

    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    public String getScreenId() {
        return ScreenId;
    }

    public void setScreenId(String screenId) {
        ScreenId = screenId;
    }
}
