/*
 * Carries critical equipment information for a diagnostic session as a Jackson bean. It drops
 * nulls and fixes the key order in the same way as ReadDSEquipmentInformation, but it adds the
 * keys Name, IsCoreII, IsMultiModule and ActualCustomerUnitNumber. Values go in and out through
 * plain accessors without checks. The two flags are primitive booleans, so unlike the String and
 * RowType fields they are never null and start as false.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.model.DataLine.RowType;

/**
 * The order differs from ReadDSEquipmentInformation: CustomerUnitNumber comes before Odometer, and
 * ActualCustomerUnitNumber sits just before ActualCustomerName. Fields left null are omitted
 * entirely.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "ESN","Name", "CustomerComplaint","IsCoreII", "IsMultiModule", "CustomerUnitNumber", "Odometer", "ServiceModelName", "Manufacturer", "Model", "Application", "ActualCustomerUnitNumber", "ActualCustomerName","ShopWorkOrder"})
public class SetCriticalInformation implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("ESN")
    private String ESN;
    @JsonProperty("Name")
    private String Name;
    @JsonProperty("CustomerComplaint")
    private String CustomerComplaint;
    // Primitive booleans are never null, so NON_NULL never drops them, and an unset flag is
    // written as false.
    @JsonProperty("IsCoreII")
    private boolean IsCoreII;
    @JsonProperty("IsMultiModule")
    private boolean IsMultiModule;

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
    // Kept apart from CustomerUnitNumber: each has its own key and setter, and setting one does
    // not touch the other.
    @JsonProperty("ActualCustomerUnitNumber")
    private String ActualCustomerUnitNumber;
    @JsonProperty("ActualCustomerName")
    private String ActualCustomerName;
    // Typed as RowType, as in ReadDSEquipmentInformation, so its JSON shape comes from that type
    // rather than from a string.
    @JsonProperty("Odometer")
    private RowType Odometer;

    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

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

    // These one-line accessors behave like the others: the value goes in and comes out with no
    // checks.
    public String getShopWorkOrder() {return ShopWorkOrder; }
    public void setShopWorkOrder(String ShopWorkOrder) {this.ShopWorkOrder = ShopWorkOrder; }
    public RowType getOdometer() {
        return this.Odometer;
    }
    public void setOdometer(RowType Odometer) {
        this.Odometer = Odometer;
    }

    public String getName() {
        return Name;
    }
    public void setName(String name) {
        this.Name = name;
    }
    public String getActualCustomerUnitNumber() {
        return ActualCustomerUnitNumber;
    }
    // Stores the argument unchanged under the ActualCustomerUnitNumber key.
    public void setActualCustomerUnitNumber(String Ac) {
        this.ActualCustomerUnitNumber = Ac;
    }

    // The accessor names drop the Is prefix of the field, while the JSON key IsCoreII comes from
    // the field annotation.
    public boolean isCoreII() {
        return IsCoreII;
    }

    public void setCoreII(boolean coreII) {
        IsCoreII = coreII;
    }

    // Returns false until setMultiModule(true) is called or the IsMultiModule key is read as true.
    public boolean isMultiModule() {
        return IsMultiModule;
    }

    public void setMultiModule(boolean multiModule) {
        IsMultiModule = multiModule;
    }
}
