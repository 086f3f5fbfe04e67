/*
 * Describes one fault for JSON exchange. It holds the fault code and title, the SPN and FMI
 * numbers with their titles, a Pcode, symptom text, help and ABR availability flags, a
 * view-solution value and a created time. Null fields are dropped and the rest are written in the
 * listed key order. Several accessor names differ from their keys, such as getDSFaultCode for
 * FaultCode. The @JsonProperty annotations keep each field on its declared key.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FaultCode",
        "IsHelpAvailable",
        "FaultTitle",
        "IsABRAvailable",
        "ViewSolution",
        "FaultSPN",
        "FaultFMI",
        "Pcode",
        "IsSymptoms",
        "CreatedTime",
        "Symptoms",
        "SPNTitle",
        "FMITitle"

})

public class Faults  implements IModelDataOM {

    @JsonProperty("FaultCode")
    private String faultCode;
    // Primitive boolean, so a missing key reads as false, and NON_NULL never drops it: false is
    // always written.
    @JsonProperty("IsHelpAvailable")
    private boolean isHelpAvailable;
    @JsonProperty("FaultTitle")
    private String faultTitle;
    @JsonProperty("IsABRAvailable")
    private boolean isABRAvailable;
    @JsonProperty("ViewSolution")
    private String viewSolution;
    @JsonProperty("Pcode")
    private String pCode;
    // Primitive int, so an absent FaultSPN key leaves 0, which cannot be told apart from a real 0.
    // Like FaultFMI, it is always written.
    @JsonProperty("FaultSPN")
    private int faultSPN;
    @JsonProperty("FaultFMI")
    private int faultFMI;
    @JsonProperty("Symptoms")
    private String symptoms;
    // Starts as an empty string rather than null, so CreatedTime is written as "" unless a caller
    // sets it to null.
    @JsonProperty("CreatedTime")
    private String createdTime = "" ;

    @JsonProperty("IsSymptoms")
    private boolean isSymptoms;

    @JsonProperty("SPNTitle")
    private String spnTitle;
    @JsonProperty("FMITitle")
    private String fmiTitle;

    public Faults() {
    }

    // The FaultCode annotation binds this accessor to the faultCode field even though the getter's
    // name differs.
    @JsonProperty("FaultCode")
    public String getDSFaultCode() {
        return faultCode;
    }

    @JsonProperty("FaultCode")
    public void setDSFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    @JsonProperty("FaultSPN")
    public int getFaultSPN() {
        return faultSPN;
    }

    @JsonProperty("FaultSPN")
    public void setFaultSPN(int faultSPN) {
        this.faultSPN = faultSPN;
    }


    @JsonProperty("FaultFMI")
    public int getFaultFMI() {
        return faultFMI;
    }

    @JsonProperty("FaultFMI")
    public void setFaultFMI(int faultFMI) {
        this.faultFMI = faultFMI;
    }

    @JsonProperty("Pcode")
    public String getpCode() {
        return pCode;
    }

    @JsonProperty("Pcode")
    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    @JsonProperty("Symptoms")
    public String getSymptoms() {
        return symptoms;
    }

    @JsonProperty("Symptoms")
    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    @JsonProperty("IsHelpAvailable")
    public boolean isHelpAvailable() {
        return isHelpAvailable;
    }

    @JsonProperty("IsHelpAvailable")
    public void setHelpAvailable(boolean helpAvailable) {
        isHelpAvailable = helpAvailable;
    }

    @JsonProperty("FaultTitle")
    public String getDSFaultTitle() {
        return faultTitle;
    }

    @JsonProperty("FaultTitle")
    public void setDSFaultTitle(String dsFaultTitle) {
        this.faultTitle = dsFaultTitle;
    }

    @JsonProperty("IsABRAvailable")
    public boolean isABRAvailable() {
        return isABRAvailable;
    }

    @JsonProperty("IsABRAvailable")
    public void setABRAvailable(boolean ABRAvailable) {
        isABRAvailable = ABRAvailable;
    }

    @JsonProperty("ViewSolution")
    public String getViewSolution() {
        return viewSolution;
    }

    @JsonProperty("ViewSolution")
    public void setViewSolution(String viewSolution) {
        this.viewSolution = viewSolution;
    }

    @JsonProperty("IsSymptoms")
    public boolean isSymptoms() {
        return isSymptoms;
    }

    // Overloads setSymptoms(String). The IsSymptoms annotation keeps this boolean flag on its own
    // key, apart from the Symptoms text.
    @JsonProperty("IsSymptoms")
    public void setSymptoms(boolean symptoms) {
        isSymptoms = symptoms;
    }


    @JsonProperty("CreatedTime")
    public String getCreatedTime() {
        return createdTime;
    }

    @JsonProperty("CreatedTime")
    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    @JsonProperty("SPNTitle")
    public String getSPNTitle() {
        return spnTitle;
    }

    @JsonProperty("SPNTitle")
    public void setSPNTitle(String SPNTitle) {
        this.spnTitle = SPNTitle;
    }

    @JsonProperty("FMITitle")
    public String getFMITitle() {
        return fmiTitle;
    }

    @JsonProperty("FMITitle")
    public void setFMITitle(String fmiTitle) {
        this.fmiTitle = fmiTitle;
    }
    // Falls back to Object.toString, so logs show the class name and a hash code, not the fault
    // code.
    @Override
    public String toString() {
        return super.toString();
    }

}
