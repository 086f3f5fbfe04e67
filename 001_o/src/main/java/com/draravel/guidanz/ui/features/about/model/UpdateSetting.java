/*
 * Holds the outcome of a settings update as a JSON object with one "Status" field, whose value is
 * the text "Success" or "Failed". Jackson writes the enum through value() and reads it back
 * through fromValue, which looks the text up in a map built once when the enum class loads.
 * NON_NULL leaves the field out of the JSON while status is null.
 */
package com.draravel.guidanz.ui.features.about.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
        "Status"
)
public class UpdateSetting implements IModelDataOM {

    /**
     * Status.
     */
    @JsonProperty("Status")
    private Status status;

    /**
     * No args constructor for use in serialization
     */
    public UpdateSetting() {
    }

    /**
     * Status.
     */
    @JsonProperty("Status")
    public Status getStatus() {
        return status;
    }

    /**
     * Set status.
     */
    @JsonProperty("Status")
    public void setStatus(Status status) {
        this.status = status;
    }

    public enum Status {
        SUCCESS("Success"),
        FAILED("Failed");
        /**
         * Maps each constant's text to its constant; the static block below fills it, so a lookup
         * of "Success" gives SUCCESS.
         */
        private static final Map<String, Status> BY_TEXT = new HashMap<>();

        static {
            for (UpdateSetting.Status e : Status.values()) {
                BY_TEXT.put(e.text, e);
            }
        }

        private final String text;

        private Status(final String text) {
            this.text = text;
        }

        /**
         * Matching is exact and case-sensitive, so "success" or null finds nothing and raises
         * IllegalArgumentException carrying that text; a new status string needs a new constant
         * before it can be read.
         */
        @JsonCreator
        public static UpdateSetting.Status fromValue(final String text) {
            UpdateSetting.Status b = BY_TEXT.get(text);
            if (b == null) {
                throw new IllegalArgumentException(text);
            }
            return b;
        }

        @Override
        public String toString() {
            return this.text;
        }

        @JsonValue
        public String value() {
            return this.text;
        }
    }
}
