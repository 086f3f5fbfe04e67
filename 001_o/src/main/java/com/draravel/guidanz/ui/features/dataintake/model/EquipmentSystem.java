/*
 * Jackson-mapped record of one equipment system: Double id and address, name, validity, state, ECM
 * part number, invalid-system details and a list of Property_ entries. toString builds multi-line
 * text for display. It always starts with the name. A valid system then gets one line per
 * property, and an invalid one gets the InvalidSystemInfo title and a cleaned message. The
 * cleaning is written back into the InvalidSystemInfo, so calling toString changes that object.
 */
package com.draravel.guidanz.ui.features.dataintake.model;


import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL drops any null field on output, so unset wrapper fields such as id or isValid are
 * simply missing from the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id",
        "PrimaryAddress",
        "Name",
        "IsValid",
        "SystemState",
        "ECMPartNumber ",
        "InvalidSystemInfo",
        "Properties"
})
public class EquipmentSystem {

    // Double wrappers rather than primitives, so these stay null until set.
    @JsonProperty("Id")
    private Double id;
    @JsonProperty("PrimaryAddress")
    private Double primaryAddress;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("IsValid")
    private Boolean isValid;
    @JsonProperty("SystemState")
    private String systemState;
    @JsonProperty("ECMPartNumber")
    private String ECMPartNumber;

    @JsonProperty("ECMPartNumber")
    public String getECMPartNumber() {
        return ECMPartNumber;
    }

    @JsonProperty("ECMPartNumber")
    public void setECMPartNumber(String ECMPartNumber) {
        this.ECMPartNumber = ECMPartNumber;
    }

    @JsonProperty("InvalidSystemInfo")
    private InvalidSystemInfo invalidSystemInfo;
    // Starts as an empty list, so a valid system with no properties prints only its name. The
    // setter stores whatever list it is given, null included.
    @JsonProperty("Properties")
    private List<Property_> properties = new ArrayList<Property_>();

    @JsonProperty("SystemState")
    public String getSystemState() {
        return systemState;
    }

    @JsonProperty("SystemState")
    public void setSystemState(String systemState) {
        this.systemState = systemState;
    }

    @JsonProperty("Id")
    public Double getId() {
        return id;
    }

    @JsonProperty("Id")
    public void setId(Double id) {
        this.id = id;
    }

    @JsonProperty("PrimaryAddress")
    public Double getPrimaryAddress() {
        return primaryAddress;
    }

    @JsonProperty("PrimaryAddress")
    public void setPrimaryAddress(Double primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("IsValid")
    public Boolean getIsValid() {
        return isValid;
    }

    @JsonProperty("IsValid")
    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    @JsonProperty("InvalidSystemInfo")
    public InvalidSystemInfo getInvalidSystemInfo() {
        return invalidSystemInfo;
    }

    @JsonProperty("InvalidSystemInfo")
    public void setInvalidSystemInfo(InvalidSystemInfo invalidSystemInfo) {
        this.invalidSystemInfo = invalidSystemInfo;
    }

    @JsonProperty("Properties")
    public List<Property_> getProperties() {
        return properties;
    }

    @JsonProperty("Properties")
    public void setProperties(List<Property_> properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        // A null name is appended as the text null.
        stringBuilder.append(getName() + "\n");
        // getIsValid returns a Boolean; a null value is treated the same as false.
        // When it is false and there is no InvalidSystemInfo, only the name line is output.
        if (Boolean.TRUE.equals(getIsValid())) {
            for (Property_ property : getProperties()) {
                stringBuilder.append(property.toString() + "\n");
            }
        } else if (getInvalidSystemInfo() != null) {
            // Turns literal backslash-n pairs into real line breaks and strips underline tags, so
            // "A\nB <u>x</u>" becomes "A", a break, then "B x". A null message throws here.
            String content = getInvalidSystemInfo().getMessage().replace("\\n", "\n");
            content = content.replace("<u>", "");
            content = content.replace("</u>", "");
            // Stores the cleaned text back, so later calls find nothing left to replace and print
            // the same result.
            getInvalidSystemInfo().setMessage(content);
            stringBuilder.append(getInvalidSystemInfo().getTitle() + "\n");
            stringBuilder.append(content + "\n");
        }

        return stringBuilder.toString();
    }

}
