/*
 * Carries the result of a write to ECM: the equipment and device identifiers, a result text and an
 * overall success flag, each bound to its JSON key by Jackson. toString prints a header and value
 * for the identifier and the device name only.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "ResultText",
        "AllParameterSuccess"
})

public class FnPWriteToECM implements IModelDataOM {

    @JsonProperty("DeviceName")
    private String DeviceName;

    @JsonProperty("EquipmentIdentifier")
    private String EquipmentIdentifier;

    @JsonProperty("ResultText")
    private String ResultText;

    // A boxed Boolean, so a flag missing from the JSON stays null and NON_NULL leaves it out on
    // write. Callers that unbox it must check for null first.
    @JsonProperty("AllParameterSuccess")
    private Boolean AllParameterSuccess;


    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return DeviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.DeviceName = deviceName;
    }

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return EquipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.EquipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("ResultText")
    public String getResultText() {
        return ResultText;
    }

    @JsonProperty("ResultText")
    public void setResultText(String resultText) {
        this.ResultText = resultText;
    }

    @JsonProperty("AllParameterSuccess")
    public Boolean getAllParameterSuccess() {
        return AllParameterSuccess;
    }

    @JsonProperty("AllParameterSuccess")
    public void setAllParameterSuccess(Boolean parameterSuccess) {
        this.AllParameterSuccess = parameterSuccess;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        // Each value is printed only if it is not null, not empty and not the literal "null". The
        // identifier comes before the device name; ResultText and AllParameterSuccess are never
        // printed.
        if (this.getEquipmentIdentifier() != null && !this.getEquipmentIdentifier().isEmpty() && !this.getEquipmentIdentifier().equals("null")) {

            sb.append(StringProvider.getString(R.string.str_h1_equipment_identifier));
            sb.append(this.getEquipmentIdentifier());

        }

        if (this.getDeviceName() != null && !this.getDeviceName().isEmpty() && !this.getDeviceName().equals("null")) {

            sb.append(StringProvider.getString(R.string.str_h1_device_name));
            sb.append(this.getDeviceName());

        }


        // When both values are skipped the result is an empty string.
        return sb.toString();

    }


}
