/*
 * Models one edited FnP parameter value. Jackson binds the annotated fields to the ValueType,
 * State, DisplayValue, DisplayUnit, PreviousDisplayValue and Links keys. The other fields hold
 * parent and child parameter names and DIDs, an FFS id, a module id and two layout flags, all set
 * through plain accessors. toString turns the names and values into labeled lines and skips the
 * empty ones. toSearchString joins the two names for IFilterable.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null fields are left out when serializing, and the remaining fields are written in the listed
 * key order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ValueType",
        "State",
        "DisplayValue",
        "DisplayUnit",
        "PreviousDisplayValue",
        "Links"
})
public class EditValueData implements IFilterable, IModelDataOM {

    @JsonProperty("ValueType")
    private String valueType;
    @JsonProperty("State")
    private String state;
    @JsonProperty("DisplayValue")
    private String displayValue;
    @JsonProperty("DisplayUnit")
    private String displayUnit;
    @JsonProperty("PreviousDisplayValue")
    private String previousDisplayValue;
    @JsonProperty("Links")
    private List<LinkData> links;
    // These fields carry no JSON annotation of their own. Only the parent and child names among
    // them feed toString and toSearchString.
    private boolean isParentAvailable;
    private String linkLine;
    private String parentParameterName;
    private String parentParameterDID;
    private String childParameterName;
    private String childParameterDID;
    private String FFSID;
    private boolean isSpaceRequired;
    private boolean isFullLineRequired;
    // Starts as an empty string rather than null, so getModuleId returns "" until a value is set.
    private String moduleId = "";
    /**
     * @return The ValueType
     */
    @JsonProperty("ValueType")
    public String getValueType() {
        return valueType;
    }

    /**
     * @param valueType The ValueType
     */
    @JsonProperty("ValueType")
    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    /**
     * @return The State
     */
    @JsonProperty("State")
    public String getState() {
        return state;
    }

    /**
     * @param state The State
     */
    @JsonProperty("State")
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @return The DisplayValue
     */
    @JsonProperty("DisplayValue")
    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * @param displayValue The DisplayValue
     */
    @JsonProperty("DisplayValue")
    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    /**
     * @return The DisplayUnit
     */
    @JsonProperty("DisplayUnit")
    public String getDisplayUnit() {
        return displayUnit;
    }

    /**
     * @param displayUnit The DisplayUnit
     */
    @JsonProperty("DisplayUnit")
    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    /**
     * @return The PreviousDisplayValue
     */
    @JsonProperty("PreviousDisplayValue")
    public String getPreviousDisplayValue() {
        return previousDisplayValue;
    }

    /**
     * @param previousDisplayValue The PreviousDisplayValue
     */
    @JsonProperty("PreviousDisplayValue")
    public void setPreviousDisplayValue(String previousDisplayValue) {
        this.previousDisplayValue = previousDisplayValue;
    }

    /**
     * @return The Links
     */
    @JsonProperty("Links")
    public List<LinkData> getLinks() {
        return links;
    }

    /**
     * @param links The Links
     */
    @JsonProperty("Links")
    public void setLinks(List<LinkData> links) {
        this.links = links;
    }

    public boolean isParentAvailable() {
        return isParentAvailable;
    }

    public void setParentAvailable(boolean parentAvailable) {
        isParentAvailable = parentAvailable;
    }

    public String getLinkLine() {
        return linkLine;
    }

    public void setLinkLine(String linkLine) {
        this.linkLine = linkLine;
    }

    public String getParentParameterName() {
        return parentParameterName;
    }

    public void setParentParameterName(String parentParameterName) {
        this.parentParameterName = parentParameterName;
    }

    public String getParentParameterDID() {
        return parentParameterDID;
    }

    public void setParentParameterDID(String parentParameterDID) {
        this.parentParameterDID = parentParameterDID;
    }

    public String getChildParameterDID() {
        return childParameterDID;
    }

    public void setChildParameterDID(String childParameterDID) {
        this.childParameterDID = childParameterDID;
    }

    public String getChildParameterName() {
        return childParameterName;
    }

    public void setChildParameterName(String childParameterName) {
        this.childParameterName = childParameterName;
    }

    public String getFFSID() {
        return FFSID;
    }

    public void setFFSID(String FFSID) {
        this.FFSID = FFSID;
    }

    public boolean isSpaceRequired() {
        return isSpaceRequired;
    }

    public void setSpaceRequired(boolean spaceRequired) {
        isSpaceRequired = spaceRequired;
    }

    public boolean isFullLineRequired() {
        return isFullLineRequired;
    }

    // The setter is spelled setisFullLineRequired, and callers must use that exact name.
    public void setisFullLineRequired(boolean fullLineRequired) {
        isFullLineRequired = fullLineRequired;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    // Builds up to four lines, each ending in a newline. A line is added only when its value is
    // non-null, non-empty and not the literal text "null". Labels come from string resources
    // through StringProvider. The parent and child names share the feature-name label, and both
    // value lines add DisplayUnit after a space. Example: parent "Speed", empty child, display
    // "55", unit "mph" and previous "50" give the Speed feature-name line, then "<displayed label>
    // 55 mph", then "<previously displayed label> 50 mph".
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        if (getParentParameterName() != null && !getParentParameterName().isEmpty() && !getParentParameterName().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_h4_feature_name) + " ");
            sb.append(getParentParameterName().toString());
            sb.append("\n");
        }
        if (getChildParameterName() != null && !getChildParameterName().isEmpty() && !getChildParameterName().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_h4_feature_name) + " ");
            sb.append(getChildParameterName().toString());
            sb.append("\n");
        }
        if (getDisplayValue() != null && !getDisplayValue().isEmpty() && !getDisplayValue().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_h4_displayed) + " ");
            sb.append(getDisplayValue().toString() + " " + getDisplayUnit());
            sb.append("\n");
        }
        if (getPreviousDisplayValue() != null && !getPreviousDisplayValue().isEmpty() && !getPreviousDisplayValue().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_h4_previously_displayed) + " ");
            sb.append(getPreviousDisplayValue().toString() + " " + getDisplayUnit());
            sb.append("\n");
        } else if (getPreviousDisplayValue() != null && getPreviousDisplayValue().isEmpty()){
            sb.append(StringProvider.getString(R.string.str_h4_previously_displayed) + " " + StringProvider.getString(R.string.str_h4_previously_blank_text));
            sb.append("\n");
        }
        return sb.toString();
    }

    // Joins the parent and child names with no separator. StringBuilder appends a null name as the
    // text "null", so parent "Speed" with no child yields "Speednull".
    @Override
    public String toSearchString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getParentParameterName());
        sb.append(getChildParameterName());
        return sb.toString();
    }
}
