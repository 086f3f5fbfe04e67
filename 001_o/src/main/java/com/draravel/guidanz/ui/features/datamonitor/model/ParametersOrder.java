/*
 * Carries one group's parameter list together with the equipment identifier, device name, group ID
 * and group name, which Jackson maps to JSON in the declared property order. Each field has a
 * plain getter and setter with no checks. The parameter list is passed by reference, so edits to
 * the returned list change this object.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "GroupId",
        "GroupName",
        "GroupParameters"
})
public class ParametersOrder implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier = "";

    @JsonProperty("DeviceName")
    private String deviceName = "";

    // Stays -1 unless the JSON or setGroupId supplies a value; the string fields default to empty
    // rather than null, so NON_NULL keeps them in the output.
    @JsonProperty("GroupId")
    private int groupId = -1;

    @JsonProperty("GroupName")
    private String groupName = "";

    // Starts as an empty list, so a freshly built object writes "GroupParameters" as an empty
    // array rather than leaving it out.
    @JsonProperty("GroupParameters")
    private List<GroupParameter> groupParameters = new ArrayList<>();

    /**
     * @return The EquipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    /**
     * @param EquipmentIdentifier The EquipmentIdentifier
     */
    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String EquipmentIdentifier) {
        this.equipmentIdentifier = EquipmentIdentifier;
    }

    /**
     * @return The DeviceName
     */
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * @param DeviceName The DeviceName
     */
    @JsonProperty("DeviceName")
    public void setDeviceName(String DeviceName) {
        this.deviceName = DeviceName;
    }

    /**
     * @return The GroupId
     */
    @JsonProperty("GroupId")
    public int getGroupId() {
        return groupId;
    }

    /**
     * @param GroupId The GroupId
     */
    @JsonProperty("GroupId")
    public void setGroupId(int GroupId) {
        this.groupId = GroupId;
    }

    /**
     * @return The GroupName
     */
    @JsonProperty("GroupName")
    public String getGroupName() {
        return groupName;
    }

    /**
     * @param GroupName The GroupName
     */
    @JsonProperty("GroupName")
    public void setGroupName(String GroupName) {
        this.groupName = GroupName;
    }

    /**
     * @return The GroupParameters
     */
    @JsonProperty("GroupParameters")
    public List<GroupParameter> getGroupParameters() {
        return groupParameters;
    }

    /**
     * @param GroupParameters The GroupParameters
     */
    @JsonProperty("GroupParameters")
    public void setGroupParameters(List<GroupParameter> GroupParameters) {
        this.groupParameters = GroupParameters;
    }

    // Uses Object.toString, so the output is the class name and hash code, not the field values.
    @Override
    public String toString() {
        return super.toString();
    }
}
