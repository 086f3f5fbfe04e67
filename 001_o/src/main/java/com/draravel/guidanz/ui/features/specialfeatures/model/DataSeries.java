/*
 * Chart series filled by Jackson directly into private fields through the keys Name, Color,
 * Thickness and Values. The class has no setters, so its values come from deserialisation only,
 * and any key absent from the JSON stays null.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One data series of a chart: its name, colour, line thickness and points.
 */
public class DataSeries {

    @JsonProperty("Name")
    private String name;

    @JsonProperty("Color")
    private String color;

    @JsonProperty("Thickness")
    private Double thickness;

    @JsonProperty("Values")
    private DataSeriesValues[] values;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public Double getThickness() {
        return thickness;
    }

    public DataSeriesValues[] getValues() {
        return values;
    }
}
