/*
 * Top-level model of the special features dashboard: equipment identifier, device name, and the
 * list of feature sections. toString prints every section when the section that
 * InsiteUtil.findInArrayList returns for "All" has children, and otherwise prints a no-feature
 * message. getSection returns the same section list after inserting a hint entry into any empty
 * FAVORITES section, changing the model in place.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.IDashboard;
import com.draravel.guidanz.utils.InsiteUtil;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "SpecialFeaturesSections"})
public class SpecialFeaturesDashboard implements IModelDataOM, IDashboard {
    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("DeviceName")
    private String DeviceName;
    @JsonProperty("SpecialFeaturesSection")
    private List<SpecialFeatureSections> specialFeatureSections = new ArrayList<>();

    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        EquipmentIdentifier = equipmentIdentifier;
    }

    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return DeviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    @JsonProperty("SpecialFeatureSections")
    public List<SpecialFeatureSections> getSpecialFeatureSections() {
        return this.specialFeatureSections;
    }

    @JsonProperty("SpecialFeatureSections")
    public void setSpecialFeatureSections(List<SpecialFeatureSections> specialFeatureSections) {
        this.specialFeatureSections = specialFeatureSections;
    }

    @Override
    public String toString() {
        StringBuilder sectionstringBuilder = new StringBuilder();

        // getChildren is called on the lookup result with no null check, so the list is expected
        // to contain an "All" section.
        if(!InsiteUtil.findInArrayList(getSpecialFeatureSections(), "All").getChildren().isEmpty()) {
            // When "All" has children, every section is printed, not only "All". Each section's
            // text already ends with a newline, so the extra "\n" leaves a blank line between
            // sections.
            for (SpecialFeatureSections specialFeatureSections : getSpecialFeatureSections())
                sectionstringBuilder.append(specialFeatureSections.toString() + "\n");
        } else
            sectionstringBuilder.append(StringProvider.getString(R.string.str_n1_no_feature_found) + "\n");

        return sectionstringBuilder.toString();
    }

    // No copy is made. Because the hint is added to the stored list, a later call finds the
    // favorites list non-empty and adds no second hint. The name is compared case-sensitively with
    // "FAVORITES".
    @Override
    public List getSection() {
        List<SpecialFeatureSections> list = getSpecialFeatureSections();

        for (SpecialFeatureSections specialFeatureSections : list) {
            if (specialFeatureSections.getName().equals("FAVORITES")) {
                // An empty favorites section gets a hint entry instead
                if (specialFeatureSections.getSpecialFeaturesGroupInfos().isEmpty()) {
                    // The placeholder is flagged as a hint, with order 0 and id "0". Its support
                    // flag keeps the default text "false".
                    SpecialFeaturesGroupInfos emptySpecialFeaturesGroupInfos = new SpecialFeaturesGroupInfos(StringProvider.getString(R.string.str_n1_favourite_section_hint), true);
                    emptySpecialFeaturesGroupInfos.setOrder(0);
                    emptySpecialFeaturesGroupInfos.setId("0");
                    specialFeatureSections.getSpecialFeaturesGroupInfos().add(emptySpecialFeaturesGroupInfos);
                }
            }

        }


        return list;
    }
}
