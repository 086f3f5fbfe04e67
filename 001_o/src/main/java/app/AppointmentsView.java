/*
 * View contract for Appointments data with a click callback taking a view and position.
 */
package app;

import android.view.View;

import com.draravel.guidanz.ui.features.appointments.model.Appointments;

public interface AppointmentsView extends DataView<Appointments> {
    void onAppointmentClicked(View view, int position);
}
