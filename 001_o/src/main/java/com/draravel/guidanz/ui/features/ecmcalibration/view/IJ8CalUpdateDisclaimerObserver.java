/*
 * Adds startCalibration, which CSARJ8CalUpdateDisclaimerActivity calls directly or after a domain
 * result.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IJ8CalUpdateDisclaimerObserver extends IDataObserver<IModelDataOM> {

    public void startCalibration();

}
