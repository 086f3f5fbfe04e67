/*
 * Holds the unit counts and device details for removing a password, along with UI flags, and
 * renders them as share text. Jackson fills the annotated fields from JSON. The fleet type,
 * agreement flags, purchase-link flag and units description are set through plain setters.
 * toString reads all of these together: the fleet type picks one of two title blocks, the
 * agreement flags pick a checked or unchecked line, and the purchase flag together with
 * exactCountAvailable decides the purchase line.
 */
package com.draravel.guidanz.ui.features.mls.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.utils.StringProvider;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EquipmentIdentifier",
        "DeviceName",
        "isInternetAvailable",
        "requiredCount",
        "remainingCount",
        "exactCountAvailable",
        "Exception"
})
public class CountsAvailableToRemovePassword implements IModelDataOM {
    @JsonProperty("EquipmentIdentifier")
    private String equipmentIdentifier;
    @JsonProperty("DeviceName")
    private String deviceName;
    @JsonProperty("isInternetAvailable")
    private String isInternetAvailable;
    // Counts arrive as strings. toString only concatenates requiredCount into text, while it
    // parses exactCountAvailable as an int.
    @JsonProperty("requiredCount")
    private String requiredCount;
    @JsonProperty("remainingCount")
    private String remainingCount;
    @JsonProperty("exactCountAvailable")
    private String exactCountAvailable;
    // These flags and the two strings below carry no @JsonProperty and are not in the property
    // order; they steer the agreement, purchase and fleet parts of toString.
    private boolean isAgreementVisible;
    private boolean isAgreementChecked;
    private boolean isPurchaseLinkVisible;
    // Uses the app's own Exception type, fully qualified so that it does not clash with
    // java.lang.Exception.
    @JsonProperty("Exception")
    private com.draravel.guidanz.pic.Exception bannerException;
    private String unitsAvailableDescription;

    // toString compares it case-insensitively with "1" and "2", so it must be non-null there,
    // since equalsIgnoreCase is called on it.
    private String fleetType;

    public String getFleetType() {
        return fleetType;
    }

    public void setFleetType(String fleetType) {
        this.fleetType = fleetType;
    }

    public boolean isAgreementVisible() {
        return isAgreementVisible;
    }

    public void setAgreementVisible(boolean agreementVisible) {
        isAgreementVisible = agreementVisible;
    }

    public boolean isAgreementChecked() {
        return isAgreementChecked;
    }

    public void setAgreementChecked(boolean agreementChecked) {
        isAgreementChecked = agreementChecked;
    }

    /**
     * The Exception.
     *
     * @return the exception
     */
    @JsonProperty("Exception")
    public com.draravel.guidanz.pic.Exception getBannerException() {
        return bannerException;
    }

    /**
     * Sets exception.
     *
     * @param exception the exception
     */
    @JsonProperty("Exception")
    public void setBannerException(com.draravel.guidanz.pic.Exception exception) {
        this.bannerException = exception;
    }

    public boolean isPurchaseLinkVisible() {
        return isPurchaseLinkVisible;
    }

    public void setPurchaseLinkVisible(boolean purchaseLinkVisible) {
        isPurchaseLinkVisible = purchaseLinkVisible;
    }

    public String getUnitsAvailableDescription() {
        return unitsAvailableDescription;
    }

    public void setUnitsAvailableDescription(String unitsAvailableDescription) {
        this.unitsAvailableDescription = unitsAvailableDescription;
    }

    public String getIsInternetAvailable() {
        return isInternetAvailable;
    }

    public void setIsInternetAvailable(String isInternetAvailable) {
        this.isInternetAvailable = isInternetAvailable;
    }

    public String getRequiredCount() {
        return requiredCount;
    }

    public void setRequiredCount(String requiredCount) {
        this.requiredCount = requiredCount;
    }

    public String getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
    }

    public String getEquipmentIdentifier() {
        return equipmentIdentifier;
    }

    public void setEquipmentIdentifier(String equipmentIdentifier) {
        this.equipmentIdentifier = equipmentIdentifier;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getExactCountAvailable() {
        return exactCountAvailable;
    }

    public void setExactCountAvailable(String exactCountAvailable) {
        this.exactCountAvailable = exactCountAvailable;
    }

    // Builds its lines in a fixed order: banner exception text, fleet title block, units
    // description, agreement line, purchase line, then a closing newline.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The banner text leads only when an exception was mapped; with none, the output starts at
        // the fleet block.
        if(getBannerException()!=null){
            sb.append(bannerException.toString());
        }
        // Fleet type 1 uses the intapp title, domain-share and unit-used labels. Type 2 uses the
        // OEM versions of those three labels. Any other value skips both blocks and goes straight
        // to the units description.
        if(fleetType.equalsIgnoreCase("1")){
            sb.append(StringProvider.getString(R.string.str_u5_intapp_title));
            sb.append("\n");
            sb.append(StringProvider.getString(R.string.str_u5_pwd_remove_desc));
            sb.append("\n");
            sb.append(StringProvider.getString(R.string.str_intapp_domain_for_share));
            sb.append("\n");
            sb.append(StringProvider.getString(R.string.str_u5_consumption_title));
            sb.append("\n\n");
            sb.append(StringProvider.getString(R.string.str_u5_consumption_desc));
            sb.append("\n");
            // requiredCount is joined as text with two spaces before the label; a null count
            // prints as null.
            sb.append(getRequiredCount()+"  "+StringProvider.getString(R.string.str_u5_unit_used));
            sb.append("\n");
        }else if(fleetType.equalsIgnoreCase("2")){
            sb.append(StringProvider.getString(R.string.str_u5_intapp_oem_title));
            sb.append("\n");
            sb.append(StringProvider.getString(R.string.str_u5_pwd_remove_desc));
            sb.append("\n");
            sb.append(StringProvider.getString(R.string.str_intapp_oem_domain_for_share));
            sb.append("\n");
            sb.append(StringProvider.getString(R.string.str_u5_consumption_title));
            sb.append("\n\n");
            sb.append(StringProvider.getString(R.string.str_u5_consumption_desc));
            sb.append("\n");
            sb.append(getRequiredCount()+"  "+StringProvider.getString(R.string.str_u5_oem_unit_used));
            sb.append("\n");
        }
        // Appended on every path, so a null description is written as the text null.
        sb.append(getUnitsAvailableDescription());
        sb.append("\n");
        // The agreement line appears only when visible. Checked picks the selected label and
        // unchecked picks the unselected one, each after the agreement label and a colon.
        if(isAgreementVisible){
            if(isAgreementChecked){
                sb.append(StringProvider.getString(R.string.str_u5_unit_usage_agreement));
                sb.append(": ");
                sb.append(StringProvider.getString(R.string.str_p4_radioBtnSelected));
            }else{
                sb.append(StringProvider.getString(R.string.str_u5_unit_usage_agreement));
                sb.append(": ");
                sb.append(StringProvider.getString(R.string.str_u5_checkboxUnselected));
            }
            sb.append("\n");
        }
        // Because of the &&, exactCountAvailable is parsed only when the link is visible, and it
        // must then be a decimal integer string. Example: "2" gives 2 > 1 and adds the purchase
        // line, while "1" or "0" leaves it out.
        if(isPurchaseLinkVisible&&Integer.parseInt(exactCountAvailable)>1){
            sb.append(StringProvider.getString(R.string.str_u5_purchase_units));
            sb.append("\n");
        }
        // Every earlier section already ends in a newline, so this extra one always closes the
        // text with a blank line.
        sb.append("\n");
        return sb.toString();
    }
}
