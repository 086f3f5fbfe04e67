package com.draravel.guidanz.ui.features.about.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * The JSON keys "IAMType" and "IAMURL" come from the field annotations, not from the m-prefixed
 * field or accessor names. Null values are left out when writing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "IAMType",
        "IAMURL",
})
public class GetIAMUrl implements IModelDataOM {


    // region/** iam type. **/
    @com.fasterxml.jackson.annotation.JsonProperty("IAMType")
    private String mIAMType;
    // endregion

    // region/** iam url. **/
    @com.fasterxml.jackson.annotation.JsonProperty("IAMURL")
    private String mIAMURL;
    // endregion

    /**
     * Return iam type.
     *
     * @return iam type.
     */
    public String getmIAMType() {
        return mIAMType;
    }

    /**
     * Set iam type.
     */
    public void setmIAMType(String mIAMType) {
        this.mIAMType = mIAMType;
    }

    /**
     * Return iam url.
     *
     * @return iam url.
     */
    public String getmIAMURL() {
        return mIAMURL;
    }

    /**
     * Set iam url.
     */
    public void setmIAMURL(String mIAMURL) {
        this.mIAMURL = mIAMURL;
    }


}
