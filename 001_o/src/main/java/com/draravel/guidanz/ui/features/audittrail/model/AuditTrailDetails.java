/*
 * Holds the detail view of one audit-trail entry for a device and equipment identifier: header
 * items under the Details key and changed values under the Changes key, both mapped by Jackson and
 * omitted when null. toString renders the header lines first, then a divider, the
 * changes-performed heading and the changes, closing with another divider.
 */
package com.draravel.guidanz.ui.features.audittrail.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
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
        "Details",
        "Changes"
})
public class AuditTrailDetails implements IModelDataOM, IModelDeviceInfo {
    @JsonProperty("DeviceName")
    private String DeviceName;
    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    // The JSON key Details is bound to this field through getDetails and setDetails. It starts
    // empty so toString can iterate it when the key is absent.
    @JsonProperty("Details")
    private List<AuditTrailDetailsHeaderItem> detailsItems = new ArrayList<AuditTrailDetailsHeaderItem>();
    @JsonProperty("Changes")
    private List<AuditTrailDetailsItem> changes = new ArrayList<AuditTrailDetailsItem>();

    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return DeviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        EquipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("Details")
    public List<AuditTrailDetailsHeaderItem> getDetails() {
        return detailsItems;
    }

    @JsonProperty("Details")
    public void setDetails(List<AuditTrailDetailsHeaderItem> details) {
        this.detailsItems = details;
    }

    @JsonProperty("Changes")
    public List<AuditTrailDetailsItem> getChanges() {
        return changes;
    }

    @JsonProperty("Changes")
    public void setChanges(List<AuditTrailDetailsItem> changes) {
        this.changes = changes;
    }

    @Override
    public String toString() {
        StringBuilder line = new StringBuilder();
        for (AuditTrailDetailsHeaderItem item : getDetails()) {
            // Each header item gets its own line, so three items give three lines before the blank
            // line and the opening divider.
            line.append(item.toString() + "\n");
        }
        line.append("\n" + Constant.SECTION_DIVIDER);
        line.append("\n" + StringProvider.getString(R.string.str_t2_changes_performed) + "\n");
        for (AuditTrailDetailsItem item : getChanges()) {
            // Changes are appended as they render themselves, with no separator added here.
            line.append(item.toString());
        }
        // The closing divider is followed by a newline, while the opening one is preceded by a
        // blank line.
        line.append(Constant.SECTION_DIVIDER + "\n");
        return line.toString();
    }
}
