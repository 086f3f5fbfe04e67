/*
 * Wraps a titled list of faults for one device and equipment identifier, and renders the faults
 * with their solutions as plain text. Jackson fills the fields. toString reads each fault through
 * its getters instead of calling ABRFaultsInfo.toString, so its layout is separate from that one.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import android.text.Html;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;


@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Title",
        "DeviceName",
        "EquipmentIdentifier",
        "ABRFaultsInfo"
})
public class FastTrackRepairFaultsList implements IModelDataOM {

    @JsonProperty("Title")
    private String Title;
    @JsonProperty("DeviceName")
    private String DeviceName;
    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("ABRFaultsInfo")
    private List<ABRFaultsInfo> ABRFaultsInfo;

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.Title = title;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return Title;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.DeviceName = deviceName;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return DeviceName;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.EquipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("ABRFaultsInfo")
    public void setABRFaultsInfo(List<ABRFaultsInfo> abrFaultsInfo) {
        this.ABRFaultsInfo = abrFaultsInfo;
    }

    @JsonProperty("ABRFaultsInfo")
    public List<ABRFaultsInfo> getABRFaultsInfo() {
        return ABRFaultsInfo;
    }

    //method to return a string representation of the class object
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        // Title, device name and identifier are not printed; only the faults are. For each fault,
        // the title is converted from HTML to plain text and followed by a tab, the solution
        // count, and a dashed rule on its own line.
        for (int i = 0; i < ABRFaultsInfo.size(); i++) {

            builder.append(Html.fromHtml(ABRFaultsInfo.get(i).getFaultTitle(), Html.FROM_HTML_MODE_LEGACY).toString());

            builder.append("	" + ABRFaultsInfo.get(i).getNumberOfABRSolutions());
            builder.append("\n--------------------------------\n");

            //traversing all the solutions for each fault
            for (ABRSolutionList solution : ABRFaultsInfo.get(i).getABRSolutionList()) {
                builder.append(solution.getABRSolutionTitle());
                builder.append("\n		--------------------------------\n");

            }


        }
        return builder.toString();
    }


}
