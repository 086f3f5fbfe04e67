/*
 * Package-private observer that receives DownloadedCalibrationFiles through IDataObserver, with no
 * extra methods.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.calibrationselection.model.DownloadedCalibrationFiles;

interface IJ1cDownloadCalibrationFilesObserver extends IDataObserver<DownloadedCalibrationFiles> {

}
