/*
 * A tab event observer that can also be asked to hide the chyron.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab5AdvanceFeatureObserver  extends ITabEventObserver {
	public void hideChyron();
}
