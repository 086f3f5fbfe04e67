/*
 * Jackson-mapped module entry that Android can also pass through a Parcel. The Parcel carries only
 * moduleId, isSelected, SEM name and ECM name, in that order. Address, isSystemLevel and
 * featureName are not written, so a module read back from a Parcel has 0, false and null for them.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ModuleId",
        "SEMName",
        "ECMName",
        "Address",
        "IsSelected"
})
public class Module implements Parcelable {

    // Android rebuilds instances through CREATOR, which calls the protected Parcel constructor;
    // newArray only allocates an empty array.
    public static final Creator<Module> CREATOR = new Creator<Module>() {
        @Override
        public Module createFromParcel(Parcel in) {
            return new Module(in);
        }

        @Override
        public Module[] newArray(int size) {
            return new Module[size];
        }
    };

    // Defaults to false and has no JSON property annotation.
    private boolean isSystemLevel = false;
    @JsonProperty("ModuleId")
    private int moduleId;
    @JsonProperty("Address")
    private int address;

    @JsonProperty("SEMName")
    private String sEMName;
    @JsonProperty("ECMName")
    private String eCMName;
    @JsonProperty("IsSelected")
    private boolean isSelected;
    private String featureName;

    public Module() {
    }

    // Reads in the exact order writeToParcel writes (int, byte, string, string), so changing one
    // side alone shifts every later value.
    protected Module(Parcel in) {
        moduleId = in.readInt();
        // Any non-zero byte reads as true, and writeToParcel writes 1 or 0.
        isSelected = in.readByte() != 0;
        sEMName = in.readString();
        eCMName = in.readString();
    }

    @JsonProperty("ModuleId")
    public int getModuleId() {
        return moduleId;
    }

    @JsonProperty("ModuleId")
    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    @JsonProperty("IsSelected")
    public boolean getIsSelected() {
        return isSelected;
    }

    @JsonProperty("IsSelected")
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("SEMName")
    public String getSEMName() {
        return sEMName;
    }

    @JsonProperty("SEMName")
    public void setSEMName(String sEMName) {
        this.sEMName = sEMName;
    }

    @JsonProperty("ECMName")
    public String getECMName() {
        return eCMName;
    }

    @JsonProperty("ECMName")
    public void setECMName(String eCMName) {
        this.eCMName = eCMName;
    }

    @JsonProperty("Address")
    public int getAddress() {
        return address;
    }

    @JsonProperty("Address")
    public void setAddress(int address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(moduleId);
        // A Parcel used here carries the boolean as a single byte.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(sEMName);
        dest.writeString(eCMName);
    }

    public boolean getIsSystemLevel() {
        return isSystemLevel;
    }

    public void setIsSystemLevel(boolean isSystemLevel) {
        this.isSystemLevel = isSystemLevel;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }
}
