/*
 * Holds three appointment lists read from the "Yesterday", "Today" and "Tomorrow" JSON arrays,
 * plus a day position, a title and error messages that callers set before rendering. toString
 * passes the stored position to descriptionContent, which picks one list and builds plain text
 * framed by Constant.SEPARATOR. A general error replaces the whole body, a day's own error
 * replaces only that day's entries under its header, and an empty list yields a "No Service
 * Requests found" line. Appointment and StringProvider supply the entry fields and the localized
 * job label.
 */
package com.draravel.guidanz.ui.features.appointments.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Yesterday",
        "Today",
        "Tomorrow"
})
public class Appointments implements IModelDataOM {

    @com.fasterxml.jackson.annotation.JsonProperty("Yesterday")
    private List<Appointment> yesterday = new ArrayList<Appointment>();
    @com.fasterxml.jackson.annotation.JsonProperty("Today")
    private List<Appointment> today = new ArrayList<Appointment>();
    @com.fasterxml.jackson.annotation.JsonProperty("Tomorrow")
    private List<Appointment> tomorrow = new ArrayList<Appointment>();
    // Day selector read by toString: 0 yesterday, 1 today, 2 tomorrow; any other value falls to
    // the default branch.
    private int position;
    // Concatenated into each day's header, so an unset title prints as the word null.
    private String appoinmentTitle;
    // Starts empty; any non-empty text here overrides the selected day's header and entries. It
    // must stay non-null because descriptionContent calls equals on it.
    private String errorString = "";
    // Per-day errors, each starting empty and likewise required to stay non-null; a non-empty one
    // replaces only that day's entries, not its header.
    private String errorYesterday = "";
    private String errorToday = "";
    private String errorTomorrow = "";

