/*
 * Holds one equipment record that is read from or written to JSON under the keys Identifier, VIN,
 * DataplateVIN, HasCore2System, Systems and MonitorStatus, and turns that record into display
 * text. Jackson maps each key through the annotated getter and setter pairs. The nested Status
 * enum converts MonitorStatus between its text label and a constant. toString reads the systems
 * list and the status together, so the status decides which progress or scan-state line is shown.
 * Through IModelDeviceInfo, the VIN serves as the equipment identifier and no device name is
 * given.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Identifier",
        "VIN",
        "DataplateVIN",
        "HasCore2System",
        "Systems",
        "MonitorStatus"
})
public class EquipmentInfo implements IModelDataOM, IModelDeviceInfo {

    @JsonProperty("Identifier")
    private String identifier;
    @JsonProperty("VIN")
    private String vIN;
    @JsonProperty("DataplateVIN")
    private String dataplateVIN;
    // As a primitive this is never null, so NON_NULL never drops it, and it stays false when the
    // key is absent on input.
    @JsonProperty("HasCore2System")
    private boolean hasCore2System;
    // Starts as an empty list so toString can size it on a fresh object; setSystems stores the
    // given list reference in its place.
    @JsonProperty("Systems")
    private List<EquipmentSystem> systems = new ArrayList<>();
    @JsonProperty("MonitorStatus")
    private EquipmentInfo.Status monitorStatus;

    @JsonProperty("DataplateVIN")
    public String getDataplateVIN() {
        return dataplateVIN;
    }

    @JsonProperty("DataplateVIN")
    public void setDataplateVIN(String dataplateVIN) {
        this.dataplateVIN = dataplateVIN;
    }

    @JsonProperty("HasCore2System")
    public boolean isHasCore2System() {
        return hasCore2System;
    }

    @JsonProperty("HasCore2System")
    public void setHasCore2System(boolean hasCore2System) {
        this.hasCore2System = hasCore2System;
    }

    @JsonProperty("Identifier")
    public String getIdentifier() {
        return identifier;
    }

    @JsonProperty("Identifier")
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @JsonProperty("MonitorStatus")
    public EquipmentInfo.Status getStatus() {
        return monitorStatus;
    }

    @JsonProperty("MonitorStatus")
    public void setStatus(EquipmentInfo.Status monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    @JsonProperty("VIN")
    public String getVIN() {
        return vIN;
    }

    @JsonProperty("VIN")
    public void setVIN(String vIN) {
        this.vIN = vIN;
    }

    @JsonProperty("Systems")
    public List<EquipmentSystem> getSystems() {
        return systems;
    }

    @JsonProperty("Systems")
    public void setSystems(List<EquipmentSystem> systems) {
        this.systems = systems;
    }

    // Returns the VIN, not the Identifier field, so two records with the same VIN report the same
    // equipment identifier.
    @Override
    public String getEquipmentIdentifier() {
        return this.vIN;
    }

    // Always null, because this record carries no device name field.
    @Override
    public String getDeviceName() {
        return null;
    }

    // Picks one of three layouts. When there are systems, each system's text goes on its own line,
    // and a progress line follows if the status is IN_PROGRESS. With no systems and IN_PROGRESS,
    // only the detection line is shown. In every other case, including a null status, only the
    // done-scanning line appears; for example, an empty list with FINISHED yields just that string
    // and a newline.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        if (this.getSystems().size() > 0) {
            for (EquipmentSystem system : this.getSystems()) {
                sb.append(system.toString());
                sb.append("\n");
            }

            if (EquipmentInfo.Status.IN_PROGRESS.equals(this.getStatus())) {
                sb.append(StringProvider.getString(R.string.str_b2_pair_adapter_progressbar));
                sb.append("\n");
            }
        } else if (this.getSystems().size() == 0 && EquipmentInfo.Status.IN_PROGRESS.equals(this.getStatus())) {
            sb.append(StringProvider.getString(R.string.str_c2_device_detection));
            sb.append("\n");
        } else {
            sb.append(StringProvider.getString(R.string.str_c2_done_scanning));
            sb.append("\n");
        }

        return sb.toString();
    }

    // Maps the MonitorStatus text to a constant in both directions: "InProgress" to IN_PROGRESS
    // and "Finished" to FINISHED.
    public enum Status {
        IN_PROGRESS("InProgress"),
        FINISHED("Finished");
        /**
         * Filled in the static block below, because enum constants are constructed before static
         * fields are initialised, so the constructor could not add itself here.
         */
        private static final Map<String, EquipmentInfo.Status> BY_LABEL = new HashMap<String, EquipmentInfo.Status>();

        static {
            for (EquipmentInfo.Status e : values()) {
                BY_LABEL.put(e.label, e);
            }
        }

        private final String label;

        private Status(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * @return the value
         */
        @JsonValue
        public String value() {
            // Jackson writes the constant as this label, so IN_PROGRESS is serialised as
            // "InProgress".
            return this.label;
        }

        /**
         * @param label the value
         * @return enum value
         * @throws IllegalArgumentException (RuntimeException) when invalid value is passed
         */
        @JsonCreator
        public static EquipmentInfo.Status fromValue(String label) {
            // The lookup is exact and case-sensitive: "Finished" gives FINISHED, while "finished"
            // or a null label finds nothing and reaches the throw, so an unknown status cannot be
            // read.
            EquipmentInfo.Status e = BY_LABEL.get(label);
            if (e == null) {
                throw new IllegalArgumentException(label);
            }
            return e;
        }
    }
}
