/*
 * Jackson data object carrying one string under the JSON key ParentName; the property is left out
 * of serialized output when it is null.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "ParentName" })
public class ParentNameDto {

	@JsonProperty("ParentName")
	private String parentName ;

	@JsonProperty("ParentName")
	public String getParentName() {
		return parentName;
	}

	@JsonProperty("ParentName")
	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	/**
	 * toString function for this class.
	 */
	@Override
	public String toString() {
		// String.valueOf makes a null name print as the text null, followed by a newline.
		String wifiConnectionDtoStr = "";

		wifiConnectionDtoStr+=String.valueOf(getParentName()) +"\n";
		

		return wifiConnectionDtoStr;
	}

}
