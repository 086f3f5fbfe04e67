/*
 * Presenter tied to a J2SearchOnlineResultsObserver whose success and failure handlers only defer
 * to BasePresenter, so any behaviour on results comes from the base class.
 */
package com.draravel.guidanz.ui.features.calibrationselection.presenter;

import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.view.J2SearchOnlineResultsObserver;

public class J2SearchOnlineResultsPresenter extends BasePresenter<IModelDataOM> {

    private J2SearchOnlineResultsObserver j2Observer;

    public J2SearchOnlineResultsPresenter(J2SearchOnlineResultsObserver observer) {
        super(observer);
        this.j2Observer = observer;
    }

    @Override
    public void requestData(String eCMCode) {
    }

    /**
     * Passes results straight to the base handler; this class itself calls nothing on the
     * observer.
     */
    @Override
    public void onPICExecutionSucceeded(IModelDataOM data) {
        super.onPICExecutionSucceeded(data);
    }


    @Override
    public void onPICExecutionFailed(Exception exception) {
        super.onPICExecutionFailed(exception);
    }

}
