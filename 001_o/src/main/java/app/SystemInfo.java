/*
 * Jackson-mapped description of one system: id, primary address, name, validity, state, ECM part
 * number, the modules record used when invalid, and a list of properties. Null fields are left out
 * when serialized. toString builds display text from the name line, then adds either one line per
 * property when IsValid is TRUE, or the invalid record's title and cleaned message otherwise.
 */
package app;

import com.draravel.guidanz.ui.features.dataintake.model.Property_;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Id", "PrimaryAddress", "Name", "IsValid", "SystemState", "ECMPartNumber ", "InvalidSystemInfo", "Properties"})
public class SystemInfo {
    @JsonProperty("ECMPartNumber")
    private String ECMPartNumber;
    @JsonProperty("Id")
    private Double id;
    @JsonProperty("InvalidSystemInfo")
    private SystemModules invalidSystemInfo;
    @JsonProperty("IsValid")
    private Boolean isValid;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("PrimaryAddress")
    private Double primaryAddress;
    @JsonProperty("Properties")
    private List<Property_> properties = new ArrayList();
    @JsonProperty("SystemState")
    private String systemState;

    @JsonProperty("ECMPartNumber")
    public String getECMPartNumber() {
        return this.ECMPartNumber;
    }

    @JsonProperty("ECMPartNumber")
    public void setECMPartNumber(String str) {
        this.ECMPartNumber = str;
    }

    @JsonProperty("SystemState")
    public String getSystemState() {
        return this.systemState;
    }

    @JsonProperty("SystemState")
    public void setSystemState(String str) {
        this.systemState = str;
    }

    @JsonProperty("Id")
    public Double getId() {
        return this.id;
    }

    @JsonProperty("Id")
    public void setId(Double d) {
        this.id = d;
    }

    @JsonProperty("PrimaryAddress")
    public Double getPrimaryAddress() {
        return this.primaryAddress;
    }

    @JsonProperty("PrimaryAddress")
    public void setPrimaryAddress(Double d) {
        this.primaryAddress = d;
    }

    @JsonProperty("Name")
    public String getName() {
        return this.name;
    }

    @JsonProperty("Name")
    public void setName(String str) {
        this.name = str;
    }

    @JsonProperty("IsValid")
    public Boolean getIsValid() {
        return this.isValid;
    }

    @JsonProperty("IsValid")
    public void setIsValid(Boolean bool) {
        this.isValid = bool;
    }

    @JsonProperty("InvalidSystemInfo")
    public SystemModules getInvalidSystemInfo() {
        return this.invalidSystemInfo;
    }

    @JsonProperty("InvalidSystemInfo")
    public void setInvalidSystemInfo(SystemModules systemModules) {
        this.invalidSystemInfo = systemModules;
    }

    @JsonProperty("Properties")
    public List<Property_> getProperties() {
        return this.properties;
    }

    @JsonProperty("Properties")
    public void setProperties(List<Property_> list) {
        this.properties = list;
    }

    @Override
    public String toString() {
        String invalidSystemInfo;
        StringBuilder stringBuilder = new StringBuilder();
        // The name is concatenated, so a null name prints as the text null.
        stringBuilder.append(getName() + "\n");
        String underlineEnd = "</u>";
        String underlineStart = "<u>";
        String newline = "\n";
        // Boolean.TRUE.equals treats a null IsValid as invalid instead of throwing on unboxing.
        if (Boolean.TRUE.equals(getIsValid())) {
            Iterator it = getProperties().iterator();
            while (it.hasNext()) {
                stringBuilder.append(((Property_) it.next()).toString() + newline);
            }
        } else if (getInvalidSystemInfo() != null) {
            // Turns literal backslash-n sequences into real newlines and strips the underline
            // tags; for example Check<u>wiring</u> followed by a literal backslash-n and retry
            // becomes Checkwiring, a newline, then retry.
            invalidSystemInfo = getInvalidSystemInfo().getMessage().replace("\\n", newline).replace(underlineStart, "").replace(underlineEnd, "");
            // Writes the cleaned message back into the invalid record, so calling toString
            // modifies that object as well as reading it.
            getInvalidSystemInfo().setMessage(invalidSystemInfo);
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(getInvalidSystemInfo().getTitle());
            stringBuilder2.append(newline);
            stringBuilder2.append(invalidSystemInfo);
            stringBuilder2.append(newline);
            stringBuilder.append(stringBuilder2.toString());
        }
        // When IsValid is not TRUE and no invalid record exists, the result is only the name line.
        invalidSystemInfo = stringBuilder.toString();
        return invalidSystemInfo;
    }
}
