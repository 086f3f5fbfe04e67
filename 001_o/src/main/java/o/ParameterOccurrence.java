/*
 * Holds one parameter name with its first and last occurrence values, mapped to and from the JSON
 * keys "Parameter", "FirstOccurrenceValue" and "LastOccurrenceValue", and renders them as one
 * display line through toString.
 */
package o;

import android.text.Html;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out when serialized, and the three keys are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"Parameter",
"FirstOccurrenceValue",
"LastOccurrenceValue"
})

public class ParameterOccurrence {

@JsonProperty("Parameter")
private String parameter;
@JsonProperty("FirstOccurrenceValue")
private String firstOccurrenceValue;
@JsonProperty("LastOccurrenceValue")
private String lastOccurrenceValue;

@JsonProperty("Parameter")
public String getParameter() {
return parameter;
}

@JsonProperty("Parameter")
public void setParameter(String parameter) {
this.parameter = parameter;
}

@JsonProperty("FirstOccurrenceValue")
public String getFirstOccurrenceValue() {
return firstOccurrenceValue;
}

@JsonProperty("FirstOccurrenceValue")
public void setFirstOccurrenceValue(String firstOccurrenceValue) {
this.firstOccurrenceValue = firstOccurrenceValue;
}

@JsonProperty("LastOccurrenceValue")
public String getLastOccurrenceValue() {
return lastOccurrenceValue;
}

@JsonProperty("LastOccurrenceValue")
public void setLastOccurrenceValue(String lastOccurrenceValue) {
this.lastOccurrenceValue = lastOccurrenceValue;
}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The prefix constant is parsed as HTML and flattened to plain text, so its tags or
		// entities become the characters they display.
		String formatHtml = Html.fromHtml(Constant.LINE_PREFIX_HTML).toString();
		// When the name equals the first value, both values print as Undefined. Otherwise, with
		// parameter "Speed", first "10" and last "20", the line is the prefix, then "Speed : 10
		// (First) 20 (Last)", then a newline.
		if (!getParameter().equals(getFirstOccurrenceValue())) {
			builder.append(formatHtml + getParameter() + " : " + getFirstOccurrenceValue() +
					" (First) " +
					getLastOccurrenceValue() + " (Last)\n");
		}else {
			builder.append(formatHtml + getParameter() + " : Undefined (First) Undefined (Last)\n");
		}
		return builder.toString();
	}

}
