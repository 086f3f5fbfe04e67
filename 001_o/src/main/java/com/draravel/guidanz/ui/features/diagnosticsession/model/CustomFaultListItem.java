/*
 * Mutable holder for one fault row: its type, code and title, SPN and FMI numbers with their
 * titles, pcode, creation time, solution text and three display flags. The no-argument constructor
 * sets the seven string fields other than viewSolution to empty strings, so their getters return
 * an empty string rather than null until a setter stores something else; the booleans start false
 * and the two ints start at 0.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

public class CustomFaultListItem {

    private String faultType;
    private boolean isHelpAvailable;
    private String faultCode;
    private String faultTitle;
    /**
     * Not set by the constructor, so getViewSolution returns null until setViewSolution is called.
     */
    private String viewSolution;
    private boolean isSymptoms;
    private boolean isFaultNameDisplayed;
    // fault details
    private int faultSPN;
    /**
     * Like faultSPN, defaults to 0 when never set, so a stored 0 and an unset value look the same
     * to its getter.
     */
    private int faultFMI;
    private String spnTitle;
    private String fmiTitle;
    private String createdTime;
    private String pcode;

    /**
     * Setters store whatever they are given, including null, so these empty-string defaults hold
     * only until a setter runs.
     */
    public CustomFaultListItem() {
        faultType = "";
        faultCode = "";
        faultTitle = "";
        createdTime = "";
        spnTitle = "";
        fmiTitle = "";
        pcode = "";
    }

    public boolean isFaultNameDisplayed() {
        return isFaultNameDisplayed;
    }

    public void setFaultNameDisplayed(boolean isFaultNameDisplayed) {
        this.isFaultNameDisplayed = isFaultNameDisplayed;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String inputFaultType) {
        this.faultType = inputFaultType;
    }

    public boolean isHelpAvailable() {
        return isHelpAvailable;
    }

    public void setHelpAvailable(boolean isHelpAvailable) {
        this.isHelpAvailable = isHelpAvailable;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String input) {
        this.faultCode = input;
    }

    public String getFaultTitle() {
        return faultTitle;
    }

    public void setFaultTitle(String input) {
        this.faultTitle = input;
    }

    public String getViewSolution() {
        return viewSolution;
    }

    public void setViewSolution(String input) {
        this.viewSolution = input;
    }

    public void setIsSymptoms(boolean val) {
        this.isSymptoms = val;
    }

    public boolean isSymptoms() {
        return isSymptoms;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getFaultSPN() {
        return faultSPN;
    }

    public void setFaultSPN(int faultSPN) {
        this.faultSPN = faultSPN;
    }

    public int getFaultFMI() {
        return faultFMI;
    }

    public void setFaultFMI(int faultFMI) {
        this.faultFMI = faultFMI;
    }

    public String getSPNTitle() {
        return spnTitle;
    }

    public void setSPNTitle(String spnTitle) {
        this.spnTitle = spnTitle;
    }

    public String getFMITitle() {
        return fmiTitle;
    }

    public void setFMITitle(String fmiTitle) {
        this.fmiTitle = fmiTitle;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
