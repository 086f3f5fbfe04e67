package com.draravel.guidanz.ui.features.connection.view;

import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * Adds no methods; implementers only need what IDataObserver declares.
 */
public interface IB10b1Inline7AdapterObserver extends IDataObserver {
}
