/*
 * A tab event observer that is handed a GetCurrentState object through its one added method.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab5RefreshObserver extends ITabEventObserver {
	void retrieveGetCurrentStateObj(GetCurrentState getCurrentStateObj);
}
