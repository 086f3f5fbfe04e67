/*
 * Holds one special feature loaded for a device as a Jackson-mapped model. Each property is bound
 * to a capitalized JSON key through annotated getter and setter pairs. Section content lives in
 * the nested FeatureSections object. toString turns the feature into plain text: an optional
 * dropdown line, the input section, and then either the full section dump or a "nothing found"
 * message, each block closed by a separator line.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Because it is Serializable, every non-transient field, including featureSections, must hold a
 * serializable value (or null) at runtime for Java serialization to succeed.
 */
public class LoadSpecialFeature implements IModelDataOM, Serializable {

    private String deviceName;
    private String equipmentIdentifier;
    private String id;
    private String title;
    private String featureStatus;
    private String subTitle;
    private String instructions;
    private boolean supportsMonitoring;
    private boolean hasKeyCycle;
    private boolean isResetResponsePositive;
    private FeatureSections featureSections;
    private String resetMessage;
    private String selectedDropdownItem;

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("Id")
    public String getID() {
        return this.id;
    }

    @JsonProperty("Id")
    public void setID(String id) {
        this.id = id;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return this.title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("FeatureStatus")
    public String getFeatureStatus() {
        return this.featureStatus;
    }

    @JsonProperty("FeatureStatus")
    public void setFeatureStatus(String featureStatus) {
        this.featureStatus = featureStatus;
    }

    @JsonProperty("SubTitle")
    public String getSubTitle() {
        return subTitle;
    }

    @JsonProperty("SubTitle")
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @JsonProperty("Instructions")
    public String getInstructions() {
        return this.instructions;
    }

    @JsonProperty("Instructions")
    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    @JsonProperty("SupportsMonitoring")
    public boolean getSupportsMonitoring() {
        return this.supportsMonitoring;
    }

    @JsonProperty("SupportsMonitoring")
    public void setSupportsMonitoring(boolean supportsMonitoring) {
        this.supportsMonitoring = supportsMonitoring;
    }

    @JsonProperty("HasKeyCycle")
    public boolean getHasKeyCycle() {
        return this.hasKeyCycle;
    }

    @JsonProperty("HasKeyCycle")
    public void setHasKeyCycle(boolean hasKeyCycle) {
        this.hasKeyCycle = hasKeyCycle;
    }

    @JsonProperty("FeatureSections")
    public FeatureSections getFeatureSections() {
        return featureSections;
    }

    @JsonProperty("FeatureSections")
    public void setFeatureSections(FeatureSections featureSections) {
        this.featureSections = featureSections;
    }

    /**
     * The explicit annotation binds this boolean getter, named with an "is" prefix, to the
     * "IsResetResponsePositive" key.
     */
    @JsonProperty("IsResetResponsePositive")
    public boolean isResetResponsePositive() {
        return isResetResponsePositive;
    }

    @JsonProperty("IsResetResponsePositive")
    public void setIsResetResponsePositive(boolean isResetResponsePositive) {
        this.isResetResponsePositive = isResetResponsePositive;
    }

    @JsonProperty("ResetMessage")
    public String getResetMessage() {
        return resetMessage;
    }

    @JsonProperty("ResetMessage")
    public void setResetMessage(String resetMessage) {
        this.resetMessage = resetMessage;
    }

    /**
     * This pair carries no JsonProperty annotation, so Jackson binds it only under its bean name;
     * it is not one of the capitalized service keys.
     */
    public String getSelectedDropdownItem() {
        return selectedDropdownItem;
    }

    public void setSelectedDropdownItem(String selectedDropdownItem) {
        this.selectedDropdownItem = selectedDropdownItem;
    }

    /**
     * id and featureSections must be non-null, as must the FeatureInformationSection,
     * FeatureInformation and complexData chain below it, because each is dereferenced with no null
     * check; subTitle must also be non-null whenever complexData is empty.
     */
    @Override
    public String toString() {
        StringBuilder complexBuilder = new StringBuilder();

        // Only the trip info feature gets the selected dropdown item as its first line; string
        // concatenation writes a null item as the text "null".
        if (getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE)) {
            complexBuilder.append(this.selectedDropdownItem + "\n");
        }

        // The input section is added only when it exists and renders to non-empty text; it is
        // rendered twice, once for the test and once to append.
        if (getFeatureSections().getInputSection() != null && !getFeatureSections().getInputSection().toString().isEmpty())
            complexBuilder.append(getFeatureSections().getInputSection().toString());

        // When complexData has no entries and subTitle is non-empty, nothing is appended after the
        // input section. For example, a feature that is not trip info, with empty complexData and
        // subTitle "", yields the input text, then the formatted no-engine-protection message with
        // the title, then the separator.
        if (getFeatureSections().getFeatureInformationSection().getFeatureInformation().
                getComplexData().size() > 0) {
            complexBuilder.append(getFeatureSections().toString() + "\n");
            complexBuilder.append(Constant.SEPARATOR + "\n");
        } else if (getSubTitle().isEmpty()) {
            if (getID().equals(DashboardArgsConstants.TRIP_INFO_FEATURE))
                complexBuilder.append(StringProvider.getString(R.string.str_no_trip_data_found) + "\n");
            else
                complexBuilder.append(StringProvider.formatToString(R.string.str_n1_no_engine_protection_found, getTitle()) + "\n");
            complexBuilder.append(Constant.SEPARATOR + "\n");
        }

        return complexBuilder.toString();
    }
}
