/*
 * Holds one string pair for Jackson JSON binding, written as "Key" then "Value"; a null field is
 * left out of the output instead of being written as null.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Key", "Value"})
public class KeyValue
{
    // Field and accessors carry the same JSON name, so binding through either one uses "Key" and
    // never the Java name.
    @JsonProperty("Key")
    private String key;
    @JsonProperty("Value")
    private String value;
    
    @JsonProperty("Key")
    public String getKey() {
        return this.key;
    }
    
    @JsonProperty("Key")
    public void setKey(final String key) {
        this.key = key;
    }
    
    @JsonProperty("Value")
    public String getValue() {
        return this.value;
    }
    
    @JsonProperty("Value")
    public void setValue(final String value) {
        this.value = value;
    }
}
