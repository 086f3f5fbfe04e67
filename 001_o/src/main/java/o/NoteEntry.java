/*
 * Jackson-mapped pair that binds the JSON fields "Key" and "Value" to a String and a ControlInfo.
 * The accessors carry the same property names, so reading and writing use one mapping.
 */
package o;

import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL leaves a null field out of the output, so an entry with only a key serializes without a
 * "Value" field; the order annotation writes Key before Value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Key",
    "Value"
})
public class NoteEntry { 

    @JsonProperty("Key")
    private String key;
    @JsonProperty("Value")
    private ControlInfo value;

    /**
     * 
     * @return
     *     The key
     */
    @JsonProperty("Key")
    public String getKey() {
        return key;
    }

    /**
     * 
     * @param key
     *     The Key
     */
    @JsonProperty("Key")
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 
     * @return
     *     The value
     */
    @JsonProperty("Value")
    public ControlInfo getValue() {
        return value;
    }

    /**
     * 
     * @param value
     *     The Value
     */
    @JsonProperty("Value")
    public void setValue(ControlInfo value) {
        this.value = value;
    }



}
