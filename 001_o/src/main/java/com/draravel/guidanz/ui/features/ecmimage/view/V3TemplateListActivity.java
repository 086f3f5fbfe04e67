/*
 * Shows a searchable, sortable list of ECM template records and lets the user open a template for
 * writing or share its exported file. V3TemplateListPresenter fetches the data, and every result
 * comes back through onDataAvailable, which fills the recycler adapter, shows status banners taken
 * from the launching intent, reloads the list on a StatusData update, or opens the share chooser
 * for ShareableFiles. The chosen sort order is kept in a static field, so it outlives this
 * activity instance, and every reload (create, resume, swipe refresh, StatusData, new selection)
 * passes it to the presenter when it is set. The fileCreated and isTemplateImportSuccess fields
 * are set during export and import and read in onStop to post a notification while the app is in
 * the background.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.ecmimage.ECMTemplateArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateList;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateRecord;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V3TemplateListPresenter;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V3TemplateListActivity extends GuidanzBaseActivity<IModelDataOM> implements IV3TemplateListObserver, V3aSortOrderDialog.OnSortOrderSelectedListener {

    private RecyclerView mRecyclerView;
    private V3TemplateListPresenter mV3TemplateListPresenter;
    private List<ECMTemplateList> mEcmTemplateLists;
    private IV3TemplateListObserver mIv3TemplateListObserver;

    private LinearLayout layoutSortOrderPicker;
    private LinearLayout layoutECMTemplateList;
    private LinearLayout layoutZero;
    private TextView txtvwNoECMTemplateListFound;
    /**
     * Static, so a sort order picked in the dialog is still applied when the activity is created
     * again; null means the presenter's default request is used and the model's own sort order
     * labels the picker.
     */
    private static String CURRENT_SORT_ORDER = null;
    private TextView txtvwV3SortOrder;
    private ImageTextCustomView imgtxtvwMessageforV3;
    private ImageTextCustomView imgtxtvwSuccessBanner;
    /**
     * Static and overwritten whenever the intent has extras, so it keeps the last STATUS_MESSAGE
     * read even after checkForBundle removes that extra; onDataAvailable copies any non-empty
     * value into the model.
     */
    private static String statusMessage = "";
    /**
     * Record last passed to setSelectedECMTemplate; it becomes the model text of the share
     * message, and when it is null the model section is left out.
     */
    private ECMTemplateRecord record;
    /**
     * Export state read by onStop: 0 means nothing pending, 1 means the ETF file is being
     * generated, and 2 means the file is ready and the chooser was opened.
     */
    private int fileCreated = 0;
    /**
     * Set once the import success banner has been shown; onStop then posts the "template imported"
     * notification when the app is in the background.
     */
    private boolean isTemplateImportSuccess = false;
    ECMTemplateList model;
    /**
     * Extras captured once in init(); checkForBundle clears it after showing a write-template
     * success message, which also stops the write-template branch in onDataAvailable from firing
     * again.
     */
    Bundle bundleData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(getLayoutInflater().inflate(R.layout.activity_v3_template_list, null));
        setTitle(getResources().getString(R.string.str_v3_templates_title), true, 59666);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(), PreferenceHelper.getInstance().getDeviceName(), "");
        // The search flag is set before initialize() and init() run.
        isSearchPage();
        initialize();
        init();
    }

    /**
     * This method will initialize all the UI components,
     * Request for required data,
     */
    public void init() {

        // INITIALIZE VIEW
        mIv3TemplateListObserver = this;
        mV3TemplateListPresenter = new V3TemplateListPresenter(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.rvwV3ECMTemplate);
        layoutSortOrderPicker = (LinearLayout) findViewById(R.id.layoutSortOrderPicker);
        layoutECMTemplateList = (LinearLayout) findViewById(R.id.layoutECMTemplateList);
        layoutZero = (LinearLayout) findViewById(R.id.layoutZeroECMTemplate);
        txtvwV3SortOrder = (TextView) findViewById(R.id.txtvwV3SortOrder);
        imgtxtvwMessageforV3 = (ImageTextCustomView) findViewById(R.id.imgtxtvwMessageforV3);
        txtvwNoECMTemplateListFound = (TextView) findViewById(R.id.txtvwNoECMTemplateListFound);
        imgtxtvwSuccessBanner = (ImageTextCustomView) findViewById(R.id.imgtxtvwSuccessBanner);
        imgtxtvwMessageforV3.getImgCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_white));
        imgtxtvwMessageforV3.getTxtCustomView().setTextColor(ContextCompat.getColor(this, R.color.color_white));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mEcmTemplateLists = new ArrayList<>();

        // INITIALIZE ADAPTER
        initAdapter();

        // The presenter is registered with the base activity only after the adapter exists,
        // because later results are pushed into mGenericRecyclerAdapter.
        setPresenter(mV3TemplateListPresenter);
        showModuleSelector(true);
        enableSwipeTorefresh();

        bundleData = getIntent().getExtras();

        // REQUEST DATA
        if (CURRENT_SORT_ORDER != null) {
            mV3TemplateListPresenter.requestDataWithArguments(CURRENT_SORT_ORDER);
        } else {
            mV3TemplateListPresenter.requestData();
        }

        //onClick to show SortOrder dialog
        txtvwV3SortOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label now shown on the picker is what the presenter receives as the current
                // sort order.
                mV3TemplateListPresenter.onSortOrderClicked(txtvwV3SortOrder.getText().toString());
            }
        });

    }

    /**
     * Called on the UI thread for every model that arrives, and applies three independent checks:
     * a status banner for template lists, a write-template success message for
     * TemplateOperationResult, and the import success banner. Each check reads from the intent or
     * bundleData as it stands at that moment.
     */
    public void checkForBundle(IModelDataOM model) {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (model instanceof ECMTemplateList) {
                statusMessage = arguments.getString("STATUS_MESSAGE", "");
                if (statusMessage != null && !statusMessage.isEmpty()) {
                    imgtxtvwMessageforV3.setImage(10004);
                    imgtxtvwMessageforV3.setVisibility(View.VISIBLE);
                    imgtxtvwMessageforV3.setText(statusMessage);
                }
            }
        }
        // Takes effect only when the activity was opened with isNavigatedFromWriteTemplate; an
        // empty success message hides the banner instead of showing it.
        if (bundleData != null) {
            if (model instanceof TemplateOperationResult) {
                if (bundleData.getBoolean("isNavigatedFromWriteTemplate")) {
                    String statusMsg = ((TemplateOperationResult) model).getSuccessMessage();
                    if (statusMsg != null && !statusMsg.isEmpty()) {
                        imgtxtvwMessageforV3.setImage(10004);
                        imgtxtvwMessageforV3.setVisibility(View.VISIBLE);
                        imgtxtvwMessageforV3.setText(statusMsg);
                        // Clearing makes later getBoolean calls on bundleData return false, so the
                        // message is shown once and onDataAvailable stops reporting the
                        // write-template failure.
                        bundleData.clear();
                    } else {
                        imgtxtvwMessageforV3.setVisibility(View.GONE);
                    }
                }
            }
        }
        // isTemplateImportSuccess is set only here, so the import notification in onStop depends
        // on this banner having been shown.
        if (arguments != null) {
            if (arguments.getBoolean("IMPORT_TEMPLATE_SUCCESS_BANNER", false)) {
                imgtxtvwSuccessBanner.setVisibility(View.VISIBLE);
                imgtxtvwSuccessBanner.setImage(10004);
                isTemplateImportSuccess = true;
            }
        }
        // The banner and status extras are removed from the intent, so later calls on this intent
        // find neither of them.
        getIntent().putExtra("IMPORT_TEMPLATE_SUCCESS_BANNER", false);
        getIntent().removeExtra("IMPORT_TEMPLATE_SUCCESS_BANNER");
        getIntent().removeExtra("STATUS_MESSAGE");
    }

    /**
     * Initialize the adapter with GenericRecyclerAdapter Builder
     */
    private void initAdapter() {
        // The layout manager set earlier in init() is replaced here by a new one.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One row type is registered: ECMTemplateRecord items are bound by V3ViewHolder with the
        // given layout, and this activity is passed in as the observer for row events.
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.list_item_v3_ecm_template, V3ViewHolder.class, ECMTemplateRecord.class, mIv3TemplateListObserver)
                .setFilterEnabled()
                .execute();
        // The filter gets the adapter and this activity as observer, so results of a search can be
        // reported back through the IV3TemplateListObserver methods.
        mGenericRecyclerAdapter.setFilter(new SearchFilter<>(mGenericRecyclerAdapter, mIv3TemplateListObserver));
        mRecyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    /**
     * Fetching and processing from onDataAvailable
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The sign-out, contact, settings and share menu items are always enabled; the dashboard
        // and smart-service items depend on the cached connection state below.
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);
        if (getCurrentState != null && getCurrentState.getConnected()) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            showSmartServiceOnMenu();
        } else {
            hideSmartServiceAndNotificationOnMenu();
        }
        // The subtitle is refreshed from the latest PIC state before the list is requested again.
        requestDataAccordingToCondition();
        if (CURRENT_SORT_ORDER != null) {
            mV3TemplateListPresenter.requestDataWithArguments(CURRENT_SORT_ORDER);
        } else {
            mV3TemplateListPresenter.requestData();
        }
    }


    @Override
    protected boolean hasOptionsMenu() {
        return true;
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
    protected void configureChyronTabs() {
        // The connection state is fetched again here, so the tabs match the current state rather
        // than the one cached in onResume.
        getCurrentState = fetchPICData();
        mGenericRecyclerAdapter.notifyDataSetChanged();
        // Only the job summary tab depends on the connection; share and connection stay enabled
        // and refresh stays disabled in both branches.
        if (getCurrentState != null && getCurrentState.getConnected()) {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        } else {
            configureTabItem(ChyronManager.GuidanzTab.TAB_JOB_SUMMARY, false);
            configureTabItem(ChyronManager.GuidanzTab.TAB_SHARE, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_CONNECTION, true);
            configureTabItem(ChyronManager.GuidanzTab.TAB_REFRESH, false);
        }
    }

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    public void refreshView() {
        // Marks the reload as a swipe-down before requesting, keeping the chosen sort order just
        // as the other reload paths do.
        setSwipeDown(true);
        if (CURRENT_SORT_ORDER != null) {
            mV3TemplateListPresenter.requestDataWithArguments(CURRENT_SORT_ORDER);
        } else {
            mV3TemplateListPresenter.requestData();
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM tmpDataModel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkForBundle(tmpDataModel);
            }
        });
        if (tmpDataModel instanceof ECMTemplateList) {
            // The base class gets the list on the calling thread before the list-specific UI work
            // is posted.
            super.onDataAvailable(tmpDataModel);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getCurrentState != null && getCurrentState.getConnected()) {
                        showSmartServiceOnMenu();
                    } else {
                        hideSmartServiceAndNotificationOnMenu();
                    }
                    model = (ECMTemplateList) tmpDataModel;
                    // A null or empty record list hides the list, sort picker and search icon and
                    // shows the zero-state layout instead.
                    if (model.getECMTemplateRecords() != null && !model.getECMTemplateRecords().isEmpty()) {
                        layoutSortOrderPicker.setVisibility(View.VISIBLE);
                        layoutECMTemplateList.setVisibility(View.VISIBLE);
                        layoutZero.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.VISIBLE);
                        mGenericRecyclerAdapter.setList(model.getECMTemplateRecords());

                    } else {
                        layoutECMTemplateList.setVisibility(View.GONE);
                        layoutZero.setVisibility(View.VISIBLE);
                        layoutSortOrderPicker.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.GONE);
                    }
                    String sortOrder = model.getSortOrder();
                    // A stored user choice overrides the order in the model, and it is written
                    // back so the model reports the order actually used.
                    if (CURRENT_SORT_ORDER != null) {
                        sortOrder = CURRENT_SORT_ORDER;
                        model.setSortOrder(sortOrder);
                    }
                    // Sort code "0" shows the newest label, "2" the oldest label and "1" the name
                    // label; any other value leaves the picker text unchanged.
                    switch (sortOrder) {
                        case "0":
                            txtvwV3SortOrder.setText(R.string.str_v3_newest);
                            break;
                        case "2":
                            txtvwV3SortOrder.setText(R.string.str_v3_oldest);
                            break;
                        case "1":
                            txtvwV3SortOrder.setText(R.string.str_v3_template_name_sort);
                            break;
                    }
                    if (!statusMessage.equals("")) {
                        model.setStatusMessage(statusMessage);
                    }
                    // Reached only while bundleData still holds isNavigatedFromWriteTemplate, that
                    // is, until checkForBundle has shown a success message and cleared it.
                    if (bundleData != null) {
                        if (bundleData.getBoolean("isNavigatedFromWriteTemplate")) {
                            Log.d(TAG, "Resume: INSIDE RESUME ");
                            String id = "ECMTemplateId";
                            mV3TemplateListPresenter.writeTemplateToECMFailed(id);
                        }
                    }
                }
            });
        }
        // A status update does not change the view directly; it triggers a fresh list request with
        // the current sort order.
        if (tmpDataModel instanceof StatusData) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (CURRENT_SORT_ORDER != null) {
                        mV3TemplateListPresenter.requestDataWithArguments(CURRENT_SORT_ORDER);
                    } else {
                        mV3TemplateListPresenter.requestData();
                    }
                }
            });
        }
        if (tmpDataModel instanceof ShareableFiles) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Marks the export as completed so that onStop posts the completion
                    // notification if the app is backgrounded while the chooser is open.
                    fileCreated = 2;
                    customizedShare(record, ((ShareableFiles) tmpDataModel).getFilePaths(), "");
                }
            });

        }
    }

    /**
     * Only updates the title area: a connected state shows the equipment identifier and device
     * name, a disconnected state removes the subtitle, and a null state changes nothing.
     */
    public void requestDataAccordingToCondition() {
        getCurrentState = fetchPICData();
        if (getCurrentState != null) {
            if (getCurrentState.getConnected()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitle(getResources().getString(R.string.str_v3_templates_title), true, 59666);
                        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, getCurrentState.getEquipmentIdentifier(), getCurrentState.getDeviceName(), "");
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeSubTitle();
                    }
                });
            }
        }
    }

    @Override
    public void isSearchResultFound(boolean searchResultFound) {
        // The zero-state layout doubles as the "no result" view during a search, so its text is
        // replaced with the no-result message when nothing matches.
        if (searchResultFound) {
            mRecyclerView.setVisibility(View.VISIBLE);
            layoutZero.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            layoutZero.setVisibility(View.VISIBLE);
            txtvwNoECMTemplateListFound.setText(getResources().getString(R.string.str_h_no_result_found));
        }
    }

    @Override
    public void showV3bFileOptionsDialog(String selectedOption) {
        //Not Implemented
    }

    @Override
    public void showV3aSortOrderDialog(String sortOrder) {
        // The current sort order goes to V3aSortOrderDialog as an argument under
        // ECMTemplateArgsConstants.SORT_ORDER; the choice comes back through onSortOrderSelected.
        Bundle sortBundle = new Bundle();
        sortBundle.putString(ECMTemplateArgsConstants.SORT_ORDER, sortOrder);
        V3aSortOrderDialog d = new V3aSortOrderDialog();
        d.setArguments(sortBundle);
        d.show(this.getSupportFragmentManager(), "v3aSortOrderDialog");
    }

    @Override
    public void showV3cGuardConditionDialog(String selectedOption) {
        //Not Implemented
    }

    @Override
    public void onSortOrderSelected(String sortOrder) {
        // Stored in the static field first, so later resumes and refreshes reuse the selection.
        CURRENT_SORT_ORDER = sortOrder;
        requestDataAccordingToCondition();
        mV3TemplateListPresenter.requestDataWithArguments(CURRENT_SORT_ORDER);
    }


    /**
     * Opens V3dWriteECMTemplateActivity with the selected ID under the ECMTemplateID extra.
     */
    public void transitionToV3d(String ecmTemplateID) {
        Intent intent = new Intent(this, V3dWriteECMTemplateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ECMTemplateID", ecmTemplateID);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void shareECMTemplateETFFile(String ecmTemplateId) {
        // Set before the request so that onStop can post the "generating" notification if the user
        // leaves while the file is being built.
        fileCreated = 1;
        mV3TemplateListPresenter.shareETFFile(ecmTemplateId);
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        // Resetting to 0 stops onStop from posting an export notification after a failure.
        fileCreated = 0;
        super.showErrorView(exception);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Every branch runs only when the app is in the background, and each cancels the current
        // notification before sending its own. State 1 posts "generating", state 2 posts
        // "completed" and returns to 0, and the import notice is used only when neither export
        // state applies.
        if (fileCreated == 1 && InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(V3TemplateListActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_generating_data_export, getResources().getString(R.string.str_v3_templates_title)));
        } else if (fileCreated == 2 && InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(V3TemplateListActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_completed_data_export, getResources().getString(R.string.str_v3_templates_title)));
            fileCreated = 0;
        } else if (isTemplateImportSuccess && InsiteUtil.isAppBackground(getApplicationContext())) {
            CustomNotificationManager.getInstance().cancelNotification();
            CustomNotificationManager.getInstance().sendNotification(V3TemplateListActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_template_imported));
        }
    }

    public void setSelectedECMTemplate(ECMTemplateRecord record) {
        this.record = record;
    }

    @Override
    public void customizedShare(IModelDataOM model, List<String> filePaths, String templateTitle) {
        String subject;
        if (templateTitle != null && !templateTitle.isEmpty()) {
            subject = buildCustomizedSubjectForShare(templateTitle);
        } else {
            subject = buildSubjectForShare();
        }

        share = getShareHeaderFooterInformation();

        String shareMessage = share.getHeaderInfoString() + "\n";
        shareMessage = shareMessage + (getLocationForShare());
        if (model != null) {
            shareMessage = shareMessage + Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            shareMessage = shareMessage + "\n" + pageTitle + "\n";
            shareMessage = shareMessage + (model.toString());
        }

        shareMessage = shareMessage + Constant.SHARE_DOUBLE_LINE_SEPERATOR;
        shareMessage = shareMessage + "\n";
        shareMessage = shareMessage + (share.getShareFooter() + "\n");
        ArrayList<Uri> uriArrayList = new ArrayList<Uri>();
        try {
            // FileProvider is called with the package name as authority. An exception stops the
            // loop, but the intent is still sent with the URIs added so far; for example, with
            // three paths where the second fails, only the first file is attached.
            for (String filePath : filePaths) {
                File attachments = new File(filePath);
                Uri attachmentsUri = FileProvider.getUriForFile(this, this.getApplication().getPackageName(), attachments);
                uriArrayList.add(attachmentsUri);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        // ACTION_SEND_MULTIPLE with the message/rfc822 type is used so several file URIs go out as
        // attachments through EXTRA_STREAM, with a chooser titled by the page title.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        intent.setType("message/rfc822");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList);
        startActivity(Intent.createChooser(intent, "Share " + pageTitle));
    }
}
