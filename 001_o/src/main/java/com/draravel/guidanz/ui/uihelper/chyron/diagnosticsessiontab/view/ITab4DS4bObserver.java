/*
 * Adds page filling and link requests to the child callbacks, without child solution data.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

public interface ITab4DS4bObserver extends ITab4DS4ChildObserver {
    void setPageData();
    void requestPICForLink(String linkURL, String intentAction, String title);
}
