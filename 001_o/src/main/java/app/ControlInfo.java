/*
 * Jackson data holder for one control entry, where each JSON key is bound to a private field
 * through a matching annotated getter and setter pair. Null values are left out of serialized
 * output, and keys are written in the fixed order listed below. Fields that are never set keep
 * their defaults: empty strings, -1 for row and column, and false for enabled.
 */
package app;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Id",
        "Label",
        "DefaultValue",
        "Type",
        "RowId",
        "ColumnId",
        "isEnabled",
        "ControlStatus"
})
public class ControlInfo {
    // The string fields start as "" rather than null, so NON_NULL still writes them when they were
    // never set. Only an explicit setter call with null drops a key from the output.
    @JsonProperty("Id")
    private String Id = "";
    @JsonProperty("Label")
    private String Label = "";
    @JsonProperty("DefaultValue")
    private String DefaultValue = "";
    @JsonProperty("Type")
    private String Type = "";
    // RowId and ColumnId default to -1, so an unset position differs from any real row or column.
    // As primitives they can never be null, so NON_NULL never omits them.
    @JsonProperty("RowId")
    private int RowId = -1;
    @JsonProperty("ColumnId")
    private int ColumnId = -1;
    // The key is pinned to "isEnabled" on the field and on both accessors. getisEnabled and
    // setisEnabled do not follow bean naming, so the annotations are what bind all three to the
    // same JSON key.
    @JsonProperty("isEnabled")
    private boolean isEnabled = false;
    @JsonProperty("ControlStatus")
    private String ControlStatus = "";

    /**
     *
     * @return
     * The Id
     */
    @JsonProperty("Id")
    public String getId() {
        return Id;
    }

    /**
     *
     * @param Id
     * The Id
     */
    @JsonProperty("Id")
    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     *
     * @return
     * The Label
     */
    @JsonProperty("Label")
    public String getLabel() {
        return Label;
    }

    /**
     *
     * @param Label
     * The Label
     */
    @JsonProperty("Label")
    public void setLabel(String Label) {
        this.Label = Label;
    }

    /**
     *
     * @return
     * The DefaultValue
     */
    @JsonProperty("DefaultValue")
    public String getDefaultValue() {
        return DefaultValue;
    }

    /**
     *
     * @param DefaultValue
     * The DefaultValue
     */
    @JsonProperty("DefaultValue")
    public void setDefaultValue(String DefaultValue) {
        this.DefaultValue = DefaultValue;
    }

    /**
     *
     * @return
     * The Type
     */
    @JsonProperty("Type")
    public String getType() {
        return Type;
    }

    /**
     *
     * @param Type
     * The Type
     */
    @JsonProperty("Type")
    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     *
     * @return
     * The RowId
     */
    @JsonProperty("RowId")
    public int getRowId() {
        return RowId;
    }

    /**
     *
     * @param RowId
     * The RowId
     */
    @JsonProperty("RowId")
    public void setRowId(int RowId) {
        this.RowId = RowId;
    }

    /**
     *
     * @return
     * The ColumnId
     */
    @JsonProperty("ColumnId")
    public int getColumnId() {
        return ColumnId;
    }

    /**
     *
     * @param ColumnId
     * The ColumnId
     */
    @JsonProperty("ColumnId")
    public void setColumnId(int ColumnId) {
        this.ColumnId = ColumnId;
    }

    /**
     *
     * @return
     * The isEnabled
     */
    @JsonProperty("isEnabled")
    public boolean getisEnabled() {
        return isEnabled;
    }

    /**
     *
     * @param isEnabled
     * The isEnabled
     */
    @JsonProperty("isEnabled")
    public void setisEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     *
     * @return
     * The ControlStatus
     */
    @JsonProperty("ControlStatus")
    public String getControlStatus() {
        return ControlStatus;
    }

    /**
     *
     * @param ControlStatus
     * The ControlStatus
     */
    @JsonProperty("ControlStatus")
    public void setControlStatus(String ControlStatus) {
        this.ControlStatus = ControlStatus;
    }

    // ControlInfo declares no superclass, so this is Object's toString. It gives the class name
    // and hash code, not any field values.
    @Override
    public String toString ()
    {
        return super.toString() ;
    }
}
