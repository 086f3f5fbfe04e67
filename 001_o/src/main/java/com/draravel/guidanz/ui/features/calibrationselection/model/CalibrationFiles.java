/*
 * Jackson-mapped row describing one calibration file: its id, ECM code, replacement details,
 * import date, path and note, plus boolean UI flags. Implementing IFilterable lets a searchable
 * list filter these rows, and toSearchString supplies the text it matches against. The fields are
 * public and also reachable through getters and setters, so both Jackson and callers can read or
 * write them either way.
 */
package com.draravel.guidanz.ui.features.calibrationselection.model;

import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops only null references such as an unset importNote, Path or replacedECMCode. The
 * int and boolean fields are always written because they cannot be null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "IsSelected",
        "Id",
        "ECMCode",
        "IsReplacementCalibration",
        "ReplacedECMCode",
        "IsEnabled",
        "IsAddNote",
        "ImportNote",
        "ImportDate",
        "IsShowAddEdit",
        "isSwitchOn",
        "Path"
})
public class CalibrationFiles implements IFilterable {
    // Stays 0 when the JSON has no Id.
    @JsonProperty("Id")
    public int id;

    @JsonProperty("ECMCode")
    public String ecmCode;

    @JsonProperty(value = "ImportDate")
    public String importDate;

    // The field keeps a capitalised name, and its accessors are getImportPath and setImportPath
    // rather than getPath.
    @JsonProperty(value = "Path")
    public String Path;

    @JsonProperty(value = "isSwitchOn")
    public boolean isSwitchOn;

    @JsonProperty(value = "IsShowAddEdit")
    public boolean isShowAddEdit;

    @JsonProperty(value = "ImportNote")
    public String importNote;

    @JsonProperty(value = "IsEnabled")
    public boolean isEnable;

    @JsonProperty(value = "IsSelected")
    public boolean isSelected;

    @JsonProperty(value = "IsAddNote")
    public boolean isAddnote;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnable() {
        return this.isEnable;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    // Declared after the accessors, yet it is still written fourth because @JsonPropertyOrder
    // above sets the output order, not declaration order.
    @JsonProperty("IsReplacementCalibration")
    public boolean isReplacementCalibration;

    @JsonProperty("ReplacedECMCode")
    public String replacedECMCode;

    public boolean isReplacementCalibration() {
        return isReplacementCalibration;
    }

    public void setReplacementCalibration(boolean replacementCalibration) {
        isReplacementCalibration = replacementCalibration;
    }

    public String getReplacedECMCode() {
        return replacedECMCode;
    }

    public void setReplacedECMCode(String replacedECMCode) {
        this.replacedECMCode = replacedECMCode;
    }

    public String getEcmCode() {
        return ecmCode;
    }

    public void setEcmCode(String ecmCode) {
        this.ecmCode = ecmCode;
    }

    // Search matches on the ECM code only; note, date and path are not searched. A row whose
    // ecmCode is null returns null here.
    @Override
    public String toSearchString() {
        return this.ecmCode;
    }

    public boolean isAddnote() {
        return isAddnote;
    }

    public void setAddnote(boolean addnote) {
        isAddnote = addnote;
    }

    public String getImportNote() {return importNote;}

    public void setImportNote(String importNote) {this.importNote = importNote;}

    public String getImportDate() {return importDate;}

    public void setImportDate(String importDate) {this.importDate = importDate;}

    public boolean isShowAddEdit() {return isShowAddEdit;}

    public void setShowAddEdit(boolean isShowAddEdit) {this.isShowAddEdit = isShowAddEdit;}

    public boolean isSwitchOn() {return isSwitchOn;}

    public void setSwitchOn(boolean switchOn) {isSwitchOn = switchOn;}

    // Exposes the Path field under the import-path name.
    public String getImportPath() {return Path;}

    public void setImportPath(String importPath) {this.Path = importPath;}
}
