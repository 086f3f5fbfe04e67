/*
 * Holds the state of a new ECM code as a Jackson-mapped bean: the code, availability and download
 * flags, the calibration file path, the download date and a Status. Keys come from the
 * @JsonProperty annotations and are written in the @JsonPropertyOrder order. Status crosses JSON
 * as its label through value() and fromValue(), so an unknown label makes deserialization fail.
 */
package com.draravel.guidanz.ui.features.calibration.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL can only drop the String and Status fields. Available and Downloaded are primitive
 * booleans, so they are always written, as false when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "ECMCode",
        "Available",
        "Downloaded",
        "NewCalFilePath",
        "DownloadDate"
})
public class NewECMCode implements IModelDataOM {

    // The available and downloaded flags are set separately from status; no code in this class
    // ties them to each other or to a Status constant.
    @JsonProperty("Available")
    private boolean available;
    @JsonProperty("NewCalFilePath")
    private String newCalFilePath;
    @JsonProperty("Downloaded")
    private boolean downloaded;
    @JsonProperty("Status")
    private Status status;
    @JsonProperty("ECMCode")
    private String ecmCode;
    // downloadDate is kept as a plain string, and this class does no parsing or format check on
    // it.
    @JsonProperty("DownloadDate")
    private String downloadDate;

    /**
     * No args constructor for use in serialization
     *
     */
    public NewECMCode() {
    }

    /**
     *
     * @return
     * The available
     */
    @JsonProperty("Available")
    public boolean isAvailable() {
        return available;
    }

    /**
     *
     * @param available
     * The Available
     */
    @JsonProperty("Available")
    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     *
     * @return
     * The newCalFilePath
     */
    @JsonProperty("NewCalFilePath")
    public String getNewCalFilePath() {
        return newCalFilePath;
    }

    /**
     *
     * @param newCalFilePath
     * The NewCalFilePath
     */
    @JsonProperty("NewCalFilePath")
    public void setNewCalFilePath(String newCalFilePath) {
        this.newCalFilePath = newCalFilePath;
    }

    /**
     *
     * @return
     * The downloaded
     */
    @JsonProperty("Downloaded")
    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     *
     * @param downloaded
     * The Downloaded
     */
    @JsonProperty("Downloaded")
    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     *
     * @return
     * The status
     */
    @JsonProperty("Status")
    public Status getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The Status
     */
    @JsonProperty("Status")
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The ecmCode
     */
    @JsonProperty("ECMCode")
    public String getEcmCode() {
        return ecmCode;
    }

    /**
     *
     * @param ecmCode
     * The ECMCode
     */
    @JsonProperty("ECMCode")
    public void setEcmCode(String ecmCode) {
        this.ecmCode = ecmCode;
    }

    /**
     *
     * @return
     * The downloadDate
     */
    @JsonProperty("DownloadDate")
    public String getDownloadDate() {
        return downloadDate;
    }

    /**
     *
     * @param downloadDate
     * The DownloadDate
     */
    @JsonProperty("DownloadDate")
    public void setDownloadDate(String downloadDate) {
        this.downloadDate = downloadDate;
    }

    // Each constant is bound to its JSON label, and BY_LABEL turns a label back into a constant.
    // EMPTY is looked up by its own label the same way as the others.
    public enum Status {

        NEW_AVAILABLE("NewAvailable"),
        NEW_DOWNLOADED("NewDownloaded"),
        NO_INTERNET("NoInternet"),
        UP_TODATE("UpToDate"),
        UP_TODATE_AFTER_INSTALL("UpToDateAfterInstall"),
        SERVER_ERROR("ServerError"),
        EMPTY("");
        private final String label;
        /**
         * The map is filled in the static block below, after all constants exist, because enum
         * constructors cannot reach static fields.
         */
        private final static Map<String, Status> BY_LABEL = new HashMap<String, Status>();

        static {
            for (Status e : values()) {
                BY_LABEL.put(e.label, e);
            }
        }

        private Status(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * The label is what Jackson writes, so UP_TODATE_AFTER_INSTALL is written as
         * "UpToDateAfterInstall" and is read back by fromValue.
         */
        @JsonValue
        public String value() {
            return this.label;
        }

        /**
         * The lookup needs an exact match. A label with different case or a trailing space, such
         * as "UpToDate ", finds no entry and throws IllegalArgumentException, which fails the
         * whole parse.
         */
        @JsonCreator
        public static Status fromValue(String value) {
            Status constant = BY_LABEL.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}
