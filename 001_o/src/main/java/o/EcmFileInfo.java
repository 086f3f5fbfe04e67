package o;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out of the JSON, and the rest are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"ECMCode",
"LastAccessedDate",
"FileSize"
})
public class EcmFileInfo {

@JsonProperty("ECMCode")
private String eCMCode;
@JsonProperty("LastAccessedDate")
private String lastAccessedDate;
// File size and date stay strings as received; nothing here parses them.
@JsonProperty("FileSize")
private String fileSize;
// Starts false on every new or deserialized instance, since the JSON never carries it.
private boolean isFlagged = false;

/**
* 
* @return
* The eCMCode
*/
@JsonProperty("ECMCode")
public String getECMCode() {
return eCMCode;
}

/**
* 
* @param eCMCode
* The ECMCode
*/
@JsonProperty("ECMCode")
public void setECMCode(String eCMCode) {
this.eCMCode = eCMCode;
}

/**
* 
* @return
* The lastAccessedDate
*/
@JsonProperty("LastAccessedDate")
public String getLastAccessedDate() {
return lastAccessedDate;
}

/**
* 
* @param lastAccessedDate
* The LastAccessedDate
*/
@JsonProperty("LastAccessedDate")
public void setLastAccessedDate(String lastAccessedDate) {
this.lastAccessedDate = lastAccessedDate;
}

/**
* 
* @return
* The fileSize
*/
@JsonProperty("FileSize")
public String getFileSize() {
return fileSize;
}

/**
* 
* @param fileSize
* The FileSize
*/
@JsonProperty("FileSize")
public void setFileSize(String fileSize) {
this.fileSize = fileSize;
}

// local state only, not part of the JSON
@JsonIgnore
public boolean isFlagged() {
    return isFlagged;
}

@JsonIgnore
public void setFlagged(boolean isFlagged) {
    this.isFlagged = isFlagged;
}
}
