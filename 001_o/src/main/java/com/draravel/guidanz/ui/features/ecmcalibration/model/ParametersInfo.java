/*
 * Jackson bean for one calibration parameter: a numeric id plus name, unit, saved value and
 * current value as strings, serialized in the key order listed below. toString gives a plain
 * multi-line dump of the same five values.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Id",
    "Name",
    "Unit",
    "Saved",
    "Current"
})
public class ParametersInfo {

    // An int, so it defaults to 0 and NON_NULL never omits it; the string fields are omitted while
    // null.
    @JsonProperty("Id")
    private int id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Unit")
    private String unit;
    // Saved and current values are kept as strings, not numbers, so no parsing or unit conversion
    // happens in this class.
    @JsonProperty("Saved")
    private String Saved;
    @JsonProperty("Current")
    private String current;

    /**
     * 
     * @return
     *     The id
     */
    @JsonProperty("Id")
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    @JsonProperty("Id")
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The unit
     */
    @JsonProperty("Unit")
    public String getUnit() {
        return unit;
    }

    /**
     * 
     * @param unit
     *     The Unit
     */
    @JsonProperty("Unit")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * 
     * @return
     *     The Saved
     */
    @JsonProperty("Saved")
    public String getSaved() {
        return Saved;
    }

    /**
     * 
     * @param Saved
     *     The Saved
     */
    @JsonProperty("Saved")
    public void setSaved(String Saved) {
        this.Saved = Saved;
    }

    /**
     * 
     * @return
     *     The current
     */
    @JsonProperty("Current")
    public String getCurrent() {
        return current;
    }

    /**
     * 
     * @param current
     *     The Current
     */
    @JsonProperty("Current")
    public void setCurrent(String current) {
        this.current = current;
    }

    @Override
    public String toString() {
        // Joins the five values in key order, each followed by a newline, so id 7, name "Boost",
        // unit "kPa", saved "120", current "118" gives "7\nBoost\nkPa\n120\n118\n"; a null string
        // field appears as the text null.
        String str = getId()+"\n";
        str = str+getName()+"\n";
        str = str+getUnit()+"\n";
        str = str+getSaved()+"\n";
        str = str+getCurrent()+"\n";
        return str;
    }
}
