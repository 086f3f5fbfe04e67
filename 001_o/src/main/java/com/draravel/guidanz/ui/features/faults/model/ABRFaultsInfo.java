/*
 * Models one fault with its title, a solution count and a list of solutions, and renders it both
 * as bulleted text and as a search key. Jackson binds each field through the annotated accessors.
 * ABR and FastTrackRepairFaultsList hold lists of these; ABR calls toString on them and
 * FastTrackRepairFaultsList reads their getters.
 */
package com.draravel.guidanz.ui.features.faults.model;

import android.text.Html;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Iterator;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FaultTitle",
        "NumberOfABRSolutions",
        "ABRSolutionList"
})
public class ABRFaultsInfo implements IFilterable, IModelDataOM {

    @JsonProperty("FaultTitle")
    private String FaultTitle;
    // The count arrives as text and is printed as given, never parsed, so nothing here ties it to
    // the size of the solution list.
    @JsonProperty("NumberOfABRSolutions")
    private String NumberOfABRSolutions;
    @JsonProperty("ABRSolutionList")
    private List<ABRSolutionList> ABRSolutionList;


    /**
     *
     * @return
     * The FaultTitle
     */
    @JsonProperty("FaultTitle")
    public String getFaultTitle() {
        return FaultTitle;
    }

    /**
     *
     * @param FaultTitle
     * The FaultTitle
     */
    @JsonProperty("FaultTitle")
    public void setFaultTitle(String FaultTitle) {
        this.FaultTitle = FaultTitle;
    }

    /**
     *
     * @return
     * The NumberOfABRSolutions
     */
    @JsonProperty("NumberOfABRSolutions")
    public String getNumberOfABRSolutions() {
        return NumberOfABRSolutions;
    }
    /**
     *
     * @param numberOfABRSolutions
     * The NumberOfABRSolutions
     */
    @JsonProperty("NumberOfABRSolutions")
    public void setNumberOfABRSolution(String numberOfABRSolutions) {
        // The setter is named setNumberOfABRSolution, unlike the getter, so the annotation is what
        // ties it to the NumberOfABRSolutions key.
        this.NumberOfABRSolutions = numberOfABRSolutions;
    }

    /**
     *
     * @return
     * The ABRSolutionList
     */
    @JsonProperty("ABRSolutionList")
    public List<ABRSolutionList> getABRSolutionList() {
        return ABRSolutionList;
    }

    /**
     *
     * @param ABRSolutionList
     * The ABRSolutionList
     */
    @JsonProperty("ABRSolutionList")
    public void setABRSolutionList(List<ABRSolutionList> ABRSolutionList) {
        this.ABRSolutionList = ABRSolutionList;
    }

    @Override
    public String toSearchString() {
        // An empty title gives an empty key; any other title is returned with a leading space, so
        // "Low oil" becomes " Low oil".
        return (FaultTitle.equals("") ? ""
                : " "
                + FaultTitle);
    }

    /**
     * Method to return string representation of the ABRFaultsInfo object
     * @return
     */
    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();

        // Fault title header
        if(getFaultTitle() == null || getFaultTitle().toString() == null || getFaultTitle().toString().isEmpty() || getFaultTitle().toString().equals("null") )
            ;// do nothing
        else
            builder.append("\u25CF" + Html.fromHtml(getFaultTitle().toString()) + " ");


        // No of ABR solutions header
        if(getNumberOfABRSolutions() == null || getNumberOfABRSolutions().toString() == null || getNumberOfABRSolutions().toString().isEmpty() || getNumberOfABRSolutions().toString().equals("null") )
            ;// do nothing
        else
            builder.append(getNumberOfABRSolutions().toString() + "\n");

        // ABR solutions list
        if(getABRSolutionList().size() > 0){

            Iterator<ABRSolutionList> it =  getABRSolutionList().iterator();
            while(it.hasNext()){

                builder.append(" " + "\u25CF" + it.next().getABRSolutionTitle().toString() + "\n");
            }
        }

        return builder.toString();
    }

}
