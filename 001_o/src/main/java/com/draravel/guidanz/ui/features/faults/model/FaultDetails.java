/*
 * Holds the detail section for one fault, including a lamp value and a list of snapshot
 * parameters, as read from and written to JSON through Jackson. toString renders it as a labeled
 * text block. It prints a header and a section line, then one "label : value" line for each field
 * that is present, then each snapshot parameter's own text. SPN is preferred over ConfirmedDTC,
 * and FMI over PendingDTC. The nested enum maps Lamp to and from its JSON string and rejects
 * unknown names.
 */
package com.draravel.guidanz.ui.features.faults.model;

import android.text.Html;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.draravel.guidanz.utils.StringProvider;

/**
 * Null fields, including an unset lamp, are left out when serializing. PendingDTC and ConfirmedDTC
 * are not in the order list, so they are written after the listed properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionHeader",
        "Count",
        "Status",
        "Lamp",
        "SPN",
        "FMI",
        "ECMTime",
        "EngineHours",
        "ModuleName",
        "KeyOffs",
        "SnapshotParameters"
})

public class FaultDetails {

    @JsonProperty("SectionHeader")
    private String sectionHeader;
    @JsonProperty("Count")
    private Integer count;
    @JsonProperty("Status")
    private String status;
    @JsonProperty("Lamp")
    private Lamp lamp;
    // In toString, SPN and FMI take precedence over ConfirmedDTC and PendingDTC. Those two show
    // only when the matching SPN or FMI is null.
    @JsonProperty("SPN")
    private Integer sPN;
    @JsonProperty("FMI")
    private Integer fMI;
    @JsonProperty("PendingDTC")
    private Integer pendingDTC;
    @JsonProperty("ConfirmedDTC")
    private Integer confirmedDTC;
    @JsonProperty("ECMTime")
    private String eCMTime;
    @JsonProperty("EngineHours")
    private String engineHours;
    @JsonProperty("ModuleName")
    private String moduleName;
    @JsonProperty("KeyOffs")
    private Integer keyOffs;
    // Starts as an empty list, so toString's size check works when the JSON has no
    // SnapshotParameters key. The setter stores whatever list it is given, and the getter returns
    // that same list.
    @JsonProperty("SnapshotParameters")
    private List<SnapshotParameter> snapshotParameters = new ArrayList<SnapshotParameter>();

    /**
     * @return The sectionHeader
     */
    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    /**
     * @param sectionHeader The SectionHeader
     */
    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    /**
     * @return The count
     */
    @JsonProperty("Count")
    public Integer getCount() {
        return count;
    }

    /**
     * @param count The Count
     */
    @JsonProperty("Count")
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * @return The status
     */
    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    /**
     * @param status The Status
     */
    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The lamp
     */
    @JsonProperty("Lamp")
    public Lamp getLamp() {
        return lamp;
    }

    /**
     * @param lamp The Lamp
     */
    @JsonProperty("Lamp")
    public void setLamp(Lamp lamp) {
        this.lamp = lamp;
    }

    /**
     * @return The sPN
     */
    @JsonProperty("SPN")
    public Integer getSPN() {
        return sPN;
    }

    /**
     * @param sPN The SPN
     */
    @JsonProperty("SPN")
    public void setSPN(Integer sPN) {
        this.sPN = sPN;
    }

    /**
     * @return The fMI
     */
    @JsonProperty("FMI")
    public Integer getFMI() {
        return fMI;
    }

    /**
     * @param fMI The FMI
     */
    @JsonProperty("FMI")
    public void setFMI(Integer fMI) {
        this.fMI = fMI;
    }

    /**
     * @return The pendingDTC
     */
    @JsonProperty("PendingDTC")
    public Integer getPendingDTC() {
        return pendingDTC;
    }

    /**
     * @param pendingDTC The PendingDTC
     */
    @JsonProperty("PendingDTC")
    public void setPendingDTC(Integer pendingDTC) {
        this.pendingDTC = pendingDTC;
    }

    /**
     * @return The confirmedDTC
     */
    @JsonProperty("ConfirmedDTC")
    public Integer getConfirmedDTC() {
        return confirmedDTC;
    }

    /**
     * @param confirmedDTC The ConfirmedDTC
     */
    @JsonProperty("ConfirmedDTC")
    public void setConfirmedDTC(Integer confirmedDTC) {
        this.confirmedDTC = confirmedDTC;
    }

    /**
     * @return The eCMTime
     */
    @JsonProperty("ECMTime")
    public String getECMTime() {
        return eCMTime;
    }

    /**
     * @param eCMTime The ECMTime
     */
    @JsonProperty("ECMTime")
    public void setECMTime(String eCMTime) {
        this.eCMTime = eCMTime;
    }

    /**
     * @return The engineHours
     */
    @JsonProperty("EngineHours")
    public String getEngineHours() {
        return engineHours;
    }

    /**
     * @param engineHours The EngineHours
     */
    @JsonProperty("EngineHours")
    public void setEngineHours(String engineHours) {
        this.engineHours = engineHours;
    }

    /**
     * @return The moduleName
     */
    @JsonProperty("ModuleName")
    public String getModuleName() {
        return moduleName;
    }

    /**
     * @param moduleName The ModuleName
     */
    @JsonProperty("ModuleName")
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * @return The keyOffs
     */
    @JsonProperty("KeyOffs")
    public Integer getKeyOffs() {
        return keyOffs;
    }

    /**
     * @param keyOffs The KeyOffs
     */
    @JsonProperty("KeyOffs")
    public void setKeyOffs(Integer keyOffs) {
        this.keyOffs = keyOffs;
    }

    /**
     * @return The snapshotParameters
     */
    @JsonProperty("SnapshotParameters")
    public List<SnapshotParameter> getSnapshotParameters() {
        return snapshotParameters;
    }

    /**
     * @param snapshotParameters The SnapshotParameters
     */
    @JsonProperty("SnapshotParameters")
    public void setSnapshotParameters(List<SnapshotParameter> snapshotParameters) {
        this.snapshotParameters = snapshotParameters;
    }

    // The text starts with a newline, then the header and Constant.SECTION_LINE. With count 3 and
    // status "Active" it continues with the prefix, the count label, " : 3", a newline, the prefix
    // and "Active". With no count, an empty line comes before the status, because the status
    // append starts with its own newline.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n");

        // Converted to plain text once and reused at the start of every label line.
        String prefix = Html.fromHtml(Constant.LABEL_PREFIX_HTML).toString();

        sb.append(this.getSectionHeader() + "\n");
        sb.append(Constant.SECTION_LINE + "\n");

        // No newline is added here, because the status append below supplies it.
        if (getCount() != null) {
            sb.append(prefix + StringProvider.getString(R.string.str_f2_count) + " : " + this.getCount());
        }


        sb.append("\n" + prefix + this.getStatus() + "\n");


        // Prints at most one of SPN and ConfirmedDTC. If both are null, neither line appears.
        if (getSPN() != null) {
            sb.append(prefix + StringProvider.getString(R.string.str_f2_spn) + " : " + this.getSPN());
            sb.append("\n");
        } else if (getConfirmedDTC() != null) {
            sb.append(prefix + StringProvider.getString(R.string.str_f2_Confirmed_DTC) + " : " + this.getConfirmedDTC());
            sb.append("\n");
        }

        // Same choice as above: FMI wins, PendingDTC is printed only when FMI is null, and there
        // is no line if both are null.
        if (getFMI() != null) {
            sb.append(prefix + StringProvider.getString(R.string.str_f2_FMI) + " : " + this.getFMI());
            sb.append("\n");
        } else if (getPendingDTC() != null) {
            sb.append(prefix + StringProvider.getString(R.string.str_f2_Pending_DTC) + " : " + this.getPendingDTC());
            sb.append("\n");
        }


        if (getECMTime() != null) {
            sb.append(prefix + StringProvider.getString(R.string.str_f2_ecm_time) + " : " + this.getECMTime() + "\n");
        }

        if (getEngineHours() != null)
            sb.append(prefix + StringProvider.getString(R.string.str_f2_engine_hours) + " : " + this.getEngineHours() + "\n");

        // Module name must be both non-null and non-empty to print. The other optional fields skip
        // only null, so an empty ECMTime or EngineHours still prints a line with nothing after the
        // colon.
        if (getModuleName() != null && !getModuleName().isEmpty())
            sb.append(prefix + StringProvider.getString(R.string.str_f2_module_name) + " : " + getModuleName() + "\n");

        if (getKeyOffs() != null)
            sb.append(prefix + StringProvider.getString(R.string.str_f2_keyoffs) + " : " + this.getKeyOffs() + "\n");

        // Adds each parameter's toString with a trailing newline. The list must not be null here,
        // or a NullPointerException is thrown.
        if (getSnapshotParameters().size() > 0) {
            for (SnapshotParameter param : getSnapshotParameters()) {
                sb.append(param.toString() + "\n");
            }
        }

        return sb.toString();
    }

    // Maps JSON lamp strings to constants whose names differ from the strings. "Red" reads as
    // STOP_ENGINE and "Amber" as CHECK_ENGINE, and STOP_ENGINE is written back as "Red". This enum
    // is separate from Fault.Lamp, which uses different strings.
    public enum Lamp {

        STOP_ENGINE("Red"), CHECK_ENGINE("Amber"), MAINTENANCE("Maintenance"), NONE("None");
        private static final Map<String, Lamp> LOOKUP = new HashMap<String, Lamp>();

        static {
            // Keys come from each constant's toString, so changing toString changes which strings
            // fromValue accepts.
            for (Lamp s : EnumSet.allOf(Lamp.class))
                LOOKUP.put(s.toString(), s);
        }

        private final String value;

        private Lamp(String value) {
            this.value = value;
        }

        public String toString() {
            return this.value;
        }

        @JsonValue
        public String value() {
            return this.value;
        }

        @JsonCreator
        public static Lamp fromValue(String value) {
            Lamp constant = LOOKUP.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }
}
