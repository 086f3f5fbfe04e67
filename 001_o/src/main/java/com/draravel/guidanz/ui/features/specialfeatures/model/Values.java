/*
 * One axis entry filled from the JSON keys Key and Label. Bar3D reads only the labels and places
 * each at its array position, so Key has no effect on where a label appears.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One labelled value of a chart axis: its key and its label.
 */
public class Values {

    @JsonProperty("Key")
    private Integer key;

    @JsonProperty("Label")
    private String label;

    public Integer getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
