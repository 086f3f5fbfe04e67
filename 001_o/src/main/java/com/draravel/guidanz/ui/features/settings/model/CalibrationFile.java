/*
 * Jackson data holder for one entry in a calibration file list. It has three string fields bound
 * to the JSON keys ECMCode, LastAccessedDate and FileSize, plus a boolean flag that no JSON key
 * names. Null fields are left out when JSON is written, and the listed keys are written in the
 * order given below.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ECMCode",
        "LastAccessedDate",
        "FileSize"
})

public class CalibrationFile {

    // The key name appears on the field and on both accessors, so keep all three the same when
    // changing it.
    @JsonProperty("ECMCode")
    private String eCMCode;
    @JsonProperty("LastAccessedDate")
    private String lastAccessedDate;
    // The size is kept as the string received; nothing here parses it into a number.
    @JsonProperty("FileSize")
    private String fileSize;


    // Starts false on every new object, including ones Jackson creates, and changes only through
    // setSelected.
    private boolean isSelected=false;

    /**
     *
     * @return
     * The eCMCode
     */
    @JsonProperty("ECMCode")
    public String getECMCode() {
        return eCMCode;
    }

    /**
     *
     * @param eCMCode
     * The ECMCode
     */
    @JsonProperty("ECMCode")
    public void setECMCode(String eCMCode) {
        this.eCMCode = eCMCode;
    }

    /**
     *
     * @return
     * The lastAccessedDate
     */
    @JsonProperty("LastAccessedDate")
    public String getLastAccessedDate() {
        return lastAccessedDate;
    }

    /**
     *
     * @param lastAccessedDate
     * The LastAccessedDate
     */
    @JsonProperty("LastAccessedDate")
    public void setLastAccessedDate(String lastAccessedDate) {
        this.lastAccessedDate = lastAccessedDate;
    }

    /**
     *
     * @return
     * The fileSize
     */
    @JsonProperty("FileSize")
    public String getFileSize() {
        return fileSize;
    }

    /**
     *
     * @param fileSize
     * The FileSize
     */
    @JsonProperty("FileSize")
    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }


}
