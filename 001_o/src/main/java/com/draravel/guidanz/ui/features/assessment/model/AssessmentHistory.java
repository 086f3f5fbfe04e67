/*
 * Holds the list of VIN entries mapped to the JSON key VINs and renders them as text. Each entry's
 * own toString goes on its own line, or a fixed message is printed when there are none.
 */
package com.draravel.guidanz.ui.features.assessment.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Iterator;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.model.VIN;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "VINs"
})

public class AssessmentHistory implements IModelDataOM {

    // Starts null, so with NON_NULL the VINs key is left out of written JSON until a list is set.
    @JsonProperty("VINs")
    private List<VIN> vINs = null;

    @JsonProperty("VINs")
    public List<VIN> getVINs() {
        return vINs;
    }

    @JsonProperty("VINs")
    public void setVINs(List<VIN> vINs) {
        this.vINs = vINs;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null and empty lists both print the no-assessment message, so toString never
        // dereferences a null list.
        if (getVINs() == null || getVINs().size() == 0)
            builder.append("No assessment found\n");
        else {
            Iterator it = getVINs().iterator();
            while (it.hasNext())
                builder.append(((VIN) it.next()).toString() + "\n");
        }
        return builder.toString();
    }
}
