/*
 * Jackson holder for a titled group of storage files, mapped to the JSON keys TITLE and
 * StorageFile. NON_NULL drops unset fields on output, and TITLE is written first.
 */
package app;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "TITLE",
        "StorageFile"
})
public class StorageFileGroup {

    @JsonProperty("TITLE")
    private String title;
    @JsonProperty("StorageFile")
    private List<StorageFile> storageFile = null;

    @JsonProperty("TITLE")
    public String getTitle() {
        return title;
    }

    @JsonProperty("TITLE")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("StorageFile")
    public List<StorageFile> getStorageFile() {
        return storageFile;
    }

    @JsonProperty("StorageFile")
    public void setStorageFile(List<StorageFile> storageFile) {
        this.storageFile = storageFile;
    }
}
