package com.draravel.guidanz.ui.uihelper.chyron.deviceconnectiontab.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.uihelper.chyron.adapterconnectiontab.model.ConnectionStatus;

/**
 * Interface for Observing ConnectionStatus.
 *
 */
public interface ITab4DeviceObserver extends IDataObserver<ConnectionStatus> {
}
