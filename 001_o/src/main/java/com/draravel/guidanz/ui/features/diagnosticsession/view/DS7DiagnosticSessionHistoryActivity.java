/*
 * Shows the history of one diagnostic session: a header of session, ESN, SMN and retrieval-date
 * rows above an expandable list of buckets, each holding user and action entries. onCreate builds
 * the views and a presenter. Each onResume sets the menu from the connection state and asks the
 * presenter for data, which returns through onDataAvailable. That callback keeps the model in a
 * field and then, on the UI thread, fills the header and shows either the error banner or the
 * list, clicking the first group so it opens. share() mails the same header text plus the model's
 * string form.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionHistory;
import com.draravel.guidanz.ui.features.diagnosticsession.presenter.DS7DiagnosticSessionHistoryPresenter;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.HashMap;
import java.util.List;

/**
 * Passes itself to the presenter as the observer that receives data, and to its own back handling
 * as the target of transitionTo.
 */
public class DS7DiagnosticSessionHistoryActivity extends GuidanzBaseActivity<IModelDataOM> implements IDS7DiagnosticSessionHistoryObserver {

    /**
     * The header value views are filled by setHeaderData, and getHeaderData later reads their
     * current text back for sharing.
     */
    TextView txtGDNValue, txtGDNKey, txtESNValue, txtSMNValue, txtDataDateValue, txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode;
    HashMap<String, List<String>> expandableListDetail;
    LinearLayout layoutCapturedOn, layoutESN, layoutSMN, layoutZero, layoutNotes;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    RelativeLayout layoutErrorBanner;

