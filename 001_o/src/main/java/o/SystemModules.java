/*
 * Plain Jackson data holder for a title and a message, read from and written to the JSON keys
 * "Title" and "Message" in that order; fields left null are omitted on output.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Title",
    "Message"
})
public class SystemModules {

    // Annotating both the field and its accessors pins the capitalized JSON key for reading and
    // writing.
    @JsonProperty("Title")
    private String title;
    @JsonProperty("Message")
    private String message;

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

}
