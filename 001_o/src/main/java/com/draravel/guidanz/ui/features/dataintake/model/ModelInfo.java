/*
 * Holds the model list for one manufacturer, read from the JSON key Models, along with a
 * separately stored manufacturer name. toString puts that name before a title resource and then
 * lists one model per line.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Models"
})
public class ModelInfo implements IModelDataOM {

    @JsonProperty("Models")
    private List<Model> models = new ArrayList<>();
    // Has no JsonProperty annotation and is not in the property order, so it is not part of the
    // Models payload.
    private String selectedManufacturer;

    public String getSelectedManufacturer() {
        return selectedManufacturer;
    }

    public void setSelectedManufacturer(String selectedManufacturer) {
        this.selectedManufacturer = selectedManufacturer;
    }

    @JsonProperty("Models")
    public List<Model> getModels() {
        return models;
    }

    @JsonProperty("Models")
    public void setModels(List<Model> models) {
        this.models = models;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // String concatenation turns an unset name into the text "null", which then appears in
        // front of the title.
        sb.append(this.getSelectedManufacturer() + " " + StringProvider.getString(R.string.str_b26_equi_model_title) + "\n\n");

        for (Model m : this.getModels()) {
            sb.append(m.toString() + "\n");
        }

        return sb.toString();
    }
}
