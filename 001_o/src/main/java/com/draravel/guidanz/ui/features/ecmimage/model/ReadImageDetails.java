/*
 * Carries one ECM image's details: an id, file and device names, an option title, creator, engine
 * type and a list of key/value data lines. Each is tied to a JSON key through Jackson. The
 * accessors only store and return fields. toString and toSearchString both start from the two
 * names and then walk every data line, but toString puts each part on its own line. Both call
 * size() on dataLines directly, so the list must be set before either is called.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ECMImageId", "FileName", "DeviceName", "FileOptionTitle", "CreatedBy", "DataLines", "EngineType"})
public class ReadImageDetails implements IFilterable, IModelDataOM {

    @JsonProperty("CreatedBy")
    private String createdBy;

    // Starts null, and stays null unless setDataLines runs, for example when Jackson reads a
    // "DataLines" key. The setter keeps the caller's list reference as given.
    @JsonProperty("DataLines")
    private List<DataLine> dataLines = null;

    @JsonProperty("DeviceName")
    private String deviceName;

    @JsonProperty("ECMImageId")
    private String ecmImageId;

    @JsonProperty("EngineType")
    private String engineType;

    @JsonProperty("FileName")
    private String fileName;

    @JsonProperty("FileOptionTitle")
    private String fileOptionTitle;

    @JsonProperty("ECMImageId")
    public String getECMImageId() {
        return this.ecmImageId;
    }

    @JsonProperty("ECMImageId")
    public void setECMImageId(String str) {
        this.ecmImageId = str;
    }

    @JsonProperty("FileName")
    public String getFileName() {
        return this.fileName;
    }

    @JsonProperty("FileName")
    public void setFileName(String str) {
        this.fileName = str;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return this.deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String str) {
        this.deviceName = str;
    }

    @JsonProperty("FileOptionTitle")
    public String getFileOptionTitle() {
        return this.fileOptionTitle;
    }

    @JsonProperty("FileOptionTitle")
    public void setFileOptionTitle(String str) {
        this.fileOptionTitle = str;
    }

    @JsonProperty("EngineType")
    public String getEngineType() {
        return this.engineType;
    }

    @JsonProperty("EngineType")
    public void setEngineType(String str) {
        this.engineType = str;
    }

    @JsonProperty("DataLines")
    public List<DataLine> getDataLines() {
        return this.dataLines;
    }

    @JsonProperty("DataLines")
    public void setDataLines(List<DataLine> list) {
        this.dataLines = list;
    }

    // Concatenates with no separators. For example, fileName "a", deviceName "b" and one line with
    // key "k" and value "v" give "abkv". Null names are skipped, as in toString.
    @Override // common.Searchable
    public String toSearchString() {
        StringBuilder sb = new StringBuilder();
        if (this.fileName != null && !this.fileName.isEmpty()) {
            sb.append(this.fileName);
        }
        if (this.deviceName != null && !this.deviceName.isEmpty()) {
            sb.append(this.deviceName);
        }
        // An empty list adds nothing here, but a null dataLines throws NullPointerException at
        // size().
        for (int i = 0; i < this.dataLines.size(); i++) {
            sb.append(this.dataLines.get(i).getKey());
            sb.append(this.dataLines.get(i).getValue());
        }
        return sb.toString();
    }

    // Example: fileName "a", deviceName "b" and one line with key "k" and value "v" give "a\nb\nk
    // : v\n". Unlike the template record, there is no closing separator.
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (getFileName() != null && !getFileName().isEmpty() && !getFileName().equals("null")) {
            sb.append(getFileName());
            sb.append("\n");
        }
        if (getDeviceName() != null && !getDeviceName().isEmpty() && !getDeviceName().equals("null")) {
            sb.append(getDeviceName());
            sb.append("\n");
        }
        for (int i = 0; i < this.dataLines.size(); i++) {
            sb.append(this.dataLines.get(i).getKey() + " : " + this.dataLines.get(i).getValue());
            sb.append("\n");
        }
        return sb.toString();
    }

    // These accessors have no annotation; the "CreatedBy" key comes from the field annotation. The
    // creator appears in neither text method.
    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(String str) {
        this.createdBy = str;
    }
}
