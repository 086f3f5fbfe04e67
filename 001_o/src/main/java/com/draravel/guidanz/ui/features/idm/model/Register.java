/*
 * Holds the registration reply: a Status mapped through value and fromValue, a message, a retry
 * flag and the User. Jackson reads each from its JSON name.
 */
package com.draravel.guidanz.ui.features.idm.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The reply to registering the signed-in account on this device: how it went, the message to show
 * when it failed and whether the user may retry, and the registered user.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Register implements IModelDataOM {

    @JsonProperty("Status")
    private Status status;
    @JsonProperty("Message")
    private String message;
    /**
     * False when absent, so a reply without CanRetry allows no retry.
     */
    @JsonProperty("CanRetry")
    private boolean canRetry;
    @JsonProperty("User")
    private User user;

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean getCanRetry() {
        return canRetry;
    }

    public User getUser() {
        return user;
    }

    /**
     * There is no toString override here, so toString gives "SUCCESS" or "FAILED" while value
     * gives "Success" or "Failed".
     */
    public enum Status {
        SUCCESS("Success"),
        FAILED("Failed");

        private final String value;

        Status(String value) {
            this.value = value;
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
