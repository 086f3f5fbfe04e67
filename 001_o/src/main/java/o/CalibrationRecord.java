/*
 * Holds one calibration entry as it is read from and written to JSON by Jackson, which maps each
 * field to a capitalized property name, writes properties in a fixed order and leaves out null
 * values. The calibration list row binds this object and changes its selection and edit flags as
 * the user interacts. It also serves as a searchable item, matched by its ECM code alone.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Only the String fields (ecmCode, replacedECMCode, importNote, importDate, Path) can be null and
 * dropped from output; the int and boolean properties are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"IsSelected", "Id", "ECMCode",  "IsReplacementCalibration", "ReplacedECMCode", "IsEnabled", "IsAddNote", "ImportNote", "ImportDate", "IsShowAddEdit", "isSwitchOn","Path"})
public class CalibrationRecord implements SearchableItem {

    @JsonProperty("Id")
    public int id;
    @JsonProperty("IsSelected")
    public boolean isSelected;
    @JsonProperty("IsEnabled")
    public boolean isEnable;
    @JsonProperty("ECMCode")
    public String ecmCode;
    @JsonProperty("IsReplacementCalibration")
    public boolean isReplacementCalibration;
    @JsonProperty("ReplacedECMCode")
    public String replacedECMCode;
    @JsonProperty("IsAddNote")
    public boolean isAddnote;
    @JsonProperty("ImportNote")
    public String importNote;
    @JsonProperty("ImportDate")
    public String importDate;
    @JsonProperty("IsShowAddEdit")
    public boolean isShowAddEdit;

    // Each accessor carries the same JsonProperty name as its public field, so Jackson treats
    // field and accessor as one property even where the Java names differ, as with isEnable for
    // "IsEnabled".
    @JsonProperty("IsReplacementCalibration")
    public boolean isReplacementCalibration() {
        return isReplacementCalibration;
    }

    @JsonProperty("IsReplacementCalibration")
    public void setReplacementCalibration(boolean isReplacementCalibration) {
        this.isReplacementCalibration = isReplacementCalibration;
    }

    @JsonProperty("Id")
    public int getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(final int id) {
        this.id = id;
    }

    @JsonProperty("IsEnabled")
    public boolean isEnable() {
        return isEnable;
    }

    @JsonProperty("IsEnabled")
    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @JsonProperty("IsSelected")
    public boolean isSelected() {
        return isSelected;
    }

    @JsonProperty("IsSelected")
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @JsonProperty("ReplacedECMCode")
    public String getReplacedECMCode() {
        return replacedECMCode;
    }

    @JsonProperty("ReplacedECMCode")
    public void setReplacedECMCode(String replacedECMCode) {
        this.replacedECMCode = replacedECMCode;
    }

    @JsonProperty("ECMCode")
    public String getEcmCode() {
        return ecmCode;
    }

    @JsonProperty("ECMCode")
    public void setEcmCode(String ecmCode) {
        this.ecmCode = ecmCode;
    }

    // Search sees only the ECM code, so replaced codes, notes and paths never match; the result is
    // null when no code was set.
    @Override
    public String toSearchString() {
        return ecmCode;
    }

    @JsonProperty("IsAddNote")
    public boolean isAddnote() {
        return isAddnote;
    }

    @JsonProperty("IsAddNote")
    public void setAddnote(boolean isAddnote) {
        this.isAddnote = isAddnote;
    }

    @JsonProperty("ImportNote")
    public String getImportNote() {
        return importNote;
    }

    @JsonProperty("ImportNote")
    public void setImportNote(String importNote) {
        this.importNote = importNote;
    }

    @JsonProperty("ImportDate")
    public String getImportDate() {
        return importDate;
    }

    @JsonProperty("ImportDate")
    public void setImportDate(String importDate) {
        this.importDate = importDate;
    }

    @JsonProperty("IsShowAddEdit")
    public boolean isShowAddEdit() {
        return isShowAddEdit;
    }

    @JsonProperty("IsShowAddEdit")
    public void setShowAddEdit(boolean isShowAddEdit) {
        this.isShowAddEdit = isShowAddEdit;
    }

    @JsonProperty("isSwitchOn")
    public boolean isSwitchOn() {
        return isSwitchOn;
    }

    @JsonProperty("isSwitchOn")
    public void setSwitchOn(boolean isSwitchOn) {
        this.isSwitchOn = isSwitchOn;
    }

    // The row uses this flag to decide whether the notes panel is shown and whether the checkbox
    // is keyed by id or by ECM code.
    @JsonProperty("isSwitchOn")
    public boolean isSwitchOn;

    @JsonProperty("Path")
    public String Path;

    @JsonProperty("Path")
    public String getPath() {
        return Path;
    }

    // The lowercase parameter is assigned to the capitalized field, which is the one Jackson reads
    // and writes as "Path".
    @JsonProperty("Path")
    public void setPath(String path) {
        this.Path = path;
    }
}
