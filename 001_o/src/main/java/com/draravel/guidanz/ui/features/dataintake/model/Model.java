/*
 * Holds one equipment model in the same shape as Manufacturer. Jackson fills the private fields
 * from the "Name" and "Source" keys, there are no setters, and null fields are dropped on writing.
 * Its own Source enum writes "ECM", "Warranty" or "User" through value() and reads them back
 * through fromValue.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;

/**
 * One equipment model the data intake offers: its name and where it came from (read from the ECM, the
 * warranty records, or entered).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Model implements IModelDataOM, Serializable {

    public enum Source {
        ECM("ECM"), WARRANTY("Warranty"), USER("User");

        private final String value;

        Source(String value) {
            this.value = value;
        }

        @JsonValue
        public String value() {
            return value;
        }

        @JsonCreator
        public static Source fromValue(String value) {
            // The comparison ignores case, so "user" reads as USER. Text that matches none of the
            // three, and null as well, ends in IllegalArgumentException, which fails the read.
            for (Source s : values()) {
                if (s.value.equalsIgnoreCase(value)) {
                    return s;
                }
            }
            throw new IllegalArgumentException(value);
        }
    }

    @JsonProperty("Name")
    private String name;
    @JsonProperty("Source")
    private Source source;

    public String getName() {
        return name;
    }

    public Source getSource() {
        return source;
    }
}
