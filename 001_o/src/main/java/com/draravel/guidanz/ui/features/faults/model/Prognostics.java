/*
 * Holds a prognostics title and a list of PrognosticsFaultsInfo entries from JSON, and renders
 * them as a bulleted text block in toString. The heading line joins the entry count with the
 * title. Each entry adds title, days-to-failure and details lines, plus an optional confirmation
 * link.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "PrognosticsTitle", "PrognosticsFaultsInfo" })
public class Prognostics implements IModelDataOM {
    // The getters and setters carry no annotations. Jackson links them to these fields by name, so
    // the field annotations set the JSON keys.
    @JsonProperty("PrognosticsTitle")
    private String prognosticsTitle;
    @JsonProperty("PrognosticsFaultsInfo")
    private List<PrognosticsFaultsInfo> prognosticsFaultsInfo = new ArrayList<PrognosticsFaultsInfo>();

    public String getPrognosticsTitle() {
        return prognosticsTitle;
    }

    public void setPrognosticsTitle(String prognosticsTitle) {
        this.prognosticsTitle = prognosticsTitle;
    }

    public List<PrognosticsFaultsInfo> getPrognosticsFaultsInfo() {
        return prognosticsFaultsInfo;
    }

    public void setPrognosticsFaultsInfo(List<PrognosticsFaultsInfo> prognosticsFaultsInfo) {
        this.prognosticsFaultsInfo = prognosticsFaultsInfo;
    }

    @Override
    public String toString() {
        StringBuilder retStr = new StringBuilder();
        // The title line is written only when the title is non-null, non-empty and not the literal
        // text "null". Example: two entries and title T give "2 T".
        if(getPrognosticsTitle()!= null
        		&& getPrognosticsTitle().toString()!= null
        		&& !getPrognosticsTitle().toString().isEmpty()
        		&& ! getPrognosticsTitle().toString().equals("null")){
        	retStr.append(String.valueOf(getPrognosticsFaultsInfo().size())+
        			" "+ getPrognosticsTitle().toString());
        }
       
        // When the title is skipped but entries exist, the output starts with the newline before
        // the first bullet.
        if(getPrognosticsFaultsInfo().size() >0) 
        { 
        	  retStr.append("\n");
        	  for(PrognosticsFaultsInfo info: getPrognosticsFaultsInfo())
        	  {
        		  // U+25CF is a filled-circle bullet. Each entry needs a non-null title, days and
        		  // details, since toString is called on each of them.
        		  retStr.append("\u25CF" + info.getFaultTitle().toString() +"\n");
        		  retStr.append("\u25CF" + StringProvider.getString(R.string.str_f7_failure_within)
        				  + " "+info.getDaysToFailure().toString() +"\n");
        		  retStr.append("\u25CF" + " " + info.getFaultDetails().toString() +"\n");
        		  // The link text and link lines appear only when the link is non-null. A missing
        		  // text is then printed as "null".
        		  if(info.getConfirmationLink() != null) {
        		 
        			  retStr.append("\n"+ info.getConfirmationLinkText() + "\n");
        			  retStr.append(info.getConfirmationLink() +"\n");
        		  }
        	  }
        }
        return retStr.toString();
    }

}
