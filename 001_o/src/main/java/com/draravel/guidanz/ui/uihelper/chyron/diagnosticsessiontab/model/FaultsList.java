/*
 * Jackson binds "Name", "TransactionID" and "Faults" and writes them in that order. The faults
 * list starts empty, so a reply without a "Faults" key yields an empty list rather than null.
 * getFaults returns that same list, so changes made through it alter this object.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * One named group of faults in a diagnostic-session bucket, with the transaction it was read in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Name",
        "TransactionID",
        "Faults"
})
public class FaultsList implements IModelDataOM {

    @JsonProperty("Name")
    private String name;
    @JsonProperty("TransactionID")
    private String transactionID;
    @JsonProperty("Faults")
    private List<Faults> faults = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public List<Faults> getFaults() {
        return faults;
    }
}
