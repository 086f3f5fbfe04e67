/*
 * Holds the DataLine entries read from the "DataLines" JSON array and joins the non-blank ones
 * into a single display text.
 */
package com.draravel.guidanz.ui.features.appointments.model;

import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
        "DataLines"
)
public class AppointmentDetails implements IModelDataOM {

    /**
     * List of DataLine.
     */
    @JsonProperty("DataLines")
    private List<DataLine> dataLines = new ArrayList<>();

    /**
     * List of DataLine.
     */
    @JsonProperty("DataLines")
    public List<DataLine> getDataLines() {
        return dataLines;
    }

    /**
     * List of DataLine.
     */
    @JsonProperty("DataLines")
    public void setDataLines(List<DataLine> dataLines) {
        // The given list is stored by reference; toString iterates it, so it must not be null when
        // text is built.
        this.dataLines = dataLines;
    }


    @Override
    public String toString() {

        StringBuilder text = new StringBuilder();
        for (DataLine dataLine : getDataLines()) {

            // Lines whose value is null, empty or only whitespace are skipped; the rest are
            // concatenated with no separator, so an empty list gives an empty string.
            if (dataLine.getValue() != null && !dataLine.getValue().trim().equals("")) {
                text.append(dataLine.toString());
            }
        }
        return text.toString();
    }

}
