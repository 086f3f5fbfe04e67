/*
 * JSON model pairing a username with two counts, one for items available on the cloud and one for
 * items downloaded to the phone, plus an optional exception object. The counts are carried as
 * strings, not numbers. The string fields start empty, and NON_NULL inclusion still writes empty
 * strings. The exception starts null, so it is omitted until set.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Exception", "username", "countAvailableOnCloud", "countDownloadedToPhone"})
public class CalAssistManagement implements IModelDataOM {
    // The type is fully qualified because the simple name Exception would otherwise resolve to
    // java.lang.Exception.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;
    @JsonProperty("username")
    private String username = "";
    // The count is held as text, so a caller must parse it before doing arithmetic, and an empty
    // string means no value was supplied.
    @JsonProperty("countAvailableOnCloud")
    private String countAvailableOnCloud = "";
    @JsonProperty("countDownloadedToPhone")
    private String countDownloadedToPhone = "";

    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return this.exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    @JsonProperty("username")
    public String getUsername() {
        return this.username;
    }

    @JsonProperty("username")
    public void setUsername(String username) {
        this.username = username;
    }

    @JsonProperty("countAvailableOnCloud")
    public String getCountAvailableOnCloud() {
        return this.countAvailableOnCloud;
    }

    @JsonProperty("countAvailableOnCloud")
    public void setCountAvailableOnCloud(String countAvailableOnCloud) {
        this.countAvailableOnCloud = countAvailableOnCloud;
    }

    @JsonProperty("countDownloadedToPhone")
    public String getCountDownloadedToPhone() {
        return this.countDownloadedToPhone;
    }

    @JsonProperty("countDownloadedToPhone")
    public void setCountDownloadedToPhone(String countDownloadedToPhone) {
        this.countDownloadedToPhone = countDownloadedToPhone;
    }
}
