/*
 * Jackson-mapped description of one related fault: its type, numeric code, SPN and FMI, title,
 * help flag and P-code, with null fields left out on output. toString turns it into a single
 * display line, choosing among SPN/FMI, P-code or plain code formats from the type and whether a
 * P-code is present.
 */
package com.draravel.guidanz.ui.features.faults.model;

import static com.draravel.guidanz.ui.features.faults.FaultsArgsConstants.FAULT_TYPE_DTC;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FaultType",
        "FaultCode",
        "FaultSPN",
        "FaultFMI",
        "FaultTitle",
        "IsHelpAvailable",
        "Pcode"
})
public class RelatedFault {
    @JsonProperty("FaultType")
    private String faultType;
    // The numeric fields are Integer, so they can stay null when absent and be dropped on output.
    // The setters take int, so once set through them a field can no longer be null.
    @JsonProperty("FaultCode")
    private Integer faultCode;
    @JsonProperty("FaultSPN")
    private Integer faultSPN;
    @JsonProperty("FaultFMI")
    private Integer faultFMI;
    @JsonProperty("FaultTitle")
    private String faultTitle;
    // This is a primitive, so it defaults to false and is always written, even under NON_NULL.
    @JsonProperty("IsHelpAvailable")
    private boolean isHelpAvailable;
    @JsonProperty("Pcode")
    private String pCode;

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    @JsonProperty("FaultCode")
    public Integer getFaultCode() {
        return faultCode;
    }

    @JsonProperty("FaultSPN")
    public Integer getFaultSPN() {
        return faultSPN;
    }

    @JsonProperty("FaultFMI")
    public Integer getFaultFMI() {
        return faultFMI;
    }

    @JsonProperty("FaultCode")
    public void setFaultCode(int faultCode) {
        this.faultCode = faultCode;
    }

    @JsonProperty("FaultSPN")
    public void setFaultSPN(int faultSPN) {
        this.faultSPN = faultSPN;
    }

    @JsonProperty("FaultFMI")
    public void setFaultFMI(int faultFMI) {
        this.faultFMI = faultFMI;
    }

    @JsonProperty("FaultTitle")
    public String getFaultTitle() {
        return faultTitle;
    }

    @JsonProperty("FaultTitle")
    public void setFaultTitle(String faultTitle) {
        this.faultTitle = faultTitle;
    }

    @JsonProperty("IsHelpAvailable")
    public boolean getIsHelpAvailable() {
        return isHelpAvailable;
    }

    @JsonProperty("IsHelpAvailable")
    public void setIsHelpAvailable(boolean isHelpAvailable) {
        this.isHelpAvailable = isHelpAvailable;
    }

    @JsonProperty("Pcode")
    public String getpCode() {
        return pCode;
    }

    @JsonProperty("Pcode")
    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // getFaultType() must be non-null or this throws, and a DTC also needs SPN and FMI set,
        // since toString() is called on them. Example: SPN 100, FMI 3 and title Low Pressure give
        // SPN 100 FMI 3 Low Pressure plus a newline.
        if(getFaultType().equals(FAULT_TYPE_DTC)){
            stringBuilder.append("SPN " + getFaultSPN().toString() + " FMI " +
                    getFaultFMI().toString() + " " + getFaultTitle() + "\n");
        }else{
            // Other types use a non-empty P-code first and otherwise fall back to the numeric
            // code, which prints as null if unset. Example: code 1234 with no P-code and title
            // Sensor gives 1234 Sensor.
            if(pCode != null && !pCode.isEmpty()) {
                stringBuilder.append( getpCode() + " " + getFaultTitle() + "\n");
            }else {
                stringBuilder.append(getFaultCode() + " " + getFaultTitle() + "\n");
            }
        }
        return stringBuilder.toString();
    }
}
