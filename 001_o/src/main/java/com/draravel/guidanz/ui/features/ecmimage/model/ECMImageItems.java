/*
 * Maps one JSON image entry (id, file name, device name, option title, engine type, creator and
 * key/value data lines) and provides the text used to search and display it. toSearchString joins
 * name, device and every key/value pair with no separators for filtering. toString builds readable
 * lines instead. Both walk dataLines in order and expect it to be set. The import flag is held
 * alongside the JSON fields and is read by neither method.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

/**
 * NON_NULL drops unset string fields and a null dataLines list from written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ECMImageId",
        "FileName",
        "DeviceName",
        "FileOptionTitle",
        "CreatedBy",
        "DataLines",
        "EngineType"
})
public class ECMImageItems implements IFilterable, IModelDataOM {

    @JsonProperty("ECMImageId")
    private String ecmImageId;

    @JsonProperty("FileName")
    private String fileName;

    @JsonProperty("DeviceName")
    private String deviceName;

    @JsonProperty("FileOptionTitle")
    private String fileOptionTitle;

    @JsonProperty("EngineType")
    private String engineType;

    @JsonProperty("DataLines")
    private List<DataLine> dataLines = null;

    @JsonProperty("CreatedBy")
    private String createdBy;

    // Has no JsonProperty annotation. It defaults to false and changes only through
    // setImageImportToN4.
    private boolean isImageImportToN4;

    @JsonProperty("ECMImageId")
    public String getECMImageId() {
        return ecmImageId;
    }

    @JsonProperty("ECMImageId")
    public void setECMImageId(String ecmImageId) {
        this.ecmImageId = ecmImageId;
    }

    @JsonProperty("FileName")
    public String getFileName() {
        return fileName;
    }

    @JsonProperty("FileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("FileOptionTitle")
    public String getFileOptionTitle() {
        return fileOptionTitle;
    }

    @JsonProperty("FileOptionTitle")
    public void setFileOptionTitle(String fileOptionTitle) {
        this.fileOptionTitle = fileOptionTitle;
    }

    @JsonProperty("DataLines")
    public List<DataLine> getDataLines() {
        return dataLines;
    }

    @JsonProperty("DataLines")
    public void setDataLines(List<DataLine> dataLines) {
        this.dataLines = dataLines;
    }
    public boolean isImageImportToN4() {
        return isImageImportToN4;
    }
    public void setImageImportToN4(boolean imageImportToN4) {
        isImageImportToN4 = imageImportToN4;
    }
    // A second accessor pair over the same ecmImageId field as getECMImageId and setECMImageId, so
    // a write through either one is seen by both.
    public String getEcmImageId() {
        return ecmImageId;
    }

    public void setEcmImageId(String ecmImageId) {
        this.ecmImageId = ecmImageId;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    // dataLines must be non-null, or this throws; null names are skipped. Parts are joined
    // with no separator: "a.img", "ECM1" and key "ESN" with value "123" give "a.imgECM1ESN123".
    @Override
    public String toSearchString() {
        StringBuilder sb = new StringBuilder();
        if(fileName != null && !fileName.isEmpty()){
            sb.append(fileName);
        }
        if (deviceName != null && !deviceName.isEmpty()){
            sb.append(deviceName);
        }
        // Unlike the name fields, data lines are not filtered: a null key or value is appended as
        // the text "null".
        for (int i = 0; i <dataLines.size(); i++) {
            sb.append(dataLines.get(i).getKey());
            sb.append(dataLines.get(i).getValue());
        }
        return sb.toString();
    }

    @Override
    public String toString() {

        // fileName and deviceName each get their own line unless null, empty or the literal
        // "null". Then every data line gets one line. dataLines must be non-null, and every key
        // must be non-null, because equals is called on it.
        StringBuilder sb = new StringBuilder();
        if (getFileName() != null && !getFileName().isEmpty() && !getFileName().equals("null")) {
            sb.append(getFileName());
            sb.append("\n");
        }
        if (getDeviceName() != null && !getDeviceName().isEmpty() && !getDeviceName().equals("null")) {
            sb.append(getDeviceName());
            sb.append("\n");
        }
        for (int i = 0; i < dataLines.size(); i++) {
            // The key must equal "Captured" exactly, and its value must contain the localized
            // captured text. Then the value is printed alone. Any other line prints as "key :
            // value", so key "ESN" with value "123" gives "ESN : 123". A "Captured" line with a
            // null value throws at contains.
            if(dataLines.get(i).getKey().equals("Captured") && dataLines.get(i).getValue().contains(StringProvider.getString(R.string.str_v2_captured)))
                sb.append(dataLines.get(i).getValue());
            else
                sb.append(dataLines.get(i).getKey() + " : " + dataLines.get(i).getValue());
            sb.append("\n");
        }
        return sb.toString();
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
