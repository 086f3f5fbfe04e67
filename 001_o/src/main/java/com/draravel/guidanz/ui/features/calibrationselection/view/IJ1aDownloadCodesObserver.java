/*
 * Observer that receives SearchOnlineEcmCodeDataOM results through IDataObserver and adds no
 * methods of its own.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.calibrationselection.model.SearchOnlineEcmCodeDataOM;

public interface IJ1aDownloadCodesObserver extends IDataObserver<SearchOnlineEcmCodeDataOM> {

}
