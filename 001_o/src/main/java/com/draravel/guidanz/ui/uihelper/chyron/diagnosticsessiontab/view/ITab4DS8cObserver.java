/*
 * Lets this screen request the move to the DS2 screen.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab4DS8cObserver extends ITabEventObserver {
    void transitionToDS2();
}
