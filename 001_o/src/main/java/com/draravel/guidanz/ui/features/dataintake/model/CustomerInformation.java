/*
 * Holds customer and engine details gathered at data intake and renders them as a localized text
 * summary. ESN, name and unit number are each kept twice, once for what the user typed and once
 * under an Actual* key. The Jackson keys decide which field each JSON value lands in. The nested
 * ItemState enum maps the labels "Invisible", "Disabled" and "Enabled" to constants in both
 * directions. toString reads the exception, the user-entered values, the odometer and the
 * complaint, in that order.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Properties missing from this order, such as IsCoreII and IsMultiModule, are written after the
 * listed ones; NON_NULL drops null strings and objects, but the primitive booleans are always
 * written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "ESN", "Name", "CustomerComplaint", "ActualESN", "ActualName", "Exception", "Odometer", "CustomerUnitNumber", "ActualCustomerUnitNumber", "CanECMImageCreate", "IsESNMismatch", "ESNFromServiceRequest" })
public class CustomerInformation implements IModelDataOM {

    // "ESN" maps to the user-entered value, while the field named eSN below carries "ActualESN";
    // the field names do not follow the JSON keys, so check the annotation before renaming.
    @JsonProperty("ESN")
    private String userEnteredESN;
    @JsonProperty("Name")
    private String userEnteredName;
    @JsonProperty("ActualESN")
    private String eSN;
    @JsonProperty("ActualName")
    private String name;
    @JsonProperty("CustomerComplaint")
    private String customerComplaint;
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;
    @JsonProperty("Odometer")
    private Odometer odometer;
    @JsonProperty("CanECMImageCreate")
    private String canECMImageCreate;
    // These two fields have no JSON annotation and are filled through their setters; esnError
    // affects the text summary.
    private String esnError;
    private String userEnteredNotes;
    @JsonProperty("CustomerUnitNumber")
    private String customerUnitNumber;
    @JsonProperty("ActualCustomerUnitNumber")
    private String actualCustomerUnitNumber;
    // Primitive booleans default to false, so a JSON document without the key leaves the flag
    // false rather than unknown.
    @JsonProperty("IsCoreII")
    private boolean IsCoreII;
    @JsonProperty("IsESNMismatch")
    private boolean IsESNMismatch;
    @JsonProperty("IsMultiModule")
    private boolean IsMultiModule;
    @JsonProperty("ESNFromServiceRequest")
    private String ESNFromServiceRequest;

    /**
     * This enum defines the item's field attribute.
     */
    public enum ItemState {

        INVISIBLE("Invisible"),
        DISABLED("Disabled"),
        ENABLED("Enabled");
        private final String label;
        /**
         * Filled once in the static block from values(), so fromValue can look up each label in
         * constant time.
         */
        private static final Map<String, ItemState> BY_LABEL = new HashMap<String, ItemState>();

        static {
            for (ItemState value : ItemState.values()) {
                BY_LABEL.put(value.label, value);
            }
        }

        private ItemState(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Serializes a constant as its label, for example DISABLED becomes "Disabled".
         */
        @JsonValue
        public String value() {
            return this.label;
        }

        /**
         * The lookup is case-sensitive: "Enabled" gives ENABLED, while "enabled", null or any
         * other unknown text throws IllegalArgumentException, so that is what happens to such
         * input during deserialization.
         */
        @JsonCreator
        public static ItemState fromValue(String value) {
            ItemState constant = BY_LABEL.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
    };



    public CustomerInformation() { }

    public Odometer getOdometer() {
        return odometer;
    }

    public void setOdometer(Odometer odometer) {
        this.odometer = odometer;
    }

    public String getCustomerUnitNumber() {
        return customerUnitNumber;
    }

    public void setCustomerUnitNumber(String customerUnitNumber) {
        this.customerUnitNumber = customerUnitNumber;
    }

    public String getActualCustomerUnitNumber() { return actualCustomerUnitNumber; }

    public void setActualCustomerUnitNumber(String actualCustomerUnitNumber) {
        this.actualCustomerUnitNumber = actualCustomerUnitNumber;
    }

    /**
     *
     * @return
     *     The canECMImageCreate
     */
    @JsonProperty("CanECMImageCreate")
    public String getCanECMImageCreate() {
        return canECMImageCreate;
    }

    /**
     *
     * @param canECMImageCreate
     *     The canECMImageCreate
     */
    @JsonProperty("CanECMImageCreate")
    public void setCanECMImageCreate(String canECMImageCreate) {
        this.canECMImageCreate = canECMImageCreate;
    }

    /**
     *
     * @return
     *     The exception
     */
    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    /**
     *
     * @param exception
     *     The exception
     */
    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }



    @JsonProperty("ActualESN")
    public String getESN() {
        return eSN;
    }

    @JsonProperty("ActualESN")
    public void setESN(String eSN) {
        this.eSN = eSN;
    }

    @JsonProperty("ActualName")
    public String getName() {
        return name;
    }

    @JsonProperty("ActualName")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("CustomerComplaint")
    public String getCustomerComplaint() {
        return customerComplaint;
    }

    @JsonProperty("CustomerComplaint")
    public void setCustomerComplaint(String customerComplaint) {
        this.customerComplaint = customerComplaint;
    }

    @JsonProperty("ESN")
    public String getUserEnteredESN() { return userEnteredESN; }

    @JsonProperty("ESN")
    public void setUserEnteredESN(String eSN) { this.userEnteredESN = eSN; }

    @JsonProperty("Name")
    public String getUserEnteredName() { return userEnteredName; }

    @JsonProperty("Name")
    public void setUserEnteredName(String name) {
        this.userEnteredName = name;
    }

    public String getUserEnteredNotes() {
        return userEnteredNotes;
    }

    public void setUserEnteredNotes(String userEnteredNotes) { this.userEnteredNotes = userEnteredNotes; }

    public String getEsnError() { return esnError; }

    public void setEsnError(String esnError) {
        this.esnError = esnError;
    }


   public boolean isCoreII() { return IsCoreII; }

    public void setCoreII(boolean isCoreII) { IsCoreII = isCoreII; }

    public boolean isMultiModule() { return IsMultiModule; }

    @JsonProperty("IsESNMismatch")
    public boolean getIsESNMismatch() {
        return IsESNMismatch;
    }

    @JsonProperty("IsESNMismatch")
    public void setIsESNMismatch(boolean IsESNMismatch) {
        this.IsESNMismatch = IsESNMismatch;
    }

    @JsonProperty("ESNFromServiceRequest")
    public String getESNFromServiceRequest() {
        return ESNFromServiceRequest;
    }

    @JsonProperty("ESNFromServiceRequest")
    public void setESNFromServiceRequest(String ESNFromServiceRequest) {
        this.ESNFromServiceRequest = ESNFromServiceRequest;
    }

    public void setMultiModule(boolean multiModule) { IsMultiModule = multiModule; }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        // The exception text, when present, comes first and is appended as-is, with no added
        // newline.
        if (exception != null) {
            sb.append(exception.toString());
        }

        // String concatenation prints a null user-entered ESN as the word "null"; the name, unit
        // number and complaint lines behave the same way.
        sb.append(StringProvider.getString(R.string.str_b22_customer_information_esn) + ": " + getUserEnteredESN() + "\n");
        // The error line, plus an extra blank line, is shown only when the error is non-null and
        // non-empty.
        if (getEsnError() != null && !getEsnError().equals("")) {
            sb.append(getEsnError() + "\n" + "\n");
        }
        sb.append(StringProvider.getString(R.string.str_b22_customer_information_label2) + ": " + getUserEnteredName() + "\n");
        sb.append(StringProvider.getString(R.string.str_b22_customer_information_unit) + ": " + getCustomerUnitNumber() + "\n");

        // The distance unit's selected flag decides which unit label is shown
        if (Boolean.parseBoolean(getOdometer().getDistanceUnit().getSelected()) == true) {
            // parseBoolean is true only for "true" in any case, so a null or other value takes the
            // else branch. The odometer and its distance unit must be set, or this line throws
            // NullPointerException.
            sb.append(StringProvider.getString(R.string.str_d42_odometer) + ": " + getOdometer().getValue() + " " + getOdometer().getDistanceUnit().getValue() + "\n");

        } else {
            // Any selected value other than "true" shows the time unit's label instead, so the
            // time unit must also be non-null.
            sb.append(StringProvider.getString(R.string.str_d42_odometer) + ": " + getOdometer().getValue() + " " + getOdometer().getTimeUnit().getValue() + "\n");
        }
        // The complaint is always the last line, and each line, including this one, ends with a
        // newline.
        sb.append(StringProvider.getString(R.string.str_b22_customer_information_label3) + ": " +  getCustomerComplaint() + "\n");

        return sb.toString();
    }
}
