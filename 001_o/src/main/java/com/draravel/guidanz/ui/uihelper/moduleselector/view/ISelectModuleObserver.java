/*
 * Lets the presenter pass a cancel tap back to the dialog.
 */
package com.draravel.guidanz.ui.uihelper.moduleselector.view;

public interface ISelectModuleObserver {
    void handleCancelClick();
}
