package com.draravel.guidanz.ui.features.appointments.view;

import android.view.View;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.appointments.model.AppointmentDetails;

/**
 * The <code>ID32JobAppointmentDetailsObserver</code> interface provides the implemented method to
 * identify user's interaction with view.
 *
 */
public interface ID32JobAppointmentDetailsObserver extends IDataObserver<AppointmentDetails> {

	/**
	 * Click observer for Actionable item under the list of parameters
	 *
	 * @param view The view clicked on
	 * @param position Position of the clicked view
	 */
	void onClickActionableItem(View view, int position);
}
