/*
 * Forms the top of the diagnostic test JSON: an equipment identifier, a device name and an ordered
 * list of DiagnosticTestSection objects. toString renders the whole tree as text, either as one
 * localized no-test message or as every section's text in list order. getSection hands the section
 * list to callers, but first places a hint entry into each empty FAVORITES section, so it changes
 * the model it returns.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.draravel.guidanz.ui.common.IDashboard;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "DiagnosticTestSections"
})
public class DiagnosticTestDashboard implements IModelDataOM, IDashboard {

    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("DeviceName")
    private String DeviceName;
    @JsonProperty("DiagnosticTestSections")
    private List<DiagnosticTestSection> diagnosticTestSections = new ArrayList<>();

    @JsonProperty("EquipmentIdentifier")
    @Override
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        EquipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("DeviceName")
    @Override
    public String getDeviceName() {
        return DeviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    @JsonProperty("DiagnosticTestSections")
    public List<DiagnosticTestSection> getDiagnosticTestSections() {
        return diagnosticTestSections;
    }

    @JsonProperty("DiagnosticTestSections")
    public void setDiagnosticTestSections(List<DiagnosticTestSection> diagnosticTestSections) {
        this.diagnosticTestSections = diagnosticTestSections;
    }

    @Override
    public String toString() {
        Iterator<DiagnosticTestSection> iterator;
        StringBuilder str = new StringBuilder();

        // the "All" section decides whether any test is available at all
        if (InsiteUtil.findInArrayList(getDiagnosticTestSections(), "All").getChildren().isEmpty()) {
            // When the looked-up section has no children, the text is this one localized line plus
            // a newline, and no section is printed.
            final String noTestFoundStr = StringProvider.getString(R.string.str_p1_no_test_found);
            str.append(noTestFoundStr + "\n");
        } else {
            // Each section adds its own newline-ended text plus one more newline, so the sections
            // are separated by a blank line.
            iterator = getDiagnosticTestSections().iterator();
            while (iterator.hasNext()) {
                DiagnosticTestSection sec = iterator.next();
                str.append(sec.toString() + "\n");
            }
        }
        return str.toString();
    }

    @Override
    public List getSection() {
        // Works on the live list, not a copy, so the hint added below stays in the model.
        List<DiagnosticTestSection> diagnosticTestSections = getDiagnosticTestSections();

        for (DiagnosticTestSection diagnosticTestSection : diagnosticTestSections) {
            // The name match is exact and case-sensitive, so a section named "Favorites" gets no
            // hint.
            if (diagnosticTestSection.getName().equals("FAVORITES")) {
                // Only an empty group list gets the hint; once added, the hint keeps the list
                // non-empty, so later calls do not add a second one.
                if (diagnosticTestSection.getDiagnosticTestGroupInfos().isEmpty()) {
                    final String favoritesHintStr = StringProvider.getString(R.string.str_p1_favourite_section_hint);
                    // The true flag marks the entry as a hint, and its IsSupported stays at the
                    // default "false".
                    DiagnosticTestGroupInfo diagnosticTestGroupInfo = new DiagnosticTestGroupInfo(favoritesHintStr, true);

                    diagnosticTestGroupInfo.setOrder(0);
                    diagnosticTestGroupInfo.setId("0");
                    diagnosticTestSection.getDiagnosticTestGroupInfos().add(diagnosticTestGroupInfo);
                }
            }
        }
        return diagnosticTestSections;
    }
}
