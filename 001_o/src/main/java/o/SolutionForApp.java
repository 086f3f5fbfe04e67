/*
 * Jackson-mapped data object for one solution with five properties, written in the fixed order of
 * @JsonPropertyOrder with null properties left out. The field and accessor annotations bind each
 * PascalCase JSON key to the field of the same name. The no-arg constructor lets Jackson create an
 * instance and then fill it through the setters, while the five-argument constructor builds one
 * directly in code.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL drops any unset property from output, e.g. a null Selectable produces no "Selectable"
 * key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SolutionState",
        "SolutionId",
        "Selectable",
        "SolutionName",
        "SolutionNumber"
})
public class SolutionForApp {

    @JsonProperty("SolutionState")
    private String SolutionState;
    @JsonProperty("SolutionId")
    private String SolutionId;
    // Boxed Boolean, so a missing value stays null and is omitted rather than written as false.
    @JsonProperty("Selectable")
    private Boolean Selectable;
    @JsonProperty("SolutionName")
    private String SolutionName;
    @JsonProperty("SolutionNumber")
    private String SolutionNumber;

    // Arguments follow the same order as the JSON property order.
    public SolutionForApp(String solutionState, String solutionId, Boolean selectable, String solutionName, String solutionNumber) {
        this.SolutionState = solutionState;
        this.SolutionId = solutionId;
        this.Selectable = selectable;
        this.SolutionName = solutionName;
        this.SolutionNumber = solutionNumber;
    }

    // Needed for Jackson deserialization, which creates the object first and then sets properties.
    public SolutionForApp() {

    }

    /**
     * @return The SolutionState
     */
    @JsonProperty("SolutionState")
    public String getSolutionState() {
        return SolutionState;
    }

    /**
     * @param SolutionState The SolutionState
     */
    @JsonProperty("SolutionState")
    public void setSolutionState(String SolutionState) {
        this.SolutionState = SolutionState;
    }

    /**
     * @return The SolutionId
     */
    @JsonProperty("SolutionId")
    public String getSolutionId() {
        return SolutionId;
    }

    /**
     * @param SolutionId The SolutionId
     */
    @JsonProperty("SolutionId")
    public void setSolutionId(String SolutionId) {
        this.SolutionId = SolutionId;
    }

    /**
     * @return The Selectable
     */
    @JsonProperty("Selectable")
    public Boolean getSelectable() {
        return Selectable;
    }

    /**
     * @param Selectable The Selectable
     */
    @JsonProperty("Selectable")
    public void setSelectable(Boolean Selectable) {
        this.Selectable = Selectable;
    }

    /**
     * @return The SolutionName
     */
    @JsonProperty("SolutionName")
    public String getSolutionName() {
        return SolutionName;
    }

    /**
     * @param SolutionName The SolutionName
     */
    @JsonProperty("SolutionName")
    public void setSolutionName(String SolutionName) {
        this.SolutionName = SolutionName;
    }

    /**
     * @return The SolutionNumber
     */
    @JsonProperty("SolutionNumber")
    public String getSolutionNumber() {
        return SolutionNumber;
    }

    /**
     * @param SolutionNumber The SolutionNumber
     */
    @JsonProperty("SolutionNumber")
    public void setSolutionNumber(String SolutionNumber) {
        this.SolutionNumber = SolutionNumber;
    }

    @Override
    public String toString() {
        // Returns an empty string, so printing an instance shows no field values.
        return "";
    }
}
