/*
 * Models one saved ECM template record, mapped to JSON keys through Jackson and exposed for
 * filtering through toSearchString. The constructor gives the string fields empty defaults, and
 * the accessors only read or write. Two methods turn the fields into text: toString for display,
 * with some lines labelled from string resources, and toSearchString for matching. The two use
 * different rules for what to skip, so a change to one does not carry over to the other.
 */
package com.draravel.guidanz.ui.features.ecmimage.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.draravel.guidanz.utils.StringProvider;

/**
 * With NON_NULL, Jackson omits null properties on write. engineType is the only field not set in
 * the constructor, so it is left out of the JSON until a value is set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ECMTemplateId", "EngineSerialNumber", "CreationTimeStamp", "TemplateName", "DeviceName", "MarketingName", "CustomerName", "OrigniatedECMImageName", "LastModified", "TemplateNote", "IsWriteable", "CreatedBy", "EngineType"})
public class ECMTemplateRecord implements IModelDataOM, IFilterable {

    @JsonProperty("CreatedBy")
    private String createdBy;

    @JsonProperty("CreationTimeStamp")
    private String creationTimeStamp;

    @JsonProperty("CustomerName")
    private String customerName;

    @JsonProperty("DeviceName")
    private String deviceName;

    @JsonProperty("ECMTemplateId")
    private String ecmTemplateId;

    @JsonProperty("EngineSerialNumber")
    private String engineSerialNumber;

    @JsonProperty("EngineType")
    private String engineType;

    // A primitive, so a missing "IsWriteable" key leaves the constructor's false in place. The
    // getter is named getIsWriteable, so the explicit annotation is what ties it to the key.
    @JsonProperty("IsWriteable")
    private boolean isWriteable;

    @JsonProperty("LastModified")
    private String lastModified;

    @JsonProperty("MarketingName")
    private String marketingName;

    // The key text must match the incoming JSON exactly. Field, getter and setter all repeat it,
    // so a change to the key has to be made in all three places.
    @JsonProperty("OrigniatedECMImageName")
    private String origniatedECMImageName;

    @JsonProperty("TemplateName")
    private String templateName;

    @JsonProperty("TemplateNote")
    private String templateNote;

    // These fields start non-null. toSearchString skips any that a setter later sets to null.
    // engineType is not used there and may stay null.
    public ECMTemplateRecord() {
        this.ecmTemplateId = "";
        this.engineSerialNumber = "";
        this.creationTimeStamp = "";
        this.templateName = "";
        this.deviceName = "";
        this.marketingName = "";
        this.customerName = "";
        this.origniatedECMImageName = "";
        this.lastModified = "";
        this.templateNote = "";
        this.isWriteable = false;
        this.createdBy = "";
    }

    @JsonProperty("ECMTemplateId")
    public String getEcmTemplateId() {
        return this.ecmTemplateId;
    }

    @JsonProperty("ECMTemplateId")
    public void setEcmTemplateId(String str) {
        this.ecmTemplateId = str;
    }

    @JsonProperty("EngineSerialNumber")
    public String getEngineSerialNumber() {
        return this.engineSerialNumber;
    }

    @JsonProperty("EngineSerialNumber")
    public void setEngineSerialNumber(String str) {
        this.engineSerialNumber = str;
    }

    @JsonProperty("CreationTimeStamp")
    public String getCreationTimeStamp() {
        return this.creationTimeStamp;
    }

    @JsonProperty("CreationTimeStamp")
    public void setCreationTimeStamp(String str) {
        this.creationTimeStamp = str;
    }

    @JsonProperty("TemplateName")
    public String getTemplateName() {
        return this.templateName;
    }

    @JsonProperty("TemplateName")
    public void setTemplateName(String str) {
        this.templateName = str;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return this.deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String str) {
        this.deviceName = str;
    }

    @JsonProperty("MarketingName")
    public String getMarketingName() {
        return this.marketingName;
    }

    @JsonProperty("MarketingName")
    public void setMarketingName(String str) {
        this.marketingName = str;
    }

    @JsonProperty("CustomerName")
    public String getCustomerName() {
        return this.customerName;
    }

    @JsonProperty("CustomerName")
    public void setCustomerName(String str) {
        this.customerName = str;
    }

    @JsonProperty("OrigniatedECMImageName")
    public String getOrigniatedECMImageName() {
        return this.origniatedECMImageName;
    }

    @JsonProperty("OrigniatedECMImageName")
    public void setOrigniatedECMImageName(String str) {
        this.origniatedECMImageName = str;
    }

    @JsonProperty("LastModified")
    public String getLastModified() {
        return this.lastModified;
    }

    @JsonProperty("LastModified")
    public void setLastModified(String str) {
        this.lastModified = str;
    }

    @JsonProperty("TemplateNote")
    public String getTemplateNote() {
        return this.templateNote;
    }

    @JsonProperty("TemplateNote")
    public void setTemplateNote(String str) {
        this.templateNote = str;
    }

    @JsonProperty("IsWriteable")
    public boolean getIsWriteable() {
        return this.isWriteable;
    }

    @JsonProperty("IsWriteable")
    public void setIsWriteable(boolean isWriteable) {
        this.isWriteable = isWriteable;
    }

    @JsonProperty("CreatedBy")
    public String getCreatedBy() {
        return this.createdBy;
    }

    @JsonProperty("CreatedBy")
    public void setCreatedBy(String str) {
        this.createdBy = str;
    }

    @JsonProperty("EngineType")
    public String getEngineType() {
        return this.engineType;
    }

    @JsonProperty("EngineType")
    public void setEngineType(String str) {
        this.engineType = str;
    }

    // Prints seven fields, each on its own line, and only when the value is not null, not empty
    // and not the text "null". The id, serial number, timestamp, creator, writeable flag and
    // engine type never appear. For example, name "T1" and note "N" with the rest empty give
    // "T1\nN\n\n------------------------------\n\n".
    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The extra check for the text "null" catches a value that arrived as that word.
        // toSearchString does not make this check.
        if (getTemplateName() != null && !getTemplateName().isEmpty() && !getTemplateName().equals("null")) {
            sb.append(getTemplateName());
            sb.append("\n");
        }
        if (getDeviceName() != null && !getDeviceName().isEmpty() && !getDeviceName().equals("null")) {
            sb.append(getDeviceName());
            sb.append("\n");
        }
        if (getMarketingName() != null && !getMarketingName().isEmpty() && !getMarketingName().equals("null")) {
            // Marketing name, originated image, customer and last-modified each get a resource
            // label, then one space, then the value. Name, device name and note are printed bare.
            sb.append(StringProvider.getString(R.string.str_v3_record_for) + " " + getMarketingName());
            sb.append("\n");
        }
        if (getOrigniatedECMImageName() != null && !getOrigniatedECMImageName().isEmpty() && !getOrigniatedECMImageName().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_v3_record_from) + " " + getOrigniatedECMImageName());
            sb.append("\n");
        }
        if (getCustomerName() != null && !getCustomerName().isEmpty() && !getCustomerName().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_b22_customer_information_label2) + " " + getCustomerName());
            sb.append("\n");
        }
        if (getLastModified() != null && !getLastModified().isEmpty() && !getLastModified().equals("null")) {
            sb.append(StringProvider.getString(R.string.str_v3_last_modified) + " " + getLastModified());
            sb.append("\n");
        }
        if (getTemplateNote() != null && !getTemplateNote().isEmpty() && !getTemplateNote().equals("null")) {
            sb.append(getTemplateNote());
            sb.append("\n");
        }
        // Always appended, so even a record with every field empty returns
        // "\n------------------------------\n\n".
        sb.append("\n------------------------------\n\n");
        return sb.toString();
    }

    // Joins the non-empty fields, each preceded by one space, so any result with content starts
    // with a space and an all-empty record gives "". For example, name "T1" and customer "C1" with
    // the rest empty give " T1 C1". Unlike toString, only null and "" are skipped here: the text
    // "null" is included. Customer comes before marketing name
    // here, which differs from the display order.
    @Override // common.Searchable
    public String toSearchString() {
        String str;
        if (this.templateName != null && !this.templateName.equals("")) {
            str = " " + this.templateName;
        } else {
            str = "";
        }
        if (this.deviceName != null && !this.deviceName.equals("")) {
            str = str + " " + this.deviceName;
        }
        if (this.customerName != null && !this.customerName.equals("")) {
            str = str + " " + this.customerName;
        }
        if (this.marketingName != null && !this.marketingName.equals("")) {
            str = str + " " + this.marketingName;
        }
        if (this.origniatedECMImageName != null && !this.origniatedECMImageName.equals("")) {
            str = str + " " + this.origniatedECMImageName;
        }
        if (this.lastModified != null && !this.lastModified.equals("")) {
            str = str + " " + this.lastModified;
        }
        // The last field returns directly. When the note is empty, control falls through and
        // returns the text built so far.
        if (this.templateNote != null && !this.templateNote.equals("")) {
            return str + " " + this.templateNote;
        }
        return str;
    }
}
