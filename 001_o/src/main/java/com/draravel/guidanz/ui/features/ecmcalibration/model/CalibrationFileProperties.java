package com.draravel.guidanz.ui.features.ecmcalibration.model;

import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;

/**
 * This class for the  parsing CalibrationFileProperties data
 * and here implementing the two interfaces
 *
 * The search Interface which is used to search data as per the search term
 *
 * The file sharing interface which is used to get the string data from Json data
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ECMCode", "DataLines"})
public class CalibrationFileProperties implements IFilterable, IModelDataOM {
	// Must not be set to null, because toSearchString calls isEmpty on it. The empty default means
	// an unset code adds nothing to the search text.
	@JsonProperty("ECMCode")
	private String ecmCode = "";
	@JsonProperty("DataLines")
	List<DataLine> calFileProperties = new ArrayList<DataLine>();
	
	public String getEcmCode() {
		return ecmCode;
	}
	public void setEcmCode(String ecmCode) {
		this.ecmCode = ecmCode;
	}
	
	public List<DataLine> getCalFileProperties() {
		return calFileProperties;
	}
	public void setCalFileProperties(List<DataLine> calFileProperties) {
		this.calFileProperties = calFileProperties;
	}
	
	@Override
	public String toString() {
		// Shared text is the code after a leading space, then a blank line, then each DataLine's
		// own text on a separate line.
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(" " + getEcmCode());
		strBuilder.append("\n\n");
		for (DataLine data : getCalFileProperties()) {
			strBuilder.append(data.toString() + "\n");
		}
		return strBuilder.toString();
	}
	@Override
	public String toSearchString() {
		// Joins the code and then each line's key and value with no separators. For example, code
		// "A1" with one line whose key is "Rev" and value is "2" gives "A1Rev2".
		StringBuilder sb = new StringBuilder();
		if (!ecmCode.isEmpty()) {
			sb.append(ecmCode);
		}
		for (int i = 0; i < calFileProperties.size(); i++) {
			sb.append(calFileProperties.get(i).getKey());
			sb.append(calFileProperties.get(i).getValue());
		}
		return sb.toString();
	}
}
