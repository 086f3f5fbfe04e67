/*
 * Jackson-mapped holder for one string under the JSON key "FilePath"; with NON_NULL, a null value
 * is left out of the serialized object.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "FilePath"
})
public class FilePath {

    // Field, getter and setter all carry the same key, so reading and writing JSON both use
    // "FilePath" with its capital F.
    @JsonProperty("FilePath")
    private String FilePath;

    /**
     * 
     * @return
     *     The FilePath
     */
    @JsonProperty("FilePath")
    public String getFilePath() {
        return FilePath;
    }

    /**
     * 
     * @param FilePath
     *     The FilePath
     */
    @JsonProperty("FilePath")
    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

}
