package com.draravel.guidanz.ui.features.connection.view;

import com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation;

import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * Binds IDataObserver to CustomerInformation and declares nothing further.
 */
public interface IB22CustomerInformationObserver extends IDataObserver<CustomerInformation> {
}
