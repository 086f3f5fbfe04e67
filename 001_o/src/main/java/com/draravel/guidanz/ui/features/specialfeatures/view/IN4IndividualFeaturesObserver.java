/*
 * Declares the callbacks an individual-feature screen offers its input controls, on top of the
 * generic IModelDataOM data observer. InputBoxPasswordView stores each typed value under its
 * control ID with setInputControlCurrentValues; the map getter and the reset method act on that
 * stored state.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;

import java.util.HashMap;

public interface IN4IndividualFeaturesObserver extends IDataObserver<IModelDataOM> {

    void onTestMonitoringDataChanged(LoadSpecialFeature featureModel);

    void checkifKeycycleRequired();

    void onECMDateTimeSelected();

    void callResetFunctionality();

    void setInputControlCurrentValues(String key, String value);

    HashMap<String, String> getInputControlCurrentValues();

    void resetInputControlCurrentValues();

    void callPerformActionForDateTime(ControlInfo controlInfo);

    void setFuelReportChecked(Boolean isFuelReportChecked);

    void noRecordsFound();

}
