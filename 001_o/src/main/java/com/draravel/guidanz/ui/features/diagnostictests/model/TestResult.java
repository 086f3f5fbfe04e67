/*
 * Holds the results section of a diagnostic test, mapped from JSON: a header, result items and
 * optional action buttons, plus a running flag set by callers. toString renders the header, a
 * not-running notice when that flag is false, and a "label: value" line for each result item that
 * has both parts.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

/**
 * Test Result Model Objects
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SectionHeader",
        "TestResultItems",
        "ActionButtons"
})
@SuppressWarnings("WeakerAccess")
public class TestResult implements IModelDataOM {

    @JsonProperty("TestResultItems")
    private List<ControlInfo> testResultItems = new ArrayList<>();

    @JsonProperty("SectionHeader")
    private String sectionHeader = "";

    // Carries no JsonProperty annotation and defaults to false, so the not-running notice is
    // printed until a caller sets the flag.
    private boolean isTestRunning = false;

    public boolean isTestRunning() {
        return isTestRunning;
    }

    public void setTestRunning(boolean testRunning) {
        isTestRunning = testRunning;
    }

    // Starts as null and is left out of written JSON under NON_NULL until set.
    @JsonProperty("ActionButtons")
    private List<ControlInfo> actionButtons = null;

    /**
     * @return The ActionButtons
     */
    @JsonProperty("ActionButtons")
    public List<ControlInfo> getActionButtons() {
        return actionButtons;
    }

    /**
     * @param actionButtons The Action Buttons
     */
    @JsonProperty("ActionButtons")
    public void setActionButtons(List<ControlInfo> actionButtons) {
        this.actionButtons = actionButtons;
    }

    /**
     * @return The sectionHeader
     */
    @JsonProperty("SectionHeader")
    public String getSectionHeader() {
        return sectionHeader;
    }

    /**
     * @param sectionHeader The SectionHeader
     */
    @JsonProperty("SectionHeader")
    public void setSectionHeader(String sectionHeader) {
        this.sectionHeader = sectionHeader;
    }

    /**
     * @return The testResultItems
     */
    @JsonProperty("TestResultItems")
    public List<ControlInfo> getTestResultItems() {
        return testResultItems;
    }

    /**
     * @param testResultItems The TestResultItems
     */
    @JsonProperty("TestResultItems")
    public void setTestResultItems(List<ControlInfo> testResultItems) {
        this.testResultItems = testResultItems;
    }


    // Prints the same not-running description resource as Monitors, while the input and output
    // sections use a different string resource.
    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        final String partitionLine = Constant.PARTITION_LINE+"\n";
        resultStringBuilder.append(partitionLine);
        resultStringBuilder.append(getSectionHeader()).append("\n");
        if (!isTestRunning) {
            //test not running text
            resultStringBuilder.append(StringProvider.getString(R.string.str_p4_testNotRunning_description)).append("\n");
        }

        //handle result test items
        ControlInfo testInfoLabel;
        for (int i = 0; i < getTestResultItems().size(); i++) {
            testInfoLabel = getTestResultItems().get(i);
            // An item is printed only when both label and value are non-null and non-empty. The
            // null checks come first, so isEmpty is never called on null. Units are not printed.
            // Example: label "Result" with value "" is skipped, while value "Pass" gives "Result:
            // Pass".
            if (testInfoLabel.getLabel() != null && testInfoLabel.getValue() != null &&
                    !testInfoLabel.getLabel().isEmpty() && !testInfoLabel.getValue().isEmpty()) {
                resultStringBuilder.append(testInfoLabel.getLabel()).append(": ");
                resultStringBuilder.append(testInfoLabel.getValue()).append("\n");
            }
        }
        return resultStringBuilder.toString();
    }

}
