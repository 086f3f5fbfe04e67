/*
 * Runs the diagnostic session search screen, where the user filters sessions by session number,
 * engine serial number, status and duration. One shared text watcher and two spinner listeners
 * push each input change into DS6eEquipmentApplicationPresenter, which is asked for page-load data
 * in onCreate and for an online search when the button is pressed. Results come back through
 * onDataAvailable: an exception fills the error banner, while a search result opens
 * DS6ResumeDiagnosticSessionActivity. The firstLoad flag ties the two together, so only a
 * button-triggered search navigates. Sharing copies the current inputs into the last received
 * criteria and sends them as an email body.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.annotation.SuppressLint;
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
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionSearchCriteria;
import com.draravel.guidanz.ui.features.diagnosticsession.presenter.DS6eEquipmentApplicationPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

public class DS6eEquipmentApplicationActivity extends GuidanzBaseActivity<IModelDataOM> implements IDS6eEquipmentApplicationObserver {

    private RelativeLayout layoutDS6EquipmentApplicationBanner;
    private Spinner sessionStatus, sessionDuration;
    private Button searchButton;
    private DS6eEquipmentApplicationPresenter dS6Presenter;
    /**
     * The status and duration fields hold 1-based positions as strings, while statusMail and
     * durationMail hold the visible spinner labels used when sharing.
     */
    private String status = "";
    private String duration = "";
    private String esn = "";
    private String gdn = "";
    private String statusMail = "";
    private String durationMail = "";
    private EditText edtESNNO, edtGDNNo;
    private TextView txtvwErrorCode, txtvwErrorTitle, txtvwErrorMesasge;
    private TextView txtGDN;
    private DiagnosticSessionSearchCriteria diagnosticSessionSearchCriteria;
    private String exceptionMessage = "";
    /**
     * Set to true only by the search button and reset after an error, so the page-load response
     * never navigates away.
     */
    private boolean firstLoad = false;

    /**
     * Both edit texts share this one watcher, so each callback must work out which field changed.
     */
    private final TextWatcher Watcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The changed field is found by comparing the hash of each field's current text with
            // the incoming sequence. The GDN field is checked first, so the ESN branch runs only
            // when the GDN hash does not match.
            if (edtGDNNo.getText().hashCode() == s.hashCode()) {
                gdn = s.toString();
            }else if (edtESNNO.getText().hashCode() == s.hashCode()) {
            esn = s.toString();
        }
            // Both values are always sent together, so the presenter holds the latest pair even
            // though only one field changed.
            dS6Presenter.setGDN_ESN(gdn,esn);
        }
    };
    private IDS6eEquipmentApplicationObserver iDS6Observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the view
        setView(getLayoutInflater().inflate(R.layout.activity_ds6e_search_criteria, null));

        //Set title
        setTitle(getResources().getString(R.string.str_ds6_title), true, 59756);
        iDS6Observer = this;
        // Initialize Layout
        initializeLayout();
        // Initialize Model
        initialize();

        setPresenter(dS6Presenter);
        // The presenter takes this activity as its observer, so its results arrive in
        // onDataAvailable.
        dS6Presenter = new DS6eEquipmentApplicationPresenter(this);
        // This is the page-load request. firstLoad is still false here, so a successful reply only
        // stores the criteria and does not open the next screen.
        dS6Presenter.requestData(DSEquimentInformationConstants.DS6E_PAGELOAD);

    }

    @SuppressLint("WrongViewCast")
    private void initializeLayout() {

        txtGDN = findViewById(R.id.txtGDN);
        edtGDNNo = findViewById(R.id.edttxtGDNNo);
        edtESNNO = findViewById(R.id.edttxtESNtNo);

        sessionStatus = findViewById(R.id.spinnerSessionStatus);
        sessionDuration = findViewById(R.id.spinnerSessionDuration);

        searchButton = findViewById(R.id.btnSearch);
        layoutDS6EquipmentApplicationBanner = findViewById(R.id.layoutErrorHeader);
        txtvwErrorTitle = findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = findViewById(R.id.txtvwErrorCode);

        // The listeners are attached after findViewById, so both fields feed the same watcher from
        // the first keystroke.
        edtESNNO.addTextChangedListener(Watcher);
        edtGDNNo.addTextChangedListener(Watcher);

        setSpinnerAdapter();

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the next successful reply as a search result, so onDataAvailable will
                // navigate to the resume screen.
                firstLoad = true;
                //get Session status,Duration, GDN-ESN
                dS6Presenter.requestData(DSEquimentInformationConstants.DS6E_SEARCH_ONLINE);
            }
        });

    }


    private void setSpinnerAdapter() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
            R.array.session_status, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sessionStatus.setAdapter(adapter);
        sessionStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions are sent 1-based. For example, the first status item (position 0)
                // becomes "1".
                status =String.valueOf(position+1);
                dS6Presenter.setState(status);
                // The label text is kept separately for the share email, because the presenter
                // only receives the number.
                statusMail = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
            R.array.session_duration, R.layout.spinner_item);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sessionDuration.setAdapter(adapter1);
        sessionDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same 1-based mapping is used for duration: position 2 becomes "3".
                duration=String.valueOf(position+1);
                dS6Presenter.setDuration(duration);
                durationMail = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        /* Configure MenuItem and Tabs */
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        configureChyronTabs();

    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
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
    public void onDataAvailable(final IModelDataOM model) {

        super.onDataAvailable(model);
        // Presenter callbacks may arrive off the main thread, so all view updates are posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Models of any other type are ignored entirely.
                if (model instanceof DiagnosticSessionSearchCriteria) {

                    diagnosticSessionSearchCriteria = (DiagnosticSessionSearchCriteria) model;
                    // The banner is hidden first, so an error from an earlier reply is cleared
                    // when a new reply has no exception.
                    layoutDS6EquipmentApplicationBanner.setVisibility(View.GONE);

                    if (((DiagnosticSessionSearchCriteria) model).getException() != null) {
                        layoutDS6EquipmentApplicationBanner.setVisibility(View.VISIBLE);
                        txtvwErrorMesasge.setVisibility(View.VISIBLE);
                        txtvwErrorCode.setVisibility(View.VISIBLE);
                        txtvwErrorTitle.setVisibility(View.VISIBLE);

                        txtvwErrorTitle.setText(((DiagnosticSessionSearchCriteria) model).getException().getTitle());
                        // The code is shown with an "e" prefix; for example, code "0132" is
                        // displayed as "e0132".
                        txtvwErrorCode.setText("e" + ((DiagnosticSessionSearchCriteria) model).getException().getErrorCode());
                        txtvwErrorMesasge.setText(((DiagnosticSessionSearchCriteria) model).getException().getMessage());
                        exceptionMessage = ((DiagnosticSessionSearchCriteria) model).getException().getMessage();

                        // For error 0132, a hint line is added for each field that is partly
                        // filled. A GDN of 1 to 11 characters or an ESN of 1 to 7 characters
                        // counts as partly filled. Empty fields add nothing. For example, GDN
                        // "12345" and an empty ESN add only the session number hint.
                        if (((DiagnosticSessionSearchCriteria) model).getException().getErrorCode().equals("0132")) {
                            exceptionMessage += "<br>";

                            if (edtGDNNo.getText().toString().length() < 12 && edtGDNNo.getText().toString().length() >0) {
                                exceptionMessage += "-" + getResources().getString(R.string.str_diagnostic_session_number) + "<br>";
                            }
                            if (edtESNNO.getText().toString().length() < 8 && edtESNNO.getText().toString().length() >0) {
                                exceptionMessage += "-" + getResources().getString(R.string.str_ds6_engine_serial_number) + "<br>";
                            }
                        }

                        // The message is rendered as HTML, which is why the extra lines are joined
                        // with <br> rather than newlines.
                        setTextViewHTML(txtvwErrorMesasge, exceptionMessage, ((DiagnosticSessionSearchCriteria) model).getException());
                        // Clearing the flag stops a later reply without an exception from
                        // navigating until the user presses search again.
                        firstLoad = false;
                    } else if (model != null && !model.toString().isEmpty() && firstLoad == true) {

                        diagnosticSessionSearchCriteria = (DiagnosticSessionSearchCriteria) model;
                        Bundle bundle = new Bundle();
                        bundle.putString(DSEquimentInformationConstants.DS6E_Mode, DSEquimentInformationConstants.DS6E_SEARCH_ONLINE);
                        // The mode extra tells the resume screen that it was opened from an online
                        // search. This activity finishes, so pressing back does not return to the
                        // search form.
                        transitionTo(DS6ResumeDiagnosticSessionActivity.class, bundle);
                        finish();
                    }

                }
            }
        });

    }

    @Override
    public void transitionTo(Class activityClassName, Bundle bundle) {
        Intent intent = new Intent(this, activityClassName);
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are removed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    protected void configureChyronTabs() {
        // Only the share tab is enabled on this screen; the job summary, connection, refresh and
        // diagnostic session tabs are turned off.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE,true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
    }

    public void setshareContent() {
        // Before any presenter reply has arrived there is no criteria object, so nothing is copied
        // and the share body omits the criteria block.
        if (diagnosticSessionSearchCriteria == null) {
            return;
        }
        // The session ID is built from the GDN label text, a space and the typed number. For
        // example, a label "GDN" and input "123" give "GDN 123".
        diagnosticSessionSearchCriteria.setDiagnosticSessionID(txtGDN.getText().toString() + " " + edtGDNNo.getText().toString());
        diagnosticSessionSearchCriteria.setESN(edtESNNO.getText().toString());
        diagnosticSessionSearchCriteria.setDuration(durationMail);
        diagnosticSessionSearchCriteria.setDiagnosticSessionState(statusMail);
    }

    @Override
    public void share() {
        // This must run first so that the criteria's toString reflects the current on-screen
        // values, not the ones from the last reply.
        setshareContent();
        share = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();

        String resultText = share.getHeaderInfoString() + "\n";
        resultText += getLocationForShare();

        if (diagnosticSessionSearchCriteria != null) {
            resultText += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            resultText += "\n" + pageTitle + "\n";
            resultText += Constant.SHARE_LINE_SEPERATOR + "\n";
            resultText += diagnosticSessionSearchCriteria.toString();
        }
        resultText += Constant.SHARE_DOUBLE_LINE_SEPERATOR;

        resultText += "\n" + share.getShareFooter() + "\n";

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle email. The
        // subject and body travel as extras rather than in the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, resultText);
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }

}
