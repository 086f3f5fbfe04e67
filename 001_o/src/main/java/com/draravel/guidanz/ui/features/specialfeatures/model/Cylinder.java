/*
 * Models one cylinder record read from JSON: a status, a description and a nested Barcode. It also
 * builds a short display label from the description and the barcode's current value. Only toString
 * combines the fields; everything else is plain storage.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson maps the capitalised JSON keys "Status", "Description" and "Barcode" through the
 * annotated getters and setters.
 */
public class Cylinder {
    private String status;
    private String description;
    private Barcode barcode;

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("Barcode")
    public Barcode getBarcode() {
        return barcode;
    }

    @JsonProperty("Barcode")
    public void setBarcode(Barcode barcode) {
        this.barcode = barcode;
    }

    @Override
    public String toString() {
        // Each part is added only when present. Description "Tank" with barcode "A1" gives "Tank:
        // A1", and a null description with "A1" gives ": A1". An empty or missing barcode gives
        // just "Tank", or an empty string when the description is null too.
        StringBuilder sb = new StringBuilder();

        if (description != null) {
            sb.append(description);
        }
        if((barcode != null) && (barcode.getCurrentBarcode() != null) && !barcode.getCurrentBarcode().isEmpty())
        {
            sb.append(": " + barcode.getCurrentBarcode());
        }
        return sb.toString();
    }
}
