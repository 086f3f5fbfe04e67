/*
 * Builds a row with a read-only local date and clock next to an editable ECM date and time, and
 * keeps the ECM choice as a "dd/MM/yyyy HH:mm:ss zone" string. The constructor inflates the layout
 * and hooks the date listener; the host then calls setControlInfo and initTimeControl, which sets
 * the picker ranges, seeds the pickers from the stored epoch seconds and hooks the time listener.
 * Each accepted edit rebuilds the string and calls the listener passed to the constructor. A date
 * and time outside the allowed range opens a dialog that puts the pickers back to the last
 * accepted value.
 */
package common;

import android.content.Context;
import android.content.DialogInterface;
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

public class DateTimeControlView extends RelativeLayout {
    /**
     * Set only during initTimeControl so that the date listener ignores the updateDate calls made
     * while the pickers are being seeded.
     */
    private boolean isUpdating = false;
    private DatePicker localDatePicker;
    private DatePicker ecmDatePicker;
    private TextClock localTimeText;
    private TimePicker ecmTimePicker;
    /**
     * Last accepted ECM value; stays null until the first accepted edit, a copy from local time,
     * or seeding from a non-empty stored value.
     */
    private String formattedTime;
    private TextView timeZoneText;

    private ControlInfo controlInfo;
    private Context context;

    private View inflatedView;

    private ValueChangeListener icon;

