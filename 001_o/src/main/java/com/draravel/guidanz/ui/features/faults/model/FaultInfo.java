/*
 * Holds one fault record that Jackson reads from and writes to JSON, and renders it as a
 * plain-text report in toString. Each field is bound to a capitalized JSON key through
 * @JsonProperty on the field and on its getter and setter. toString picks a heading layout from
 * the fault type. It then adds related faults and CSS data unless the type is exactly "Public",
 * and ends with the details text and a closing note. The nested RelatedFault, CSSData and
 * FaultDetails objects supply their own text through their toString.
 */
package com.draravel.guidanz.ui.features.faults.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import android.text.Html;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL drops null fields from the JSON output, but isHelpAvailable is a primitive and is
 * always written. FaultPendingDTC and FaultConfirmedDTC are not in the listed order, so Jackson
 * writes them after the listed keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "EquipmentIdentifier", "DeviceName", "FaultType", "FaultCode",
    "FaultSPN", "FaultFMI", "FaultTitle", "Description", "RelatedFaults",
    "CSSData", "Details", "IsHelpAvailable","Pcode"})
public class FaultInfo implements IModelDataOM, IModelDeviceInfo {

	@JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
	@JsonProperty("DeviceName")
    private String deviceName;
	// Selects the report layout in toString. Proprietary and PCODE are matched ignoring case,
	// Public only exactly. It must be non-null by the time toString runs, or equalsIgnoreCase
	// throws NullPointerException.
	@JsonProperty("FaultType")
    private String FaultType;
	// Printed as the heading only for Proprietary faults.
	@JsonProperty("FaultCode")
    private Integer faultCode;
	// SPN and FMI are printed only for types other than Proprietary and PCODE.
	@JsonProperty("FaultSPN")
    private Integer faultSPN;
	@JsonProperty("FaultFMI")
    private Integer faultFMI;
	@JsonProperty("FaultPendingDTC")
    private Integer faultPendingDTC;
	@JsonProperty("FaultConfirmedDTC")
    private Integer faultConfirmedDTC;
	@JsonProperty("FaultTitle")
    private String faultTitle;
	@JsonProperty("Description")
    private String description;
	@JsonProperty("RelatedFaults")
    private List<RelatedFault> relatedFaults = new ArrayList<RelatedFault>();
	// Besides its own text, its estimate disclaimer decides whether toString ends with the
	// str_f3_desc note.
	@JsonProperty("CSSData")
    private CSSData cSSData;
	// A primitive, so it reads false when the JSON has no IsHelpAvailable key.
	@JsonProperty("IsHelpAvailable")
    private boolean isHelpAvailable;
	@JsonProperty("Details")
    private FaultDetails details;

	// Printed as the heading only for PCODE faults.
	@JsonProperty("Pcode")
    private String pCode;
	

	/**
	 *
	 * @return
	 * The FaultType
	 */
	@JsonProperty("FaultType")
	public String getFaultType() {
		return FaultType;
	}

	/**
	 *
	 * @param faultType
	 * The FaultType
	 */
	@JsonProperty("FaultType")
	public void setFaultType(String faultType) {
		this.FaultType = faultType;
	}

	/**
	 * The DeviceName
	 */
	@Override
	@JsonProperty("DeviceName")
	public String getDeviceName() {
		return deviceName;
	}

	/**
	 *
	 * @param deviceName
	 * The DeviceName
	 */
	@JsonProperty("DeviceName")
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * The equipmentIdentifier
	 */
	@Override
	@JsonProperty("EquipmentIdentifier")
	public String getEquipmentIdentifier() {
		return equipmentIdentifier;
	}

	/**
	 *
	 * @param equipmentIdentifier
	 * The equipmentIdentifier
	 */
	@JsonProperty("EquipmentIdentifier")
	public void setEquipmentIdentifier(String equipmentIdentifier) {
		this.equipmentIdentifier = equipmentIdentifier;
	}

