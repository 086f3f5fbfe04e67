/*
 * Carries a session's critical equipment and customer facts as Jackson maps them, plus an Odometer
 * and a pic Exception object. toString builds the plain-text summary: any shared note text from
 * Notes comes first, then captioned blocks for customer, engine, odometer and other details, each
 * set off by Constant.SEPARATOR lines. Captions come from StringProvider by resource id, so their
 * wording lives outside this class. The actual customer name and unit number, the complaint, the
 * equipment identifier, the two flags and the exception are carried for JSON only and are never
 * printed.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import common.Notes;
import com.draravel.guidanz.utils.StringProvider;

/**
 * NON_NULL drops null strings and objects when written; the two primitive flags are always written
 * and default to false when absent on read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "ESN",
        "IsCoreII",
        "IsMultiModule",
        "Name",
        "Exception",
        "CustomerComplaint",
        "CustomerUnitNumber",
        "Odometer",
        "ServiceModelName",
        "Manufacturer",
        "Model",
        "Application",
        "ActualCustomerUnitNumber",
        "ActualCustomerName",
        "ShopWorkOrder"
})
public class CriticalInformation implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("Name")
    private String Name;
    @JsonProperty("CustomerUnitNumber")
    private String CustomerUnitNumber;
    @JsonProperty("ActualCustomerUnitNumber")
    private String ActualCustomerUnitNumber;
    @JsonProperty("ActualCustomerName")
    private String ActualCustomerName;
    @JsonProperty("ESN")
    private String ESN;
    @JsonProperty("Manufacturer")
    private String Manufacturer;
    @JsonProperty("Model")
    private String Model;
    @JsonProperty("Application")
    private String Application;
    @JsonProperty("ShopWorkOrder")
    private String ShopWorkOrder;
    @JsonProperty("ServiceModelName")
    private String ServiceModelName;
    @JsonProperty("CustomerComplaint")
    private String CustomerComplaint;
    @JsonProperty("IsCoreII")
    private boolean IsCoreII;
    @JsonProperty("IsMultiModule")
    private boolean IsMultiModule;
    // The field shares its name with its type; in expressions such as the getter's return the name
    // means the field, and in declarations it means the type.
    @JsonProperty("Odometer")
    private Odometer Odometer;
    // Written with its full package name because a bare Exception would resolve to
    // java.lang.Exception.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;

    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    public void setEquipmentIdentifier(String equipmentIdentifier) {
        EquipmentIdentifier = equipmentIdentifier;
    }

    public String getESN() {
        return ESN;
    }

    public void setESN(String ESN) {
        this.ESN = ESN;
    }

    public String getCustomerComplaint() {
        return CustomerComplaint;
    }

    public void setCustomerComplaint(String customerComplaint) {
        CustomerComplaint = customerComplaint;
    }

    public String getServiceModelName() {
        return ServiceModelName;
    }

    public void setServiceModelName(String serviceModelName) {
        ServiceModelName = serviceModelName;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getApplication() {
        return Application;
    }

    public void setApplication(String application) {
        Application = application;
    }

    public String getCustomerUnitNumber() {
        return CustomerUnitNumber;
    }

    public void setCustomerUnitNumber(String customerUnitNumber) {
        CustomerUnitNumber = customerUnitNumber;
    }

    public String getActualCustomerName() {
        return ActualCustomerName;
    }

    public void setActualCustomerName(String actualCustomerName) {
        ActualCustomerName = actualCustomerName;
    }

    public String getShopWorkOrder() {
        return ShopWorkOrder;
    }

    public void setShopWorkOrder(String shopWorkOrder) {
        ShopWorkOrder = shopWorkOrder;
    }

    public Odometer getOdometer() {
        return Odometer;
    }

    public void setOdometer(Odometer odometer) {
        Odometer = odometer;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getActualCustomerUnitNumber() {
        return ActualCustomerUnitNumber;
    }

    public void setActualCustomerUnitNumber(String actualCustomerUnitNumber) {
        ActualCustomerUnitNumber = actualCustomerUnitNumber;
    }

    public boolean isCoreII() {
        return IsCoreII;
    }

    public void setCoreII(boolean coreII) {
        IsCoreII = coreII;
    }

    public boolean isMultiModule() {
        return IsMultiModule;
    }

    public void setMultiModule(boolean multiModule) {
        IsMultiModule = multiModule;
    }

    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        // The output depends on the static Notes text and footer as well as on this object's
        // fields, so two calls can differ if Notes changes in between.
        StringBuilder builder = new StringBuilder();

        // Notes.text is shared static state, and this step writes the stripped text back, so after
        // one call every later reader sees it without <u> and </u> tags; <br> becomes a line break
        // only in the output, never in Notes.text.
        if (Notes.text != null && !Notes.text.isEmpty()) {
            if (Notes.text.contains("<u>") || Notes.text.contains("</u>"))
                Notes.text = Notes.text.replace("<u>", "").replace("</u>", "");
            builder.append(Notes.text.replace("<br>", "\n") + "\n");
            builder.append(Notes.footer + "\n");
        }
        // Every value below is joined by string concatenation, so a null field prints as the word
        // "null"; for example a missing name gives the name caption, ": " and "null".
        builder.append(StringProvider.getString(R.string.str_ds1_equipment_info_description) + "\n");
        builder.append(Constant.SEPARATOR + "\n");
        builder
                .append(StringProvider.getString(R.string.str_ds1_customer_info) + "\n")
                .append(Constant.SEPARATOR + "\n")
                .append(StringProvider.getString(R.string.str_ds1_customer_info_label1) + ": " + getName() + "\n")
                .append(StringProvider.getString(R.string.str_b22_customer_information_unit) + ": " + getCustomerUnitNumber() + "\n");

        // Captions here use ":" with no space, while the customer lines above use ": "; the ESN
        // caption also gets "**" before its colon.
        builder
                .append(Constant.SEPARATOR + "\n")
                .append(StringProvider.getString(R.string.str_ds1_engine_info_label) + "\n")
                .append(Constant.SEPARATOR + "\n")
                .append(StringProvider.getString(R.string.str_b22_customer_information_esn) + "**: " + getESN() + "\n")
                .append(StringProvider.getString(R.string.str_ds1_engine_info_label1) + ":" + getServiceModelName() + "\n")
                .append(StringProvider.getString(R.string.str_f1_manufacturer) + ":" + getManufacturer() + "\n")
                .append(StringProvider.getString(R.string.str_b26_equi_model_title) + ":" + getModel() + "\n");
        // The odometer line appears only when both the reading and its unit info exist.
        // Boolean.parseBoolean is true only for "true" in any case, so "TRUE" uses the distance
        // unit, while "yes", "1" or null use the time unit.
        if (getOdometer() != null && getOdometer().getDistanceUnit() != null) {
            if (Boolean.parseBoolean(getOdometer().getDistanceUnit().getSelected())) {
                builder
                        .append(StringProvider.getString(R.string.str_d42_odometer) + ": " + getOdometer().getValue() + " " + getOdometer().getDistanceUnit().getValue() + "\n");
            } else {
                // In this branch the time unit's value follows the reading, so a reading "1200"
                // with time unit value "h" prints the odometer caption, ": 1200 h".
                builder
                        .append(StringProvider.getString(R.string.str_d42_odometer) + ": " + getOdometer().getValue() + " " + getOdometer().getTimeUnit().getValue() + "\n");
            }
        }
        // This separator closes the engine block whether or not the odometer line was written.
        builder.append(Constant.SEPARATOR + "\n");
        builder
                .append(StringProvider.getString(R.string.str_ds1_other_info_label) + "\n")
                .append(Constant.SEPARATOR + "\n")
                .append(StringProvider.getString(R.string.str_ds1_application_label) + ":" + getApplication() + "\n")
                .append(StringProvider.getString(R.string.str_ds1_shop_work_order_label) + ":" + getShopWorkOrder() + "\n");

        // Ends with the shop work order line and its line break; no separator follows the last
        // block.
        return builder.toString();
    }

}
