package com.draravel.guidanz.ui.uihelper.chyron.jobtab.view;

/**
 * D4-JobSummary related call backs from Presenter to View [V]
 */
public interface ID4JobSummaryObserver {
}
