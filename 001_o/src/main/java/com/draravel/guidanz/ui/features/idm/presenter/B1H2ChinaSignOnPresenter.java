/*
 * Declares a presenter over EmptyDataOM with one observer field and no methods of its own.
 */
package com.draravel.guidanz.ui.features.idm.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.idm.view.IB1H2ChinaSignOnObserver;

public class B1H2ChinaSignOnPresenter extends BasePresenter<EmptyDataOM> {
    private IB1H2ChinaSignOnObserver ib1H2ChinaSignOnObserver;
}
