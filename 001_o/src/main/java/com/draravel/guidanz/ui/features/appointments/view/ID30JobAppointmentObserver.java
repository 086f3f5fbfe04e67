package com.draravel.guidanz.ui.features.appointments.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.appointments.model.AppointmentDetails;

/**
 * The <code>ID30JobAppointmentObserver</code> interface provides the implemented method to
 * identify user's interaction with view.
 *
 */
public interface ID30JobAppointmentObserver extends IDataObserver<AppointmentDetails> {

	/**
	 *
	 * Click observer for individual item of appointments
	 *
	 * @param view view clicked
	 * @param position index/position of the view
	 */
	void onItemClickListener(View view, int position);
}
