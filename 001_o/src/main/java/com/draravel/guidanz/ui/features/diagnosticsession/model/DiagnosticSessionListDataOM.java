/*
 * Carries the list of diagnostic sessions for one piece of equipment, along with identifiers, an
 * optional exception and a sort-order code. It moves both through Jackson JSON and through Android
 * parcels. The parcel path writes and reads only the equipment identifier, device name, ESN, SMN
 * and sessions, in the same order, so sortOrder and the exception do not survive a parcel round
 * trip. toString builds a text report: ESN and SMN lines, a sort-order header chosen from the
 * code, then each session's text on its own line.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * SortOrder is not in the order list, so Jackson writes it after the listed keys. Null fields are
 * left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "Exception", "ESN", "SMN", "Sessions"})
public class DiagnosticSessionListDataOM implements IModelDataOM, Parcelable {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("ESN")
    private String ESN;
    @JsonProperty("SMN")
    private String SMN;
    // Holds a code string that toString maps to a sort label. The same key is on the field and on
    // both accessors, so Jackson treats them as one property.
    @JsonProperty("SortOrder")
    private String sortOrder;

    @JsonProperty("Sessions")
    private List<DiagnosticSessionDataOM> Sessions = null;

    @JsonProperty("SortOrder")
    public String getSortOrder() {
        return sortOrder;
    }

    @JsonProperty("SortOrder")
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    // Must read in exactly the order writeToParcel writes; swapping two readString calls would
    // silently put values into the wrong fields. sortOrder and the exception stay null on this
    // path.
    public DiagnosticSessionListDataOM(Parcel input){

        equipmentIdentifier = input.readString();
        deviceName = input.readString();
        ESN = input.readString();
        SMN = input.readString();
        Sessions = input.createTypedArrayList(DiagnosticSessionDataOM.CREATOR) ;

    }

    // Leaves every field null. Jackson needs a no-argument constructor to create the object before
    // it fills fields through the annotations.
    public DiagnosticSessionListDataOM(){

    }

    // Lets Android rebuild single instances and arrays from a parcel, as Parcelable requires. Each
    // instance is built through the Parcel constructor.
    public static final Creator<DiagnosticSessionListDataOM> CREATOR = new Creator<DiagnosticSessionListDataOM>() {
        @Override
        public DiagnosticSessionListDataOM createFromParcel(Parcel input) {
            return new DiagnosticSessionListDataOM(input);
        }

        @Override
        public DiagnosticSessionListDataOM[] newArray(int size) {
            return new DiagnosticSessionListDataOM[size];
        }
    };

    @Override
    public String toString()
    {
        StringBuilder results = new StringBuilder("\n");
        results.append(StringProvider.getString(R.string.str_tab1_esn_label_text)+":"+getESN());
        results.append("\n");
        results.append(StringProvider.getString(R.string.str_r12_serviceSort)+":"+getSMN());
        results.append("\n");
        // No header is written when sortOrder is null or empty. Codes are compared as whole
        // strings, so "02" or " 2" match nothing, and an unmatched code still appends the newline
        // below. Example: "2" with two sessions appends the sort-order label and the oldest-first
        // text, while "2" with no sessions appends the no-result text instead.
        if (getSortOrder() != null && !getSortOrder().isEmpty()) {
            if (getSortOrder().equalsIgnoreCase("0")) {

                if (!getSessions().isEmpty()) {
                    results.append(StringProvider.getString(R.string.str_d1_sort_order_colon)+ " " + StringProvider.getString(R.string.str_ds6a_sort_order_newest_first));
                } else {
                    results.append(StringProvider.getString(R.string.str_ds6_no_result_found));
                }
            }

            if (getSortOrder().equalsIgnoreCase("2")) {

                if (!getSessions().isEmpty()) {
                    results.append(StringProvider.getString(R.string.str_d1_sort_order_colon)+ " " + StringProvider.getString(R.string.str_ds6a_sort_order_oldest_first));
                } else {
                    results.append(StringProvider.getString(R.string.str_ds6_no_result_found));
                }
            }

            if (getSortOrder().equalsIgnoreCase("3")) {

                if (!getSessions().isEmpty()) {
                    results.append(StringProvider.getString(R.string.str_d1_sort_order_colon)+ " " + StringProvider.getString(R.string.str_ds6a_sort_order_open_first));
                } else {
                    results.append(StringProvider.getString(R.string.str_ds6_no_result_found));
                }
            }

            if (getSortOrder().equalsIgnoreCase("4")) {

                if (!getSessions().isEmpty()) {
                    results.append(StringProvider.getString(R.string.str_d1_sort_order_colon)+ " " + StringProvider.getString(R.string.str_ds6a_sort_order_closed_first));
                } else {
                    results.append(StringProvider.getString(R.string.str_ds6_no_result_found));
                }
            }
            // The five checks are independent ifs, so their order does not matter. Code "1"
            // selects the ESN label.
            if (getSortOrder().equalsIgnoreCase("1")) {

                if (!getSessions().isEmpty()) {
                    results.append(StringProvider.getString(R.string.str_d1_sort_order_colon)+ " " + StringProvider.getString(R.string.str_ds6a_sort_order_esn));
                } else {
                    results.append(StringProvider.getString(R.string.str_ds6_no_result_found));
                }
            }
            results.append("\n");
        }
        // Sessions must be non-null here. Each session's text is followed by a newline, and one
        // more newline closes the report.
        for (DiagnosticSessionDataOM ds : getSessions()) {
            String sessionStaus = ds.toString();
            results.append(sessionStaus + "\n");
        }
        results.append("\n");

        return results.toString();
    }

    // Declared after toString but mapped like the other fields, under the Exception key. It is not
    // carried in the parcel and is not printed by toString.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception Exception;

    // Sets the same five fields the parcel carries; sortOrder and the exception stay null. The
    // list reference is stored as passed.
    public DiagnosticSessionListDataOM(String equipmentIdentifier, String deviceName, String esn, String smn, List<DiagnosticSessionDataOM> Sessions) {
        super();
        this.equipmentIdentifier = equipmentIdentifier;
        this.deviceName = deviceName;
        this.ESN = esn;
        this.SMN = smn;
        this.Sessions = Sessions;
    }

    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getESN() {
        return ESN;
    }

    public void setESN(String esn) {
        this.ESN = esn;
    }

    public String getSMN() {
        return SMN;
    }

    public void setSMN(String smn) {
        this.SMN = smn;
    }

    public List<DiagnosticSessionDataOM> getSessions() {
        return Sessions;
    }

    public void setSessions(List<DiagnosticSessionDataOM> sessions) {
        Sessions = sessions;
    }



    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(equipmentIdentifier);
        dest.writeString(deviceName);
        dest.writeString(ESN);
        dest.writeString(SMN);
        // writeTypedList writes a marker for a null list, and createTypedArrayList reads that
        // marker back as null, so a null session list round-trips as null.
        dest.writeTypedList(Sessions);

    }

    public com.draravel.guidanz.pic.Exception getException() {
        return Exception;
    }

    public void setException(com.draravel.guidanz.pic.Exception exception) {
        Exception = exception;
    }
}
