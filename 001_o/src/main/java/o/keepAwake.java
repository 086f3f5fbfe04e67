/*
 * Jackson bean that pairs a text string with a list of keepAwakeEnabledMode parameters, and leaves
 * null fields out when it is serialized.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Text", "Parameter"})
public class keepAwake {
    @JsonProperty("Parameters")
    private List<keepAwakeEnabledMode> parameters = null;
    @JsonProperty("Text")
    private String text;

    @JsonProperty("Parameters")
    public List<keepAwakeEnabledMode> getParameters() {
        return parameters;
    }

    @JsonProperty("Text")
    public String getText() {
        // Turns each literal backslash-n pair into a real newline, so "a\\nb" becomes two lines.
        // The text must be set first, or this throws NullPointerException.
        return text.replace("\\n", "\n");
    }

    @JsonProperty("Parameters")
    public void setParameters(List<keepAwakeEnabledMode> parameters) {
        this.parameters = parameters;
    }

    @JsonProperty("Text")
    public void setText(String text) {
        this.text = text;
    }
}
