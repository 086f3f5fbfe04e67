/*
 * Declares a presenter over EmptyDataOM with one observer field and no methods of its own.
 */
package com.draravel.guidanz.ui.features.idm.presenter;

import com.draravel.guidanz.pic.EmptyDataOM;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.features.idm.view.Ib7gPinRuleObserver;

public class B7gPinRulePresenter extends BasePresenter<EmptyDataOM> {

    private Ib7gPinRuleObserver ib7gPinRuleObserver;
}
