/*
 * Jackson model of two strings, Title and Message, each read and written through annotated getters
 * and setters. Null ones are left out when written.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Why an equipment system is not valid (EquipmentSystem "InvalidSystemInfo"): a title and a
 * message the dashboard shows in place of the system's properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InvalidSystemInfo implements Serializable {

    @JsonProperty("Title")
    private String title;
    @JsonProperty("Message")
    private String message;

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }
}
