/*
 * Holds the details of one fault code read from JSON, namely a count, status, SPN, FMI, timing
 * values and an optional list of snapshot parameters, and renders them as labelled text lines.
 * Each field has a getter and setter for Jackson. Each also has a with-method that sets the field
 * and returns this, so values can be set in one chained expression such as new
 * Details().withSPN(100).withFMI(3). The class is Serializable, and its labels come from string
 * resources through StringProvider.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionHeader",
        "Count",
        "Status",
        "Lamp",
        "MIL",
        "SPN",
        "FMI",
        "ECMTime",
        "EngineHours",
        "KeyOffs",
        "SnapshotParameters"
})
public class Details implements Serializable
{

    @JsonProperty("SectionHeader")
    private String sectionHeader;
    // Count, SPN and FMI are boxed Integers, so an absent key leaves them null rather than zero.
    @JsonProperty("Count")
    private Integer count;
    @JsonProperty("Status")
    private String status;
    // Lamp and MIL are stored and exposed through accessors but are not included in toString.
    @JsonProperty("Lamp")
    private String lamp;
    @JsonProperty("MIL")
    private String mIL;
    @JsonProperty("SPN")
    private Integer sPN;
    @JsonProperty("FMI")
    private Integer fMI;
    @JsonProperty("ECMTime")
    private String eCMTime;
    @JsonProperty("EngineHours")
    private String engineHours;
    @JsonProperty("KeyOffs")
    private String keyOffs;
    // Unlike the list fields in the sibling models, this one starts null. toString checks it for
    // null before calling size() on it.
    @JsonProperty("SnapshotParameters")
    private List<SnapshotParameter> snapshotParameters = null;
    // Fixed version id for Java serialization; changing it stops instances serialized with the old
    // id from loading.
    private final static long serialVersionUID = -7354681121623229161L;

    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    // Each with-method changes this same object and returns it rather than a copy, so chaining on
    // a shared instance alters it for every holder.
    public Details withSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
        return this;
    }

    @JsonProperty("Count")
    public Integer getCount() {
        return count;
    }

    @JsonProperty("Count")
    public void setCount(Integer count) {
        this.count = count;
    }

    public Details withCount(Integer count) {
        this.count = count;
        return this;
    }

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    public Details withStatus(String status) {
        this.status = status;
        return this;
    }

    @JsonProperty("Lamp")
    public String getLamp() {
        return lamp;
    }

    @JsonProperty("Lamp")
    public void setLamp(String lamp) {
        this.lamp = lamp;
    }

    public Details withLamp(String lamp) {
        this.lamp = lamp;
        return this;
    }

    @JsonProperty("MIL")
    public String getMIL() {
        return mIL;
    }

    @JsonProperty("MIL")
    public void setMIL(String mIL) {
        this.mIL = mIL;
    }

    public Details withMIL(String mIL) {
        this.mIL = mIL;
        return this;
    }

    @JsonProperty("SPN")
    public Integer getSPN() {
        return sPN;
    }

    @JsonProperty("SPN")
    public void setSPN(Integer sPN) {
        this.sPN = sPN;
    }

    public Details withSPN(Integer sPN) {
        this.sPN = sPN;
        return this;
    }

    @JsonProperty("FMI")
    public Integer getFMI() {
        return fMI;
    }

    @JsonProperty("FMI")
    public void setFMI(Integer fMI) {
        this.fMI = fMI;
    }

    public Details withFMI(Integer fMI) {
        this.fMI = fMI;
        return this;
    }

    @JsonProperty("ECMTime")
    public String getECMTime() {
        return eCMTime;
    }

    @JsonProperty("ECMTime")
    public void setECMTime(String eCMTime) {
        this.eCMTime = eCMTime;
    }

    public Details withECMTime(String eCMTime) {
        this.eCMTime = eCMTime;
        return this;
    }

    @JsonProperty("EngineHours")
    public String getEngineHours() {
        return engineHours;
    }

    @JsonProperty("EngineHours")
    public void setEngineHours(String engineHours) {
        this.engineHours = engineHours;
    }

    public Details withEngineHours(String engineHours) {
        this.engineHours = engineHours;
        return this;
    }

    @JsonProperty("KeyOffs")
    public String getKeyOffs() {
        return keyOffs;
    }

    @JsonProperty("KeyOffs")
    public void setKeyOffs(String keyOffs) {
        this.keyOffs = keyOffs;
    }

    public Details withKeyOffs(String keyOffs) {
        this.keyOffs = keyOffs;
        return this;
    }

    @JsonProperty("SnapshotParameters")
    public List<SnapshotParameter> getSnapshotParameters() {
        return snapshotParameters;
    }

    @JsonProperty("SnapshotParameters")
    public void setSnapshotParameters(List<SnapshotParameter> snapshotParameters) {
        this.snapshotParameters = snapshotParameters;
    }

    // Only the reference is stored, so later changes to the caller's list also show here.
    public Details withSnapshotParameters(List<SnapshotParameter> snapshotParameters) {
        this.snapshotParameters = snapshotParameters;
        return this;
    }

    @Override
    public String toString(){
        // Each line is the value followed by its label. For example, a count of 3 gives "3 " plus
        // the count label. Null values print as "null" through concatenation. Status is printed
        // on its own, without a label.
        StringBuilder builder = new StringBuilder();

        builder.append(getSectionHeader() + "\n");
        builder.append(getCount() + " " +  StringProvider.getString(R.string.str_f2_count) + "\n");
        builder.append(getStatus() + "\n");
        builder.append(getSPN() + " " + StringProvider.getString(R.string.str_f2_spn) + "\n");
        builder.append(getFMI() + " " +  StringProvider.getString(R.string.str_f2_FMI) + "\n");
        builder.append(getECMTime() + " " + StringProvider.getString(R.string.str_f2_ecm_time) + "\n");
        builder.append(getEngineHours() + " " + StringProvider.getString(R.string.str_f2_engine_hours) + "\n");
        builder.append( getKeyOffs() + " " + StringProvider.getString(R.string.str_f2_keyoffs) + "\n");

        // Parameter list
        // Check if snapshot parameters exists or not
        if( getSnapshotParameters() != null && getSnapshotParameters().size() > 0 ){

            // The parameters heading is written only when the list is non-null and non-empty. Each
            // parameter then appends its own text, with no separator added here.
            builder.append( StringProvider.getString(R.string.str_f2_parameter) + "\n");

            for(SnapshotParameter presenter : getSnapshotParameters())
                builder.append(presenter.toString());
        }

        return builder.toString();

    }

}
