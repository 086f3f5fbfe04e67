/*
 * Shows a list of event folders (work orders) along with rows that open image, template and
 * diagnostic-session screens. On create it wires the views, builds a presenter and requests data,
 * and the presenter answers through onDataAvailable, which fills the RecyclerView and switches
 * between the empty and list layouts. Connection state, fetched through fetchPICData into
 * getCurrentState, decides the request filter, the title and subtitle, the diagnostic row and the
 * share menu item. The sort order sits in a static field that the sort dialog's callback changes
 * before a reload.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.LockGuidanzActivity;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS6ResumeDiagnosticSessionActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V3TemplateListActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolder;
import com.draravel.guidanz.ui.features.eventfolder.model.WorkOrder;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D1EventFolderHistoryPresenter;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.List;

public class D1EventFolderHistoryActivity extends GuidanzBaseActivity<EventFolder> implements ID1EventFolderHistoryObserver,
        D1aSortOrderDialog.OnSortOrderSelectedListener,
        D1eEventFolderDeleteConfirmationDialog.ID1eDeleteDataObserver {

    private LinearLayout layoutSortOrderPicker;
    private LinearLayout layoutZeroEventFolders;
    private LinearLayout layoutImagesTemplates;
    private ScrollView layoutEvntFolderHistry;
    private RecyclerView rvwD1EventFolder;
    private RelativeLayout layoutECMImage;
    private RelativeLayout layoutECMTemplate;
    private RelativeLayout layoutDiagnosticSession;
    private RelativeLayout layoutEventFolderList;
    /**
     * Divider toggled together with layoutDiagnosticSession: both are hidden while connected and
     * shown otherwise.
     */
    View vvDiagnosticSessionWhiteline;
    /**
     * Stays null until the first result arrives, when onDataAvailable replaces it with the
     * folder's work orders.
     */
    private List<WorkOrder> workOrderList = null;
    private D1EventFolderHistoryAdapter adapter;
    private D1EventFolderHistoryPresenter d1EventFolderHistoryPresenter;
    /**
     * Static, so the value outlives this instance and is shared by every instance; onCreate resets
     * it from the stored key and onSortOrderSelected overwrites it.
     */
    private static String CURRENT_SORT_ORDER;

    TextView textViewECMImageTitle;
    TextView textViewECMImageDesc;
    TextView textViewECMTemplateTitle;
    TextView textViewECMTemplateDesc;
    TextView txtvwD1SortOrderLabel;
    TextView txtvwEventFolderZero;
    TextView txtvwNoEventFoldersFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        View contentView = inflater.inflate(R.layout.activity_d1_event_folder_history, null);
        setView(contentView);

        // initViews runs before the presenter is assigned, so the adapter it builds is given a
        // null presenter and the still-null list; onDataAvailable later installs a new adapter
        // with both.
        initialize();
        initViews();

        d1EventFolderHistoryPresenter = new D1EventFolderHistoryPresenter(this);
        setPresenter(d1EventFolderHistoryPresenter);
        // Each creation reseeds the static sort order from the stored key, dropping any value left
        // by an earlier instance.
        CURRENT_SORT_ORDER = LockGuidanzActivity.keyEventFoldersSortOrder;

        // Paired with setPerformanceEndTime, which runs in onDataAvailable once the result has
        // been shown.
        setPerformanceInfo(EventFolderArgsConstants.METHOD_NAME_EVENT_FOLDER);
        // This first load passes only the sort order; onResume, which follows onCreate in the
        // lifecycle, then sends the connection-aware request as well.
        d1EventFolderHistoryPresenter.requestData(LockGuidanzActivity.keyEventFoldersSortOrder);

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

    /**
     * Looks up and wires all views, and assigns getCurrentState from fetchPICData because the
     * subscription and connection checks below depend on it.
     */
    private void initViews() {
        /*Changing title*/
        Bundle args = getIntent().getExtras();
        // The title is set only when the launching intent carries extras.
        if (args != null) {
            args.getString(EventFolderArgsConstants.TITLE_CONDITION_D1);
            setTitle(getResources().getString(R.string.str_d1_events), false, 0);
        }

        getCurrentState = fetchPICData();

        layoutImagesTemplates = (LinearLayout) findViewById(R.id.layoutImagesTemplates);
        // The image and template section is shown only when the subscriptions include SRV or BTGF;
        // any other set hides it.
        if (getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.SRV) || getCurrentState.getSubscriptions().contains(GetCurrentState.SubscriptionType.BTGF)) {

            layoutImagesTemplates.setVisibility(View.VISIBLE);

        } else {
            layoutImagesTemplates.setVisibility(View.GONE);
        }
        layoutECMImage = (RelativeLayout) findViewById(R.id.layoutECMImage);
        layoutECMTemplate = (RelativeLayout) findViewById(R.id.layoutECMTemplate);
        layoutDiagnosticSession = (RelativeLayout) findViewById(R.id.layoutDiagnosticSession);
        layoutEventFolderList = (RelativeLayout) findViewById(R.id.layoutEventFolderList);
        layoutZeroEventFolders = (LinearLayout) findViewById(R.id.layoutZeroEventFolders);
        layoutEvntFolderHistry = (ScrollView) findViewById(R.id.layoutEvntFolderHistry);

        rvwD1EventFolder = (RecyclerView) findViewById(R.id.rvwD1EventFolder);
        rvwD1EventFolder.setLayoutManager(new LinearLayoutManager(D1EventFolderHistoryActivity.this));
        adapter = new D1EventFolderHistoryAdapter(d1EventFolderHistoryPresenter, workOrderList);
        rvwD1EventFolder.setAdapter(adapter);

        textViewECMImageTitle = (TextView) findViewById(R.id.textViewECMImageTitle);
        textViewECMImageDesc = (TextView) findViewById(R.id.textViewECMImageDesc);
        textViewECMTemplateTitle = (TextView) findViewById(R.id.textViewECMTemplateTitle);
        textViewECMTemplateDesc = (TextView) findViewById(R.id.textViewECMTemplateDesc);


        layoutSortOrderPicker = (LinearLayout) findViewById(R.id.layoutSortOrderPicker);
        vvDiagnosticSessionWhiteline = findViewById(R.id.vvDiagnosticSessionWhiteline);


        // Swipe-down starts disabled here, and refreshView turns it back on with
        // setSwipeDown(true).
        setSwipeDown(false);
        enableSwipeTorefresh();

        InsiteUtil.swipeDownToScrollView(mSwipeRefreshLayout, layoutEvntFolderHistry);

        txtvwEventFolderZero = (TextView) findViewById(R.id.txtvwEventFolderZero);
        txtvwNoEventFoldersFound = (TextView) findViewById(R.id.txtvwNoEventFoldersFound);
        txtvwD1SortOrderLabel = (TextView) findViewById(R.id.txtvwD1SortOrderLabel);
        final TextView txtvwD1SortOrder = (TextView) findViewById(R.id.txtvwD1SortOrder);

        txtvwD1SortOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the label text as currently displayed, which onDataAvailable sets from the
                // sort order code, not the code itself.
                d1EventFolderHistoryPresenter.onSortOrderClicked(txtvwD1SortOrder.getText().toString());
            }
        });

        // When connected, the diagnostic session row and its divider are hidden; when
        // disconnected, both are shown.
        if (getCurrentState.getConnected()) {
            layoutDiagnosticSession.setVisibility(View.GONE);
            vvDiagnosticSessionWhiteline.setVisibility(View.GONE);
        } else
        {
            layoutDiagnosticSession.setVisibility(View.VISIBLE);
            vvDiagnosticSessionWhiteline.setVisibility(View.VISIBLE);
        }

        // Each row click opens its screen through the single-argument transitionTo, not the
        // overload defined below.
        layoutECMImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionTo(V2ECMImageListActivity.class);
            }
        });

        layoutECMTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionTo(V3TemplateListActivity.class);
            }
        });

        layoutDiagnosticSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transitionTo(DS6ResumeDiagnosticSessionActivity.class);
            }
        });

    }

    @Override
    public void showD1aDialog(String currentSortOrder) {
        Bundle args = new Bundle();
        args.putString(EventFolderArgsConstants.SORT_ORDER, currentSortOrder);
        D1aSortOrderDialog sortDialog = new D1aSortOrderDialog();
        sortDialog.setArguments(args);
        sortDialog.show(getSupportFragmentManager(), "d1aSortOrderDialog");
    }

    @Override
    public void showD1dDialog(String recordId, String equipmentId) {
        Bundle args = new Bundle();
        args.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, recordId);
        args.putString(EventFolderArgsConstants.EQUIPMENT_ID, equipmentId);
        D1dEventFolderOptionsDialog d1dEventFolderOptionsDialog = new D1dEventFolderOptionsDialog();
        d1dEventFolderOptionsDialog.setArguments(args);
        d1dEventFolderOptionsDialog.show(getSupportFragmentManager(), "d1dEventFolderOptionsDialog");
    }

    @Override
    public void onDataAvailable(final EventFolder eventFolder) {
        super.onDataAvailable(eventFolder);
        // isDataLoading is cleared at once, while every view change is posted through
        // runOnUiThread, which runs it immediately on the UI thread and queues it otherwise.
        isDataLoading = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                hideSmartServiceAndNotificationOnMenu();
                // looked up in the page, which an error page (such as the licence check's) may cover
                TextView d1SortOrder = (TextView) layoutSortOrderPicker.findViewById(R.id.txtvwD1SortOrder);
                // Sort order codes: "0" newest first, "1" by VIN, "2" oldest first
                switch (eventFolder.getSortOrder()) {
                    // The sort order must be non-null, since a switch on a null String throws
                    // NullPointerException; a code other than 0, 1 or 2 leaves the label
                    // unchanged.
                    case "0":
                        d1SortOrder.setText(R.string.str_d1_sort_order_newest_first);
                        break;
                    case "2":
                        d1SortOrder.setText(R.string.str_d1_sort_order_oldest_first);
                        break;
                    case "1":
                        d1SortOrder.setText(R.string.str_d1_sort_order_vin);
                        break;
                }

                // getWorkOrders must not return null, because size() is called on it. Zero work
                // orders show the empty layout and hide both the sort picker and the list; one or
                // more reverse all three.
                workOrderList = eventFolder.getWorkOrders();
                if (workOrderList.size() == 0) {
                    layoutZeroEventFolders.setVisibility(View.VISIBLE);
                    layoutSortOrderPicker.setVisibility(View.GONE);
                    layoutEventFolderList.setVisibility(View.GONE);
                } else {
                    layoutZeroEventFolders.setVisibility(View.GONE);
                    layoutSortOrderPicker.setVisibility(View.VISIBLE);
                    layoutEventFolderList.setVisibility(View.VISIBLE);
                }
                // The search icon is shown whether or not any folders were found.
                layoutSearchIcon.setVisibility(View.VISIBLE);
                // A fresh adapter is built for each result so it holds the current presenter and
                // list, and notifyDataSetChanged is then called on that new adapter.
                adapter = new D1EventFolderHistoryAdapter(d1EventFolderHistoryPresenter, workOrderList);
                rvwD1EventFolder.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Stops the pull-to-refresh spinner once the data is shown.
                mSwipeRefreshLayout.setRefreshing(false);

                // The tabs are set up from freshly fetched state, and the performance end mark
                // comes last, after the list and tabs are in place.
                setChyronTabs();
                setPerformanceEndTime();
            }
        });
    }

    @Override
    public void refreshView() {
        // Stops the spinner and re-enables swipe-down, then sets the diagnostic row from the state
        // cached before this call, where null counts as disconnected and shows the row. Only after
        // that does it reload with freshly fetched state.
        mSwipeRefreshLayout.setRefreshing(false);
        setSwipeDown(true);

        if (getCurrentState != null && getCurrentState.getConnected()) {
            layoutDiagnosticSession.setVisibility(View.GONE);
            vvDiagnosticSessionWhiteline.setVisibility(View.GONE);
        } else
        {
            layoutDiagnosticSession.setVisibility(View.VISIBLE);
            vvDiagnosticSessionWhiteline.setVisibility(View.VISIBLE);
        }

        requestDataAccordingToCondition();
    }

    private void setChyronTabs() {
        // Order matters: the manager gets fresh state first, then the tab flags from
        // configureChyronTabs, and only then prepares the tabs.
        getCurrentState = fetchPICData();
        getChyronManager().setCurrentState(getCurrentState);
        configureChyronTabs();
        getChyronManager().prepareChyronTabs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen shows current data.
        requestDataAccordingToCondition();
        hideSmartServiceAndNotificationOnMenu();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);

       // Uses the state just refreshed by requestDataAccordingToCondition: the share item gets
       // true as its second argument only while connected. When that state is null, the share item
       // is left as it was.
       if(getCurrentState != null) {

           if (getCurrentState.getConnected()) {
               configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

           } else {
               configureMenuItem(MenuManager.MenuItem.MenuShare, false, true);

           }
       }
        reInitLabelText();
    }

    /**
     * Every static label is reapplied from resources on each resume, so the texts follow the
     * resources in effect at that moment rather than only those at inflation.
     */
    private void reInitLabelText(){
        textViewECMImageTitle.setText(getString(R.string.str_d1_images_title));
        textViewECMImageDesc.setText(getString(R.string.str_d1_images_description));
        textViewECMTemplateTitle.setText(getString(R.string.str_d1_templates_title));
        textViewECMTemplateDesc.setText(getString(R.string.str_d1_templates_description));
        txtvwD1SortOrderLabel.setText(getString(R.string.str_d1_sort_order_colon));
        txtvwEventFolderZero.setText(getString(R.string.str_t1_zero));
        txtvwNoEventFoldersFound.setText(getString(R.string.str_d1_no_event_folders));

    }
    /**
     * Fetches fresh state first, and when it is null nothing is requested and the title stays as
     * it is. Both branches send the static sort order with a connected-equipment filter: true
     * comes with the folders title and an equipment subtitle, false with the events title and no
     * subtitle.
     */
    public void requestDataAccordingToCondition() {
        getCurrentState = fetchPICData();
        if (getCurrentState != null) {
            if (getCurrentState.getConnected()) {
                d1EventFolderHistoryPresenter.requestDataWithArguments(CURRENT_SORT_ORDER, EventFolderArgsConstants.FILTER_BY_CONNECTED_EQUIPMENT_TRUE);

                setTitle(getResources().getString(R.string.str_d1_event_folders), false, 0);
                setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getCurrentState.getEquipmentIdentifier());
            } else {

                // Only the disconnected branch posts its request and title change through
                // runOnUiThread; the connected branch runs them on the caller's thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        d1EventFolderHistoryPresenter.requestDataWithArguments(CURRENT_SORT_ORDER, EventFolderArgsConstants.FILTER_BY_CONNECTED_EQUIPMENT_FALSE);
                        setTitle(getResources().getString(R.string.str_d1_events), false, 0);
                        removeSubTitle();
                    }
                });

            }
        }

    }

    @Override
    public void onSortOrderSelected(String selectedSortOrder) {
        // Stores the new order in the static field and hands it to the presenter before reloading,
        // so the reload already uses it.
        CURRENT_SORT_ORDER = selectedSortOrder;
        d1EventFolderHistoryPresenter.setEventFoldersSortOrder(selectedSortOrder);
        requestDataAccordingToCondition();
    }

    @Override
    public void transitionTo(Class activityToLaunch, Bundle args) {
        // Copies every entry of args into the launch intent's extras.
        Intent transitionIntent = new Intent(this, activityToLaunch);
        transitionIntent.putExtras(args);
        startActivity(transitionIntent);
    }

    @Override
    public void transitionToWithResult(Class activityToLaunch, int intentCode) {
        // Starts without extras, and the result comes back to onActivityResult with intentCode;
        // only code 1 triggers a reload there.
        Intent refreshIntent = new Intent(this, activityToLaunch);
        startActivityForResult(refreshIntent, intentCode);
    }

    @Override
    public void updateUI() {
        // Reloads through the same connection-aware request that resume and refresh use.
        requestDataAccordingToCondition();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 reloads, and it uses the plain requestData with no sort order or
        // filter, unlike requestDataAccordingToCondition; the result code is ignored.
        if (requestCode == 1) {
            d1EventFolderHistoryPresenter.requestData();
        }
    }
    @Override
    public void onBackPressed() {
      // super.onBackPressed is never called. When connected, the presenter handles the disconnect.
      // Otherwise, including a null state, the landing screen opens with FLAG_ACTIVITY_CLEAR_TOP,
      // which removes activities above an existing landing instance in the task.
      if(getCurrentState != null && getCurrentState.getConnected()) {
          d1EventFolderHistoryPresenter.adapterDisconnected();
      }else{
          Intent intent = new Intent(getApplicationContext(), C1LandingInterstitialActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
      }

    }

    @Override
    protected void configureChyronTabs() {
        // The job summary and refresh tabs get false, and the share and connection tabs true;
        // setChyronTabs applies these before the tabs are prepared.
        configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
        configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
        configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
    }


}
