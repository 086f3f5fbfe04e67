/*
 * Holds a list of manufacturers and an optional exception as Jackson maps them, and renders them
 * as text. The output has the exception's text first if one is present, then a title, then one
 * line per manufacturer.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dataintake.model.Manufacturer;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {"Manufacturers", "Exception"})
public class MakeInfo implements IModelDataOM, Serializable {

    @JsonProperty("Manufacturers")
    private List<Manufacturer> manufacturers;
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception exception;

    // Starts with an empty list so toString can loop over a fresh instance. setManufacturers
    // replaces that list, and whatever list is set must be non-null when toString runs.
    public MakeInfo() {
        manufacturers = new ArrayList<Manufacturer>();
    }

    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    @JsonProperty("Exception")
    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    @JsonProperty("Manufacturers")
    public List<Manufacturer> getManufacturers() {
        return manufacturers;
    }

    @JsonProperty("Manufacturers")
    public void setManufacturers(List<Manufacturer> manufacturers) {
        this.manufacturers = manufacturers;
    }
    @Override
    public String toString(){
        StringBuilder results = new StringBuilder();
        if(null != getException())
            results.append(getException().toString());
        // The title is followed by a blank line. With no manufacturers, the output ends there.
        results.append(StringProvider.getString(R.string.str_b24_equi_manu_title) + "\n\n");
        for(Manufacturer m : getManufacturers()) {
            results.append(m.toString() + "\n");
        }
        return results.toString();
    }
}
