/*
 * Shows a confirmation dialog for discarding changes, built from a custom layout whose description
 * includes the ESN value held by EsnMismatchHolder. The discard button hands off to a
 * DiscardAction created with this fragment as its holder, and results come back through
 * onDiscardData. The hosting activity must implement DiscardListener, which receives the
 * confirmation with the back-press flag read from the arguments.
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

public class DiscardDialogFragment extends BaseDialogFragment<FnPDiscardData> implements View.OnClickListener, DiscardDialogListenerHolder {
    private TextView descriptionText;
    private DiscardAction discardAction;
    private boolean isBackPressed;
    DiscardListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = U_().getLayoutInflater().inflate(R.layout.dialog_c3_device_setting, null);            //custom layout

        Bundle bundle = X_();

        if (bundle != null) {
            // Bundle.getBoolean yields false when the key is absent, so a missing flag is treated
            // as not a back press.
            isBackPressed = bundle.getBoolean("isBackPressed");
        }
        descriptionText = view.findViewById(R.id.txtvC3eDesc);
        String description = StringFormatter.format(R.string.str_c3_dialog_desc,
                EsnMismatchHolder.getInstance().getEsnValue()
        );
        descriptionText.setText(description);
        discardAction = new DiscardAction(this);

        Button cancelButton = view.findViewById(R.id.btnC3aCancel);
        cancelButton.setOnClickListener(this);

        Button discardButton = view.findViewById(R.id.btnC3aDiscard);
        discardButton.setOnClickListener(this);

        AlertDialog dialog = new AlertDialog.Builder(U_())
                .setView(view)
                .create();

        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The cast is checked at attach time, so a host without DiscardListener fails here
            // instead of when a discard result arrives.
            listener = (DiscardListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

    @Override
    public void onDiscardData(FnPDiscardData discardData) {
        // The activity is told only when the result reports no pending changes, passing on the
        // back-press flag; otherwise nothing happens.
        if(discardData.getHasPendingChanges() == false) {
            listener.onDiscardConfirmed(isBackPressed);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnC3aCancel:
                j_();
                break;
            case R.id.btnC3aDiscard:
                discardAction.discard("");
                j_();
                break;
            default:
                break;
        }
    }

    public interface DiscardListener {
        void onDiscardConfirmed(boolean param);
    }
}
