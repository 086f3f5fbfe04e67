/*
 * Carries a device's map licensing snapshot: tokens left, the installed map, and whether a newer
 * map exists along with the tokens it needs. These values map to JSON through annotated accessors,
 * and nulls are left out. Two extra fields, an error object and a mail text, have no JSON
 * annotations and are reached only through their plain getters and setters. toString turns the
 * whole state into a multi-line message built from localized strings from StringProvider, skips
 * each part whose value is null, and always ends with the shared footer.
 */
package com.draravel.guidanz.ui.features.maps.model;

import com.draravel.guidanz.ui.common.IModelDeviceInfo;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"EquipmentIdentifier", "DeviceName", "TokensRemaining", "CurrentMapVersion", "CurrentMapName",
        "NewMapAvailable", "NewMapVersion", "NewMapTokenRequired"})
public class MapDashboard implements IModelDataOM, IModelDeviceInfo, Serializable {

    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    // Token counts are boxed Doubles, so a missing value stays null instead of turning into 0.
    // toString prints them truncated to whole numbers.
    @JsonProperty("TokensRemaining")
    private Double tokensRemaining;
    @JsonProperty("CurrentMapVersion")
    private String currentMapVersion;
    @JsonProperty("CurrentMapName")
    private String currentMapName;
    // Three-state flag: true, false and null each lead to different text, or none, in toString.
    @JsonProperty("NewMapAvailable")
    private Boolean newMapAvailable;
    @JsonProperty("NewMapVersion")
    private String newMapVersion;
    @JsonProperty("NewMapTokenRequired")
    private Double newMapTokenRequired;
    // Optional error; when set, its own toString text opens the message.
    private com.draravel.guidanz.pic.Exception exception;
    private String mailString;

    public com.draravel.guidanz.pic.Exception getException() {
        return exception;
    }

    public void setException(com.draravel.guidanz.pic.Exception exception) {
        this.exception = exception;
    }

    public String getMailString() {
        return mailString;
    }

    public void setMailString(String mailString) {
        this.mailString = mailString;
    }

    @Override
    @JsonProperty("EquipmentIdentifier")
    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    @JsonProperty("EquipmentIdentifier")
    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    @Override
    @JsonProperty("DeviceName")
    public String getDeviceName() {
        return deviceName;
    }

    @JsonProperty("DeviceName")
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @JsonProperty("TokensRemaining")

    public Double getTokensRemaining() {
        return tokensRemaining;
    }

    @JsonProperty("TokensRemaining")
    public void setTokensRemaining(Double tokensRemaining) {
        this.tokensRemaining = tokensRemaining;
    }

    @JsonProperty("CurrentMapVersion")
    public String getCurrentMapVersion() {
        return currentMapVersion;
    }

    @JsonProperty("CurrentMapVersion")
    public void setCurrentMapVersion(String currentMapVersion) {
        this.currentMapVersion = currentMapVersion;
    }

    @JsonProperty("CurrentMapName")
    public String getCurrentMapName() {
        return currentMapName;
    }

    @JsonProperty("CurrentMapName")
    public void setCurrentMapName(String currentMapName) {
        this.currentMapName = currentMapName;
    }

    @JsonProperty("NewMapAvailable")
    public Boolean getNewMapAvailable() {
        return newMapAvailable;
    }

    @JsonProperty("NewMapAvailable")
    public void setNewMapAvailable(Boolean newMapAvailable) {
        this.newMapAvailable = newMapAvailable;
    }

    @JsonProperty("NewMapVersion")
    public String getNewMapVersion() {
        return newMapVersion;
    }

    @JsonProperty("NewMapVersion")
    public void setNewMapVersion(String newMapVersion) {
        this.newMapVersion = newMapVersion;
    }

    @JsonProperty("NewMapTokenRequired")
    public Double getNewMapTokenRequired() {
        return newMapTokenRequired;
    }

    @JsonProperty("NewMapTokenRequired")
    public void setNewMapTokenRequired(Double newMapTokenRequired) {
        this.newMapTokenRequired = newMapTokenRequired;
    }

    // Builds the text block by block in a fixed order: error, tokens, current map, new-map
    // section, mail text and footer. Each block except the error and footer ends with a blank line
    // to keep the parts visually apart.
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        if(exception!=null)
            sb.append(exception.toString());

        if(getTokensRemaining()!=null) {
            // intValue drops the fraction rather than rounding, so 2.9 tokens shows as "2" in the
            // formatted string.
            String L1_map_token = StringProvider.formatToString(R.string.str_l1_map_token, Integer.valueOf(getTokensRemaining().intValue()).toString());
            sb.append(L1_map_token + "\n\n");
        }
        // The version is required for this block, and the name is added on its own line only when
        // a version is also present. A name without a version is therefore never shown.
        if(getCurrentMapVersion()!=null) {
            if(getCurrentMapName()!=null) {
                String L1_current_map = StringProvider.getString(R.string.str_l1_current_map);
                sb.append(L1_current_map + " : " + getCurrentMapVersion() + "\n" + getCurrentMapName() + "\n\n");
            } else {
                String L1_current_map = StringProvider.getString(R.string.str_l1_current_map);
                sb.append(L1_current_map + " : " + getCurrentMapVersion() + "\n\n");
            }
        }

        // True lists the new version and, if known, the tokens the update needs; false prints the
        // two up-to-date lines; null prints neither.
        if(getNewMapAvailable() != null && getNewMapAvailable()) {
            String L1_map_new = StringProvider.getString(R.string.str_l1_map_new);
            sb.append(L1_map_new+" : "+getNewMapVersion()+"\n\n");
            if(getNewMapTokenRequired()!=null) {
                String L1_update_license = StringProvider.formatToString(R.string.str_l1_update_license, Integer.valueOf(getNewMapTokenRequired().intValue()).toString());
                sb.append(L1_update_license+"\n\n");
            }
        } else if(getNewMapAvailable() != null && !getNewMapAvailable()) {
            String L1_calibrate_upto_date = StringProvider.getString(R.string.str_l1_calibrate_upto_date);
            String L1_no_new_map = StringProvider.getString(R.string.str_l1_no_new_map);
            sb.append(L1_calibrate_upto_date + "\n"+L1_no_new_map+"\n\n");
        }
        if(getMailString() != null) {
            sb.append(getMailString());
            sb.append("\n\n");
        }

        // The footer is appended even when every other field is null, so the result is never
        // empty. For example, with 3.0 tokens, version "5", no name and the flag false, the output
        // is the token line, the current-map line ending " : 5", the two up-to-date lines and then
        // the footer.
        sb.append(Constant.FOOTER_TEXT+"\n");

        return sb.toString();
    }
}
