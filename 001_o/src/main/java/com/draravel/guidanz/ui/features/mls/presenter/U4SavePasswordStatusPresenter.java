/*
 * Sends password requests through the PIC adapter: add, change, remove, fix, and removal of a
 * feature's password. Each request reads fields that the caller sets through the setters
 * beforehand. Every request passes this presenter as the callback, so each async result lands in
 * the same two overrides and goes on to the observer. requestData chooses between the add request
 * and removeIntappPassword by status, so setStatus must be called before requestData.
 */
package com.draravel.guidanz.ui.features.mls.presenter;

import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.model.FixPassword;
import com.draravel.guidanz.ui.features.mls.model.MLSOperation;
import com.draravel.guidanz.ui.features.mls.view.IU4SavePasswordStatusObserver;

public class U4SavePasswordStatusPresenter extends BasePresenter<IModelDataOM> {

    private IU4SavePasswordStatusObserver iU4SavePasswordStatusObserver;
    private int domainId;
    /**
     * Request inputs. Each stays null until its setter runs. password and passwordType feed the
     * add and change requests, featureType only removeIntappPassword, and status only the branch
     * choice in requestData.
     */
    String password,passwordType,featureType,status;

    public U4SavePasswordStatusPresenter(IU4SavePasswordStatusObserver iU4SavePasswordStatusObserver) {
        super(iU4SavePasswordStatusObserver);
        this.iU4SavePasswordStatusObserver = iU4SavePasswordStatusObserver;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setPasswordWithType(String password, String passwordType) {
        this.password = password;
        this.passwordType = passwordType;
    }

    /**
     * Sets only the type, which is all that removePassword and fixPassword send.
     */
    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public String getFeatureType() {
        return featureType;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void requestData() {

        // Matching ignores case, so "removefeaturepassword" also takes the removal path. Any other
        // value, including an empty string, falls through to AddPassword.
        if (status.equalsIgnoreCase("RemoveFeaturePassword")) {
           removeIntappPassword();
        }else {
            InputBuilder inputBuilder = new InputBuilder("AddPassword");
            inputBuilder.WithArgument("operation", "AddPassword");
            inputBuilder.WithArgument("_password_type", this.passwordType);
            inputBuilder.WithArgument("_password", this.password);
            // The result is parsed as MLSOperation and delivered to this presenter's
            // onPICExecutionSucceeded or onPICExecutionFailed.
            PICAdapter.Instance().ExecuteAsync(inputBuilder, MLSOperation.class, this);
        }

    }

    public void removePassword() {
        InputBuilder inputBuilder = new InputBuilder("RemovePassword");
        inputBuilder.WithArgument("operation", "RemovePassword");
        inputBuilder.WithArgument("_password_type", this.passwordType);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, MLSOperation.class, this);
    }

    public void changePassword() {
        // Uses the same AddPassword input name as requestData's add branch. Only the operation
        // argument, ChangePassword, tells the two requests apart.
        InputBuilder inputBuilder = new InputBuilder("AddPassword");
        inputBuilder.WithArgument("operation", "ChangePassword");
        inputBuilder.WithArgument("_password_type", this.passwordType);
        inputBuilder.WithArgument("_password", this.password);
        PICAdapter.Instance().ExecuteAsync(inputBuilder, MLSOperation.class, this);
    }

    public void fixPassword() {
        InputBuilder inputBuilder = new InputBuilder("FixPassword");
        inputBuilder.WithArgument("operation", "FixPassword");
        inputBuilder.WithArgument("_password_type",this.passwordType);
        // The result type is FixPassword rather than MLSOperation, yet it still reaches
        // onPICExecutionSucceeded as an IModelDataOM.
        PICAdapter.Instance().ExecuteAsync(inputBuilder, FixPassword.class, this);
    }

    /**
     * Removes the Intapp password for the current feature type
     */
    public void removeIntappPassword(){
        // Unlike the other requests, this one sends no operation or password type, only the
        // feature type.
        InputBuilder inputBuilder = new InputBuilder("IntappRemovePassword");
        inputBuilder.WithArgument("_feature_type", getFeatureType());
        PICAdapter.Instance().ExecuteAsync(inputBuilder, MLSOperation.class, this);
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception exception) {
        // All five requests report failures here, so the observer cannot tell from this call alone
        // which request failed.
        iU4SavePasswordStatusObserver.showErrorView(exception);
    }

    @Override
    public void onPICExecutionSucceeded(IModelDataOM argData) {
        iU4SavePasswordStatusObserver.onDataAvailable(argData);
    }

}
