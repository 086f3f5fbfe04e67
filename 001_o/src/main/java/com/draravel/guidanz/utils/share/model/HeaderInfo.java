/*
 * Jackson-mapped row of share header data whose RowType decides which of its other fields matter.
 * toString renders one row as plain text: a blank line, a separator rule, a "key: value" line or a
 * text line. Each non-empty rendering starts with a newline, so rows from a list can be
 * concatenated directly.
 */
package com.draravel.guidanz.utils.share.model;

import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null fields are left out of the serialized JSON, and the fields that are present are written in
 * the listed order.
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value={"RowType","HeaderTitle","Text", "Key", "Value"})
public class HeaderInfo implements IModelDataOM, Serializable {
    
	@JsonProperty("RowType")
    private DataLine.RowType rowType;

    @JsonProperty("HeaderTitle")
    private String headerTitle;

    @JsonProperty("Key")
    private String key;

    @JsonProperty("Value")
    private String value;

    @JsonProperty("Text")
    private String text;

    @JsonProperty("RowType")
    public DataLine.RowType getRowType() {
        return rowType;
    }

    @JsonProperty("RowType")
    public void setRowType(DataLine.RowType rowType) {
        this.rowType = rowType;
    }

    @JsonProperty("HeaderTitle")
    public String getHeaderTitle() {
        return headerTitle;
    }

    @JsonProperty("HeaderTitle")
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    @JsonProperty("Key")
    public String getKey() {
        return key;
    }

    @JsonProperty("Key")
    public void setKey(String key) {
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


    @JsonProperty("Text")
    public String getText() {
        return text;
    }

    @JsonProperty("Text")
    public void setText(String text) {
        this.text = text;
    }
    
    @Override
    public String toString() {
    	StringBuilder headerInfo=new StringBuilder();
    	String rowSeperator= Constant.RULE_SEPARATOR;
    	// rowType must be set before toString is called, because switching on a null enum throws
    	// NullPointerException.
    	switch (getRowType()){
	    	case BLANK:		
	    		headerInfo.append("\n");
				break;
	    	case RULE_SEPERATOR:
	    		headerInfo.append("\n"+rowSeperator);
				break;
	    	case KEY_VALUE:
	    		// A null, empty or whitespace-only key renders as an empty string; otherwise key
	    		// "Name" with a null value gives "\nName: null".
	    		if(getKey()!=null && !getKey().trim().equalsIgnoreCase("")){
	    			headerInfo.append("\n"+getKey()+": "+ getValue());
	    		}
				break;
	    	case TEXT:
	    		// Text that is null, blank, or equal to "Null Address" ignoring case and
	    		// surrounding spaces renders as nothing.
	    		if(getText()!=null && !getText().trim().equalsIgnoreCase("")
	    				&& !getText().trim().equalsIgnoreCase("Null Address")){
	    			headerInfo.append("\n"+getText());
	    		}
				break;
	    	// Any other row type renders as an empty string.
	    	default:
				break;	    	
    	}
    	return headerInfo.toString();
    }
}
