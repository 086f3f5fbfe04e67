package com.draravel.guidanz.ui.features.appointments.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One service appointment of a day: its job number, customer and contact. The day lists are
 * handed to the Today/Tomorrow/Yesterday fragments as Serializable arguments.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Appointment implements Serializable {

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
