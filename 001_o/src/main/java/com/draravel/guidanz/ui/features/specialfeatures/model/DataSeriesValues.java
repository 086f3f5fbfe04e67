/*
 * Holds one chart point as boxed Doubles filled from the keys X, Y and Z; a key missing from the
 * JSON leaves that coordinate null rather than 0.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One point of a chart's data series.
 */
public class DataSeriesValues {

    @JsonProperty("X")
    private Double x;

    @JsonProperty("Y")
    private Double y;

    @JsonProperty("Z")
    private Double z;

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public Double getZ() {
        return z;
    }
}
