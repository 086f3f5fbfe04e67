package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalibrationFileProperties;

/**
 *         <p>
 *         Observer interface for  CalibrationFileProperties
 *         </p>
 */
public interface IJ5dCalFilePropertiesObserver extends IDataObserver<CalibrationFileProperties> {

}