    public DateTimeControlView(Context context, ValueChangeListener icon){
        super(context);
        this.context = context;
        this.icon = icon;
        initViews();
    }
    /**
     * Init and inflating of views and assigning components
     */
    private void initViews() {
        inflatedView = inflate(context, R.layout.row_n4_date_time_control, this);
        localDatePicker = (DatePicker) findViewById(R.id.datePickerN4LocalTime);
        ecmDatePicker = (DatePicker) findViewById(R.id.datePickerN4ECMTime);
        localTimeText = (TextClock) findViewById(R.id.txtViewN4LocalTimeValue);
        ecmTimePicker = (TimePicker) findViewById(R.id.timePickerN4ECMTime);
        timeZoneText = (TextView) findViewById(R.id.txtViewN4TimeZone);

        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // Starts the ECM date at today; the picker's month is 0-based, so January is 0.
        ecmDatePicker.init(c.get(Calendar.YEAR), (c.get(Calendar.MONTH)), c.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // A date that lands on a boundary day is checked against the current
                        // picker time: 1 Jan 1985 before 05:30 or 6 Feb 2121 after 05:30 (330
                        // minutes after midnight) is refused.
                        if (!isUpdating) {
                        // reject date and time combinations outside the supported ECM range
                            if (year == 1985 && monthOfYear == 0 && dayOfMonth == 1 &&
                                    ecmTimePicker.getCurrentHour() * 60 + ecmTimePicker.getCurrentMinute() < 5 * 60 + 30){
                                
                                showInvalidDateDialog();
                            }
                            else if (year == 2121 && monthOfYear == 1 && dayOfMonth == 6 &&
                                    ecmTimePicker.getCurrentHour() * 60 + ecmTimePicker.getCurrentMinute() > 5 * 60 + 30){
                                
                                showInvalidDateDialog();
                            } else {
                                // The month gets +1 because formatDateTime expects 1-based months.
                                // Seconds are always 0 for picker edits.
                                formattedTime = formatDateTime(dayOfMonth, monthOfYear+1, year, ecmTimePicker.getCurrentHour(),
                                        ecmTimePicker.getCurrentMinute(), 0);
                                icon.onValueChanged();
                            }
                        }
                    }
                });
    }

    public void setControlInfo(ControlInfo controlInfo){
        this.controlInfo = controlInfo;
    }
    public ControlInfo getControlInfo(){
        return controlInfo;
    }
    public String getFormattedTime(){
        return formattedTime;
    }
    public void notifyHost(){
        ((ControlHost)this.context).onControlUpdated();
    }


    private void showInvalidDateDialog() {
        AppDialog.Builder pDialog = new AppDialog.Builder(context);
        pDialog.setCancelable(false);
        pDialog.setTitle(context.getString(R.string.str_n4_real_time_clock_adjust));
        pDialog.setMessage(context.getString(R.string.str_n4_entered_date_not_valid));
        pDialog.setPositiveButton(context.getText(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // restore the last accepted date and time
                long epochSeconds = getFormattedTime() != null ? parseToEpochSeconds(getFormattedTime())
                        : System.currentTimeMillis() / 1000L;
                // Restores the pickers from the last accepted value, or the current time when none
                // was accepted yet; if it cannot be parsed, epoch is 0.
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(epochSeconds * 1000L);
                ecmTimePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
                ecmTimePicker.setCurrentMinute(c.get(Calendar.MINUTE));
                ecmDatePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.dismiss();
            }
        });
        pDialog.create().show();
    }

    private String formatDateTime(int day, int month, int year, int hour, int min, int sec) {
        //"10/10/2017 21:12:40"
        String localDate = String.format("%02d/%02d/%d", day, month, year) + " ";
        // Pads day, month and time to two digits and appends the default zone's short
        // standard-time name. For example, (5, 3, 2020, 9, 7, 0) gives "05/03/2020 09:07:00" plus
        // the zone name.
        String local = localDate + String.format("%02d:%02d:%02d", hour, min, sec) + " " + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        return local;
    }
    /**
     * convert date in "dd/MM/yyyy HH:mm:ss z" format to epoch
     * @param formattedDate
     * @return epoch seconds, or 0 if the date cannot be parsed
     */
    public long parseToEpochSeconds(String formattedDate){
        long epoch = 0;
        // The pattern must match formatDateTime's output, and "z" reads back the trailing zone
        // name.
        SimpleDateFormat curFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss z");
        try {
            Date date = curFormat.parse(formattedDate);
            Timestamp timestamp = new Timestamp(date.getTime());
            // Divides milliseconds by 1000 to get whole seconds.
            epoch = ((timestamp).getTime() / 1000);
        } catch (ParseException e) {
            Log.e(DateTimeControlView.class.getName(), e.getMessage());
        }
        return epoch;
    }
    /**
     * Copy local time to ECM
     */
    //TODO fix deprecates
    @SuppressWarnings("deprecation")
    public void setLocalTimeToTECM(){
        // Copies the date only. The hour and minute come from the clock text below.
        ecmDatePicker.updateDate(localDatePicker.getYear(), localDatePicker.getMonth(), localDatePicker.getDayOfMonth());
        // Depends on the clock using the "HH:mm:ss" format set in initTimeControl, so this method
        // needs initTimeControl to have run first; any other text makes the split or the parse
        // fail.
        String localTimeStr[] = localTimeText.getText().toString().split(":");
        int hour = Integer.parseInt(localTimeStr[0]);
        int min = Integer.parseInt(localTimeStr[1]);
        int sec = Integer.parseInt(localTimeStr[2]);
        ecmTimePicker.setCurrentHour(hour);
        ecmTimePicker.setCurrentMinute(min);

        // Keeps the clock's seconds in the string even though the time picker cannot show them.
        formattedTime = formatDateTime(ecmDatePicker.getDayOfMonth(),ecmDatePicker.getMonth()+1, ecmDatePicker.getYear(), hour, min, sec);
    }

    private void applyDateRange() {
        // Setting both the minimum and the maximum to now locks the local date picker to today.
        localDatePicker.setMinDate(System.currentTimeMillis());
        localDatePicker.setMaxDate(System.currentTimeMillis());

        try {
            // Both bounds are parsed as midnight in the default zone. They match the boundary days
            // checked by the listeners.
            Date minDate = new SimpleDateFormat("dd/MM/yyyy").parse("01/01/1985");
            ecmDatePicker.setMinDate(minDate.getTime());
            Date maxDate = new SimpleDateFormat("dd/MM/yyyy").parse("06/02/2121");
            ecmDatePicker.setMaxDate(maxDate.getTime());

        } catch (ParseException e) {
            Log.e(DateTimeControlView.class.getName(), e.getMessage());
        }
    }

    /**
     * Must be called after setControlInfo, because it reads controlInfo's value.
     */
    public void initTimeControl(){
        // suppress date change handling while the pickers are being initialised
        isUpdating = true;
        applyDateRange();

        ecmTimePicker.setIs24HourView(true);
        localTimeText.setFormat24Hour("HH:mm:ss");
        localTimeText.setFormat12Hour(null);

        timeZoneText.setText(TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));

        //base time
        if (!controlInfo.getValue().isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(Long.valueOf(controlInfo.getValue()) * 1000L);
            ecmDatePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH) );
            ecmTimePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
            ecmTimePicker.setCurrentMinute(c.get(Calendar.MINUTE));
            formattedTime = formatDateTime(ecmDatePicker.getDayOfMonth(),ecmDatePicker.getMonth()+1, ecmDatePicker.getYear(),
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
        }

        // Registered after the pickers are seeded, so the seeding above does not trigger it. It
        // does not check isUpdating. It applies the same 05:30 boundary rules as the date
        // listener, this time using the new time against the current date.
        ecmTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if (ecmDatePicker.getYear() == 1985 && ecmDatePicker.getMonth() == 0 &&
                        ecmDatePicker.getDayOfMonth() == 1 && hourOfDay * 60 + minute < 5 * 60 + 30) {

                    showInvalidDateDialog();
                } else if (ecmDatePicker.getYear() == 2121 && ecmDatePicker.getMonth() == 1 &&
                        ecmDatePicker.getDayOfMonth() == 6 && hourOfDay * 60 + minute > 5 * 60 + 30) {

                    showInvalidDateDialog();
                } else {
                    formattedTime = formatDateTime(ecmDatePicker.getDayOfMonth(), ecmDatePicker.getMonth() + 1,
                            ecmDatePicker.getYear(), hourOfDay, minute, 0);

                    icon.onValueChanged();
                }
            }
        });
        // From here on, date edits are validated and reported.
        isUpdating = false;
    }
}
