/*
 * Shows one confirmation dialog with three modes, picked by the DIALOG_NAME argument: remove the
 * password with the domain name in the text (U3c1), remove it with a fixed text (U3c2), or discard
 * unsaved changes (any other name). onCreateDialog inflates the layout, reads the arguments, then
 * sets texts and shows either Remove or Discard beside Cancel. Cancel lets the presenter close the
 * dialog. Discard finishes the host activity. Remove closes the dialog, passes the domain id to
 * the presenter and opens U4SavePasswordStatusActivity with REMOVEPASSWORD status.
 */
package com.draravel.guidanz.ui.features.mls.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.mls.MLSArgsConstants;
import com.draravel.guidanz.ui.features.mls.presenter.U3cPasswordGuardPresenter;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.StringProvider;

/**U3cPasswordGuardDialog is used to show the dialog for Remove Password Level1,Level2 and Discard Changes*/
public class U3cPasswordGuardDialog extends GuidanzBaseDialog<IModelDataOM>
        implements IU3cPasswordGuardObserver, View.OnClickListener {
    private U3cPasswordGuardPresenter u3cPasswordGuardPresenter;
    TextView txtvwU3cHeader;
    TextView txtvwU3cDescription;
    Button btnU3cCancel;
    Button btnU3cDiscard;
    Button btnU3cRemove;
    String dialogName;
    String domainName;
    private int domainId;
    private View view;


    @Override
    public void updateUi() {

    }


    /**Initialize all views*/
    private void initViews() {
        txtvwU3cHeader = view.findViewById(R.id.txtvwU3cHeader);
        txtvwU3cDescription = view.findViewById(R.id.txtvwU3cDescription);
        btnU3cCancel = view.findViewById(R.id.btnU3cCancel);
        btnU3cDiscard = view.findViewById(R.id.btnU3cDiscard);
        btnU3cRemove = view.findViewById(R.id.btnU3cRemove);
        btnU3cCancel.setOnClickListener(this);
        btnU3cDiscard.setOnClickListener(this);
        btnU3cRemove.setOnClickListener(this);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The layout is inflated with no parent because AlertDialog.Builder attaches it below.
        view  = getActivity().getLayoutInflater().inflate(R.layout.dialog_u3c_password_guard, null);
        InsiteUtil.setAllTextView(getActivity().getApplicationContext(),(ViewGroup) view );
        u3cPasswordGuardPresenter = new U3cPasswordGuardPresenter(this);
        initViews();
        // The arguments must be read before the mode branch, since it depends on dialogName.
        checkForBundle(getArguments());
        if (dialogName.equalsIgnoreCase("U3c1")) {
            txtvwU3cHeader.setText(getString(R.string.str_u3c_remove_password_title));
            txtvwU3cDescription.setText(StringProvider.formatToString(R.string.str_u3c1_remove_password_description, domainName));
            btnU3cCancel.setText(getString(R.string.str_u3c_cancel_text));
            btnU3cDiscard.setVisibility(View.GONE);
            btnU3cRemove.setVisibility(View.VISIBLE);
            btnU3cRemove.setText(getString(R.string.str_u3c_remove_text));

        } else if (dialogName.equalsIgnoreCase("U3c2")) {
            txtvwU3cHeader.setText(getString(R.string.str_u3c_remove_password_title));
            txtvwU3cDescription.setText(getString(R.string.str_u3c2_remove_password_description));
            btnU3cCancel.setText(getString(R.string.str_u3c_cancel_text));
            btnU3cDiscard.setVisibility(View.GONE);
            btnU3cRemove.setVisibility(View.VISIBLE);
            btnU3cRemove.setText(getString(R.string.str_u3c_remove_text));

        } else {
            txtvwU3cHeader.setText(getString(R.string.str_u3c3_discard_changes_title));
            txtvwU3cDescription.setText(getString(R.string.str_u3c3_discard_changes_descripton));
            btnU3cCancel.setText(getString(R.string.str_u3c_cancel_text));
            btnU3cDiscard.setVisibility(View.VISIBLE);
            btnU3cRemove.setVisibility(View.GONE);
            btnU3cDiscard.setText(getString(R.string.str_u3c3_discard_text));

        }
        // The builder adds no buttons of its own, so every action comes from the layout buttons
        // wired in initViews.
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    /**checkForBundle method is used to get the data from Bundle*/
    public void checkForBundle(Bundle bundle) {
        dialogName = bundle.getString("DIALOG_NAME");
        domainId = bundle.getInt("DomainId");
        domainName = bundle.getString("DomainName");
    }

    @Override
    public void onClick(View view) {

        // Each case matches one button id set up in initViews; taps on any other view do nothing.
        switch (view.getId()) {
            case R.id.btnU3cCancel:
                u3cPasswordGuardPresenter.onDismissDialog();
                break;

            case R.id.btnU3cDiscard:
                // Finishing the host activity throws away the typed password, and the dialog
                // closes along with the activity.
                getActivity().finish();
                break;

            case R.id.btnU3cRemove:
                // The domain id goes to the presenter as a string and to the status screen as an
                // int.
                u3cPasswordGuardPresenter.onDismissDialog();
                u3cPasswordGuardPresenter.setDomainId(String.valueOf(domainId));
                Bundle bundle = new Bundle();
                bundle.putString("PasswordStatus", MLSArgsConstants.OperationStatus.REMOVEPASSWORD.toString());
                bundle.putInt("DomainId", domainId);
                transitionTo(U4SavePasswordStatusActivity.class
                        , bundle);

                break;

        }
    }


    /**dismissDialog method is called from the U3cPasswordGuardPresenter to dismiss the dialog*/
    @Override
    public void dismissDialog() {

        dismiss();
    }

    /**onDataAvailable dismisses the dialog when data is delivered*/
    @Override
    public void onDataAvailable(IModelDataOM data) {
        dismiss();
    }
}
