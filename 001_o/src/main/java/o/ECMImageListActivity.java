/*
 * Lists ECM images in a RecyclerView, lets the user pick a sort order, and shares exported image
 * files. onCreate reads the select-mode flag, builds the views and adapter, then asks the
 * presenter for data. Results come back through onDataAvailable, which branches on the data type:
 * image details fill the list, status data restarts the request, and shareable files open a share
 * chooser. The static sortOrder is shared by every instance, so a chosen order survives recreating
 * the activity. The exportState, importSuccess and imageCreated flags set during the session
 * decide which notification onStop posts.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.Exception;
import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageDetails;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMImageItems;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.ui.uihelper.menu.MenuManager;
import com.draravel.guidanz.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ECMImageListActivity extends BaseShareActivity<ActivityData> implements
        SortOrderDialogFragment.OnSortOrderSelectedListener,
        ECMImageListView {

    /**
     * Used only as the log tag when building share URIs fails in customizedShare.
     */
    private static final String TAG = "com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity";

    LinearLayout layoutSortOrderPicker;
    private RecyclerView recyclerView;
    private TextView noListText;
    private TextView sortOrderText;
    private RelativeLayout layoutImageList;
    private LinearLayout layoutZeroECMImage;
    private SuccessBannerView successBanner;
    private TextView subtitleText;
    private ECMImageListPresenter presenter;
    /**
     * Static, so every instance in the process shares it. It stays null until the first request
     * sets it to "0". onDataAvailable maps "0", "1" and "2" to the newest, engine serial and
     * oldest labels.
     */
    private static String sortOrder;
    private ECMImageListView listView;
    private List<ECMImageItems> itemsList;
    /**
     * sortImagesBy and refreshImagesBy set it to 1, and the ShareableFiles branch of
     * onDataAvailable sets it to 2. onResume and onStop read it.
     */
    private int exportState = 0; // =1, export in progress; =2, export completed
    private boolean importSuccess = false;
    private boolean imageCreated = false;
    private boolean selectMode = false;
    private ECMImageItems selectedItem;
    /**
     * Written only by setLoading and read only in onResume, where it decides whether the delay
     * indicator shows.
     */
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // Select mode turns on whenever the key is present with a non-null value. The value itself
        // is never inspected, so a stored false still enables it.
        if (extras != null && extras.containsKey(ExtraKeys.SELECT_MODE_KEY)) {
            if (extras.get(ExtraKeys.SELECT_MODE_KEY) != null)
                selectMode = true;
        }
        View view = getLayoutInflater().inflate(R.layout.activity_v2_ecm_list, null);
        setView(view);

        if (selectMode) {
            setTitle(getResources().getString(R.string.str_v2_select_image), true, 59660);
        } else {
            setTitle(getResources().getString(R.string.str_v2_images), true, 59660);
        }
        setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE, NavigationManager.getInstance().getEquipmentIdentifier(), SessionTracker.getInstance().getEsn(), "");
        isSearchPage();

        // Also assigned in setupRecyclerView, which passes it to the adapter builder and the
        // selection listener.
        listView = this;
        initialize();
        presenter = new ECMImageListPresenter(this);
        // These lookups must run before setupRecyclerView, which sets the layout manager and
        // adapter on recyclerView.
        layoutZeroECMImage = findViewById(R.id.layoutZeroECMImage);
        recyclerView = findViewById(R.id.rvwV2ECMImage);
        sortOrderText = findViewById(R.id.txtvwV2SortOrder);
        noListText = findViewById(R.id.txtvwNoECMListFound);
        layoutImageList = findViewById(R.id.layoutECMImageList);
        successBanner = findViewById(R.id.imgtxtvwSuccessBanner);
        layoutSortOrderPicker = findViewById(R.id.layoutSortOrderPicker);

        // setupRecyclerView replaces this layout manager with a new one.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        itemsList = new ArrayList<ECMImageItems>();
        setupRecyclerView();

        setPresenter(presenter);
        updateTitle();
        // A sort order left by an earlier instance is reused directly. Otherwise the presenter
        // does a full request and the order defaults to "0", the newest first.
        if (sortOrder != null) {
            presenter.fetchImages(sortOrder);
        } else {
            presenter.requestData();
            sortOrder = "0";
        }

        enableSwipeTorefresh();

        sortOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shown label text, not the "0"/"1"/"2" code, to the presenter.
                presenter.onSortOrderClicked(sortOrderText.getText().toString());
            }
        });
        showModuleSelector(true);
    }

    @Override
    protected boolean hasBackButton() {
        // The back button is hidden when the activity was opened with the import-success banner
        // flag or the Chyron-disconnect flag. showImportBanner resets the banner flag to false, so
        // a later call can show the button again.
        boolean showBackButton = true;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("IMPORT_IMAGE_SUCCESS_BANNER", false)) {
            showBackButton = false;
        }
        if (extras != null && extras.getBoolean("ImageDisconnectFromChyron", false)) {
            showBackButton = false;
        }
        return showBackButton;
    }

    @Override
    protected boolean hasOptionsMenu() {
        // The options menu appears only outside select mode.
        boolean hasOptionsMenu = false;
        if (!selectMode) {
            hasOptionsMenu = true;
        }
        return hasOptionsMenu;
    }

    @Override
    public void isSearchPage() {
        hasSearchInPage = true;
    }

    @Override
    protected void configureChyronTabs() {
        // Refreshes currentState. Job summary is enabled only when connected. Share and connection
        // are always enabled, and refresh is always disabled.
        currentState = fetchPICData();

        if (currentState != null && currentState.getConnected()) {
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
    public void onDataAvailable(final ActivityData data) {
        // All UI work is posted with runOnUiThread, so the caller's thread does not matter. The
        // three type checks are separate ifs, not else-ifs.
        if (data instanceof ECMImageDetails) {
            super.onDataAvailable(data);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (currentState != null && currentState.getConnected()) {
                        showSmartServiceOnMenu();
                    } else {
                        hideSmartServiceAndNotificationOnMenu();
                    }

                    ECMImageDetails imageDetails = (ECMImageDetails) data;
                    String sortOrderValue = imageDetails.getSortOrder();
                    // A non-null static order overrides the order carried by the details. For
                    // example, if the static order is "2", the label shows oldest whatever the
                    // data held. An unknown value leaves the label unchanged.
                    if (sortOrder != null) {
                        imageDetails.setSortOrder(sortOrder);
                    }
                    sortOrderValue = imageDetails.getSortOrder();
                    switch (sortOrderValue) {
                        case "0":
                            sortOrderText.setText(R.string.str_v2_newest);
                            break;
                        case "1":
                            sortOrderText.setText(R.string.str_v2_engine_serial);
                            break;
                        case "2":
                            sortOrderText.setText(R.string.str_v2_oldest);
                            break;
                        default:
                            break;
                    }
                    itemsList = imageDetails.getECMImageItems();
                    // Each item gets the import flag set to match select mode, so the flag follows
                    // the screen mode rather than the data.
                    for (ECMImageItems item : itemsList) {
                        if (selectMode) {
                            item.setImageImportToN4(true);
                        } else
                            item.setImageImportToN4(false);
                    }
                    // An empty list hides the list, sort picker and search icon and shows the
                    // zero-images layout. In select mode it also opens the blocking dialog.
                    if (itemsList.isEmpty()) {
                        layoutImageList.setVisibility(View.GONE);
                        layoutZeroECMImage.setVisibility(View.VISIBLE);
                        layoutSortOrderPicker.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.GONE);
                        showNoValidImagesDialog();
                    } else {
                        layoutImageList.setVisibility(View.VISIBLE);
                        layoutSortOrderPicker.setVisibility(View.VISIBLE);
                        layoutZeroECMImage.setVisibility(View.GONE);
                        layoutSearchIcon.setVisibility(View.VISIBLE);
                        mGenericRecyclerAdapter.setItems(itemsList);
                    }
                    // Called on every delivery of image details. It clears its own intent extras,
                    // so the banner only shows on the first delivery after launch.
                    showImportBanner();
                }
            });
        }
        // A status response starts a fresh request and resets the sort order to newest.
        if (data instanceof com.draravel.guidanz.ui.common.StatusData) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.requestData();
                    sortOrder = "0";
                }
            });
        }
        if (data instanceof ShareableFiles) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // export completed
                    exportState = 2;
                    // When disconnected, the subject gets an "equipment - ECM image" prefix. When
                    // connected, or when the state is null, the prefix stays empty and
                    // customizedShare falls back to the default subject.
                    String modulePrefix = "";
                    if (currentState != null) {
                        if (!currentState.getConnected()) {
                            modulePrefix =
                                    getResources().getString(R.string.str_v4a1_equipment) + " - " + getResources()
                                            .getString(R.string.str_d2_ecm_image);
                        }
                    }
                    // selectedItem is null unless setSelectedItem ran earlier. In that case the
                    // share body has no data block.
                    customizedShare(selectedItem, ((ShareableFiles) data).getFilePaths(), modulePrefix);
                }
            });
        }
    }

    @Override
    public void showErrorView(Exception e) {
        // In select mode an error also opens the no-valid-images dialog, which ends the activity.
        showNoValidImagesDialog();
        super.showErrorView(e);
    }

    /**
     * Does nothing outside select mode.
     */
    private void showNoValidImagesDialog() {
        if (selectMode) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // The dialog cannot be cancelled, so the user must press OK. OK returns result code
            // 102 to the caller and finishes the activity.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage(getString(R.string.str_n4_hpcr_no_valid_images_msg));
            alertDialogBuilder.setPositiveButton(getString(R.string.str_f5_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            setResult(102);
                            finish();
                            dialog.dismiss();
                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    @Override
    public void showErrorBanner(final Exception e) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView title, message, code;
                View errBanner = findViewById(R.id.viewErrorBannerV2);
                title = errBanner.findViewById(R.id.txtvwErrorTitle);
                message = errBanner.findViewById(R.id.txtvwErrorMesasge);
                code = errBanner.findViewById(R.id.txtvwErrorCode);
                // A null exception hides the banner. A non-null one fills the title, the
                // HTML-formatted message and the error code, prefixed with "e".
                if (e != null) {
                    errBanner.setVisibility(View.VISIBLE);

                    title.setVisibility(View.VISIBLE);
                    message.setVisibility(View.VISIBLE);
                    code.setVisibility(View.VISIBLE);

                    title.setText(e.getTitle());
                    setTextViewHTML(message, e.getMessage(), e);
                    code.setText("e" + e.getErrorCode());
                } else {
                    errBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setLoading(final Boolean loadingStatus) {
        // Only stores the flag. The delay indicator reflects it on the next onResume.
        if (loadingStatus){
            loading = true;
        } else {
            loading = false;
        }
    }

    public void hideErrorBanner() {
        (findViewById(R.id.viewErrorBannerV2)).setVisibility(View.GONE);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // These menu items are enabled on every resume. The dashboard item is added only when
        // connected.
        configureMenuItem(MenuManager.MenuItem.MenuSignOut, true, true);
        configureMenuItemsForMLS(true, true);
        configureMenuItem(MenuManager.MenuItem.MenuContactCummins, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuSettings, true, true);
        configureMenuItem(MenuManager.MenuItem.MenuShare, true, true);

        SessionTracker.getInstance().trackScreen("Images Templates");

        if (currentState != null && currentState.getConnected()) {
            configureMenuItem(MenuManager.MenuItem.MenuDashboard, true, true);
            showSmartServiceOnMenu();
        } else {
            hideSmartServiceAndNotificationOnMenu();
        }
        hideKeyboard();
        // the export state and loading status decide the delay indicator status
        if (exportState == 1 || loading) {
            showDelayIndicator(DelayIndicatorText.format(R.string.delay_indicator_trip_info_report, DelayIndicatorText
                    .getText(R.string.str_v2_images)));
        } else {
            hideDelayIndicator();
        }
    }


    /*
     * Sets up the recycler view and its adapter.
     * */
    private void setupRecyclerView() {
        // Builds the adapter from the row layout, view holder class and item class, with selection
        // enabled. The selection listener wraps the same adapter and view.
        listView = this;

        //configure the recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //initialize the adapter
        mGenericRecyclerAdapter = new RecyclerAdapterBuilder()
                .create(R.layout.list_item_v2_ecm_image, ECMImageViewHolder.class, ECMImageItems.class, listView)
                .enableSelection()
                .build();

        mGenericRecyclerAdapter.setListener(new ECMImageSelectionListener(mGenericRecyclerAdapter, listView));
        //set the adapter
        recyclerView.setAdapter(mGenericRecyclerAdapter);
    }

    @Override
    public void refreshView() {
        // Mirrors the request logic in onCreate. It first clears the error banner and marks the
        // refresh as a swipe-down.
        hideErrorBanner();
        setSwipeDown(true);
        if (sortOrder != null) {
            presenter.fetchImages(sortOrder);
        } else {
            presenter.requestData();
            sortOrder = "0";

        }
    }

    @Override
    public void isSearchResultFound(boolean isSearchResultFound) {
        // When search finds nothing, the list is hidden and the zero-images layout shows the
        // no-data text in place of its default message.
        if (isSearchResultFound) {
            recyclerView.setVisibility(View.VISIBLE);
            layoutZeroECMImage.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            layoutZeroECMImage.setVisibility(View.VISIBLE);
            noListText.setText(getResources().getString(R.string.str_v2_no_data_found));
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void showSortOrderDialog(String sort) {

        //getting manager for calling dialog fragment
        FragmentManager fragmentManager = getSupportFragmentManager();

        //preparing bundle with the current selected sort order
        Bundle args = new Bundle();
        // The current order is passed so the dialog can show the present choice. The pick comes
        // back through onSortOrderSelected.
        args.putString(EventFolderArgsConstants.SORT_ORDER, sort); // Current sort order selected

        //preparing dialog for passing parameters and listing
        SortOrderDialogFragment sortOrderDialog = new SortOrderDialogFragment();
        sortOrderDialog.setArguments(args);


        //displaying dialog
        sortOrderDialog.show(fragmentManager, "d1aSortOrderDialog");
    }

    @Override
    public void onSortOrderSelected(String sortOrderSelected) {
        // Stores the order in the static field before refetching, so later refreshes and new
        // instances use it.
        sortOrder = sortOrderSelected;
        updateTitle();
        presenter.fetchImages(sortOrder);
    }

    public void showImportBanner() {
        boolean importBanner = false;
        boolean isImageBanner = false;
        Bundle extras = getIntent().getExtras();
        // The import banner takes precedence. If both flags are set, only the import message shows
        // and only importSuccess is marked.
        if (extras != null && extras.getBoolean("IMPORT_IMAGE_SUCCESS_BANNER", false)) {
            importBanner = true;
        }
        if (extras != null && extras.getBoolean("ECM_IMAGE_CREATED", false)) {
            isImageBanner = true;
        }
        if (importBanner) {
            String banner_message = getResources().getString(R.string.str_q11_import_image_success);
            successBanner.setText(banner_message);
            successBanner.setImage(10004);
            successBanner.setVisibility(View.VISIBLE);
            importSuccess = true;
        } else if (isImageBanner) {
            String banner_message = getResources().getString(R.string.str_d42_banner_new_image_saved);
            successBanner.setText(banner_message);
            successBanner.setImage(10004);
            successBanner.setVisibility(View.VISIBLE);
            imageCreated = true;
        } else {
            successBanner.setVisibility(View.GONE);
        }
        // remove banner display on resume
        getIntent().putExtra("IMPORT_IMAGE_SUCCESS_BANNER", false);
        getIntent().removeExtra("IMPORT_TEMPLATE_SUCCESS_BANNER");
        getIntent().putExtra("ECM_IMAGE_CREATED", false);
        getIntent().removeExtra("ECM_IMAGE_CREATED");
        getIntent().removeExtra("STATUS_MESSAGE");
    }

    /**
     * Refreshes currentState. When connected it sets the title for the current mode and a subtitle
     * from the equipment identifier and device name. When disconnected it removes the subtitle on
     * the UI thread. A null state changes nothing.
     */
    public void updateTitle() {
        currentState = fetchPICData();
        if (currentState != null) {
            if (currentState.getConnected()) { // connected
                if (selectMode) {
                    setTitle(getResources().getString(R.string.str_v2_select_image), true, 59660);
                } else {
                    setTitle(getResources().getString(R.string.str_v2_images), true, 59660);
                }
                setSubTitle(Constant.GuidanzBase.HASMULTITEXTSUBTITLE,
                        currentState.getEquipmentIdentifier(), currentState.getDeviceName(), "");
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
    protected boolean hasChyron() {
        return true;
    }

    /**
     * Marks the export as in progress before calling the presenter. The state moves to 2 when
     * ShareableFiles arrives.
     */
    public void sortImagesBy(String sortOrder) {
        exportState = 1;
        presenter.sortImages(sortOrder);
    }

    public void refreshImagesBy(String sortOrder) {
        exportState = 1;
        presenter.refreshImages(sortOrder);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts at most one notification, and only when notifications are enabled. The first
        // matching case in order wins: export in progress, export completed, image imported, image
        // created. The last two use the same message.
        if (exportState == 1 && NotificationPrefs.isNotificationEnabled
                (getApplicationContext())) {
            NotificationHelper.getInstance().init();
            NotificationHelper.getInstance().showNotification(ECMImageListActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_generating_data_export, getResources().getString(R.string.str_v2_images)));
        } else if (exportState == 2 && NotificationPrefs.isNotificationEnabled
                (getApplicationContext())) {
            NotificationHelper.getInstance().init();
            NotificationHelper.getInstance().showNotification(ECMImageListActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_completed_data_export, getResources().getString(R.string.str_v2_images)));
        } else if (importSuccess && NotificationPrefs.isNotificationEnabled
                (getApplicationContext())) {
            NotificationHelper.getInstance().init();
            NotificationHelper.getInstance().showNotification(ECMImageListActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_image_imported));
        } else if (imageCreated && NotificationPrefs.isNotificationEnabled
                (getApplicationContext())) {
            NotificationHelper.getInstance().init();
            NotificationHelper.getInstance().showNotification(ECMImageListActivity.class, getApplicationContext(), getResources().getString(R.string.str_notification_image_imported));
        }
    }

    /**
     * The stored item becomes the data block of the share body.
     */
    public void setSelectedItem(ECMImageItems item) {
        selectedItem = item;
    }

    @Override
    public void customizedShare(ActivityData data, List<String> files, String modulePrefix) {
        // The body is the header line, the location, an optional start marker with
        // data.toString(), an end marker that is always added, a blank line, then the footer.
        String body;
        shareHeaderFooter = getShareHeaderFooterInformation();
        String customizedSubject;
        if (modulePrefix != null && !modulePrefix.isEmpty()) {
            customizedSubject = buildCustomizedSubjectForShare(modulePrefix);
        } else {
            customizedSubject = buildSubjectForShare();
        }
        String body1 = (shareHeaderFooter.getHeaderInfoString() + "\n");
        body1 += getLocationForShare();

        if (data != null) {
            body1 += Constant.SHARE_DATA_START + "\n";
            body1 += data.toString();
        }
        body1 += Constant.SHARE_DATA_END + "\n";

        body1 += "\n" + (shareHeaderFooter.getShareFooter() + "\n");
        body = body1;
        java.util.ArrayList<Uri> uriList = new java.util.ArrayList<Uri>();
        // Each path becomes a content URI. A failure stops the loop, keeps the URIs built so far
        // and is only logged, and the share still opens.
        try {
            for (String item : files) {
                File file = new File(item);
                Uri uri1 = FileUriHelper.getUri(this, getApplication().getPackageName(), file);
                uriList.add(uri1);
            }
        } catch (Throwable e) {
            Log.e(TAG, "Exception occurred: ", e);
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, customizedSubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        // The message/rfc822 type limits the chooser to email-capable apps. EXTRA_STREAM carries
        // all attachments.
        shareIntent.setType("message/rfc822");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        startActivity(Intent.createChooser(shareIntent, "Share " + pageTitle));
    }

    // hide keyboard
    public void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            // When no view has focus, getCurrentFocus returns null and the call throws. The empty
            // catch then leaves the keyboard as it is.
            inputMethodManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (java.lang.Exception e) {
        }
    }
}
