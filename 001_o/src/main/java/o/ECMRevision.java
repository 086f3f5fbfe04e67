/*
 * Holds one module's ECM code revision as a Jackson-mapped JSON object. Each field is bound to a
 * capitalised JSON name, and JsonPropertyOrder fixes the order of the written keys. Because of
 * NON_NULL, any field that is null is left out when the object is serialized. The constructor
 * gives six fields non-null defaults, so those are always written unless a setter stores null. The
 * two public fields have no default and stay absent until set.
 */
package o;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "ModuleDisplayIndex", "CurrentECMCode", "NewECMCode", "Timestamp", "DownloadedFilePath", "ReplacementECMCode", "CalExpiryStatus", "ExpiredOn" })
public class ECMRevision
{
    // No initial value is given, so under NON_NULL this key and ExpiredOn are omitted from output
    // until a setter or deserialization assigns them.
    @JsonProperty("CalExpiryStatus")
    public String calExpiryStatus;
    @JsonProperty("ExpiredOn")
    public String expiredOn;
    @JsonProperty("ModuleDisplayIndex")
    private int moduleDisplayIndex;
    @JsonProperty("CurrentECMCode")
    private String currentECMCode;
    @JsonProperty("NewECMCode")
    private String newECMCode;
    @JsonProperty("ReplacementECMCode")
    private String replacementECMCode;
    @JsonProperty("Timestamp")
    private String timestamp;
    @JsonProperty("DownloadedFilePath")
    private String downloadedFilePath;
    
    // The index -1 marks a revision not yet tied to a module, while the string defaults keep these
    // keys present in the JSON output.
    public ECMRevision() {
        this.moduleDisplayIndex = -1;
        this.currentECMCode = "";
        this.newECMCode = "";
        this.replacementECMCode = "";
        this.timestamp = "";
        this.downloadedFilePath = "";
    }
    
    @JsonProperty("ReplacementECMCode")
    public String getReplacementECMCode() {
        return this.replacementECMCode;
    }
    
    @JsonProperty("ReplacementECMCode")
    public void setReplacementECMCode(final String replacementECMCode) {
        this.replacementECMCode = replacementECMCode;
    }
    
    @JsonProperty("DownloadedFilePath")
    public String getDownloadedFilePath() {
        return this.downloadedFilePath;
    }
    
    @JsonProperty("DownloadedFilePath")
    public void setDownloadedFilePath(final String downloadedFilePath) {
        this.downloadedFilePath = downloadedFilePath;
    }
    
    @JsonProperty("CurrentECMCode")
    public String getCurrentECMCode() {
        return this.currentECMCode;
    }
    
    @JsonProperty("CurrentECMCode")
    public void setCurrentECMCode(final String currentECMCode) {
        this.currentECMCode = currentECMCode;
    }
    
    @JsonProperty("NewECMCode")
    public String getNewECMCode() {
        return this.newECMCode;
    }
    
    @JsonProperty("NewECMCode")
    public void setNewECMCode(final String newECMCode) {
        this.newECMCode = newECMCode;
    }
    
    @JsonProperty("Timestamp")
    public String getTimestamp() {
        return this.timestamp;
    }
    
    @JsonProperty("Timestamp")
    public void setTimestamp(final String timestamp) {
        this.timestamp = timestamp;
    }
    
    public String getCalExpiryStatus() {
        return this.calExpiryStatus;
    }
    
    public void setCalExpiryStatus(final String calExpiryStatus) {
        this.calExpiryStatus = calExpiryStatus;
    }
    
    public String getExpiredOn() {
        return this.expiredOn;
    }
    
    public void setExpiredOn(final String expiredOn) {
        this.expiredOn = expiredOn;
    }
    
    public int getModuleDisplayIndex() {
        return this.moduleDisplayIndex;
    }
    
    // An int can never be null, so ModuleDisplayIndex is always written, and it holds -1 when this
    // setter was never called.
    public void setModuleDisplayIndex(final int moduleDisplayIndex) {
        this.moduleDisplayIndex = moduleDisplayIndex;
    }
    
    // Always returns an empty string, so logging this object shows none of its fields.
    @Override
    public String toString() {
        return "";
    }
}
