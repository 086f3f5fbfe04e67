/*
 * Represents one diagnostic session in a list: Jackson fills it from JSON, Android passes it
 * between components as a Parcelable, and the searchable list filters it through IFilterable. Only
 * the ID, creation time, creator and customer name survive parceling. On a copy rebuilt by CREATOR
 * the ESN, SMN, shop work order, closing time, mode, lock, type and state are therefore null.
 * toString builds the multi-line session details with localized captions, and toSearchString
 * builds the space-joined text the filter matches against.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;

import android.os.Parcel;
import android.os.Parcelable;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Keys not listed here, such as ClosedOn, ESN and SMN, are written after the listed ones; NON_NULL
 * leaves out any null field.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id",
        "CreatedOn",
        "CreatedBy",
        "CustomerName",
        "ShopWorkOrder",
        "DiagnosticSessionMode",
        "Locked"
})
public class DiagnosticSessionDataOM implements IModelDataOM, Parcelable, IFilterable {

    // Android looks up this static CREATOR field by name to rebuild instances; createFromParcel
    // hands the parcel to the Parcel constructor.
    public static final Creator<DiagnosticSessionDataOM> CREATOR = new Creator<DiagnosticSessionDataOM>() {
        @Override
        public DiagnosticSessionDataOM createFromParcel(Parcel in) {
            return new DiagnosticSessionDataOM(in);
        }

        @Override
        public DiagnosticSessionDataOM[] newArray(int size) {
            return new DiagnosticSessionDataOM[size];
        }
    };
    @JsonProperty("Id")
    private String ID;
    @JsonProperty("CreatedOn")
    private String CreatedOn;
    @JsonProperty("CreatedBy")
    private String CreatedBy;
    @JsonProperty("CustomerName")
    private String CustomerName;
    @JsonProperty("ShopWorkOrder")
    private String ShopWorkOrder;
    @JsonProperty("ClosedOn")
    private String closedOn;
    @JsonProperty("DiagnosticSessionMode")
    private String diagnosticSessionMode;
    // Kept as a String, so callers compare text rather than a boolean.
    @JsonProperty("Locked")
    private String isLocked;
    @JsonProperty("ESN")
    private String ESN;
    @JsonProperty("SMN")
    private String SMN;
    @JsonProperty("DiagnosticSessionType")
    private String diagnosticSessiontype;
    @JsonProperty("DiagnosticSessionState")
    private String diagnosticSessionState;


    @JsonProperty("ClosedOn")
    public String getClosedOn() {
        return closedOn;
    }

    @JsonProperty("ClosedOn")
    public void setClosedOn(String closedOn) {
        this.closedOn = closedOn;
    }

    // Sets only the four fields that are also parcelled; the rest stay null until their setters
    // run.
    public DiagnosticSessionDataOM(String id, String createdOn, String createdBy, String customerName) {
        ID = id;
        CreatedOn = createdOn;
        CreatedBy = createdBy;
        CustomerName = customerName;
    }

    // Reads the strings in the same order that writeToParcel writes them; changing one order
    // without the other shifts values into the wrong fields.
    public DiagnosticSessionDataOM(Parcel in) {
        ID = in.readString();
        CreatedOn = in.readString();
        CreatedBy = in.readString();
        CustomerName = in.readString();
    }

    // Jackson needs this no-argument constructor to create the object before filling it through
    // its setters and fields.
    public DiagnosticSessionDataOM() {

    }

    public String getDiagnosticSessionMode() {
        return diagnosticSessionMode;
    }

    public void setDiagnosticSessionMode(String diagnosticSessionMode) {
        this.diagnosticSessionMode = diagnosticSessionMode;
    }

    public String getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(String isLocked) {
        this.isLocked = isLocked;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getShopWorkOrder() {
        return ShopWorkOrder;
    }

    public void setShopWorkOrder(String sWO) {
        ShopWorkOrder = sWO;
    }

    @JsonProperty("ESN")
    public String getESN() {
        return ESN;
    }

    @JsonProperty("ESN")
    public void setESN(String ESN) {
        this.ESN = ESN;
    }

    @JsonProperty("SMN")
    public String getSMN() {
        return SMN;
    }

    @JsonProperty("SMN")
    public void setSMN(String SMN) {
        this.SMN = SMN;
    }

    @JsonProperty("DiagnosticSessionState")
    public String getDiagnosticSessionState() {
        return diagnosticSessionState;
    }

    @JsonProperty("DiagnosticSessionState")
    public void setDiagnosticSessionState(String diagnosticSessionState) {
        this.diagnosticSessionState = diagnosticSessionState;
    }

    @JsonProperty("DiagnosticSessionType")
    public String getDiagnosticSessiontype() {
        return diagnosticSessiontype;
    }

    @JsonProperty("DiagnosticSessionType")
    public void setDiagnosticSessiontype(String diagnosticSessiontype) {
        this.diagnosticSessiontype = diagnosticSessiontype;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only these four strings, in this order, and the Parcel constructor depends on it.
        dest.writeString(ID);
        dest.writeString(CreatedOn);
        dest.writeString(CreatedBy);
        dest.writeString(CustomerName);
    }

    @Override
    public String toString() {
        // Example: ID "7", created on "d", created by "u", customer "c", ESN "e", SMN "s" and no
        // work order or closing time give "\n", then the ID, created-on, created-by and customer
        // lines, each "caption: value\n", then the ESN line, then "\n" and the SMN line with no
        // final break.
        StringBuilder builder = new StringBuilder();
        builder.append("\n");
        builder.append(StringProvider.getString(R.string.str_diagnostic_session_id) + ": ");
        builder.append(getID());
        builder.append("\n");
        // The shop work order line appears only when it is non-empty; null and "" are treated
        // alike.
        if (getShopWorkOrder() != null && !getShopWorkOrder().isEmpty()) {
            builder.append(StringProvider.getString(R.string.str_ds5_cell_shop_work_order) + ": ");
            builder.append(getShopWorkOrder());
            builder.append("\n");
        }
        builder.append(StringProvider.getString(R.string.str_ds5_cell_created_on) + ": ");
        builder.append(getCreatedOn());
        builder.append("\n");
        builder.append(StringProvider.getString(R.string.str_ds5_cell_created_by) + ": ");
        builder.append(getCreatedBy());
        // The closing time adds "\n" before itself, and the shared "\n" below then ends whichever
        // of the two lines came last.
        if (getClosedOn() != null && !getClosedOn().isEmpty()) {
            builder.append("\n");
            builder.append(
                    StringProvider.getString(R.string.str_ds6_closedon) + ": ");
            builder.append(getClosedOn());
        }
        builder.append("\n");
        builder.append(StringProvider.getString(R.string.str_ds5_cell_customer_name) + ": ");
        builder.append(getCustomerName());
        builder.append("\n");
        // The ESN line has no trailing break and the SMN line supplies its own leading one, so
        // with ESN empty but SMN set the output has an empty line before the SMN line.
        if (getESN() != null && !getESN().isEmpty()) {
            builder.append(StringProvider.getString(R.string.str_ds6_esn) + ": ");
            builder.append(getESN());
        }
        if (getSMN() != null && !getSMN().isEmpty()) {
            builder.append("\n");
            builder.append(StringProvider.getString(R.string.str_ds6_smn) + ": ");
            builder.append(getSMN());
        }
        return builder.toString();
    }

    @Override
    public String toSearchString() {
        // Null or empty values of ID, CreatedOn, CreatedBy and CustomerName are skipped.
        // Each non-empty value gets a leading space, so ID "7" and CreatedOn "a"
        // give " 7 a". All-empty fields give "".
        String sessionId = "";
        // The null check comes first so that equals("") is never called on a null field.
        if (ID != null && !ID.equals("")) {
            sessionId += " " + ID;
        }
        if (CreatedOn != null && !CreatedOn.equals("")) {
            sessionId += " " + CreatedOn;
        }
        // Like the fields around it, closedOn may be null, for example after a parcel round
        // trip.
        if (closedOn != null && !closedOn.isEmpty()) {
            sessionId += " " + closedOn;
        }
        if (CreatedBy != null && !CreatedBy.equals("")) {
            sessionId += " " + CreatedBy;
        }
        if (CustomerName != null && !CustomerName.equals("")) {
            sessionId += " " + CustomerName;
        }
        // the shop work order is not parcelled, so it may be missing
        if (ShopWorkOrder != null && !ShopWorkOrder.equals("")) {
            sessionId += " " + ShopWorkOrder;
        }
        // This is the text the list filter matches against; with only ShopWorkOrder "W1" set it is
        // " W1".
        return sessionId;
    }

}
