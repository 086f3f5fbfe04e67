/*
 * Plain bean that Jackson maps to and from a JSON fault record under capitalised property names,
 * written in a fixed order. Because of the NON_NULL rule, a null field is left out of the output.
 * The numeric codes are boxed Integers, so a code that was never set stays null and is omitted.
 * The help flag is a primitive, so it is always written, with false by default. toString turns the
 * record into one display line whose form depends on the fault type.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * JSON object describing a single fault.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"FaultType","FaultCode","FaultSPN","FaultFMI","FaultTitle","IsHelpAvailable","Pcode"})
public class FaultDetails {

    @JsonProperty("FaultType")
    private String faultType;

    @JsonProperty("FaultCode")
    private Integer faultCode;

    @JsonProperty("FaultSPN")
    private Integer faultSPN;

    @JsonProperty("FaultFMI")
    private Integer faultFMI;

    @JsonProperty("FaultTitle")
    private String faultTitle;

    // A primitive boolean is never null, so NON_NULL never drops this property.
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

    // The parameter is a primitive int that is boxed on assignment, so this setter can never store
    // null in the field.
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
    public void setFaultTitle(String title) {
        this.faultTitle = title;
    }

    @JsonProperty("IsHelpAvailable")
    public boolean getIsHelpAvailable() {
        return isHelpAvailable;
    }

    @JsonProperty("IsHelpAvailable")
    public void setIsHelpAvailable(boolean value) {
        this.isHelpAvailable = value;
    }

    @JsonProperty("Pcode")
    public String getpCode() {
        return pCode;
    }

    @JsonProperty("Pcode")
    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    //DTC faults are shown by SPN and FMI, other faults by P code if one is set, else by fault code
    public String toString() {
        StringBuilder faultString = new StringBuilder();
        // Calling equals on the literal keeps a null fault type from throwing; a null type simply
        // falls to the later branches.
        if("DTC".equals(getFaultType())){
            //spn fmi fault title
            faultString.append("SPN "+getFaultSPN().toString()+" FMI "+getFaultFMI().toString()+" "+getFaultTitle()+"\n");
        } else if(getpCode() != null && !getpCode().isEmpty()){
            //Pcode faultTitle
            faultString.append(getpCode()+" "+getFaultTitle()+"\n");

        } else {
            //faultcode fault title
            faultString.append( getFaultCode()+" "+getFaultTitle()+"\n");
        }
        // Every branch appends exactly one newline-terminated line, so the result always ends in a
        // line break.
        return faultString.toString();
    }

}
