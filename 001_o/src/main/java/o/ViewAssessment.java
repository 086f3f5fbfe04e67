/*
 * An activity that shows one diagnostic session history: onCreate inflates the layout, binds the
 * view fields and creates the DeleteAssessment presenter, and onResume configures the menu and
 * asks the presenter for data. onDataAvailable casts the response to DiagnosticSessionHistory and
 * stores it in the shared history field. On the UI thread it then fills the header rows, the error
 * panel, the no-data panel and the expandable list. The list collapses every other group when one
 * expands, and it resizes its own height on each group click. share() builds an email body from
 * the displayed header text and the stored history, so it reflects the last bind.
 */
package o;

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
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionHistory;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.util.HashMap;
import java.util.List;

public class ViewAssessment extends BaseScreenActivity<ResponseData> implements ScreenNavigator {

    LinearLayout notesLayout;
    TextView smnValue;
    TextView esnValue;
    TextView errorCodeText;
    TextView dataDateValue;
    TextView gdnKey;
    TextView gdnValue;
    TextView errorMessageText;
    TextView errorTitleText;
    RelativeLayout errorLayout;

    LinearLayout capturedOnLayout;
    LinearLayout esnLayout;
    LinearLayout smnLayout;
    LinearLayout noDataLayout;
    /**
     * Created in onCreate with this activity; onResume calls requestData on it every time the
     * screen resumes.
     */
    DeleteAssessment presenter;
    /**
     * Set to this activity in onCreate; onBackPressed routes its screen transition through it.
     */
    ScreenNavigator navigator;
    /**
     * Stays null until the first onDataAvailable; share checks for null before reading it.
     */
    DiagnosticSessionHistory history;

    private List<String> pathList;
    ExpandableListAdapter adapter;
    ExpandableListView expandableListView;
    HashMap<String, List<com.draravel.guidanz.ui.features.diagnosticsession.model.DataLines>> dataLines;
    HashMap<String, List<String>> groupedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialize();
        View contentFrame = getLayoutInflater().inflate(R.layout.activity_ds7_diagnostic_session_history, null);
        setView(contentFrame);
        setTitle(getResources().getString(R.string.str_ds7_screen_title), true, 59920);
        initViews();

        // Must be assigned before back can be pressed, because onBackPressed dereferences it.
        navigator = this;
        presenter = new DeleteAssessment(this);
        this.setPresenter(presenter);

