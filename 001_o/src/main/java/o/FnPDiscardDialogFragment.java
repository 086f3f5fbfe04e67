/*
 * Shows a confirmation dialog whose text, method name, DID and module id come from the fragment
 * arguments. On confirm, a DiscardPresenter built with this dialog as its DiscardView is asked to
 * discard. Its result comes back through onDataAvailable and goes to the host's
 * OnDataDiscardListener. Both host listeners are cached in onAttach, which runs before
 * onCreateDialog and before any click.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;

/**
 * Confirmation dialog. Cancel only closes it. Discard sends the discard request, tells the host
 * activity, then closes.
 */
public class FnPDiscardDialogFragment extends BaseDialogFragment<FnPDiscardData> implements View.OnClickListener, DiscardView {
    String methodName;
    /**
     * After onAttach, both listener fields point at the same host activity.
     */
    FnPDiscardDialogFragment.OnDataDiscardListener dataListener;
    OnDiscardConfirmedListener discardCallback;
    private DiscardPresenter Presenter;
    private TextView descriptionView;
    private String dialogDescription;
    /**
     * Stays empty unless the arguments ask to discard; if they do but lack the DID key, getString
     * sets it to null.
     */
    String did = "";
    /**
     * Replaced by the ModuleID argument whenever arguments exist, and null when that key is
     * absent.
     */
    String moduleId = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_c3_device_setting, null);
        Bundle bundle = getArguments();

        descriptionView = (TextView) v.findViewById(R.id.txtvC3eDesc);
        // With no arguments, the method name stays null and did and moduleId stay empty.
        if (bundle != null) {
            dialogDescription = bundle.getString("DialogDescription");
            // The method name is read first because it decides whether DID is read at all.
            methodName = bundle.getString("MethodName");
            // The arguments must contain "MethodName", because it is dereferenced without a null
            // check. "DID" is read only when the method is "Discard", in any letter case;
            // otherwise did stays "".
            if (methodName.equalsIgnoreCase("Discard")) {
                did = bundle.getString("DID");
            }
            moduleId = bundle.getString("ModuleID");
        }


        descriptionView = (TextView) v.findViewById(R.id.txtvC3eDesc);
        // The description comes from arguments only. With no arguments the text is set to null.
        descriptionView.setText(dialogDescription);

        // The presenter receives this fragment as its DiscardView.
        Presenter = new DiscardPresenter(this);

        Button cancelButton = (Button) v.findViewById(R.id.btnC3aCancel);
        Button ModifyButton = (Button) v.findViewById(R.id.btnC3aDiscard);

        cancelButton.setOnClickListener(this);
        ModifyButton.setOnClickListener(this);

        return new AlertDialog.Builder(getActivity()).setView(v).create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement both listener interfaces, or attaching fails with
            // ClassCastException.
            dataListener = (FnPDiscardDialogFragment.OnDataDiscardListener) activity;
            discardCallback = (OnDiscardConfirmedListener) activity;
        } catch (ClassCastException e) {
            // The hosting Activity has not implemented our callback interface
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

    @Override
    public void onDataAvailable(FnPDiscardData response) {
        // Passes the response on unchanged; dataListener is set in onAttach.
        dataListener.onDataDiscard(response);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnC3aCancel:
                dismiss();
                break;
            case R.id.btnC3aDiscard:
                // The discard request is sent before the host is notified and the dialog
                // dismissed. Its result arrives later through onDataAvailable.
                Presenter.discard(methodName, did, moduleId);
                discardCallback.onDiscardConfirmed();
                dismiss();
                break;
        }
    }

    public interface OnDataDiscardListener {
        // callback method to send response
        void onDataDiscard(FnPDiscardData res);
    }
    public interface OnDiscardConfirmedListener {
        void onDiscardConfirmed();
    }
}
