/*
 * Describes pending FnP changes for one piece of equipment. It holds an identifier, device name,
 * banner text, a multi-module flag, link data and a list of SystemModules, all mapped to JSON keys
 * through Jackson. toString renders the identifier and device name with resource labels, then each
 * module's own text on separate lines. Banner text, link data and the multi-module flag are not
 * shown.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Iterator;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "BannerText",
        "isMultiModule",
        "LinkData",
        "SystemModules"
})
public class FnPChanges implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("DeviceName")
    private String DeviceName;
    @JsonProperty("BannerText")
    private String bannerText;
    // A primitive boolean, so it defaults to false. It is always written, because NON_NULL
    // inclusion drops only null values.
    @JsonProperty("isMultiModule")
    private boolean isMultiModule;
    @JsonProperty("LinkData")
    private LinkData linkData;
    @JsonProperty("SystemModules")
    private List<SystemModules> systemModules;

    /**
     * @return The DeviceName
     */
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return DeviceName;
    }

    /**
     * @param DeviceName The DeviceName
     */
    @JsonProperty("DeviceName")
    public void setDeviceName(String DeviceName) {
        this.DeviceName = DeviceName;
    }

    /**
     * @return The EquipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    /**
     * @param EquipmentIdentifier The EquipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String EquipmentIdentifier) {
        this.EquipmentIdentifier = EquipmentIdentifier;
    }

    /**
     * @return The BannerText
     */
    @JsonProperty("BannerText")
    public String getBannerText() {
        return bannerText;
    }

    /**
     * @param bannerText The BannerText
     */
    @JsonProperty("BannerText")
    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    /**
     * @return The isMultiModule
     */
    @JsonProperty("isMultiModule")
    public boolean isMultiModule() {
        return isMultiModule;
    }

    /**
     * @param isMultiModule The isMultiModule
     */
    @JsonProperty("isMultiModule")
    public void setMultiModule(boolean isMultiModule) {
        this.isMultiModule = isMultiModule;
    }

    /**
     * @return The LinkData
     */
    @JsonProperty("LinkData")
    public LinkData getLinkData() {
        return linkData;
    }

    /**
     * @param linkData The LinkData
     */
    @JsonProperty("LinkData")
    public void setLinkData(LinkData linkData) {
        this.linkData = linkData;
    }

    /**
     * @return The SystemModules
     */
    @JsonProperty("SystemModules")
    public List<SystemModules> getSystemModules() {
        return systemModules;
    }

    /**
     * @param systemModules The SystemModules
     */
    @JsonProperty("SystemModules")
    public void setSystemModules(List<SystemModules> systemModules) {
        this.systemModules = systemModules;
    }

    // Each label and its value are joined with no space, and the identifier and device name share
    // one line. Each part appears only when it is non-null, non-empty and not the text "null".
    // Example: identifier "E1", device "D1" and two modules give "<id label>E1<device label>D1", a
    // newline, then each module's text followed by a newline.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (getEquipmentIdentifier() != null && !getEquipmentIdentifier().isEmpty() && !getEquipmentIdentifier().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_h1_equipment_identifier));
            sb.append(getEquipmentIdentifier());
        }
        if (getDeviceName() != null && !getDeviceName().isEmpty() && !getDeviceName().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_h1_device_name));
            sb.append(getDeviceName());
        }
        // A null or empty module list adds nothing, not even the leading newline. The check reads
        // the field directly while the loop uses the getter, which returns that same field.
        if(systemModules != null && systemModules.size() > 0){
            sb.append("\n");
            Iterator iterator = getSystemModules().iterator();
            while (iterator.hasNext()) {
                // This local variable shadows the systemModules field for the body of the loop
                // only.
                SystemModules systemModules = (SystemModules) iterator.next();
                sb.append(systemModules.toString() + "\n");
            }
        }
        return sb.toString();
    }

}
