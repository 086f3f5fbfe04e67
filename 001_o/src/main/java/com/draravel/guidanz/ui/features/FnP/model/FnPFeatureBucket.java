/*
 * Describes one feature bucket of a device. It holds equipment and device identity, module id,
 * change state, a feature hierarchy list, feature name, FFS id, focus DID, bucket elements and an
 * EditFailDID value, all bound to JSON keys through Jackson. toString writes the hierarchy
 * entries, a separator block, the displayed bucket elements and a closing separator block, one
 * entry per line.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Iterator;
import java.util.List;

import com.draravel.guidanz.ui.features.FnP.model.ChangeState;
import com.draravel.guidanz.ui.features.FnP.model.FeatureHeirarchy;

/**
 * Null fields are dropped on write, so the two lists and EditFailDID, which start null, are
 * omitted until set. Keys that are present follow the listed order, not the order of the fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "ModuleID",
        "ChangeState",
        "FeatureHeirarchy",
        "FeatureName",
        "FFSId",
        "FocusDID",
        "BucketElements",
        "EditFailDID"
})
public class FnPFeatureBucket implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("ChangeState")
    private ChangeState changeState;
    @JsonProperty("FeatureHeirarchy")
    private List<FeatureHeirarchy> featureHeirarchy = null;
    @JsonProperty("FeatureName")
    private String featureName;
    @JsonProperty("FFSId")
    private String fFSId;
    @JsonProperty("FocusDID")
    private String focusDID;
    @JsonProperty("BucketElements")
    private List<BucketElement> bucketElements = null;
    // The uppercase field name does not matter for JSON, because the accessors' ModuleID
    // annotation sets the key.
    @JsonProperty("ModuleID")
    private String ModuleID;
    @JsonProperty("EditFailDID")
    private String editFailDID = null;

    @JsonProperty("EditFailDID")
    public String getEditFailDID() {
        return editFailDID;
    }

    @JsonProperty("EditFailDID")
    public void setEditFailDID(String editFailDID) {
        this.editFailDID = editFailDID;
    }


    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("ModuleID")
    public void setModuleID(String moduleID) {
        this.ModuleID = moduleID;
    }

    @JsonProperty("ModuleID")
    public String getModuleID() {
        return ModuleID;
    }

    @JsonProperty("ChangeState")
    public ChangeState getChangeState() {
        return changeState;
    }

    @JsonProperty("ChangeState")
    public void setChangeState(ChangeState changeState) {
        this.changeState = changeState;
    }

    @JsonProperty("FeatureHeirarchy")
    public List<FeatureHeirarchy> getFeatureHeirarchy() {
        return featureHeirarchy;
    }

    @JsonProperty("FeatureHeirarchy")
    public void setFeatureHeirarchy(List<FeatureHeirarchy> featureHeirarchy) {
        this.featureHeirarchy = featureHeirarchy;
    }

    @JsonProperty("FeatureName")
    public String getFeatureName() {
        return featureName;
    }

    @JsonProperty("FeatureName")
    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    @JsonProperty("FFSId")
    public String getFFSId() {
        return fFSId;
    }

    @JsonProperty("FFSId")
    public void setFFSId(String fFSId) {
        this.fFSId = fFSId;
    }

    @JsonProperty("FocusDID")
    public String getFocusDID() {
        return focusDID;
    }

    @JsonProperty("FocusDID")
    public void setFocusDID(String focusDID) {
        this.focusDID = focusDID;
    }

    @JsonProperty("BucketElements")
    public List<BucketElement> getBucketElements() {
        return bucketElements;
    }

    @JsonProperty("BucketElements")
    public void setBucketElements(List<BucketElement> bucketElements) {
        this.bucketElements = bucketElements;
    }


    // Both separator blocks are always written. With both lists null the result is just "\n" +
    // SEPARATOR + "\n" twice. Example: hierarchy entries A and B, element X shown and element Y
    // hidden give "A\nB\n", a separator block, "X\n", then a second separator block.
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        //append feature hierarchy
        if (getFeatureHeirarchy() != null) {
            // Each hierarchy entry's own text is written in list order, followed by a newline.
            Iterator iterator = getFeatureHeirarchy().iterator();
            while (iterator.hasNext()) {
                FeatureHeirarchy featureHierarchyItem = (FeatureHeirarchy) iterator.next();
                sb.append(featureHierarchyItem.toString() + "\n");
            }
        }
        //add sperator
        sb.append("\n" + Constant.SEPARATOR + "\n");
        //append bucket elements
        if (getBucketElements() != null) {
            for (BucketElement bucketElement : getBucketElements()) {
                // Only elements whose getIsDisplayed is true are written. A hidden element leaves
                // no blank line behind.
                if (bucketElement.getIsDisplayed()) {
                    sb.append(bucketElement.toString() + "\n");
                }
            }
        }
        sb.append("\n" + Constant.SEPARATOR + "\n");
        return sb.toString();
    }
}
