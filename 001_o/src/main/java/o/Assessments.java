/*
 * Shows a dialog that confirms deletion of a status entry. The creator and creation time are read
 * from the fragment arguments and shown in the description text. Cancel only dismisses; Delete
 * passes the creation time to a DeletePresenter and then dismisses. The host activity must
 * implement Listener, which is checked in onAttach, and back presses are forwarded to it.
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
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;

/**
 * Dialog asking to confirm a deletion, showing who created the entry and when.
 */
public class Assessments extends BaseDialogFragment<StatusData> implements View.OnClickListener, DeleteView {

    /**
     * Created anew in each onCreateDialog call, with this dialog as its view.
     */
    private DeletePresenter presenter;
    /**
     * Stays null when the dialog has no arguments, so Delete then passes null to the presenter.
     */
    private String createdOn;
    private String createdBy;

    /**
     * Set in onAttach; onBackPressed relies on the fragment having been attached first.
     */
    Listener listener;

    public interface Listener {
        /**
         * Called when the back button is pressed
         */
        void onCancel();
    }

    @Override
    public Dialog onCreateDialog(Bundle that) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_ds6c, null);

        Bundle bundle = getArguments();
        // Without arguments the description text keeps its layout default and both fields stay
        // null.
        if (bundle != null) {
            createdBy = bundle.getString(BundleKeys.KEY_CREATED_BY);
            createdOn =  bundle.getString(BundleKeys.KEY_CREATED_ON);
            TextView txtvwDS6cDesc = view.findViewById(R.id.txtvwDS6cDesc);
            txtvwDS6cDesc.setText(getStringFromId(R.string.str_ds6b_ds6c_gdn_createdon, createdOn, createdBy));
        }
        presenter = new DeletePresenter(this);

        Button btnCancelDialog = view.findViewById(R.id.btnDS6cCancelDialog);
        btnCancelDialog.setOnClickListener(this);

        Button btnDelete = view.findViewById(R.id.btnDS6cDelete);
        btnDelete.setOnClickListener(this);

        // "that" here is the saved state of the dialog, if it was destroyed and recreated

        return new AlertDialog.Builder(requireActivity()).setView(view)
                .create();
    }

    // Container Activity must implement this interface
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement Listener fails here, and the cast error is rethrown
            // with a message that names the activity.
            listener = (Listener) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement OnSortOrderSelectedListener");
        }
    }

    @Override
    public void onBackPressed() {
        listener.onCancel();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btnDS6cCancelDialog:
                dismiss();
                break;
            case R.id.btnDS6cDelete:
                // The delete request is issued before dismissing, using the createdOn value read
                // from the arguments.
                presenter.delete(createdOn);
                dismiss();
                break;
            default:    break;
        }
    }

}
