/*
 * Jackson-mapped holder of HeaderInfo rows plus a footer string. getHeaderInfoString builds the
 * share text from the rows alone, while toString always returns an empty string.
 */
package com.draravel.guidanz.utils.share.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

public class ShareInformation implements IModelDataOM, Serializable {
	/**
	 * Starts as an empty list, so getHeaderInfoString returns "" on a new object; the setter
	 * stores whatever list it is given.
	 */
	@JsonProperty("HeaderInfo")
    private List<HeaderInfo> headerInfoList=new ArrayList<HeaderInfo>();

    @JsonProperty("ShareFooter")
    private String shareFooter;

    @JsonProperty("ShareFooter")
    public String getShareFooter() {
        return shareFooter;
    }

    @JsonProperty("ShareFooter")
    public void setShareFooter(String shareFooter) {
        this.shareFooter = shareFooter;
    }


    @JsonProperty("HeaderInfo")
    public List<HeaderInfo> getHeaderInfoList() {
        return headerInfoList;
    }

    @JsonProperty("HeaderInfo")
    public void setHeaderInfoList(List<HeaderInfo> headerInfos) {
        this.headerInfoList = headerInfos;
    }

	@Override
	public String toString() {
		return "";
	}
	
	/**
	 * Concatenates each row's own rendering in list order; a BLANK row followed by a KEY_VALUE row
	 * with key "A" and value "1" gives "\n\nA: 1".
	 */
	public String getHeaderInfoString(){
    	StringBuilder headerInfoSB=new StringBuilder();
    	for(HeaderInfo headerInfo:getHeaderInfoList()){
    		headerInfoSB.append(headerInfo.toString());
    	}
    	return headerInfoSB.toString();
    }

}
