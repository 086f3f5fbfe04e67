/*
 * Pairs the stored barcode text with a NewBarcode that holds the row id and the value being typed;
 * Jackson fills both from their JSON names.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A cylinder's barcode: the one stored in the ECM and the new one the user types, whose row id
 * (10 or 30) tells its length and alphabet.
 */
public class Barcode {

    @JsonProperty("CurrentBarcode")
    private String currentBarcode;
    @JsonProperty("NewBarcode")
    private NewBarcode newBarcode;

    public String getCurrentBarcode() {
        return currentBarcode;
    }

    public NewBarcode getNewBarcode() {
        return newBarcode;
    }

    public static class NewBarcode {
        /**
         * 0 when RowID is absent.
         */
        @JsonProperty("RowID")
        private long rowID;
        /**
         * Starts empty, so getValue is not null before any input or when the reply omits Value.
         * setValue stores the typed text.
         */
        @JsonProperty("Value")
        private String value = "";

        public long getRowID() {
            return rowID;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
