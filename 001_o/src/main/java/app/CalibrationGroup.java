/*
 * Jackson data holder for one calibration group: a marketing name and its list of calibration
 * files, mapped to the JSON keys MarketingName and CalibrationFiles. NON_NULL leaves unset fields
 * out when serialized, and the property order writes MarketingName before CalibrationFiles.
 */
package app;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "MarketingName",
        "CalibrationFiles"
})
public class CalibrationGroup {

    @JsonProperty("MarketingName")
    private String marketingName;
    @JsonProperty("CalibrationFiles")
    private List<CalibrationFile> calibrationFiles = null;

    @JsonProperty("MarketingName")
    public String getMarketingName() {
        return marketingName;
    }

    @JsonProperty("MarketingName")
    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    @JsonProperty("CalibrationFiles")
    public List<CalibrationFile> getCalibrationFiles() {
        return calibrationFiles;
    }

    @JsonProperty("CalibrationFiles")
    public void setCalibrationFiles(List<CalibrationFile> calibrationFiles) {
        this.calibrationFiles = calibrationFiles;
    }
}
