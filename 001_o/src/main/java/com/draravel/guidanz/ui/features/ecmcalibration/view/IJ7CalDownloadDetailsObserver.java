/*
 * Callback contract for a calibration download details view. Besides generic IModelDataOM data,
 * each result has its own method: installation type, assist data, certification codes, rule
 * validation, calibration validation and exception checks. The view can also be asked to show an
 * exception banner or react to a rule configuration change.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCalAssistData;
import com.draravel.guidanz.ui.features.ecmcalibration.model.GetCertificationCodes;

/**
 * <p>
 * Observer interface for  IJ7CalDownloadDetailsObserver
 * </p>
 */
public interface IJ7CalDownloadDetailsObserver extends IDataObserver<IModelDataOM> {
    void onDataAvailableForGetCalInstallationType(StatusData statusData);

    void onDataAvailableForGetCalAssistData(GetCalAssistData getCalAssistData);

    void onDataAvailableForGetCertificationCodes(GetCertificationCodes certificationCodes);

    void onDataAvailableForCanPerformRuleValidation(String validateItem, String message, int messageResourceID);

    void onDataAvailableForValidateCalibration(StatusData statusData);

    void onDataAvailableForCheckException(StatusData statusData);

    void showExceptionBanner(com.draravel.guidanz.pic.Exception e);

    void ruleConfigurationChanges(boolean status);
}
