/*
 * Holds the status of changing a user's initials. Jackson maps it between JSON text and the Status
 * enum through value and fromValue.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The reply to changing a user's initials: how it went.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserInitials implements IModelDataOM {

    @JsonProperty("Status")
    private Status status;

    public Status getStatus() {
        return status;
    }

    public enum Status {
        SUCCESS("Success"),
        FAILED("Failed");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        /**
         * Gives the text form "Success" or "Failed", the same as value().
         */
        @Override
        public String toString() {
            return value;
        }

        @JsonValue
        public String value() {
            return value;
        }

        @JsonCreator
        public static Status fromValue(String value) {
            for (Status s : values()) {
                if (s.value.equalsIgnoreCase(value) || s.name().equalsIgnoreCase(value)) {
                    return s;
                }
            }
            throw new IllegalArgumentException(value);
        }
    }
}
