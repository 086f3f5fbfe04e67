/*
 * Holds one engine serial number entry and its install details, filled from JSON by Jackson
 * through the annotated fields. Reason codes such as "RD02" become display text through
 * reasonIDtoString and a label for the bulletin number through reasonIDHeadingtoString, both read
 * through StringProvider. toString builds a multi-line block for display and skips empty parts.
 * toSearchString builds a space-separated line that the searchable list matches against.
 */
package com.draravel.guidanz.ui.features.calibrationselection.model;

import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * This class stores ESN/Associated/Affected ECM code meta data.
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Esn",
        "ReasonToInstall",
        "BulletinNumber",
        "InstalledECMCode"
})
public class AssociatedESN implements IModelDataOM, IFilterable {

    // Every string field starts as "", so a JSON reply that omits a key leaves an empty value
    // rather than null, and NON_NULL keeps null values out when the object is written back.
    @JsonProperty("Esn")
    private String esn = "";

    @JsonProperty("ReasonToInstall")
    private String reasonToInstall = "";

    @JsonProperty("BulletinNumber")
    private String bulletinNumber = "";

    @JsonProperty("InstalledECMCode")
    private String installedECMCode = "";

    public String getEsn() {
        return esn;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public String getReasonToInstall() {
        return reasonToInstall;
    }

    public void setReasonToInstall(String reasonToInstall) {
        this.reasonToInstall = reasonToInstall;
    }

    public String getBulletinNumber() {
        return bulletinNumber;
    }

    public void setBulletinNumber(String bulletinNumber) {
        this.bulletinNumber = bulletinNumber;
    }

    public String getInstalledECMCode() {
        return installedECMCode;
    }

    public void setInstalledECMCode(String installedECMCode) {
        this.installedECMCode = installedECMCode;
    }

    /**
     * This function is used to get reason for change detail by reason ID in a string format.
     *
     * @param reasonID contains reason ID to install.
     * @return Returns the reason for change detail text for the associated reason ID.
     */
    public String reasonIDtoString(String reasonID) {
        // IDs outside RD01 to RD07 match no case and return this empty string. The argument must
        // not be null, because a switch on a null String throws NullPointerException; toString
        // checks for null before calling here.
        String result = "";

        switch (reasonID) {
            case "RD01":
                result = StringProvider.getString(R.string.str_RD01);
                break;
            case "RD02":
                result = StringProvider.getString(R.string.str_RD02);
                break;
            case "RD03":
                result = StringProvider.getString(R.string.str_RD03);
                break;
            case "RD04":
                result = StringProvider.getString(R.string.str_RD04);
                break;
            case "RD05":
                result = StringProvider.getString(R.string.str_RD05);
                break;
            case "RD06":
                result = StringProvider.getString(R.string.str_RD06);
                break;
            case "RD07":
                result = StringProvider.getString(R.string.str_RD07);
                break;
        }

        return result;
    }

    /**
     * This function fetches the bulletin number heading for the reason to install of this ESN.
     *
     * @param bulletinNumberHeading not read; the heading is derived from the reason to install.
     * @return Returns the bulletin number heading, or an empty string for other reasons.
     */
    public String reasonIDHeadingtoString(String bulletinNumberHeading) {

        // The heading depends only on the stored reason code, not on the argument, so only RD02,
        // RD03, RD04 and RD06 get a label; RD01, RD05, RD07 and any other code give "".
        switch (getReasonToInstall()) {
            case "RD02":
                bulletinNumberHeading = StringProvider.getString(R.string.str_viewCN);
                break;
            case "RD03":
                bulletinNumberHeading = StringProvider.getString(R.string.str_viewTRPN);
                break;
            case "RD04":
                bulletinNumberHeading = StringProvider.getString(R.string.str_viewATCN);
                break;
            case "RD06":
                bulletinNumberHeading = StringProvider.getString(R.string.str_viewTSBN);
                break;
            default:
                bulletinNumberHeading = "";
                break;
        }

        return bulletinNumberHeading;
    }

    @Override
    public String toString() {
        StringBuilder strESN = new StringBuilder();
        strESN.append("\n");
        strESN.append(StringProvider.getString(R.string.str_ds6a_sort_order_esn) + ": ");
        strESN.append(getEsn());
        strESN.append("\n");
        // Both texts are worked out before anything is appended, and the null checks keep the
        // switch statements from receiving null.
        String reason = getReasonToInstall() == null ? "" : reasonIDtoString(getReasonToInstall());
        String reasonHeading = getReasonToInstall() == null ? "" : reasonIDHeadingtoString(getReasonToInstall());

        // A null or empty reason adds no reason line at all.
        if (getReasonToInstall() != null && !getReasonToInstall().isEmpty()) {
            strESN.append(StringProvider.getString(R.string.str_viewReason) + ": ");
            strESN.append(reason);
            strESN.append("\n");
        }
        // The bulletin line takes its label from the reason code. With reason "RD02" and bulletin
        // "B1" it reads the str_viewCN text followed by ": B1". With a reason that has no heading,
        // such as "RD01", the line starts with ": ".
        if (getBulletinNumber() != null && !getBulletinNumber().isEmpty()) {
            strESN.append(reasonHeading + ": ");
            strESN.append(getBulletinNumber());
            strESN.append("\n");
        }
        if (getInstalledECMCode() != null && !getInstalledECMCode().isEmpty()) {
            strESN.append(StringProvider.getString(R.string.str_installedECMCode) + ": ");
            strESN.append(getInstalledECMCode());
            strESN.append("\n");
        }
        return strESN.toString();
    }

    @Override
    public String toSearchString() {
        StringBuilder strESN = new StringBuilder();

        // These checks call equals on the fields, so the fields must not be null here. Each
        // non-empty part is prefixed by a space, so a non-empty result always starts with a space.
        if (!esn.equals("")) {
            strESN.append(" ").append(esn);
        }

        if (!reasonToInstall.equals("")) {
            // The reason is added as its display text, not its code, so a search on the shown
            // wording matches; an unknown code adds just a space.
            strESN.append(" ").append(reasonIDtoString(getReasonToInstall()));
        }

        if (!bulletinNumber.equals("")) {
            strESN.append(" ").append(bulletinNumber);
        }

        if (!installedECMCode.equals("")) {
            strESN.append(" ").append(installedECMCode);
        }

        return strESN.toString();
    }

}
