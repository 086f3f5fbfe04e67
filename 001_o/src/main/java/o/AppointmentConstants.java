/*
 * String keys for appointment data: today's, tomorrow's and yesterday's appointments, the full
 * list, appointment details and a job order.
 */
package o;

public class AppointmentConstants {
    public static final String TODAY_APPOINTMENT = "TodayAppointment";
    public static final String TOMORROW_APPOINTMENT = "TomorrowAppointment";
    public static final String YESTERDAY_APPOINTMENT = "YesterdayAppointment";
    public static final String APPOINTMENTS = "Appointments";
    public static final String APPOINTMENT_DETAILS  = "AppointmentDetails";
    public static final String CSS_JOB_ORDER = "CSSJobOrder";
}
