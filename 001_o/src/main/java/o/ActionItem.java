/*
 * Jackson-mapped bean for one action entry: id, name, value, unit, edit flag and source, plus a
 * one-line display string. The annotations fix the JSON property names and their output order.
 * Null fields are left out when serialized, but the primitive id is always written because it
 * cannot be null. toString shows either the value with its unit or a localized no-data text.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.StringProvider;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(Include.NON_NULL)
@JsonPropertyOrder({"Id", "Name", "Value", "Unit", "CanEdit", "Source"})
public class ActionItem {
    @JsonProperty("Id")
    private int id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Value")
    private String value;
    @JsonProperty("Unit")
    private String unit;
    @JsonProperty("CanEdit")
    private Boolean canEdit;
    @JsonProperty("Source")
    private String source;

    public ActionItem() {
    }

    @JsonProperty("Id")
    public int getId() {
        return this.id;
    }

    @JsonProperty("Id")
    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty("Name")
    public String getName() {
        return this.name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Value")
    public String getValue() {
        return this.value;
    }

    @JsonProperty("Value")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("Unit")
    public String getUnit() {
        return this.unit;
    }

    @JsonProperty("Unit")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @JsonProperty("CanEdit")
    public Boolean getCanEdit() {
        return this.canEdit;
    }

    @JsonProperty("CanEdit")
    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    @JsonProperty("Source")
    public String getSource() {
        return this.source;
    }

    @JsonProperty("Source")
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // A null, blank or whitespace-only value shows the no-data string
        // instead of value and unit.
        if (this.getValue() == null || this.getValue().trim().isEmpty()) {
            stringBuilder.append(this.getName() + ": " + StringProvider.getString(R.string.str_c2_noData));
        } else {
            // Name, value and unit are joined with a colon and a space, e.g. name Pressure, value
            // 3.2 and unit bar give "Pressure: 3.2 bar"; a null unit appears as the text null.
            stringBuilder.append(this.getName() + ": " + this.getValue() + " " + this.getUnit());
        }
        return stringBuilder.toString();
    }
}