	/**
	 *
	 * @return
	 * The FaultCode
	 */
	@JsonProperty("FaultCode")
	public Integer getFaultCode() {
		return faultCode;
	}

	/**
	 *
	 * @param faultCode
	 * The FaultCode
	 */
	@JsonProperty("FaultCode")
	public void setFaultCode(Integer faultCode) {
		this.faultCode = faultCode;
	}

	/**
	 *
	 * @return
	 * The FaultSPN
	 */
	@JsonProperty("FaultSPN")
	public Integer getFaultSPN() {
		return faultSPN;
	}

	/**
	 *
	 * @param faultSPN
	 * The FaultSPN
	 */
	@JsonProperty("FaultSPN")
	public void setFaultSPN(int faultSPN) {
		this.faultSPN = faultSPN;
	}

	/**
	 *
	 * @return
	 * The FaultFMI
	 */
	@JsonProperty("FaultFMI")
	public Integer getFaultFMI() {
		return faultFMI;
	}

	/**
	 *
	 * @param faultFMI
	 * The FaultFMI
	 */
	@JsonProperty("FaultFMI")
	public void setFaultFMI(Integer faultFMI) {
		this.faultFMI = faultFMI;
	}
	
	/**
	 *
	 * @return
	 * The FaultPendingDTC
	 */
	@JsonProperty("FaultPendingDTC")
	public Integer getFaultPendingDTC() {
		return faultPendingDTC;
	}

	/**
	 *
	 * @param faultPendingDTC
	 * The FaultPendingDTC
	 */
	@JsonProperty("FaultPendingDTC")
	public void setFaultPendingDTC(int faultPendingDTC) {
		this.faultPendingDTC = faultPendingDTC;
	}
	
	/**
	 *
	 * @return
	 * The FaultConfirmedDTC
	 */
	@JsonProperty("FaultConfirmedDTC")
	public Integer getFaultConfirmedDTC() {
		return faultConfirmedDTC;
	}

	/**
	 *
	 * @param faultConfirmedDTC
	 * The FaultConfirmedDTC
	 */
	@JsonProperty("FaultConfirmedDTC")
	public void setFaultConfirmedDTC(Integer faultConfirmedDTC) {
		this.faultConfirmedDTC = faultConfirmedDTC;
	}
	
	/**
	 *
	 * @return
	 * The FaultTitle
	 */
	@JsonProperty("FaultTitle")
	public String getFaultTitle() {
		return faultTitle;
	}

	/**
	 *
	 * @param faultTitle
	 * The FaultTitle
	 */
	@JsonProperty("FaultTitle")
	public void setFaultTitle(String faultTitle) {
		this.faultTitle = faultTitle;
	}

	/**
	 *
	 * @return
	 * The Description
	 */
	@JsonProperty("Description")
	public String getDescription() {
		return description;
	}

	/**
	 *
	 * @param description
	 * The Description
	 */
	@JsonProperty("Description")
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 *
	 * @return
	 * The RelatedFaults
	 */
	@JsonProperty("RelatedFaults")
	public List<RelatedFault> getRelatedFaults() {
		return relatedFaults;
	}

	/**
	 *
	 * @param relatedFaults
	 * The RelatedFaults
	 */
	@JsonProperty("RelatedFaults")
	public void setRelatedFaults(List<RelatedFault> relatedFaults) {
		this.relatedFaults = relatedFaults;
	}

	/**
	 *
	 * @return
	 * The CSSData
	 */
	@JsonProperty("CSSData")
	public CSSData getCSSData() {
		return cSSData;
	}

	/**
	 *
	 * @param cSSData
	 * The CSSData
	 */
	@JsonProperty("CSSData")
	public void setCSSData(CSSData cSSData) {
		this.cSSData = cSSData;
	}

	/**
	 *
	 * @return
	 * The Details
	 */
	@JsonProperty("Details")
	public FaultDetails getDetails() {
		return details;
	}

