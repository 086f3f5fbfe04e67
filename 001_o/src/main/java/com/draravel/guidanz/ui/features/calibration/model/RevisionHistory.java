/*
 * Holds one revision-history entry as a Jackson-mapped bean of strings plus two boolean flags,
 * keyed by the PascalCase names in its annotations. StatusCode is a plain string, so any value
 * deserializes with no enum lookup. toString turns the entry into display text with one line per
 * present field. It formats the Warantable and CampaignNumber values through string resources and
 * leaves the other fields as they are.
 */
package com.draravel.guidanz.ui.features.calibration.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * NON_NULL drops null strings from written JSON. Downloaded and ShowWarrantable are primitives, so
 * they are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "StatusCode",
        "CampaignNumber",
        "Description",
        "ECMCode",
        "Warantable",
        "ESNRange",
        "RevisionDate",
        "Downloaded",
        "ShowWarrantable",
})
public class RevisionHistory implements IModelDataOM {
    // statusCode is held as a raw string, and nothing in this class checks or maps its value.
    @JsonProperty("StatusCode")
    private String statusCode;
    @JsonProperty("CampaignNumber")
    private String campaignNumber;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("ECMCode")
    private String ECMCode;
    // warantable is a raw string. toString inserts it into the str_k2_warrantable resource
    // whenever it is non-null.
    @JsonProperty("Warantable")
    private String warantable;
    @JsonProperty("ESNRange")
    private String ESNRange;
    @JsonProperty("RevisionDate")
    private String revisionDate;
    @JsonProperty("Downloaded")
    private boolean downloaded;

    // Only this field carries the ShowWarrantable annotation; its getter and setter below have no
    // @JsonProperty. toString does not use the flag.
    @JsonProperty("ShowWarrantable")
    private boolean showWarrantable;

    /**
     * No args constructor for use in serialization
     *
     */
    public RevisionHistory() {
    }

    /**
     *
     * @return
     * The downloaded
     */
    @JsonProperty("Downloaded")
    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     *
     * @param downloaded
     * The Downloaded
     */
    @JsonProperty("Downloaded")
    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     *
     * @return
     * The statusCode
     */
    @JsonProperty("StatusCode")
    public String getStatusCode() {
        return statusCode;
    }

    /**
     *
     * @param statusCode
     * The StatusCode
     */
    @JsonProperty("StatusCode")
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     *
     * @return
     * The campaignNumber
     */
    @JsonProperty("CampaignNumber")
    public String getCampaignNumber() {
        return campaignNumber;
    }

    /**
     *
     * @param campaignNumber
     * The CampaignNumber
     */
    @JsonProperty("CampaignNumber")
    public void setCampaignNumber(String campaignNumber) {
        this.campaignNumber = campaignNumber;
    }

    /**
     *
     * @return
     * The description
     */
    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The Description
     */
    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The ecMCode
     */
    @JsonProperty("ECMCode")
    public String getECMCode() {
        return ECMCode;
    }

    /**
     *
     * @param ecMCode
     * The ECMCode
     */
    @JsonProperty("ECMCode")
    public void setECMCode(String ecMCode) {
        this.ECMCode = ecMCode;
    }

    /**
     *
     * @return
     * The warantable
     */
    @JsonProperty("Warantable")
    public String getWarantable() {
        return warantable;
    }

    /**
     *
     * @param warantable
     * The Warantable
     */
    @JsonProperty("Warantable")
    public void setWarantable(String warantable) {
        this.warantable = warantable;
    }

    /**
     *
     * @return
     * The eSNRange
     */
    @JsonProperty("ESNRange")
    public String getESNRange() {
        return ESNRange;
    }

    /**
     *
     * @param eSNRange
     * The ESNRange
     */
    @JsonProperty("ESNRange")
    public void setESNRange(String eSNRange) {
        this.ESNRange = eSNRange;
    }

    /**
     *
     * @return
     * The revisionDate
     */
    @JsonProperty("RevisionDate")
    public String getRevisionDate() {
        return revisionDate;
    }

    /**
     *
     * @param revisionDate
     * The RevisionDate
     */
    @JsonProperty("RevisionDate")
    public void setRevisionDate(String revisionDate) {
        this.revisionDate = revisionDate;
    }

    public boolean isShowWarrantable() {
        return showWarrantable;
    }

    public void setShowWarrantable(boolean showWarrantable) {
        this.showWarrantable = showWarrantable;
    }

    // Appends a line only for each field that is present, in a fixed order: ECM code, revision
    // date, description, formatted warrantable text, then formatted campaign text. For example, an
    // entry with ECMCode "A1", a null RevisionDate and Description "d" begins "A1\nd\n".
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        if (getECMCode() != null)
            stringBuilder.append(getECMCode() + "\n");
        if (getRevisionDate() != null)
            stringBuilder.append(getRevisionDate() + "\n");
        if (getDescription() != null)
            stringBuilder.append(getDescription() + "\n");
        // Only null is skipped here, so an empty warantable still produces a formatted line.
        if (getWarantable() != null)
            stringBuilder.append(StringProvider.formatToString(R.string.str_k2_warrantable, getWarantable()) + "\n");
        // CampaignNumber must be both non-null and non-empty, so an empty string adds no line,
        // unlike warantable above.
        if (getCampaignNumber() != null && !getCampaignNumber().isEmpty())
            stringBuilder.append(StringProvider.formatToString(R.string.str_k2_failure_code, getCampaignNumber()) + "\n");

        // If every checked field is null, the builder stays empty and an empty string is returned.
        return stringBuilder.toString();
    }
}
