/*
 * Shows a diagnostic session's faults in an expandable list and sends taps and presenter results
 * on to other pages. When the view is built, bindViews creates a DiagnosticSessionPresenter, and
 * readArguments reads the fault values from the bundle, then either reopens the session or loads
 * it before requesting data. Results come back through onDataAvailable, which branches on the data
 * type: state details can auto-navigate, solution details open the fault details page or show an
 * error, and session faults info rebuilds the list, its footers and the error header.
 * showSessionState receives a chosen fault's values, looks the fault up in faultBuckets and passes
 * it to presenter.openFault. The expanded group is kept in the static
 * FaultBucketState.selectedBucket and the session ID in SessionKeys, so both outlive this fragment
 * instance.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.features.faults.model.FISLinkProvider;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsBucketList;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionFaultsInfo;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.DiagnosticSessionStateDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultSolutionDetails;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Faults;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.FaultsList;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the current fault values (faultCode, faultType, fmi, spn, pcode) in fields, and every page
 * it opens reuses them. They come from the arguments bundle or from showSessionState. The fragment
 * is its own DiagnosticSessionListener: the presenter gets this, and the list adapter gets the
 * listener field, which also holds this.
 */
public class DiagnosticSessionFaultsFragment extends BaseFragment<SessionData> implements View.OnClickListener, DiagnosticSessionListener {

    /**
     * Footer row that exists only for an "Open" session. Its click calls openAddFaultsPage.
     */
    View addFaultRow;
    /**
     * Second footer row of an "Open" session. Its click calls openSessionHistory.
     */
    View footerCloseRow;
    /**
     * Footer row added whatever the session status is. Its click calls openFaultCodeDetails.
     */
    View sessionHistoryRow;
    /**
     * Starts as null. It is set from the "FaultCode" argument or by showSessionState, and becomes
     * "" when a symptoms item is chosen.
     */
    private String faultCode;
    /**
     * Gets its footer rows from addFooterRows, and a new FaultListAdapter each time session info
     * builds one.
     */
    private ExpandableListView faultList;
    /**
     * Shows the session ID from the latest DiagnosticSessionFaultsInfo.
     */
    private TextView sessionIdText;
    /**
     * Session ID from the latest session info. openSessionHistory and openAddFaultsPage put it
     * into their bundles.
     */
    private String sessionId;
    /**
     * Null until the first session info arrives. Once it is non-null and refreshRequested is
     * false, the next non-empty delivery calls refreshView instead of building a new adapter.
     */
    private FaultListAdapter faultAdapter;
    /**
     * Replaced by a non-null list on every session-info delivery. showSessionState searches it for
     * the chosen fault's transaction ID, ABR flag and symptoms.
     */
    List<DiagnosticSessionFaultsBucketList> faultBuckets;
    /**
     * Working list for addFaultRows. Each bucket receives its own list through setChildFaultList.
     */
    List<FaultOption> faultOptions;
    /**
     * Made visible by showErrorDetails. Hidden again when session info or solution details arrive
     * without an exception.
     */
    private RelativeLayout errorHeader;
    private TextView errorTitle;
    private TextView errorMessage;
    private TextView errorCode;
    /**
     * Set from arguments, from session info and from showSessionState. A symptoms item sets it to
     * "Symptoms".
     */
    private String faultType;
    /**
     * Made visible when session info brings an empty bucket list.
     */
    LinearLayout zeroDataLayout;
    /**
     * Holds the bundle read last by readArguments, so openDiagnosticSession can check its
     * "FromPage" value later.
     */
    private Bundle arguments;
    /**
     * Stays "1" until the auto-navigation key shows up in the arguments. readArguments hands the
     * value to the presenter before each requestData.
     */
    public String autoNavigate="1";
    /**
     * Symptoms of the fault that showSessionState matched, passed on to presenter.openFault.
     */
    private String symptoms;
    /**
     * Holds the symptoms parameter for a symptoms item and "" otherwise. It is passed to openFault
     * and, through onDataAvailable, to the fault details page.
     */
    private String symptomsValue;
    /**
     * pcode starts as "" and fmi and spn as 0. Each keeps its value until an argument or
     * showSessionState replaces it.
     */
    private String pcode="";
    private int fmi=0;
    private int spn=0;
    /**
     * Created anew in bindViews each time the view is built. It must exist before readArguments
     * runs.
     */
    private DiagnosticSessionPresenter presenter;
    DiagnosticSessionListener listener;
    /**
     * Set by refreshView. Cleared when session info builds a new adapter.
     */
    private boolean refreshRequested = false;

     /**
      * Blocks a second set of footer rows on the same list. It is cleared whenever the view is
      * built, and set by addFooterRows and after a non-empty list is shown.
      */
     boolean footersAdded;

