/*
 * Maps one feature entry from a PIC response to and from JSON through Jackson, binding each field
 * to a capitalized key such as "Name" or "LockState", with null references left out when it is
 * written back. It is shown in a searchable list: the IFilterable search string is the feature
 * name, and toString builds the multi-line text for the entry from localized labels looked up
 * through StringProvider. Only the fields holding real text, plus a present FeatureValue, appear
 * in that text.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.draravel.guidanz.utils.StringProvider;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Used to present a single feature which can be edited and tracked)
 */
/*This class is used to populate the data for featureList*/
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DID",
        "Name",
        "FFSId",
        "State",
        "LockState",
        "IsModified",
        "HasUnsavedChild",
        "HasChildElements",
        "IsDisplayed",
        "FeatureValue",
        "ValueType",
        "PreviousDisplayValue",
        "ToolTip"
})

public class FeatureElements implements IFilterable {

    // The only field in camel case; the annotation still binds it to the "FeatureValue" key, and
    // it stays null when the key is absent, so toString then skips the displayed-value line.
    @JsonProperty("FeatureValue")
    private FeatureValue featureValue;
    @JsonProperty("DID")
    private String DID;
    @JsonProperty("Name")
    private String Name;
    @JsonProperty("FFSId")
    private String FFSId;
    @JsonProperty("State")
    private String State;
    @JsonProperty("LockState")
    private String LockState;
    // The flags are primitives, so a missing JSON key leaves them false, and NON_NULL never drops
    // them on output because a primitive cannot be null.
    @JsonProperty("IsModified")
    private boolean IsModified;
    @JsonProperty("HasUnsavedChild")
    private boolean HasUnsavedChild;
    @JsonProperty("HasChildElements")
    private boolean HasChildElements;
    @JsonProperty("IsDisplayed")
    private boolean IsDisplayed;
    @JsonProperty("ValueType")
    private String ValueType;//This will decide whether spinner or textentry to be used
    @JsonProperty("PreviousDisplayValue")
    private String PreviousDisplayValue;
    @JsonProperty("ToolTip")
    private ToolTip ToolTip;

    /**
     * @return The DID
     */
    @JsonProperty("DID")
    public String getDID() {
        return DID;
    }

    /**
     * @param DID The DID
     */
    @JsonProperty("DID")
    public void setDID(String DID) {
        this.DID = DID;
    }

    /**
     * @return The Name
     */
    @JsonProperty("Name")
    public String getName() {
        return Name;
    }

    /**
     * @param Name The Name
     */
    @JsonProperty("Name")
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * @return The FFSId
     */
    @JsonProperty("FFSId")
    public String getFFSId() {
        return FFSId;
    }

    /**
     * @param FFSId The FFSId
     */
    @JsonProperty("FFSId")
    public void setFFSId(String FFSId) {
        this.FFSId = FFSId;
    }

    /**
     * @return The State
     */
    @JsonProperty("State")
    public String getState() {
        return State;
    }

    /**
     * @param State The State
     */
    @JsonProperty("State")
    public void setState(String State) {
        this.State = State;
    }

    /**
     * @return The LockState
     */
    @JsonProperty("LockState")
    public String getLockState() {
        return LockState;
    }

    /**
     * @param LockState The LockState
     */
    @JsonProperty("LockState")
    public void setLockState(String LockState) {
        this.LockState = LockState;
    }

    /**
     * @return The IsModified
     */
    @JsonProperty("IsModified")
    public boolean isModified() {
        return IsModified;
    }

    /**
     * @param IsModified The IsModified
     */
    @JsonProperty("IsModified")
    public void setModified(boolean IsModified) {
        this.IsModified = IsModified;
    }

    /**
     * @return The HasUnsavedChild
     */
    @JsonProperty("HasUnsavedChild")
    public boolean isHasUnsavedChild() {
        return HasUnsavedChild;
    }

    /**
     * @param HasUnsavedChild The HasUnsavedChild
     */
    @JsonProperty("HasUnsavedChild")
    public void setHasUnsavedChild(boolean HasUnsavedChild) {
        this.HasUnsavedChild = HasUnsavedChild;
    }

    /**
     * @return The HasChildElements
     */
    @JsonProperty("HasChildElements")
    public boolean isHasChildElements() {
        return HasChildElements;
    }

    /**
     * @param HasChildElements The HasChildElements
     */
    @JsonProperty("HasChildElements")
    public void setHasChildElements(boolean HasChildElements) {
        this.HasChildElements = HasChildElements;
    }

    /**
     * @return The IsDisplayed
     */
    @JsonProperty("IsDisplayed")
    public boolean isDisplayed() {
        return IsDisplayed;
    }

    /**
     * @param IsDisplayed The IsDisplayed
     */
    @JsonProperty("IsDisplayed")
    public void setDisplayed(boolean IsDisplayed) {
        this.IsDisplayed = IsDisplayed;
    }

    /**
     * @return The FeatureValue
     */
    @JsonProperty("FeatureValue")
    public FeatureValue getFeatureValue() {
        return featureValue;
    }

    /**
     * @param FeatureValue The FeatureValue
     */
    @JsonProperty("FeatureValue")
    public void setFeatureValue(FeatureValue FeatureValue) {
        this.featureValue = FeatureValue;
    }

    /**
     * @return The PreviousDisplayValue
     */
    @JsonProperty("PreviousDisplayValue")
    public String getPreviousDisplayValue() {
        return PreviousDisplayValue;
    }

    /**
     * @param PreviousDisplayValue The PreviousDisplayValue
     */
    @JsonProperty("PreviousDisplayValue")
    public void setPreviousDisplayValue(String PreviousDisplayValue) {
        this.PreviousDisplayValue = PreviousDisplayValue;
    }

    /**
     * @return The ToolTip
     */
    @JsonProperty("ToolTip")
    public ToolTip getToolTip() {
        return ToolTip;
    }

    /**
     * @param ToolTip The ToolTip
     */
    @JsonProperty("ToolTip")
    public void setToolTip(ToolTip ToolTip) {
        this.ToolTip = ToolTip;
    }

    /**
     * @return String for filter (Name searchable)
     */
    @Override
    public String toSearchString() {
        return Name;
    }

    @Override
    public String toString() {

        // Each line is added only when its value carries real text: the string fields skip null,
        // empty and the literal text "null". For example, Name "Idle", LockState "null", no
        // FeatureValue and PreviousDisplayValue "" give just the feature-name label followed by
        // "Idle\n". With nothing usable the result is an empty string.
        StringBuilder sb = new StringBuilder();
        if (getName() != null && !getName().isEmpty() && !getName().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_h1_feature_name));
            sb.append(getName());
            sb.append("\n");
        }
        if (getLockState() != null && !getLockState().isEmpty() && !getLockState().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_h1_lock_state));
            sb.append(getLockState());
            sb.append("\n");
        }
        // FeatureValue is only null-checked, so whatever its own toString returns, even empty
        // text, is printed after the label.
        if (getFeatureValue() != null) {
            sb.append(StringProvider.getString(R.string.str_h4_displayed));
            sb.append(getFeatureValue().toString());
            sb.append("\n");
        }
        if (getPreviousDisplayValue() != null && !getPreviousDisplayValue().isEmpty() && !getPreviousDisplayValue().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_h4_previously_displayed));
            sb.append(getPreviousDisplayValue());
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * @return The ValueType
     */
    @JsonProperty("ValueType")
    public String getValueType() {
        return ValueType;
    }

    /**
     * @param ValueType The ValueType
     */
    @JsonProperty("ValueType")
    public void setValueType(String ValueType) {
        this.ValueType = ValueType;
    }

}
