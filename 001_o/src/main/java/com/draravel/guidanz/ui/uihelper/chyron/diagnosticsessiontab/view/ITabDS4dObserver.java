/*
 * Child callbacks plus page filling and a get/set pair for component IDs held as one string.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

public interface ITabDS4dObserver extends ITab4DS4ChildObserver {
    void setPageData();
    public String getComponentIDs();
    public void setComponentIDs(String compIDS);
}
