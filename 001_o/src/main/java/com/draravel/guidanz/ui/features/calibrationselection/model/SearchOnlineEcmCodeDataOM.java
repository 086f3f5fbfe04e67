/*
 * Holds the response to an online ECM code search for one device: device name and identifier,
 * search and download flags, the entered and replacement codes, and status details such as an
 * error object and a BOResponseInfo. Jackson binds it from JSON through the annotated fields, and
 * it also implements Parcelable so it can be passed through an Android Parcel. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order, and only
 * the device name, identifier, four flags and two ECM codes travel that way.
 */
package com.draravel.guidanz.ui.features.calibrationselection.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.draravel.guidanz.ui.features.dataintake.model.BOResponseInfo;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This class holds Calibration file details for a equipment.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "HasSearchResults",
        "ShowDownloadOption",
        "ShowRevisionHistory",
        "IsCalFileDownloaded",
        "UserEnteredECMCode",
        "ReplacementECMCode",
        "Exception",
        "CalType",
        "messageId",
        "IsBoApprovedECMCode",
        "StatusMessage",
        "BOResponseInfo"
})
public class SearchOnlineEcmCodeDataOM implements IModelDataOM, Parcelable {

    // The JSON key is "messageId" with a lowercase first letter, unlike the other keys, so it must
    // match the reply exactly.
    @JsonProperty("messageId")
    private String messageID;

    @JsonProperty("CalType")
    private String calType;

    @JsonProperty("IsBoApprovedECMCode")
    private boolean isBoApprovedECMCode;

    @JsonProperty("DeviceName")
    private String DeviceName;

    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;

    @JsonProperty("HasSearchResults")
    private boolean hasSearchResults;

    @JsonProperty("ShowDownloadOption")
    private boolean showDownloadOption;

    @JsonProperty("ShowRevisionHistory")
    private boolean showRevisionHistory;

    @JsonProperty("IsCalFileDownloaded")
    private boolean isCalFileDownloaded;

    @JsonProperty("UserEnteredECMCode")
    private String userEnteredECMCode;

    @JsonProperty("ReplacementECMCode")
    private String replacementECMCode;

    // The type is written out in full because a bare Exception would mean java.lang.Exception,
    // which is always in scope.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;

    @JsonProperty("BOResponseInfo")
    private BOResponseInfo boResponseInfo;

    @JsonProperty("StatusMessage")
    private String statusMessage;

    // Jackson needs this no-argument constructor; because the Parcel constructor below exists,
    // Java supplies no default one, so removing this would stop JSON binding.
    public SearchOnlineEcmCodeDataOM() {
        //Default Contructor
    }

    @SuppressWarnings("unused")
    public boolean isHasSearchResults() {
        return hasSearchResults;
    }

    @SuppressWarnings("unused")
    public void setHasSearchResults(boolean hasSearchResults) {
        this.hasSearchResults = hasSearchResults;
    }

    @SuppressWarnings("unused")
    public boolean isShowDownloadOption() {
        return showDownloadOption;
    }

    @SuppressWarnings("unused")
    public void setShowDownloadOption(boolean showDownloadOption) {
        this.showDownloadOption = showDownloadOption;
    }

    @SuppressWarnings("unused")
    public boolean isShowRevisionHistory() {
        return showRevisionHistory;
    }

    @SuppressWarnings("unused")
    public void setShowRevisionHistory(boolean showRevisionHistory) {
        this.showRevisionHistory = showRevisionHistory;
    }

    @SuppressWarnings("unused")
    public boolean isCalFileDownloaded() {
        return isCalFileDownloaded;
    }

    @SuppressWarnings("unused")
    public void setCalFileDownloaded(boolean calFileDownloaded) {
        isCalFileDownloaded = calFileDownloaded;
    }

    @SuppressWarnings("unused")
    public String getDeviceName() {
        return DeviceName;
    }

    @SuppressWarnings("unused")
    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    @SuppressWarnings("unused")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @SuppressWarnings("unused")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        EquipmentIdentifier = equipmentIdentifier;
    }

    @SuppressWarnings("unused")
    public String getUserEnteredECMCode() {
        return userEnteredECMCode;
    }

    @SuppressWarnings("unused")
    public void setUserEnteredECMCode(String userEnteredECMCode) {
        this.userEnteredECMCode = userEnteredECMCode;
    }

    @SuppressWarnings("unused")
    public String getReplacementECMCode() {
        return replacementECMCode;
    }

    @SuppressWarnings("unused")
    public void setReplacementECMCode(String replacementECMCode) {
        this.replacementECMCode = replacementECMCode;
    }

    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    public String getCalType() {
        return calType;
    }

    public void setCalType(String calType) {
        this.calType = calType;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public boolean isBoApprovedECMCode() {
        return isBoApprovedECMCode;
    }

    public void setBoApprovedECMCode(boolean boApprovedECMCode) {
        isBoApprovedECMCode = boApprovedECMCode;
    }

    public BOResponseInfo getBoResponseInfo() {
        return boResponseInfo;
    }

    public void setBoResponseInfo(BOResponseInfo boResponseInfo) {
        this.boResponseInfo = boResponseInfo;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    // Reads back in the exact order writeToParcel wrote: two strings, four bytes, then two
    // strings. Fields that are not written, namely the message ID, cal type, BO approval flag,
    // exception, BO response info and status message, are left at null or false in the rebuilt
    // object.
    protected SearchOnlineEcmCodeDataOM(Parcel in) {
        DeviceName = in.readString();
        EquipmentIdentifier = in.readString();
        // A byte of 1 becomes true and 0 becomes false; any non-zero byte reads as true.
        hasSearchResults = in.readByte() != 0;
        showDownloadOption = in.readByte() != 0;
        showRevisionHistory = in.readByte() != 0;
        isCalFileDownloaded = in.readByte() != 0;
        userEnteredECMCode = in.readString();
        replacementECMCode = in.readString();
    }

    // Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so
    // its name and public static final form must stay as they are.
    public static final Creator<SearchOnlineEcmCodeDataOM> CREATOR = new Creator<SearchOnlineEcmCodeDataOM>() {
        @Override
        public SearchOnlineEcmCodeDataOM createFromParcel(Parcel in) {
            return new SearchOnlineEcmCodeDataOM(in);
        }

        @Override
        public SearchOnlineEcmCodeDataOM[] newArray(int size) {
            // Called when an array of these objects is unparceled; it returns an array of the
            // requested size with every slot null.
            return new SearchOnlineEcmCodeDataOM[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the Parcel constructor; a new field has to be added at
        // the same position in both.
        dest.writeString(DeviceName);
        dest.writeString(EquipmentIdentifier);
        // Each boolean is stored as a single byte, 1 for true and 0 for false, which the
        // constructor turns back into a boolean.
        dest.writeByte((byte) (hasSearchResults ? 1 : 0));
        dest.writeByte((byte) (showDownloadOption ? 1 : 0));
        dest.writeByte((byte) (showRevisionHistory ? 1 : 0));
        dest.writeByte((byte) (isCalFileDownloaded ? 1 : 0));
        dest.writeString(userEnteredECMCode);
        dest.writeString(replacementECMCode);
    }

}
