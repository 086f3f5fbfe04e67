/*
 * Shows a dialog from the no-connection layout with two tappable choices: cancel, or continue
 * without an account. onCreateDialog creates the presenter with this fragment as its view, and
 * every click and callback that touches the presenter depends on that having happened. Continuing
 * sets a false dialog result and asks the presenter to proceed. The presenter-facing callbacks
 * then either open a PIN dialog (transitionTo) or just close this one (onCreate), and the
 * remaining callbacks do nothing.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Users;

public class NoConnectionDialogFragment extends BaseDialogFragment<ScreenData> implements View.OnClickListener, RegistrationView {
    /**
     * Created in onCreateDialog; onClick and transitionTo dereference it, so they rely on the
     * dialog having been built first.
     */
    private B10AAdapterSelectionActivity presenter;

    @Override
    public void onRegisterCreated(Register register) {
    }

    @Override
    public void onRegisterLoaded(Register register) {
    }

    @Override
    public void onUsersLoaded(Users users) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate() {
        dismissDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated with a null parent because the view is handed to the AlertDialog rather than
        // attached here.
        View inflate = requireHostActivity().getLayoutInflater().inflate(R.layout.dialog_b1_no_connection, (ViewGroup) null);
        ViewStyler.apply(requireHostActivity().getApplicationContext(), (ViewGroup) inflate);
        TextView textView = (TextView) inflate.findViewById(R.id.txtvwB1dUseWithoutAccount);
        TextView textView2 = (TextView) inflate.findViewById(R.id.txtvwB1dCancel);
        this.presenter = new B10AAdapterSelectionActivity(this);
        // Both text views share this fragment as listener; onClick tells them apart by view id.
        textView2.setOnClickListener(this);
        textView.setOnClickListener(this);
        return new AlertDialog.Builder(requireHostActivity()).setView(inflate).create();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // Cancel detaches the presenter and closes the dialog.
        if (id == R.id.txtvwB1dCancel) {
            this.presenter.detachView();
            dismissDialog();
        } else if (id == R.id.txtvwB1dUseWithoutAccount) {
            // The result is set before the presenter proceeds, and the presenter is detached
            // afterwards; this branch does not itself dismiss the dialog.
            setDialogResult(Boolean.FALSE);
            this.presenter.continueWithoutAccount();
            this.presenter.detachView();
        }
    }

    @Override
    public void transitionTo(Class cls, Bundle bundle) {
        // Detached before the PIN dialog takes over; the PinDialogFragment is shown under the tag
        // "PinDialog" with bundle as its arguments, then this dialog is dismissed.
        this.presenter.detachView();
        PinDialogFragment pinDialogFragment = new PinDialogFragment();
        pinDialogFragment.setArguments(bundle);
        pinDialogFragment.show(requireHostActivity().getSupportFragmentManager(), "PinDialog");
        dismissDialog();
    }

    @Override
    public void onDataAvailable(ScreenData screenData) {
    }

    @Override
    public void showError(String str) {
    }
}
