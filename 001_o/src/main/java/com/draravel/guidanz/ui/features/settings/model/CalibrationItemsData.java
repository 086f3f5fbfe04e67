/*
 * Jackson data holder that pairs a MarketingName string with the list of CalibrationFile entries
 * under the CalibrationFiles key. Because of NON_NULL, a list missing from the input stays null
 * and is left out again when the object is written back.
 */
package com.draravel.guidanz.ui.features.settings.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "MarketingName",
        "CalibrationFiles"
})

public class CalibrationItemsData {

    @JsonProperty("MarketingName")
    private String marketingName;
    @JsonProperty("CalibrationFiles")
    private List<CalibrationFile> calibrationFiles = null;

    /**
     *
     * @return
     * The marketingName
     */
    @JsonProperty("MarketingName")
    public String getMarketingName() {
        return marketingName;
    }

    /**
     *
     * @param marketingName
     * The MarketingName
     */
    @JsonProperty("MarketingName")
    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    /**
     *
     * @return
     * The calibrationFiles
     */
    @JsonProperty("CalibrationFiles")
    public List<CalibrationFile> getCalibrationFiles() {
        return calibrationFiles;
    }

    /**
     *
     * @param calibrationFiles
     * The CalibrationFiles
     */
    @JsonProperty("CalibrationFiles")
    public void setCalibrationFiles(List<CalibrationFile> calibrationFiles) {
        this.calibrationFiles = calibrationFiles;
    }

}
