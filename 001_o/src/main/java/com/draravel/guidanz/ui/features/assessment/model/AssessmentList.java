/*
 * Carries the Assessments list for JSON mapping and prints it as text, one Assessment's toString
 * per line, with a fixed message when the list is null or empty.
 */
package com.draravel.guidanz.ui.features.assessment.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.draravel.guidanz.ui.features.assessment.model.Assessment;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Assessments"
})
public class AssessmentList implements IModelDataOM {

    // Starts as an empty list rather than null, so NON_NULL still writes an empty Assessments
    // array, and the getter returns null only if a caller set null.
    @JsonProperty("Assessments")
    private List<Assessment> assessmentList = new ArrayList<>();

    @JsonProperty("Assessments")
    public List<Assessment> getAssessmentList() {
        return assessmentList;
    }

    @JsonProperty("Assessments")
    public void setAssessmentList(List<Assessment> assessmentList) {
        this.assessmentList = assessmentList;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The null check comes first so a null passed to setAssessmentList prints the
        // no-assessment message instead of throwing.
        if (getAssessmentList() == null || getAssessmentList().size() == 0)
            builder.append("No assessment found\n");
        else {
            Iterator it = getAssessmentList().iterator();
            while (it.hasNext())
                builder.append(((Assessment) it.next()).toString() + "\n");
        }
        return builder.toString();
    }
}