    @com.fasterxml.jackson.annotation.JsonProperty("Yesterday")
    public List<Appointment> getYesterday() {
        return yesterday;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("Yesterday")
    public void setYesterday(List<Appointment> yesterday) {
        // Lists are stored by reference; descriptionContent calls size() on them, so none may be
        // null when rendering.
        this.yesterday = yesterday;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("Today")
    public List<Appointment> getToday() {
        return today;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("Today")
    public void setToday(List<Appointment> today) {
        this.today = today;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("Tomorrow")
    public List<Appointment> getTomorrow() {
        return tomorrow;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("Tomorrow")
    public void setTomorrow(List<Appointment> tomorrow) {
        this.tomorrow = tomorrow;
    }

    /**
     * Position of the appointment list.
     *
     * @return Position of the appointment.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Set Position of the appointment list.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Appointment list title.
     *
     * @return Return appointment list title.
     */
    public String getAppoinmentTitle() {
        return appoinmentTitle;
    }

    /**
     * Set appointment list title.
     */
    public void setAppoinmentTitle(String appoinmentTitle) {
        this.appoinmentTitle = appoinmentTitle;
    }

    /**
     * Error string for appointment list.
     *
     * @return Return String error message.
     */
    public String getErrorString() {
        return errorString;
    }

    /**
     * Error string for appointment list.
     */
    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    /**
     * Yesterday appointment error message.
     *
     * @return String error message.
     */
    public String getErrorYesterday() {
        return errorYesterday;
    }

    /**
     * Yesterday appointment error message.
     */
    public void setErrorYesterday(String errorYesterday) {
        this.errorYesterday = errorYesterday;
    }

    /**
     * Today appointment error message.
     *
     * @return String error message.
     */
    public String getErrorToday() {
        return errorToday;
    }

    /**
     * Today appointment error message.
     */
    public void setErrorToday(String errorToday) {
        this.errorToday = errorToday;
    }

    /**
     * Tomorrow appointment error message.
     *
     * @return String error message.
     */
    public String getErrorTomorrow() {
        return errorTomorrow;
    }

    /**
     * Tomorrow appointment error message.
     */
    public void setErrorTomorrow(String errorTomorrow) {
        this.errorTomorrow = errorTomorrow;
    }

    @Override
    public String toString() {

        // Rendering follows setPosition, so the position must be set before the text is built.
        return descriptionContent(getPosition());
    }

    /**
     * Builds the text of the appointment list at the given position
     * (0 yesterday, 1 today, 2 tomorrow); a general error replaces any list.
     */
    public String descriptionContent(int selectedPosition) {

        StringBuilder contentText = new StringBuilder();

        // Every result begins with a separator and ends with the newline appended after the
        // switch.
        contentText.append(Constant.SEPARATOR);

        // True only when the general error is non-empty; then no list, header or count is written.
        if (!getErrorString().equals("") && !getErrorString().isEmpty()) {

            contentText.append("\n" + getErrorString() + "\n");
        } else {
            switch (selectedPosition) {
                case 0:

                    // The header counts the list even when the day's error hides its entries; a
                    // title of Jobs with two entries gives Jobs - 2 Service Requests.
                    contentText.append("\n" + getAppoinmentTitle() + " - " + getYesterday().size() + " Service Requests\n");
                    contentText.append(Constant.SEPARATOR);

                    if (!getErrorYesterday().equals("") && !getErrorYesterday().isEmpty()) {

                        contentText.append("\n" + getErrorYesterday() + "\n");
                    } else {

                        if (getYesterday().size() > 0) {
                            for (Appointment yesterdayAppt : getYesterday()) {
                                // Each appointment yields three lines: the localized job label
                                // with the job appointment, the customer name, then the contact
                                // name.
                                contentText.append("\n" + StringProvider.getString(R.string.str_d30_job_appointment_label) + " - " + yesterdayAppt.getJobAppointment() + "\n");
                                contentText.append(yesterdayAppt.getCustomerName() + "\n");
                                contentText.append(yesterdayAppt.getContactName() + "\n");
                            }
                        } else {
                            // An empty list still gets the header above, showing a count of zero.
                            contentText.append("\nNo Service Requests found\n");
                        }
                    }
                    break;
                case 1:

                    // Same layout as case 0, using today's list and error; for example one entry
                    // gives a separator, a header with count 1, a separator, then label, customer
                    // and contact lines, then the final newline.
                    contentText.append("\n" + getAppoinmentTitle() + " - " + getToday().size() + " Service Requests\n");
                    contentText.append(Constant.SEPARATOR);

                    if (!getErrorToday().equals("") && !getErrorToday().isEmpty()) {

                        contentText.append("\n" + getErrorToday() + "\n");
                    } else {

                        if (getToday().size() > 0) {
                            for (Appointment todayAppt : getToday()) {

                                contentText.append("\n" + StringProvider.getString(R.string.str_d30_job_appointment_label) + " - " + todayAppt.getJobAppointment() + "\n");
                                contentText.append(todayAppt.getCustomerName() + "\n");
                                contentText.append(todayAppt.getContactName() + "\n");
                            }
                        } else {
                            contentText.append("\nNo Service Requests found\n");
                        }
                    }
                    break;
                case 2:
                    // Same layout again for tomorrow's list and error.
                    contentText.append("\n" + getAppoinmentTitle() + " - " + getTomorrow().size() + " Service Requests\n");
                    contentText.append(Constant.SEPARATOR);

                    if (!getErrorTomorrow().equals("") && !getErrorTomorrow().isEmpty()) {

                        contentText.append("\n" + getErrorTomorrow() + "\n");
                    } else {

                        if (getTomorrow().size() > 0) {
                            for (Appointment tomorrowAppt : getTomorrow()) {

                                contentText.append("\n" + StringProvider.getString(R.string.str_d30_job_appointment_label) + " - " + tomorrowAppt.getJobAppointment() + "\n");
                                contentText.append(tomorrowAppt.getCustomerName() + "\n");
                                contentText.append(tomorrowAppt.getContactName() + "\n");
                            }
                        } else {
                            contentText.append("\nNo Service Requests found\n");

                        }
                    }
                    break;
                default:
                    // Positions outside 0 to 2, such as -1 or 3, get only this line, with no
                    // leading newline, header or second separator.
                    contentText.append("No Service Requests found\n");
                    break;
            }
        }

        // The closing newline is added on every path, including the general-error and default
        // ones.
        contentText.append("\n");
        return contentText.toString();
    }
}
