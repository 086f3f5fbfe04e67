/*
 * Jackson fills the list of grids from "MultipleGrids" and skips unknown keys; each grid is a
 * Monitors object.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A test's section of several monitor grids, each laid out as a monitors section.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MultipleMonitorSection {

    @JsonProperty("MultipleGrids")
    private List<Monitors> multipleGrids;

    public List<Monitors> getMultipleGrids() {
        return multipleGrids;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The grids' texts are joined with no separator. A section read without "MultipleGrids"
        // has a null list, which makes this loop throw NullPointerException.
        for (Monitors grid : multipleGrids) {
            sb.append(grid.toString());
        }
        return sb.toString();
    }
}
