/*
 * China sign-on observer over EmptyDataOM data, declaring no callbacks of its own.
 */
package com.draravel.guidanz.ui.features.idm.view;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.IDataObserver;

public interface IB1H2ChinaSignOnObserver extends IDataObserver<EmptyDataOM> {
}