    /**
     * Inflates the tab4_ds2 layout and binds the views, which through readArguments already asks
     * the presenter for data. It then updates the diagnostic session tab state, installs the
     * listener that keeps one group expanded, and returns the inflated view.
     */
    @Override
    public View JNIDtsCfgAndr_getApkName(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View diagnosticSessionFragmentView = inflater.inflate(R.layout.tab4_ds2, container, false);

        // Data is already requested inside this call, before the expand listener below is
        // installed.
        bindViews(diagnosticSessionFragmentView);

        // This is a new list view, so its footer rows have not been added yet.
        footersAdded = false;

        // The diagnostic session tab is enabled only when the current state includes the SRV
        // subscription.
        if (MediaSessionCompatToken()) {
            // When MediaSessionCompatToken() returns false, or the current state is null, the tab
            // state is left unchanged.
            GetCurrentState getCurrentState = getCurrentState();
            if (getCurrentState != null) {
                // getSubscriptions is used without a null check, so the state must supply a
                // non-null collection.
                if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                    ((DiagnosticHost) U_()).getChyronManager().updateTabState(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
                } else {
                    ((DiagnosticHost) U_()).getChyronManager().updateTabState(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
                }
            }
        }
        // Calls to expandGroup made elsewhere in this class also reach this listener, so the
        // stored selection follows them.
        faultList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Only one group stays expanded. Opening a group collapses the one recorded
                // before, and the new one becomes the shared selection.
                if (FaultBucketState.selectedBucket != -1
                        && groupPosition != FaultBucketState.selectedBucket) {
                    // Example: with group 1 stored, expanding group 3 collapses group 1 and stores
                    // 3. Expanding the stored group again collapses nothing.
                    faultList.collapseGroup(FaultBucketState.selectedBucket);
                }
                FaultBucketState.selectedBucket = groupPosition;
            }
        });
        return diagnosticSessionFragmentView;
    }

    /**
     * The presenter is created before readArguments, because readArguments calls it.
     */
    private void bindViews(View view) {
        listener = this;
        presenter = new DiagnosticSessionPresenter(this);
        faultList = (ExpandableListView) view.findViewById(R.id.expListViewFaults);
        sessionIdText = (TextView) view.findViewById(R.id.txtvwDSId);
        errorTitle = (TextView) view.findViewById(R.id.txtvwErrorTitle);
        errorMessage = (TextView) view.findViewById(R.id.txtvwErrorMesasge);
        errorCode = (TextView) view.findViewById(R.id.txtvwErrorCode);
        errorHeader = view.findViewById(R.id.layoutErrorHeader);
        zeroDataLayout = view.findViewById(R.id.layoutZeroDataFound);
        // Runs last, so every view and the presenter are bound before any request or session
        // reopen starts.
        readArguments();
    }

    /**
     * Opens ViewAssessment with the current faultCode, navigation source "fromDS4a" and SRT_TYPE
     * "1". faultCode is still null if no argument and no selection has set it.
     */
    private void openFaultCodeDetails() {
        Bundle bundle = new Bundle();
        bundle.putString("navigationFrom", "fromDS4a");
        bundle.putString("FaultCode", faultCode);
        bundle.putString("SRT_TYPE", "1");
        transitionTo(ViewAssessment.class, bundle);
    }

    /**
     * Takes a visibility flag and is also called with true from onRefreshRequested. Whatever the
     * checks decide, the superclass version always runs at the end.
     */
    @Override
    public void JNIDtsCfgAndr_setPduApiInstallPath(boolean isVisible) {
        // Arguments are re-read only while visible and after the view exists. They are re-read
        // when arriving from DS3 or when the host asks for a refresh.
        if (isVisible && getView() != null) {
            // The bundle is fetched again through X_() here, not taken from the arguments field.
            Bundle tabFragmentArguments = X_();
            if (tabFragmentArguments != null) {
                // The value is compared ignoring case, so "fromds3" also triggers a re-read.
                if (tabFragmentArguments.containsKey("FromPage") && tabFragmentArguments.getString("FromPage").equalsIgnoreCase("FromDS3")) {
                    readArguments();
                }
            }

            // Both checks can match. readArguments, and with it presenter.requestData, then runs
            // twice.
            if (U_() instanceof RefreshableHost) {
                if (((RefreshableHost) U_()).isRefreshNeeded()) {
                    readArguments();
                }
            }
        }
        super.JNIDtsCfgAndr_setPduApiInstallPath(isVisible);
    }


    /**
     * The symptoms text is passed under FaultBucketState.KEY_SECOND_VALUE, together with the
     * current type, FMI, SPN and P-code.
     */
    private void openFaultDetails(String faultCode, String symptoms) {
        // The faultCode parameter hides the field. onDataAvailable passes the field, which
        // showSessionState sets to "" for a symptoms item.
        Bundle bundle = new Bundle();
        bundle.putString("FaultCode", faultCode);
        bundle.putString(FaultBucketState.KEY_SECOND_VALUE, symptoms);
        bundle.putString(SessionKeys.KEY_FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        FaultCodeDetailsFragment faultCodeDetailsFragment = new FaultCodeDetailsFragment();
        faultCodeDetailsFragment.GetApkName(bundle);
        // Every page change in this class makes the same three calls on the getFillColor object:
        // place the fragment in frameLayoutPlaceHolder, make a call with a null String, then make
        // a call with no arguments.
        getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
        ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, faultCodeDetailsFragment);
        ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
        ft.JNIDtsCfgAndr_getApkName();
    }

    /**
     * Hands the exception straight to the host. The fragment's own error header is left untouched
     * here.
     */
    @Override
    public void showErrorView(Exception exception) {
        ((DiagnosticHost) U_()).showErrorView(exception);
    }

    /**
     * Receives every presenter result. The superclass sees the data first. At most one branch
     * below runs, chosen by the runtime type of data, and any other type gets no handling here.
     */
    @Override
    public void onDataAvailable(final SessionData data) {
        super.onDataAvailable(data);
        // All branches change views, so the data is handled on the UI thread.
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Auto-navigation happens only when the target page is non-null, non-empty and the
                // state asks for it.
                if (data instanceof DiagnosticSessionStateDetails) {
                    // The checks are nested so that isEmpty and isAutoNavigationRequired are only
                    // reached with a non-null target page.
                    if (((DiagnosticSessionStateDetails) data).getTargetPage() != null) {
                        if (!((DiagnosticSessionStateDetails) data).getTargetPage().isEmpty()) {
                            if (((DiagnosticSessionStateDetails) data).isAutoNavigationRequired()) {
                                openDetailsPage((DiagnosticSessionStateDetails) data);
                            }
                        }
                    }
                } else if (data instanceof FaultSolutionDetails) {
                    FaultSolutionDetails sessionDetails = (FaultSolutionDetails) data;
                    // Inside this instanceof branch sessionDetails is non-null, so only the
                    // exception flag and the exception decide the path.
                    if (sessionDetails != null && sessionDetails.getHasException() && sessionDetails.getException() != null) {
                        // Error 0124 is reported through the host activity
                        if (sessionDetails.getException().getErrorCode().equals("e0124") || sessionDetails.getException().getErrorCode().equals("0124")) {
                            ((DiagnosticHost) U_()).showErrorView(sessionDetails.getException());
                            // After the host shows error 0124, the chyron is refreshed and the
                            // local error header keeps its state.
                            onChyronRefresh();
                        } else {
                            // For any other error code the local header shows the exception, and
                            // the details page is not opened.
                            showErrorDetails(sessionDetails.getException());
                        }
                    } else {
                        errorHeader.setVisibility(View.GONE);
                        errorMessage.setVisibility(View.GONE);
                        // Uses the faultCode field and symptomsValue that showSessionState stored.
                        // For a symptoms item this sends "" as the code, together with the
                        // symptoms text.
                        openFaultDetails(faultCode, symptomsValue);
                    }
                    // This runs after every solution-details result, whether or not it carried an
                    // error.
                    openDiagnosticSession();
                } else if (data instanceof DiagnosticSessionFaultsInfo) {
                    // Starts from an empty list, so a null bucket list in the data is handled as
                    // no faults.
                    faultBuckets = new ArrayList<DiagnosticSessionFaultsBucketList>();
                    if (((DiagnosticSessionFaultsInfo) data).getFaultsBucketList() != null) {
                        faultBuckets = ((DiagnosticSessionFaultsInfo) data).getFaultsBucketList();
                    }
                    // Footers are added before an adapter is set on the list.
                    addFooterRows(((DiagnosticSessionFaultsInfo) data).getDiagnosticSessionState());
                    // The same ID goes to the text view, the sessionId field and SessionKeys.
                    sessionIdText.setText(((DiagnosticSessionFaultsInfo) data).getDiagnosticSessionID());
                    sessionId = ((DiagnosticSessionFaultsInfo) data).getDiagnosticSessionID();
                    faultType = ((DiagnosticSessionFaultsInfo) data).getFaultType();
                    // The session ID is also kept in SessionKeys, because openDiagnosticSession
                    // reads it from there.
                    SessionKeys.sessionId = sessionId;
                    // An exception in session info does not stop the list below from being built.
                    // It only fills the error header.
                    if(((DiagnosticSessionFaultsInfo) data).getException()!=null)
                    {
                      showErrorDetails(((DiagnosticSessionFaultsInfo) data).getException());
                    }
                    else
                    {
                        errorHeader.setVisibility(View.GONE);
                        errorMessage.setVisibility(View.GONE);
                    }
                    if (faultBuckets != null && faultBuckets.size() > 0) {
                        // Each bucket's child rows are attached before the adapter is refreshed or
                        // replaced.
                        addFaultRows(faultBuckets, ((DiagnosticSessionFaultsInfo) data).getFaultType());
                        // refreshView sets refreshRequested. So with an adapter already in place,
                        // the first delivery only triggers a refresh, and the next delivery takes
                        // the branch below, builds a fresh adapter and clears the flag.
                        if (faultAdapter != null && !refreshRequested) {
                            refreshView();
                        } else {
                            refreshRequested = false;
                            // The adapter receives listener, which holds this fragment.
                            faultAdapter = new FaultListAdapter(U_(), faultBuckets, listener);
                            faultList.setAdapter(faultAdapter);
                            faultAdapter.notifyDataSetChanged();
                            // selectedBucket lives in FaultBucketState, not in this fragment, so
                            // the expanded group survives a new adapter. -1 means nothing is
                            // selected yet, and group 0 is opened by default.
                            if (FaultBucketState.selectedBucket == -1) {
                                // Group 0 exists here, because this branch needs at least one
                                // bucket.
                                faultList.expandGroup(0);
                                FaultBucketState.selectedBucket = 0;
                            } else {
                                // Example: a stored 2 opens the third group again after the
                                // adapter has been replaced.
                                faultList.expandGroup(FaultBucketState.selectedBucket);

                            }
                        }
                        // The flag stays set, so the next delivery of session info does not add
                        // the footer rows again.
                        footersAdded = true;
                    } else {
                        // An empty bucket list shows the zero-data layout. An adapter is still set
                        // so the list shows the empty state.
                        if (faultBuckets != null && faultBuckets.size() == 0) {
                            zeroDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            zeroDataLayout.setVisibility(View.GONE);
                        }
                        // The adapter is built over the empty list, and the earlier adapter is
                        // dropped.
                        faultAdapter = new FaultListAdapter(U_(), faultBuckets, listener);
                        faultList.setAdapter(faultAdapter);
                    }

                }
            }
         });
    }

    /**
     * status must be non-null and is compared ignoring case. An "Open" session gets the add-fault
     * and close rows. The session-history row is always added. footersAdded makes repeat calls add
     * nothing until the flag is cleared.
     */
    private void addFooterRows(String status) {
        if (!footersAdded) {
            if (status.equalsIgnoreCase("Open")) {
                // Each row is inflated without a parent, and addFooterView then attaches it to the
                // list.
                LayoutInflater plusLayoutInflater = (LayoutInflater) Z_().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                addFaultRow = plusLayoutInflater.inflate(R.layout.row_add_faults, null, false);
                // Footers appear in the order they are added, so an open session shows add-fault,
                // then close, then session history.
                faultList.addFooterView(addFaultRow);
                addFaultRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openAddFaultsPage();
                    }
                });

                LayoutInflater closeLayoutInflater = (LayoutInflater) Z_().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                footerCloseRow = closeLayoutInflater.inflate(R.layout.row_close_session, null, false);
                faultList.addFooterView(footerCloseRow);
                // The close row opens the session history page.
                footerCloseRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSessionHistory();
                    }
                });

            }

            // This inflation sits outside the status check, so a session that is not "Open" still
            // gets this row.
            LayoutInflater sessionLayoutInflater = (LayoutInflater) Z_().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            sessionHistoryRow = sessionLayoutInflater.inflate(R.layout.row_session_history, null, false);
            faultList.addFooterView(sessionHistoryRow);
            // The session-history row opens the fault code details page.
            sessionHistoryRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFaultCodeDetails();
                }
            });

            // Set only after all rows are attached. A second call before the flag is cleared adds
            // nothing.
            footersAdded = true;
        }
    }

    /**
     * Flattens each bucket into one child list. A header row named after the fault list comes
     * before that list's first fault. Example: lists A with 2 faults and B with 1 fault give 5
     * rows: header A, a1, a2, header B, b1. A list with no faults adds no header. Every fault row
     * takes the session's fault type as its group name.
     */
    private void addFaultRows(List<DiagnosticSessionFaultsBucketList> faultBuckets, String faultType) {

        for (int i = 0; i < faultBuckets.size(); i++) {
            DiagnosticSessionFaultsBucketList faultBucket = faultBuckets.get(i);
            // A new list is started for each bucket, so after the loop the field holds only the
            // last bucket's rows.
            faultOptions = new ArrayList<FaultOption>();
            // getFaultsList and getFaults are read without null checks, so every bucket and fault
            // list must provide a list, even an empty one.
            for (int j = 0; j < faultBucket.getFaultsList().size(); j++) {
                FaultsList faultsList = (FaultsList) faultBucket.getFaultsList().get(j);
                for (int k = 0; k < faultsList.getFaults().size(); k++) {
                    Faults faults = (Faults) faultsList.getFaults().get(k);
                    FaultOption faultOption = new FaultOption();
                    // The first fault of each list is preceded by a header row
                    if (k == 0) {
                        FaultOption header = new FaultOption();
                        header.setHeader(true);
                        header.setGroupName(faultsList.getName());
                        faultOptions.add(header);
                        faultOption = new FaultOption();
                    } else {
                        faultOption.setHeader(false);
                    }
                    // Both kinds of row get the fault's fields here. A header row only carries the
                    // list name.
                    faultOption.setFaultCode(faults.getDSFaultCode());
                    faultOption.setTitle(faults.getDSFaultTitle());
                    faultOption.setHelpAvailable(faults.isHelpAvailable());
                    faultOption.setViewSolution(faults.getViewSolution());
                    faultOption.setCreatedTime(faults.getCreatedTime());
                    faultOption.setSymptoms(faults.isSymptoms());
                    faultOption.setGroupName(faultType);
                    faultOption.setSpn(faults.getFaultSPN());
                    faultOption.setFmi(faults.getFaultFMI());
                    faultOption.setSpnTitle(faults.getSPNTitle());
                    faultOption.setFmiTitle(faults.getFMITitle());
                    faultOption.setPCode(faults.getpCode());
                    faultOptions.add(faultOption);
                }
            }
            // The bucket keeps its own nested lists and also receives the flattened rows.
            faultBucket.setChildFaultList(faultOptions);
        }
    }

    /**
     * A refresh request is handled as if the fragment had just become visible.
     */
    @Override
    public void onRefreshRequested() {
        // Passing true means the re-read checks run, provided the view already exists.
        JNIDtsCfgAndr_setPduApiInstallPath(true);
    }


    /**
     * Fields keep their earlier values for any key that is missing, for example fmi stays 0. With
     * "FromPage" present, the session is reopened from the current state instead of being loaded.
     */
    private void readArguments() {
        arguments = X_();
        if (arguments != null) {
            // A value is read only when its key is present. Values from an earlier bundle or from
            // showSessionState stay when the key is missing.
            if (arguments.containsKey("FaultCode")) {
                faultCode = arguments.getString("FaultCode");

            }
            if (arguments.containsKey(SessionKeys.KEY_FAULT_TYPE)) {
                faultType = arguments.getString(SessionKeys.KEY_FAULT_TYPE);
            }
            if (arguments.containsKey("FMI")) {
                fmi = arguments.getInt("FMI");
            }
            if (arguments.containsKey("SPN")) {
                spn = arguments.getInt("SPN");
            }
            if (arguments.containsKey("PCODE")) {
                pcode = arguments.getString("PCODE");
            }
        }
        if (arguments != null) {
            // Once the auto-navigation key is seen, autoNavigate becomes "0". This class never
            // sets it back to "1".
            if (arguments.containsKey(FaultBucketState.KEY_AUTO_NAVIGATION)) {
                autoNavigate = "0";
            }
        }
        if (arguments != null) {
            // Any "FromPage" value counts here, including values that openDiagnosticSession does
            // not compare.
            if (arguments.containsKey("FromPage")) {
                openDiagnosticSession();
            } else {
                presenter.loadSession();
            }
        } else {
            presenter.loadSession();
        }
        // The auto-navigate flag must reach the presenter before data is requested.
        presenter.setAutoNavigate(autoNavigate);
        // requestData runs on every call, whichever branch above was taken.
        presenter.requestData();
    }

    @Override
    public void onChyronRefresh() {
        // The chyron refresh is posted to the UI thread, so this callback can be invoked from any
        // thread.
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((DiagnosticHost) U_()).getChyronManager().refresh();
            }
        });
    }

    /**
     * Stores the chosen fault's values, looks up its transaction ID, ABR flag and symptoms in
     * faultBuckets, and asks the presenter to open it.
     */
    @Override
    public void showSessionState(String faultCode, int spn, int fmi, String pcode, String symptoms, boolean symptomsItem, String faultType) {
        this.faultCode = faultCode;
        this.faultType = faultType;
        this.spn = spn;
        this.fmi = fmi;
        this.pcode = pcode;
        // With an empty or null faultBuckets these defaults are sent: no ABR and an empty
        // transaction ID.
        boolean abrAvailable = false;
        String transactionId = "";
        if (faultBuckets != null && faultBuckets.size() > 0) {
            searchLoop:
            for (int i = 0; i < faultBuckets.size(); i++) {
                DiagnosticSessionFaultsBucketList faultBucket = faultBuckets.get(i);
                for (int j = 0; j < faultBucket.getFaultsList().size(); j++) {
                    FaultsList faultsList = (FaultsList) faultBucket.getFaultsList().get(j);
                    // The break below ends the whole scan at the first match, so transactionId
                    // holds the ID of the list that contains the clicked fault.
                    transactionId = faultsList.getTransactionID();
                    for (int k = 0; k < faultsList.getFaults().size(); k++) {
                        Faults faults = (Faults) faultsList.getFaults().get(k);
                        // The search uses the code as it was received, before a symptoms item
                        // clears it. getDSFaultCode must be non-null, and when codes repeat the
                        // first match is used.
                        if (faults.getDSFaultCode().equals(faultCode)) {
                            abrAvailable = faults.isABRAvailable();
                            // Updated only on a match, so a miss keeps the symptoms of an earlier
                            // fault.
                            this.symptoms = faults.getSymptoms();
                            break searchLoop;
                        }
                    }
                }
            }
        }
        // A symptoms item is opened with an empty fault code and the type "Symptoms". Both the
        // field and the parameter are cleared, so the call below gets "" too. symptomsValue takes
        // the symptoms parameter, while this.symptoms keeps the value found on the matching fault.
        if (symptomsItem) {
            symptomsValue = symptoms;
            this.faultCode = "";
            faultType = "Symptoms";
            faultCode = "";
        } else {
            symptomsValue = "";
        }

        // spn, fmi and faultType here are the parameters. For a normal item they equal the fields
        // set above. For a symptoms item faultType is "Symptoms".
        presenter.openFault(faultCode, transactionId, abrAvailable, spn, fmi, this.symptoms, this.pcode, faultType, symptomsValue);

    }


    @Override
    public void onSessionIdReceived(String sessionId) {
        // Only forwards the ID. The sessionId field and SessionKeys are not changed here.
        presenter.setSessionId(sessionId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Passes the current session ID, fault type, FMI, SPN and P-code to the session details page.
     */
    public void openSessionHistory() {
        // Builds a new SessionDetailsFragment on every call, with source "Tab4DS2Fragment".
        Bundle bundle = new Bundle();
        bundle.putString(SessionKeys.sessionId, sessionId);
        bundle.putString("navigationFrom", "Tab4DS2Fragment");
        bundle.putString(SessionKeys.KEY_FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        SessionDetailsFragment sessionDetailsFragment = new SessionDetailsFragment();
        sessionDetailsFragment.GetApkName(bundle);
        getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
        ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, sessionDetailsFragment);
        ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
        ft.JNIDtsCfgAndr_getApkName();
    }

    /**
     * Opens the calibration files page with the same session and fault values.
     */
    public void openAddFaultsPage() {
        // Sends the same session and fault values as openSessionHistory, but with no
        // navigationFrom key.
        Bundle bundle = new Bundle();
        bundle.putString(SessionKeys.sessionId, sessionId);
        bundle.putString(SessionKeys.KEY_FAULT_TYPE, faultType);
        bundle.putInt("FMI", fmi);
        bundle.putInt("SPN", spn);
        bundle.putString("PCODE", pcode);
        CalibrationFilesFragment calibrationFilesFragment = new CalibrationFilesFragment();
        calibrationFilesFragment.GetApkName(bundle);
        getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
        ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, calibrationFilesFragment);
        ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
        ft.JNIDtsCfgAndr_getApkName();
    }


    /**
     * Sets refreshRequested so the next session info builds a new adapter instead of refreshing
     * again.
     */
    @Override
    public void refreshView() {
        refreshRequested = true;
        getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
        // Both calls take this fragment, whereas the page changes elsewhere place a new fragment
        // into frameLayoutPlaceHolder.
        ft.JNIDtsCfgAndr_getNativeLibPath(this);
        ft.JNIDtsCfgAndr_setNativeLibPath(this);
        ft.JNIDtsCfgAndr_getApkName();
    }

    /**
     * Makes all four error views visible and fills them. exception must be non-null.
     */
    public void showErrorDetails(Exception exception) {
        errorHeader.setVisibility(View.VISIBLE);
        errorTitle.setVisibility(View.VISIBLE);
        errorMessage.setVisibility(View.VISIBLE);
        errorCode.setVisibility(View.VISIBLE);
        errorTitle.setText(exception.getTitle());
        // The message must be non-null. When it contains the linked title text, that text becomes
        // a tappable, underlined link. The <u> tags are removed first, so the span indices match
        // the text that is shown. Example: "See ABC now" with title "ABC" gives start 4 and stop
        // 7. Only the first occurrence is linked.
        if (!exception.getMessage().equals("") && exception.getMessage().contains(SolveRo(R.string.str_q4_title))) {
            String message = exception.getMessage();
            // The contains test only skips work: replace leaves the text unchanged when a tag is
            // missing.
            if (message.contains("<u>") || message.contains("</u>")) {
                message = message.replace("<u>", "");
                message = message.replace("</u>", "");
            }
            SpannableString spannableString = new SpannableString(message);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    transitionTo(ErrorLinkPage.class);
                }
            };
            String eventNumber = SolveRo(R.string.str_q4_title);
            int startIndex = message.indexOf(eventNumber);
            int stopIndex = startIndex + eventNumber.length();

            spannableString.setSpan(clickableSpan, startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The color comes from color_black through MediaBrowserCompatItemReceiver(). This span
            // is set with flags 0, unlike the two spans above.
            spannableString.setSpan(new ForegroundColorSpan(MediaBrowserCompatItemReceiver().getColor(R.color.color_black)), startIndex, stopIndex, 0);
            errorMessage.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            errorMessage.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            // Without the linked title the message is shown unchanged, including any <u> tags.
            errorMessage.setText(exception.getMessage());
        }
        // The code is shown with an "e" prefix, for example "42" becomes "e42".
        errorCode.setText("e" + exception.getErrorCode());
    }

    /**
     * Handles the link result on the UI thread. It either shows an error or opens the endpoint.
     */
    @Override
    public void onLinkProvided(final FISLinkProvider linkProvider) {
        U_().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An exception in the link result is shown in the error header, and no browser is
                // opened.
                if (linkProvider.getException() != null) {
                    showErrorDetails(linkProvider.getException());
                } else {
                    // Otherwise the endpoint URL is opened with an ACTION_VIEW intent.
                    Intent openBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(linkProvider.getEndPointUrl()));
                    // The view intent goes to SolveRo, whose result is not checked.
                    SolveRo(openBrowser);
                }
            }
        });
    }

    /**
     * Puts the fault values that are present into one bundle, then opens the page named by
     * getTargetPage, adding keys that depend on the page. The target page must be non-null.
     * onDataAvailable checks that before calling.
     */
    private void openDetailsPage(DiagnosticSessionStateDetails stateDetails) {
        Bundle bundle = new Bundle();
        if (stateDetails.getFaultCode() != null && !stateDetails.getFaultCode().equals("")) {
            bundle.putString("FaultCode", stateDetails.getFaultCode());
        }
        // Sent as the string "true", not as a boolean.
        bundle.putString("AutoNavigationRequired", "true");
        if (stateDetails.getFaultType() != null && !stateDetails.getFaultType().equals("")) {
            bundle.putString(SessionKeys.KEY_FAULT_TYPE, stateDetails.getFaultType());
        }
        // FMI and SPN arrive as strings and are parsed to ints. A non-numeric value throws
        // NumberFormatException. A null or empty value leaves the key out of the bundle.
        if (stateDetails.getFMI() != null && !stateDetails.getFMI().equals("")) {
            bundle.putInt("FMI", Integer.parseInt(stateDetails.getFMI()));
        }
        if (stateDetails.getSPN() != null && !stateDetails.getSPN().equals("")) {
            bundle.putInt("SPN", Integer.parseInt(stateDetails.getSPN()));
        }
        if (stateDetails.getPCODE() != null && !stateDetails.getPCODE().equals("")) {
            bundle.putString("PCODE", stateDetails.getPCODE());
        }
        // Target pages are compared case-sensitively, one fragment per page. A page matching none
        // of them opens nothing.
        if (stateDetails.getTargetPage().equals("DS3")) {
            FaultCodeDetailsFragment faultCodeDetailsFragment = new FaultCodeDetailsFragment();
            faultCodeDetailsFragment.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, faultCodeDetailsFragment);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
        // DS4a sends the parent solution number under "SolutionNumber". DS4b to DS4f also send the
        // solution's own number.
        if (stateDetails.getTargetPage().equals("DS4a")) {
            bundle.putString("SolutionNumber", stateDetails.getParentSolutionNumber());
            LandingPage landingPage = new LandingPage();
            landingPage.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, landingPage);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
        if (stateDetails.getTargetPage().equals("DS4b")) {
            bundle.putString("ParentSolutionNumber", stateDetails.getParentSolutionNumber());
            bundle.putString("SolutionNumber", stateDetails.getSolutionNumber());
            SolutionDetailsFragment solutionDetailsFragment = new SolutionDetailsFragment();
            solutionDetailsFragment.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, solutionDetailsFragment);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
        if (stateDetails.getTargetPage().equals("DS4c")) {
            bundle.putString("ParentSolutionNumber", stateDetails.getParentSolutionNumber());
            bundle.putString("SolutionNumber", stateDetails.getSolutionNumber());
            SolutionCalibrationFragment solutionCalibrationFragment = new SolutionCalibrationFragment();
            solutionCalibrationFragment.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, solutionCalibrationFragment);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
        if (stateDetails.getTargetPage().equals("DS4d")) {
            bundle.putString("ParentSolutionNumber", stateDetails.getParentSolutionNumber());
            bundle.putString("SolutionNumber", stateDetails.getSolutionNumber());
            RapidScanFragment rapidScanFragment = new RapidScanFragment();
            rapidScanFragment.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, rapidScanFragment);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
        // DS4e adds the previous page to the solution numbers.
        if (stateDetails.getTargetPage().equals("DS4e")) {
            bundle.putString("ParentSolutionNumber", stateDetails.getParentSolutionNumber());
            bundle.putString("SolutionNumber", stateDetails.getSolutionNumber());
            bundle.putString("PreviousPage", stateDetails.getPreviousPage());
            AnalyseEquipmentFragment analyseEquipmentFragment = new AnalyseEquipmentFragment();
            analyseEquipmentFragment.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, analyseEquipmentFragment);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
        // DS4f carries the most keys: session ID, previous page, unsaved feedback and state, and
        // both solution numbers.
        if (stateDetails.getTargetPage().equals("DS4f")) {
            bundle.putString(SessionKeys.sessionId, stateDetails.getDiagnosticSessionID());
            bundle.putString("PreviousPage", stateDetails.getPreviousPage());
            bundle.putString("UnsavedFeedback", stateDetails.getUnsavedFeedback());
            bundle.putString("UnsavedState", stateDetails.getUnsavedState());
            bundle.putString("ParentSolutionNumber", stateDetails.getParentSolutionNumber());
            bundle.putString("SolutionNumber", stateDetails.getSolutionNumber());
            SessionDetailsFragment sessionDetailsFragment = new SessionDetailsFragment();
            sessionDetailsFragment.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, sessionDetailsFragment);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
        // DS8a adds only the session ID to the common bundle.
        if (stateDetails.getTargetPage().equals("DS8a")) {
            bundle.putString(SessionKeys.sessionId, stateDetails.getDiagnosticSessionID());
            CalibrationFilesFragment calibrationFilesFragment = new CalibrationFilesFragment();
            calibrationFilesFragment.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, calibrationFilesFragment);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
        // DS8b passes the common bundle unchanged.
        if (stateDetails.getTargetPage().equals("DS8b")) {
            NewAssessmentFragment newAssessmentFragment = new NewAssessmentFragment();
            newAssessmentFragment.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, newAssessmentFragment);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
        if (stateDetails.getTargetPage().equals("DS8c")) {
            // The calibration update page is told it was opened from DS2.
            bundle.putString("FromPage", "DS2");
            CalibrationUpdateFragment calibrationUpdateFragment = new CalibrationUpdateFragment();
            calibrationUpdateFragment.GetApkName(bundle);
            getFillColor ft = SetSamtecPduApiOptionStr().JNIDtsCfgAndr_getNativeLibPath();
            ft.JNIDtsCfgAndr_getNativeLibPath(R.id.frameLayoutPlaceHolder, calibrationUpdateFragment);
            ft.JNIDtsCfgAndr_getDtsInstallPath((String) null);
            ft.JNIDtsCfgAndr_getApkName();
        }
    }


    /**
     * Marks the session as opened and records the state to return to: page DS2 with the current
     * fault values and bucket.
     */
    private void openDiagnosticSession() {
        // Set on every call. This class never clears it.
        SessionKeys.sessionOpened = true;
        DiagnosticSessionStateDetails stateDetails = new DiagnosticSessionStateDetails();
        stateDetails.setAutoNavigationRequired(true);
        // Read from SessionKeys instead of the sessionId field, so the value is the one last
        // stored there.
        stateDetails.setDiagnosticSessionID(SessionKeys.sessionId);
        // Saved as strings, for example fmi 5 becomes "5". openDetailsPage parses strings in this
        // form back into ints.
        stateDetails.setFMI(String.valueOf(fmi));
        stateDetails.setSPN(String.valueOf(spn));
        stateDetails.setPCODE(pcode);
        stateDetails.setFaultType(faultType);
        stateDetails.setTargetPage("DS2");
        // The saved state uses bucket "0" when nothing is selected yet. For example,
        // selectedBucket 2 is saved as "2".
        if (FaultBucketState.selectedBucket == -1) {
            stateDetails.setLastFaultBucket("0");
        } else {
            stateDetails.setLastFaultBucket(FaultBucketState.selectedBucket + "");
        }
        // Without a "FromPage" value the selection is left as it is. The reset to 0 happens after
        // the bucket has been written into stateDetails, so the saved state keeps the earlier
        // selection.
        if (arguments != null && arguments.get("FromPage") != null) {
            // Only these two values reset the selection. "FromDS3", for example, leaves it as it
            // is.
            if (arguments.get("FromPage").toString().equalsIgnoreCase("FromFaultCodeList")
                    || arguments.get("FromPage").toString().equalsIgnoreCase("FromDS8c")) {
                FaultBucketState.selectedBucket = 0;
            }
        }
        presenter.openSession(stateDetails);
    }

    @Override
    public void onAdapterEvent() {}
}
