/*
 * One-method callback contract, reconnectTryAgain, with no arguments or result.
 */
package com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.view;

public interface IReconnectObserver {
	public void reconnectTryAgain();
}
