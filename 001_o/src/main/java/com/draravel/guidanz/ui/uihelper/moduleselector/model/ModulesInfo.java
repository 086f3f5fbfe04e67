/*
 * Holds the module list and the device and marketing names reported for a device, readable from
 * and writable to JSON and passable as an Android Parcel. Jackson fills and reads all three fields
 * through the annotated accessors. The Parcel form carries only the module list, which
 * writeToParcel writes and the Parcel constructor reads back when CREATOR is used.
 */
package com.draravel.guidanz.ui.uihelper.moduleselector.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dataintake.model.Module;

/**
 * Gets Modules Information
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Modules", "DeviceName", "MarketingName"})
public class ModulesInfo implements IModelDataOM, Parcelable {

    public static final Creator<ModulesInfo> CREATOR = new Creator<ModulesInfo>() {
        @Override
        public ModulesInfo createFromParcel(Parcel in) {
            return new ModulesInfo(in);
        }

        @Override
        public ModulesInfo[] newArray(int size) {
            return new ModulesInfo[size];
        }
    };
    // Starts as an empty list, so under NON_NULL the Modules key is written even when no modules
    // were set; only setting it to null drops the key.
    @JsonProperty("Modules")
    private ArrayList<Module> moduleList = new ArrayList<>();
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("MarketingName")
    private String marketingName;


    public ModulesInfo() {
    }

    @JsonProperty("MarketingName")
    public String getMarketingName() {
        return marketingName;
    }

    @JsonProperty("MarketingName")
    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    // Reads exactly what writeToParcel writes, in the same form; deviceName and marketingName stay
    // null here because they are never parceled.
    protected ModulesInfo(Parcel in) {
        moduleList = in.createTypedArrayList(Module.CREATOR);
    }

    /**
     * Gets a list of modules connected to a device
     *
     * @return a list of modules connected to a device
     */
    @JsonProperty("Modules")
    public ArrayList<Module> getModuleList() {
        return moduleList;
    }

    /**
     * Sets a list of modules connected to a device
     *
     * @param moduleList a list of modules connected to a device
     */
    @JsonProperty("Modules")
    public void setModuleList(ArrayList<Module> moduleList) {
        this.moduleList = moduleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(moduleList);
    }
}
