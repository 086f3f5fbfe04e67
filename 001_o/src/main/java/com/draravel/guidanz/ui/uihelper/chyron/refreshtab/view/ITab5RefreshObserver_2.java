/*
 * A tab event observer that receives a GetCurrentState object and also offers an onMonitorStop
 * callback.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab5RefreshObserver_2 extends ITabEventObserver {
	
	void onMonitorStop();
	
	void retrieveGetCurrentStateObj(GetCurrentState getCurrentStateObj);
}
