/*
 * Holds one Jackson-mapped item with a Value and a Selected string, written in that order, with
 * null properties left out of the JSON.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Value", "Selected"})
public class LinkItem {
    @JsonProperty("Selected")
    private String Selected;
    @JsonProperty("Value")
    private String Value = "";

    public String value() {
        return this.Value;
    }

    public void updateValue(String value) {
        this.Value = value;
    }

    public String selected() {
        return this.Selected;
    }

    public void updateSelected(String selected) {
        this.Selected = selected;
    }
}
