package com.draravel.guidanz.ui.features.about.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL drops null Adapter, MacAddr or ScreenId. ChannelId and SystemId are primitive ints, so
 * they are always written, as 0 when never set. ScreenId is text while the other ids are ints.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Adapter",
        "MacAddr",
        "ChannelId",
        "SystemId",
        "ScreenId"
})
public class LastUsed implements IModelDataOM {


    // region/** adapter name. **/
    @com.fasterxml.jackson.annotation.JsonProperty("Adapter")
    private String Adapter;
    // endregion

    // region/** macAddress. **/
    @com.fasterxml.jackson.annotation.JsonProperty("MacAddr")
    private String MacAddr;
    // endregion

    // region/** channel id. **/
    @com.fasterxml.jackson.annotation.JsonProperty("ChannelId")
    private int ChannelId;
    // endregion

    // region/** system id. **/
    @com.fasterxml.jackson.annotation.JsonProperty("SystemId")
    private int systemId;
    // endregion

    // region/** screen id. **/
    @com.fasterxml.jackson.annotation.JsonProperty("ScreenId")
    private String ScreenId;
    // endregion

    /**
     * Return adapter.
     *
     * @return adapter.
     */
    public String getAdapter() {
        return Adapter;
    }

    /**
     * Set adapter.
     *
     * @param adapter.
     */
    public void setAdapter(String adapter) {
        // Field names start with an uppercase letter. JSON keys come only from the annotations, so
        // renaming a field does not change the wire format.
        Adapter = adapter;
    }

    /**
     * Return macaddr.
     *
     * @return macaddr
     */
    public String getMacAddr() {
        return MacAddr;
    }

    /**
     * Set macaddr.
     *
     * @param macAddr.
     */
    public void setMacAddr(String macAddr) {
        MacAddr = macAddr;
    }

    /**
     * Return channel id.
     *
     * @return channel id
     */
    public int getChannelId() {
        return ChannelId;
    }

    /**
     * Set channel id.
     *
     * @param channelId.
     */
    public void setChannelId(int channelId) {
        ChannelId = channelId;
    }

    /**
     * Return system id.
     *
     * @return system id
     */
    public int getSystemId() {
        return systemId;
    }

    /**
     * Set system id.
     *
     * @param systemId.
     */
    public void setSystemId(int systemId) {
        this.systemId = systemId;
    }

    /**
     * Return screen id.
     *
     * @return screen id
     */
    public String getScreenId() {
        return ScreenId;
    }

    /**
     * Set screen id.
     *
     * @param screenId.
     */
    public void setScreenId(String screenId) {
        ScreenId = screenId;
    }
}
