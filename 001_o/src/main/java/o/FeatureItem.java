/*
 * Holds one feature's data as a Jackson-bound bean, with an explicit JsonProperty key on every
 * field and accessor so JSON names keep their capitalization and are written in the listed order.
 * Other code reads and updates it through its getters and setters, finds it by name through
 * SearchableItem, and shows it with toString, which turns the name, lock state, value and previous
 * value into labelled lines using localized strings from ResourceHelper.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.FnP.model.FeatureValue;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null references are left out of output; the four boolean flags are primitives, so they are
 * always written and default to false when absent from input.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"DID","Name","FFSId","State","LockState","IsModified","HasUnsavedChild","HasChildElements","IsDisplayed","FeatureValue","ValueType","PreviousDisplayValue","ToolTip"})
public class FeatureItem implements SearchableItem{

    // Each key is repeated on the field and on both accessors so Jackson binds all three to the
    // same capitalized name instead of names derived from the getters.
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
    // The accessors are named isModified and setModified, which Jackson alone would map to
    // modified; the annotations keep the key IsModified, and IsDisplayed works the same way.
    @JsonProperty("IsModified")
    private boolean IsModified;
    @JsonProperty("HasUnsavedChild")
    private boolean HasUnsavedChild;
    @JsonProperty("HasChildElements")
    private boolean HasChildElements;
    @JsonProperty("IsDisplayed")
    private boolean IsDisplayed;
    // The field is lowercase but still maps to the FeatureValue key through its annotations.
    @JsonProperty("FeatureValue")
    private FeatureValue featureValue;
    @JsonProperty("PreviousDisplayValue")
    private String PreviousDisplayValue;
    @JsonProperty("ToolTip")
    private ToolTipInfo ToolTip;
    @JsonProperty("ValueType")
    private String ValueType;

    @JsonProperty("DID")
    public String getDID() {
        return this.DID;
    }

    @JsonProperty("DID")
    public void setDID(String DID) {
        this.DID = DID;
    }

    @JsonProperty("Name")
    public String getName() {
        return this.Name;
    }

    @JsonProperty("Name")
    public void setName(String Name) {
        this.Name = Name;
    }

    @JsonProperty("FFSId")
    public String getFFSId() {
        return this.FFSId;
    }

    @JsonProperty("FFSId")
    public void setFFSId(String FFSId) {
        this.FFSId = FFSId;
    }

    @JsonProperty("State")
    public String getState() {
        return this.State;
    }

    @JsonProperty("State")
    public void setState(String State) {
        this.State = State;
    }

    @JsonProperty("LockState")
    public String getLockState() {
        return this.LockState;
    }

    @JsonProperty("LockState")
    public void setLockState(String LockState) {
        this.LockState = LockState;
    }

    @JsonProperty("IsModified")
    public boolean isModified() {
        return this.IsModified;
    }

    @JsonProperty("IsModified")
    public void setModified(boolean modified) {
        this.IsModified = modified;
    }

    @JsonProperty("HasUnsavedChild")
    public boolean isHasUnsavedChild() {
        return this.HasUnsavedChild;
    }

    @JsonProperty("HasUnsavedChild")
    public void setHasUnsavedChild(boolean HasUnsavedChild) {
        this.HasUnsavedChild = HasUnsavedChild;
    }

    @JsonProperty("HasChildElements")
    public boolean isHasChildElements() {
        return this.HasChildElements;
    }

    @JsonProperty("HasChildElements")
    public void setHasChildElements(boolean HasChildElements) {
        this.HasChildElements = HasChildElements;
    }

    @JsonProperty("IsDisplayed")
    public boolean isDisplayed() {
        return this.IsDisplayed;
    }

    @JsonProperty("IsDisplayed")
    public void setDisplayed(boolean displayed) {
        this.IsDisplayed = displayed;
    }

    @JsonProperty("FeatureValue")
    public FeatureValue getFeatureValue() {
        return featureValue;
    }

    @JsonProperty("FeatureValue")
    public void setFeatureValue(FeatureValue featureValue) {
        this.featureValue = featureValue;
    }

    @JsonProperty("PreviousDisplayValue")
    public String getPreviousDisplayValue() {
        return PreviousDisplayValue;
    }

    @JsonProperty("PreviousDisplayValue")
    public void setPreviousDisplayValue(String displayValue) {
        this.PreviousDisplayValue = displayValue;
    }

    @JsonProperty("ToolTip")
    public ToolTipInfo getToolTip() {
        return this.ToolTip;
    }

    @JsonProperty("ToolTip")
    public void setToolTip(ToolTipInfo ToolTip) {
        this.ToolTip = ToolTip;
    }

    // Search text is the name alone, so a null Name gives null here.
    @Override
    public String toSearchString() {
        return Name;
    }

    @Override
    public String toString() {
        // Emits one line per present field, each a localized label, the value and a newline; DID,
        // FFSId, State, the flags, ToolTip and ValueType are never shown, and an item with nothing
        // present yields an empty string.
        final StringBuilder builder = new StringBuilder();
        // A string counts as present only when it is non-null, non-empty and not the literal text
        // null, so a value stored as the word null is hidden.
        if (getName() != null &&!getName().isEmpty()&&!getName().equals("null"))
            builder.append(ResourceHelper.getString(R.string.str_h1_feature_name)).append(getName()).append("\n");
        if (getLockState() !=null &&!getLockState().isEmpty()&&!getLockState().equals("null"))
            builder.append(ResourceHelper.getString(R.string.str_h1_lock_state)).append(getLockState()).append("\n");
        // The value is only null-checked and is rendered by its own toString under the displayed
        // label.
        if (getFeatureValue() != null )
            builder.append(ResourceHelper.getString(R.string.str_h4_displayed)).append(getFeatureValue().toString()).append("\n");
        if (getPreviousDisplayValue() !=null && !getPreviousDisplayValue().isEmpty()&&!getPreviousDisplayValue().equals("null"))
            builder.append(ResourceHelper.getString(R.string.str_h4_previously_displayed)).append(getPreviousDisplayValue()).append("\n");
        return builder.toString();
    }



    // Declared after toString, but JsonPropertyOrder still places ValueType before
    // PreviousDisplayValue in output.
    @JsonProperty("ValueType")
    public String getValueType() {
        return ValueType;
    }

    @JsonProperty("ValueType")
    public void setValueType(String ValueType) {
        this.ValueType = ValueType;
    }


}
