/*
 * Jackson data holder for a titled section. The TITLE key maps to title and the StorageFile key
 * maps to a list of StorageFile entries; null fields are omitted on output and TITLE is written
 * first.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "TITLE",
    "StorageFile"
})
public class StorageLimitSection {

    @JsonProperty("TITLE")
    private String title;
    @JsonProperty("StorageFile")
    private List<StorageFile> storageFile = null;

    /**
     *
     * @return
     * The title
     */
    @JsonProperty("TITLE")
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The TITLE
     */
    @JsonProperty("TITLE")
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The storageFile
     */
    @JsonProperty("StorageFile")
    public List<StorageFile> getStorageFile() {
        return storageFile;
    }

    /**
     *
     * @param storageFile
     * The StorageFile
     */
    @JsonProperty("StorageFile")
    public void setStorageFile(List<StorageFile> storageFile) {
        this.storageFile = storageFile;
    }

}
