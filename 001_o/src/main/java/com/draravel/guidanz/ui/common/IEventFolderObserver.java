/*
 * Callback reporting whether creating an event folder succeeded or failed.
 */
package com.draravel.guidanz.ui.common;

public interface IEventFolderObserver {
    void onEventFolderCreatedSuccessfully();

    void onEventFolderCreationFailed();
}
