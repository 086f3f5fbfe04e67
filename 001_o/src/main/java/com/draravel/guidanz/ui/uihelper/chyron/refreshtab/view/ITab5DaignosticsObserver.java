/*
 * A tab event observer for the diagnostics tab that can also hide the chyron.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab5DaignosticsObserver  extends ITabEventObserver {
	public void hideChyron();
}
