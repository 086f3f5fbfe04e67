/*
 * Describes one entry of a job list for JSON through Jackson: a Type of JOB or ASSESSMENT, job
 * order and assessment identifiers, VIN, ESN, customer name, date, status and an optional error.
 * The fields are public and annotated directly, and the getters and setters only read and write
 * them. The nested Type enum turns the JSON text "Job" or "Assessment" into a constant through its
 * fromValue factory.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.model;

import com.draravel.guidanz.pic.Exception;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * NON_NULL leaves out every field still null when writing; no field has a default, so only values
 * that were set appear.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Type",
        "JobOrder",
        "ImmediateAssessment",
        "VIN",
        "AssessmentName",
        "ESN",
        "Date",
        "CustomerName",
        "CanCreateJob",
        "Status",
        "ErrorMessage"
})
public class JobSummary implements IModelDataOM {
    // Read through Type.fromValue, so a Type other than "Job" or "Assessment" makes the whole read
    // fail.
    @JsonProperty("Type")
    public Type type;
    @JsonProperty("JobOrder")
    public String jobOrder;
    @JsonProperty("ImmediateAssessment")
    public String immediateAssessment;
    @JsonProperty("VIN")
    public String vin;
    @JsonProperty("ESN")
    public String esn;
    @JsonProperty("CustomerName")
    public String customerName;
    @JsonProperty("Date")
    public String date;
    // The boxed Boolean allows three states: true, false, or null when the key is missing, which
    // NON_NULL then omits.
    @JsonProperty("CanCreateJob")
    public Boolean canCreateJob;
    @JsonProperty("Status")
    public String status;
    // Holds an Exception object from the pic package, not text, despite the field name.
    @JsonProperty("ErrorMessage")
    public Exception errorMessage;
    @JsonProperty("AssessmentName")
    public String assessmentName;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getJobOrder() {
        return jobOrder;
    }

    public void setJobOrder(String jobOrder) {
        this.jobOrder = jobOrder;
    }

    public String getImmediateAssessment() {
        return immediateAssessment;
    }

    public void setImmediateAssessment(String immediateAssessment) {
        this.immediateAssessment = immediateAssessment;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEsn() {
        return esn;
    }

    public void setEsn(String esn) {
        this.esn = esn;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Boolean getCanCreateJob() {
        return canCreateJob;
    }

    public void setCanCreateJob(Boolean canCreateJob) {
        this.canCreateJob = canCreateJob;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Exception getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Exception errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getAssessmentName() {
        return assessmentName;
    }

    public void setAssessmentName(String assessmentName) {
        this.assessmentName = assessmentName;
    }


    // Each constant carries a label that is used only for reading. toString defers to Enum and
    // still gives the constant name, so JOB prints as "JOB" while getLabel() gives "Job".
    public enum Type {
        JOB("Job"),
        ASSESSMENT("Assessment");

        /**
         * Filled once from values() in the static block, with the labels as keys.
         */
        private static final Map<String, Type> byValue = new HashMap<String, Type>();

        static {
            for (Type _enum : values()) {
                byValue.put(_enum.label, _enum);
            }
        }

        private String label;

        public String getLabel() {
            return label;
        }

        Type(String label) {
            this.label = label;
        }

        public String toString() {
            return super.toString();
        }

        @JsonCreator
        public static Type fromValue(String value) {
            // Exact, case-sensitive lookup: "Assessment" gives ASSESSMENT, while "assessment" or
            // null finds no match and the next check throws with the value as its message.
            Type _enum = byValue.get(value);

            if (_enum == null)
                throw new IllegalArgumentException(value);

            return _enum;

        }
    }

}