        // Must be looked up before setupExpandableListListeners, which registers listeners on this
        // field.
        expandableListView = (ExpandableListView) findViewById(R.id.ds7expandableListView);
        setupExpandableListListeners();
    }

    // Function to aadd listener to the expandable list and on click of one group it collapses all other expanded groups.
    private void setupExpandableListListeners() {
        // Returning false lets the list run its default expand or collapse after this call.
        // adjustListHeight therefore sees the group's state from before the toggle.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                adjustListHeight(parent, groupPosition);
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Uses the adapter field, which setupAdapter sets before any group can expand.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    if (i != groupPosition) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });
//Close the group
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        // Returning false leaves child clicks unconsumed.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
    }

    /**
     * Called in onCreate after setView; the fields it fills are read by bindHistory,
     * onDataAvailable and buildHistoryText.
     */
    public void initViews() {
        gdnKey = (TextView) findViewById(R.id.txtGDNKey);
        gdnValue = (TextView) findViewById(R.id.txtGDNValue);
        esnValue = (TextView) findViewById(R.id.txtESNValue);
        smnValue = (TextView) findViewById(R.id.txtSMNValue);
        dataDateValue = (TextView) findViewById(R.id.txtDataDateValue);
        errorLayout = (RelativeLayout) findViewById(R.id.DS7ErrorMessage);
        errorTitleText = (TextView) findViewById(R.id.txtvwErrorTitle);
        errorMessageText = (TextView) findViewById(R.id.txtvwErrorMesasge);
        errorCodeText = (TextView) findViewById(R.id.txtvwErrorCode);
        noDataLayout = (LinearLayout) findViewById(R.id.ds7_layoutZero);
        capturedOnLayout = (LinearLayout) findViewById(R.id.layoutCapturedOn);
        esnLayout = (LinearLayout) findViewById(R.id.layoutESN);
        smnLayout = (LinearLayout) findViewById(R.id.layoutSMN);
        notesLayout = (LinearLayout) findViewById(R.id.layoutNotes);
    }


    // Returns to the screen of the currently selected adapter type.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only DS5 and DS6 get an extra transition; any other adapter type gets just the default
        // back behaviour.
        String selectedAdapter = AdapterPreferences.getInstance().getSelectedAdapter();
        switch (selectedAdapter) {
            case "DS5":
                navigator.transitionTo(Ds5SessionActivity.class);
                break;
            case "DS6":
                navigator.transitionTo(Ds6SessionActivity.class);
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

        // The inherited connection state is fetched only when it is not already held;
        // onDataAvailable and configureChyronTabs read it later.
        if (getCurrentState == null) {
            getCurrentState = fetchPICData();
        }

        // The dashboard, MLS and smart service items are offered only while connected.
        if (getCurrentState.getConnected()) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            configureMenuItemsForMLS(true, true);
            showSmartServiceOnMenu();
        } else {
            hideSmartServiceAndNotificationOnMenu();
        }

        // Data is requested on every resume, so returning to the screen binds the history again.
        presenter.requestData();
    }

    /**
     * Called when the data is available.
     * Updates the action bar for the connection state, binds the session history to the views
     * and sets up the list adapter when buckets are present.
     */
    @Override
    public void onDataAvailable(ResponseData responseData) {
        super.onDataAvailable(responseData);
        // The response must be a DiagnosticSessionHistory, or this cast throws ClassCastException.
        history = (DiagnosticSessionHistory) responseData;

        // All view updates below run on the UI thread.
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
                // bindHistory runs first and sets the date bold. The no-data branches below then
                // overwrite that text and switch it to italic, so this order matters.
                bindHistory(history);
                // When an exception is present, the error panel is shown and no adapter is set up,
                // so the list keeps whatever adapter it had before.
                if (history.getException() != null) {
                    errorLayout.setVisibility(View.VISIBLE);
                    errorTitleText.setVisibility(View.VISIBLE);
                    errorMessageText.setVisibility(View.VISIBLE);
                    errorCodeText.setVisibility(View.VISIBLE);
                    errorTitleText.setText(history.getException().getTitle());
                    errorMessageText.setText(history.getException().getMessage());
                    errorCodeText.setText(history.getException().getErrorCode());

                    if (history.getBuckets() == null || history.getBuckets().size() == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        dataDateValue.setText(ResourceStrings.getString(R.string.str_c2_noData));
                        dataDateValue.setTypeface(null, Typeface.ITALIC);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                    }

                } else {
                    errorLayout.setVisibility(View.GONE);
                    if (history.getBuckets() == null || history.getBuckets().size() == 0) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        dataDateValue.setText(ResourceStrings.getString(R.string.str_c2_noData));
                        dataDateValue.setTypeface(null, Typeface.ITALIC);
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                    }
                    // The adapter is built whenever buckets is non-null, even when it is empty.
                    if (history.getBuckets() != null) {
                        setupAdapter(history);
                        // Simulates a click on group 0. With nothing above it, packed group 0 maps
                        // to flat position 0. performItemClick then fires the group click
                        // listener, which sizes the list, and the default handling expands that
                        // first group.
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int flatPos = expandableListView.getFlatListPosition(packedPosition);
                        expandableListView.performItemClick(getLayoutInflater().inflate(R.layout.activity_ds7_diagnostic_session_history, null), flatPos, packedPosition);
                    }
                }

            }
        });
    }

    /**
     * Sums the measured heights of all group headers and adds the children of groupPos only if
     * that group is currently collapsed, meaning it is about to expand. The compound condition
     * reduces to i == groupPos && !expanded. Example: 3 headers of 50px, clicked group collapsed
     * with 2 children of 40px, divider 2px: 150 + 80 + 2*2 = 234.
     */
    private void adjustListHeight(ExpandableListView listView, int groupPos) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // A null convertView makes the adapter create a fresh view for each measurement.
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            if ((i == groupPos) && (((listView.isGroupExpanded(i)) && (i != groupPos))
                    || ((!listView.isGroupExpanded(i)) && (i == groupPos)))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers are counted between groups only, one fewer than the group count.
        int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // With zero groups the sum is minus one divider height, so it falls back to 200px. Any
        // result under 10px does the same.
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Hides each header row whose value is null or empty, and otherwise writes the value in bold.
     */
    private void bindHistory(DiagnosticSessionHistory history) {
        gdnValue.setTypeface(null, Typeface.BOLD);
        esnValue.setTypeface(null, Typeface.BOLD);
        smnValue.setTypeface(null, Typeface.BOLD);
        dataDateValue.setTypeface(null, Typeface.BOLD);
        // The captured-on row needs both the session ID and the state; the ID becomes the row's
        // label text in gdnKey.
        if ((history.getDiagnosticSessionID() == null || history.getDiagnosticSessionID().equals("")) || (history.getDiagnosticSessionState() == null || history.getDiagnosticSessionState().equals("")))
            capturedOnLayout.setVisibility(View.GONE);
        else {
            gdnKey.setText(history.getDiagnosticSessionID());
            gdnValue.setText(history.getDiagnosticSessionState());
        }

        if (history.getESN() == null || history.getESN().equals(""))
            esnLayout.setVisibility(View.GONE);
        else
            esnValue.setText(history.getESN());

        if (history.getSMN() == null || history.getSMN().equals(""))
            smnLayout.setVisibility(View.GONE);
        else
            smnValue.setText(history.getSMN());
        // An empty retrieval date hides notesLayout and leaves dataDateValue unchanged.
        if (history.getDataRetrievedOn() == null || history.getDataRetrievedOn().equals(""))
            notesLayout.setVisibility(View.GONE);
        else
            dataDateValue.setText(history.getDataRetrievedOn());
    }

    private void setupAdapter(DiagnosticSessionHistory history) {
        adapter = new DiagnosticSessionHistoryAdapter(this, history);
        expandableListView.setAdapter(adapter);
    }

    /**
     * Body layout: header info, location, then (with history) separator, page title, title
     * separator, header rows and history.toString(), then a closing separator and footer. It is
     * sent as a mailto ACTION_SENDTO through a chooser.
     */
    @Override
    public void share() {
        shareHeaderFooter = getShareHeaderFooterInformation();
        String strSubject = buildSubjectForShare();


        String body = shareHeaderFooter.getHeaderInfoString() + "\n";

        body += getLocationForShare();

        // Without history, the body holds only the header, location, separator and footer.
        if (history != null) {
            body += Constant.SHARE_SEPARATOR + "\n";
            body += "\n" + pageTitle + "\n";
            body += Constant.SHARE_TITLE_SEPARATOR + "\n";
            // Reads the on-screen text views, so it includes whatever text the hidden rows still
            // hold.
            body += buildHistoryText();

            body += history.toString();
        }
        body += Constant.SHARE_SEPARATOR;

        body += "\n" + shareHeaderFooter.getShareFooter() + "\n";
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, strSubject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }

    /**
     * Writes one "label: value" line per header row; the first line uses gdnKey's own text as its
     * label.
     */
    private String buildHistoryText() {
        StringBuilder builder = new StringBuilder();

        String value = gdnKey.getText() + ": " + gdnValue.getText() + "\n";
        builder.append(value);

        value = getResources().getString(R.string.str_ds6_esn) + ": " + esnValue.getText() + "\n";
        builder.append(value);

        value = getResources().getString(R.string.str_ds6_smn) + ": " + smnValue.getText() + "\n";
        builder.append(value);

        value = getResources().getString(R.string.str_ds7_data_retrieved_on) + ": " + dataDateValue.getText() + "\n";
        builder.append(value);

        // A no-audit-trail line is added only while the no-data panel is visible.
        if (noDataLayout.getVisibility() == View.VISIBLE) {
            value = getResources().getString(R.string.str_t1_no_audit_trail_data) + "\n";
            builder.append(value);
        }

        return builder.toString();
    }

    /**
     * Share is always enabled and refresh is always disabled. Job summary and connection are
     * enabled only while connected.
     */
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

        // With no state held, the diagnostic session tab is left untouched; otherwise it depends
        // on the SRV subscription.
        if (getCurrentState != null) {
            if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV))
                configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, true);
            else
                configureTabItem(ChyronManager.GuidanzTab.TAB_DIAGNOSTICSESSION, false);
        }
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
}
