/*
 * Holds one audit-trail row, which Jackson maps from JSON and Android can pass in a Parcel: an
 * index, a tool name, ECM run and real times and a tool instance. writeToParcel and the Parcel
 * constructor must write and read the same five values in the same order, an int then four
 * strings, or values would land in the wrong fields. toString renders the row for the share text
 * that AuditTrail concatenates.
 */
package com.draravel.guidanz.ui.features.audittrail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Index",
        "ToolName",
        "ECMRunTime",
        "ECMRealTime",
        "ToolInstance"
})
public class AuditTrailItem implements IModelDataOM, Parcelable {
    @JsonProperty("Index")
    private int index;
    @JsonProperty("ToolName")
    private String toolName;
    @JsonProperty("ECMRunTime")
    private String ECMRunTime;
    @JsonProperty("ECMRealTime")
    private String ECMRealTime;
    @JsonProperty("ToolInstance")
    private String ToolInstance;

    // Kept explicit because declaring the Parcel constructor removes the default one, and Jackson
    // builds instances through a no-argument constructor before calling the setters.
    public AuditTrailItem() {

    }

    // Reads in exactly the order writeToParcel writes: index, tool name, run time, real time, tool
    // instance.
    protected AuditTrailItem(Parcel in) {
        index = in.readInt();
        toolName = in.readString();
        ECMRunTime = in.readString();
        ECMRealTime = in.readString();
        ToolInstance = in.readString();
    }

    // Android uses CREATOR to rebuild rows from a Parcel and to allocate typed arrays of them.
    public static final Creator<AuditTrailItem> CREATOR = new Creator<AuditTrailItem>() {
        @Override
        public AuditTrailItem createFromParcel(Parcel in) {
            return new AuditTrailItem(in);
        }

        @Override
        public AuditTrailItem[] newArray(int size) {
            return new AuditTrailItem[size];
        }
    };

    @JsonProperty("ToolName")
    public String getToolName() {
        return toolName;
    }

    @JsonProperty("ToolName")
    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    @JsonProperty("ECMRunTime")
    public String getECMRunTime() {
        return ECMRunTime;
    }

    @JsonProperty("ECMRunTime")
    public void setECMRunTime(String ecmRunTime) {
        ECMRunTime = ecmRunTime;
    }

    @JsonProperty("ECMRealTime")
    public String getECMRealTime() {
        return ECMRealTime;
    }

    @JsonProperty("ECMRealTime")
    public void setECMRealTime(String ecmRealTime) {
        ECMRealTime = ecmRealTime;
    }

    @JsonProperty("ToolInstance")
    public String getToolInstance() {
        return ToolInstance;
    }

    @JsonProperty("ToolInstance")
    public void setToolInstance(String toolInstance) {
        ToolInstance = toolInstance;
    }

    @JsonProperty("Index")
    public int getIndex() {
        return index;
    }

    @JsonProperty("Index")
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.toolName);
        dest.writeString(this.ECMRunTime);
        dest.writeString(this.ECMRealTime);
        dest.writeString(this.ToolInstance);
    }


    @Override
    public String toString() {
        StringBuilder line = new StringBuilder();
        // Worked case: index 3, tool name "Scan", run time "10:00" and instance "U1" give a
        // leading newline, then "3 Scan", then "10:00", then the user-id label followed by "U1",
        // each ending in a newline. ECMRealTime is not printed.
        line.append("\n" + getIndex()).append(" ").append(getToolName()).append("\n");
        line.append(getECMRunTime()).append("\n");
        line.append(StringProvider.getString(R.string.str_t1_user_id)).append(" ").append(getToolInstance()).append("\n");
        return line.toString();
    }
}
