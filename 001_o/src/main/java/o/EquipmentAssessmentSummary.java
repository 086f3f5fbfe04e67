/*
 * Holds one piece of equipment's assessment summary as read and written by Jackson: its name, the
 * latest and oldest assessment dates as strings, and a list of AssessmentItem entries. The JSON
 * keys are capitalized and written in a fixed order, and null properties are left out on output.
 * The selected and expanded flags have no explicit JSON names and both start false. toString turns
 * the summary into multi-line text.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentName",
        "LatestAssessmentDate",
        "OldestAssessmentDate",
        "Assessments"
})
public class EquipmentAssessmentSummary {

    @JsonProperty("EquipmentName")
    private String equipmentName;
    @JsonProperty("LatestAssessmentDate")
    private String latestAssessmentDate;
    @JsonProperty("OldestAssessmentDate")
    private String oldestAssessmentDate;
    @JsonProperty("Assessments")
    private List<AssessmentItem> assessments = null;
    private boolean selected = false;
    private boolean expanded = false;


    @JsonProperty("EquipmentName")
    public String getEquipmentName() {
        return equipmentName;
    }

    @JsonProperty("EquipmentName")
    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    @JsonProperty("LatestAssessmentDate")
    public String getLatestAssessmentDate() {
        return latestAssessmentDate;
    }

    @JsonProperty("LatestAssessmentDate")
    public void setLatestAssessmentDate(String latestAssessmentDate) {
        this.latestAssessmentDate = latestAssessmentDate;
    }

    @JsonProperty("OldestAssessmentDate")
    public String getOldestAssessmentDate() {
        return oldestAssessmentDate;
    }

    @JsonProperty("OldestAssessmentDate")
    public void setOldestAssessmentDate(String oldestAssessmentDate) {
        this.oldestAssessmentDate = oldestAssessmentDate;
    }

    @JsonProperty("Assessments")
    public List<AssessmentItem> getAssessments() {
        return assessments;
    }

    @JsonProperty("Assessments")
    public void setAssessments(List<AssessmentItem> assessments) {
        this.assessments = assessments;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public String toString() {
        // Writes the name line first and then the dates. When both dates are present, it writes
        // one date if they match ignoring case, or "latest - oldest" if they differ, so latest X
        // and oldest Y give "X - Y". With only the latest date it writes that date alone. When the
        // latest date is missing it writes no date at all.
        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append(getEquipmentName() + "\n");
        if (getLatestAssessmentDate() != null && getOldestAssessmentDate() != null) {
            if (getLatestAssessmentDate().equalsIgnoreCase(getOldestAssessmentDate())) {
                textBuilder.append(getLatestAssessmentDate());
            }
            else{
                textBuilder.append(getLatestAssessmentDate() + " - " + getOldestAssessmentDate());
            }
        }
        else if(getLatestAssessmentDate() != null){
            textBuilder.append(getLatestAssessmentDate());
        }

        // Each item's own text is appended straight after the dates with no separator; the
        // assessments list must be non-null, because iterating over null throws
        // NullPointerException.
        for (AssessmentItem aAssessment : getAssessments()) {
            textBuilder.append(aAssessment.toString());
        }
        textBuilder.append("\n");
        return textBuilder.toString();
    }
}
