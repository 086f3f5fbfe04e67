/*
 * Holds string keys for the appointments feature. APPOINTMENT and APPOINTMENT_DETAILS name
 * requests that the presenters pass to InputBuilder, and CSS_JOB_ORDER names the job-order
 * argument of the details request.
 */
package com.draravel.guidanz.ui.features.appointments;

public class AppoinmentsConstants {

    public static final String TODAY_APPOINTMENT = "TodayAppointment";
    public static final String APPOINTMENT = "Appointments";
    public static final String TOMORROW_APPOINTMENT = "TomorrowAppointment";
    public static final String YESTERDAY_APPOINTMENT = "YesterdayAppointment";
    public static final String CSS_JOB_ORDER = "CSSJobOrder";
    public static final String APPOINTMENT_DETAILS = "AppointmentDetails";

}
