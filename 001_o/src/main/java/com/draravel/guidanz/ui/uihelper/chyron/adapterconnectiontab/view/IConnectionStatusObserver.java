/*
 * Adapter-connection tab view contract: besides tab visibility and data updates, it receives the
 * presenter's disconnect, reconnect and mismatch outcomes.
 */
package com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface IConnectionStatusObserver extends ITabEventObserver{
	public void onDisconnectAdapter();

	public void onEquipmentMismatch();

	public void onEquipmentReconnect();

	public void onImageDisconnect();
}
