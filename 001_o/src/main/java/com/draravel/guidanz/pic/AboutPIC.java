/*
 * Jackson data holder for four strings serialized as Version, CSS, ECM and Stack, in that order.
 * Null fields are left out of the output. Each field starts as an empty string, so a JSON document
 * that lacks a property leaves that field empty rather than null.
 */
package com.draravel.guidanz.pic;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude( JsonInclude.Include.NON_NULL)
@JsonPropertyOrder( { "Version", "CSS", "ECM", "Stack" }) public class AboutPIC {

    @JsonProperty( "Version") private String version = "";
    @JsonProperty( "CSS") private String cSS = "";
    @JsonProperty( "ECM") private String eCM = "";
    @JsonProperty( "Stack") private String stack = "";

    @JsonProperty( "Version") public String getVersion() { return version; }

    @JsonProperty( "Version") public void setVersion( String version ) { this.version = version; }

    @JsonProperty( "CSS") public String getCSS() { return cSS; }

    @JsonProperty( "CSS") public void setCSS( String cSS ) { this.cSS = cSS; }

    @JsonProperty( "ECM") public String getECM() { return eCM; }

    @JsonProperty( "ECM") public void setECM( String eCM ) { this.eCM = eCM; }

    @JsonProperty( "Stack") public String getStack() { return stack; }

    @JsonProperty( "Stack") public void setStack( String stack ) { this.stack = stack; }

    // Delegates to Object.toString, so the result shows the class name and hash code, not the
    // field values.
    @Override public String toString() { return super.toString(); }
}
