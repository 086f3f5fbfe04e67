/*
 * Maps a JSON record of device identity, an ordered list of key/value data lines and a list of
 * existing image names. toString turns the data lines into labelled text, one "label:value" line
 * each. It reads the lines by position, indexes 0 to 10, and skips any whose value is null, empty
 * or the literal text "null". The existing image names are carried for serialization only and
 * never appear in that text.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

/**
 * With NON_NULL, the two lists start as null and are left out of written JSON until they are set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "DataLines",
        "ExistingImageNames"
})
public class ECMImageData implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;

    @JsonProperty("DeviceName")
    private String deviceName;

    // Order matters here: toString takes the meaning of entries 0 to 6 from their position, not
    // from their keys.
    @JsonProperty("DataLines")
    private List<DataLine> dataLines = null;

    // The field name differs from the JSON key. The annotations on the field and on both accessors
    // bind all of them to "ExistingImageNames".
    @JsonProperty("ExistingImageNames")
    private List<String> listExistingImageNames = null;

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

    @JsonProperty("DataLines")
    public List<DataLine> getDataLines() {
        return dataLines;
    }

    @JsonProperty("DataLines")
    public void setDataLines(List<DataLine> dataLines) {
        this.dataLines = dataLines;
    }

    @JsonProperty("ExistingImageNames")
    public List<String> getExistingImageNames() {
        return listExistingImageNames;
    }

    @JsonProperty("ExistingImageNames")
    public void setExistingImageNames(List<String> listExistingImageNames) {
        this.listExistingImageNames = listExistingImageNames;
    }

    @Override
    public String toString() {
        // Requires dataLines to be non-null with at least 11 entries. A null list throws
        // NullPointerException, and a list of 10 throws IndexOutOfBoundsException at get(10).
        // Entries from index 11 on are never printed. If every value is absent, the result is "".
        StringBuilder sb = new StringBuilder();

        // The first seven lines are labelled with localized strings, the rest with their own keys
        if (dataLines.get(0).getValue() != null && !dataLines.get(0).getValue().isEmpty() &&
                !dataLines.get(0).getValue().equals("null")) {
            // Output has no space around the colon: a value "X1" at index 0 gives the localized
            // label, then ":X1", then a newline.
            sb.append(StringProvider.getString(R.string.str_d42_ecm_image));
            sb.append(":");
            sb.append(dataLines.get(0).getValue());
            sb.append("\n");
        }

        if (dataLines.get(1).getValue() != null && !dataLines.get(1).getValue().isEmpty() &&
                !dataLines.get(1).getValue().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_d42_customer_name));
            sb.append(":");
            sb.append(dataLines.get(1).getValue());
            sb.append("\n");
        }

        if (dataLines.get(2).getValue() != null && !dataLines.get(2).getValue().isEmpty() &&
                !dataLines.get(2).getValue().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_d42_ESN));
            sb.append(":");
            sb.append(dataLines.get(2).getValue());
            sb.append("\n");
        }

        if (dataLines.get(3).getValue() != null && !dataLines.get(3).getValue().isEmpty() &&
                !dataLines.get(3).getValue().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_d42_unit_number));
            sb.append(":");
            sb.append(dataLines.get(3).getValue());
            sb.append("\n");
        }

        if (dataLines.get(4).getValue() != null && !dataLines.get(4).getValue().isEmpty() &&
                !dataLines.get(4).getValue().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_d42_odometer));
            sb.append(":");
            sb.append(dataLines.get(4).getValue());
            sb.append("\n");
        }

        if (dataLines.get(5).getValue() != null && !dataLines.get(5).getValue().isEmpty() &&
                !dataLines.get(5).getValue().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_d42_tech_notes));
            sb.append(":");
            sb.append(dataLines.get(5).getValue());
            sb.append("\n");
        }

        if (dataLines.get(6).getValue() != null && !dataLines.get(6).getValue().isEmpty() &&
                !dataLines.get(6).getValue().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_d42_event_number));
            sb.append(":");
            sb.append(dataLines.get(6).getValue());
            sb.append("\n");
        }

        if (dataLines.get(7).getValue() != null && !dataLines.get(7).getValue().isEmpty() &&
                !dataLines.get(7).getValue().equals("null")) {
            // From index 7 the entry's own key is the label, so key "Hours" with value "120" gives
            // "Hours:120". A null key is appended as the text "null".
            sb.append(dataLines.get(7).getKey());
            sb.append(":");
            sb.append(dataLines.get(7).getValue());
            sb.append("\n");
        }
        if (dataLines.get(8).getValue() != null && !dataLines.get(8).getValue().isEmpty() &&
                !dataLines.get(8).getValue().equals("null")) {
            sb.append(dataLines.get(8).getKey());
            sb.append(":");
            sb.append(dataLines.get(8).getValue());
            sb.append("\n");
        }
        if (dataLines.get(9).getValue() != null && !dataLines.get(9).getValue().isEmpty() &&
                !dataLines.get(9).getValue().equals("null")) {
            sb.append(dataLines.get(9).getKey());
            sb.append(":");
            sb.append(dataLines.get(9).getValue());
            sb.append("\n");
        }
        if (dataLines.get(10).getValue() != null && !dataLines.get(10).getValue().isEmpty() &&
                !dataLines.get(10).getValue().equals("null")) {
            sb.append(dataLines.get(10).getKey());
            sb.append(":");
            sb.append(dataLines.get(10).getValue());
            sb.append("\n");
        }
        return sb.toString();
    }
}
