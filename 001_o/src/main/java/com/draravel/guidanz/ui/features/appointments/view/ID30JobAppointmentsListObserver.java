package com.draravel.guidanz.ui.features.appointments.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.appointments.model.Appointments;

/**
 * The <code>ID30JobAppointmentsListObserver</code> interface provides the implemented method to
 * identify user's interaction with view.
 *
 */
public interface ID30JobAppointmentsListObserver extends IDataObserver<Appointments> {

	/**
	 * Tells the observer whether an error view is currently displayed.
	 */
	public void isErrorViewShown(boolean errorShown);
}
