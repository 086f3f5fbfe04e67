/*
 * Observer contract that receives generic IModelDataOM data and adds no extra methods.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IMMJ4CalibrationDashboardObserver extends IDataObserver<IModelDataOM> {
}
