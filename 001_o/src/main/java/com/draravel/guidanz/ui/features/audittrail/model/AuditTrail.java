/*
 * Holds an audit-trail listing for one device and equipment identifier as Jackson maps it from
 * JSON, leaving null properties out when written. toString renders the list as share text: either
 * each item's own text in order, or a zero-records notice ending in the section divider.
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
        "Items"
})
public class AuditTrail implements IModelDataOM, IModelDeviceInfo
{

    @JsonProperty("DeviceName")
    private String DeviceName;
    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    // Starts empty so toString can test and iterate it when the Items key is absent.
    @JsonProperty("Items")
    private List<AuditTrailItem> items = new ArrayList<AuditTrailItem>();

    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName()
    {
        return DeviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName)
    {
        DeviceName = deviceName;
    }

    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier()
    {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier)
    {
        EquipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("Items")
    public List<AuditTrailItem> getItems()
    {
        return items;
    }

    @JsonProperty("Items")
    public void setItems(List<AuditTrailItem> items)
    {
        this.items = items;
    }

    @Override
    public String toString()
    {
        StringBuilder line = new  StringBuilder();
        // The else pairs with this if, since the for loop is the if's whole body. An empty list
        // yields the zero-count line, the audit-trail-record label and the divider, each on its
        // own line.
        if(!getItems().isEmpty())
            for(AuditTrailItem item:getItems())
            {
                // Items are appended with nothing between them, since each item's text begins with
                // its own line break.
                line.append(item.toString());
            }
        else {
            line.append(StringProvider.getString(R.string.str_t1_zero) + "\n");
            line.append(StringProvider.getString(R.string.str_t2_audit_trail_record) +"\n");
            line.append(Constant.SECTION_DIVIDER +"\n");
        }
        return line.toString();
    }

}
