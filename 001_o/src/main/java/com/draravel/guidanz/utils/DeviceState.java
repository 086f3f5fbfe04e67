/*
 * Jackson model for a device status whose Status enum maps to and from the labels Success and
 * Failed. Reading goes through fromValue, which looks the label up in a map built once when the
 * enum loads; writing emits the label through value().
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
 * Holds the status of the device
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("Status")
public class DeviceState implements IModelDataOM {

    /**
     * Left null until set, and omitted from the JSON while null.
     */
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
         * Must be declared before the static block below, which fills it; static initializers run
         * in textual order, after the constants exist.
         */
        private static final Map<String, DeviceState.Status> LOOKUP = new HashMap<String, DeviceState.Status>();

        static {
            for (DeviceState.Status s : values()) {
                LOOKUP.put(s.label, s);
            }
        }

        private Status(String label) {
            this.label = label;
        }

        @JsonCreator
        public static DeviceState.Status fromValue(String value) {
            // The lookup is exact and case-sensitive, so success, an unknown label or null all end
            // in IllegalArgumentException.
            DeviceState.Status result = LOOKUP.get(value);
            if (result == null) {
                throw new IllegalArgumentException(value);
            }
            return result;
        }

        @Override
        public String toString() {
            return this.label;
        }

        @JsonValue
        public String value() {
            return label;
        }

    }
}
