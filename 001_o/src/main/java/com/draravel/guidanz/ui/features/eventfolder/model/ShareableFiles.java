package com.draravel.guidanz.ui.features.eventfolder.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * filePaths starts null and is left out of the JSON until it is set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FilePaths"
})
public class ShareableFiles implements IModelDataOM {

    @JsonProperty("FilePaths")
    private List<String> filePaths;

    /**
     * To get List of File Names
     *
     * @return The filePaths
     */
    @JsonProperty("FilePaths")
    public List<String> getFilePaths() {
        return filePaths;
    }

    /**
     * To set List of File Names
     *
     * @param filePaths The FilePaths
     */
    @JsonProperty("FilePaths")
    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }

    // Falls through to Object.toString, which gives the class name and hash code rather than the
    // paths.
    @Override
    public String toString() {
        return super.toString();
    }
}
