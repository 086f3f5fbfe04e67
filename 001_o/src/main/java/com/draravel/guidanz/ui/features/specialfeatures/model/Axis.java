/*
 * Holds one chart axis as read from JSON: a title string and an array of Values entries, exposed
 * under the JSON names "Title" and "Values". GraphChartItems keeps up to three of these, for its
 * X, Y and Z axes.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class Axis implements IModelDataOM {

    public String Title;
    public Values[] Values;

    @JsonProperty("Title")
    public String getTitle() {
        return Title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.Title = title;
    }

    @JsonProperty("Values")
    public Values[] getValues() {
        return Values;
    }

    @JsonProperty("Values")
    public void setValues(Values[] values) {
        this.Values = values;
    }

    @Override
    public String toString() {
        // Returns Object's text, the class name and hash code, so a logged Axis shows neither its
        // title nor its values.
        return super.toString();
    }
}
