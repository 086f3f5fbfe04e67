/*
 * Maps one element of a JSON bucket payload to a Jackson bean with one field per key and paired
 * accessors. Its name doubles as the search text for SearchFilter. Its toString turns the element
 * into a multi-line, human-readable summary. That summary draws labels from StringProvider and
 * delegates the current-value line to BucketElementValue. The limits are read through their
 * display getters and not through BucketElementLimits.toString.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.draravel.guidanz.utils.StringProvider;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops null fields when this object is written out. The order list fixes the sequence of
 * keys in that output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DID",
        "Name",
        "Type",
        "State",
        "LockState",
        "IsModified",
        "HasChildElements",
        "HasUnsavedChild",
        "IsDisplayed",
        "ValueType",
        "BucketElementValue",
        "BucketElementLimits",
        "PreviousDisplayValue",
        "ToolTip",
        "PermanentLock"
})
public class BucketElement implements IFilterable {

    // Every key is named both on the field and on its getter and setter. A rename must change all
    // three to keep reading and writing consistent.
    @JsonProperty("DID")
    private String dID;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Type")
    private String type;
    @JsonProperty("State")
    private String state;
    @JsonProperty("LockState")
    private String lockState;
    @JsonProperty("IsModified")
    private Boolean isModified;
    @JsonProperty("HasChildElements")
    private Boolean hasChildElements;
    @JsonProperty("HasUnsavedChild")
    private Boolean hasUnsavedChild;
    @JsonProperty("IsDisplayed")
    private Boolean isDisplayed;
    @JsonProperty("ValueType")
    private String valueType;
    @JsonProperty("BucketElementValue")
    private BucketElementValue bucketElementValue;
    @JsonProperty("BucketElementLimits")
    private BucketElementLimits bucketElementLimits;
    @JsonProperty("PreviousDisplayValue")
    private String previousDisplayValue;
    @JsonProperty("ToolTip")
    private ToolTip toolTip;

    // PermanentLock is last in the declared key order, so it is written after ToolTip.
    @JsonProperty("PermanentLock")
    private Boolean permanentLock;

    // A local flag that starts false. It carries none of the listed JSON key names and is changed
    // only through setEditFailDID.
    private boolean isEditFailDID = false;

    @JsonProperty("PermanentLock")
    public Boolean getPermanentLock() {
        return permanentLock;
    }

    @JsonProperty("PermanentLock")
    public void setPermanentLock(Boolean permanentLock) {
        this.permanentLock = permanentLock;
    }

    public boolean isEditFailDID() {
        return isEditFailDID;
    }

    public void setEditFailDID(boolean editFailDID) {
        isEditFailDID = editFailDID;
    }

    @JsonProperty("DID")
    public String getDID() {
        return dID;
    }

    @JsonProperty("DID")
    public void setDID(String dID) {
        this.dID = dID;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Type")
    public String getType() {
        return type;
    }

    @JsonProperty("Type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("State")
    public String getState() {
        return state;
    }

    @JsonProperty("State")
    public void setState(String state) {
        this.state = state;
    }

    @JsonProperty("LockState")
    public String getLockState() {
        return lockState;
    }

    @JsonProperty("LockState")
    public void setLockState(String lockState) {
        this.lockState = lockState;
    }

    @JsonProperty("IsModified")
    public Boolean getIsModified() {
        return isModified;
    }

    @JsonProperty("IsModified")
    public void setIsModified(Boolean isModified) {
        this.isModified = isModified;
    }

    @JsonProperty("HasChildElements")
    public Boolean getHasChildElements() {
        return hasChildElements;
    }

    @JsonProperty("HasChildElements")
    public void setHasChildElements(Boolean hasChildElements) {
        this.hasChildElements = hasChildElements;
    }

    @JsonProperty("HasUnsavedChild")
    public Boolean getHasUnsavedChild() {
        return hasUnsavedChild;
    }

    @JsonProperty("HasUnsavedChild")
    public void setHasUnsavedChild(Boolean hasUnsavedChild) {
        this.hasUnsavedChild = hasUnsavedChild;
    }

    @JsonProperty("IsDisplayed")
    public Boolean getIsDisplayed() {
        return isDisplayed;
    }

    @JsonProperty("IsDisplayed")
    public void setIsDisplayed(Boolean isDisplayed) {
        this.isDisplayed = isDisplayed;
    }

    @JsonProperty("ValueType")
    public String getValueType() {
        return valueType;
    }

    @JsonProperty("ValueType")
    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    @JsonProperty("BucketElementValue")
    public BucketElementValue getBucketElementValue() {
        return bucketElementValue;
    }

    @JsonProperty("BucketElementValue")
    public void setBucketElementValue(BucketElementValue bucketElementValue) {
        this.bucketElementValue = bucketElementValue;
    }

    @JsonProperty("BucketElementLimits")
    public BucketElementLimits getBucketElementLimits() {
        return bucketElementLimits;
    }

    @JsonProperty("BucketElementLimits")
    public void setBucketElementLimits(BucketElementLimits bucketElementLimits) {
        this.bucketElementLimits = bucketElementLimits;
    }

    @JsonProperty("PreviousDisplayValue")
    public String getPreviousDisplayValue() {
        return previousDisplayValue;
    }

    @JsonProperty("PreviousDisplayValue")
    public void setPreviousDisplayValue(String previousDisplayValue) {
        this.previousDisplayValue = previousDisplayValue;
    }

    @JsonProperty("ToolTip")
    public ToolTip getToolTip() {
        return toolTip;
    }

    @JsonProperty("ToolTip")
    public void setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
    }

    // Search matches only the name. An element with a null name is never found by a non-empty
    // query.
    @Override
    public String toSearchString(){
        return name;
    }

    @Override
    public String toString() {
        // Sections are appended in a fixed order: name, lock state, previous value, then current
        // value. Each section ends with a newline, and a section whose data is absent adds
        // nothing. With every section absent, the result is "".
        StringBuilder result = new StringBuilder();

        // The literal text "null" is treated like a missing name, as are null and "".
        if (this.getName() != null && !this.getName().isEmpty() &&  !this.getName().equals("null")) {
            result.append(StringProvider.getString(R.string.str_h2_parameter_name) + " ");

            // Limits appear only when the value's own summary is non-empty, which means only when
            // it has a usable display value. Example: name "Speed", limits "0" and "120", unit
            // "km/h" gives the label, then "Speed(0 - 120 km/h)".
            if (this.getBucketElementLimits() != null && this.getBucketElementValue() != null && !this.getBucketElementValue().toString().isEmpty())
            {
                result.append(this.getName() + "(" +this.getBucketElementLimits().getLowerLimitDisplay() + " - " +
                        this.getBucketElementLimits().getUpperLimitDisplay() +" "+this.getBucketElementValue().getUnit()+")");
            }
            else{
                result.append(this.getName());
            }
            result.append("\n");
        }

        // Only the exact text LOCKED produces a line. Any other state, including null, adds
        // nothing.
        if (this.getLockState() != null && !this.getLockState().isEmpty() &&  !this.getLockState().equals("null") &&  this.getLockState().equals("LOCKED")) {
            result.append(StringProvider.getString(R.string.str_h1_lock_state) + " ");
            result.append(this.getLockState());
            result.append("\n");
        }

        // The unit is appended with no space between it and the value. For example, "50" and "rpm"
        // give "50rpm". A unit that is null, empty or "null" is left off.
        if (this.getPreviousDisplayValue() != null && !this.getPreviousDisplayValue().isEmpty() &&  !this.getPreviousDisplayValue().equals("null")) {
            result.append(StringProvider.getString(R.string.str_h4_previously_displayed)+ " ");
            result.append(this.getPreviousDisplayValue());
            if (this.getBucketElementValue() != null && this.getBucketElementValue().getUnit() != null && !this.getBucketElementValue().getUnit().isEmpty() && !this.getBucketElementValue().getUnit().equals("null")) {
                result.append(this.getBucketElementValue().getUnit());
            }
            result.append("\n");
        }else if(this.getPreviousDisplayValue() != null && this.getPreviousDisplayValue().isEmpty()){
            result.append(StringProvider.getString(R.string.str_h4_previously_displayed) + " " + StringProvider.getString(R.string.str_h4_previously_blank_text));
            result.append("\n");
        }

        // The nested summary is empty unless a display value exists, so this line is skipped in
        // exactly the cases where limits are also left out above.
        if (this.getBucketElementValue() != null && !this.getBucketElementValue().toString().isEmpty()) {
            result.append(this.getBucketElementValue().toString());
            result.append("\n");
        }
        return result.toString();
    }
}
