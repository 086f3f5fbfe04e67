package com.draravel.guidanz.ui.features.connection.view;

import com.draravel.guidanz.ui.features.dataintake.model.CustomerInformation;

import common.BaseObserver;

/**
 * Binds BaseObserver to CustomerInformation and declares nothing further.
 */
public interface IB22CustomerInformationObserver extends BaseObserver<CustomerInformation> {
}
