/*
 * Holds one set of equipment and customer details as Jackson maps them. The fields cover
 * identifiers, a name, a complaint, customer unit numbers, the service model, make, model,
 * application, a shop work order, two boolean flags and an odometer object. Every accessor is a
 * plain get or set with no checks, so any value, including null, is stored as given. The
 * class-level settings omit null fields on output and fix the key order; the fifteen listed names
 * match the fifteen field annotations one to one.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.features.dataintake.model.Odometer;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "ESN", "Name", "CustomerComplaint", "IsCoreII", "IsMultiModule", "CustomerUnitNumber","Odometer", "ServiceModelName", "Manufacturer", "Model", "Application", "ActualCustomerUnitNumber", "ActualCustomerName", "ShopWorkOrder"})
public class GetCriticalInformation implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    // The JSON key ESN maps to the field eSN, which is reached through getESN and setESN.
    @JsonProperty("ESN")
    private String eSN;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("CustomerComplaint")
    private String customerComplaint;
    // Primitive, so NON_NULL never omits it: it is always written. JSON input without IsCoreII
    // leaves it false.
    @JsonProperty("IsCoreII")
    private boolean isCoreII;
    // Also primitive. It is always serialized and defaults to false when the key is absent.
    @JsonProperty("IsMultiModule")
    private boolean isMultiModule;
    // CustomerUnitNumber and ActualCustomerUnitNumber are separate keys backed by separate fields,
    // and nothing here copies one into the other.
    @JsonProperty("CustomerUnitNumber")
    private String customerUnitNumber;
    // Odometer is an Odometer rather than a string, so its JSON shape comes from that
    // class's own mapping.
    @JsonProperty("Odometer")
    private Odometer odometer;
    @JsonProperty("ServiceModelName")
    private String serviceModelName;
    @JsonProperty("Manufacturer")
    private String manufacturer;
    @JsonProperty("Model")
    private String model;
    @JsonProperty("Application")
    private String application;
    @JsonProperty("ActualCustomerUnitNumber")
    private String actualCustomerUnitNumber;
    // Independent of the Name field; each is set only from its own key or setter.
    @JsonProperty("ActualCustomerName")
    private String actualCustomerName;
    @JsonProperty("ShopWorkOrder")
    private String shopWorkOrder;

    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    public String getESN() {
        return eSN;
    }

    public void setESN(String eSN) {
        this.eSN = eSN;
    }

    public String getCustomerComplaint() {
        return customerComplaint;
    }

    public void setCustomerComplaint(String customerComplaint) {
        this.customerComplaint = customerComplaint;
    }


    public String getServiceModelName() {
        return serviceModelName;
    }

    public void setServiceModelName(String serviceModelName) {
        this.serviceModelName = serviceModelName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getCustomerUnitNumber() {
        return customerUnitNumber;
    }

    public void setCustomerUnitNumber(String customerUnitNumber) {
        this.customerUnitNumber = customerUnitNumber;
    }

    public String getActualCustomerName() {
        return actualCustomerName;
    }

    public void setActualCustomerName(String actualCustomerName) {
        this.actualCustomerName = actualCustomerName;
    }

    public String getShopWorkOrder() {
        return shopWorkOrder;
    }

    public void setShopWorkOrder(String shopWorkOrder) {
        this.shopWorkOrder = shopWorkOrder;
    }

    public Odometer getOdometer() {
        return odometer;
    }

    public void setOdometer(Odometer odometer) {
        this.odometer = odometer;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActualCustomerUnitNumber() {
        return actualCustomerUnitNumber;
    }

    public void setActualCustomerUnitNumber(String actualCustomerUnitNumber) {
        this.actualCustomerUnitNumber = actualCustomerUnitNumber;
    }

    // Boolean getter in is-prefix form. It pairs with setCoreII rather than a get or set named
    // after the field.
    public boolean isCoreII() {
        return isCoreII;
    }

    public void setCoreII(boolean coreII) {
        isCoreII = coreII;
    }

    public boolean isMultiModule() {
        return isMultiModule;
    }

    public void setMultiModule(boolean multiModule) {
        isMultiModule = multiModule;
    }
}
