/*
 * Shows a searchable, sortable list of ECM image items and shares exported image files. onCreate
 * builds the views and asks the presenter for data, using the remembered sort order when there is
 * one. Results come back through onDataAvailable, which acts on the model type: image details fill
 * the list, status data triggers a fresh request, and shareable files start a share intent. The
 * static CURRENT_SORT_ORDER keeps a chosen order for the life of the process. fileCreated tracks
 * export progress and drives the delay indicator on resume and notifications on stop. A non-null
 * HPCR launch extra switches the screen into a selection mode.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericAdapterBuilder;
import com.draravel.guidanz.ui.common.searchablerecycleview.SearchFilter;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.ui.features.ecmimage.presenter.V2ECMImageListPresenter;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own sort-dialog listener and list observer. The same instance is handed to the
 * adapter and the search filter, so row and search callbacks land here.
 */
public class V2ECMImageListActivity extends GuidanzBaseActivity<IModelDataOM> implements V2aSortOrderDialog.OnSortOrderSelectedListener, IECMImageListObserver {
    private V2ECMImageListPresenter v2ECMImageListPresenter;
    private List<ECMImageItems> ecmImageItems;
    private RecyclerView rvwV2ECMImage;
    LinearLayout layoutSortOrderPicker;
    private TextView txtvwV2SortOrder;
    private TextView txtvwZeroMessage;
    private LinearLayout layoutZero;
    private ImageTextCustomView imgtxtvwSuccessBanner;
    private IECMImageListObserver iECMImageListObserver;
    private RelativeLayout layoutECMImageList;
    private ECMImageItems mItem; // selected item for sharing
    /**
     * Static, so a chosen order outlives this instance and is reused by later ones. Null means no
     * order was chosen, and requests then fall back to presenter.requestData(). onDataAvailable
     * maps "0", "1" and "2" to newest, engine serial and oldest.
     */
    private static String CURRENT_SORT_ORDER;
    /**
     * Export state: 0 is idle, 1 means an EIF or CSV export was requested, and 2 means the files
     * arrived. It resets to 0 on error or after the completed notification is posted in onStop.
     */
    private int fileCreated = 0;
    /**
     * Set by checkForBundle when the import banner is shown, and read only in onStop to pick the
     * notification.
     */
    private boolean isImageImportSuccess=false;
    /**
     * True when the launch extras hold a non-null HPCR value. It changes the title, hides the
     * options menu, flags every item and enables the no-images dialog.
     */
    private boolean isFromAdvanceFeatures=false;
    /**
     * Mirrors the last isConnectionDelayDisplayed callback so that onResume can keep the delay
     * indicator up.
     */
    boolean isConnectionDelayDisplayed=false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            // Both the key and a non-null value are required. A key that maps to null leaves the
            // normal mode in place.
            if(bundle.containsKey(DashboardArgsConstants.HPCR) && bundle.get(DashboardArgsConstants.HPCR)!=null) {
                isFromAdvanceFeatures=true;
            }
        }

        View view = getLayoutInflater().inflate(R.layout.activity_v2_ecm_list, null);
        setView(view);

        if(isFromAdvanceFeatures)
            setTitle(getResources().getString(R.string.str_v2_select_image),true,59660);
        else
            setTitle(getResources().getString(R.string.str_v2_images), true, 59660);
        // Initial subtitle from navigation state. requestDataAccordingToCondition below replaces
        // it with the state's identifier when connected, or removes it when disconnected.
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentName(),  PreferenceHelper.getInstance().getDeviceName(),"");
        isSearchPage();
        // initialize() runs with the observer already set. initAdapter sets it again before
        // building the adapter.
        iECMImageListObserver=this;

        initialize();

        v2ECMImageListPresenter = new V2ECMImageListPresenter(this);
        layoutZero = (LinearLayout) findViewById(R.id.layoutZeroECMImage);
        rvwV2ECMImage = (RecyclerView) findViewById(R.id.rvwV2ECMImage);
        txtvwV2SortOrder = (TextView) findViewById(R.id.txtvwV2SortOrder);
        txtvwZeroMessage = (TextView) findViewById(R.id.txtvwNoECMListFound);
        layoutECMImageList = (RelativeLayout) findViewById(R.id.layoutECMImageList);
        imgtxtvwSuccessBanner = (ImageTextCustomView) findViewById(R.id.imgtxtvwSuccessBanner);
        layoutSortOrderPicker =(LinearLayout)findViewById(R.id.layoutSortOrderPicker);

        final LinearLayoutManager lm = new LinearLayoutManager(this);
        rvwV2ECMImage.setLayoutManager(lm);
        ecmImageItems = new ArrayList<ECMImageItems>();

        // Must come after the findViewById calls, because initAdapter uses rvwV2ECMImage and
        // replaces its layout manager.
        initAdapter();

        setPresenter(v2ECMImageListPresenter);
        // Refreshes getCurrentState before the first request, so the connection checks in
        // onDataAvailable and onResume see current state.
        requestDataAccordingToCondition();
        if (CURRENT_SORT_ORDER != null)
            v2ECMImageListPresenter.requestDataWithArguments(CURRENT_SORT_ORDER);
        else
            v2ECMImageListPresenter.requestData();

        enableSwipeTorefresh();
        txtvwV2SortOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The presenter receives the displayed label text, not the numeric order code.
                v2ECMImageListPresenter.onSortOrderClicked(txtvwV2SortOrder.getText().toString());
            }
        });

        showModuleSelector(true);

    }

    @Override
    protected boolean hasBackButton() {
        final Bundle bundle = getIntent().getExtras();
        // With no back button when opened after an image import or a disconnect from the chyron.
        // checkForBundle later clears the import flag in the intent.
        if (bundle != null && bundle.getBoolean("IMPORT_IMAGE_SUCCESS_BANNER", false)) {
            return false;
        } else if (bundle != null && bundle.getBoolean("ImageDisconnectFromChyron", false)) {
            return false;
        } else return true;
    }

    @Override
    protected boolean hasOptionsMenu() {
        // Selection mode shows no options menu.
        if(isFromAdvanceFeatures)
        return false;
        else
        return true;
    }
    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    protected void configureChyronTabs() {
        getCurrentState = fetchPICData();
        // Job summary is enabled only when connected. Share and connection stay on and refresh
        // stays off in both branches.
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
    public void onDataAvailable(final IModelDataOM component) {
        // Only image details go through super.onDataAvailable. Status and share results are
        // handled here alone.
        if(component instanceof  ECMImageDetails) {
            super.onDataAvailable(component);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getCurrentState != null && getCurrentState.getConnected())
                        showSmartServiceOnMenu();
                    else
                        hideSmartServiceAndNotificationOnMenu();

                    ECMImageDetails ecmImageDetails = (ECMImageDetails) component;
                    String strSortOrder = ecmImageDetails.getSortOrder();
                    // A remembered order overrides the one in the data and is written back into
                    // it. For example, if the data says "0" but the user picked "2", the label
                    // reads oldest. Any other value leaves the label as it was.
                    if (CURRENT_SORT_ORDER != null) {
                        strSortOrder = CURRENT_SORT_ORDER;
                        ecmImageDetails.setSortOrder(strSortOrder);
                    }

                    switch (ecmImageDetails.getSortOrder()) {
                        case "0": {
                            txtvwV2SortOrder.setText(R.string.str_v2_newest);
                            break;
                        }
                        case "1": {
                            txtvwV2SortOrder.setText(R.string.str_v2_engine_serial);
                            break;
                        }
                        case "2": {
                            txtvwV2SortOrder.setText(R.string.str_v2_oldest);
                            break;
                        }

                    }
                    ecmImageItems = ecmImageDetails.getECMImageItems();
                    // Each item's setImageImportToN4 flag mirrors isFromAdvanceFeatures, so all
                    // rows share the mode of this screen.
                    for(ECMImageItems item : ecmImageItems) {
                        if(isFromAdvanceFeatures)
                            item.setImageImportToN4(true);
                        else
                            item.setImageImportToN4(false);
                    }
                    // An empty result hides the list, the sort picker and the search icon. In
                    // selection mode it also opens the dialog that closes the screen.
                    if (ecmImageItems.isEmpty()) {
                        layoutECMImageList.setVisibility(View.GONE);
                        layoutZero.setVisibility(View.VISIBLE);
                        layoutSortOrderPicker.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.GONE);
                        showNoECMImagesErrorDialogForN4();

                    } else {
                        layoutECMImageList.setVisibility(View.VISIBLE);
                        layoutSortOrderPicker.setVisibility(View.VISIBLE);
                        layoutZero.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.VISIBLE);
                        // The adapter gets the new list only when it is non-empty. After an empty
                        // result the previous rows stay in the adapter but are hidden.
                        mGenericRecyclerAdapter.setList(ecmImageItems);
                    }
                    // Runs after every details load. Because it clears the banner extras, the
                    // success banner shows on the first load and is hidden on later refreshes.
                    checkForBundle();
                }
            });
        }
        // A status update triggers a new request with the same order rule as onCreate, so the list
        // reloads.
        if (component instanceof StatusData) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (CURRENT_SORT_ORDER != null)
                        v2ECMImageListPresenter.requestDataWithArguments(CURRENT_SORT_ORDER);
                    else
                        v2ECMImageListPresenter.requestData();
                }
            });
        }
        if(component instanceof ShareableFiles) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Marks the export as complete, so onStop can post the completed notification
                    // once if the app is in the background.
                    fileCreated = 2;
                    String preFix="";
                    // The prefix is set only when the state is known and disconnected. A null
                    // state gives an empty prefix, and customizedShare then uses the default
                    // subject.
                    if (getCurrentState != null && !getCurrentState.getConnected()) {
                        preFix = getResources().getString(R.string.str_v4a1_equipment)+" - "+ getResources().getString(R.string.str_d2_ecm_image);
                    }
                    customizedShare(mItem, ((ShareableFiles) component).getFilePaths(),preFix);
                }
            });
        }
    }

        @Override
        public void showErrorView(com.draravel.guidanz.pic.Exception exception){
            // Resets the export state, so onResume hides the delay indicator (unless a connection
            // delay is flagged) and onStop posts no export notification.
            fileCreated = 0;
            showNoECMImagesErrorDialogForN4();
            super.showErrorView(exception);
         }

    private void showNoECMImagesErrorDialogForN4() {
        // Does nothing outside selection mode.
        if (isFromAdvanceFeatures)
        {
            AlertDialog.Builder alert = new AlertDialog.Builder(V2ECMImageListActivity.this);
            // Not cancelable, so the only way out is OK. OK sets result code 102 and finishes the
            // activity.
            alert.setCancelable(false);
            alert.setMessage(getString(R.string.str_n4_hpcr_no_valid_images_msg));
            alert.setPositiveButton(getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setResult(102);
                    finish();
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        }
    }
    @Override
    public void showErrorBanner(final com.draravel.guidanz.pic.Exception exception) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final View errorBanner = findViewById(R.id.viewErrorBannerV2);
                final TextView errorBannerTitle = (TextView) errorBanner.findViewById(R.id.txtvwErrorTitle);
                final TextView errorBannerMessage = (TextView) errorBanner.findViewById(R.id.txtvwErrorMesasge);
                TextView errorBannerCode = (TextView) errorBanner.findViewById(R.id.txtvwErrorCode);
                // A null exception hides the whole banner. Otherwise the title, message and code
                // are shown, with the code prefixed by "e"; error code 42 displays as "e42".
                if (exception != null) {
                    errorBanner.setVisibility(View.VISIBLE);
                    errorBannerTitle.setVisibility(View.VISIBLE);
                    errorBannerMessage.setVisibility(View.VISIBLE);
                    errorBannerCode.setVisibility(View.VISIBLE);
                    errorBannerTitle.setText(exception.getTitle());
                    setTextViewHTML(errorBannerMessage, exception.getMessage(), exception);
                    errorBannerCode.setText("e" + exception.getErrorCode());
                }
                else {
                    errorBanner.setVisibility(View.GONE);
                }

            }

        });

    }
    @Override
    public void isConnectionDelayDisplayed(Boolean connectionDelayDisplayed) {
        if(connectionDelayDisplayed)
            isConnectionDelayDisplayed=true;
        else
            isConnectionDelayDisplayed=false;
    }

    public void hideErrorBanner() {
        // Called by refreshView before each pull-to-refresh request, so a stale error does not
        // stay on screen.
        final View errorBanner = findViewById(R.id.viewErrorBannerV2);
        errorBanner.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Menu items are configured on every resume, and the dashboard and smart service entries
        // depend on the cached connection state.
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
        hideKeyBoardOnDoneButton();
        // The delay indicator stays up while an export is in progress (fileCreated 1) or a
        // connection delay was reported. Any other state hides it, including state 2.
        if (fileCreated == 1 || isConnectionDelayDisplayed) showDelayIndicator(StringProvider.formatToString(R.string.delay_indicator_trip_info_report, StringProvider.getString(R.string.str_v2_images)));
        else hideDelayIndicator();

    }
    private void initAdapter(){
        iECMImageListObserver=this;
        final LinearLayoutManager lm = new LinearLayoutManager(this);
        rvwV2ECMImage.setLayoutManager(lm);

        // One item model: each ECMImageItems row is inflated from list_item_v2_ecm_image and bound
        // by V2ViewHolder. Filtering is enabled so the SearchFilter below can narrow the list.
        mGenericRecyclerAdapter = new GenericAdapterBuilder()
                .addModel(R.layout.list_item_v2_ecm_image, V2ViewHolder.class, ECMImageItems.class, iECMImageListObserver).setFilterEnabled()
                .execute();

        // The filter gets the same observer, so filtering results arrive in isSearchResultFound.
        mGenericRecyclerAdapter.setFilter(new SearchFilter(mGenericRecyclerAdapter,iECMImageListObserver));
        rvwV2ECMImage.setAdapter(mGenericRecyclerAdapter);

    }

    @Override
    public void refreshView() {
        hideErrorBanner();
        // Marks the request as a swipe-down refresh before asking the presenter, using the same
        // order rule as onCreate.
        setSwipeDown(true);
        if (CURRENT_SORT_ORDER != null)
            v2ECMImageListPresenter.requestDataWithArguments(CURRENT_SORT_ORDER);
        else
            v2ECMImageListPresenter.requestData();
    }

    @Override
    public void isSearchResultFound(boolean isSearchFound) {
        // Swaps only the recycler view with the zero layout, leaving the sort picker visible. On a
        // miss the zero message is replaced with the no-result text.
        if (isSearchFound) {
            rvwV2ECMImage.setVisibility(View.VISIBLE);
            layoutZero.setVisibility(View.GONE);
        } else {
            rvwV2ECMImage.setVisibility(View.GONE);
            layoutZero.setVisibility(View.VISIBLE);
            txtvwZeroMessage.setText(getResources().getString(R.string.str_h_no_result_found));

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void showV2aDialog(String sortOrder) {
        // The current order travels to the dialog under SORT_ORDER. The dialog's choice returns
        // through onSortOrderSelected.
        Bundle bundle = new Bundle();
        bundle.putString(EventFolderArgsConstants.SORT_ORDER, sortOrder);
        V2aSortOrderDialog dialog = new V2aSortOrderDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "d1aSortOrderDialog");
    }


    @Override
    public void onSortOrderSelected(String sortOrder) {
        // Stored statically, so the choice also overrides the order in this and later data loads.
        CURRENT_SORT_ORDER = sortOrder;
        // Refreshes the connection state and subtitle before the reload.
        requestDataAccordingToCondition();
        v2ECMImageListPresenter.requestDataWithArguments(CURRENT_SORT_ORDER);

    }

    public void checkForBundle() {
        final Bundle bundle = getIntent().getExtras();
        // The import flag wins when both flags are set. Only the import branch sets
        // isImageImportSuccess for onStop.
        if (bundle != null && bundle.getBoolean("IMPORT_IMAGE_SUCCESS_BANNER", false)) {
            String bannerText = getResources().getString(R.string.str_q11_import_image_success);
            imgtxtvwSuccessBanner.setText(bannerText);
            imgtxtvwSuccessBanner.setImage(10004);
            imgtxtvwSuccessBanner.setVisibility(View.VISIBLE);
            isImageImportSuccess = true;
        } else if (bundle != null && bundle.getBoolean("ECM_IMAGE_CREATED", false)) {
            String bannerText = getResources().getString(R.string.str_d42_banner_new_image_saved);
            imgtxtvwSuccessBanner.setText(bannerText);
            imgtxtvwSuccessBanner.setImage(10004);
            imgtxtvwSuccessBanner.setVisibility(View.VISIBLE);
        } else
            imgtxtvwSuccessBanner.setVisibility(View.GONE);

        // Clearing the flags makes the banner one-shot. Any later read of
        // IMPORT_IMAGE_SUCCESS_BANNER or ECM_IMAGE_CREATED on this intent sees false or absent.
        getIntent().putExtra("IMPORT_IMAGE_SUCCESS_BANNER", false);
        getIntent().removeExtra("IMPORT_TEMPLATE_SUCCESS_BANNER");
        getIntent().putExtra("ECM_IMAGE_CREATED", false);
        getIntent().removeExtra("ECM_IMAGE_CREATED");
        getIntent().removeExtra("STATUS_MESSAGE");
    }
    public void requestDataAccordingToCondition() {
        // Connected: the title is set for the current mode and the subtitle comes from the state.
        // Disconnected: the subtitle is removed on the UI thread. A null state changes nothing.
        getCurrentState = fetchPICData();
        if (getCurrentState != null) {
            if (getCurrentState.getConnected()) {
                if(isFromAdvanceFeatures)
                    setTitle(getResources().getString(R.string.str_v2_select_image),true,59660);
                else
                    setTitle(getResources().getString(R.string.str_v2_images), true, 59660);
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, getCurrentState.getEquipmentIdentifier(),  getCurrentState.getDeviceName(),"");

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

    public void shareECMImageEIFFile(String path){
        // Marks the export as in progress before the presenter starts. The finished files come
        // back as ShareableFiles in onDataAvailable.
        fileCreated = 1;
        v2ECMImageListPresenter.shareEIFFile(path);
    }

    public void shareECMImageCSVFile(String path){
        fileCreated = 1;
        v2ECMImageListPresenter.shareCSVFile(path);
    }

    @Override
     protected void onStop() {
         super.onStop();
         // Posts a notification only when the app is in the background, cancelling the current one
         // first. State 1 reports that generation is running. State 2 reports completion and
         // resets to 0, so it is posted once. Otherwise an import success posts a notification
         // aimed at V3TemplateListActivity.
         if (fileCreated == 1 && InsiteUtil.isAppBackground(getApplicationContext())) {
             CustomNotificationManager.getInstance().cancelNotification();
             CustomNotificationManager.getInstance().sendNotification(V2ECMImageListActivity.class, getApplicationContext(),getResources().getString(R.string.str_notification_generating_data_export,getResources().getString(R.string.str_v2_images)));
         } else if (fileCreated == 2 && InsiteUtil.isAppBackground(getApplicationContext())) {
             CustomNotificationManager.getInstance().cancelNotification();
             CustomNotificationManager.getInstance().sendNotification(V2ECMImageListActivity.class, getApplicationContext(),getResources().getString(R.string.str_notification_completed_data_export,getResources().getString(R.string.str_v2_images)));
             fileCreated = 0;
         } else if (isImageImportSuccess && InsiteUtil.isAppBackground(getApplicationContext())) {
             CustomNotificationManager.getInstance().cancelNotification();
             CustomNotificationManager.getInstance().sendNotification(V3TemplateListActivity.class, getApplicationContext(),getResources().getString(R.string.str_notification_image_imported));
         }
    }
    /**
     * Must be called before an export so the share body can include the item. A null item leaves
     * the item section out.
     */
    public void setSelectedECMItem(ECMImageItems item){
        mItem = item;
    }
    @Override
    public void customizedShare(final IModelDataOM iModelDataOM, List<String> filePath, String preFix) {
        // Refreshes the shared header and footer data that the subject and body below are built
        // from.
        share = getShareHeaderFooterInformation();
        String subject;
        // A non-empty prefix selects the customized subject, and null or empty falls back to the
        // default.
        if(preFix!= null && !preFix.isEmpty()){
            subject = buildCustomizedSubjectForShare(preFix);
        }else{
            subject = buildSubjectForShare();
        }
        String body = share.getHeaderInfoString()+"\n";
        body += getLocationForShare();

        // The item's toString text sits between a double separator line and a single one. The
        // footer follows.
        if (iModelDataOM != null) {
            body += Constant.SHARE_DOUBLE_LINE_SEPERATOR + "\n";
            body+=iModelDataOM.toString();
        }
        body+=Constant.SHARE_LINE_SEPERATOR+"\n";
        body+="\n"+share.getShareFooter()+ "\n";

        ArrayList<Uri> uris = new ArrayList<Uri>();
        //convert from paths to Android friendly Parcelable Uri's
        try {
            for (String file : filePath) {
                File fileIn = new File(file);
                Uri u = FileProvider.getUriForFile(this,getApplication().getPackageName(), fileIn);
                uris.add(u);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // An email MIME type, so the chooser favours mail apps. The subject, body and all file
        // Uris are sent together as one multiple-send intent.
        intent.setType("message/rfc822");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The chooser title uses pageTitle, set elsewhere in the base activity.
        startActivity(Intent.createChooser(intent, "Share "+pageTitle));
    }
    public void hideKeyBoardOnDoneButton() {
        // With no focused view the focus lookup fails and the empty catch swallows it, leaving the
        // keyboard as it is.
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(),0);
        } catch (Exception e) {
        }

    }

    @Override
    protected boolean hasChyron() {
        // This screen always reports that it has a chyron.
        return true;
    }
}
