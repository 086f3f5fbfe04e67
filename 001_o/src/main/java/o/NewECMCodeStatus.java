/*
 * Marker interface that fixes ResponseListener to InstallECMCalibration responses and adds no
 * members.
 */
package o;

import com.draravel.guidanz.ui.features.ecmcalibration.model.InstallECMCalibration;

public interface NewECMCodeStatus extends ResponseListener<InstallECMCalibration> {

}
