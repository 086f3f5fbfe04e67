/*
 * Adds a click callback, taking the clicked view and a position, to an item listener typed to
 * appointment details.
 */
package o;

import android.view.View;

import com.draravel.guidanz.ui.features.appointments.model.AppointmentDetails;

public interface AppointmentItemListener extends ItemListener<AppointmentDetails> {

    public void onItemClick(View view, int position);
}
