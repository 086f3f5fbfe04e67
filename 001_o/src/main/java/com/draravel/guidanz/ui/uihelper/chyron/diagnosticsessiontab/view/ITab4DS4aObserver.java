/*
 * Adds child solution data, page filling and link requests with an intent action and title to the
 * child callbacks.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

public interface ITab4DS4aObserver extends ITab4DS4ChildObserver {
    public void setChildSolutionNumber(String childSolutionData);
    void setPageData();
    void requestPICForLink(String linkURL, String intentAction, String title);
}
