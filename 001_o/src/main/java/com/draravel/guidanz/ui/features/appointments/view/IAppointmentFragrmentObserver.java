package com.draravel.guidanz.ui.features.appointments.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;

/**
 * The <code>IAppointmentFragrmentObserver</code> interface provides the implemented method to
 * identify user's interaction with view.
 *
 */
public interface IAppointmentFragrmentObserver extends IDataObserver<Appointments> {

	/**
	 * Click observer for individual item of appointments
	 * @param view view clicked
	 * @param position index/position of the view
	 */
	void onItemClickListener(View view, int position);
}
