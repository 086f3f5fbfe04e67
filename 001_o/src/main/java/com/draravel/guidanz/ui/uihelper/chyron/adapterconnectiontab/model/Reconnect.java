/*
 * Jackson fills the single status string from the "Status" key; nothing here checks its value, and
 * NON_NULL drops a null status when the object is written back.
 */
package com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The reply to reconnecting the adapter: "Success" when it is the same equipment as before.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Reconnect implements IModelDataOM {

    @JsonProperty("Status")
    private String status;

    public String getStatus() {
        return status;
    }
}
