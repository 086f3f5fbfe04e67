/*
 * Lets this tab screen ask its host to hide the chyron.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab4DS3Observer extends ITabEventObserver{
    void hideChyron();
}
