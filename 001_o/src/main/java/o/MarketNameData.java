/*
 * Jackson-mapped holder for a market name section: a header string and a list of SMN entries,
 * written in that order under the JSON keys shown. Null fields are left out when written. The
 * public fields can be set directly or through the accessors.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "MarketNameSectionHeader",
    "SMNData"
})
public class MarketNameData {

    @JsonProperty("MarketNameSectionHeader")
    public String marketNameSectionHeader;
    @JsonProperty("SMNData")
    public List<EditedParameters> sMNData;

    public String getMarketNameSectionHeader() {
        return this.marketNameSectionHeader;
    }

    public void setMarketNameSectionHeader(String marketNameSectionHeader) {
        this.marketNameSectionHeader = marketNameSectionHeader;
    }

    public List<EditedParameters> getsMNData() {
        return this.sMNData;
    }

    public void setsMNData(List<EditedParameters> sMNData) {
        this.sMNData = sMNData;
    }
}
