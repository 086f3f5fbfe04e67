/*
 * Jackson bean for one parameter: an action, a link and a list of Nestfgetsettings arguments, each
 * bound to the JSON key in its annotation. NON_NULL drops unset fields from the output, and the
 * property order writes Action, Link, then Arguments.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Action", "Link", "Arguments"})
public class keepAwakeEnabledMode {
    @JsonProperty("Action")
    private String action;
    @JsonProperty("Arguments")
    private List<Nestfgetsettings> arguments = null;
    @JsonProperty("Link")
    private String link;

    @JsonProperty("Action")
    public String getAction() {
        return action;
    }

    @JsonProperty("Link")
    public String getLink() {
        return link;
    }

    @JsonProperty("Action")
    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("Arguments")
    public List<Nestfgetsettings> getArguments() {
        return arguments;
    }

    @JsonProperty("Link")
    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("Arguments")
    public void setArguments(List<Nestfgetsettings> arguments) {
        this.arguments = arguments;
    }
}
