package com.draravel.guidanz.ui.features.maps.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;

/**
 * This interface will communicate to the L1RPMMapDashboardActivity with the help of UI Observer Class.
 */
public interface IL1RPMMapDashboardObserver extends IDataObserver<MapDashboard> {

}
