/*
 * Receives a StatusData result and the type of a checked item, and can hide the chyron.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab4DS4fObserver extends ITabEventObserver{
    public void onResult(StatusData result);

    public void onCheckedItem(int type);

    public void hideChyron();
}
