/*
 * Holds a certification-code list for one device, bound to and from JSON by Jackson through the
 * annotated fields and accessors. It also renders that data as display text in toString. Fields
 * are set through the setters or by Jackson and are only read back when toString builds its text.
 * The text is a header made from the count and title, then one bullet line per code, then an
 * optional exception title and message, then a closing blank line.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * When serialised, null fields are left out. CertificationList starts as an empty list, so it is
 * written as [] unless a setter stores null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "DeviceName",
        "EquipmentIdentifier",
        "NoOfCertificationCodes",
        "TitleForCertificationCodesSection",
        "CertificationCodesList",
        "Exception"
})
public class GetCertificationCodes implements IModelDataOM {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    // The count is kept as the text it arrives as; toString only compares it to "0" and never
    // parses it.
    @JsonProperty("NoOfCertificationCodes")
    private String noOfCertificationCodesSection;
    @JsonProperty("TitleForCertificationCodesSection")
    private String titleForCertificationCodesSection;
    // Starts empty, so a payload without this key leaves an empty list and toString prints no
    // bullet lines.
    @JsonProperty("CertificationCodesList")
    private List<CertificationCodesList> CertificationList = new ArrayList<>();

    // Fully qualified because its simple name clashes with java.lang.Exception.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;

    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("NoOfCertificationCodes")
    public String getNoOfCertificationCodesSection() {
        return noOfCertificationCodesSection;
    }

    @JsonProperty("NoOfCertificationCodes")
    public void setNoOfCertificationCodesSection(String noOfCertificationCodesSection) {
        this.noOfCertificationCodesSection = noOfCertificationCodesSection;
    }

    @JsonProperty("TitleForCertificationCodesSection")
    public String getTitleForCertificationCodesSection() {
        return titleForCertificationCodesSection;
    }

    @JsonProperty("TitleForCertificationCodesSection")
    public void setTitleForCertificationCodesSection(String titleForCertificationCodesSection) {
        this.titleForCertificationCodesSection = titleForCertificationCodesSection;
    }

    @JsonProperty("CertificationCodesList")
    public List<CertificationCodesList> getCertificationList() {
        return CertificationList;
    }

    @JsonProperty("CertificationCodesList")
    public void setCertificationList(List<CertificationCodesList> CertificationList) {
        this.CertificationList = CertificationList;
    }

    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    // Example: count "3", title "Codes", and one item with code "A1" and description "Desc", with
    // no exception, gives "3 Codes\n•A1 - Desc\n\n".
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // adding the header information

        if (getNoOfCertificationCodesSection() != null && !getNoOfCertificationCodesSection().toString().equalsIgnoreCase("0")) {
            sb.append(getNoOfCertificationCodesSection() + " " + getTitleForCertificationCodesSection());
        } else {
            sb.append(getTitleForCertificationCodesSection());
        }

        sb.append("\n");

        // adding the certification codes information

        for (CertificationCodesList certificationCodesList : getCertificationList()) {
            // Each code gets a bullet character with no space after it, so the code sits right
            // against the bullet.
            sb.append("\u2022");
            sb.append(certificationCodesList.getCode());
            // The " - description" suffix is added only for a non-null, non-empty description;
            // otherwise the line is just the bullet and code.
            if (certificationCodesList.getDescription() != null && !certificationCodesList.getDescription().equalsIgnoreCase("")) {
                sb.append(" - ");
                sb.append(certificationCodesList.getDescription());
            }
            sb.append("\n");
        }

        // adding the exception information
        if (getException() != null && !getException().toString().equalsIgnoreCase("")) {
            sb.append(getException().getTitle());
            sb.append("\n");
            // The Java literal "\\n" is a backslash followed by n, so escaped line breaks in the
            // message text become real newlines, e.g. "a\\nb" prints on two lines.
            sb.append(getException().getMessage().replace("\\n", "\n"));
        }

        // Always ends with a newline, so an empty list with no exception still gives the header
        // followed by a blank line.
        sb.append("\n");
        return sb.toString();
    }
}
