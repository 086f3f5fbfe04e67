/*
 * Lets a tab fragment ask its host activity for the special-feature chyron items and the current
 * test name.
 */
package com.draravel.guidanz.ui.uihelper.chyron.refreshtab.view;

import com.draravel.guidanz.ui.features.specialfeatures.model.ChyronItems;
import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface IAdvanceFeature extends ITabEventObserver {
	ChyronItems getChyronItems();
	String getTestName();
}
