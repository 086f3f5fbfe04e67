/*
 * Dialog that tells the user an account is locked and offers two ways on: try another account or
 * continue without one. onCreateDialog inflates the layout and puts the stored user name into the
 * message. It also creates the B1DialogPresenter that both click handlers and transitionTo depend
 * on. transitionTo with a null destination picks by connectivity: the global sign-on screen when
 * connected, otherwise a no-internet dialog. Every path ends by telling the presenter the dialog
 * is dismissed. Most of the other observer callbacks are left empty.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Users;
import com.draravel.guidanz.ui.features.idm.presenter.B1DialogPresenter;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.InternetConnectivityChecker;

public class B1AccountLockedDialog extends GuidanzBaseDialog<IModelDataOM> implements View.OnClickListener, IB1DialogObserver
{

    private B1DialogPresenter b1DialogPresenter = null;
    private String userName;

    //******************************************************************************************************************

    public B1AccountLockedDialog()
    {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_b1_account_locked, null);
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) rootView);

        TextView txtvwB1eAccountLocked = (TextView) rootView.findViewById(R.id.txtvwB1eAccountLocked);
        TextView txtvwB1eTryAnotherAccount = (TextView) rootView.findViewById(R.id.txtvwB1eTryAnotherAccount);
        TextView txtvwB1eWithoutAccount = (TextView) rootView.findViewById(R.id.txtvwB1eWithoutAccount);

        String strTxtvwB1eAccountLocked = txtvwB1eAccountLocked.getText().toString();
        // The "@UserName" placeholder is replaced only when a non-empty name was set through
        // setUserName before the dialog was created. Otherwise the layout text is shown unchanged.
        if (userName != null && !userName.isEmpty())
            strTxtvwB1eAccountLocked = strTxtvwB1eAccountLocked.replace("@UserName", userName);
        txtvwB1eAccountLocked.setText(strTxtvwB1eAccountLocked);

        // Created only here. onClick and transitionTo dereference it, so neither may run before
        // onCreateDialog.
        b1DialogPresenter = new B1DialogPresenter(this);

        txtvwB1eTryAnotherAccount.setOnClickListener(this);
        txtvwB1eWithoutAccount.setOnClickListener(this);

        return new AlertDialog.Builder(getActivity()).setView(rootView).create();
    }

    @Override
    public void onClick(View view)
    {
        // Only the two option views have this dialog as their listener; any other id falls through
        // and does nothing.
        switch (view.getId())
        {
            case R.id.txtvwB1eTryAnotherAccount:
                b1DialogPresenter.onTryAnotherAccount();
                break;

            case R.id.txtvwB1eWithoutAccount:
                // The registered flag is cleared before the presenter's use-without-account step
                // runs.
                setRegisteredUser(false);
                b1DialogPresenter.onUseWithoutAccount();
                break;
        }
    }

    //******************************************************************************************************************
    // Dialog Interface
    //******************************************************************************************************************
    @Override
    public void dismissDialog()
    {
        dismiss();
    }

    @Override
    public void onDataAvailable(IModelDataOM data) {

    }

    @Override
    public void isEulaAgreeCheck(Register register) {

    }

    @Override
    public void handleBannerView(Register register) {

    }

    @Override
    public void showAccountLockDialog()
    {

    }

    @Override
    public void openResetPasswordLink(String url)
    {

    }

    //******************************************************************************************************************
    @Override
    public void transitionTo(Class destActivity)
    {
        Intent returnIntent;
        if (destActivity == null)
        {
            // The nested call takes the non-null branch and starts the global sign-on activity.
            if(InternetConnectivityChecker.isConnectingToInternet(getActivity())) {
                transitionTo(B1gSignOnGlobalChinaActivity.class);
            }else
            {
                // When offline, the no-internet dialog replaces this one, which is dismissed right
                // away.
                B1NoInternetDialog b1NoInternetDialog = new B1NoInternetDialog();
                b1NoInternetDialog.show(getFragmentManager(), "B1NoInternetDialog");
                dismiss();
            }
        }
        else {
            returnIntent = new Intent(getActivity(), destActivity);
            startActivity(returnIntent);
        }
        // Runs after every branch, whether an activity was started or the no-internet dialog was
        // shown.
        b1DialogPresenter.onDismissDialog();
    }

    @Override
    public void transitionTo(Class destActivity, Bundle args)
    {

    }

    /**
     * Must be called before the dialog is shown for the name to replace the placeholder.
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    @Override
    public void setUser(Users users) {

    }
}
