/*
 * Jackson-mapped item with Id, Title, Description and Selected properties, written in that order,
 * with null properties left out of the output. toString joins id and title with a space and then
 * adds the description, each part followed by a newline. Null fields print as the text null, and
 * Selected is not included.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Id",
    "Title",
    "Description",
    "Selected"
})
public class SelectionItem {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("Description")
    private String description;
    // Boxed so an absent value stays null and is dropped from serialized output instead of
    // defaulting to false.
    @JsonProperty("Selected")
    private Boolean selected;

    /**
     *
     * @return
     *     The id
     */
    @JsonProperty("Id")
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The Id
     */
    @JsonProperty("Id")
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The title
     */
    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     *     The Title
     */
    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     *     The description
     */
    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     *     The Description
     */
    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     *     The selected
     */
    @JsonProperty("Selected")
    public Boolean getSelected() {
        return selected;
    }

    /**
     *
     * @param selected
     *     The Selected
     */
    @JsonProperty("Selected")
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Example: id 7, title Foo and description Bar give "7 Foo", a newline, "Bar" and a
        // newline.
        String output = getId()+" "+getTitle()+ '\n' +(getDescription() + '\n');
        output += "";
        return output;
    }
}
