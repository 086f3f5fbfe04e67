/*
 * JSON model that tells the UI whether an application-expiry notice must be shown, gives its
 * message and says whether the user may skip it.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class NotifyApplicationExpiry implements IModelDataOM {
    /**
     * The inclusion and ordering annotations are placed on this field, not on the class. Both
     * booleans are primitives, so they default to false and are never null, while expiryMessage
     * starts null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("CanSkip")
    @JsonPropertyOrder({"CanSkip", "ExpiryMessage", "NotificationRequired"})
    private boolean canSkip;
    @JsonProperty("ExpiryMessage")
    private String expiryMessage;
    @JsonProperty("NotificationRequired")
    private boolean notificationRequired;

    @JsonProperty("NotificationRequired")
    public boolean isNotificationRequired() {
        return this.notificationRequired;
    }

    @JsonProperty("NotificationRequired")
    public void setNotificationRequired(boolean notificationRequired) {
        this.notificationRequired = notificationRequired;
    }

    /**
     * The getter is named getCanSkip rather than isCanSkip, and the explicit annotation ties it to
     * "CanSkip".
     */
    @JsonProperty("CanSkip")
    public boolean getCanSkip() {
        return this.canSkip;
    }

    @JsonProperty("CanSkip")
    public void setCanSkip(boolean canSkip) {
        this.canSkip = canSkip;
    }

    @JsonProperty("ExpiryMessage")
    public String getExpiryMessage() {
        return this.expiryMessage;
    }

    @JsonProperty("ExpiryMessage")
    public void setExpiryMessage(String expiryMessage) {
        this.expiryMessage = expiryMessage;
    }
}
