/*
 * Describes the connected adapter and its engine-side identifiers as a body that Jackson maps to
 * JSON under the capitalised keys in the property order. Because of NON_NULL, any field left unset
 * is dropped from the output rather than written as null, so a caller only fills the values it
 * has.
 */
package com.draravel.guidanz.ui.features.connection.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DataIntakeRequired",
        "EquipmentIdentifier",
        "DeviceName",
        "ESN",
        "ProductId",
        "ECMId",
        "ECMSerialNumber",
        "AppPath"
})
public class ConnectAdapter implements IModelDataOM {

    // A boxed Boolean rather than a boolean, so an unset flag is null and is left out of the JSON
    // instead of being written as false.
    @JsonProperty("DataIntakeRequired")
    private Boolean dataIntakeRequired;
    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;
    @JsonProperty("DeviceName")
    private String DeviceName;
    // The field esn and the getter getEsn share one logical property, so this annotation also
    // renames the unannotated accessors to the ESN key.
    @JsonProperty("ESN")
    private String esn;
    @JsonProperty("ProductId")
    private String productId;

    // The field, getter and setter all carry the same annotation, so all three map to the one
    // ProductId key whether Jackson reads or writes through fields or accessors.
    @JsonProperty("ProductId")
    public String getProductId() {
        return productId;
    }

    @JsonProperty("ProductId")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("ECMId")
    private String ECMId;
    @JsonProperty("ECMSerialNumber")
    private String ECMSerialNumber;
    @JsonProperty("AppPath")
    private String AppPath;

    @JsonProperty("ECMId")
    public String getECMId() {
        return ECMId;
    }

    @JsonProperty("ECMId")
    public void setECMId(String ECMId) {
        this.ECMId = ECMId;
    }

    @JsonProperty("ECMSerialNumber")
    public String getECMSerialNumber() {
        return ECMSerialNumber;
    }

    @JsonProperty("ECMSerialNumber")
    public void setECMSerialNumber(String ECMSerialNumber) {
        this.ECMSerialNumber = ECMSerialNumber;
    }

    @JsonProperty("AppPath")
    public String getAppPath() {
        return AppPath;
    }

    @JsonProperty("AppPath")
    public void setAppPath(String AppPath) {
        this.AppPath = AppPath;
    }

    @JsonProperty("DataIntakeRequired")
    public Boolean getDataIntakeRequired() {
        return dataIntakeRequired;
    }

    @JsonProperty("DataIntakeRequired")
    public void setDataIntakeRequired(Boolean dataIntakeRequired) {
        this.dataIntakeRequired = dataIntakeRequired;
    }

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String EquipmentIdentifier) {
        this.EquipmentIdentifier = EquipmentIdentifier;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.DeviceName = deviceName;
    }

    public String getEsn() {
        return esn;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

}
