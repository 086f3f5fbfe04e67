/*
 * A no-connection dialog built from its own layout, with cancel and use-without-account buttons
 * that both route through B1DialogPresenter. Cancel asks the presenter to dismiss. Use without
 * account marks the user as unregistered, notifies the presenter, then dismisses. When
 * transitionTo is called, the dialog dismisses itself and shows B7CreatePinDialog with the given
 * bundle as its arguments. The other observer callbacks do nothing.
 */
package com.draravel.guidanz.ui.features.idm.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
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

public class B1NoInternetDialog extends GuidanzBaseDialog<IModelDataOM> implements View.OnClickListener, IB1DialogObserver {


    private B1DialogPresenter b1DialogPresenter;

    public B1NoInternetDialog() {
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_b1_no_connection, null);
        // Applies InsiteUtil's text setup to every text view in the inflated tree before the
        // buttons are looked up.
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(), (ViewGroup) view);

        TextView txtvwB1dUseWithoutAccount = (TextView) view.findViewById(R.id.txtvwB1dUseWithoutAccount);

        TextView txtvwB1dCancel = (TextView) view.findViewById(R.id.txtvwB1dCancel);

        // The presenter exists only once onCreateDialog has run, and onClick and transitionTo both
        // depend on it.
        b1DialogPresenter= new B1DialogPresenter(this);


        // dialog button click listener
        txtvwB1dCancel.setOnClickListener(this);
        txtvwB1dUseWithoutAccount.setOnClickListener(this);


        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        // Ids that match neither button fall through without any action.
        switch (viewId) {
            case R.id.txtvwB1dCancel:

                // Cancel button clicked of B1 Pop up

                b1DialogPresenter.onDismissDialog();
                break;
            case R.id.txtvwB1dUseWithoutAccount:
                // use without an account button clicked of B1 Pop up
                setRegisteredUser(false);
                b1DialogPresenter.onUseWithoutAccount();
                b1DialogPresenter.onDismissDialog();
                break;

        }

    }

    @Override
    public void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void transitionTo(Class targetActivity, Bundle bundle) {
        // The presenter's dismiss runs first. The PIN dialog is then shown on the activity's
        // fragment manager under the "PinDialog" tag, and this dialog closes last.
        b1DialogPresenter.onDismissDialog();
        //launch B7 to create pin
        B7CreatePinDialog b7ApplyPinDialog = new B7CreatePinDialog();
        b7ApplyPinDialog.setArguments(bundle);

        b7ApplyPinDialog.show(getActivity().getSupportFragmentManager(), "PinDialog");
        this.dismiss();

    }


    @Override
    public void onDataAvailable(IModelDataOM model) {
    }

    @Override
    public void openResetPasswordLink(String resetPasswordLink) {

    }

    @Override
    public void handleBannerView(Register registerMethodResponse) {

    }


    @Override
    public void isEulaAgreeCheck(Register register) {

    }
    @Override
    public void setUser(Users user) {

    }
    @Override
    public void showAccountLockDialog() {

    }
}
