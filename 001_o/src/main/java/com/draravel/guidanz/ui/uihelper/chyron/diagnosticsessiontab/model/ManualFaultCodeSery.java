/*
 * Models one manually chosen fault-code entry. It can be listed and filtered in a searchable list
 * through IFilterable, and read from or written to JSON. It holds the code, formatting and fault
 * type, title, SPN, a list of FMI entries and a PCODE. Null values are skipped and the rest follow
 * the declared key order. Flags for selected and read-only state come from JSON. A separate expand
 * flag carries no key annotation and is only changed through its accessors.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FaultCode",
        "FormattingType",
        "FaultTitle",
        "IsSelected",
        "IsReadOnly",
        "FaultType",
        "SPN",
        "FMI",
        "PCODE"
})

public class ManualFaultCodeSery implements IFilterable, IModelDataOM {

    @JsonProperty("FaultCode")
    private String faultCode;
    @JsonProperty("FormattingType")
    private String formattingType;
    @JsonProperty("FaultTitle")
    private String faultTitle;

    // Primitive flag, so a missing IsSelected key leaves false; IsReadOnly below behaves the same
    // way.
    @JsonProperty("IsSelected")
    private boolean isSelected;

    @JsonProperty("IsReadOnly")
    private boolean isReadOnly;

    @JsonProperty("FaultType")
    private String faultType;
    @JsonProperty("SPN")
    private String spn;
    // Unlike SPN, which is a single string, FMI holds a list of FMI objects.
    @JsonProperty("FMI")
    private List<FMI> fmi;
    @JsonProperty("PCODE")
    private String pcode;
    // Starts collapsed, as false, and is only changed through setExpand.
    private boolean isExpand = false;

    public ManualFaultCodeSery() {
    }

    @JsonProperty("FaultCode")
    public String getFaultCode() {
        return faultCode;
    }

    @JsonProperty("FaultCode")
    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    @JsonProperty("FormattingType")
    public String getFormattingType() {
        return formattingType;
    }

    @JsonProperty("FormattingType")
    public void setFormattingType(String formattingType) {
        this.formattingType = formattingType;
    }

    @JsonProperty("FaultTitle")
    public String getFaultTitle() {
        return faultTitle;
    }

    @JsonProperty("FaultTitle")
    public void setFaultTitle(String faultTitle) {
        this.faultTitle = faultTitle;
    }

    @JsonProperty("IsSelected")
    public boolean isSelected() {
        return isSelected;
    }

    @JsonProperty("IsSelected")
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @JsonProperty("IsReadOnly")
    public boolean isReadOnly() {
        return isReadOnly;
    }

    @JsonProperty("IsReadOnly")
    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    @JsonProperty("FaultType")
    public String getFaultType() {
        return faultType;
    }

    @JsonProperty("FaultType")
    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    @JsonProperty("SPN")
    public String getSPN() {
        return spn;
    }

    @JsonProperty("SPN")
    public void setSPN(String SPN) {
        this.spn = SPN;
    }

    @JsonProperty("FMI")
    public List<FMI> getFMI() {
        return fmi;
    }

    @JsonProperty("FMI")
    public void setFMI(List<FMI> FMI) {
        this.fmi = FMI;
    }

    @JsonProperty("PCODE")
    public String getPCODE() {
        return pcode;
    }

    @JsonProperty("PCODE")
    public void setPCODE(String PCODE) {
        this.pcode = PCODE;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    @Override
    public String toSearchString() {
        String cSearchString = "";
        if ( !faultCode.equals("")) { cSearchString += faultCode; }
        return cSearchString;
    }
}
