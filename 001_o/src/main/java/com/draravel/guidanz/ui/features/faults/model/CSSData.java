/*
 * Carries a root-cause section, an estimate and four service-time probability bands from JSON, and
 * renders them as one block of text. Jackson fills the fields by their annotated keys. toString
 * then walks them in a fixed order: section header, the root-cause heading and causes, the
 * probability bands, the estimate title and the estimate. Shared constants and string resources
 * supply the headings and the bullet prefix.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.ui.common.IModelDataOM;

import android.text.Html;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionHeader",
        "RootCauses",
        "EstimateTitle",
        "Estimate",
        "EstimateDisclaimer"
})
public class CSSData implements IModelDataOM {

    @JsonProperty("SectionHeader")
    private String sectionHeader;
    @JsonProperty("RootCauses")
    private List<RootCause> rootCauses = new ArrayList<RootCause>();
    @JsonProperty("EstimateTitle")
    private String estimateTitle;
    @JsonProperty("Estimate")
    private String estimate;
    @JsonProperty("EstimateDisclaimer")
    private String estimateDisclaimer;
    // lbhr probabilities data
    @JsonProperty("0-2 hours")
    private String lbhrProbability1;
    // This band and the first, third and fourth bands have no setters, so Jackson writes them
    // through the field annotations. Each holds a percentage as text, keyed by its time band.
    @JsonProperty("2-4 hours")
    private String lbhrProbability2;
    @JsonProperty("4-6 hours")
    private String lbhrProbability3;
    @JsonProperty("Over 6 hours")
    private String lbhrProbability4;


    /**
     *
     * @return
     * The sectionHeader
     */
    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    /**
     *
     * @param sectionHeader
     * The SectionHeader
     */
    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    /**
     *
     * @return
     * The rootCauses
     */
    @JsonProperty("RootCauses")
    public List<RootCause> getRootCauses() {
        return rootCauses;
    }

    /**
     *
     * @param rootCauses
     * The RootCauses
     */
    @JsonProperty("RootCauses")
    public void setRootCauses(List<RootCause> rootCauses) {
        this.rootCauses = rootCauses;
    }

    /**
     *
     * @return
     * The estimateTitle
     */
    @JsonProperty("EstimateTitle")
    public String getEstimateTitle() {
        return estimateTitle;
    }

    /**
     *
     * @param estimateTitle
     * The EstimateTitle
     */
    @JsonProperty("EstimateTitle")
    public void setEstimateTitle(String estimateTitle) {
        this.estimateTitle = estimateTitle;
    }

    /**
     *
     * @return
     * The estimate
     */
    @JsonProperty("Estimate")
    public String getEstimate() {
        return estimate;
    }

    /**
     *
     * @param estimate
     * The Estimate
     */
    @JsonProperty("Estimate")
    public void setEstimate(String estimate) {
        this.estimate = estimate;
    }

    /**
     *
     * @return
     * The estimateDisclaimer
     */
    @JsonProperty("EstimateDisclaimer")
    public String getEstimateDisclaimer() {
        return estimateDisclaimer;
    }

    /**
     *
     * @param estimateDisclaimer
     * The EstimateDisclaimer
     */
    @JsonProperty("EstimateDisclaimer")
    public void setEstimateDisclaimer(String estimateDisclaimer) {
        this.estimateDisclaimer = estimateDisclaimer;
    }

    /**
     *
     * @return
     * The lbhrProbability1
     */
    public String getLbhrProbability1() {
        return lbhrProbability1;
    }

    /**
     *
     * @return
     * The lbhrProbability2
     */
    public String getLbhrProbability2() {
        return lbhrProbability2;
    }

    /**
     *
     * @return
     * The lbhrProbability3
     */
    public String getLbhrProbability3() {
        return lbhrProbability3;
    }

    /**
     *
     * @return
     * The lbhrProbability4
     */
    public String getLbhrProbability4() {
        return lbhrProbability4;
    }

    /**
     * Method to return string representation of the CSSData object
     * @return
     */
    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();

        // The leading newline separates this block from whatever text comes before it. A null
        // section header is concatenated and so prints as "null".
        builder.append( "\n" );

        // The HTML bullet constant is converted once and reused as the prefix of every bulleted
        // line below.
        String BULLET = Html.fromHtml( Constant.BULLET_HTML ).toString();

        // Section header
        builder.append( getSectionHeader() + "\n" );

        // Root cause list
        builder.append( Constant.ROOT_CAUSES_HEADER + "\n" );
        // Each root cause's own text goes on its own line, in list order.
        Iterator<RootCause> it = getRootCauses().iterator();
        while ( it.hasNext() ) {
            builder.append( it.next().toString() + "\n" );
        }

        // The whole band section depends on the first band. If it is null, the heading and all
        // four bands are left out, even when the other bands have values. Inside the section each
        // band prints only if non-null; a first band of "40" gives the bullet followed by "0-2
        // hours : 40%".
        if ( getLbhrProbability1() != null ) {
            builder.append( StringProvider.getString( R.string.str_f1_typical_service_time ) + "\n" );

            builder.append( getLbhrProbability1() != null ? ( BULLET + "0-2 hours : " + getLbhrProbability1() + "%" + "\n" ) : "" );
            builder.append( getLbhrProbability2() != null ? ( BULLET + "2-4 hours : " + getLbhrProbability2() + "%" + "\n" ) : "" );
            builder.append( getLbhrProbability3() != null ? ( BULLET + "4-6 hours : " + getLbhrProbability3() + "%" + "\n" ) : "" );
            builder.append( getLbhrProbability4() != null ? ( BULLET + "Over 6 hours : " + getLbhrProbability4() + "%" + "\n" ) : "" );
        }

        // Estimate title
        builder.append( getEstimateTitle() != null ? ( BULLET + getEstimateTitle() + "\n" ) : "" );

        // Estimate
        builder.append( getEstimate() != null ? ( BULLET + getEstimate() + "\n" ) : "" );

        // The estimate title and the estimate each add a bulleted line only when non-null. The
        // disclaimer is stored but is not part of this text.
        return builder.toString();
    }

}
