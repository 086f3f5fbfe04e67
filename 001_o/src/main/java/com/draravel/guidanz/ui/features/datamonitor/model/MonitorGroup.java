/*
 * Holds one monitored group that Jackson reads from and writes to JSON, plus three UI-side fields
 * (current view, selected parameter ID and hint flag) that carry no @JsonProperty annotation.
 * Callers set the view with setCurrentView. For the parameter view they also set the wanted ID
 * with setSelectedParameterID, and only then call toString. toString builds the text for that view
 * from the name, the changed-parameter list and localized strings from StringProvider. Getters and
 * setters pass values and the list reference straight through, with no copying or checks.
 */
package com.draravel.guidanz.ui.features.datamonitor.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * With NON_NULL, Jackson leaves out any field that is null when writing; every mapped field starts
 * non-null, so only a value explicitly set to null is dropped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "Id",
        "Name",
        "DataAvailable",
        "MessageTitle",
        "MessageText",
        "Status",
        "ChangedParameters",
        "CurrentView"
})
public class MonitorGroup implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier = "";

    @JsonProperty("DeviceName")
    private String deviceName = "";

    // Stays -1 unless the JSON or setId supplies an Id.
    @JsonProperty("Id")
    private int id = -1;

    @JsonProperty("Name")
    private String name = "";

    @JsonProperty("DataAvailable")
    private boolean dataAvailable = false;

    @JsonProperty("MessageTitle")
    private String messageTitle = "";

    @JsonProperty("MessageText")
    private String messageText = "";

    @JsonProperty("Status")
    private String status = "";

    // Starts as an empty list, so toString's isEmpty check works on a freshly built group; the
    // setter can still replace it with any list reference passed in.
    @JsonProperty("ChangedParameters")
    private List<ChangedParameterDataOM> changedParameters = new ArrayList<>();

    // Not filled by the annotated mapping; toString compares it with three view types and produces
    // only a newline when it is null or holds any other value.
    private Constant.MonitoringViewTypes currentView;
    // Read only in the parameter view of toString, where it is compared with each changed
    // parameter's ID; there is no getter.
    private String selectedParameterID;

    // Set by the two-argument constructor or setHint and read back only through isHint.
    private boolean Hint = false;

    public MonitorGroup() {

    }

    // Leaves every other field at its default, so Id is -1 and the parameter list is empty.
    public MonitorGroup(String GroupName, boolean IsHintVisible) {
        this.name = GroupName;
        this.Hint = IsHintVisible;
    }

    public Constant.MonitoringViewTypes getCurrentView() {
        return currentView;
    }

    public void setCurrentView(Constant.MonitoringViewTypes currentView) {
        this.currentView = currentView;
    }

    public void setSelectedParameterID(String selectedParameterID) {
        this.selectedParameterID = selectedParameterID;
    }

    public boolean isHint() {
        return Hint;
    }

    public void setHint(boolean hint) {
        Hint = hint;
    }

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
     * @return The Id
     */
    @JsonProperty("Id")
    public int getId() {
        return id;
    }

    /**
     * @param Id The Id
     */
    @JsonProperty("Id")
    public void setId(int Id) {
        this.id = Id;
    }

    /**
     * @return The Name
     */
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    /**
     * @param Name The Name
     */
    @JsonProperty("Name")
    public void setName(String Name) {
        this.name = Name;
    }

    /**
     * @return The DataAvailable
     */
    @JsonProperty("DataAvailable")
    public boolean getDataAvailable() {
        return dataAvailable;
    }

    /**
     * @param DataAvailable The DataAvailable
     */
    @JsonProperty("DataAvailable")
    public void setDataAvailable(boolean DataAvailable) {
        this.dataAvailable = DataAvailable;
    }

    /**
     * @return The MessageTitle
     */
    @JsonProperty("MessageTitle")
    public String getMessageTitle() {
        return messageTitle;
    }

    /**
     * @param MessageTitle The MessageTitle
     */
    @JsonProperty("MessageTitle")
    public void setMessageTitle(String MessageTitle) {
        this.messageTitle = MessageTitle;
    }

    /**
     * @return The MessageText
     */
    @JsonProperty("MessageText")
    public String getMessageText() {
        return messageText;
    }

    /**
     * @param MessageText The MessageText
     */
    @JsonProperty("MessageText")
    public void setMessageText(String MessageText) {
        this.messageText = MessageText;
    }

    /**
     * @return The Status
     */
    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    /**
     * @param Status The Status
     */
    @JsonProperty("Status")
    public void setStatus(String Status) {
        this.status = Status;
    }

    /**
     * @return The ChangedParameters
     */
    @JsonProperty("ChangedParameters")
    public List<ChangedParameterDataOM> getChangedParameters() {
        // Returns the live list, so entries added by a caller show up in toString.
        return changedParameters;
    }

    /**
     * @param ChangedParameters The ChangedParameters
     */
    @JsonProperty("ChangedParameters")
    public void setChangedParameters(List<ChangedParameterDataOM> ChangedParameters) {
        this.changedParameters = ChangedParameters;
    }

    // The three view checks are separate ifs, but currentView holds a single enum value, so at
    // most one branch runs; a closing newline is always appended.
    @Override
    public String toString() {
        StringBuilder valuesToShow = new StringBuilder();

        if (currentView == Constant.MonitoringViewTypes.GroupMonitoringView) {
            valuesToShow.append(getName());
            valuesToShow.append("\n\n");
            // When DataAvailable is false the parameters are not listed, even if the list has
            // entries.
            if (getDataAvailable()) {
                for (ChangedParameterDataOM value : getChangedParameters()) {
                    valuesToShow.append(value.toString() + "\n");
                }
            }
            // Covers both the no-data flag and an empty list: DataAvailable true with zero
            // parameters still prints the name, a blank line, then the no-data title and text.
            if (!getDataAvailable() || getChangedParameters().isEmpty()) {
                valuesToShow.append(StringProvider.getString(R.string.str_g2_no_data_message_title));
                valuesToShow.append("\n\n");
                valuesToShow.append(StringProvider.getString(R.string.str_g2_no_data_message_text));
            }
        }
        if (currentView == Constant.MonitoringViewTypes.NoDataView) {
            valuesToShow.append(getName());
            valuesToShow.append("\n\n");
            valuesToShow.append(StringProvider.getString(R.string.str_g2_no_data_message_title));
            valuesToShow.append("\n\n");
            valuesToShow.append(StringProvider.getString(R.string.str_g2_no_data_message_text));
        }
        // Prints only the first parameter whose ID equals selectedParameterID; if none matches, or
        // the ID was never set, the output is just the closing newline.
        if (currentView == Constant.MonitoringViewTypes.ParameterMonitoringView) {
            for (ChangedParameterDataOM value : getChangedParameters()) {
                if (value.getId().equals(selectedParameterID)) {
                    // The unit is wrapped in parentheses only when it is non-null and non-empty:
                    // name "Pressure" with unit "bar" gives "Pressure (bar)", while an empty unit
                    // leaves "Pressure " with a trailing space.
                    valuesToShow.append(value.getName() + " " + (value.getUnit() != null && !value.getUnit().equals("") ? "(" + value.getUnit() + ")" : "") + "\n");
                    // Current value, min and max each go on their own line, followed by a
                    // localized label in parentheses.
                    valuesToShow.append(value.getValue() + " (" + StringProvider.getString(R.string.str_g2_current_value) + ")" + "\n");
                    valuesToShow.append(value.getMin() + " (" + StringProvider.getString(R.string.str_g2_min) + ")" + "\n");
                    valuesToShow.append(value.getMax() + " (" + StringProvider.getString(R.string.str_g2_max) + ")" + "\n");
                    // Stops at the first match, so later parameters with the same ID are ignored.
                    break;
                }
            }
        }
        return valuesToShow.append("\n").toString();
    }
}
