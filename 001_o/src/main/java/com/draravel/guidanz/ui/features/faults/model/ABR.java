/*
 * Holds a titled list of fault entries read from JSON and renders them as display text. Jackson
 * fills the two fields. toString builds a header from the list size and the title, then appends
 * each entry's own text in list order.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import android.text.Html;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;


@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ABRTitle",
        "ABRFaultsInfo"
})
public class ABR implements IModelDataOM {
    @JsonProperty("ABRTitle")
    private String aBRTitle;

    @JsonProperty("ABRFaultsInfo")
    private List<ABRFaultsInfo> aBRFaultsInfo = new ArrayList<>();

    /**
     *
     * @return
     * The aBRTitle
     */
    public String getABRTitle() {
        return aBRTitle;
    }

    /**
     *
     * @param aBRTitle
     * The ABRTitle
     */
    public void setABRTitle(String aBRTitle) {
        this.aBRTitle = aBRTitle;
    }

    /**
     *
     * @return
     * The aBRFaultsInfo
     */
    public List<ABRFaultsInfo> getABRFaultsInfo() {
        return aBRFaultsInfo;
    }

    /**
     *
     * @param aBRFaultsInfo
     * The ABRFaultsInfo
     */
    public void setABRFaultsInfo(List<ABRFaultsInfo> aBRFaultsInfo) {
        this.aBRFaultsInfo = aBRFaultsInfo;
    }

    /**
     * Method to return string representation of the ABR object
     * @return
     */
    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();

        // ABRTitle header
        if(getABRTitle() == null || getABRTitle().toString() == null || getABRTitle().toString().isEmpty() || getABRTitle().toString().equals("null") )
            ;// do nothing
        else
            builder.append(String.valueOf(getABRFaultsInfo().size()) + " " + Html.fromHtml(getABRTitle().toString()) + "\n");

        // ABRFaultsInfo list
        if( getABRFaultsInfo().size() > 0 ){

            // A blank line separates the header from the entries. Entries are appended with no
            // separator, so any line breaks come from each entry's own toString.
            builder.append("\n");
            for(ABRFaultsInfo info : getABRFaultsInfo()){
                builder.append(info.toString());
            }

        }

        return builder.toString();
    }

}
