/*
 * Holds one fault record as read from and written to JSON through Jackson, and turns it into
 * bullet-point text for display. Jackson fills most fields through the annotated setters. The four
 * hour-range fields have no setters, so their values come straight from the annotated fields.
 * toString picks the identifier lines by faultType, then adds title, count and status. describe
 * reuses toString and can append one estimated-service-time line. Both text methods read label
 * strings through StringProvider and bullet markup through Html.fromHtml, so both must be usable
 * whenever the text is built.
 */
package com.draravel.guidanz.ui.features.faults.model;

import android.text.Html;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.utils.StringProvider;

/**
 * Null fields are left out when serializing. The primitive booleans can never be null, so they are
 * always written, even when false. Properties missing from the order list, such as
 * FaultPendingDTC, FaultConfirmedDTC and the hour-range keys, are written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FaultType",
        "FaultCode",
        "FaultSPN",
        "FaultFMI",
        "FaultTitle",
        "Description",
        "Count",
        "Status",
        "EstServiceTime",
        "CanChangeCode",
        "IsHelpAvailable",
        "IsABRAvailable",
        "IsADBRAvailable",
        "Pcode",
        "IsServiceOnlyFault"
})

public class Fault {

    @JsonProperty("FaultSPN")
    private Integer faultSPN;
    @JsonProperty("FaultFMI")
    private Integer faultFMI;
    @JsonProperty("FaultPendingDTC")
    private Integer faultPendingDTC;
    @JsonProperty("FaultConfirmedDTC")
    private Integer faultConfirmedDTC;
    @JsonProperty("FaultTitle")
    private String faultTitle;
    @JsonProperty("FaultCode")
    private Integer faultCode;
    // Read by toString to choose how the fault is identified. "Public" and "PCODE" are matched
    // exactly and case-sensitively, and any other value falls through to faultCode.
    @JsonProperty("FaultType")
    private String faultType;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("Count")
    private Integer count;
    @JsonProperty("Status")
    private String status;
    @JsonProperty("EstServiceTime")
    private String estServiceTime;

    // Boxed, so it stays null when the JSON key is absent. describe unboxes it, so it needs a
    // value there.
    @JsonProperty("CanChangeCode")
    private Boolean canChangeCode;
    // The four hour-range values come from JSON keys that are not valid Java names, so each key is
    // given on its field. They have only getters, so Jackson writes these fields directly.
    @JsonProperty("0-2 hours")
    private String lbhrProbability1;
    @JsonProperty("2-4 hours")
    private String lbhrProbability2;
    @JsonProperty("4-6 hours")
    private String lbhrProbability3;
    @JsonProperty("Over 6 hours")
    private String lbhrProbability4;

    // Primitive flag, so a missing JSON key leaves it false rather than null.
    @JsonProperty("IsHelpAvailable")
    private boolean isHelpAvailable;

    @JsonProperty("IsABRAvailable")
    private boolean isABRAvailable;

    @JsonProperty("IsADBRAvailable")
    private boolean isADBRAvailable;

    @JsonProperty("Pcode")
    private String pCode;

    @JsonProperty("IsServiceOnlyFault")
    private boolean isServiceOnlyFault;

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    /**
     * @return The faultSPN
     */
    @JsonProperty("FaultSPN")
    public Integer getFaultSPN() {
        return faultSPN;
    }

    /**
     * @param faultSPN The FaultSPN
     */
    @JsonProperty("FaultSPN")
    public void setFaultSPN(Integer faultSPN) {
        this.faultSPN = faultSPN;
    }

    /**
     * @return The faultFMI
     */
    @JsonProperty("FaultFMI")
    public Integer getFaultFMI() {
        return faultFMI;
    }

    /**
     * @param faultFMI The FaultFMI
     */
    @JsonProperty("FaultFMI")
    public void setFaultFMI(Integer faultFMI) {
        this.faultFMI = faultFMI;
    }

    /**
     * @return The faultPendingDTC
     */
    @JsonProperty("FaultPendingDTC")
    public Integer getFaultPendingDTC() {
        return faultPendingDTC;
    }

    /**
     * @param faultPendingDTC The FaultPendingDTC
     */
    @JsonProperty("FaultPendingDTC")
    public void setFaultPendingDTC(Integer faultPendingDTC) {
        this.faultPendingDTC = faultPendingDTC;
    }

    /**
     * @return The faultConfirmedDTC
     */
    @JsonProperty("FaultConfirmedDTC")
    public Integer getFaultConfirmedDTC() {
        return faultConfirmedDTC;
    }

    /**
     * @param faultConfirmedDTC The FaultConfirmedDTC
     */
    @JsonProperty("FaultConfirmedDTC")
    public void setFaultConfirmedDTC(Integer faultConfirmedDTC) {
        this.faultConfirmedDTC = faultConfirmedDTC;
    }


    /**
     * @return The faultTitle
     */
    @JsonProperty("FaultTitle")
    public String getFaultTitle() {
        return faultTitle;
    }

    /**
     * @param faultTitle The FaultTitle
     */
    @JsonProperty("FaultTitle")
    public void setFaultTitle(String faultTitle) {
        this.faultTitle = faultTitle;
    }

    @JsonProperty("EstServiceTime")
    public void setEstServiceTime(String estServiceTime) {
        this.estServiceTime = estServiceTime;
    }

    /**
     * @return The faultCode
     */
    @JsonProperty("FaultCode")
    public Integer getFaultCode() {
        return faultCode;
    }

    /**
     * @param faultCode The FaultCode
     */
    @JsonProperty("FaultCode")
    public void setFaultCode(Integer faultCode) {
        this.faultCode = faultCode;
    }

    /**
     * @return The description
     */
    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    /**
     * @param description The Description
     */
    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The count
     */
    @JsonProperty("Count")
    public Integer getCount() {
        return count;
    }

    /**
     * @param count The Count
     */
    @JsonProperty("Count")
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * @return The status
     */
    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    /**
     * @param status The Status
     */
    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The estServiceTime
     */
    @JsonProperty("EstServiceTime")
    public String getEstServiceTime() {
        return estServiceTime;
    }

    // Maps the lamp names used in JSON to constants. value() is what Jackson writes, and fromValue
    // is what it calls when reading a Lamp.
    public enum Lamp {
        CHECK_ENGINE("CheckEngine"),
        STOP_ENGINE("StopEngine"),
        MAINTENANCE("Maintenance");
        /**
         * Keyed by each constant's toString, which returns its JSON value. For example,
         * "StopEngine" looks up STOP_ENGINE.
         */
        private static final Map<String, Lamp> LOOKUP = new HashMap<String, Lamp>();

        static {
            // Static initializers run in textual order, so this loop runs after LOOKUP exists and
            // after every constant is built, before fromValue can be called.
            for (Lamp s : EnumSet.allOf(Lamp.class))
                LOOKUP.put(s.toString(), s);
        }

        private final String value;

        private Lamp(String value) {
            this.value = value;
        }

        public String toString() {
            return this.value;
        }

        @JsonValue
        public String value() {
            return this.value;
        }

        @JsonCreator
        public static Lamp fromValue(String value) {
            Lamp constant = LOOKUP.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    }

    /**
     * @return The canChangeCode
     */
    @JsonProperty("CanChangeCode")
    public Boolean getCanChangeCode() {
        return canChangeCode;
    }

    /**
     * @param canChangeCode The CanChangeCode
     */
    @JsonProperty("CanChangeCode")
    public void setCanChangeCode(Boolean canChangeCode) {
        this.canChangeCode = canChangeCode;
    }

    /**
     * @return lbhrProbability1
     */
    public String getLbhrProbability1() {
        return lbhrProbability1;
    }

    /**
     * @return lbhrProbability2
     */
    public String getLbhrProbability2() {
        return lbhrProbability2;
    }

    /**
     * @return lbhrProbability3
     */
    public String getLbhrProbability3() {
        return lbhrProbability3;
    }

    /**
     * @return lbhrProbability4
     */
    public String getLbhrProbability4() {
        return lbhrProbability4;
    }


    @JsonProperty("IsHelpAvailable")
    public boolean getIsHelpAvailable() {
        return isHelpAvailable;
    }


    @JsonProperty("IsHelpAvailable")
    public void setIsHelpAvailable(boolean isHelpAvailable) {
        this.isHelpAvailable = isHelpAvailable;
    }

    /**
     * @return isABRAvailable
     */
    @JsonProperty("IsABRAvailable")
    public boolean isABRAvailable() {
        return isABRAvailable;
    }

    @JsonProperty("IsABRAvailable")
    public void setABRAvailable(boolean isABRAvailable) {
        this.isABRAvailable = isABRAvailable;
    }

    /**
     * @return isADBRAvailable
     */
    @JsonProperty("IsADBRAvailable")
    public boolean isADBRAvailable() {
        return isADBRAvailable;
    }

    @JsonProperty("IsADBRAvailable")
    public void setADBRAvailable(boolean isADBRAvailable) {
        this.isADBRAvailable = isADBRAvailable;
    }


    /**
     * @return The pCode
     */
    @JsonProperty("Pcode")
    public String getPcode() {
        return pCode;
    }

    @JsonProperty("Pcode")
    public void setPcode(String pCode) {
        this.pCode = pCode;
    }

    @JsonProperty("IsServiceOnlyFault")
    public boolean getIsServiceOnlyFault() {
        return isServiceOnlyFault;
    }

    @JsonProperty("IsServiceOnlyFault")
    public void setIsServiceOnlyFault(boolean isServiceOnlyFault) {
        this.isServiceOnlyFault = isServiceOnlyFault;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        // faultType must be non-null, since equals is called on it. For "Public" with SPN 100 and
        // FMI 2, the text starts with two bullet lines holding 100 and 2 plus their labels. For
        // "PCODE" it starts with the bare pCode, and for any other type with the bare faultCode.
        if (getFaultType().equals("Public")) {
            // Html.fromHtml returns a Spanned, and concatenation uses its plain text, so the
            // bullet appears without its tags. A null SPN or FMI prints as "null".
            sb.append(Html.fromHtml(Constant.BULLET_HTML) + " " + this.getFaultSPN() + " " + StringProvider.getString(R.string.str_f2_spn) + "\n");
            sb.append(Html.fromHtml(Constant.BULLET_HTML) + " " + this.getFaultFMI() + " " + StringProvider.getString(R.string.str_f2_FMI) + "\n");
        } else if (getFaultType().equals("PCODE")) {
            sb.append(this.getPcode() + "\n");
        } else {
            sb.append(this.getFaultCode() + "\n");
        }

        // The title and description line is always added, joined by " - ", even when either value
        // is null.
        sb.append(Html.fromHtml(Constant.BULLET_HTML) + " " + this.getFaultTitle() + " " + "-" + " " + this.getDescription() + "\n");

        // The count line is skipped only when count is null, so a count of zero still prints.
        if (getCount() != null) {
            sb.append(Html.fromHtml(Constant.BULLET_HTML) + " " + this.getCount() + " " + StringProvider.getString(R.string.str_f2_count) + "\n");
        }

        // The status line is always added, so the text always ends with a newline.
        sb.append(Html.fromHtml(Constant.BULLET_HTML).toString() + " " + this.getStatus() + "\n");

        return sb.toString();
    }

    // When the flag is false, returns exactly toString's text. When it is true, one more bullet
    // line follows: the estimated time if present, otherwise one of two fallback messages chosen
    // by canChangeCode.
    public String describe(boolean isDescribeEstimatedTime) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.toString());

        if (isDescribeEstimatedTime) {
            // Null and the empty string both count as no estimate. A string of spaces has a length
            // above zero, so it is shown as a time.
            if (getEstServiceTime() != null && getEstServiceTime().length() > 0) {
                sb.append(Html.fromHtml(Constant.BULLET_HTML) + " " + this.getEstServiceTime() + " ");
                sb.append(StringProvider.getString(R.string.str_f1_estimated_time) + "\n");
            } else {
                // Unboxes canChangeCode, so it must be set whenever there is no estimate, or a
                // NullPointerException is thrown. True picks the no-service-data message, and
                // false picks the no-estimated-time one.
                if (getCanChangeCode()) {
                    sb.append(Html.fromHtml(Constant.BULLET_HTML) + " " + StringProvider.getString(R.string.str_f1_no_service_data) + "\n");
                } else {
                    sb.append(Html.fromHtml(Constant.BULLET_HTML) + " " + StringProvider.getString(R.string.str_f1_no_estimated_time) + "\n");
                }

            }
        }
        return sb.toString();
    }
}
