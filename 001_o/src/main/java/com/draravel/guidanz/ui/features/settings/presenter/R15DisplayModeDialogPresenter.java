/*
 * Passes display-mode dialog actions straight to its observer, with no PIC calls: refreshView asks
 * the observer to refresh its activity, and onDisplayModeSelected hands the chosen value over
 * unchanged.
 */
package com.draravel.guidanz.ui.features.settings.presenter;

import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.view.IR15DisplayModeDialogObserver;

/**
 * This class found to handle the
 * display mode dialog in R15 screen.
 *
 */
public class R15DisplayModeDialogPresenter extends BasePresenter<IModelDataOM> {

    private IR15DisplayModeDialogObserver mIr15DisplayModeDialogObserver;

    public R15DisplayModeDialogPresenter(IR15DisplayModeDialogObserver iR15displayModeDialogObserver) {
        super(iR15displayModeDialogObserver);
        mIr15DisplayModeDialogObserver = iR15displayModeDialogObserver;
    }

    public void refreshView() {
        mIr15DisplayModeDialogObserver.refreshActivity();
    }

    /**
     * Update display mode
     */
    public void onDisplayModeSelected(String value) {
        // No check or storage happens here; the observer alone applies the value.
        mIr15DisplayModeDialogObserver.updateDisplayMode(value);
    }

}
