/*
 * Callbacks for creating a PIN over CreatePin data: switching the PIN method, opening
 * confirmation, checking that entries match, showing CheckPin errors or asking again, dismissing,
 * and checking PIN status.
 */
package com.draravel.guidanz.ui.features.idm.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.features.idm.model.CheckPin;
import com.draravel.guidanz.ui.features.idm.model.CreatePin;

public interface IB7CreatePinObserver extends IDataObserver<CreatePin> {


    public void changePinMethod();

    public void openConfirmPinDialog();

    public boolean checkForPinMatch();

    public void showErrorCheckPin(CheckPin checkPinModel);

    public void showErrorAndAskPinAgain();

    public void dialogDismiss();

    public void checkPinStatus();
}
