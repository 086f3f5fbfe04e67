/*
 * Jackson-mapped model of a named group of ActionItem parameters, with optional info text, an edit
 * flag and an expandable flag. Fields map to the capitalised JSON keys, are written in the listed
 * order, and null fields are left out when serialising. toString turns the group into plain text:
 * the name, the info, then one symbol-prefixed line per parameter.
 */
package o;

import android.text.Html;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Name",
        "Info",
        "CanEdit",
        "IsExpandable",
        "Parameters"
})
public class ActionGroup {

    @JsonProperty("Name")
    private String name;
    @JsonProperty("Info")
    private String info;
    @JsonProperty("CanEdit")
    private Boolean canEdit;
    // Primitive, so it is false when the JSON lacks the key, and unlike the nullable fields it is
    // never dropped as null.
    @JsonProperty("IsExpandable")
    private boolean IsExpandable;
    // Starts empty rather than null. toString iterates it directly, so it must not be null when
    // toString runs.
    @JsonProperty("Parameters")
    private List<ActionItem> parameters = new ArrayList<ActionItem>();

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("Info")
    public String getInfo() {
        return info;
    }

    @JsonProperty("Info")
    public void setInfo(String info) {
        this.info = info;
    }

    @JsonProperty("CanEdit")
    public Boolean getCanEdit() {
        return canEdit;
    }

    @JsonProperty("CanEdit")
    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    @JsonProperty("Parameters")
    public List<ActionItem> getParameters() {
        return parameters;
    }

    @JsonProperty("Parameters")
    public void setParameters(List<ActionItem> parameters) {
        this.parameters = parameters;
    }

    @JsonProperty("IsExpandable")
    public boolean getIsExpandable() {
        return IsExpandable;
    }

    @JsonProperty("IsExpandable")
    public void setIsExpandable(boolean isExpandable) {
        this.IsExpandable = isExpandable;
    }

    @Override
    public String toString() {

        // The HTML constant is parsed into its displayed text once per call and put in front of
        // each parameter line.
        String actionTypeSymbol = Html.fromHtml(Constant.SYMBOL_HTML).toString();
        StringBuilder stringBuilder = new StringBuilder();

        if (getName() != null) stringBuilder.append(getName() + "\n");
        // A missing info still adds a blank line. For name "A", no info and parameters [x, null]
        // in a non-expandable group, the result is "A\n\n", then the symbol and x plus "\n", then
        // "\n".
        if (getInfo() != null) stringBuilder.append(getInfo() + "\n");
        else stringBuilder.append("\n");
        for (ActionItem actionType : getParameters()) {
            if (actionType != null) {
                // Expandable groups indent each parameter line by three spaces; a null entry
                // prints only a newline in both cases.
                if (getIsExpandable()) {
                    stringBuilder.append("   ");
                    stringBuilder.append(actionTypeSymbol + actionType.toString() + "\n");
                } else {
                    stringBuilder.append(actionTypeSymbol + actionType.toString() + "\n");
                }
            } else {
                stringBuilder.append("\n");
            }
        }

        return stringBuilder.toString();
    }
}
