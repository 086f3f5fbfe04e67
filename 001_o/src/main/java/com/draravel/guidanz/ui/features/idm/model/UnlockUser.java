/*
 * Jackson-mapped result of an unlock request, carrying a Status read from its text form and an
 * exception object from the pic package. Status keeps a map from wire text to constant, filled
 * once when the enum class loads. Jackson uses value() to write a Status and fromValue to read
 * one.
 */
package com.draravel.guidanz.ui.features.idm.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "Exception"
})

public class UnlockUser implements IModelDataOM {

    @JsonProperty("Status")
    private Status status;

    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;

    @JsonProperty("Status")
    public Status getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(Status status) {
        this.status = status;
    }

    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    public enum Status {
        EXPIRED("Expired"),
        SIGNINREQUIRED("SignInRequired"),
        INACTIVE("InActive"),
        ACTIVE("Active"),
        UNKNOWN("Unknown"),
        SUBSCRIPTION_ABOUT_TO_EXPIRE("SubscriptionAboutToExpire"),
        AUTHORISATION_ABOUT_TO_EXPIRE("AuthorisationAboutToExpire"),
        AUTHORISATION_EXPIRED("AuthorisationExpired"),
        PIN_INVALID("PIN_INVALID");

        /**
         * Declared before the static block so the map exists when the loop fills it; enum
         * constants are built before either runs.
         */
        private final static Map<String, Status> BY_VALUE = new HashMap<String, Status>();

        static {
            for (UnlockUser.Status u : values()) {
                BY_VALUE.put(u.value, u);
            }
        }

        private final String value;

        Status(String value) {
            this.value = value;
        }

        /**
         * Returns the wire text, so Status.ACTIVE prints as Active rather than ACTIVE.
         */
        @Override
        public String toString() {
            return this.value;
        }

        @JsonValue
        public String value() {
            return this.value;
        }

        @JsonCreator
        public static UnlockUser.Status fromValue(String value) {
            UnlockUser.Status u = BY_VALUE.get(value);
            if (u == null) {
                throw new IllegalArgumentException(value);
            }
            return u;
        }
    }
}
