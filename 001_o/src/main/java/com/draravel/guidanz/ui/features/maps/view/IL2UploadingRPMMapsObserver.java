package com.draravel.guidanz.ui.features.maps.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.maps.model.MapDashboard;

/**
 * Observer that receives map dashboard data for the map uploading screen.
 */
public interface IL2UploadingRPMMapsObserver extends IDataObserver<MapDashboard> {

}
