package com.draravel.guidanz.ui.features.diagnosticsession.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;

/**
 * DS6 screen Implementation for Resume Diagnostic Session.
 */
public interface IDS6ResumeDiagnosticSessionObserver extends IDataObserver<DiagnosticSessionListDataOM> {

    /**
     * Navigates to the DS1 screen for the given session.
     * @param sessionName - name of the session.
     * @param sessionId - id of the session.
     */
    void navigationToDS1(String sessionName,String sessionId);

    /**
     *  onMenuIconClicked - This method is to update the clicked menu icon value.
     * @param menuIconValue - Action name
     * @param menuType - type of the menu
     */
    void onMenuIconClicked(String menuIconValue, String menuType,String sessionName,String sessionId);
    /**
     * Method for to get the nevigation from 3dots to other screen.
     * @param sessionName - Selected session name
     */
    void returnSelectionToActivity(String sessionName);
    /**
     * Show the Pop-up when user click the edit action from 3dots actions.
     * @param dialogSessionName - Session name to view and edit
     */
    void showDS6Dialog(final String dialogSessionName);
}
