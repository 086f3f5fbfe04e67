/*
 * View-side contract that presenters call to deliver data, show or hide a loading indicator,
 * report errors, resolve strings and move to other screens. The three showDelayIndicator overloads
 * take the default label, a literal label or a string resource.
 */
package com.draravel.guidanz.ui.common;

import android.os.Bundle;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

/**
 * Common interface to view to get/present data from/to Presenter class.
 */
public interface IDataObserver<T extends  IModelDataOM> {
    void onDataAvailable(T data);
    void refreshView();
    void showDelayIndicator();
    void showDelayIndicator(String label);
    void showDelayIndicator(int resourceId);
    void hideDelayIndicator();
    void showErrorView(com.draravel.guidanz.pic.Exception e);
    /**
     * formatArgs fill the placeholders of the resource string in order.
     */
    String getStringFromId(int resourceId, String... formatArgs);
    void transitionTo(Class cls);
    void transitionTo(Class cls, Bundle bundle);
    void onDomainUnlocked(int domainId,String reg_group);
    void isSearchPage();
    void isSearchResultFound(boolean isResult);

    void onModulesInfoAvailable(ModulesInfo modulesInfo);
}
