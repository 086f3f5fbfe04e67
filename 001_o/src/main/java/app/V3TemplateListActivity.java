/*
 * Shows a screen listing stored templates, with a sort-order picker, search, export sharing and
 * notifications when the app goes to the background. The presenter fetches data, and results come
 * back through onDataAvailable, which dispatches on the runtime type. A template list fills the
 * recycler, StatusData triggers a fresh unsorted load, and ShareableFiles opens the share chooser.
 * handleResult also runs for every result to show banners driven by intent extras. The chosen sort
 * order lives in a static field, so it outlives a single instance. pendingAction and importSuccess
 * decide which notification onStop posts.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.common.StatusData;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateList;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateRecord;
import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V3TemplateListActivity extends BaseShareActivity<ShareableData> implements ECMTemplateActionListener, SortOrderPickerDialog.OnSortOrderSelectedListener {

    ECMTemplateList templateList;
    Bundle savedExtras;
    private List<ECMTemplateList> templateLists;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private V3TemplateListPresenter presenter;
    private ECMTemplateActionListener itemClickListener;
    private TextView sortOrderText;
    /**
     * Static, so the chosen order is shared by every instance in the process; it is null until the
     * first load, then "0" by default, and "0", "1" and "2" select the newest, name and oldest
     * labels in onDataAvailable.
     */
    private static String sortOrder;
    private LinearLayout templateListLayout, sortOrderPickerLayout;
    private LinearLayout zeroStateLayout;
    private ImageTextBanner messageBanner;
    /**
     * Static and filled from the STATUS_MESSAGE extra in handleResult; when non-empty,
     * onDataAvailable copies it onto each loaded template list.
     */
    private static String statusMessage = "";
    private TextView noTemplateText;
    private ECMTemplateRecord selectedRecord;
    // 1 while an export is being generated, 2 once the export files are shared
    private int pendingAction = 0;
    /**
     * Set when the import success banner is shown and cleared once onStop has posted the import
     * notification.
     */
    private boolean importSuccess = false;
    private ImageTextBanner successBanner;
    private static final String TAG = "com.draravel.guidanz.ui.features.ecmimage.view.V3TemplateListActivity";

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_v3_template_list, null);
        setView(view);
        setTitle(getResources().getString(R.string.str_v3_templates_title), true, 59666);
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentIdentifier(),
                ConnectedDeviceInfo.getInstance().getDeviceName(), "");
        // Sets hasSearchInPage before initialize() runs.
        isSearchPage();
        initialize();
        initViews();

    }

    public void initViews(){
        // Must be assigned before setupRecycler, because the adapter and its search filter are
        // built with this listener and would otherwise receive null.
        itemClickListener = this;
        presenter = new V3TemplateListPresenter(this);

        recyclerView = findViewById(R.id.rvwV3ECMTemplate);
        sortOrderPickerLayout = findViewById(R.id.layoutSortOrderPicker);
        templateListLayout = findViewById(R.id.layoutECMTemplateList);
        zeroStateLayout = findViewById(R.id.layoutZeroECMTemplate);
        sortOrderText = findViewById(R.id.txtvwV3SortOrder);
        messageBanner = findViewById(R.id.imgtxtvwMessageforV3);
        noTemplateText = findViewById(R.id.txtvwNoECMTemplateListFound);
        successBanner = findViewById(R.id.imgtxtvwSuccessBanner);

        messageBanner.getTitleTextView().setTextColor(ColorResolver.getColor(V3TemplateListActivity.this, R.color.color_white));
        messageBanner.getMessageTextView().setTextColor(ColorResolver.getColor(V3TemplateListActivity.this, R.color.color_white));

        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        templateLists = new ArrayList<>();
        setupRecycler();
        setPresenter(presenter);
        showModuleSelector(true);
        enableSwipeTorefresh();

        // Captured once; handleResult clears it after showing the write-template success message,
        // so that message appears only once.
        savedExtras = getIntent().getExtras();
        // The same load rule is used in onResume and refreshView: a stored order gives a sorted
        // request, otherwise an unsorted request is made and the order defaults to "0".
        if (sortOrder != null) {
            presenter.requestSortedData(sortOrder);
        } else {
            presenter.requestData();
            sortOrder = "0";
        }

        sortOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter receives the label text currently shown, not the stored code.
                presenter.onSortOrderClicked(sortOrderText.getText().toString());
            }
        });

    }

    /**
     * Posted to the UI thread for every result type; the three checks are independent, so one
     * result can trigger more than one banner.
     */
    public void handleResult(ShareableData response) {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle && response instanceof ECMTemplateList) {

            statusMessage = bundle.getString("STATUS_MESSAGE", "");
            if (statusMessage != null && !statusMessage.isEmpty()) {
                messageBanner.setImage(10004);
                messageBanner.setVisibility(View.VISIBLE);
                messageBanner.setText(statusMessage);
            }

        }
        // Only a TemplateOperationResult counts, and only when the screen was opened with
        // isNavigatedFromWriteTemplate; clearing savedExtras also stops onDataAvailable from
        // requesting the result again.
        if (savedExtras != null && response instanceof TemplateOperationResult && savedExtras.getBoolean("isNavigatedFromWriteTemplate")) {
            String successMessage = ((TemplateOperationResult) response).getSuccessMessage();
            if (successMessage != null && !successMessage.isEmpty()) {
                messageBanner.setImage(10004);
                messageBanner.setVisibility(View.VISIBLE);
                messageBanner.setText(successMessage);
                savedExtras.clear();
            } else {
                messageBanner.setVisibility(View.GONE);
            }
        }
        if (bundle != null && bundle.getBoolean("IMPORT_TEMPLATE_SUCCESS_BANNER", false)) {
            successBanner.setVisibility(View.VISIBLE);
            successBanner.setImage(10004);
            importSuccess = true;
        }
        // These extras are removed after handling so later results, such as the reload on each
        // onResume, do not show the same banners again.
        getIntent().putExtra("IMPORT_TEMPLATE_SUCCESS_BANNER", false);
        getIntent().removeExtra("IMPORT_TEMPLATE_SUCCESS_BANNER");
        getIntent().removeExtra("STATUS_MESSAGE");
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row uses V3TemplateViewHolder bound to an ECMTemplateRecord; the search filter
        // wraps the same adapter and reports through itemClickListener.
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .configure(R.layout.list_item_v3_ecm_template, V3TemplateViewHolder.class, ECMTemplateRecord.class, itemClickListener)
                .prepare().build();
        mGenericRecyclerAdapter.setSearchFilter(new TemplateSearchFilter(mGenericRecyclerAdapter, itemClickListener));
        recyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        // The dashboard and smart service entries are offered only while picData reports a
        // connection.
        if (picData != null && picData.getConnected()) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            showSmartServiceOnMenu();
        } else {
            hideSmartServiceAndNotificationOnMenu();
        }

        updateTitleAndSubtitle();
        // Reloads on every resume, so returning from the detail screen or the sort dialog shows
        // current data.
        if (sortOrder != null) {
          presenter.requestSortedData(sortOrder);
        } else {
          presenter.requestData();
          sortOrder = "0";
        }
    }

    @Override
    protected void configureChyronTabs() {
        // picData is re-read before the tabs are set, and the adapter is notified so rows redraw.
        // Share and connection tabs are always on and refresh is always off; only job summary
        // depends on the connection.
        picData = fetchPICData();
        mGenericRecyclerAdapter.notifyDataSetChanged();
        if (picData != null && picData.getConnected()) {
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
        // Marks the load as a swipe refresh before re-requesting with the stored order.
        setSwipeDown(true);
        if (sortOrder != null) {
            presenter.requestSortedData(sortOrder);
        } else {
            presenter.requestData();
            sortOrder = "0";
        }
    }

    @Override
    public void onDataAvailable(final ShareableData data) {
        // handleResult is queued before any type check, so banners are evaluated for every result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleResult(data);
            }
        });

        // The superclass sees the list on the calling thread, and the view updates are posted to
        // the UI thread.
        if (data instanceof ECMTemplateList) {
            super.onDataAvailable(data);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

            if (picData != null && picData.getConnected()) {
                showSmartServiceOnMenu();
            } else {
                hideSmartServiceAndNotificationOnMenu();
            }

            templateList = (ECMTemplateList) data;
                    List<ECMTemplateRecord> ecmTemplateRecords = templateList.getECMTemplateRecords();
                    // A null or empty record list shows the zero state and hides the picker and
                    // search icon, and the adapter is not given new items in that case.
                    if (ecmTemplateRecords != null && !templateList.getECMTemplateRecords().isEmpty()) {
                        sortOrderPickerLayout.setVisibility(View.VISIBLE);
                        templateListLayout.setVisibility(View.VISIBLE);
                        zeroStateLayout.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.VISIBLE);
                        mGenericRecyclerAdapter.setItems(templateList.getECMTemplateRecords());
                    } else {
                        templateListLayout.setVisibility(View.GONE);
                        zeroStateLayout.setVisibility(View.VISIBLE);
                        sortOrderPickerLayout.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.GONE);
                    }
                    templateList.getSortOrder();
            // The stored static order overrides the order carried by the list, so the label
            // follows the user's last choice; for example, "2" sets the oldest label, and a value
            // outside "0" to "2" leaves the label unchanged.
            if (sortOrder != null) {
                templateList.setSortOrder(sortOrder);
            }
            String sortOrder1 = templateList.getSortOrder();
            switch (sortOrder1) {
                case "0":
                    sortOrderText.setText(R.string.str_v3_newest);
                    break;
                case "1":
                    sortOrderText.setText(R.string.str_v3_template_name_sort);
                    break;
                case "2":
                    sortOrderText.setText(R.string.str_v3_oldest);
                    break;
            }

                    if (!statusMessage.equals("")) {
                        templateList.setStatusMessage(statusMessage);
                    }
            // While the write-template flag is still in savedExtras, each list load asks for the
            // operation result; its answer arrives as a TemplateOperationResult, and handleResult
            // then clears the flag.
            if (savedExtras != null && savedExtras.getBoolean("isNavigatedFromWriteTemplate")) {
                Log.d(TAG, "Resume: INSIDE RESUME ");
                presenter.requestTemplateOperationResult("ECMTemplateId");
            }
                }
            });
        }
        // A status result triggers a fresh unsorted load and resets the stored order to "0".
        if(data instanceof StatusData){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.requestData();
                    sortOrder = "0";
                }
            });
        }
        // Export files are ready, so pendingAction becomes 2 and onStop can report completion. The
        // share uses the record stored by setSelectedRecord and an empty activity name, so the
        // default subject is built.
        if (data instanceof ShareableFiles) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pendingAction = 2;
                    customizedShare(selectedRecord, ((ShareableFiles) data).getFilePaths(), "");

                }
            });
        }
    }

    /**
     * Re-reads picData; when it is null, the title and subtitle are left as they are.
     */
    public void updateTitleAndSubtitle() {
        picData = fetchPICData();
        if (picData != null) {
            if (picData.getConnected()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setTitle(getResources().getString(R.string.str_v3_templates_title), true, 59666);
                        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, picData.getEquipmentIdentifier(),
                                picData.getDeviceName(), "");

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
    public void onTemplateAction(String s) {

    }

    @Override
    public void onTemplateMessage(String s) {

    }

    /**
     * Search toggles between the recycler and the zero state, replacing the zero-state text with
     * the no-data message.
     */
    @Override
    public void isSearchResultFound(boolean isFound) {
        if (isFound) {
            recyclerView.setVisibility(View.VISIBLE);
            zeroStateLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            zeroStateLayout.setVisibility(View.VISIBLE);
            noTemplateText.setText(getResources().getString(R.string.str_v3_no_data_found));
        }

    }

    @Override
    public void showSortOrderDialog(String sortedOn) {
        Bundle bundle = new Bundle();
        // The dialog receives the current sort text under TAG_SORT_ON, and its choice comes back
        // through setSortOrder.
        bundle.putString(SortOrderDialogFragment.TAG_SORT_ON, sortedOn);
        SortOrderPickerDialog sortOrderDialogFragment = new SortOrderPickerDialog();
        sortOrderDialogFragment.setDialogArguments(bundle);
        sortOrderDialogFragment.showDialog(getSupportFragmentManager(), "v3aSortOrderDialog");
    }

    @Override
    public void setSortOrder(String sortOrdC) {
        sortOrder = sortOrdC;
        updateTitleAndSubtitle();
        presenter.requestSortedData(sortOrder);
    }

    /**
     * The detail screen receives the id under the ECMTemplateID key.
     */
    public void openTemplate(String templateID) {
        Intent in = new Intent(this, V3TemplateDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ECMTemplateID", templateID);
        in.putExtras(bundle);
        startActivity(in);
    }

    public void startExport(String templateID, String exportType) {
        // Set before the export request so onStop can post a generating notification if the app is
        // backgrounded while the files are built.
        pendingAction = 1;
        presenter.exportTemplate(templateID, exportType);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // At most one notification is posted per stop, checked in order: export generating, export
        // completed, import done. Each branch resets its own flag so it fires once, and each
        // passes this activity class to the helper.
        if (pendingAction == 1 && AppStateHelper.isAppInBackground(getApplicationContext())) {
            NotificationHelper.getInstance().cancelNotifications();
            NotificationHelper.getInstance().showNotification(V3TemplateListActivity.class,
                    getApplicationContext(), getResources().getString(R.string.str_notification_generating_data_export, getResources().getString(R.string.str_v3_templates_title)));
            pendingAction = 0;
        } else if (pendingAction == 2 && AppStateHelper.isAppInBackground(getApplicationContext())) {
            NotificationHelper.getInstance().cancelNotifications();
            NotificationHelper.getInstance().showNotification(V3TemplateListActivity.class,
                    getApplicationContext(), getResources().getString(R.string.str_notification_completed_data_export, getResources().getString(R.string.str_v3_templates_title)));
            pendingAction = 0;
        } else if (importSuccess && AppStateHelper.isAppInBackground(getApplicationContext())) {
            NotificationHelper.getInstance().cancelNotifications();
            NotificationHelper.getInstance().showNotification(V3TemplateListActivity.class,
                    getApplicationContext(), getResources().getString(R.string.str_notification_template_imported));
            importSuccess = false;
        }
    }

    public void setSelectedRecord(ECMTemplateRecord selectedRecord) {
        this.selectedRecord = selectedRecord;
    }

    /**
     * Builds the body from the header, the location, an optional block with a separator, the page
     * title and data.toString(), then a separator and the footer.
     */
    @Override
    public void customizedShare(ShareableData data, List<String> attachmentFilesPaths, String activityName) {

        Uri mailAttachmentUri;
        String subject;
        // A non-empty activity name selects the customized subject; the export path passes "", so
        // the default subject is used there.
        if(activityName!=null && !activityName.isEmpty()) {
            subject = buildCustomizedSubjectForShare(activityName);
        }else{
            subject = buildSubjectForShare();
        }
        shareInfo = getShareHeaderFooterInformation();
        //prepare share text with header Information
        String shareText = shareInfo.getHeaderInfoString();
        shareText += "\n";

        //add location information in share text
        shareText += getLocationForShare();
        if (data != null) {
            shareText += Constant.SHARE_SEPARATOR;
            shareText += "\n";
            shareText += "\n" + pageTitle + "\n";
            //add the shared data as text
            shareText += data.toString();
        }
        shareText += Constant.SHARE_SEPARATOR;
        shareText += "\n" + shareInfo.getShareFooter();
        shareText += "\n";
        ArrayList<Uri> files = new ArrayList<Uri>();
        // Each path becomes a Uri through FileUriHelper with the package name. A failure ends the
        // loop and is logged, but URIs already added are kept and the chooser still opens.
        try {
            for (String path : attachmentFilesPaths) {
                File file = new File(path);
                mailAttachmentUri = FileUriHelper.getUriForFile(this, getApplication().getPackageName(), file);
                files.add(mailAttachmentUri);
            }
        } catch (Throwable t) {
            Log.e(TAG, "Exception occurred: ", t);
        }
        // ACTION_SEND_MULTIPLE carries the URI list in EXTRA_STREAM, and the message/rfc822 type
        // asks the chooser for apps that handle email.
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        emailIntent.setType("message/rfc822");
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        startActivity(Intent.createChooser(emailIntent, "Share " + pageTitle));
    }

}
