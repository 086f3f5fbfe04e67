/*
 * Holds one device's identity, module list and supported features as a Jackson-mapped model. It
 * also renders those features as plain text. Each JSON key is bound to a field and to its
 * accessors through @JsonProperty. The EFPA completion flag is not one of the listed JSON
 * properties. It is kept apart from the other data and reaches the features only when toString
 * runs, so features carry the current flag only after a call to toString.
 */
package com.draravel.guidanz.ui.features.dashboard.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.features.dataintake.model.Module;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL drops null fields, such as an unset PrimaryAddress, from the JSON output; the two lists
 * start empty rather than null, so they are still written as empty arrays.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "EquipmentIdentifier",
    "DeviceName",
    "PrimaryAddress",
    "IsMultiModule",
    "Modules",
    "SupportedFeatures"
})
public class DeviceInfo implements IModelDataOM, IModelDeviceInfo {

    @JsonProperty("EquipmentIdentifier")
    private java.lang.String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    // A Double rather than a string, so this key must hold a JSON number; when it is null the key
    // is left out.
    @JsonProperty("PrimaryAddress")
    private java.lang.Double primaryAddress;
    @JsonProperty("IsMultiModule")
    private Boolean isMultiModule;
    // Starts as an empty list, so getModules is non-null until setModules is given null.
    @JsonProperty("Modules")
    private List<Module> modules = new ArrayList<Module>();
    // Declared as the concrete ArrayList type in the field, getter and setter alike, so any
    // replacement must also be an ArrayList.
    @JsonProperty("SupportedFeatures")
    private ArrayList<SupportedFeature> supportedFeatures = new ArrayList<SupportedFeature>();
    // Defaults to false rather than null, so getEFPAComplete returns false until the setter is
    // called.
    private Boolean isEFPAComplete = false;

    public DeviceInfo() {
    }

    /**
     *
     * @return
     * The equipmentIdentifier
     */
    @Override
    @JsonProperty("EquipmentIdentifier")
    public java.lang.String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    /**
     *
     * @param equipmentIdentifier
     * The EquipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(java.lang.String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }



    /**
     *
     * @return
     * The deviceName
     */
    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    /**
     *
     * @param deviceName
     * The DeviceName
     */
    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }



    /**
     *
     * @return
     * The primaryAddress
     */
    @JsonProperty("PrimaryAddress")
    public java.lang.Double getPrimaryAddress() {
        return primaryAddress;
    }

    /**
     *
     * @param primaryAddress
     * The PrimaryAddress
     */
    @JsonProperty("PrimaryAddress")
    public void setPrimaryAddress(java.lang.Double primaryAddress) {
        this.primaryAddress = primaryAddress;
    }



    /**
     *
     * @return
     * The isMultiModule
     */
    @JsonProperty("IsMultiModule")
    public Boolean getIsMultiModule() {
        return isMultiModule;
    }

    /**
     *
     * @param isMultiModule
     * The IsMultiModule
     */
    @JsonProperty("IsMultiModule")
    public void setIsMultiModule(Boolean isMultiModule) {
        this.isMultiModule = isMultiModule;
    }


    /**
     *
     * @return
     * The modules
     */
    @JsonProperty("Modules")
    public List<Module> getModules() {
        return modules;
    }

    /**
     *
     * @param modules
     * The modules
     */
    @JsonProperty("Modules")
    public void setModules(List<Module> modules) {
        // Stores the caller's list reference itself, so later changes to that list show up here.
        this.modules = modules;
    }

    /**
     *
     * @return
     * The supported features
     */
    @JsonProperty("SupportedFeatures")
    public ArrayList<SupportedFeature> getSupportedFeatures() {
        return supportedFeatures;
    }

    /**
     *
     * @param supportedFeatures
     * The supportedFeatures
     */
    @JsonProperty("SupportedFeatures")
    public void setSupportedFeatures(ArrayList<SupportedFeature> supportedFeatures) {
        // Keeps the given list by reference, as setModules does; passing null makes toString fail
        // when it iterates.
        this.supportedFeatures = supportedFeatures;
    }

    public void setEFPAComplete(Boolean EFPAComplete){
        this.isEFPAComplete = EFPAComplete;
    }
    public Boolean getEFPAComplete(){
        return this.isEFPAComplete;
    }

    // Builds its text from the supported features only, one line each, followed by a blank line
    // and the section separator, so two features give "f1\nf2\n\n" plus the separator and a
    // newline. Each feature's EFPA flag is overwritten with this object's flag before it prints,
    // so the feature text reflects the flag, and the features keep that value afterwards.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        for (SupportedFeature feature : getSupportedFeatures()) {
            feature.setEFPAComplete(getEFPAComplete());
            sb.append( feature.toString() + "\n");
        }

        sb.append( "\n" + Constant.SECTION_SEPARATOR + "\n");
        return sb.toString();
    }
}
