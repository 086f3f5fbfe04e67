/*
 * Carries the equipment details of a diagnostic session as a Jackson-bound bean. Each private
 * field is tied to a PascalCase JSON key, and the class-level annotations drop null fields and fix
 * the key order when the object is written. Values pass through the plain getters and setters
 * unchanged, with no checks or defaults, so every field starts null. Odometer alone is typed as
 * the assessment model's RowType rather than String.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.model.DataLine.RowType;

/**
 * Because of NON_NULL, a field that was never set, or was set to null, is left out of the output
 * instead of being written as null. The order list puts Odometer fourth, right after
 * CustomerComplaint, although the field is declared last, so the written key order does not follow
 * declaration order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "ESN", "CustomerComplaint", "Odometer", "ServiceModelName", "Manufacturer", "Model", "Application", "CustomerUnitNumber", "ActualCustomerName","ShopWorkOrder"})
public class ReadDSEquipmentInformation implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("ESN")
    private String ESN;
    @JsonProperty("CustomerComplaint")
    private String CustomerComplaint;
    @JsonProperty("ServiceModelName")
    private String ServiceModelName;
    @JsonProperty("Manufacturer")
    private String Manufacturer;
    @JsonProperty("Model")
    private String Model;
    @JsonProperty("Application")
    private String Application;
    @JsonProperty("ShopWorkOrder")
    private String ShopWorkOrder;
    @JsonProperty("CustomerUnitNumber")
    private String CustomerUnitNumber;
    @JsonProperty("ActualCustomerName")
    private String ActualCustomerName;
    // Its JSON form is whatever RowType serializes to, so it need not be a plain string like the
    // other keys.
    @JsonProperty("Odometer")
    private RowType Odometer;

    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    // Setters store the argument as given, without trimming or null checks; passing null removes
    // that key from the next serialization.
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.EquipmentIdentifier = equipmentIdentifier;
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
        this.CustomerComplaint = customerComplaint;
    }

    public String getServiceModelName() {
        return ServiceModelName;
    }

    public void setServiceModelName(String serviceModelName) {
        this.ServiceModelName = serviceModelName;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.Manufacturer = manufacturer;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        this.Model = model;
    }

    public String getApplication() {
        return Application;
    }

    public void setApplication(String application) {
        this.Application = application;
    }

    public String getCustomerUnitNumber() {
        return CustomerUnitNumber;
    }

    public void setCustomerUnitNumber(String customerUnitNumber) {
        this.CustomerUnitNumber = customerUnitNumber;
    }

    public String getActualCustomerName() {
        return ActualCustomerName;
    }

    public void setActualCustomerName(String actualCustomerName) {
        this.ActualCustomerName = actualCustomerName;
    }

    public String getShopWorkOrder() {
        return ShopWorkOrder;
    }

    public void setShopWorkOrder(String shopWorkOrder) {
        this.ShopWorkOrder = shopWorkOrder;
    }

    public RowType getOdometer() {
        return this.Odometer;
    }

    public void setOdometer(RowType Odometer) {
        this.Odometer = Odometer;
    }
}
