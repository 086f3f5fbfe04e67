/*
 * Shows a local date and live clock beside an editable ECM date and time, and keeps the last
 * accepted ECM value as a formatted string for the hosting activity. init inflates the row and
 * hooks the ECM date picker. updateUI needs setControlInfo to have run first: it bounds the
 * pickers, loads the stored value from controlInfo and hooks the time picker. An accepted picker
 * change re-forms selectedECMDateTime and calls onECMDateTimeSelected on the observer. A time
 * outside the allowed span on the first or last allowed day opens a dialog that restores the last
 * accepted value, and setLocalTimeToTECM copies the local date and clock into the ECM pickers.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.TimePicker;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeView extends RelativeLayout {

    private DatePicker datePickerN4LocalTime;
    private DatePicker datePickerN4ECMTime;
    private TextClock txtViewN4LocalTimeValue;
    private TimePicker timePickerN4ECMTime;
    private TextView txtViewN4TimeZone;
    private ControlInfo controlInfo;
    /**
     * Last accepted ECM date-time as "dd/MM/yyyy HH:mm:ss zone", and the value the dialog reverts
     * to. It is null until updateUI loads a stored value or a picker change is accepted.
     */
    private String selectedECMDateTime;
    /**
     * True only while updateUI runs, so the date listener ignores the updateDate calls made there
     * instead of notifying the observer.
     */
    private boolean isFeatureLoading = false;

    private View view;
    private Context context;
    private IN4IndividualFeaturesObserver in4IndividualFeaturesObserver;

    public DateTimeView(Context context, IN4IndividualFeaturesObserver in4IndividualFeaturesObserver) {
        super(context);
        this.context = context;
        this.in4IndividualFeaturesObserver = in4IndividualFeaturesObserver;
        // Inflation and the date listener are set up at construction; setControlInfo must still
        // precede updateUI, which reads controlInfo.
        init();
    }

    private void init() {
        view = inflate(context, R.layout.row_n4_date_time_control, this);

        datePickerN4LocalTime = (DatePicker) findViewById(R.id.datePickerN4LocalTime);
        datePickerN4ECMTime = (DatePicker) findViewById(R.id.datePickerN4ECMTime);
        txtViewN4LocalTimeValue = (TextClock) findViewById(R.id.txtViewN4LocalTimeValue);
        timePickerN4ECMTime = (TimePicker)findViewById(R.id.timePickerN4ECMTime);
        txtViewN4TimeZone = (TextView) findViewById(R.id.txtViewN4TimeZone);

        Calendar calendar= Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // The ECM picker starts on today's date until updateUI loads a stored value.
        datePickerN4ECMTime.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                        if(!isFeatureLoading) {
                            // Rejects the earliest allowed day, the picker minimum set in
                            // setMinMaxDatesForCalendar, at a time before 05:30, compared as
                            // minutes since midnight: 05:29 is 329, below 5 * 60 + 30 = 330, so
                            // the dialog opens and selectedECMDateTime is left unchanged.
                            if ((year == 1985) && (monthOfYear == 0) && (dayOfMonth == 1) && (timePickerN4ECMTime.getCurrentHour() * 60 + timePickerN4ECMTime.getCurrentMinute() < 5 * 60 + 30)) {
                                showAlertDialog();
                                return;
                            } else if ((year == 2121) && (monthOfYear == 1) && (dayOfMonth == 6) && (timePickerN4ECMTime.getCurrentHour() * 60 + timePickerN4ECMTime.getCurrentMinute() > 5 * 60 + 30)) {
                                showAlertDialog();
                                return;
                            } else {
                                // The picker month is zero-based, hence the +1; seconds are 0
                                // because the picker has none.
                                selectedECMDateTime = formECMDateTimeString(dayOfMonth, (monthOfYear + 1), year, timePickerN4ECMTime.getCurrentHour(), timePickerN4ECMTime.getCurrentMinute(), 0);
                                in4IndividualFeaturesObserver.onECMDateTimeSelected();
                            }
                        }
                    }
                });
    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    public String getSelectedECMDateTime() {
        return selectedECMDateTime;
    }

    /**
     * Works only when context is an N4IndividualFeaturesActivity; any other context fails the
     * cast.
     */
    public void hideKeyBoard() {
        (((N4IndividualFeaturesActivity) context)).hideKeyBoardOnDoneButton();
    }

    /**
     * Builds the string convertStringToTimestamp parses: day and month padded to two digits, year
     * unpadded, then HH:mm:ss and the default zone's short standard-time name, so day 5, month 3,
     * hour 9, minute 7, second 0 gives "05/03/<year> 09:07:00 <zone>".
     */
    private String formECMDateTimeString(int date, int month, int year, int hour, int minute, int second) {
        String dateTimeString = String.format("%02d/%02d/%d", date, month, year);
        dateTimeString += " ";
        dateTimeString += String.format("%02d:%02d:%02d", hour, minute, second);
        dateTimeString += " ";
        dateTimeString += TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);

        return dateTimeString;
    }

    /**
     * Parses a formECMDateTimeString result in the default locale and returns whole seconds since
     * the epoch, the milliseconds divided by 1000; on a ParseException it logs and returns 0.
     */
    public long convertStringToTimestamp(String strDate) {
        long unixTime = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss z");
        try {
            Date parsedDate = formatter.parse(strDate);
            Timestamp timestamp = new Timestamp(parsedDate.getTime());
            unixTime = timestamp.getTime()/1000;
            return unixTime;
        } catch (ParseException e) {
            Log.e(DateTimeView.class.getName(), e.getMessage());
        }

        return unixTime;
    }

    /**
     * Copies the local date picker, pinned to today by setMinMaxDatesForCalendar, and the local
     * clock text into the ECM pickers, then stores the result without notifying the observer.
     */
    public void setLocalTimeToTECM() {
        datePickerN4ECMTime.updateDate(datePickerN4LocalTime.getYear(), datePickerN4LocalTime.getMonth(), datePickerN4LocalTime.getDayOfMonth());

        String txtN4LocalTime = txtViewN4LocalTimeValue.getText().toString();
        // Needs the HH:mm:ss format that updateUI puts on the clock; with fewer than three fields
        // the read at index 2 throws, so updateUI has to run first.
        String[] timeArray = txtN4LocalTime.split(":");
        int hour = Integer.parseInt(timeArray[0]);
        int minute = Integer.parseInt(timeArray[1]);
        int second = Integer.parseInt(timeArray[2]);

        timePickerN4ECMTime.setCurrentHour(hour);
        timePickerN4ECMTime.setCurrentMinute(minute);

        // The seconds read from the clock go only into the string, because the time picker holds
        // just hours and minutes.
        selectedECMDateTime = formECMDateTimeString(datePickerN4ECMTime.getDayOfMonth(), (datePickerN4ECMTime.getMonth() + 1), datePickerN4ECMTime.getYear(), hour, minute, second);
    }

    private void setMinMaxDatesForCalendar() {
        // Equal minimum and maximum pin the local date picker to the current day.
        datePickerN4LocalTime.setMinDate(System.currentTimeMillis());
        datePickerN4LocalTime.setMaxDate(System.currentTimeMillis());

        try {
            // Bounds are parsed as midnight in the default zone; the listeners' edge checks handle
            // the time of day on the first and last days.
            Date minDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/01/1985");
            datePickerN4ECMTime.setMinDate(minDate.getTime());

            Date maxDate = new SimpleDateFormat("dd/MM/yyyy").parse("06/02/2121");
            datePickerN4ECMTime.setMaxDate(maxDate.getTime());
        }
        catch (ParseException e) {
            Log.e(DateTimeView.class.getName(), e.getMessage());
        }
    }

    public void updateUI() {
        // Suppresses the date listener while the pickers are set below; the flag is cleared at the
        // end.
        isFeatureLoading = true;
        setMinMaxDatesForCalendar();
        timePickerN4ECMTime.setIs24HourView(true);

        txtViewN4LocalTimeValue.setFormat24Hour("HH:mm:ss");
        txtViewN4LocalTimeValue.setFormat12Hour(null);

        txtViewN4TimeZone.setText(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));

        // An empty value leaves the pickers on today and selectedECMDateTime as it was.
        if (!controlInfo.getValue().isEmpty()) {

            Calendar ecmCalendar = Calendar.getInstance();
            // The stored value is epoch seconds as decimal text, hence the * 1000; a non-numeric
            // value makes Long.valueOf throw NumberFormatException.
            ecmCalendar.setTimeInMillis(Long.valueOf(controlInfo.getValue()) * 1000);
            datePickerN4ECMTime.updateDate(ecmCalendar.get(Calendar.YEAR), ecmCalendar.get(Calendar.MONTH), ecmCalendar.get(Calendar.DAY_OF_MONTH));
            timePickerN4ECMTime.setCurrentHour(ecmCalendar.get(Calendar.HOUR_OF_DAY));
            timePickerN4ECMTime.setCurrentMinute(ecmCalendar.get(Calendar.MINUTE));

            // Keeps the stored seconds, which the pickers cannot show.
            selectedECMDateTime = formECMDateTimeString(datePickerN4ECMTime.getDayOfMonth(), (datePickerN4ECMTime.getMonth() + 1), datePickerN4ECMTime.getYear(), ecmCalendar.get(Calendar.HOUR_OF_DAY), ecmCalendar.get(Calendar.MINUTE), ecmCalendar.get(Calendar.SECOND));
        }

        // Registered after the initial time is set, so loading does not trigger it; each updateUI
        // call replaces the previous listener.
        timePickerN4ECMTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hour, int minute) {

                // Same edge rules as the date listener, but the date comes from the picker and the
                // time from the callback; this listener has no isFeatureLoading check.
                if((datePickerN4ECMTime.getYear() == 1985) && (datePickerN4ECMTime.getMonth() == 0) && (datePickerN4ECMTime.getDayOfMonth() == 1) && (hour * 60 + minute < 5 * 60 + 30)) {
                    showAlertDialog();
                    return;
                } else if((datePickerN4ECMTime.getYear() == 2121) && (datePickerN4ECMTime.getMonth() == 1) && (datePickerN4ECMTime.getDayOfMonth() == 6) && (hour * 60 + minute > 5 * 60 + 30)) {
                    showAlertDialog();
                    return;
                } else {
                    selectedECMDateTime = formECMDateTimeString(datePickerN4ECMTime.getDayOfMonth(), (datePickerN4ECMTime.getMonth()+1), datePickerN4ECMTime.getYear(), hour, minute, 0);
                    in4IndividualFeaturesObserver.onECMDateTimeSelected();
                }
            }
        });

        isFeatureLoading = false;
    }

    /**
     * The dialog cannot be cancelled. Its only button puts both pickers back to
     * selectedECMDateTime, the last accepted value. If that fails to parse, the pickers go to
     * epoch 0 in the default zone. If no value has been accepted yet, the pickers are left as
     * they are.
     */
    private void showAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(context.getString(R.string.str_n4_real_time_clock_adjust));
        alertDialogBuilder.setMessage(context.getString(R.string.str_n4_entered_date_not_valid));
        alertDialogBuilder.setPositiveButton(context.getText(R.string.str_f5_ok),

                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {

                        if (selectedECMDateTime != null) {
                            // convertStringToTimestamp returns seconds, so they are scaled back to
                            // milliseconds for Calendar.
                            long ecmRequiredDtm = convertStringToTimestamp(selectedECMDateTime);
                            Calendar ecmCalendar = Calendar.getInstance();
                            ecmCalendar.setTimeInMillis(ecmRequiredDtm * 1000);
                            timePickerN4ECMTime.setCurrentHour(ecmCalendar.get(Calendar.HOUR_OF_DAY));
                            timePickerN4ECMTime.setCurrentMinute(ecmCalendar.get(Calendar.MINUTE));
                            datePickerN4ECMTime.updateDate(ecmCalendar.get(Calendar.YEAR), ecmCalendar.get(Calendar.MONTH), ecmCalendar.get(Calendar.DAY_OF_MONTH));
                        }

                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
