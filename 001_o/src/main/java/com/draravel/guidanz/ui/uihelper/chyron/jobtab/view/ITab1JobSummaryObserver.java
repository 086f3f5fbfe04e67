package com.draravel.guidanz.ui.uihelper.chyron.jobtab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.model.EventFolderSummary;

/**
 * Tab1-JobSummary related call backs from Presenter to View [V]
 */
public interface ITab1JobSummaryObserver extends ITabEventObserver {
    /**
     * Receives the summary type as text.
     */
    void updateTabTitle(String tabTitle);
    /**
     * Receives the create-job-order result along with the delay message used while it ran.
     */
    void updateUI(EventFolderSummary data, String delayIndMsg);
}
