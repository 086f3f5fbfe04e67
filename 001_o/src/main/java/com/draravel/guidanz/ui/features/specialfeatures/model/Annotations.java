/*
 * A chart annotation read from X, Y and Label. The coordinates are boxed Doubles, so an absent X
 * or Y stays null rather than 0.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A text annotation of a chart at a point.
 */
public class Annotations {

    @JsonProperty("X")
    private Double x;

    @JsonProperty("Y")
    private Double y;

    @JsonProperty("Label")
    private String label;

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }
}
