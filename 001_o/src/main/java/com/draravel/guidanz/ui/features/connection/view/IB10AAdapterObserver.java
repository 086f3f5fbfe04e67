package com.draravel.guidanz.ui.features.connection.view;

import common.BaseObserver;

/**
 * Adds no methods; implementers only need what BaseObserver declares.
 */
public interface IB10AAdapterObserver extends BaseObserver {
}
