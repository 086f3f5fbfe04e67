/*
 * Jackson data object with a single FilePath property mapped to the JSON key of the same name.
 */
package app;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL leaves FilePath out of serialized JSON when it is null.
 */
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "FilePath" })
public class InstalledRevision {
    @com.fasterxml.jackson.annotation.JsonProperty("FilePath")
    private String FilePath;

    @com.fasterxml.jackson.annotation.JsonProperty("FilePath")
    public String getFilePath() {
        return this.FilePath;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("FilePath")
    public void setFilePath(String str) {
        this.FilePath = str;
    }
}
