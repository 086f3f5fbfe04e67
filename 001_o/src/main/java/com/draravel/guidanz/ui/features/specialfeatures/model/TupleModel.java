/*
 * Key, value and data text of one row, with each field starting as an empty string so a JSON
 * object lacking a key still yields text rather than null.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A key/value pair of a feature's data tree, or a row carrying only a data text (key and value
 * empty).
 */
public class TupleModel {

    @JsonProperty("Key")
    private String key = "";
    @JsonProperty("Value")
    private String value = "";
    @JsonProperty("Data")
    private String data = "";

    public TupleModel() {
    }

    /**
     * Arguments are stored as given, so a null replaces the empty default and later string
     * concatenation prints it as "null".
     */
    public TupleModel(String key, String value, String data) {
        this.key = key;
        this.value = value;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getData() {
        return data;
    }

    /** The text a search of the feature's data matches: the data text, key and value. */
    public String getSearchString() {
        // Joined with single spaces: data "D", key "K", value "V" gives "D K V", while a data-only
        // row gives "D" followed by two spaces.
        return data + " " + key + " " + value;
    }

    @Override
    public String toString() {
        return key + ": " + value;
    }
}
