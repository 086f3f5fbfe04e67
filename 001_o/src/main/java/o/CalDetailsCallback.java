/*
 * Specializes ResultCallback to deliver CalDetails results.
 */
package o;

import com.draravel.guidanz.ui.features.calibration.model.CalDetails;

public interface CalDetailsCallback extends ResultCallback<CalDetails> {

}