    HashMap<String, List<DataLine>> expandableActionDetails;
    /**
     * Set to this activity in onCreate and used only to start the next screen on back.
     */
    IDS7DiagnosticSessionHistoryObserver ids7DiagnosticSessionHistoryObserver;
    DS7DiagnosticSessionHistoryPresenter ds7DiagnosticSessionHistoryPresenter;
    /**
     * Null until the first onDataAvailable, which is why share() checks it before adding session
     * details.
     */
    DiagnosticSessionHistory diagnosticSessionHistoryDataOM;
    private List<String> listDataHeader;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        View contentView = getLayoutInflater().inflate(R.layout.activity_ds7_diagnostic_session_history, null);
        setView(contentView);
        setTitle(getResources().getString(R.string.str_ds7_screen_title), true, 59920);
        // init() looks views up in the layout passed to setView, so it has to run after setView.
        init();
        ids7DiagnosticSessionHistoryObserver = this;
        ds7DiagnosticSessionHistoryPresenter = new DS7DiagnosticSessionHistoryPresenter(this);
        setPresenter(ds7DiagnosticSessionHistoryPresenter);
        // The list view must be found before setListeners, which attaches all four listeners to
        // it.
        expandableListView = (ExpandableListView) findViewById(R.id.ds7expandableListView);
        setListeners();
    }

    private void setListeners() {
        // Runs before the default expand or collapse, so setListViewHeight sees the group still in
        // its old state; returning false lets that default toggle happen afterwards.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                setListViewHeight(parent, groupPosition);
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding one group collapses every other, so at most one group is open.
                // setListViewHeight relies on this when it counts children only for the clicked
                // group.
                for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                    if (i != groupPosition) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        // ExpandableListView on child click listener
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Returning false leaves child clicks unconsumed, so the list's default handling
                // applies.
                return false;
            }
        });
    }

    public void init() {
        txtGDNKey = (TextView) findViewById(R.id.txtGDNKey);
        txtGDNValue = (TextView) findViewById(R.id.txtGDNValue);
        txtESNValue = (TextView) findViewById(R.id.txtESNValue);
        txtSMNValue = (TextView) findViewById(R.id.txtSMNValue);
        txtDataDateValue = (TextView) findViewById(R.id.txtDataDateValue);
        layoutErrorBanner = (RelativeLayout) findViewById(R.id.DS7ErrorMessage);
        txtvwErrorTitle = (TextView) findViewById(R.id.txtvwErrorTitle);
        txtvwErrorMesasge = (TextView) findViewById(R.id.txtvwErrorMesasge);
        txtvwErrorCode = (TextView) findViewById(R.id.txtvwErrorCode);
        layoutZero = (LinearLayout) findViewById(R.id.ds7_layoutZero);
        layoutCapturedOn = (LinearLayout) findViewById(R.id.layoutCapturedOn);
        layoutESN = (LinearLayout) findViewById(R.id.layoutESN);
        layoutSMN = (LinearLayout) findViewById(R.id.layoutSMN);
        layoutNotes = (LinearLayout) findViewById(R.id.layoutNotes);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base back handling; the stored screen name picks the next screen. "DS5"
        // opens fault and analysis and "DS6" opens resume session, while any other name starts
        // nothing further.
        switch (PreferenceHelper.getInstance().getDSScreen()) {
            case "DS5":
                ids7DiagnosticSessionHistoryObserver.transitionTo(F1FaultAndAnalysisActivity.class);
                break;
            case "DS6":
                ids7DiagnosticSessionHistoryObserver.transitionTo(DS6ResumeDiagnosticSessionActivity.class);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuStart, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        // Fetched only when not already held, then reused by onDataAvailable and
        // configureChyronTabs.
        if (getCurrentState == null)
            getCurrentState = fetchPICData();
        if (getCurrentState.getConnected()) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            configureMenuItemsForMLS(true, true);
            showSmartServiceOnMenu();
        } else
            hideSmartServiceAndNotificationOnMenu();

        // Data is requested on every resume, so returning to this screen reloads the model and
        // rebuilds the adapter.
        ds7DiagnosticSessionHistoryPresenter.requestData();
    }

    @Override
    public void onDataAvailable(IModelDataOM modelDat) {
        super.onDataAvailable(modelDat);
        // The presenter must deliver a DiagnosticSessionHistory here, otherwise the cast throws.
        diagnosticSessionHistoryDataOM = (DiagnosticSessionHistory) modelDat;
        // The model is stored at once, but all view changes are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (getCurrentState.getConnected()) {
                    showSmartServiceOnMenu();
                    setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, getCurrentState.getEquipmentIdentifier(), getCurrentState.getDeviceName(), "");
                } else {
                    removeSubTitle();
                    hideSmartServiceAndNotificationOnMenu();
                }


                // The header is filled first because the empty-bucket branches below overwrite the
                // date text with the italic no-data string.
                setHeaderData(diagnosticSessionHistoryDataOM);
                if (diagnosticSessionHistoryDataOM.getException() != null) {
                    layoutErrorBanner.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setVisibility(View.VISIBLE);
                    txtvwErrorMesasge.setVisibility(View.VISIBLE);
                    txtvwErrorCode.setVisibility(View.VISIBLE);
                    txtvwErrorTitle.setText(diagnosticSessionHistoryDataOM.getException().getTitle());
                    txtvwErrorMesasge.setText(diagnosticSessionHistoryDataOM.getException().getMessage());
                    txtvwErrorCode.setText(diagnosticSessionHistoryDataOM.getException().getErrorCode());
                    // When an error is reported, the list adapter is never set; the empty layout
                    // still shows if the buckets are null or empty.
                    if (diagnosticSessionHistoryDataOM.getBuckets() != null && diagnosticSessionHistoryDataOM.getBuckets().size() != 0) {
                        layoutZero.setVisibility(View.GONE);
                    } else {
                        layoutZero.setVisibility(View.VISIBLE);
                        txtDataDateValue.setText(StringProvider.getString(R.string.str_c2_noData));
                        txtDataDateValue.setTypeface(null, Typeface.ITALIC);
                    }
                } else {
                    layoutErrorBanner.setVisibility(View.GONE);

                    // Buckets that are null or sized zero both show the empty layout and replace
                    // the date text.
                    if (diagnosticSessionHistoryDataOM.getBuckets() != null && diagnosticSessionHistoryDataOM.getBuckets().size() != 0) {
                        layoutZero.setVisibility(View.GONE);
                    } else {
                        layoutZero.setVisibility(View.VISIBLE);
                        txtDataDateValue.setText(StringProvider.getString(R.string.str_c2_noData));
                        txtDataDateValue.setTypeface(null, Typeface.ITALIC);
                    }
                    // A non-null but empty bucket list still gets an adapter, so the list is set
                    // up with zero groups.
                    if (diagnosticSessionHistoryDataOM.getBuckets() != null) {
                        populateData(diagnosticSessionHistoryDataOM);
                        // The packed position of group 0 is converted to a flat row position. The
                        // click then goes through the group-click listener, so the height is set
                        // and the first group expands.
                        long packedPos = ExpandableListView.getPackedPositionForGroup(0);
                        int pos = expandableListView.getFlatListPosition(packedPos);
                        // performItemClick takes a view argument, and a freshly inflated layout is
                        // passed for it.
                        View exview = getLayoutInflater().inflate(R.layout.activity_ds7_diagnostic_session_history, null);
                        expandableListView.performItemClick(exview, pos, packedPos);
                    }
                }
            }
        });
    }

    /**
     * Sets the list height to the measured total of all group rows, plus the clicked group's
     * children when it is about to expand, plus dividers. For example, three 60 px groups, a 2 px
     * divider and a closed clicked group with two 40 px children give 180 + 80 + 2×2 = 264.
     */
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // The width is fixed to the list's own width and the height is left unspecified, so each
        // row reports its natural height for that width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // A null convertView makes the adapter inflate a new view for each measurement,
            // leaving the displayed rows untouched.
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();
            // only the clicked group's children are counted, and only when it is about to expand
            if ((i == group) && (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group)))) {

                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted only between groups (group count minus one); child dividers are not
        // added.
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // Small or negative totals fall back to 200 px. With zero groups, for example, the total
        // is 0 plus one negative divider.
        if (height < 10) {
            height = 200;
        }
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();

    }

    /**
     * A row whose value is null or empty is hidden. This method never makes a row visible again,
     * so a hidden row stays hidden on later loads.
     */
    private void setHeaderData(DiagnosticSessionHistory diagnosticSessionHistoryDataOM) {
        txtGDNValue.setTypeface(null, Typeface.BOLD);
        txtESNValue.setTypeface(null, Typeface.BOLD);
        txtSMNValue.setTypeface(null, Typeface.BOLD);
        txtDataDateValue.setTypeface(null, Typeface.BOLD);
        // The session row needs both the ID and the state; if either is missing, the whole row is
        // hidden.
        if (diagnosticSessionHistoryDataOM.getDiagnosticSessionID() == null || diagnosticSessionHistoryDataOM.getDiagnosticSessionID().equals("") || diagnosticSessionHistoryDataOM.getDiagnosticSessionState() == null || diagnosticSessionHistoryDataOM.getDiagnosticSessionState().equals("")) {
            layoutCapturedOn.setVisibility(View.GONE);
        } else {
            // The session ID goes into the key label and the state into the value label, so the
            // row reads as "ID: state".
            txtGDNKey.setText(diagnosticSessionHistoryDataOM.getDiagnosticSessionID());
            txtGDNValue.setText(diagnosticSessionHistoryDataOM.getDiagnosticSessionState());
        }
        if (diagnosticSessionHistoryDataOM.getESN() == null || diagnosticSessionHistoryDataOM.getESN().equals("")) {
            layoutESN.setVisibility(View.GONE);
        } else {
            txtESNValue.setText(diagnosticSessionHistoryDataOM.getESN());
        }
        if (diagnosticSessionHistoryDataOM.getSMN() == null || diagnosticSessionHistoryDataOM.getSMN().equals("")) {
            layoutSMN.setVisibility(View.GONE);
        } else {
            txtSMNValue.setText(diagnosticSessionHistoryDataOM.getSMN());
        }
        if (diagnosticSessionHistoryDataOM.getDataRetrievedOn() == null || diagnosticSessionHistoryDataOM.getDataRetrievedOn().equals("")) {
            layoutNotes.setVisibility(View.GONE);
        } else {
            txtDataDateValue.setText(diagnosticSessionHistoryDataOM.getDataRetrievedOn());
        }
    }

    private void populateData(DiagnosticSessionHistory diagnosticSessionHistoryDataOM) {
        // A new adapter is built on every load; it reads the model directly instead of the HashMap
        // fields here.
        expandableListAdapter = new DS7ExpandableListAdapter(this, diagnosticSessionHistoryDataOM);
        expandableListView.setAdapter(expandableListAdapter);

    }

    @Override
    public void share() {
        share = getShareHeaderFooterInformation();
        String subject = buildSubjectForShare();
        String body = share.getHeaderInfoString() + "\n";
        body += getLocationForShare();
        if (diagnosticSessionHistoryDataOM != null) {

            body += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            body += "\n" + pageTitle + "\n";
            body += Constant.SHARE_LINE_SEPERATOR + "\n";
            body += getHeaderData();
            // Every bucket's contents come from the model's own toString, not from the list views.
            body += diagnosticSessionHistoryDataOM.toString();
        }

        body += Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        body += "\n" + share.getShareFooter() + "\n";

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the subject
        // and text go in as extras.
        Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
        shareIntent.setData(Uri.parse("mailto:"));
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(shareIntent, "Share " + pageTitle));
    }

    /**
     * Reads back the text now shown in the header views, so a hidden row still adds whatever text
     * its view holds.
     */
    private String getHeaderData() {
        String headerData = "";
        headerData += txtGDNKey.getText() + ": " + txtGDNValue.getText() + "\n";
        headerData += getResources().getString(R.string.str_ds6_esn) + ": " + txtESNValue.getText() + "\n";
        headerData += getResources().getString(R.string.str_ds6_smn) + ": " + txtSMNValue.getText() + "\n";
        headerData += getResources().getString(R.string.str_ds7_data_retrieved_on) + ": " + txtDataDateValue.getText() + "\n";
        // The no-audit-trail line is added only while the empty layout is showing, which follows
        // the bucket check in onDataAvailable.
        if (layoutZero.getVisibility() == View.VISIBLE)
            headerData += getResources().getString(R.string.str_t1_no_audit_trail_data) + "\n";
        return headerData;
    }

    @Override
    protected void configureChyronTabs() {
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        if (getCurrentState != null && getCurrentState.getConnected()) {

            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, false);
        }
        if (getCurrentState != null) {
            if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV)) {
                configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
            } else {
                configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
            }
        }
    }

    @Override
    protected boolean hasChyron() {
        return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
