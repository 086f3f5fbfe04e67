/*
 * Jackson model carrying a single Status of Success or Failed, left out of the output while null.
 * Incoming labels are resolved by fromValue against a map filled once at class load, and value()
 * gives the label back when writing.
 */
package com.draravel.guidanz.utils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Gets status while selections are made
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("Status")
public class SelectModule implements IModelDataOM {

    @JsonProperty("Status")
    private Status status;

    /**
     * Gets status
     *
     * @return Success/Failed
     */
    @JsonProperty("Status")
    public Status getStatus() {
        return status;
    }

    /**
     * Sets status
     *
     * @param status Success/Failed
     */
    @JsonProperty("Status")
    public void setStatus(Status status) {
        this.status = status;
    }


    public enum Status {

        SUCCESS("Success"),
        FAILED("Failed");
        private final String label;
        /**
         * Filled by the static block that follows it; moving that block above this line would hit
         * a null map during enum initialization.
         */
        private static final Map<String, SelectModule.Status> LOOKUP = new HashMap<String, SelectModule.Status>();

        static {
            for (SelectModule.Status s : values()) {
                LOOKUP.put(s.label, s);
            }
        }

        private Status(String label) {
            this.label = label;
        }

        @JsonCreator
        public static SelectModule.Status fromValue(String value) {
            SelectModule.Status result = LOOKUP.get(value);
            // A label such as FAILED or Failure is rejected, since only the exact strings Success
            // and Failed map to a constant; the exception message is the rejected value.
            if (result == null) {
                throw new IllegalArgumentException(value);
            }
            return result;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Used by Jackson when writing, so the JSON text equals the toString() output rather than
         * the constant name.
         */
        @JsonValue
        public String value() {
            return label;
        }

    }
}
