/*
 * Holds the sections of one diagnostic test screen as a JSON-mapped bean and turns the printable
 * ones into a plain text report. Jackson fills or writes each section through the annotated
 * accessors, and toString then walks six of the sections in a fixed order, appending only those
 * that carry content. GraphSection, PopUpSection and ChyronItems travel through JSON but are never
 * printed.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * Null sections are left out of written JSON. Properties missing from the order list, such as
 * GraphSection and TestResult, are written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({

        "ChyronItems",
        "StatusSection",
        "Monitors",
        "MultipleMonitorSection",
        "InputSection",
        "OutputSection",
        "SectionColumns",
        "PopUpSection"
})
public class TestSections implements IModelDataOM {

        // The PopUpSection accessors sit above their field, but Java field order has no effect
        // here, and they share the JSON name PopUpSection with the field.
        @JsonProperty("PopUpSection")
        public PopUpSection getPopUpSection() {
                return popUpSection;
        }

        @JsonProperty("PopUpSection")
        public void setPopUpSection(PopUpSection popUpSection) {
                this.popUpSection = popUpSection;
        }

        @JsonProperty("ChyronItems")
        private ChyronItems chyronItems = null;

        @JsonProperty("GraphSection")
        private GraphSection graphSection;

        // Typed as ControlInfo; toString reads only its id and value from it.
        @JsonProperty("StatusSection")
        private ControlInfo statusSection = null;

        @JsonProperty("Monitors")
        private Monitors monitors = null;

        @JsonProperty("TestResult")
        private TestResult testResult = null;

        @JsonProperty("InputSection")
        private InputSection inputSection = null;

        @JsonProperty("PopUpSection")
        private PopUpSection popUpSection = null;

        @JsonProperty("OutputSection")
        private OutputSection outputSection = null;

        @JsonProperty("MultipleMonitorSection")
        private MultipleMonitorSection multipleMonitorSection;

        @JsonProperty("MultipleMonitorSection")
        public MultipleMonitorSection getMultipleMonitorSection() {
                return multipleMonitorSection;
        }

        @JsonProperty("MultipleMonitorSection")
        public void setMultipleMonitorSection(MultipleMonitorSection multipleMonitorSection) {
                this.multipleMonitorSection = multipleMonitorSection;
        }

        @JsonProperty("ChyronItems")
        public ChyronItems getChyronItems() {
                return chyronItems;
        }

        @JsonProperty("ChyronItems")
        public void setChyronItems(ChyronItems chyronItems) {
                this.chyronItems = chyronItems;
        }

        @JsonProperty("StatusSection")
        public ControlInfo getStatusSection() {
                return statusSection;
        }

        @JsonProperty("StatusSection")
        public void setStatusSection(ControlInfo statusSection) {
                this.statusSection = statusSection;
        }

        @JsonProperty("Monitors")
        public Monitors getMonitors() {
                return monitors;
        }

        @JsonProperty("Monitors")
        public void setMonitors(Monitors monitors) {
                this.monitors = monitors;
        }

        @JsonProperty("TestResult")
        public TestResult getTestResult() {
                return testResult;
        }

        @JsonProperty("TestResult")
        public void setTestResult(TestResult testResult) {
                this.testResult = testResult;
        }

        @JsonProperty("InputSection")
        public InputSection getInputSection() {
                return inputSection;
        }

        @JsonProperty("InputSection")
        public void setInputSection(InputSection inputSection) {
                this.inputSection = inputSection;
        }

        @JsonProperty("OutputSection")
        public OutputSection getOutputSection() {
                return outputSection;
        }

        @JsonProperty("OutputSection")
        public void setOutputSection(OutputSection outputSection) {
                this.outputSection = outputSection;
        }

    @JsonProperty("GraphSection")
    public GraphSection getGraphSection(){
        return graphSection;
    }

    @JsonProperty("GraphSection")
    public void setGraphSection(GraphSection graphSection){
        this.graphSection=graphSection;
    }



    // Appends input, output, monitors, multiple monitors, test result and status in that order,
    // each only when present and non-empty, so the order here is the report's order. Input,
    // output, monitors and test result are judged by their section header alone: a section whose
    // header is empty is skipped even if it has other data.
    @Override
        public String toString() {
                StringBuilder sb = new StringBuilder();
                if (getInputSection() != null && !getInputSection().getSectionHeader().isEmpty()) {
                        sb.append(getInputSection().toString());
                }
                if (getOutputSection() != null && !getOutputSection().getSectionHeader().isEmpty()) {
                        sb.append(getOutputSection().toString());
                }
                if (getMonitors() != null && !getMonitors().getSectionHeader().isEmpty()) {
                        sb.append(getMonitors().toString());
                }
                // This section has no header check; it counts as present when its grid list is
                // non-null and has at least one entry.
                if (getMultipleMonitorSection() != null &&
                    getMultipleMonitorSection().getMultipleGrids() != null &&
                    !getMultipleMonitorSection().getMultipleGrids().isEmpty()) {
                        sb.append(getMultipleMonitorSection().toString());
                }
                if (getTestResult() != null && !getTestResult().getSectionHeader().isEmpty()) {
                        sb.append(getTestResult().toString());
                }
                // Both id and value must be non-null and non-empty; the null checks come first, so
                // isEmpty is never called on null.
                if (getStatusSection() != null && getStatusSection().getId() != null && getStatusSection().getValue() != null
                        && !getStatusSection().getId().isEmpty() && !getStatusSection().getValue().isEmpty()) {
                        // Unlike the other sections, this one builds its own text: a header line
                        // from Constant, then the id, then the value. For id "Result" and value
                        // "Pass" it adds the header line, "Result: " and "Pass", each ending with
                        // a newline.
                        sb.append(Constant.STATUS_SECTION_HEADER + "\n");
                        sb.append(getStatusSection().getId() + ": " + "\n");
                        sb.append(getStatusSection().getValue() + "\n");
                }
                // Returns an empty string when no section qualifies, never null.
                return sb.toString();
        }

}
