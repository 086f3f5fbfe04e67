/*
 * Same contract as the advance-feature interface, but it returns the diagnostic-tests ChyronItems
 * model together with the test name.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import com.draravel.guidanz.ui.features.diagnostictests.model.ChyronItems;
import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface IDiagnosticsTest extends ITabEventObserver {
	ChyronItems getChyronItems();
	String getTestName();
}
