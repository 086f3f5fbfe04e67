/*
 * Data observer of IModelDataOM results that is also told when its tab becomes visible or hidden.
 */
package com.draravel.guidanz.ui.uihelper.chyron;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;

public interface ITabEventObserver extends IDataObserver<IModelDataOM> {

	public void onTabVisible();

	public void onTabInVisible();
}
