/*
 * Holds the fields of a back-office response about an engine and its ECM, as a Serializable
 * Jackson bean with one getter/setter pair per JSON key. Nearly every value, including the ones
 * named as flags, is kept as a raw String, so callers compare text rather than booleans. The one
 * exception is isECMCodeAvailableLocally, a nullable Boolean. No setter validates or converts its
 * input.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * The order here fixes the key order on output, and NON_NULL leaves out every field still null, so
 * a response carrying only an error code serializes to just that key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "ESN", "ProductId", "EcmSn", "EcmPn", "MessageId", "RecommendedBaseCode", "ApprovedEcmCodeFlag", "HardwareUpdateRequiredFlag", "StatusCode", "SMNPidScopeFlag", "ESNExemptionFlag", "ApprovedBaseCode", "SMN", "isECMCodeAvailableLocally", "BOErrorCode" })
public class BOResponseInfo implements Serializable {

    // The JSON key is upper-case "ESN" while the field and accessors use lower-case esn; the
    // annotation is what links them.
    @JsonProperty("ESN")
    private String esn;
    @JsonProperty("ProductId")
    private String productId;
    @JsonProperty("EcmSn")
    private String ecmSn;
    @JsonProperty("EcmPn")
    private String ecmPn;
    @JsonProperty("MessageId")
    private String messageId;
    @JsonProperty("RecommendedBaseCode")
    private String recommendedBaseCode;
    // Stored as text rather than boolean, so whatever string the response sends is kept verbatim;
    // the same holds for the other *Flag fields.
    @JsonProperty("ApprovedEcmCodeFlag")
    private String approvedEcmCodeFlag;
    @JsonProperty("HardwareUpdateRequiredFlag")
    private String hardwareUpdateRequiredFlag;
    @JsonProperty("StatusCode")
    private String statusCode;
    @JsonProperty("SMNPidScopeFlag")
    private String smnPidScopeFlag;
    @JsonProperty("ESNExemptionFlag")
    private String esnExemptionFlag;
    @JsonProperty("ApprovedBaseCode")
    private String approvedBaseCode;
    @JsonProperty("SMN")
    private String smn;
    // Unlike every other key here, this one begins with lower-case "is"; a rename must keep that
    // exact spelling to keep matching the response.
    @JsonProperty("isECMCodeAvailableLocally")
    private Boolean isECMCodeAvailableLocally;
    // A nullable String like the others, so an absent error code and an empty one stay
    // distinguishable.
    @JsonProperty("BOErrorCode")
    private String BOErrorCode;

    // Jackson needs this no-argument constructor to build the object before calling the setters;
    // every field starts as null.
    public BOResponseInfo() {
    }

    /**
     *
     * @return
     * The esn
     */
    @JsonProperty("ESN")
    public String getEsn() {
        return esn;
    }

    /**
     *
     * @param esn
     * The esn
     */
    @JsonProperty("ESN")
    public void setEsn(String esn) {
        // Stores the value unchanged; no trimming or format check is done here or in the other
        // setters.
        this.esn = esn;
    }

    /**
     *
     * @return
     * The productId
     */
    @JsonProperty("ProductId")
    public String getProductId() {
        return productId;
    }

    /**
     *
     * @param productId
     * The productId
     */
    @JsonProperty("ProductId")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     *
     * @return
     * The ecmSn
     */
    @JsonProperty("EcmSn")
    public String getEcmSn() {
        return ecmSn;
    }

    /**
     *
     * @param ecmSn
     * The ecmSn
     */
    @JsonProperty("EcmSn")
    public void setEcmSn(String ecmSn) {
        this.ecmSn = ecmSn;
    }

    /**
     *
     * @return
     * The ecmPn
     */
    @JsonProperty("EcmPn")
    public String getEcmPn() {
        return ecmPn;
    }

    /**
     *
     * @param ecmPn
     * The ecmPn
     */
    @JsonProperty("EcmPn")
    public void setEcmPn(String ecmPn) {
        this.ecmPn = ecmPn;
    }

    /**
     *
     * @return
     * The messageId
     */
    @JsonProperty("MessageId")
    public String getMessageId() {
        return messageId;
    }

    /**
     *
     * @param messageId
     * The messageId
     */
    @JsonProperty("MessageId")
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     *
     * @return
     * The recommendedBaseCode
     */
    @JsonProperty("RecommendedBaseCode")
    public String getRecommendedBaseCode() {
        return recommendedBaseCode;
    }

    /**
     *
     * @param recommendedBaseCode
     * The recommendedBaseCode
     */
    @JsonProperty("RecommendedBaseCode")
    public void setRecommendedBaseCode(String recommendedBaseCode) {
        this.recommendedBaseCode = recommendedBaseCode;
    }

    /**
     *
     * @return
     * The approvedEcmCodeFlag
     */
    @JsonProperty("ApprovedEcmCodeFlag")
    public String getApprovedEcmCodeFlag() {
        return approvedEcmCodeFlag;
    }

    /**
     *
     * @param approvedEcmCodeFlag
     * The approvedEcmCodeFlag
     */
    @JsonProperty("ApprovedEcmCodeFlag")
    public void setApprovedEcmCodeFlag(String approvedEcmCodeFlag) {
        this.approvedEcmCodeFlag = approvedEcmCodeFlag;
    }

    /**
     *
     * @return
     * The hardwareUpdateRequiredFlag
     */
    @JsonProperty("HardwareUpdateRequiredFlag")
    public String getHardwareUpdateRequiredFlag() {
        return hardwareUpdateRequiredFlag;
    }

    /**
     *
     * @param hardwareUpdateRequiredFlag
     * The hardwareUpdateRequiredFlag
     */
    @JsonProperty("HardwareUpdateRequiredFlag")
    public void setHardwareUpdateRequiredFlag(String hardwareUpdateRequiredFlag) {
        this.hardwareUpdateRequiredFlag = hardwareUpdateRequiredFlag;
    }

    /**
     *
     * @return
     * The statusCode
     */
    @JsonProperty("StatusCode")
    public String getStatusCode() {
        return statusCode;
    }

    /**
     *
     * @param statusCode
     * The statusCode
     */
    @JsonProperty("StatusCode")
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     *
     * @return
     * The smnPidScopeFlag
     */
    @JsonProperty("SMNPidScopeFlag")
    public String getSmnPidScopeFlag() {
        return smnPidScopeFlag;
    }

    /**
     *
     * @param smnPidScopeFlag
     * The smnPidScopeFlag
     */
    @JsonProperty("SMNPidScopeFlag")
    public void setSmnPidScopeFlag(String smnPidScopeFlag) {
        this.smnPidScopeFlag = smnPidScopeFlag;
    }

    /**
     *
     * @return
     * The esnExemptionFlag
     */
    @JsonProperty("ESNExemptionFlag")
    public String getEsnExemptionFlag() {
        return esnExemptionFlag;
    }

    /**
     *
     * @param esnExemptionFlag
     * The esnExemptionFlag
     */
    @JsonProperty("ESNExemptionFlag")
    public void setEsnExemptionFlag(String esnExemptionFlag) {
        this.esnExemptionFlag = esnExemptionFlag;
    }

    /**
     *
     * @return
     * The approvedBaseCode
     */
    @JsonProperty("ApprovedBaseCode")
    public String getApprovedBaseCode() {
        return approvedBaseCode;
    }

    /**
     *
     * @param approvedBaseCode
     * The approvedBaseCode
     */
    @JsonProperty("ApprovedBaseCode")
    public void setApprovedBaseCode(String approvedBaseCode) {
        this.approvedBaseCode = approvedBaseCode;
    }

    /**
     *
     * @return
     * The smn
     */
    @JsonProperty("SMN")
    public String getSmn() {
        return smn;
    }


    /**
     *
     * @param smn
     * The smn
     */
    @JsonProperty("SMN")
    public void setSmn(String smn) {
        this.smn = smn;
    }


    /**
     *
     * @return
     * The isECMCodeAvailableLocally
     */
    @JsonProperty("isECMCodeAvailableLocally")
    public Boolean getIsECMCodeAvailableLocally() {
        // Returns the wrapper type, so a caller unboxing it must handle null when the key was
        // missing.
        return isECMCodeAvailableLocally;
    }

    /**
     *
     * @param isECMCodeAvailableLocally
     * The isECMCodeAvailableLocally
     */
    @JsonProperty("isECMCodeAvailableLocally")
    public void setIsECMCodeAvailableLocally(Boolean isECMCodeAvailableLocally) {
        this.isECMCodeAvailableLocally = isECMCodeAvailableLocally;
    }

    /**
     *
     * @return
     * The BOErrorCode
     */
    @JsonProperty("BOErrorCode")
    public String getBOErrorCode() {
        return BOErrorCode;
    }

    /**
     *
     * @param BOErrorCode
     * The BOErrorCode
     */
    @JsonProperty("BOErrorCode")
    public void setBOErrorCode(String BOErrorCode) {
        this.BOErrorCode = BOErrorCode;
    }
}
