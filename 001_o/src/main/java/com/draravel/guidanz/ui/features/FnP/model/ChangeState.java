/*
 * Jackson fills the private message field straight from the Message property; with no setter, the
 * annotated field is the only way in.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The state of the pending parameter changes, as the banner shows it: its message.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChangeState implements IModelDataOM {

    @JsonProperty("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Returns the message itself, so it is null when no Message was read.
        return message;
    }
}
