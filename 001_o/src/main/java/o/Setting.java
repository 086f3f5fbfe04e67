/*
 * Jackson-mapped setting whose JSON form has "Key" and "Value" properties in that order, with null
 * properties left out of the output.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Key/value setting entry.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	    "Key",
	    "Value"
	})
public class Setting {

	@JsonProperty("Key")
	private String key;
	
	@JsonProperty("Value")
	private String value;

	// Although named getName, this accessor and setName are bound to the "Key" JSON property, so
	// they read and write the key field.
	@JsonProperty("Key")
	public String getName() {
		return key;
	}

	@JsonProperty("Key")
	public void setName(String key) {
		this.key = key;
	}


    
	
	@JsonProperty("Value")
	public String getValue() {
		return value;
	}

	@JsonProperty("Value")
	public void setValue(String value) {
		this.value = value;
	}
}
