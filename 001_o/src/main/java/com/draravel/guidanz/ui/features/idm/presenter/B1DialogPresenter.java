/*
 * Drives a sign-on dialog: it stores credentials, sends Register requests through PICAdapter and
 * turns each reply into an observer call. setUserCredentials must run before signOnSelected, or
 * the request carries a null name and password. setUserIdToFetchUser must run before requestData,
 * or the user id sent is 0. Credential sign-on runs asynchronously and comes back through
 * onPICExecutionSucceeded. The guest path runs synchronously and moves to the EULA screen without
 * reading the reply.
 */
package com.draravel.guidanz.ui.features.idm.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import o.EulaActivity;
import com.draravel.guidanz.ui.features.idm.IDMArgsConstants;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.view.IB1DialogObserver;

public class B1DialogPresenter extends BasePresenter<IModelDataOM> {

    private String userName;
    private String password;
    /**
     * Stays 0 until setUserIdToFetchUser runs.
     */
    private int userId;
    private IB1DialogObserver iB1DialogObserver;

    public B1DialogPresenter(IB1DialogObserver iB1DialogObserver) {
        super(iB1DialogObserver);
        this.iB1DialogObserver = iB1DialogObserver;
    }

    public void setUserCredentials(String userName, String password){
        this.userName = userName;
        // The password is kept only in its encoded comma-separated form, and that form is what
        // signOnSelected sends.
        this.password = convertPasswordTOASCIIValue(password);
    }

    public void onResetPasswordLinkSelected(){
        iB1DialogObserver.openResetPasswordLink(IDMArgsConstants.B1H1_B1H2_GET_HELP_BROWSER);
    }

    public void onUseWithoutAccount(){
        // Guest registration sends an empty email and password with the Guest type; Execute
        // returns before the transition, and its result is not read here.
        InputBuilder input = new InputBuilder(IDMArgsConstants.METHOD_NAME_REGISTER);
        input.WithArgument(IDMArgsConstants.REGISTER_EMAIL, "");
        input.WithArgument(IDMArgsConstants.REGISTER_PASSWORD, "");
        input.WithArgument(IDMArgsConstants.USER_TYPE, IDMArgsConstants.USER_TYPE_GUEST);

        PICAdapter.Instance().Execute(input, Register.class);
        iB1DialogObserver.transitionTo(EulaActivity.class);
    }

    public void onTryAnotherAccount(){
       iB1DialogObserver.transitionTo(null);
    }

    public void onDismissDialog(){
        iB1DialogObserver.dismissDialog();
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM modelDataOM) {
        super.onPICExecutionSucceeded(modelDataOM);
        // A Users reply comes from requestData and goes to the observer unchanged.
        if(modelDataOM instanceof Users && modelDataOM != null) {
          iB1DialogObserver.setUser((Users)modelDataOM);
        }
        if(modelDataOM instanceof Register && modelDataOM != null) {
           Register register = (Register)modelDataOM;
           // FAILED with canRetry shows a banner and FAILED without it shows the lock dialog; any
           // other status leaves the dialog as it is.
           if(register.getStatus() == Register.Status.SUCCESS){
               iB1DialogObserver.isEulaAgreeCheck(register);
           } else if (register.getStatus() == Register.Status.FAILED){
               if(register.getCanRetry()){
                   iB1DialogObserver.handleBannerView(register);
               } else{
                   iB1DialogObserver.showAccountLockDialog();
               }
           }
        }
    }

    @Override
    public void requestData(){
        super.requestData(R.string.delay_ind_retrieving_data);
        InputBuilder input = new InputBuilder(IDMArgsConstants.METHOD_NAME_GET_USER);
        // Sent as a decimal string, for example 42 becomes "42".
        input.WithArgument (IDMArgsConstants.CREATE_PIN_USERID, String.valueOf(userId));
        PICAdapter.Instance().ExecuteAsync(input, Users.class, this);
    }
    public void setUserIdToFetchUser(int userId){
      this.userId = userId;
    }

    public void signOnSelected() {
        // Unlike requestData, this passes the resolved text to the base class instead of the
        // resource id.
        super.requestData(iB1DialogObserver.getStringFromId(R.string.delay_ind_checking_your_credentials));
        InputBuilder input = new InputBuilder(IDMArgsConstants.METHOD_NAME_REGISTER);
        input.WithArgument(IDMArgsConstants.REGISTER_EMAIL, userName);
        input.WithArgument(IDMArgsConstants.REGISTER_PASSWORD, password);
        input.WithArgument(IDMArgsConstants.USER_TYPE, IDMArgsConstants.USER_TYPE_NORMAL);
        PICAdapter.Instance().ExecuteAsync(input, Register.class, this);
      }

    /**
     * Joins the decimal UTF-16 code of each character with commas: "ab1" gives 97, 98 and 49, so
     * the result is "97,98,49". An empty password gives an empty string.
     */
    public String convertPasswordTOASCIIValue(String password){
        int charInt=0;
        String asciiDecValue = "";
        for (int i=0; i<password.length(); i++){
            charInt = password.charAt(i);
            asciiDecValue = asciiDecValue + String.valueOf(charInt) + ",";
        }
        // The loop leaves a comma after the last code, which this drops; the length check keeps an
        // empty result from being indexed.
        if(asciiDecValue!=null && asciiDecValue.length()!=0 && (asciiDecValue.charAt(asciiDecValue.length()-1)==',')){
            return asciiDecValue.substring(0, asciiDecValue.length()-1);
        }
        return asciiDecValue;
    }
}
