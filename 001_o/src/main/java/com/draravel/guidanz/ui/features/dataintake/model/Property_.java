/*
 * Holds a key, value and source that Jackson reads and writes in the fixed order Key, Value,
 * Source, leaving out nulls. Unlike the intake make and model classes, every field has a setter,
 * so code can build or edit a property before writing it. toString gives the "Key: Value" text,
 * and the nested Source enum maps display text to its constants.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;

/**
 * One property of an equipment system (EquipmentSystem "Properties"), shown and shared as
 * "Key: Value".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Key", "Value", "Source"})
public class Property_ implements Serializable {

    @JsonProperty("Key")
    private String key;
    @JsonProperty("Value")
    private String value;
    // Where the value came from; the dashboard marks an ESN the user typed ("User").
    @JsonProperty("Source")
    private Source source;

    @JsonProperty("Key")
    public String getKey() {
        return key;
    }

    @JsonProperty("Key")
    public void setKey(String key) {
        this.key = key;
    }

    @JsonProperty("Value")
    public String getValue() {
        return value;
    }

    @JsonProperty("Value")
    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("Source")
    public Source getSource() {
        return source;
    }

    @JsonProperty("Source")
    public void setSource(Source source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Null parts print as "null": key "ESN" with no value gives "ESN: null".
        return getKey() + ": " + getValue();
    }

    public enum Source {
        USER("User"),
        ECM("ECM"),
        OTHER("Other");

        private final String value;

        Source(String value) {
            this.value = value;
        }

        @JsonValue
        public String value() {
            return value;
        }

        // Any source other than the known ones reads as OTHER.
        @JsonCreator
        public static Source fromValue(String value) {
            for (Source source : values()) {
                // This match is case-sensitive, unlike the intake Source enums, so "ecm" reads as
                // OTHER; null lands on OTHER too, because equals(null) is false. Writing OTHER
                // back gives "Other", so an unknown source text does not survive a round trip.
                if (source.value.equals(value)) {
                    return source;
                }
            }
            return OTHER;
        }
    }
}
