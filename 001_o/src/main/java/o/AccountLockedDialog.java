/*
 * Shows a dialog saying an account is locked, with the user's name put into the message, and
 * offers two choices: try another account or continue without one. Building the dialog creates the
 * AccountSelectionPresenter that the click handler uses, so the dialog must be built before any
 * click or navigation call. The dialog implements AccountSelectionView, and its transitionTo
 * override opens a given screen. A null target falls back to the login screen when the network is
 * connected, or to a no-internet dialog when it is not.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.idm.model.Register;
import com.draravel.guidanz.ui.features.idm.model.Users;

public class AccountLockedDialog extends BaseDialogFragment<DataModel> implements View.OnClickListener, AccountSelectionView {

    private AccountSelectionPresenter accountSelection;
    private String userName;

    @Override
    public Dialog JNIDtsCfgAndr_getNativeLibPath(Bundle savedInstanceState) {

        // The view is inflated without a parent because AlertDialog.Builder.setView attaches it.
        // The cast to ViewGroup requires the layout root to be a ViewGroup, otherwise it throws
        // ClassCastException.
        View contentView = U_().getLayoutInflater().inflate(R.layout.dialog_b1_account_locked, null);
        ViewUtils.styleViews(U_().getApplicationContext(), (ViewGroup) contentView);

        TextView txtAccountLocked = (TextView) contentView.findViewById(R.id.txtvwB1eAccountLocked);
        TextView txtTryAnotherAccount = (TextView) contentView.findViewById(R.id.txtvwB1eTryAnotherAccount);
        TextView txtWithoutAccount = (TextView) contentView.findViewById(R.id.txtvwB1eWithoutAccount);

        // Only the literal "@UserName" token in the layout text is replaced; when userName is null
        // or empty the token stays visible as written.
        String accountLockedTxt = txtAccountLocked.getText().toString();
        if(userName != null && !userName.isEmpty()) {
            accountLockedTxt = accountLockedTxt.replace("@UserName", userName);
        }
        txtAccountLocked.setText(accountLockedTxt);
        // The presenter exists only after this method runs, so onClick and transitionTo depend on
        // the dialog having been built first.
        accountSelection = new AccountSelectionPresenter(AccountLockedDialog.this);
        txtTryAnotherAccount.setOnClickListener(this);
        txtWithoutAccount.setOnClickListener(this);

        AlertDialog alertDialog = new AlertDialog.Builder(U_()).setView(contentView).create();

        return alertDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtvwB1eTryAnotherAccount:
                accountSelection.tryAnotherAccount();
                break;
            case R.id.txtvwB1eWithoutAccount:
                setDialogResult(false);
                accountSelection.continueWithoutAccount();
                break;
        }
    }

    @Override
    public void onDataAvailable(DataModel data) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate() {
        j_();
    }

    @Override
    public void transitionTo(Class target) {
        // A non-null target becomes an explicit Intent from the U_() context that is handed to
        // SolveRo.
        if(target != null)
        {
            SolveRo(new Intent(U_(), target));
        }
        else
        {
            // With a null target and a connection, the method calls itself with
            // AccountLoginActivity, so the non-null branch does the navigation. Without a
            // connection it shows NoInternetDialog under the tag "B1NoInternetDialog" and then
            // calls onCreate, which runs j_().
            if(NetworkUtils.isConnected(U_())) {
                transitionTo(AccountLoginActivity.class);
            } else {
                NoInternetDialog noInternetDialog = new NoInternetDialog();
                noInternetDialog.JNIDtsCfgAndr_getPduApiInstallPath(SetSamtecPduApiOptionStr(), "B1NoInternetDialog");
                this.onCreate();
            }
        }
        // This runs on every path. In the connected null-target case the recursive call has
        // already run it once before control returns here.
        accountSelection.onNavigated();
    }

    @Override
    public void transitionTo(Class target, Bundle navigationArguments) {

    }

    /**
     * Must be called before the dialog view is built, because the name is read only once, while
     * the message text is set up.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void onResponse(String response) {

    }

    @Override
    public void onRegisterError(Register register) {

    }

    @Override
    public void onLoginResult(Register register) {

    }

    @Override
    public void onUsersLoaded(Users users) {

    }
}
