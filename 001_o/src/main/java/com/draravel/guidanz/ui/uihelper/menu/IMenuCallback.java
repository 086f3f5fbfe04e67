package com.draravel.guidanz.ui.uihelper.menu;

/**
 * Callback notified when the activity cleanup has completed.
 */
public interface IMenuCallback {

    /**
     * Takes no arguments and runs only after cleanup has already finished.
     */
    void onActivityCleanupCompleted();

}
