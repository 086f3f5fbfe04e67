/*
 * Observer contract for the favorites display order screen, taking any IModelDataOM result.
 */
package com.draravel.guidanz.ui.features.datamonitor.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface IG7FavoritesDisplayOrderObserver_2 extends IDataObserver<IModelDataOM> {
}
