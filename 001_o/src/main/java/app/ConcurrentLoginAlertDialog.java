/*
 * A dialog fragment that warns of a concurrent login and offers Back and Sign in anyway actions,
 * plus a don't-show-again checkbox whose state is saved to preferences by both actions. Back
 * restarts B1gSignOnGlobalChinaActivity with CLEAR_TOP. Sign in anyway calls the
 * ConcurrentLoginListener that onAttach takes from the host activity. The host context comes from
 * the two-argument constructor or from onAttach. Fragment arguments supply the failed-login count
 * and a EULA flag, which are copied into a bundle.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class ConcurrentLoginAlertDialog extends BaseDialogFragment {

    private TextView signInAnywayText;
    CheckBox dontShowAgainCheckBox;
    private boolean isEulaAgree;
    private TextView backText;
    protected Bundle createPinBundle = null;
    public ConcurrentLoginListener loginListener;
    /**
     * Set by the two-argument constructor, then overwritten from the arguments in onCreateView
     * when arguments exist.
     */
    int consecutiveFailedCount;

    /**
     * Overwritten in onAttach; the Back action starts the sign-on screen from this context.
     */
    private Context hostContext;

    /**
     * With this constructor the host context stays null until onAttach runs.
     */
    public ConcurrentLoginAlertDialog() {
    }

    public ConcurrentLoginAlertDialog(Context context, int consecutiveFailedCount) {
        hostContext = context;
        this.consecutiveFailedCount = consecutiveFailedCount;
        prepareAlert();
    }

    public void prepareAlert() {}

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                                         ViewGroup group, Bundle savedInstance) {
        // Inflated without attaching to the group; initAlertViews wires the buttons on this
        // returned view.
        final View view = layoutInflater.inflate(R.layout.b29_concurent_login_alert,
                group, false);
        FontHelper.applyFont(U_().getApplicationContext(), (ViewGroup) view);
        k_().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (X_() != null) {
            // Bundle.getInt gives 0 and getBoolean gives false when the key is missing.
            consecutiveFailedCount = X_().getInt(BundleKeys.KEY_CONSECUTIVE_FAILED_COUNT);
            isEulaAgree = X_().getBoolean("isEulaAgree");
            // The bundle is only built when arguments exist; otherwise it stays null.
            createPinBundle = new Bundle();
            createPinBundle.putInt(BundleKeys.KEY_CONSECUTIVE_FAILED_COUNT, consecutiveFailedCount);
            createPinBundle.putBoolean("isChangePin", false);
            createPinBundle.putBoolean("isEulaAgree", isEulaAgree);
            createPinBundle.putBoolean("isFromR4", false);
        }
        initAlertViews(view);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        // The view returned by onCreateView replaces this one as the dialog's content, so it is
        // wired there too.
        final View view = U_().getLayoutInflater().inflate(R.layout.b29_concurent_login_alert, null);
        FontHelper.applyFont(U_().getApplicationContext(), (ViewGroup) view);
        initAlertViews(view);
        Dialog dialog = new AlertDialog.Builder(U_()).setView(view).create();
        return dialog;
    }

    public void hideKeyboardAndDismiss() {
        hideKeyboardIfShown();
        j_();
    }

    public void hideKeyboardIfShown() {
        if (U_().getCurrentFocus() != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) U_().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(U_().getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void initAlertViews(View view) {
        backText = (TextView) view.findViewById(R.id.txtvwBack);
        dontShowAgainCheckBox = (CheckBox) view.findViewById(R.id.chkboxDontShowAgain);
        signInAnywayText = (TextView) view.findViewById(R.id.txtvwSigninAnyway);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The checkbox choice is saved before the dialog is dismissed, in both handlers.
                saveDontShowAgainChoice();
                hideKeyboardAndDismiss();
                Intent intent = new Intent(hostContext, B1gSignOnGlobalChinaActivity.class);
                // CLEAR_TOP makes an existing sign-on screen in the task come to the top, clearing
                // the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hostContext.startActivity(intent);

            }
        });

        signInAnywayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                saveDontShowAgainChoice();
                hideKeyboardAndDismiss();
                // loginListener is the host activity, cast in onAttach.
                loginListener.onSignInAnyway(true);
            }
        });
    }

    public void saveDontShowAgainChoice() {
        // Both branches write the preference, so unchecking the box clears an earlier true.
        if (dontShowAgainCheckBox.isChecked()) {
            AppPreferences.getInstance().setDontShowConcurrentLoginAlert(true);
        } else {
            AppPreferences.getInstance().setDontShowConcurrentLoginAlert(false);
        }

    }

    @Override
    public void onDataAvailable(BaseModel movelPresenter) {
        // Any model that is not a CreatePin makes this cast throw ClassCastException.
        handleCreatePin((com.draravel.guidanz.ui.features.idm.model.CreatePin) movelPresenter);

    }

    public void handleCreatePin(com.draravel.guidanz.ui.features.idm.model.CreatePin iei) {

    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {

    }

    @Override
    public void showDelayIndicator(final String title) {

    }

    @Override
    public void showDelayIndicator() {

    }

    @Override
    public void hideDelayIndicator() {

    }

    @Override
    public void showDelayIndicator(final int removeFlag) {

    }

    @Override
    public void transitionTo(final Class activityClass) {

    }

    @Override
    public void onModulesInfoAvailable(final com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo modulesInfo) {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void isSearchResultFound(final boolean flag) {

    }

    @Override
    public void onDomainUnlocked(int domainCode, String message) {
    }

    @Override
    public void isSearchPage() {
    }

    @Override
    public void transitionTo(final Class activityClass, final Bundle bundle) {
    }

    @Override
    public String getStringFromId(final int resId, final String... args) {
        // Returns null for every resource id.
        return null;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        hostContext = activity;
        try {
            // A host that does not implement ConcurrentLoginListener fails here, and the error is
            // rethrown as a new ClassCastException carrying the activity's string.
            loginListener = (ConcurrentLoginListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSortOrderSelectedListener");
        }
    }

}
