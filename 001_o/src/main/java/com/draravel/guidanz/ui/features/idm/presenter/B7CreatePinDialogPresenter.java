/*
 * Runs PIN setup in steps. onNextStepSelected checks a candidate PIN with CheckPin, and a valid
 * reply opens the confirm dialog. onContinueSelected sends CreatePin once the observer reports
 * that both entries match. getUserPin must run before requestData or changePinMethod, because both
 * read the stored id and PIN; without it the id is sent as 0 and the PIN as the text null. All
 * three requests are asynchronous and come back together in onPICExecutionSucceeded.
 */
package com.draravel.guidanz.ui.features.idm.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.connection.model.ChangePin;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.CheckPin;
import com.draravel.guidanz.ui.features.idm.model.CreatePin;
import com.draravel.guidanz.ui.features.idm.view.B7gPinRulesActivity;
import com.draravel.guidanz.ui.features.idm.view.IB7CreatePinObserver;

public class B7CreatePinDialogPresenter extends BasePresenter<IModelDataOM> {

    private IB7CreatePinObserver ib7CreatePinObserver;
    private int userID;
    private String pin;


    public B7CreatePinDialogPresenter(IB7CreatePinObserver iB7CreatePinObserver) {
        super(iB7CreatePinObserver);
        this.ib7CreatePinObserver = iB7CreatePinObserver;
    }

    public void onNextStepSelected(String newPin){
        super.requestData(R.string.str_b1_progess_dialog_message);
        InputBuilder builder = new InputBuilder(IDMArgsConstants.METHOD_NAME_CHECK_PIN);
        // The key here is the literal Pin, not CREATE_PIN_PIN, whose value is PIN.
        builder.WithArgument("Pin", String.valueOf(newPin));
        PICAdapter.Instance().ExecuteAsync(builder, CheckPin.class, this);
    }

    public void onContinueSelected(boolean isPinValid){
        // Only a match leads to CreatePin; a mismatch asks for the PIN again.
        if(ib7CreatePinObserver.checkForPinMatch()){
                requestData();
        } else{
            ib7CreatePinObserver.showErrorAndAskPinAgain();
        }

    }

    public void getUserPin(int userID, String pin){
        this.userID = userID;
        this.pin =  pin;
    }

    public void changePinMethod(){
        InputBuilder builder = new InputBuilder(IDMArgsConstants.METHOD_NAME_CHANGE_PIN);
        // ChangePin sends only the PIN, with no user id.
        builder.WithArgument(IDMArgsConstants.CREATE_PIN_PIN, String.valueOf(pin));
        PICAdapter.Instance().ExecuteAsync(builder, ChangePin.class, this);
    }
    @Override
    public void requestData() {
        super.requestData(R.string.str_b1_progess_dialog_message);
        InputBuilder builder = new InputBuilder(IDMArgsConstants.METHOD_NAME_CREATE_PIN);
        // String concatenation gives the decimal id, for example 7 becomes "7".
        builder.WithArgument(IDMArgsConstants.CREATE_PIN_USERID, ""+ userID);
        builder.WithArgument(IDMArgsConstants.CREATE_PIN_PIN, String.valueOf(pin));
        PICAdapter.Instance().ExecuteAsync(builder, CreatePin.class, this);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelDataOM) {
        super.onPICExecutionSucceeded(modelDataOM);
        // The three checks are separate, each matching one reply type. A CreatePin or ChangePin
        // reply without SUCCESS causes no observer call.
        if (modelDataOM instanceof CheckPin){
              CheckPin checkPin = (CheckPin)modelDataOM;
              if(checkPin.getIsValid()){
                  ib7CreatePinObserver.openConfirmPinDialog();
              } else{
                  ib7CreatePinObserver.showErrorCheckPin(checkPin);
              }
        }
        if(modelDataOM instanceof CreatePin){
            CreatePin createPin = (CreatePin)modelDataOM;
            if(createPin.getStatus()== CreatePin.Status.SUCCESS){
            ib7CreatePinObserver.checkPinStatus();
            }
        }
        if(modelDataOM instanceof ChangePin){
            ChangePin changePin = (ChangePin)modelDataOM;
            if(changePin.getStatus()== ChangePin.Status.SUCCESS){
                ib7CreatePinObserver.dialogDismiss();
            }
        }
    }

    public void onClickReadTips(){
        ib7CreatePinObserver.transitionTo(B7gPinRulesActivity.class);
    }
}
