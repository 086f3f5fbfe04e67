/*
 * Maps a JSON list of template records with device identity, a sort-order code and a
 * creation-result flag, and renders them as text. toString has three outcomes depending on the
 * records list. A non-empty list gives a sort-order header, the optional status message and each
 * record's own text. An empty list gives a localized no-data string. A null list gives an empty
 * string. statusMessage has no JSON annotation and is set through its own setter.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "TemplateCreationResult",
        "ECMTemplateRecords",
        "SortOrder",
})
public class ECMTemplateList implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;

    @JsonProperty("DeviceName")
    private String deviceName;

    // A primitive, so NON_NULL never drops it: it is written as false until set.
    @JsonProperty("TemplateCreationResult")
    private boolean templateCreationResult = false;

    private String statusMessage;

    // Starts as an empty list, so a freshly built object renders the no-data text. The setter can
    // replace it with null, after which toString returns "".
    @JsonProperty("ECMTemplateRecords")
    private List<ECMTemplateRecord> eCMTemplateRecords = new ArrayList<>();

    @JsonProperty("SortOrder")
    private String sortOrder;

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("SortOrder")
    public String getSortOrder() {
        return sortOrder;
    }

    @JsonProperty("SortOrder")
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("TemplateCreationResult")
    public boolean getTemplateCreationResult() {
        return templateCreationResult;
    }

    @JsonProperty("TemplateCreationResult")
    public void setTemplateCreationResult(boolean templateCreationResult) {
        this.templateCreationResult = templateCreationResult;
    }

    @JsonProperty("ECMTemplateRecords")
    public List<ECMTemplateRecord> getECMTemplateRecords() {
        return eCMTemplateRecords;
    }

    @JsonProperty("ECMTemplateRecords")
    public void setECMTemplateRecords(List<ECMTemplateRecord> eCMTemplates) {
        this.eCMTemplateRecords = eCMTemplates;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Only a non-empty list reaches the header branch, which is why sortOrder is read only
        // here.
        if (getECMTemplateRecords() != null && !getECMTemplateRecords().isEmpty()) {

            sb.append(StringProvider.getString(R.string.str_d1_sort_order) + " : ");
            String sortOrder = getSortOrder();
            // Switching on a null String throws NullPointerException, so sortOrder must be set
            // whenever there are records. An unknown code such as "3" adds nothing, leaving the
            // label and " : " with no newline before the next one.
            switch (sortOrder) {
                // The codes are matched as strings: "0" picks the newest label, "1" the
                // template-name label and "2" the oldest label. Each one ends its line.
                case "0":
                    sb.append(StringProvider.getString(R.string.str_v3_newest) + "\n");
                    break;

                case "1":
                    sb.append(StringProvider.getString(R.string.str_v3_template_name_sort) + "\n");
                    break;

                case "2":
                    sb.append(StringProvider.getString(R.string.str_v3_oldest) + "\n");
                    break;
                default:
                    break;
            }

            // Adds a blank line between the sort-order header and what follows.
            sb.append("\n");

            // The message is shown unless it is null, empty or the literal "null". A blank line
            // follows it, so "Saved" prints as "Saved\n\n" before the records.
            if (getStatusMessage() != null && !getStatusMessage().equals("") && !getStatusMessage().equals("null")) {
                sb.append(getStatusMessage() + "\n" + "\n");
            }

            for (ECMTemplateRecord eCMTemplates : getECMTemplateRecords()) {
                // Adds a newline after each record's own text, one record after another.
                sb.append(eCMTemplates.toString() + "\n");
            }

        } else if (getECMTemplateRecords() != null && getECMTemplateRecords().size() == 0) {
            // Reached only for an empty list. A null list fails both conditions and leaves the
            // result empty.
            sb.append(StringProvider.getString(R.string.str_v3_no_data_found));
        }
        return sb.toString();
    }
}
