/*
 * One data text with its Children array. Both start empty, so an omitted field reads as "" or as a
 * zero-length array.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One block of a feature's information: a data text and the key/value tree under it.
 */
public class ComplexData {

    @JsonProperty("Data")
    private String data = "";
    @JsonProperty("Children")
    private Children[] children = new Children[0];

    public String getData() {
        return data;
    }

    public Children[] getChildren() {
        return children;
    }

    @Override
    public String toString() {
        // Writes the data and then each child's text, each part ending in a newline. Data "A" with
        // children that print c1 and c2 gives "A\nc1\nc2\n".
        StringBuilder sb = new StringBuilder(data).append("\n");
        for (Children child : children) {
            sb.append(child.toString()).append("\n");
        }
        return sb.toString();
    }
}
