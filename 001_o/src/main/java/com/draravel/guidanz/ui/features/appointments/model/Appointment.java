/*
 * Read-only Jackson model: JobAppointment, CustomerName and ContactName fill private strings
 * exposed by getters. Missing ones stay null and are left out when written; the class is
 * Serializable with only String fields.
 */
package com.draravel.guidanz.ui.features.appointments.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.io.Serializable;

/**
 * One pending job appointment: its job order, the customer and the contact.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Appointment implements IModelDataOM, Serializable {

    @JsonProperty("JobAppointment")
    private String jobAppointment;

    @JsonProperty("CustomerName")
    private String customerName;

    @JsonProperty("ContactName")
    private String contactName;

    public String getJobAppointment() {
        return jobAppointment;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getContactName() {
        return contactName;
    }
}
