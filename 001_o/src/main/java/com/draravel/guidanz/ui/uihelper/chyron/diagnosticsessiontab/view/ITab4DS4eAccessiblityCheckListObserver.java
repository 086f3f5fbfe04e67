/*
 * Callbacks for an accessibility checklist screen: storing and reading the list as a string,
 * filling the page, navigating, requesting an SRT with codes, and hiding the chyron.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import com.draravel.guidanz.ui.uihelper.chyron.ITabEventObserver;

import java.util.List;

public interface ITab4DS4eAccessiblityCheckListObserver extends ITabEventObserver{
    public void setAccessibilityList(String accessibilityList);
    public String getAccessibility();
    void setPageData();
    void navigation(String destination);
    public void callForSRT(String srtIDData,List<String> codes,String accessibilityData);
    public void hideChyron();
}
