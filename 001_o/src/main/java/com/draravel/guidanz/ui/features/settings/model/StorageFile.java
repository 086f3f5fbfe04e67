/*
 * Reads a storage row's Title and Description by JSON name. There are no setters, so only Jackson
 * fills them, and NON_NULL leaves out null ones when the object is written.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One kind of stored file in a storage-limit section: its title and its limit ("3", "7", "14",
 * "30" or "0" for forever; the manage-files row carries a plain description).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StorageFile {

    @JsonProperty("Title")
    private String title;
    @JsonProperty("Description")
    private String description;

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }
}
