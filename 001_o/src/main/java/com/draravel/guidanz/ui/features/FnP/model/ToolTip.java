/*
 * Maps a tooltip's text and its list of Parameter entries from JSON through Jackson, leaving null
 * fields out when it is written.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Text",
        "Parameter"
})
public class ToolTip {

    @JsonProperty("Text")
    private String Text;
    // This field is bound to "Parameters", and it stays null rather than an empty list when the
    // key is missing.
    @JsonProperty("Parameters")
    private List<Parameter> Parameter = null;

    /**
     * @return The Text
     */
    @JsonProperty("Text")
    public String getText() {
        // Turns each two-character backslash-n sequence into a real line break. The serializer
        // reads through this getter too, so written JSON carries the converted text.
        return Text.replace("\\n", "\n");
    }

    /**
     * @param Text The Text
     */
    @JsonProperty("Text")
    public void setText(String Text) {
        this.Text = Text;
    }

    /**
     * @return The Parameter
     */
    @JsonProperty("Parameters")
    public List<Parameter> getParameters() {
        return Parameter;
    }

    /**
     * @param Parameters The Parameters
     */
    @JsonProperty("Parameters")
    public void setParameters(List<Parameter> Parameters) {
        this.Parameter = Parameters;
    }

}
