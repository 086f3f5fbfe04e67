/*
 * Collects search filters for diagnostic sessions and opens the session list when a search
 * succeeds. There are two spinners (status and duration) and two text inputs (session number and
 * ESN). Their values go to a presenter as the user changes them, and a presenter call runs both
 * the initial criteria load and the search. Results come back in onDataAvailable, which shows an
 * error header when the result carries an exception. If the search button set canProceed, it
 * instead opens the list screen and closes this one. share() copies the current inputs into the
 * loaded criteria model and offers them as an email.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

/**
 * Receives presenter results through onDataAvailable and switches screens through transitionTo,
 * both overridden below.
 */
public class DiagnosticSearchCriteriaActivity extends BaseDataActivity <BaseModel> implements ViewCallback {

    private ViewCallback viewCallback;
    private DiagnosticSessionSearchPresenter presenter;
    private com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria criteria;

    private Spinner sessionStatusSpinner;
    private Spinner sessionDurationSpinner;
    private TextView sessionPrefixView;
    private EditText esnInput;
    private EditText dnoInput;
    private Button searchButton;

    private RelativeLayout errorHeaderLayout;
    private TextView errorTitleView;
    private TextView errorMessageView;
    private TextView errorCodeView;


    /**
     * Spinner codes are 1-based positions kept as strings; the label fields hold the visible
     * spinner text used by updateCriteria.
     */
    private String sessionStatusCode = "";
    private String sessionDurationCode = "";
    private String esnText = "";
    private String dnoText = "";
    private String statusLabel = "";
    private String durationLabel = "";
    private String errorHtml = "";
    /**
     * Set by the search button and cleared when a result carries an error; it gates the move to
     * the list screen.
     */
    private boolean canProceed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_ds6e_search_criteria, null));
        setTitle(getResources().getString(R.string.str_ds6_title), true, 59756);
        viewCallback = this;
        bindViews();
        initialize();
        setPresenter(presenter);
        // Listeners attached in bindViews read this field when they fire, not when they are
        // attached, so they see this instance.
        presenter = new DiagnosticSessionSearchPresenter(this);
        // The load result arrives in onDataAvailable while canProceed is still false, so it can
        // only show or clear the error header and never navigates.
        presenter.requestData(ActionType.LOAD_CRITERIA);
    }


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    private void bindViews() {
        sessionPrefixView = (TextView) findViewById(R.id.txtGDN);
        dnoInput = (EditText) findViewById(R.id.edttxtGDNNo);
        esnInput = (EditText) findViewById(R.id.edttxtESNtNo);
        sessionStatusSpinner = (Spinner) findViewById(R.id.spinnerSessionStatus);
        sessionDurationSpinner = (Spinner) findViewById(R.id.spinnerSessionDuration);
        searchButton = (Button) findViewById(R.id.btnSearch);
        errorHeaderLayout = (RelativeLayout) findViewById(R.id.layoutErrorHeader);
        errorTitleView = (TextView) findViewById(R.id.txtvwErrorTitle);
        errorMessageView = (TextView) findViewById(R.id.txtvwErrorMesasge);
        errorCodeView = (TextView) findViewById(R.id.txtvwErrorCode);
        esnInput.addTextChangedListener(textWatcher);
        dnoInput.addTextChangedListener(textWatcher);
        populateSpinners();
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canProceed = true;
                // Resets the list screen's shared page counter so each new search starts on page
                // 1.
                DiagnosticSessionListActivity.pageNumber = 1;
                presenter.requestData(ActionType.SEARCH_SESSIONS);

            }
        });

    }

    private void populateSpinners(){
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.session_status, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sessionStatusSpinner.setAdapter(adapter);
        sessionStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 becomes "1" and the third item becomes "3"; the presenter receives
                // the code, not the label.
                sessionStatusCode = String.valueOf(position+1);
                presenter.setSessionStatus(sessionStatusCode);
                // The label, not the code, is what updateCriteria writes into the criteria for
                // sharing.
                statusLabel = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter = ArrayAdapter.createFromResource(this,
                R.array.session_duration, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sessionDurationSpinner.setAdapter(adapter);
        sessionDurationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same 1-based scheme as the status spinner, e.g. position 1 gives "2".
                sessionDurationCode = String.valueOf(position+1);
                presenter.setSessionDuration(sessionDurationCode);
                durationLabel = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureChyronTabs();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDataAvailable(final BaseModel result) {
        super.onDataAvailable(result);
        // Work is posted to the UI thread because the views below may only be touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // instanceof is false for null, so a null result or any other model type is
                // ignored here.
                if( result instanceof com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria ) {
                    criteria = (com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria) result;
                    // Hiding the header first means a successful result clears an error shown by
                    // an earlier one.
                    errorHeaderLayout.setVisibility(View.GONE);
                    if( ((com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria) result).getException() != null ){
                        errorHeaderLayout.setVisibility(View.VISIBLE);
                        errorMessageView.setVisibility(View.VISIBLE);
                        errorCodeView.setVisibility(View.VISIBLE);
                        errorTitleView.setVisibility(View.VISIBLE);
                        errorTitleView.setText(((com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria) result).getException().getTitle());
                        // The code is shown with an "e" prefix, e.g. "0132" appears as "e0132".
                        errorCodeView.setText("e" + ((com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria) result).getException().getErrorCode());
                        errorMessageView.setText(((com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria) result).getException().getMessage());
                        errorHtml = ((com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria) result).getException().getMessage();
                        // For this error code, list each filled-in input that is too short
                        if( ((com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria) result).getException().getErrorCode().equals("0132") ){
                            // Example: a 5-character session number adds its label line, while an
                            // empty or 12+ character one adds nothing; the ESN uses the same rule
                            // with a limit of 8.
                            errorHtml += "<br>";
                            if( dnoInput.getText().toString().length() < 12 && dnoInput.getText().toString().length() > 0 ){
                                errorHtml += "-" + getResources().getString(R.string.str_diagnostic_session_number) + "<br>";
                            }
                            if( esnInput.getText().toString().length() < 8 && esnInput.getText().toString().length() > 0 ){
                                errorHtml += "-" + getResources().getString(R.string.str_ds6_engine_serial_number) + "<br>";
                            }
                        }
                        // The built message is set as HTML, so the br separators become line
                        // breaks.
                        setTextViewHTML( errorMessageView, errorHtml, ((com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria) result).getException());
                        // Cleared so that no later result navigates until the search button is
                        // pressed again.
                        canProceed = false;
                    } else if( result == null || result.toString().isEmpty() ){
                    } else if( canProceed ){
                        // Reached only after a search click whose result carried no exception.
                        criteria = (com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria) result;
                        Bundle options = new Bundle();
                        // The list screen reads this action type from its extras to know a search
                        // was requested.
                        options.putString(ActionType.KEY_ACTION_TYPE, ActionType.SEARCH_SESSIONS);
                        transitionTo(DiagnosticSessionListActivity.class, options );
                        // Finishing removes this screen, so going back from the list does not
                        // return here.
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void transitionTo(Class c, Bundle optionalExtras){
        Intent i = new Intent(this, c);
        // With CLEAR_TOP, an instance of the target already in the task is brought forward and the
        // screens above it are dropped, instead of stacking another copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtras(optionalExtras);
        startActivity(i);
    }

    @Override
    protected void configureChyronTabs() {
        // Only the share tab is enabled on this screen; the other listed tabs are turned off.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
    }

    /**
     * Copies what is on screen into the loaded criteria, doing nothing until a criteria result has
     * arrived.
     */
    public void updateCriteria(){
        if( criteria == null ){
            return;
        }
        // The session ID joins the prefix text and the typed number with a space, e.g. prefix "P"
        // and input "42" give "P 42".
        criteria.setDiagnosticSessionID(sessionPrefixView.getText().toString() + " " + dnoInput.getText().toString());
        criteria.setESN(esnInput.getText().toString());
        // Spinner labels are stored here rather than the numeric codes sent to the presenter.
        criteria.setDuration(durationLabel);
        criteria.setDiagnosticSessionState(statusLabel);
    }

    @Override
    public void share(){
        // Refreshing first makes the shared text match the current inputs rather than the last
        // loaded values.
        updateCriteria();

        share = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();
        String body = share.getHeaderInfoString() + "\n";
        body += getLocationForShare();
        // Without loaded criteria, the body holds only the header, location, a separator and the
        // footer.
        if( criteria != null ){
            body += Constant.SHARE_SEPARATOR + "\n";

            body += "\n" + pageTitle + "\n";
            body += Constant.SHARE_TITLE_SEPARATOR + "\n";
            body += criteria.toString();

        }
        body += Constant.SHARE_SEPARATOR;
        body += "\n" + share.getShareFooter() + "\n";

        // SENDTO with a bare mailto URI limits the chooser to apps that handle email.
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setData(Uri.parse("mailto:"));
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_TEXT, body);
        // The chooser lets the user pick among email apps, with the page title in its caption.
        startActivity(Intent.createChooser(i, "Share " + pageTitle));
    }

    /**
     * A single watcher serves both text inputs and tells them apart by comparing text hashes.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The changed input is found by comparing its text's hash with the edited sequence
            if( dnoInput.getText().hashCode() == s.hashCode() ){
                dnoText = s.toString();
            } else if( esnInput.getText().hashCode() == s.hashCode() ){
                esnText = s.toString();
            }
            // Both values are sent on every change, so the presenter always holds the latest text
            // of each input, with the untouched one keeping its earlier value.
            presenter.setSearchText(dnoText,esnText);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