	/**
	 *
	 * @param details
	 * The Details
	 */
	@JsonProperty("Details")
	public void setDetails(FaultDetails details) {
		this.details = details;
	}

	/**
	 *
	 * @return
	 * The isHelpAvailable
	 */
	@JsonProperty("IsHelpAvailable")
	public boolean getIsHelpAvailable() {
		return isHelpAvailable;
	}

	/**
	 *
	 * @param isHelpAvailable
	 * The IsHelpAvailable
	 */
	@JsonProperty("IsHelpAvailable")
	public void setIsHelpAvailable(boolean isHelpAvailable) {
		this.isHelpAvailable = isHelpAvailable;
	}
	
	/**
	 *
	 * @return
	 * The pCode
	 */
	@JsonProperty("Pcode")
	public String getpCode() {
		return pCode;
	}

	/**
	 *
	 * @param pCode
	 * The pCode
	 */
	@JsonProperty("Pcode")
	public void setpCode(String pCode) {
		this.pCode = pCode;
	}

	@Override
	public String toString() {
	    StringBuilder retStr = new StringBuilder();

	    // Html.fromHtml turns the two HTML constants into plain-text prefixes: label goes before
	    // heading lines and title before title and description lines.
	    String label = Html.fromHtml(Constant.LABEL_HTML).toString();
	    String title = Html.fromHtml(Constant.TITLE_HTML).toString();

	    //Fault Heading and FaultTitle
        if (getFaultType().equalsIgnoreCase("Proprietary")) {
            retStr.append(label + getFaultCode() + "\n");
            retStr.append(title + getFaultTitle() + "\n");
            retStr.append(title + getDescription() + "\n");
        } else if (!getFaultType().equalsIgnoreCase("PCODE")){
            retStr.append(label + StringProvider.getString(R.string.str_f2_spn) + " : " + getFaultSPN() + "\n");
            retStr.append(title + getFaultTitle() + "\n");
            retStr.append(label + StringProvider.getString(R.string.str_f2_FMI) + " : " + getFaultFMI() + "\n");
            retStr.append(title + getDescription() + "\n");
        } else if (getFaultType().equalsIgnoreCase("PCODE")) {
            retStr.append(label + getpCode() + "\n");
            retStr.append(title + getFaultTitle() + "\n");
            retStr.append(title + getDescription() + "\n");
        }
        // One separator closes the heading block, whichever branch ran.
        retStr.append(Constant.SEPARATOR + "\n");

        //Related Faults and CSS
        if (!getFaultType().equals("Public")) {
            // The null check covers a list replaced through setRelatedFaults. An empty list prints
            // nothing, not even the section heading.
            if (getRelatedFaults() != null && getRelatedFaults().size() > 0) {
                retStr.append("\n");
                retStr.append(StringProvider.getString(R.string.str_f2_related_faults) + "\n");
                retStr.append(Constant.SEPARATOR + "\n");

                for (RelatedFault relatedFault : getRelatedFaults()) {
                    // No newline is added here, so each RelatedFault's own text has to end its
                    // line.
                    retStr.append(label + relatedFault.toString());
                }
                retStr.append(Constant.SEPARATOR + "\n");
            }

            if (getCSSData() != null) {
                retStr.append(getCSSData().toString());
                retStr.append(Constant.SEPARATOR + "\n");
            }
        }

        //CustomerSignificanceDetails
        if (getDetails() != null) {
            retStr.append(getDetails().toString() + "\n");
        }

        // This check runs even for Public faults, where the CSS block was skipped, so the closing
        // note can appear without any CSS text above it.
        if (getCSSData() != null && getCSSData().getEstimateDisclaimer() != null) {
            retStr.append(Constant.SEPARATOR + "\n");
            retStr.append(StringProvider.getString(R.string.str_f3_desc) + "\n");
        }

	    return retStr.toString();
	}

}
