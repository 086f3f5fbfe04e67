/*
 * Receives the symptom id and title that SymptomsListAdapter reports on a tap, and the move to the
 * DS8c screen.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

public interface ITab4DS8eObserver extends ITabEventObserver {
    void setSymptomIdTitle(String symptomId,String symptomTitle);
    void transitionToDS8c();
}
